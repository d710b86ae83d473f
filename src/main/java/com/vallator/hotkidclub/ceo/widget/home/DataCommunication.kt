/*
 * Contract for home-page components that bind a HomeDataBean, which may be null, using their view
 * holder and HomePageAdapter.
 */
package com.vallator.hotkidclub.ceo.widget.home

import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean

interface DataCommunication {

    fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter)
}
