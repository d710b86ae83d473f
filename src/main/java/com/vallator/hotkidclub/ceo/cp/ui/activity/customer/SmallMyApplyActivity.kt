/*
 * Lists the user's product group applications and lets them revoke ones that are under review or
 * rejected. onEvent loads the list through queryApplyList on mRealVM and replaces the adapter's
 * data. A tap on the revoke control first passes a double-click check, then a confirmation dialog.
 * It then goes to revokeUpdateApply on the partner view model, whose callback shows a toast and
 * reloads the list. The nested Adapter turns each record's auditStatus (0 to 3) into a label, a
 * colour pair, the rejection-reason row and the revoke button's visibility.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityApplyMyBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectApplyProductInfo
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallMyApplyActivity :
    BaseVMRepositoryMActivity<SmallBCustomerManagerViewModel, ActivityApplyMyBinding>
        (R.layout.activity_apply_my) {

    /**
     * This is a second view model, obtained through getAppointViewModel; in this file it is used
     * only to revoke an application.
     */
    private val mPartnerViewModel by lazy {
        getAppointViewModel(SmallPartnerManagerViewModel::class.java)
    }

    private val mAdapter by lazy {
        Adapter()
    }


    override fun getViewModel(app: Application): SmallBCustomerManagerViewModel {
        return SmallBCustomerManagerViewModel(app)
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "我的申请"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            // Binding here attaches the adapter to this RecyclerView, so the child clicks
            // registered in convert reach the listener set below.
            mAdapter.bindToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // The 10 dp bottom gap is converted to pixels. At density 3.0 each item gets 30 px
                // below it.
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // spacing below each apply record
                    outRect.bottom = (10 * resources.displayMetrics.density).toInt()
                }
            })
        }
        // The record is looked up by the clicked position. The when block runs only if safeGet
        // yields a non-null record, and it only handles clicks on tv_revoke.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            if (!view.doubleClick()) {
                mAdapter.data.safeGet(i)?.let {
                    when (view.id) {
                        R.id.tv_revoke -> showRevokeDialog(it)
                    }
                }
            }
        }

    }

    private fun showRevokeDialog(bean: ObjectApplyProductInfo) {
        SmallCommonDialog.Builder(mActivity)
            .setTips("确定撤销该申请吗？", true)
            .setCancelText("取消")
            .setConformText("确定")
            .setOnClick {
                // A null applyFlowId is sent as an empty string. The trailing lambda shows 撤销成功
                // and reloads, so the row then shows its new status.
                mPartnerViewModel.revokeUpdateApply(bean.applyFlowId ?: "") {
                    showToast("撤销成功")
                    refreshData()
                }
            }
            .show()
    }


    override fun onEvent() {
        super.onEvent()
        // The list is loaded here, after the base class has run its own onEvent work.
        refreshData()
    }

    private fun refreshData() {
        mRealVM.queryApplyList {
            // A null result becomes an empty list, which clears the rows instead of keeping the
            // previous ones.
            mAdapter.setNewData(it ?: emptyList())
        }
    }

    class Adapter : BaseQuickAdapter<ObjectApplyProductInfo, BaseViewHolder>(R.layout.item_apply_view) {

        override fun convert(holder: BaseViewHolder, bean: ObjectApplyProductInfo?) {
            // With a null bean the row keeps whatever it was last bound with.
            bean ?: return
            val tvRevoke = holder.getView<TextView>(R.id.tv_revoke)
            val tvType = holder.getView<TextView>(R.id.tv_type)
            val tvProduct = holder.getView<TextView>(R.id.tv_product)
            // Only applyType 1 reads as 增加产品组; any other value, null included, reads as 减少产品组.
            val words = if (bean.applyType == 1)
                "增加产品组" else "减少产品组"
            tvType.text = "申请类型: \t\t$words"
            tvProduct.text = "产品组: \t\t\t\t${bean.productGroupName ?: ""}"
            // revoke is only offered for pending or rejected applications
            tvRevoke.gone()
            // The click is registered on every row, but the control only takes taps when a status
            // branch below makes it visible.
            holder.addOnClickListener(R.id.tv_revoke)
            // The reason row is shown only for status 2. Otherwise it is hidden and its text
            // cleared, so a recycled row never shows an old reason.
            if (2 == bean.auditStatus) {
                val linReason = holder.getView<View>(R.id.lin_reason)
                val tvReason = holder.getView<TextView>(R.id.tv_reason)
                linReason.visible()
                tvReason.text = "驳回原因:  ${bean.rejectReason ?: ""}"
            } else {
                val linReason = holder.getView<View>(R.id.lin_reason)
                val tvReason = holder.getView<TextView>(R.id.tv_reason)
                linReason.gone()
                tvReason.text = ""
            }

            holder.getView<ShapeTextView>(R.id.tv_state).apply {
                // Old gradient colours are cleared so the solid colour set below decides the
                // background. A status outside 0 to 3 matches no branch, so the label and colours
                // set earlier on this view stay, and the revoke button stays hidden.
                shapeDrawableBuilder.clearSolidGradientColors()
                when (bean.auditStatus) {
                    0 -> {
                        this.text = "审核中"
                        shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mContext, R.color.color_FFF7E5)
                        ).intoBackground()
                        textColorBuilder.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color_FFB600)
                        ).intoTextColor()
                        // Under review (0) is one of the two states that can be revoked.
                        tvRevoke.visible()
                    }
                    1 -> {
                        this.text = "审核通过"
                        shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mContext, R.color.color_EAFAF0)
                        ).intoBackground()
                        textColorBuilder.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color_2ED06F)
                        ).intoTextColor()
                    }
                    2 -> {
                        this.text = "审核驳回"
                        shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mContext, R.color.color_FEE9E8)
                        ).intoBackground()
                        textColorBuilder.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color_FA2C19)
                        ).intoTextColor()
                        // Rejected (2) can also be revoked, next to the reason row shown above.
                        tvRevoke.visible()
                    }
                    3 -> {
                        // Revoked (3) and approved (1) leave the revoke button hidden.
                        this.text = "已撤销"
                        shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(mContext, R.color.color_EDEDEE)
                        ).intoBackground()
                        textColorBuilder.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color_98989A)
                        ).intoTextColor()
                    }
                }
            }
        }
    }
}
