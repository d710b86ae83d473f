package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog

import com.vallator.hotkidclub.ceo.cp.bean.ActList
import java.io.Serializable

/**
 * 修改促销活动
 */
data class ChangeActivitiesData (
    val list: List<ActList>,

    ) : Serializable
