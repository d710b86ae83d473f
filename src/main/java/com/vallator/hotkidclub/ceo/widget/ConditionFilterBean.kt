package com.vallator.hotkidclub.ceo.widget

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo

/**
 *    desc   : 筛选实体
 */
data class ConditionFilterBean(var title: String, var data: List<ProductGroupVo>, var resource: Int = -1, var onClickEvent: (() -> Unit)? = null)
