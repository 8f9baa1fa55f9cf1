/*
 * Keeps the gallery screen's filter state in step with the tab the user selects.
 */
package app.ui.main

import androidx.viewpager.widget.ViewPager
import com.zenlavia.db.lira.GalleryActivity as LiraScreen
import hidden.StringDecoder

class TabPageChangeListener(val instance: LiraScreen) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Page 0 gets one filter value, and every other page, including any added later, gets the
        // second.
        instance.filterState = if (position == 0) {
            StringDecoder.decode(byteArrayOf(), 178)
        } else {
            StringDecoder.decode(byteArrayOf(), 127)
        }
    }

}
