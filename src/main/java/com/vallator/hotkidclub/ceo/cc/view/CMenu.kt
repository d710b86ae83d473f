/*
 * Bottom bar of the cart with a select-all box, payable amount, discount total and one action
 * button that either deletes or checks out. Every redraw goes through the `nowMod` setter, which
 * re-reads counts and amounts from `caculaterShopCar` and then labels the button for the mode.
 * `updateTrigger` re-applies the current mode after cart data changes, and `toggleMode` switches
 * between the two modes. All clicks pass through `onClickListener` to the matching callback.
 * `caculaterShopCar` must be set before any redraw shows data.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.graphics.Color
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
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val MODE_DELETE = 0
        const val MODE_COMMIT = 1
        const val MODE_DELETE_STRING = "删除"
        const val MODE_COMMIT_STRING = "去结算"
        const val MODE_COUNT_STRING = "领券结算"
    }

    /**
     * With a parent given and attach set to true, `inflate` returns that parent, so `mRoot` is
     * this view itself.
     */
    val mRoot = LayoutInflater.from(context).inflate(R.layout.item_shop_car_bottom_menu, this, true)

    private val allCheckBox: CheckBox by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<CheckBox>(R.id.all_check_box)
    }

    private val tvDelgoods: Button by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<Button>(R.id.tv_delgoods)
    }

    private val tvSholdPayPrice: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<TextView>(R.id.tv_shold_pay_price)
    }

    private val tvDiscountAmount: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<TextView>(R.id.tv_discount_amount)
    }
    private val llDiscountDetail: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<LinearLayout>(R.id.ll_discount_detail)
    }


    private val keepOffView: View by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<View>(R.id.keepOffView)
    }

    private val discountDetail: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRoot.findViewById<LinearLayout>(R.id.discount_detail)
    }


    /**
     * 0 删除
     *
     * 1 结算
     */
    var nowMod: Int = MODE_COMMIT
        set(value) {
            // Only the backing field is set here. Nothing is drawn at construction, so the bar
            // stays as inflated until a mode is set or `updateTrigger` runs.
            field = value
            val shopCar = caculaterShopCar
            if (shopCar != null) {
                //当前选中的
                val fish = shopCar.checkedGoodItemCount()
                //所有的
                val whole = shopCar.goodEffectiveItemsCount()
                // The button turns grey when nothing is checked, and that holds in both modes.
                tvDelgoods.setBackgroundResource(
                    if (fish == 0) {
                        bgUn
                    } else {
                        bgCan
                    }
                )

                //优惠信息
                llDiscountDetail.visibility = if (fish > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                when {
                    // With no effective items both counts are 0 and equal, so the box shows "全选"
                    // checked.
                    fish == whole || fish == 0 -> {
                        //全选文本
                        allCheckBox.text = "全选"
                        allCheckBox.isChecked = fish == whole
                    }
                    // A checked count above `whole` matches neither branch and leaves the box as
                    // it was.
                    fish < whole -> {
                        //已选文字
                        allCheckBox.text = "已选($fish)"
                        allCheckBox.isChecked = false
                    }
                }

                //应付金额
                val realPrice = shopCar.realNowPayPrice()
                // The bar shows `realNowPayPrice`, while the discount-detail click passes
                // `caculateNowPayPrice` instead.
                tvSholdPayPrice.text = DoubleMathUtils.formatDouble2(realPrice)

                //优惠金额
                shopCar.discountDetail()?.let {
                    //总的优惠金额
                    val discountAmount = it.couponDiscountAmount + it.pointDeductionRmbAmount + it.fullReductionAmount
                    //优惠金额
                    llDiscountDetail.visibility = if (discountAmount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    //金额
                    tvDiscountAmount.text = DoubleMathUtils.formatDouble2(discountAmount)
                }
            }
            // The label and `keepOffView` are set after the data, so a mode other than 0 or 1
            // leaves both unchanged.
            when (value) {
                MODE_DELETE -> {
                    //逻辑状态
                    //显示的文字
                    tvDelgoods.text = MODE_DELETE_STRING
                    // `keepOffView` is shown only in delete mode and hidden again in commit mode.
                    keepOffView.visibility = View.VISIBLE

                }
                MODE_COMMIT -> {
                    // The plain label is set first, so it stays without a count when no cart is
                    // attached.
                    tvDelgoods.text = MODE_COMMIT_STRING
                    //逻辑状态
                    //显示的文字
                    caculaterShopCar?.let {
                        //构造显示的文字
                        val size = if (it.checkedGoodItemCount() > 99) {
                            "99+"
                        } else {
                            // For example, 120 checked items give "去结算(99+)", and 5 give "去结算(5)".
                            it.checkedGoodItemCount()
                        }
                        //判断状态
                        val couponDetail = it.discountDetail()
                        //-1 未领券
                        if (couponDetail?.usedCouponStatus == -1) {
                            tvDelgoods.text = "${MODE_COUNT_STRING}($size)"
                        }
                        else {
                            // A null discount detail also lands here.
                            tvDelgoods.text = "${MODE_COMMIT_STRING}($size)"
                        }
                    }
                    keepOffView.visibility = View.GONE

                }
            }
        }


    /**
     * The new mode is derived from the argument, not from `nowMod`. Any unknown value falls back
     * to commit, and the mode actually applied is returned.
     */
    fun toggleMode(mode: Int): Int {
        when (mode) {
            MODE_DELETE -> nowMod = MODE_COMMIT
            MODE_COMMIT -> nowMod = MODE_DELETE
            else -> nowMod = MODE_COMMIT
        }
        return nowMod
    }

    fun updateMode(mode: Int) {
        nowMod = mode
    }


    /**
     * Reassigning the same mode runs the setter again, which refreshes every field from the cart.
     */
    val updateTrigger: () -> Unit = {
        updateMode(nowMod)
    }

    var caculaterShopCar: ICalculateShopCar? = null

    //删除回调
    var deleteCallback: (() -> Unit)? = null

    //去结算回调
    var commitCallback: (() -> Unit)? = null

    //全选改变状态回调
    var onCheckedChangeCallBack: ((Boolean) -> Unit)? = null

    //优惠明细
    var discountDetailCallback: ((Double?) -> Unit)? = null

    val colorUn: Int = Color.parseColor("#DCDEE0")
    val colorCan: Int = Color.parseColor("#FC556C")

    val bgUn = R.drawable.shape_corner16_solid_dcdee0
    val bgCan = R.drawable.shape_corner16_solid_416ffc


    /**
     * The clicked view is matched by identity against the lazily found children.
     */
    val onClickListener: (View) -> Unit = {
        when (it) {
            tvDelgoods -> {
                //删除与去结算
                when (nowMod) {
                    MODE_DELETE -> {
                        // The callback is skipped when no cart is set or when nothing is checked,
                        // even if the button is tapped.
                        if ((caculaterShopCar?.checkedGoodItemCount() ?: 0) > 0) {
                            deleteCallback?.invoke()
                        }
                    }
                    MODE_COMMIT -> {
                        if ((caculaterShopCar?.checkedGoodItemCount() ?: 0) > 0) {
                            commitCallback?.invoke()
                        }
                    }
                }
            }
            // A CheckBox toggles itself before its click listener runs, so this passes the state
            // after the tap.
            allCheckBox -> {
                //全选
                onCheckedChangeCallBack?.invoke(allCheckBox.isChecked)
            }
            discountDetail -> {
                // This only fires while the discount row is visible. The amount passed is null
                // when no cart is attached.
                if (llDiscountDetail.visibility == View.VISIBLE) {
                    discountDetailCallback?.invoke(caculaterShopCar?.caculateNowPayPrice())
                }
            }
        }
    }

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied to this view because
        // `mRoot` is this view.
        mRoot.layoutParams = LayoutParams(-1, -2)
        tvDelgoods.setOnClickListener { onClickListener(it) }
        allCheckBox.setOnClickListener { onClickListener(it) }
        discountDetail.setOnClickListener { onClickListener(it) }
    }

}
