/*
 * Builds a bottom dialog that breaks down how an order's gold-coin balance is applied: the rule
 * text, the balance, amounts for gold-coin-only items and for other items, the freight deduction,
 * and two detail lists. The Builder inflates the layout and sets up both RecyclerViews in its init
 * block. setData then fills every text view from one OrderGoldDisCountBean and hands its product
 * list and its delivery-fee list to two NewConfirmOrderWJBDetailAdapter instances, one built with
 * type 1 and one with type 2. Product rows may nest a NewConfirmOrderWJBDetail2Adapter that lists
 * single products. A null bean leaves all views as inflated.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogConfirmOrderWjbNewDetailBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.network.CoinDeductionProductBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDeliveryDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 *Description:
 * 确认订单旺金币抵扣明细
 */
class NewConfirmOrderWJBDetailDialog {


    /**
     * Holds the binding and both list adapters for one dialog instance, so setData can be called
     * on the same Builder to refill the views.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogConfirmOrderWjbNewDetailBinding

        /**
         * Product adapter with type 1, which takes the product branch in convert; any type other
         * than 2 behaves the same way.
         */
        private val mProductAdapter by lazy {
            NewConfirmOrderWJBDetailAdapter(1)
        }
        /**
         * Freight adapter with type 2, whose rows show only the deducted amount and never a nested
         * product list.
         */
        private val mFreightAdapter by lazy {
            NewConfirmOrderWJBDetailAdapter(2)
        }

        init {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's
            // layout params resolve without attaching it anywhere, so BaseDialog receives a
            // parentless view.
            mBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_confirm_order_wjb_new_detail, FrameLayout(context), false
                );
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            // Height is fixed at 60% of the screen and truncated by toInt; a 2000px-high screen
            // gives 1200px, whatever the list lengths.
            height = (ScreenUtils.getScreenHeight(activity) * 0.6).toInt()

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }

            val recycleGoldProduct = mBinding.recycleGoldProduct
            recycleGoldProduct.layoutManager = LinearLayoutManager(context)
            recycleGoldProduct.adapter = mProductAdapter;
            // Both lists get the same 8dp spacing decoration, created once here, so re-running
            // setData does not stack extra spacing.
            recycleGoldProduct.addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8F),
                    false,
                    0,
                    false,
                    false
                )
            )

            val recycleGoldFreight = mBinding.recycleGoldFreight
            recycleGoldFreight.layoutManager = LinearLayoutManager(context)
            recycleGoldFreight.adapter = mFreightAdapter;
            recycleGoldFreight.addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8F),
                    false,
                    0,
                    false,
                    false
                )
            )

        }

        fun setData(orderGoldDisCountVo: OrderGoldDisCountBean?, type: Int): Builder {
            if (orderGoldDisCountVo != null) {
                //规则
                mBinding.tvGoldRule.setContent(orderGoldDisCountVo.ruleDesc ?: "")
                // Tapping expand opens a separate TrialPayTypeDialog with the full rule text,
                // built from the same ruleDesc as the inline content.
                mBinding.tvGoldRule. setExpandOrContractClickListener({ type ->
                    TrialPayTypeDialog.Builder(activity, R.layout.dialog_order_rebat_desc)
                        .setTitle("旺金币使用规则")
                        .setTextData(
                            orderGoldDisCountVo.ruleDesc ?: ""
                        ).show()
                }, false);

                //余额
                mBinding.tvGoldCount.text = orderGoldDisCountVo.surplusTotalAmount.formatDoubleFixed()
                //商品抵扣金额
                mBinding.tvGoldProduct.text = orderGoldDisCountVo.goldCoinDisCountProduct.formatDoubleFixed()
                //旺金币商品总额
                mBinding.tvCountMeet.text = "总应付 ".addSpan(
                    orderGoldDisCountVo.goldCoinOnlyItemTotalAmount.formatDoubleFixed(),
                    listOf(StyleSpan(Typeface.BOLD)
                    )
                )
                //可用金额
                mBinding.tvAvailable.text = "本单可用 ".addSpan(
                    orderGoldDisCountVo.goldCoinOnlyItemDiscountAmount.formatDoubleFixed(),
                    listOf(StyleSpan(Typeface.BOLD)
                    )
                )
                //旺金币商品抵扣金额不足
                mBinding.tvAvailableShortage.visibility =
                    if ((orderGoldDisCountVo.goldCoinOnlyItemDiscountAmount
                            ?: 0.0) < (orderGoldDisCountVo.goldCoinOnlyItemTotalAmount
                            ?: 0.0)
                    ) View.VISIBLE else View.GONE
                //非旺金币商品购买金币抵扣比例
                mBinding.tvGoldCoinNotOnly.text =
                    "非仅旺金币购买商品（本单最高可抵扣${orderGoldDisCountVo.goldCoinUseRate.formatDouble2()}%）"
                //应付
                mBinding.tvNotOnlyCountMeet.text = "总应付 ".addSpan(
                    orderGoldDisCountVo.normalItemTotalAmount.formatDoubleFixed(),
                    listOf(StyleSpan(Typeface.BOLD)
                    )
                )
                //最高可抵扣
                mBinding.tvMaxDeductible.text = "最高可抵扣 ".addSpan(
                    orderGoldDisCountVo.normalItemMaxDiscountAmount.formatDoubleFixed(),
                    listOf(StyleSpan(Typeface.BOLD)
                    )
                )
                //实际可抵扣
                mBinding.tvActuallyDeductible.text = "本单实际可抵扣 ".addSpan(
                    orderGoldDisCountVo.normalItemActualDiscountAmount.formatDoubleFixed(),
                    listOf(StyleSpan(Typeface.BOLD)
                    )
                )
                //运费抵扣
                mBinding.tvFreightDeduction.text = orderGoldDisCountVo.goldCoinDiscountDeliveryFee.formatDoubleFixed()
                // 旺金币金额不足是否全部用于抵扣运费
                mBinding.tvFreightTips.visibility = if ((orderGoldDisCountVo.deliveryFeeGoldCoinShortageFlag ?: 0) == 1) View.VISIBLE else View.GONE
                // setNewData replaces the rows from any earlier call; a null list clears the
                // adapter, and the checks below then hide its section.
                mProductAdapter.setNewData(orderGoldDisCountVo.orderGoldProductDisCountDetailVoList)
                mFreightAdapter.setNewData(orderGoldDisCountVo.orderGoldDeliveryFeeDisCountDetailVoList)

                // A section's container is shown only when its list has at least one entry, so an
                // empty breakdown leaves no bare title.
                mBinding.ll2.visibility = if (orderGoldDisCountVo.orderGoldProductDisCountDetailVoList.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBinding.ll3.visibility = if (orderGoldDisCountVo.orderGoldDeliveryFeeDisCountDetailVoList.isNullOrEmpty()) View.GONE else View.VISIBLE

            }
            return this
        }

    }


    /**
     * One row per deduction source; type decides whether it is read as a freight row (2) or a
     * product row (anything else).
     */
    class NewConfirmOrderWJBDetailAdapter(val type: Int) :
        BaseQuickAdapter<OrderGoldDeliveryDetailBean, MyBaseViewHolder>(R.layout.item_confirm_order_wjb_new_detail) {
        /**
         * A single decoration instance is shared by every nested list this adapter binds; removing
         * it before adding at bind time keeps a recycled holder from adding the same spacing
         * twice.
         */
        val mDecoration = SpacesItemDecoration(dip2px(20F), false, 0, false, false)
        override fun convert(holder: MyBaseViewHolder, bean: OrderGoldDeliveryDetailBean?) {
            if (bean != null) {
                // The nested-list container is reset with false on every bind and set with true
                // only below for product rows that have products, so a recycled holder does not
                // show a previous row's list.
                holder.setGone(R.id.ll_recycle, false)
                holder.setText(
                    R.id.tv_title_text,
                    (bean.amountSubTypeName + " ").addSpan(
                        bean.surplusAmount.formatDoubleFixed(),
                        listOf(StyleSpan(Typeface.BOLD)
                        )
                    )
                )

                // Freight rows always show the deducted amount and ignore useFlag.
                if (type == 2) {
                    //运费抵扣
                    holder.setText(
                        R.id.tv_gold,
                        "抵扣 ".addSpan(
                            bean.disCountDetailAmount.formatDoubleFixed(),
                            listOf(StyleSpan(Typeface.BOLD)
                            )
                        )
                    )
                } else {
                    //商品抵扣
                    if ((bean.useFlag ?: 0) == 1) {
                        //已使用
                        holder.setText(
                            R.id.tv_gold,
                            "本单可用 ".addSpan(
                                bean.disCountDetailAmount.formatDoubleFixed(),
                                listOf(StyleSpan(Typeface.BOLD)
                                )
                            )
                        )
                    } else {
                        // A useFlag of anything other than 1, including null, gives this fixed
                        // text instead of an amount.
                        holder.setText(R.id.tv_gold, "本单未用到/不可用")
                    }

                    if (!bean.productList.isNullOrEmpty()) {
                        holder.setGone(R.id.ll_recycle, true)
                        // Each bind sets a fresh adapter and layout manager on the holder's nested
                        // RecyclerView, which replaces whatever a previous row had attached.
                        val adapter = NewConfirmOrderWJBDetail2Adapter()
                        val view = holder.getView<RecyclerView>(R.id.item_recycle)
                        view.layoutManager = LinearLayoutManager(view.context)
                        view.adapter = adapter
                        view.removeItemDecoration(mDecoration)
                        view.addItemDecoration(mDecoration)
                        adapter.setNewData(bean.productList)
                    }
                }


            }
        }
    }


    /**
     * Innermost rows: one per product inside a deduction source, showing its name, spec and its
     * own deduction amount.
     */
    class NewConfirmOrderWJBDetail2Adapter :
        BaseQuickAdapter<CoinDeductionProductBean, MyBaseViewHolder>(R.layout.item_confirm_order_wjb_new_detail_2) {
        override fun convert(holder: MyBaseViewHolder, bean: CoinDeductionProductBean?) {
            if (bean != null) {
                holder.setText(R.id.tv_title_text, bean.productName)
                holder.setText(R.id.tv_spec_text, bean.specDesc)
                holder.setText(R.id.tv_gold_text, "本品抵扣：${bean.deductionAmount.formatDoubleFixed()}")
            }
        }
    }

}
