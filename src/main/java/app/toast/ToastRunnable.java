/*
 * A Runnable that shows its message in a short, centered toast whose custom view is inflated from
 * R.layout.reg, using the application context. A null message does nothing.
 */
package app.toast;

import android.easy.simpler.rightists.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import hidden.StringDecoder;

import app.context.AppContextKt;

public final class ToastRunnable implements Runnable {
    public final CharSequence message;

    public ToastRunnable(CharSequence charSequence) {
        message = charSequence;
    }

    @Override
    public final void run() {
        if (message != null){
            Toast toast = new Toast(AppContextKt.getAppContext());
            // The layout is inflated with no parent, and its root is cast to TextView on the next
            // line, so a root of any other view type throws ClassCastException.
            View inflate = LayoutInflater.from(AppContextKt.getAppContext()).inflate(R.layout.reg, null);
            if (inflate == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 246));
            }
            ((TextView) inflate).setText(message);
            toast.setView(inflate);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
