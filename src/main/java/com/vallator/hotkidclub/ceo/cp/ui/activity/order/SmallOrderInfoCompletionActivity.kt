/*
 * Shows the member's order-material entries in a list and lets the user act on each entry's state
 * button. onViewInit sets up the white status bar, the toolbar and a vertical list with spacing.
 * onEvent starts the first load through the shared SmallCommonViewModel, and every load replaces
 * the adapter's data. A tap on an entry's button either opens a partner or address screen, or
 * sends an urge-review request through the base-provided mRealVM and then reloads the list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallOrderInfoApplyCoinAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderInfoCompletionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * description：下单资料完善
 */
class SmallOrderInfoCompletionActivity :
    BaseVMRepositoryMActivity<SmallOrderViewModel, ActivityOrderInfoCompletionBinding>(R.layout.activity_order_info_completion) {


    /**
     * Obtained through getAppointViewModel rather than getViewModel. In this page it is used only
     * to load the material list.
     */
    private val mViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    private val mAdapter: SmallOrderInfoApplyCoinAdapter by lazy {
        SmallOrderInfoApplyCoinAdapter()
    }

    override fun getViewModel(app: Application): SmallOrderViewModel =
        SmallOrderViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f),
                    true,
                    dip2px(12f)
                )
            )
        }

        // Taps that doubleClick reports as repeated are ignored. Only the btn_state child is
        // handled, and infoType values other than 1, 3 and 4 do nothing.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            if (!view.doubleClick()) {
                val info = mAdapter.data[i]
                if (view.id == R.id.btn_state) {
                    when (info.infoType) {
                        1 -> {
                            // A null associationId is passed on as an empty string.
                            val associationId = info.associationId ?: ""
                            SmallPartnerInfoActivity.start(mActivity, 0, associationId, true)
                        }
                        3 -> {
                            //门店信息
                            SmallBAddressManagerActivity.start(mActivity)
                        }
                        4 -> {
                            //B端账号
                            if (info.completeStatus.falsely()) {
                                // Elvis binds tighter than !=, so this reads as (content ?: 0) !=
                                // 2. A missing first detail counts as 0, so the request is still
                                // sent. A content of 2 skips the request.
                                if (info.infoDetails?.safeGet(0)?.content?:0 != 2) {
                                    val memberKey = LocalUserInfoManager.getMemberKey()
                                    // On success it shows a toast and reloads the list, so the
                                    // entry's button reflects its new state.
                                    mRealVM.urgeReviewMemberAccountCheck(memberKey) {
                                        showToast("催审成功")
                                        requestData()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    private fun requestData() {
        mViewModel.queryMemberMaterialList {
            // Entries with infoType 2 are dropped before display. A null result is passed through
            // as null.
            mAdapter.setNewData(it?.filter {
                it.infoType != 2
            })
        }
    }

    @SuppressLint("WrongConstant")
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // The top padding equals the status bar height, which keeps the bar's content below the
        // status bar once ImmersionBar draws into that area.
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "下单资料完善"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    companion object {

        /**
         * The intent carries no extras, because the page loads all its data itself in onEvent.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallOrderInfoCompletionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
