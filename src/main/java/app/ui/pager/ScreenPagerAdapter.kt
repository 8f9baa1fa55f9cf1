/*
 * Serves a list of PageItems to a pager that resumes only the current fragment; each position
 * returns the item's prebuilt fragment instead of creating one.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.main.tabs.style.PageItem

class ScreenPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items = ArrayList<PageItem>()

    override fun getItem(position: Int): Fragment {
        // The item's fragment must be set before the pager asks for this position.
        return items[position].fragment!!

    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * After each notifyDataSetChanged, every page counts as removed, so the pager asks for
     * fragments again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
