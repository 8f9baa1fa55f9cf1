package ui.helpers

import app.context.getResources

// Converts dp to pixels, rounded to the nearest pixel
internal fun Float.dpToPx(): Int {
    return (this * getResources().displayMetrics.density + .5f).toInt()
}
