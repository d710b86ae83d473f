/*
 * Row binding contract: convert fills a view holder from a DataWrapper, and init is an optional
 * hook that is empty by default.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

interface ShopCarContract<Adapter> {

    fun convert(adapter: Adapter, vh: MyBaseViewHolder, data: DataWrapper?)

    fun init(adapter: Adapter, vh: MyBaseViewHolder, data: DataWrapper) {

    }
}
