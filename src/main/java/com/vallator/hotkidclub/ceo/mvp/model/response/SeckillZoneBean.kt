/*
 * Holds seckill zone products plus count and pageCount; any field may be null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class SeckillZoneBean(
    var actInfoBeanList : List<SeckillZoneProductBean>? = null,
    var count : Int? = null,
    var pageCount : Int? = null
) : Serializable
