/*
 * Converts dp to pixels with the system display density, adding 0.5 before truncation to round
 * positive results to the nearest pixel.
 */
package app.sysinfo;

import android.content.res.Resources;

public final class DensityUtils {
    public static final int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
