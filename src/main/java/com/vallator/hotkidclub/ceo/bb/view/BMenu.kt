/*
 * Bottom bar of a shopping-cart screen showing a select-all box, the payable price, a discount
 * total and one action button that deletes or checks out depending on nowMod. All figures are read
 * from the ICalculateShopCar in caculaterShopCar. Assigning nowMod, directly or through
 * updateTrigger, updateMode or toggleMode, re-reads it and redraws the bar, so caculaterShopCar
 * must be set before a refresh can show data. Clicks on the button, the check box and the discount
 * row share one listener, which checks the mode, the checked count and the minimum order quantity
 * before firing the matching callback.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.utils.DoubleCarClickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class BMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * The two MODE_ ints are the only values the when blocks handle; any other nowMod still
         * refreshes the figures but leaves the button text and keepOffView untouched.
         */
        const val MODE_DELETE = 0
        const val MODE_COMMIT = 1
        const val MODE_DELETE_STRING = "删除"
        const val MODE_COMMIT_STRING = "去结算"
        const val MODE_COUNT_STRING = "领券结算"
    }


    /**
     * With attachToRoot true, inflate returns the root passed in, so mRoot is this FrameLayout
     * itself and the lazy lookups below search its inflated children.
     */
    private val mRoot =
        LayoutInflater.from(context).inflate(R.layout.item_shop_car_bottom_menu, this, true)

    /**
     * NONE skips locking, so these lookups assume the main thread.
     */
    private val allCheckBox by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<CheckBox>(R.id.all_check_box) }
    private val tvDelgoods by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<Button>(R.id.tv_delgoods) }
    private val tvSholdPayPrice by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<TextView>(R.id.tv_shold_pay_price) }
    private val keepOffView by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<View>(R.id.keepOffView) }
    private val tvDiscountAmount by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<TextView>(R.id.tv_discount_amount) }
    private val llDiscountDetail by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<LinearLayout>(R.id.ll_discount_detail) }
    private val discountDetail by lazy(LazyThreadSafetyMode.NONE) { mRoot.findViewById<LinearLayout>(R.id.discount_detail) }

    var caculaterShopCar: ICalculateShopCar? = null

    // 购物车起订量
    private var mBaseDeliveryQuantity: Int = 0
        set(value) {
            // Only the button background is redrawn here, using the same resources as bgCan and
            // bgUn. Example: for a small-B user in commit mode with a quantity of 5 and 3 checked
            // items, 3 < 5 gives the bgUn resource. Without a calculator the count is 0.
            field = value
            val count = caculaterShopCar?.checkedGoodItemCount() ?: 0
            if (LocalUserInfoManager.isSmallB()) {
                if (nowMod == MODE_COMMIT) {
                    tvDelgoods.setBackgroundResource(if (count >= field) R.drawable.shape_corner16_solid_416ffc else R.drawable.shape_corner16_solid_dcdee0)
                } else {
                    tvDelgoods.setBackgroundResource(if (count == 0) R.drawable.shape_corner16_solid_dcdee0 else R.drawable.shape_corner16_solid_416ffc)
                }
            } else {
                tvDelgoods.setBackgroundResource(if (count == 0) R.drawable.shape_corner16_solid_dcdee0 else R.drawable.shape_corner16_solid_416ffc)
            }
        }

    /**
     * Call this when the minimum quantity changes, so that the setter redraws the button at once.
     */
    fun updateBaseDeliveryQuantity(baseDeliveryQuantity: Int) {
        mBaseDeliveryQuantity = baseDeliveryQuantity
    }

    private val bgUn = R.drawable.shape_corner16_solid_dcdee0
    private val bgCan = R.drawable.shape_corner16_solid_416ffc

    var nowMod = MODE_COMMIT
        set(value) {
            // The field is stored first because the code below compares against it. Every refresh
            // path funnels through this setter.
            field = value
            caculaterShopCar?.let {
                val itemPick = it.checkedGoodItemCount()
                val itemAll = it.goodEffectiveItemsCount()
                if (LocalUserInfoManager.isSmallB()) {
                    if (field == MODE_COMMIT) {
                        tvDelgoods.setBackgroundResource(if (itemPick < mBaseDeliveryQuantity) bgUn else bgCan)
                    } else {
                        tvDelgoods.setBackgroundResource(if (itemPick == 0) bgUn else bgCan)
                    }
                } else {
                    tvDelgoods.setBackgroundResource(if (itemPick == 0) bgUn else bgCan)
                }
                // This visibility is provisional; a non-null discountDetail below overrides it
                // from the discount total.
                llDiscountDetail.visibility = if (itemPick > 0) View.VISIBLE else View.GONE
                // Example with itemAll 10: picking 0 shows 全选 unchecked, picking 10 shows it
                // checked, and picking 4 shows 已选(4) unchecked. With 0 effective items and 0
                // picked, the box shows as checked. If itemPick exceeds itemAll, the label is left
                // unchanged.
                if (itemPick == itemAll || itemPick == 0) {
                    allCheckBox.text = "全选"
                    allCheckBox.isChecked = itemPick == itemAll
                } else if (itemPick < itemAll) {
                    allCheckBox.text = "已选($itemPick)"
                    allCheckBox.isChecked = false
                }
                val realNowPayPrice = it.realNowPayPrice()
                tvSholdPayPrice.text =
                    DoubleMathUtils.formatDouble2(realNowPayPrice)
                it.discountDetail().let { detail ->
                    if (detail != null) {
                        // Coupon, points and full-reduction amounts are summed, for example 2.0 +
                        // 1.5 + 0.5 = 4.0, and that total drives both the row visibility and the
                        // amount text.
                        val discountTotal =
                            detail.couponDiscountAmount + detail.pointDeductionRmbAmount + detail.fullReductionAmount
                        llDiscountDetail.visibility =
                            if (discountTotal > 0) View.VISIBLE else View.GONE
                        tvDiscountAmount.text = DoubleMathUtils.formatDouble2(discountTotal)
                    }
                }
            }

            when (value) {
                MODE_DELETE -> {
                    tvDelgoods.text = "删除"
                    keepOffView.visibility = View.VISIBLE
                }
                MODE_COMMIT -> {
                    tvDelgoods.text = "去结算"
                    caculaterShopCar?.let {
                        // The count is capped for display, so 120 checked items give 去结算(99+).
                        val count =
                            if (it.checkedGoodItemCount() > 99) "99+" else it.checkedGoodItemCount()
                        tvDelgoods.text = it.discountDetail()?.let {
                            // Only a usedCouponStatus of -1 switches the label to the
                            // coupon-checkout string. A null discountDetail falls back to the
                            // plain commit label.
                            if (it.usedCouponStatus == -1) {
                                MODE_COUNT_STRING + "($count)"
                            } else {
                                MODE_COMMIT_STRING + "($count)"
                            }
                        } ?: MODE_COMMIT_STRING + "($count)"
                    }
                    keepOffView.visibility = View.GONE
                }
            }
        }
    /**
     * Assigning nowMod to itself reruns its setter, repainting the bar from the calculator without
     * changing the mode.
     */
    val updateTrigger: () -> Unit = {
        nowMod = nowMod
    }
    var onCheckedChangeCallBack: ((checked: Boolean) -> Unit)? = null
    var commitCallback: (() -> Unit)? = null
    var deleteCallback: (() -> Unit)? = null
    var discountDetailCallback: ((realNowPayPrice: Double?) -> Unit)? = null

    val onClickListener: (v: View) -> Unit = {
        when (it) {
            tvDelgoods -> {
                when (nowMod) {
                    MODE_DELETE -> {
                        // Delete fires only with at least one checked item and when the click is
                        // not a fast double click.
                        if ((caculaterShopCar?.checkedGoodItemCount()
                                ?: 0) > 0 && !DoubleCarClickUtils.isFastDoubleClick(it)
                        ) {
                            deleteCallback?.invoke()
                        }
                    }
                    MODE_COMMIT -> {
                        if (!DoubleCarClickUtils.isFastDoubleClick(it)) {
                            var allow = true
                            // Small-B users must reach mBaseDeliveryQuantity; otherwise they see a
                            // toast and the commit is blocked. Other users only need one checked
                            // item.
                            if (LocalUserInfoManager.isSmallB()) {
                                val isLarge =
                                    (caculaterShopCar?.checkedGoodItemCount()
                                        ?: 0) >= mBaseDeliveryQuantity
                                if (isLarge.falsely()) {
                                    toast("订单起订量为${mBaseDeliveryQuantity}箱，当前订单购买商品数不满足最低起订量。")
                                }
                                allow = isLarge
                            } else {
                                allow = (caculaterShopCar?.checkedGoodItemCount() ?: 0) > 0
                            }
                            if (allow) {
                                commitCallback?.invoke()
                            }
                        }
                    }
                }
            }
            allCheckBox -> onCheckedChangeCallBack?.invoke(allCheckBox.isChecked)
            // The row reacts only while visible. It passes caculateNowPayPrice(), which is null
            // when no calculator is set.
            discountDetail -> if (llDiscountDetail.visibility == View.VISIBLE) {
                discountDetailCallback?.invoke(
                    caculaterShopCar?.caculateNowPayPrice()
                )
            }

        }
    }

    init {
        // The bar fills the parent's width and wraps its height.
        mRoot.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tvDelgoods.setOnClickListener(onClickListener)
        allCheckBox.setOnClickListener(onClickListener)
        discountDetail.setOnClickListener(onClickListener)
    }


    /**
     * The new mode is the opposite of the argument, not of the current nowMod: passing MODE_COMMIT
     * gives MODE_DELETE, and any other value gives MODE_COMMIT. The mode that was set is returned.
     */
    fun toggleMode(mode: Int): Int {
        nowMod = if (mode == MODE_COMMIT) MODE_DELETE else MODE_COMMIT
        return nowMod
    }

    fun updateMode(mode: Int) {
        nowMod = mode
    }
}
