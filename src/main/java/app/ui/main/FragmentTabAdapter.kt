/*
 * Supplies a ViewPager with a fixed list of grid fragments and their tab titles, matched by
 * position.
 */
package app.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(
    val fragments: ArrayList<GridFragment>,
    val titles: List<String>,
    fm: FragmentManager,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * The titles list needs at least as many entries as the fragments list, or this index throws.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
