/*
 * Provides a quantity stepper made of a reduce button, a number text and an add button, inflated
 * lazily from a configurable layout. Button clicks and outside writes all go through the num
 * setter. It runs the interceptor list in order, snaps the value to the sale start and step, fires
 * mNumChangeCallBack and updates the text. Attributes are read in init before any child view is
 * touched, because the first access inflates mLayoutId. Reducing at the start quantity opens a
 * confirmation dialog instead of going lower.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallNumRegulatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var ic_add_disable_: Int = R.mipmap.icon_light_buy_add
    private var ic_add_enable: Int = R.mipmap.icon_height_buy_add
    private var ic_reduce_disable_: Int = R.mipmap.icon_light_buy_minus
    private var ic_reduce_enable: Int = R.mipmap.icon_height_buy_minus
    /**
     * Read only when mRootView is first used, so a later change to it does not swap an already
     * inflated layout.
     */
    private var mLayoutId = R.layout.view_num_regulatore

    var isCarPage = false

    var minValue = Int.MIN_VALUE

    var maxValue = Int.MAX_VALUE

    var startSaleNum = 1 //起售数量

    var buyAddNum = 1    //加购数量

    var ptIsCarExist = false //购物车是否有此商品

    /**
     * Inflates into this FrameLayout on first access, and the three child lookups below trigger
     * it.
     */
    private val mRootView by lazy {
        View.inflate(
            context,
            mLayoutId,
            this
        )
    }
    private val mBtnReduce: ImageButton by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById(R.id.btn_reduce) }
    private val mShowNum: TextView by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById(R.id.show_num) }
    private val mBtnAdd: ImageButton by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById(R.id.btn_add) }
    /**
     * Caps how many characters the number text accepts: 3 when LocalUserInfoManager.isCC is true,
     * 4 otherwise.
     */
    private val filter =
        arrayOf<InputFilter>(InputFilter.LengthFilter(if (LocalUserInfoManager.isCC()) 3 else 4))

    var useButtonChangeInterceptor = true

    /**
     * 通过返回值 来覆盖
     */
    val mNumChangeInterceptor = ArrayList<((Int, Int) -> Int?)>(5)
    /**
     * Every change, whether from a button or from outside, passes through this setter, and the
     * displayed text always follows the stored value.
     */
    internal var num = 0
        set(value: Int) {
            beforeInputNum = field
            var newNum = value
            // Interceptors run in insertion order. Each one sees the old value and the candidate
            // left by the previous one, and returning null keeps that candidate.
            for (interceptor in mNumChangeInterceptor) {
                interceptor(field, newNum)?.let { newNum = it }
            }
            if (isCarPage) {
                if (newNum > maxValue) {
                    newNum = maxValue
                }
                // Rounds down onto the step grid starting at startSaleNum. With startSaleNum 2,
                // buyAddNum 3 and a candidate of 10, re is (10-2)%3 = 2, giving 8.
                val re = (newNum - startSaleNum) % buyAddNum
                newNum -= re
            } else {
                // When the item is already in the cart, the floor is buyAddNum instead of
                // startSaleNum. For example, with start 2 and a candidate of 1, the value becomes
                // 2.
                val start = if (ptIsCarExist) buyAddNum else startSaleNum
                if (newNum <= start) {
                    newNum = start
                } else if (buyAddNum > 1 || startSaleNum > 1) {
                    if (newNum > maxValue) {
                        newNum = maxValue
                    }
                    val re = (newNum - start) % buyAddNum
                    newNum -= re
                }
            }

            // The callback fires only on a real change. ignoreChangeCall silences one assignment
            // and is cleared by the next assignment whether or not the value changed.
            if (field != newNum && !ignoreChangeCall) {
                mNumChangeCallBack?.invoke(newNum)
            } else {
                ignoreChangeCall = false
            }
            field = newNum
            mShowNum.text = newNum.toString()
        }

    /**
     * Takes startSaleNum as it is at construction, which is 1 unless changed later, and is then
     * overwritten with the previous value on every assignment to num.
     */
    var beforeInputNum = startSaleNum


    //外部是否刷新当前数量
    var ignoreChangeCall = false

    var textClickCallBack: ((num: Int) -> Unit)? = null
        set(value) {
            // The listener reads num at click time, so it reports the current value rather than
            // the value when the callback was set.
            value?.run {
                mShowNum.setOnClickListener {
                    value(num)
                }
            } ?: mShowNum.setOnClickListener(null)
            field = value
        }
    var mNumChangeCallBack: ((num: Int) -> Unit)? = null
    var addClickCallBack: ((View) -> Unit)? = null
    var reduceClickCallBack: ((View) -> Unit)? = null

    init {

        // Parsed before any child view is accessed so that a custom layout attribute takes effect
        // on inflation.
        context.obtainStyledAttributes(attrs, R.styleable.CommonNumRegulatorView, defStyleAttr, 0)
            .let {
                for (i in 0 until it.indexCount) {
                    val index = it.getIndex(i)
                    when (index) {
                        R.styleable.CommonNumRegulatorView_ic_add_disable ->
                            ic_add_disable_ = it.getResourceId(
                                index,
                                ic_add_disable_
                            )
                        R.styleable.CommonNumRegulatorView_ic_add_enable -> ic_add_enable =
                            it.getResourceId(index, ic_add_enable)
                        R.styleable.CommonNumRegulatorView_ic_reduce_disable ->
                            ic_reduce_disable_ = it.getResourceId(
                                index,
                                ic_reduce_disable_
                            )
                        R.styleable.CommonNumRegulatorView_ic_reduce_enable -> ic_reduce_enable =
                            it.getResourceId(index, ic_reduce_enable)


                        R.styleable.CommonNumRegulatorView_max -> maxValue =
                            it.getInt(index, Int.MAX_VALUE)
                        R.styleable.CommonNumRegulatorView_min -> minValue =
                            it.getInt(index, Int.MIN_VALUE)
                        R.styleable.CommonNumRegulatorView_useButtonChangeInterceptor -> useButtonChangeInterceptor =
                            it.getBoolean(index, true)

                        R.styleable.CommonNumRegulatorView_layout ->
                            mLayoutId =
                                it.getResourceId(index, R.layout.view_num_regulatore)
                        else -> {
                        }
                    }
                }

                it.recycle()
            }

        //最大值和小值
        mNumChangeInterceptor.add { before, after ->
            when {
                // Out-of-range candidates are pulled back. For example, with before 5, after 200
                // and max 99, the result is 99. Candidates inside the range return null and pass
                // through unchanged.
                after !in minValue..maxValue -> {
                    when {
                        after < minValue -> minValue
                        after > maxValue -> maxValue
                        else -> minValue
                    }
                }
                else -> null
            }
        }
        //按钮变化
        if (useButtonChangeInterceptor) {
            // These run after the range interceptor, so they see the clamped candidate but not the
            // step rounding done later in the setter.
            mNumChangeInterceptor.add { before, after ->
                mBtnReduce.setImageResource(ic_reduce_enable)
                null
            }
            mNumChangeInterceptor.add { before, after ->
                if (after != maxValue) {
                    mBtnAdd.setImageResource(ic_add_enable)
                } else {
                    mBtnAdd.setImageResource(ic_add_disable_)
                }
                null
            }
        }

        mShowNum.filters = filter
        // click is declared below init, but this lambda only looks it up when a tap happens, after
        // construction has finished.
        mBtnReduce.setOnClickListener {
            click(it)
        }
        mBtnAdd.setOnClickListener {
            click(it)
        }

    }

    private val click: (View) -> Unit = { view ->
        when (view) {
            mBtnAdd -> {
                // Adds a step and lets the setter clamp and round it. The add callback runs
                // afterwards, so it sees the updated num.
                num += buyAddNum
                addClickCallBack?.invoke(view)
            }
            mBtnReduce -> {
                when {
                    // At the start quantity, the text shows 0 while num itself stays unchanged
                    // until the dialog is answered.
                    num == startSaleNum && (num - startSaleNum) <= 0 -> {
                        mShowNum.text = 0.toString()
                        mBtnReduce.setImageResource(ic_reduce_disable_)
                        SmallCommonDialog.Builder(context)
                            .setTitle("提示")
                            .setTips("您是否要删除该商品？", true)
                            .setCancelVisible(true)
                            .setOnClick {
                                // Confirming reports 0 straight to the change callback and never
                                // writes num.
                                mNumChangeCallBack?.invoke(0)
                                reduceClickCallBack?.invoke(view)
                            }
                            .setOnCancelClick {
                                // Cancelling restores the text from the unchanged num and
                                // re-enables the reduce icon.
                                mShowNum.text = num.toString()
                                mBtnReduce.setImageResource(ic_reduce_enable)
                            }
                            .show()
                    }
                    else -> {
                        num -= buyAddNum
                        reduceClickCallBack?.invoke(view)
                    }
                }

            }
            else -> {
            }
        }
    }
}
