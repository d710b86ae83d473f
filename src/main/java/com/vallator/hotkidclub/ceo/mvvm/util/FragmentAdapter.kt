/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list item, in list order.
 */
package com.vallator.hotkidclub.ceo.mvvm.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallator.hotkidclub.ceo.extension.safeGet

/**
 * 单列 或者多列Tab
 */
class FragmentAdapter(
    private val mData: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager,lifecycle) {


    override fun getItemCount(): Int {
        return mData.size
    }

    override fun createFragment(position: Int): Fragment {

        // When safeGet gives null, that page shows a new empty Fragment.
        return mData.safeGet(position) ?: Fragment()
    }

}
