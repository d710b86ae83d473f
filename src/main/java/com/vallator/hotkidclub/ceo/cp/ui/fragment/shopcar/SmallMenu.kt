/*
 * Renders the bottom bar of a shopping cart screen: a select-all checkbox, the payable total, an
 * exchange-coin total and one action button that either deletes or checks out. It reads counts and
 * prices from up to three cart calculators (the regular cart, the exchange cart and the combo
 * cart). The host assigns these calculators before it triggers a refresh. Every refresh runs
 * through the nowMod setter, so assigning nowMod, calling updateMode or toggleMode, or invoking
 * updateTrigger recomputes the button state, labels and totals. User actions are only validated
 * here and are then forwarded through the callback properties for the host to carry out.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ICalculateShopCar
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.SmallCombinationShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallExchangeShopCarItem
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DoubleCarClickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * The view inflates its own layout, so a host can place it directly in XML or create it in code.
 */
class SmallMenu : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // mRoot must be assigned before any child view is touched, because each lazy lookup below
        // calls mRoot.findViewById on first access.
        mRoot = LayoutInflater.from(context).inflate(R.layout.item_shop_car_bottom_menu, this, true)
        mRoot.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        //去结算
        if (LocalUserInfoManager.isGenuineUser()) {
            // Non-genuine users get no action button and no coin label. The nowMod setter later
            // sets tvWantCoin visibility again from the exchange cart count.
            tvDelgoods.visibility = View.VISIBLE
            tvWantCoin.visibility = View.VISIBLE
        } else {
            tvDelgoods.visibility = View.GONE
            tvWantCoin.visibility = View.GONE
        }
        // One shared handler serves all three views and decides what to do by comparing the
        // clicked view with the cached children.
        tvDelgoods.setOnClickListener(onClickListener)
        //选择全选
        allCheckBox.setOnClickListener(onClickListener)
        discountDetail.setOnClickListener(onClickListener)
    }

    /**
     * Has no initializer and is assigned exactly once, in the three-argument constructor.
     */
    private val mRoot: View

    /**
     * Each child is looked up on first use and cached by lazy after that.
     */
    private val allCheckBox: CheckBox by lazy { mRoot.findViewById<CheckBox>(R.id.all_check_box) }
    private val tvDelgoods: Button by lazy { mRoot.findViewById<Button>(R.id.tv_delgoods) }
    private val tvSholdPayPrice: TextView by lazy { mRoot.findViewById<TextView>(R.id.tv_shold_pay_price) }
    private val tvWantCoin: TextView by lazy { mRoot.findViewById<TextView>(R.id.tv_want_coin) }
    private val keepOffView: View by lazy { mRoot.findViewById<View>(R.id.keepOffView) }
    private val tvDiscountAmount: TextView by lazy { mRoot.findViewById<TextView>(R.id.tv_discount_amount)}
    private val llDiscountDetail: LinearLayout by lazy { mRoot.findViewById<LinearLayout>(R.id.ll_discount_detail)}
    private val discountDetail: LinearLayout by lazy { mRoot.findViewById<LinearLayout>(R.id.discount_detail)}
    private val showFdTip: TextView by lazy { mRoot.findViewById<TextView>(R.id.showFdTip) }

    /**
     * A calculator left null counts as zero items and zero price in every sum below.
     */
    var caculaterShopCar: ICalculateShopCar? = null

    //ex_shop_car
    var caculaterExShopCar: SmallExchangeShopCarItem? = null

    //套餐购物车
    var caculaterCombinationShopCar: SmallCombinationShopCarItem? = null

    /**
     * Host hooks: the bar only validates and forwards, and it never deletes or submits anything
     * itself.
     */
    var commitCallback: (() -> Unit)? = null
    var deleteCallback: (() -> Unit)? = null
    /**
     * Receives the regular cart's current payable price, or null when no regular cart calculator
     * is set.
     */
    var discountDetailCallback: ((price: Double?) -> Unit)? = null
    var fullReductionCallback: (() -> Unit)? = null
    var onCheckedChangeCallBack: ((checked: Boolean) -> Unit)? = null

    companion object {
        /**
         * nowMod values other than these two leave the button text and the overlay as they were.
         */
        const val MODE_DELETE = 0
        const val MODE_COMMIT = 1
        const val MODE_DELETE_STRING = "删除"
        const val MODE_COMMIT_STRING = "去结算"
        const val MODE_COUNT_STRING = "领券结算"
        const val FREE_MODE_NUMBER = 1
        const val FREE_MODE_MONEY = 2
    }

    //0代表删除 1代表提交订单
    var nowMod = MODE_COMMIT
        set(value) {
            // Setting nowMod, even to its current value, recomputes the whole bar. The initial
            // value does not run the setter, so nothing is drawn until the first assignment.
            field = value
            //处理全选和计算价格
            val checked = (caculaterShopCar?.checkedGoodItemCount() ?: 0) + (caculaterExShopCar?.checkedGoodItemCount() ?: 0) + (caculaterCombinationShopCar?.getSelectCount() ?: 0)
            val selectAll = (caculaterShopCar?.goodEffectiveItemsCount() ?: 0) + (caculaterExShopCar?.checkedGoodItemCount() ?: 0) + (caculaterCombinationShopCar?.getAllCount() ?: 0)
            // For small-B users in commit mode with mPackageConditions 1, the button needs at
            // least mBaseDeliveryQuantity selected items. For example, a minimum of 5 with 3
            // selected disables it, and 5 selected enables it. Small-B delete mode counts only the
            // regular cart.
            if (LocalUserInfoManager.isSmallB()) {
                if (value == 1) {
                    if (mPackageConditions == 1) {
                        tvDelgoods.isEnabled = if (!(checked < mBaseDeliveryQuantity || checked == 0)) bgCan else bgUn
                    } else {
                        tvDelgoods.isEnabled = if (checked == 0) {
                            bgUn
                        } else {
                            bgCan
                        }
                    }
                } else {
                    tvDelgoods.isEnabled = if ((caculaterShopCar?.checkedGoodItemCount()
                                    ?: 0) == 0) {
                        bgUn
                    } else {
                        bgCan
                    }
                }
            } else {
                tvDelgoods.isEnabled = if (checked == 0) {
                    bgUn
                } else {
                    bgCan
                }
            }
            // The box is ticked only when checked equals selectAll. This includes the case where
            // both are 0.
            if (checked == selectAll || checked == 0) {
                allCheckBox.text = "全选"
                allCheckBox.isChecked = checked == selectAll
            } else if (checked < selectAll) {
                allCheckBox.text = "全选"
                allCheckBox.isChecked = false
            }
            // The payable total is the regular cart price plus the combo cart total, e.g. 12.5 and
            // 7.3 give 19.8 before formatDouble2. The exchange cart is shown separately, in coins.
            tvSholdPayPrice.text = (
                    (caculaterShopCar?.realNowPayPrice() ?: 0.0)
                            + (caculaterCombinationShopCar?.mGroupCarBean?.totalAmount ?: 0.0)).formatDouble2()
            // 是否显示旺金币选项
            val showCoin = (caculaterExShopCar?.checkedGoodItemCount() ?: 0) > 0
            // The coin label appears only when at least one exchange item is selected, and it
            // shows the exchange cart's mCartAmount.
            tvWantCoin.visibility = if (showCoin) View.VISIBLE else View.GONE
            val checkedCoinNumber = caculaterExShopCar?.mCartAmount ?: 0.0
            tvWantCoin.text = "${DoubleMathUtils.formatDouble2(checkedCoinNumber)}旺金币"
            when (value) {
                MODE_DELETE -> {
                    tvDelgoods.text = MODE_DELETE_STRING
                    // keepOffView is shown in delete mode and hidden on checkout.
                    keepOffView.visibility = View.VISIBLE
                }
                MODE_COMMIT -> {
                    tvDelgoods.text = MODE_COMMIT_STRING
                    val count = (caculaterShopCar?.checkedGoodItemCount() ?: 0)+(caculaterExShopCar?.checkedGoodItemCount()?:0)+(caculaterCombinationShopCar?.getSelectCount()?:0)
                    // Counts above 99 are capped in the label: 120 selected shows "去结算(99+)" and 7
                    // shows "去结算(7)".
                    val confirmSize: Any = if (count > 99) "99+" else count
                    // A usedCouponStatus of -1 in the regular cart's discount detail switches the
                    // label to the coupon wording.
                    val usedCouponStatus = caculaterShopCar?.discountDetail()?.usedCouponStatus == -1
                    tvDelgoods.text = if (usedCouponStatus) {
                        "$MODE_COUNT_STRING($confirmSize)"
                    } else {
                        "$MODE_COMMIT_STRING($confirmSize)"
                    }
                    keepOffView.visibility = View.GONE
                }

            }
        }

    /**
     * The value 1 enforces the minimum order quantity, and any other value accepts any non-empty
     * selection. Changing it does not refresh the bar, so call this before
     * updateBaseDeliveryQuantity, whose setter reads it, or follow it with updateTrigger.
     */
    private var mPackageConditions = 1

    // 起订量变化时刷新结算按钮的可用状态
    private var mBaseDeliveryQuantity = 0
        set(value) {
            // This setter refreshes only the button's enabled state, not the labels or totals.
            field = value
            val checked = (caculaterShopCar?.checkedGoodItemCount() ?: 0) + (caculaterExShopCar?.checkedGoodItemCount() ?: 0) + (caculaterCombinationShopCar?.getSelectCount() ?: 0)
            if (LocalUserInfoManager.isSmallB() && nowMod == MODE_COMMIT && mPackageConditions == 1) {
                tvDelgoods.isEnabled = if (checked < value || checked == 0) bgUn else bgCan
            } else {
                tvDelgoods.isEnabled = if (checked == 0) bgUn else bgCan
            }
        }

    /**
     * Reassigns nowMod to itself so the setter runs again after cart data changes.
     */
    val updateTrigger = { nowMod = nowMod }
    /**
     * These are the enabled-state values assigned to tvDelgoods.isEnabled.
     */
    private val bgCan = true
    private var bgUn = false

    fun updatePackageConditions(value: Int) {
        mPackageConditions = value
    }

    fun updateBaseDeliveryQuantity(value: Int) {
        mBaseDeliveryQuantity = value
    }

    /**
     * The label lets the fast-click checks return from this lambda alone.
     */
    val onClickListener: (view: View) -> Unit = injectClickFilter@{ view: View ->
        when (view) {
            tvDelgoods -> {
                when (nowMod) {
                    MODE_DELETE -> {
                        // Delete mode counts only the regular cart, and the fast-click check runs
                        // only when something is selected.
                        val count = (caculaterShopCar?.checkedGoodItemCount() ?: 0)
                        if (count > 0) {
                            if (DoubleCarClickUtils.isFastDoubleClick(view)) {
                                return@injectClickFilter
                            }
                            deleteCallback?.invoke()
                        }
                    }
                    MODE_COMMIT -> {
                        // Repeated taps are dropped before any validation or toast.
                        if (DoubleCarClickUtils.isFastDoubleClick(view)) {
                            return@injectClickFilter
                        }
                        // isFlag stays false unless a branch below approves, so commitCallback
                        // fires only for a validated selection.
                        var isFlag = false
                        if (LocalUserInfoManager.isSmallB()) {
                            val count = (caculaterShopCar?.checkedGoodItemCount() ?: 0)+(caculaterExShopCar?.checkedGoodItemCount() ?: 0)+(caculaterCombinationShopCar?.getSelectCount()?:0)
                            if (mPackageConditions == 1) {
                                if (count > 0) {
                                    // For example, a minimum of 10 with 8 selected gives false and
                                    // a toast naming 10. With nothing selected there is no toast
                                    // at all.
                                    isFlag = count >= mBaseDeliveryQuantity
                                    if (falsely(isFlag)) {
                                        "订单起订量为${mBaseDeliveryQuantity}箱，当前订单购买商品数不满足最低起订量。".showToast()
                                    }
                                }
                            } else {
                                if (count > 0) isFlag = true
                            }
                        } else {
                            // Users who are not small-B are validated only on the regular cart's
                            // selection.
                            if ((caculaterShopCar?.checkedGoodItemCount() ?: 0) > 0) {
                                isFlag = true
                            }
                        }
                        if (isFlag) {
                            commitCallback?.invoke()
                        }
                    }
                }
            }
            allCheckBox -> {
                // Reports the checkbox state after the click has toggled it. The host then selects
                // or clears the items and refreshes the bar.
                onCheckedChangeCallBack?.invoke(allCheckBox.isChecked)
            }
            discountDetail -> {
                // Taps do nothing while the discount detail row is hidden.
                if (llDiscountDetail.visibility == View.VISIBLE) {
                    discountDetailCallback?.invoke(caculaterShopCar?.caculateNowPayPrice())
                }
            }
        }
    }

    fun toggleMode(mode: Int): Int {
        // Mode 0 becomes 1, 1 becomes 0 and anything else becomes 1. The new mode is returned.
        nowMod = when (mode) {
            MODE_DELETE -> MODE_COMMIT
            MODE_COMMIT -> MODE_DELETE
            else -> MODE_COMMIT
        }
        return nowMod
    }

    fun updateMode(mode: Int) {
        nowMod = mode
    }

    /**
     * 更新满减信息
     */
    fun updateFdInfo(fullReductionAmount: Double) {
        // The tip is hidden for amounts of zero or below, but its text and listener are still set.
        showFdTip.visibility = if (fullReductionAmount > 0) View.VISIBLE else View.GONE

        val startTip = if (LocalUserInfoManager.isSpurt()) {
            "未加价可满减"
        } else {
            "共可满减"
        }
        // Builds the prefix, the red amount, " 元" and a red " 明细", then replaces the "[晕]"
        // placeholder with an arrow image span sized 6 by 8 dp with a 2 dp left margin.
        showFdTip.text = (startTip)
            .addSpan(fullReductionAmount.formatDouble2(), ColorSpan("#FA2C19"))
            .addSpan(" 元")
            .addSpan(" 明细[晕]", ColorSpan("#FA2C19"))
            .replaceSpan("[晕]") {
                CenterImageSpan(
                    showFdTip.context,
                    R.mipmap.arror_right_red
                ).setDrawableSize(6.dp().toInt(), 8.dp().toInt())
                    .setMarginHorizontal(2.dp().toInt(), 0)
            }

        // The listener is replaced on every call, and doubleClick drops repeated taps.
        showFdTip.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            fullReductionCallback?.invoke()
        }
    }
}
