/*
 * Subscribers of SmallBPresenter's coupon, home-dialog and welcome-dialog requests: each hands its
 * result to the home screen; only the home-dialog failure is shown, as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.showToast

/** Coupons for the home screen; failures are ignored. */
class MyCouponsSubscriber(private val v: HomeMainActivity) :
    MyApiSubscriber<IResponse.CouponListResult>(v, false) {

    override fun onFail(error: NetError?) {
    }

    override fun on_Next(couponListResult: IResponse.CouponListResult?) {
        couponListResult?.let { v.getMyCouponsSuccess(it) }
    }
}

/** The home-page dialog; a failure shows the server message. */
class HomePageDialogSubscriber(private val v: HomeMainActivity) :
    MyApiSubscriber<IResponse.HomePageDialogResult>(v, false) {

    override fun onFail(error: NetError?) {
        error?.message?.showToast()
    }

    override fun on_Next(homePageDialogResult: IResponse.HomePageDialogResult?) {
        homePageDialogResult?.let { v.onHomePageSuccess(it) }
    }
}

/** The greeting dialog; failures are ignored. */
class WelcomeInfoSubscriber(private val v: HomeMainActivity) :
    MyApiSubscriber<IResponse.HomeWelcomeDialogResult>(v, false) {

    override fun onFail(error: NetError?) {
    }

    override fun on_Next(result: IResponse.HomeWelcomeDialogResult?) {
        v.onHomeWelcomeSuccess(result?.data)
    }
}
