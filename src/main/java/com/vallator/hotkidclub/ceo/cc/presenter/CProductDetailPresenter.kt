/*
 * Ties this presenter to CProductDetailActivity through BasePager's type parameter, adding no
 * members.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager

class CProductDetailPresenter : BasePager<CProductDetailActivity>()
