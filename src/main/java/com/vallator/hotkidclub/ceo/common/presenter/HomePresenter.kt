/*
 * Abstract presenter that binds BasePager to HomeMainActivity; concrete subclasses must implement
 * getHomePageDialog and getUserInfo.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager

abstract class HomePresenter : BasePager<HomeMainActivity>() {

    abstract fun getHomePageDialog()
    abstract fun getUserInfo()
}
