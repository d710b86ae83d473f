/*
 * Lets a partner pick a near-expiry product from a list and open the after-sale application for
 * it. On startup, onEvent shows a loading dialog, requests batch products for the memberKey extra
 * and fills the adapter from the view model's LiveData, closing the dialog on every result. As
 * items are checked, the adapter's state callback enables or disables the apply button, which then
 * passes the first checked item's sku and the member key on. The after-sale rules are fetched
 * separately and attached to the title bar's right text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.SelectAdventApplyAfterSaleAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.BatchNetWorkDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbSelectApplyAdventAfterSaleBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBSelectApplyAdventAfterSaleActivity :
    BaseVMRepositoryMActivity<SmallBAdventAfterSaleViewModel,
            ActivitySmallbSelectApplyAdventAfterSaleBinding>(R.layout.activity_smallb_select_apply_advent_after_sale) {


    /**
     * Lazy, so it is first built by the show() call in onEvent, and it is given callback, which
     * finishes this activity.
     */
    val mDialog: BatchNetWorkDialog.Builder by lazy {
        BatchNetWorkDialog.Builder(this, callback)
    }


    val mAdapter by lazy {
        SelectAdventApplyAfterSaleAdapter()
    }


    /**
     * start() always puts this extra, defaulting to "", so null appears only when another launcher
     * omits it; each use maps null to "".
     */
    private val partnersMemberKey by lazy { intent?.getStringExtra("memberKey") }


    val callback = {
        finish()
    }

    override fun getViewModel(app: Application): SmallBAdventAfterSaleViewModel {
        return SmallBAdventAfterSaleViewModel(app)
    }


    companion object {

        @JvmStatic
        fun start(context: Context, partnersMemberKey: String = "") {
            val intent = Intent(context, SmallBSelectApplyAdventAfterSaleActivity::class.java)
            intent.putExtra("memberKey", partnersMemberKey)
            context.startActivity(intent)
        }
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "选择商品"
        mBinding.constraintTitleBar.tvRight.text = "临期规则"
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }

        with(mBinding.rvAfterSaleProduct) {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }

        // Re-scans the whole list on every state change: the button is fully opaque and enabled
        // when any item has isCheck == true (null counts as unchecked), and dimmed to 0.5 and
        // disabled otherwise.
        mAdapter.stateCallback = {
            val filterList = mAdapter.data.filter {
                it.isCheck == true
            }
            if (filterList.isNotEmpty()) {
                mBinding.btnApplyAfterSale.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                mBinding.btnApplyAfterSale.apply {
                    alpha = 0.5f
                    isEnabled = false
                }

            }
        }

        mBinding.btnApplyAfterSale.setOnClickListener {
            val filterList = mAdapter.data.filter {
                it.isCheck == true
            }
            // Only the first checked item is forwarded; with none checked the tap does nothing.
            filterList.firstOrNull()?.let {
                SmallBApplyAdventAfterSaleActivity.start(
                    this,
                    it.sku,
                    partnersMemberKey ?: ""
                )
            }
        }


        // The list starts empty, so the button stays disabled until the state callback reports a
        // checked item.
        mBinding.btnApplyAfterSale.apply {
            alpha = 0.5f
            isEnabled = false
        }

        val emptyView: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "还没有此类别的申请单哦～"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        mAdapter.emptyView = emptyView


    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.adventBatchProductLiveData.observe(this) {
            // Posted to the root view's queue, so the dismissal runs after this callback returns
            // rather than inline.
            mBinding.root.post {
                mDialog.dismiss()
            }

            if (it.status == Status.Content) {
                // A missing list becomes an empty ArrayList, which replaces any earlier data and
                // brings up the empty view.
                mAdapter.setNewData(it.data?.skuListVoResponseList ?: ArrayList())
            } else {
                it.error?.message?.showToast()
            }
        }



        // The right title text gets its click listener only when the rules load, so after a
        // failure it has none from this code.
        mRealVM.getConfigByName(this, {
            mBinding.constraintTitleBar.tvRight.setOnClickListener { _ ->
                TipsDialog(this, 8, it)
            }
        }, {
            "售后规则获取失败".showToast()
        })


        // Shown before the request starts; the observer registered above dismisses it whatever the
        // outcome.
        mDialog.show()
        queryBatchProductInfo()

    }

    private fun queryBatchProductInfo() {
        mRealVM.queryBatchProductInfo(partnersMemberKey ?: "")
    }
}
