/*
 * Pager adapter over two parallel lists, fragments and their titles, filled by addFragment and
 * read by position. Only the current fragment is resumed.
 */
package am.mister.misteram.ui.base.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList: MutableList<Fragment>
    private val fragmentTitleList: MutableList<String>
    fun clear() {
        // Both lists are cleared together so positions stay aligned.
        fragmentList.clear()
        fragmentTitleList.clear()
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun addFragment(fragment: Fragment?, title: String?) {
        // Null and duplicate fragments are skipped, and a null title is stored as an empty string,
        // so both lists keep the same length.
        if (!fragmentList.contains(fragment) && fragment != null) {
            fragmentList.add(fragment)
            fragmentTitleList.add(title ?: "")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // An empty title list yields an empty title.
        return if (fragmentTitleList.isEmpty()) "" else fragmentTitleList[position]
    }

    fun getFragmentList(): List<Fragment> {
        // Returns a copy, so callers cannot change the adapter's list.
        return fragmentList.toList()
    }

    init {
        fragmentList = mutableListOf()
        fragmentTitleList = mutableListOf()
    }
}
