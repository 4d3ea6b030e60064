/*
 * Pages order-detail fragments by string key. addFragment appends a key and its title to two
 * parallel lists, and getItem passes the key at a position to the subclass's getFragment.
 */
package am.mister.misteram.ui.order.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class OrderDetailsViewPagerAdapter(
    manager: FragmentManager,
) : FragmentStatePagerAdapter(manager) {

    private val tabList: MutableList<String> = mutableListOf()
    private val tabTitleList: MutableList<String> = mutableListOf()

    abstract fun getFragment(key: String): Fragment

    override fun getItem(position: Int): Fragment {
        return getFragment(tabList[position])
    }

    override fun getCount(): Int {
        return tabList.size
    }

    fun addFragment(tab: String?, title: String?) {
        // A null or already-added key is skipped along with its title, so both lists keep the same
        // length and indices.
        if (!tabList.contains(tab) && tab != null) {
            tabList.add(tab)
            tabTitleList.add(title ?: "")
        }
    }

    fun clear() {
        tabList.clear()
        tabTitleList.clear()
    }

    /**
     * Titles share indices with tabList, and a null title was stored as an empty string.
     */
    override fun getPageTitle(position: Int): CharSequence =
        if (tabTitleList.isEmpty()) "" else tabTitleList[position]
}
