/*
 * Holds shared tab appearance settings in mutable static fields: a text color resource, a badge
 * color, and a text size of 14.
 */
package app.main.tabs.style;

import android.easy.simpler.rightists.R;

import hidden.StringDecoder;

public final class TabStyle {
   public static final TabStyle DEFAULT = null;
   public static int tabTextColor = R.color.y7n;
   public static int tabBadgeColor;
   public static float tabTextSize = 14.0F;

   static {
      StringDecoder.decode(new byte[]{}, 219);
   }
}
