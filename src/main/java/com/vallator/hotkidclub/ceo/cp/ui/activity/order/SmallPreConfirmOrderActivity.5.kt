/*
 * Builds the order confirmation screen. It asks the view model for an order preview using the cart
 * items, the delivery address, the gold coin switch and the typed deduction amount, and hands each
 * result to one of two callback properties. The price summary is recomputed from the adapter's
 * normal and group item lists, the preview's full reduction and the delivery fee. The screen also
 * fills the address and invoice rows and styles the status bar and toolbar. It scrolls a target
 * view clear of the keyboard and clears an input's focus when the user touches outside it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.graphics.Rect
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * Acts as the click listener, the pay dialog callback and the payment result listener for this
 * screen.
 */
class SmallPreConfirmOrderActivity : BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>
    (),
    View.OnClickListener, SmallPayDialog.Builder.PayPopCallback,
    OperateHelper.PaymentListener<PayCompleteInfo> {

    /**
     * Its mNormalOrderItem and mGroupOrderItem lists are the only input to the price sums. While
     * it is null, both sums stay at zero.
     */
    private var mAdapter: SmallConfirmOrderAdapter? = null
    /**
     * Reordered in place by updateItem, then passed to the adapter as the same instance.
     */
    private val mList: MutableList<WorkToolBean> = mutableListOf()

    private var mPartnerBean: PartnerBean? = null
    private var mCustomerBean: CustomerBean? = null

    /**
     * Latest preview result. Its itemsTotal and fullReductionAmount feed the price labels, and a
     * null bean counts as a reduction of 0.
     */
    private var mOrderBean: OrderBean? = null

    // 快递
    private var mDeliveryFree = 0.0

    // 微金币抵扣的转账凭证
    private var goldCoinDeductVoucherImage: String? = null
    // 微金币抵扣的确认方式
    private var goldCoinDeductConfirmMethod: Int = 0

    // 更新选中状态的价格
    private fun updateCheckedPriceUI() {
        // Two running totals: the sale total uses smallOrderItemPrice and the cost total uses
        // supplyPrice or seckillPrice.
        var allCurrentPriceGift = 0.0
        var allShopPriceGift = 0.0
        // Items with cartType 2 are skipped. An item counts when isGiveaway is 0 or isGive is 2.
        mAdapter?.mNormalOrderItem?.list?.forEach {
            if (it.cartType != 2) {
                val itemChecked = it.isGiveaway == 0
                val productChecked = it.isGive == 2
                if (itemChecked || productChecked) {
                    // When isGive is 2, seckillPrice is the cost. For example, seckillPrice 5,
                    // smallOrderItemPrice 8 and quantity 3 add 15 to the cost total and 24 to the
                    // sale total.
                    val price = if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                    allCurrentPriceGift += it.smallOrderItemPrice * it.quantity
                    allShopPriceGift += price * it.quantity
                }
            }
        }

        // Group items follow the same rules and add into the same pair of totals.
        mAdapter?.mGroupOrderItem?.list?.forEach {
            if (it.cartType != 2) {
                val itemChecked = it.isGiveaway == 0
                val productChecked = it.isGive == 2
                if (itemChecked || productChecked) {
                    val price = if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                    allCurrentPriceGift += it.smallOrderItemPrice * it.quantity
                    allShopPriceGift += price * it.quantity
                }
            }
        }

        // Order type 2 subtracts the full reduction from the sale total, and every other type
        // subtracts it from the cost total. For example, cost 100, reduction 10 and delivery 6
        // give priceAllCount 96.
        val filPriceAllProfit =
            if (getMOrderType() == 2) allCurrentPriceGift - (mOrderBean?.fullReductionAmount ?: 0.00) else
                allShopPriceGift - (mOrderBean?.fullReductionAmount ?: 0.00)
        val priceAllCount = filPriceAllProfit + mDeliveryFree

        // The goods amount comes straight from the preview, not from the sums above.
        mBinding.tvShopPrice.setText(formatDouble2(mOrderBean?.itemsTotal))
        mBinding.tvShopMeet.setText(
            DoubleMathUtils.formatDouble2(
                mDeliveryFree +
                    allShopPriceGift
            )
        )
        mBinding.tvShopCountPrice.text =
            // 是否开启微金币开关， 有使用微金币金额，用费用 减去金币金额
            if (mBinding.svEnableWjb.isOpened) {
                // With the switch open, the gold coin delivery discount is also taken off. A
                // discount of 6 and a typed 20 turn 96 into 70, while with the switch closed only
                // the 20 is taken off.
                formatDouble2(priceAllCount - getGoldCoinDiscountDeliveryFee(mOrderBean) - mBinding.edDkWjb.safeParseDouble())
            } else formatDouble2(priceAllCount - mBinding.edDkWjb.safeParseDouble())

        // Shown as the share rebate before any reduction is added back. Sale 130 and cost 100 give
        // 30.
        var shopProfit = allCurrentPriceGift - allShopPriceGift
        mBinding.tvShareRebate.setText(formatDouble2(shopProfit))

        // 店铺利润
        if (getMOrderType() != 2) {
            // 满减
            shopProfit += mOrderBean?.fullReductionAmount ?: 0.00
        }
        // For order types other than 2, the full reduction is added back, so 30 plus a reduction
        // of 10 shows a profit of 40. The rate below divides this by the cost total, so 40 on 100
        // shows 40%.
        mBinding.tvShopProfit.setText(formatDouble2(shopProfit))
        // 店铺利润率
        mBinding.tvShopInterestRate.setText(
            formatDouble2(shopProfit / allShopPriceGift * 100) + "%"
        )
    }


    /**
     * Same branching as getOrderPreview, but it sends getProduceList, shows no loading dialog and
     * reports through onWJBOrderPreviewSuccess.
     */
    private fun getWJBOrderPreview(addressCode: String?) {
        val useWjb = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val wjbPrice = mBinding.edDkWjb.safeParseDouble()

        when (getMOrderType()) {
            // Type 1 sends no order type or buyer fields.
            1 ->
                mRealVM.orderPreview(
                    getProduceList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    getPreTime()
                ) { onWJBOrderPreviewSuccess(it) }
            // Type 2 also sends the chosen customer's id and name, which are null when no customer
            // is set.
            2 ->
                mRealVM.orderPreview(
                    getProduceList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    getPreTime(),
                    getMOrderType(),
                    mCustomerBean?.customerId,
                    mCustomerBean?.customerName
                ) { onWJBOrderPreviewSuccess(it) }

            else -> {
                // Other types send the partner's memberKey, or "0" when there is no partner.
                mRealVM.orderPreview(
                    getProduceList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    getPreTime(),
                    getMOrderType(),
                    memberKey = mPartnerBean?.memberKey ?: "0"
                ) { onWJBOrderPreviewSuccess(it) }
            }
        }
    }

    private fun getOrderPreview(addressCode: String?) {
        // The loading dialog is shown only if it is not already up, so repeated previews do not
        // stack dialogs.
        if (!getMDialog().isShow()) getMDialog().showDialogForLoading(mActivity)

        val useWjb = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val wjbPrice = mBinding.edDkWjb.safeParseDouble()

        when (getMOrderType()) {
            1 ->
                mRealVM.orderPreview(
                    getMCarList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    getPreTime()
                ) { onOrderPreviewSuccess(it) }
            2 ->
                mRealVM.orderPreview(
                    getMCarList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    getPreTime(),
                    getMOrderType(),
                    mCustomerBean?.customerId,
                    mCustomerBean?.customerName
                ) { onOrderPreviewSuccess(it) }

            else -> {
                mRealVM.orderPreview(
                    getMCarList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    getPreTime(),
                    getMOrderType(),
                    memberKey = mPartnerBean?.memberKey ?: "0"
                ) { onOrderPreviewSuccess(it) }
            }
        }
    }


    /**
     * Read only when a preview result arrives. If it has not been assigned by then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onOrderPreviewSuccess: (OrderBean?) -> Unit
    private lateinit var onWJBOrderPreviewSuccess: (OrderBean?) -> Unit

    private fun updateItem() {
        // The sort is stable, so items with the same itemType keep their relative order.
        mList.sortBy { it.itemType }
        mAdapter?.setNewData(mList)
    }

    private fun updateAddressView(bean: AddressBean?) {
        // With no address, only the add-address tip is shown.
        if (bean == null) {
            mBinding.tvAddAdderTips.visible()
            mBinding.constrainAddContent.gone()
            return
        }
        mBinding.tvAddAdderTips.gone()
        mBinding.constrainAddContent.visible()

        mBinding.tvCeoName.text = bean.receiverName
        mBinding.tvCeoPhone.text = bean.receiverMobileNumber
        mBinding.tvCeoAdder.text = bean.addressInfo
    }

    private fun updateInvoiceView(bean: Invoice?) {
        // With no invoice, the whole invoice row is hidden.
        if (bean == null) {
            mBinding.llChooseInvoice.gone()
            return
        }
        mBinding.llChooseInvoice.visible()
        mBinding.tvInvoiceTitle.text = getInvoiceType(bean)
    }

    private fun getInvoiceType(invoiceBean: Invoice): String? {
        // Both labels are looked up with the same invoiceType key and joined with " - ".
        return MyInvoiceAdapter.invoiceShortTypeMap[invoiceBean.invoiceType] + " - " + MyInvoiceAdapter.invoiceTitleTypeMap[invoiceBean.invoiceType]
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(mActivity),
            0,
            0
        )
        mBinding.includeBar.toolbar.apply {
            // Navigation
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
            // title
            mBinding.includeBar.centerTitle.apply {
                setText("确认订单")
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }

    }

    fun scrollIntoView(target: View) {
        // 布局完成后检查目标底部是否被遮挡，被遮挡时向上滚动
        mBinding.rootView.post {
            val rect = Rect()
            // The visible frame's bottom moves up while the soft keyboard is shown.
            mBinding.rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.bottom

            val location = IntArray(2)
            target.getLocationOnScreen(location)
            val targetBottom = location[1] + target.height

            val buffer = 48f.dip2px()
            // If the buffer works out to 144 px, a visible bottom of 1600 leaves 1456, so a target
            // ending at 1500 scrolls up by 44.
            if (targetBottom > screenHeight - buffer) {
                val scrollDistance = targetBottom - (screenHeight - buffer)
                mBinding.rootView.smoothScrollBy(0, scrollDistance)
            }
        }
    }

    // 点击输入框以外的区域时收起键盘并清除焦点
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and a tap inside the focused field passes through
        // unchanged.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hiddenKeyBoard()
                    view.clearFocus()
                    // Consuming the down event keeps the tapped view from also reacting to it.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stores the confirm method and voucher image, where the null default clears any earlier
     * voucher. It then runs clickType(2) with clickPostOrder as its action.
     */
    private fun defaultClickType(type: Int, goldCoinDeductVoucherImage: String? = null) {
        goldCoinDeductConfirmMethod = type
        this.goldCoinDeductVoucherImage = goldCoinDeductVoucherImage
        clickType(2) { clickPostOrder() }
    }
}
