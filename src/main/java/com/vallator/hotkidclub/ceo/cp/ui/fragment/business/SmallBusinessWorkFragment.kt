/*
 * A work tab with three shortcut buttons: customer management, display activities and the barcode
 * screen. When the lazy base class starts it, the fragment asks the view model for the business
 * record of the locally cached business id and stores any non-null result back into the local
 * cache. initData styles the title area and then wires the buttons to this fragment as their click
 * listener. Each click first passes a login check and a double-click check, then opens a screen
 * chosen by which view was tapped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xdroidmvp.mvp.IPresent

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.Constants
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallBarcodeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallWorkToolsPresenter
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.getResColor

class SmallBusinessWorkFragment : BaseLazyFragment<IPresent<*>>(), View.OnClickListener {

    private val mTitleBar: ConstraintLayout by lazy { rootView.findViewById(R.id.title_bar) }
    private val mBtnCustomer: LinearLayout by lazy { rootView.findViewById(R.id.btn_customer) }
    private val mBtnDisplay: LinearLayout by lazy { rootView.findViewById(R.id.btn_display) }
    private val mBtnBarcode: LinearLayout by lazy { rootView.findViewById(R.id.btn_barcode) }
    private val mIvBg: ImageView by lazy { rootView.findViewById(R.id.iv_bg) }
    private val mTvTitle:TextView by lazy { rootView.findViewById(R.id.tv_title) }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance is returned
     * for the fragment's lifetime.
     */
    private val mViewModel: SmallBUserInfoViewModel by lazy { ViewModelProvider(this).get(SmallBUserInfoViewModel::class.java) }

    override fun onStartLazy() {
        super.onStartLazy()
        // With no cached business info the query still runs, using an empty id.
        val businessId = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
        mViewModel.queryInfoByBusinessId(businessId) { getBusinessInfoDto ->
            getBusinessInfoDto?.let {
                // Only a non-null response overwrites the cache; a null one leaves the earlier
                // saved business info in place.
                LocalBusinessInfoManager.saveBusinessInfo(getBusinessInfoDto)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        mBtnCustomer.setOnClickListener(this)
        mBtnDisplay.setOnClickListener(this)
        mBtnBarcode.setOnClickListener(this)
    }

    override fun getNetData() {

    }

    /**
     * The base class is typed with IPresent<*>, so this presenter is accepted without its type
     * showing at the call sites here.
     */
    override fun newP(): SmallWorkToolsPresenter = SmallWorkToolsPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_small_business_work

    fun initTitle() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(!Constants.IS_FESTIVAL)
            .init()
        // The bar is transparent, so content draws under the status bar; padding the title bar by
        // the status bar height keeps the title below it.
        mTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        // The festival flag picks the background image and a white title, and the status bar font
        // is dark only when the flag is false.
        if (Constants.IS_FESTIVAL){
            mIvBg.setImageResource(R.mipmap.icon_work_task_bg_2)
            mTvTitle.setTextColor(getResColor(R.color.white))
        }else{
            mIvBg.setImageResource(R.mipmap.icon_work_task_bg)
            mTvTitle.setTextColor(getResColor(R.color.color_343434))
        }
    }


    override fun onClick(v: View) {
        // Clicks are dropped whenever falsely(...) returns true for the login state, before any
        // other check runs.
        if (falsely(LocalUserInfoManager.isLogin())) {
            return
        }
        if (doubleClick(v)) {
            return
        }
        // Views are compared by identity with the lazily found buttons; any other view falls
        // through and does nothing.
        if (v == mBtnCustomer) {
            WantContainerNavActivity.start(context, "type_custmer_manager")
        } else if (v == mBtnDisplay) {
            WantContainerNavActivity.start(context, "type_arrange_activity")
        } else if (v == mBtnBarcode){
            SmallBarcodeActivity.start(context)
        }
    }


    companion object {
        fun newInstance(): SmallBusinessWorkFragment = SmallBusinessWorkFragment()
    }

}
