/*
 * Shows a gift-selection screen for one buy-and-get-gift activity, whose id comes from the "ID"
 * intent extra that open puts there. Categories in the left list decide which gift products the
 * right list loads. Pulling down or up on the right list moves to the previous or next category. A
 * tip line shows how much gift value the cart has unlocked. Data comes from the view model's
 * LiveData, which onEvent observes and feeds into the adapters, while user actions call back into
 * the view model with the activity id. The left adapter's currentIndex is shared state that the
 * category callback and both pull listeners all read.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.bean.AmountBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OptionalSpecialAreaDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBGiveAwayViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbGiveAwayBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallBGiveAwayActivity : BaseVMRepositoryMActivity<SmallBGiveAwayViewModel, ActivitySmallbGiveAwayBinding>(R.layout.activity_smallb_give_away) {

    private val mLeftAdapter by lazy { SmallBGiveAwayClassifyLeftAdapter() }
    /**
     * This can pass onOperationDataChangeCallBack, declared further down, because the lazy body
     * runs only on first use, after construction has already set that property.
     */
    private val mRightAdapter by lazy { SmallBGiveAwayClassifyRightAdapter(this, onOperationDataChangeCallBack) }
    /**
     * This may be null when the activity is started without open; view-model calls then get "",
     * and the bottom button does nothing.
     */
    private val mActivityId by lazy { intent.getStringExtra("ID") }
    private val mOptionalSpecialAreaDialog by lazy { OptionalSpecialAreaDialog(this) }
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    override fun getViewModel(app: Application): SmallBGiveAwayViewModel {
        return SmallBGiveAwayViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.tvTitle.text = "赠品专区"
        // The back arrow finishes directly, skipping the gift-limit check that the confirm button
        // runs in isFinishView.
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener { isFinishView() }
        mBinding.tvRight.setOnClickListener { BShopCarActivity.open(this) }
        mBinding.viewBottom.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            // Fetches the optional gift list and opens the dialog only when it is non-empty. The
            // dialog's callback reloads the right list for the checked category and re-queries the
            // threshold, so the amounts reflect changes made in the dialog.
            mActivityId?.let { idStr ->
                mRealVM.queryGiftList(idStr) { bean ->
                    if (bean?.data.isNullOrEmpty()) {
                        return@queryGiftList
                    }
                    mOptionalSpecialAreaDialog.setViewModel(this)
                    mOptionalSpecialAreaDialog.show(idStr, bean!!.data.toMutableList(), it) {
                        val currentPos = mLeftAdapter.checkedPosition
                        val code = mLeftAdapter.data[currentPos].code
                        // The !! throws if the checked category has a null code.
                        requestRightClassifyData(false, code!!)
                        mRealVM.queryGiftThreshold(idStr)
                    }
                }
            }
        }
        mBinding.rvLeft.run {
            layoutManager = LinearLayoutManager(context)
            mLeftAdapter.bindToRecyclerView(this)
            // This runs when a category is selected. With 3 categories and currentIndex 1, the
            // header shows data[0]'s name, pull-down is enabled and the footer names data[2]. At
            // index 2 the footer is hidden, and at index 0 pull-down is disabled.
            mLeftAdapter.requestNextLevelCall = { init, code ->
                if (mLeftAdapter.currentIndex > 0) {
                    mRefreshHeader.setStatusText(mLeftAdapter.data[mLeftAdapter.currentIndex - 1].displayName)
                }
                mBinding.srlView.setEnableRefresh(mLeftAdapter.currentIndex > 0)
                mRightAdapter.isHideFooterView(mLeftAdapter.currentIndex >= mLeftAdapter.itemCount - 1) {
                    mLeftAdapter.data[mLeftAdapter.currentIndex + 1].displayName ?: ""
                }
                requestRightClassifyData(init, code)
            }
        }
        mBinding.rvRight.run {
            layoutManager = LinearLayoutManager(context)
            mRightAdapter.bindToRecyclerView(this)
            // Applies an initial "price" sort before any data arrives.
            mRightAdapter.sort(0, "price")
            mRightAdapter.clickViewEvent = { v, data ->
                if (!DoubleCLickUtils.isFastDoubleClick(v)) {
                    GiftProductActivity.open(this@SmallBGiveAwayActivity, data.toString())
                }
            }
        }
        // Pull-down ends the refresh at once and selects the previous category, and pull-up
        // selects the next one. Either only works if that row is laid out, because
        // findViewByPosition returns null for off-screen rows and then nothing happens.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val feedPosition = mLeftAdapter.currentIndex - 1
            if (feedPosition >= 0) {
                val linearLayoutManager = mBinding.rvLeft.layoutManager
                val toView = linearLayoutManager?.findViewByPosition(feedPosition)
                toView?.let { target -> mLeftAdapter.autoNextClassifyInfo(feedPosition, target) }
            }
        }, {
            val feedPosition = mLeftAdapter.currentIndex + 1
            if (feedPosition < mLeftAdapter.itemCount) {
                val linearLayoutManager = mBinding.rvLeft.layoutManager
                val toView = linearLayoutManager?.findViewByPosition(feedPosition)
                toView?.let { target -> mLeftAdapter.autoNextClassifyInfo(feedPosition, target) }
            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        // Refreshes the toolbar cart count whenever the shared cart changes.
        ShopCarManager.getInstance().observeShopCar(this) { _, _ ->
            setShopCarPrice(R.id.toolbar_tv_shop_count)
        }
        mRealVM.giftThresholdLiveData.observe(this, Observer { result ->
            if (result.code == 0) {
                handleQueryGiftThresholdView(true, result.data, null)
            } else {
                handleQueryGiftThresholdView(false, null, result.msg)
            }
        })
        mRealVM.leftDataLiveData.observe(this, Observer {
            mLeftAdapter.setNewData(it, true)
        })
        mRealVM.rightDataLiveData.observe(this, Observer {
            mRightAdapter.setNewData(it.commodityInfo?.toMutableList())
            // Only loads flagged init jump back to the top; other loads keep the scroll position.
            if (it.init) (mBinding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        })
        mRealVM.buyAndSendActivityBeanLiveData.observe(this, Observer {
            updateTimeUI(it)
        })
        // These four requests start once, all keyed by the activity id.
        mRealVM.requestZones(mActivityId ?: "")
        mRealVM.requestLeftClassifyData(mActivityId ?: "")
        mRealVM.queryGiftThreshold(mActivityId ?: "")
        mRealVM.getActBuyDesc(mActivityId ?: "") {
            // The folding description is hidden when it is null or empty.
            if (it == null || it.actDesc.isNullOrEmpty()) {
                mBinding.conFolder.visibility = View.GONE
            } else {
                mBinding.conFolder.visibility = View.VISIBLE
                mBinding.foldView.setText(it.actDesc, TextView.BufferType.NORMAL)
            }
        }
    }

    /**
     * The right adapter calls this for each gift quantity change; failures show a toast only when
     * the server sends a message.
     */
    private val onOperationDataChangeCallBack = { sku: String, operationType: Int, quantity: Int ->
        mRealVM.updateGiftCart(sku, mActivityId ?: "", operationType, quantity) { success, errorMsg, _, _ ->
            if (!success && errorMsg != null) {
                errorMsg.run { showToast() }
            }
        }
    }

    private fun requestRightClassifyData(init: Boolean, code: String) = mRealVM.requestRightClassifyData(init, mActivityId ?: "", code)

    private fun updateTimeUI(data: BuyAndSendActivityBean) {
        mBinding.tvTitle.text = data.name
        // This rewrites the bean's fields in place, turning every "-" into "."; the two values are
        // then joined with "-".
        data.startTime = data.startTime?.replace("-", ".")
        data.endTime = data.endTime?.replace("-", ".")
        mBinding.time.text = "活动时间：${data.startTime}-${data.endTime}"
    }

    private fun handleQueryGiftThresholdView(isSuccess: Boolean, data: AmountBean?, errorMsg: String?) {
        if (isSuccess) {
            if (data != null) {
                // An isThreshold of 0 means the cart has not reached the threshold, so only the
                // amount needed is shown. Any other value shows the cart total, the unlocked gift
                // value and what is still optional.
                if (data.isThreshold == 0) {
                    mBinding.tvTip.text = "满${data.thresholdAmount}元可领取赠品"
                } else {
                    mBinding.tvTip.text = "已满${data.cartAmount}元可选择总价值为${data.giftAmount}元的赠品，还可选择总价值${data.alsoOptionalGiftAmount}元的赠品"
                }
                // The selected gift amount is updated in both branches.
                mBinding.tvCount.text = data.giftAmountSelected.toString()
            }
        } else {
            if (errorMsg != null) {
                errorMsg.showToast()
            }
        }
    }

    private fun isFinishView() {
        // While the view model reports this flag, confirm shows the gift limit and stays on the
        // screen; otherwise it finishes.
        if (mRealVM.getIsNotCanCelEventValue()) {
            "当前选择赠品总额度不能超过${mRealVM.giftAmountValue}元".showToast()
        } else finish()
    }


    companion object {

        @JvmStatic
        fun open(context: Context, activityId: String) {
            val intent = Intent(context, SmallBGiveAwayActivity::class.java).run {
                putExtra("ID", activityId)
                this
            }
            context.startActivity(intent)
        }

    }

}
