/*
 * Pages through a fixed list of fragments and uses the tab label at the same position as each
 * page's title.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class SalesViewAdapter(
  fm: FragmentManager,
  val fragments: ArrayList<Fragment>,
  val tabs: Array<String>
) : FragmentPagerAdapter(
  fm
) {

  override fun getCount(): Int {
    return fragments.size
  }

  override fun getItem(pos: Int): Fragment {
    return fragments[pos]
  }

  /**
   * tabs must be at least as long as fragments, or a title lookup past its end throws.
   */
  override fun getPageTitle(position: Int): CharSequence? {
    return tabs[position]
  }
}
