package com.vallator.hotkidclub.ceo.common.presenter

import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager

/**
 * 退货进度
 * */
class RefundProgressPresenter : BasePager<RefundProgressActivity>()
