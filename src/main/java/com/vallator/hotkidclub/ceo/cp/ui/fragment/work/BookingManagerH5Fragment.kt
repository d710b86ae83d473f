/*
 * Start page of nav_booking_manager_product (WantContainerNavActivity's booking-manager type): the
 * booking H5 page in a JS-bridge web view that fills the bare LinearLayout of its binding. The page
 * is a static page under the resource address (HttpUtils.RES_URL, as the agreement pages are) and
 * gets the businessCode argument and the member key in its query. When the user picks a month on
 * the page, it calls the "toBookingManagerList" handler with {"MonthType":"CurrentMonth"} or
 * {"MonthType":"NextMonth"}, and the booking list of that month opens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.os.Bundle
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentBookingManagerH5Binding
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.widget.MyWebView
import org.json.JSONObject

/**
 * 产品预订 H5
 */
class BookingManagerH5Fragment : BaseViewModelMFragment<BaseLayoutViewModel, FragmentBookingManagerH5Binding>(
    R.layout.fragment_booking_manager_h5, BaseLayoutViewModel::class.java
) {

    private var webView: MyWebView? = null

    override fun onViewInit() {
        super.onViewInit()
        initWebView()
    }

    private fun initWebView() {
        val web = MyWebView(mActivity)
        webView = web
        (mBinding.root as LinearLayout).addView(
            web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
        // JavaScript is on already (the bridge turns it on)
        web.settings.domStorageEnabled = true
        web.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        web.setDefaultHandler { _, function -> function.onCallBack("java默认接收完毕，并回传数据给js") }
        // 选择预订月份后进入预订商品列表
        web.registerHandler("toBookingManagerList") { data, _ ->
            val bundle = Bundle()
            bundle.putString("MonthType", JSONObject(data).optString("MonthType"))
            findNavController().navigate(BookingManagerH5FragmentDirections.actionToBookingManagerList().actionId, bundle)
        }
        val businessCode = arguments?.getString("businessCode").orEmpty()
        web.loadUrl("${HttpUtils.RES_URL}/APP/bookingManager/index.html?businessCode=$businessCode&memberKey=${LocalUserInfoManager.getMemberKey()}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
    }
}
