/*
 * Extends DataCommunication with payloadCommunication, a second binding method that takes the same
 * holder, bean and adapter parameters as communication.
 */
package com.vallator.hotkidclub.ceo.widget.home

import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean

interface PayloadDataCommunication:DataCommunication {

    fun payloadCommunication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter)
}
