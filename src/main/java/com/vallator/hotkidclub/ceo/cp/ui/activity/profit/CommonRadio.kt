package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

/**
 * 收益模块的model类
 */
data class CommonRadio(val name: String, var isCheck: Boolean)
