/*
 * Gson response wrapper. Its data field holds the small-market list and may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

data class ObjectSmallMarketResponse(
    @SerializedName("data")val data: List<SmallMarketBean>?
):BaseBean()
