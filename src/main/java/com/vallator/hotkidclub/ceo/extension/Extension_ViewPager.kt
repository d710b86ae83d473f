/*
 * Links a NoScorlViewPager to a CommonTabLayout. One tab is built from each title and the current
 * page is reported once up front. After that, each tab selection switches the pager page and
 * reports the new position.
 */
package com.vallator.hotkidclub.ceo.extension

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager

/**
 * 给NoScorlViewPager绑定CommonTabLayout联动
 */
fun NoScorlViewPager.bindCommonTabLayout(
        tablayout: CommonTabLayout,
        tabs: List<String>,
        onChange: ((Int) -> Unit)? = null
) {
    tablayout.setTabData(tabs.run {
        ArrayList<CustomTabEntity>().apply {
            tabs.forEach {
                add(TabEntity(it))
            }
        }
    })
    // This fires before any tab is tapped, so the caller can sync with the page already showing.
    onChange?.invoke(currentItem)
    tablayout.setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            setCurrentItem(position)
            onChange?.invoke(position)
        }

        // Reselecting the current tab does nothing and fires no onChange.
        override fun onTabReselect(position: Int) {
        }
    })
}
