// Stand-in for the font-scale library's FontScaleMarkView (androidx.appcompat.widget.fontscale), which no
// reachable registry serves. The bindings only hold it as a view of their layouts; it draws nothing itself.
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FontScaleMarkView extends View {
    public FontScaleMarkView(Context context) {
        super(context);
    }

    public FontScaleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
