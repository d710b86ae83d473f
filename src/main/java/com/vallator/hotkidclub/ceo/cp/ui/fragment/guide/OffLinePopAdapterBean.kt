/*
 * Holds one popup list entry: an id, the title the adapter shows, and an optional OfflineActBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean

data class OffLinePopAdapterBean(val itemId:Int,
                                 val itemTitle:String,
                                 val actBean:OfflineActBean?)
