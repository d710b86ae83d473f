/*
 * Provides a plus/minus quantity stepper that shows its count in a text view and changes it only
 * through the num setter. Both buttons step num by startSaleNum. The setter runs every registered
 * interceptor in order, then floors the result to a multiple of startSaleNum, notifies
 * mNumChangeCallBack and updates the text. init reads icons and bounds from XML attributes,
 * registers a range-clamping interceptor and, optionally, two interceptors that swap the button
 * icons.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import kotlin.LazyThreadSafetyMode

class AfterSaleNumRegulatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mLayoutId = R.layout.view_num_regulatore  // 布局文件id
    /**
     * Inflates mLayoutId into this view on first access. init touches a child view only after the
     * attributes are parsed, so a custom view_id layout is the one that gets inflated.
     */
    private val mRootView by lazy { View.inflate(context, mLayoutId, this) }
    /**
     * Lazy with no locking, so these lookups must happen on the UI thread.
     */
    private val mBtnReduce: ImageButton by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageButton>(R.id.btn_reduce) }
    private val mShowNum: TextView by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<TextView>(R.id.show_num) }
    private val mBtnAdd: ImageButton by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageButton>(R.id.btn_add) }
    var maxValue = Int.MAX_VALUE  //数量限制最大值
    var mNumChangeCallBack: ((Int) -> Unit)? = null  //数据改变回调
    private var ic_reduce_disable_ = R.mipmap.icon_light_buy_minus  //当不可减少时背景图
    private var ic_reduce_enable = R.mipmap.icon_height_buy_minus  //当可减少时背景图
    private var ic_add_disable_ = R.mipmap.icon_light_buy_add  //当不可增加时背景图
    private var ic_add_enable = R.mipmap.icon_height_buy_add  //当可增加时背景图
    /**
     * One-shot flag: when true, the next assignment to num skips mNumChangeCallBack. It is cleared
     * on any assignment that does not fire the callback.
     */
    var ignoreChangeCall = false
    /**
     * Each interceptor gets the old value and the current candidate. A non-null return replaces
     * the candidate for the interceptors after it, and null leaves it unchanged.
     */
    val mNumChangeInterceptor = ArrayList<((Int, Int) -> Int?)>(5)
    /**
     * Both buttons share this listener. The step goes through the num setter, so clamping and
     * mNumChangeCallBack run before the per-button callback is invoked.
     */
    private val click: (View) -> Unit = {
        if (it == mBtnAdd) {
            num += startSaleNum
            addClickCallBack?.invoke(it)
        } else if (it == mBtnReduce) {
            num -= startSaleNum
            reduceClickCallBack?.invoke(it)
        }
    }
    var addClickCallBack: ((View) -> Unit)? = null
    var reduceClickCallBack: ((View) -> Unit)? = null
    /**
     * Only read in init, so it takes effect through the XML attribute. Changing it afterwards
     * registers or removes nothing.
     */
    var useButtonChangeInterceptor = true  // 默认使用添加 减少 按钮变化拦截


    internal var num: Int = 0  //数量
        set(value) {
            var newValue = value
            // Records the value from before this assignment, even when the new value turns out
            // unchanged.
            beforeInputNum = field
            // 依次经过拦截器, 返回非空时替换为拦截后的值
            for (interceptor in mNumChangeInterceptor) {
                val interValue = interceptor(field, newValue)
                if (interValue != null) newValue = interValue
            }
            // Example: with startSaleNum 3, maxValue 10 and value 12, the range interceptor yields
            // 10, then 10 / 3 * 3 gives 9, so the count stays a whole multiple of the step.
            if (startSaleNum > 1) {
                if (newValue > maxValue)  //限制最大
                    newValue = maxValue
                //按起售数量去余求整 删除多余的
                newValue = newValue / startSaleNum * startSaleNum
            }
            // The callback fires only for a real change, but the text is refreshed on every
            // assignment.
            if (field != newValue && !ignoreChangeCall) {
                mNumChangeCallBack?.invoke(newValue)
            } else {
                ignoreChangeCall = false
            }
            field = newValue
            mShowNum.text = newValue.toString()
        }

    var beforeInputNum = 0

    /**
     * Only stores the step; the current num and the icons are not recalculated here.
     */
    fun setStartSaleNums(num: Int) {
        startSaleNum = num
    }

    public fun setMaxNum(num: Int) {
        // Does not clamp the current num. The add icon is enabled whenever the limit is positive,
        // regardless of num.
        maxValue = num
        mBtnAdd.setImageResource(
            if (maxValue > 0)
                ic_add_enable
            else
                ic_add_disable_
        )
    }


    public fun setMinNum(num: Int) {
        // The reduce icon is enabled only when the minimum exceeds startSaleNum. num is not
        // re-clamped here.
        minValue = num
        mBtnReduce.setImageResource(
            if (minValue > startSaleNum)
                ic_reduce_enable
            else
                ic_reduce_disable_
        )
    }

    var minValue = Int.MIN_VALUE //数量限制最小值
    var startSaleNum = 1

    init {
        // Takes the default step of 1, since startSaleNum cannot be changed before construction
        // finishes.
        beforeInputNum = startSaleNum
        // Only attributes actually present in XML override the defaults above. The typed array is
        // recycled once parsing ends.
        context.obtainStyledAttributes(attrs, R.styleable.CommonNumRegulatorView, defStyleAttr, 0).apply {
            let {
                for (x in 0 until it.indexCount) {
                    val index = it.getIndex(x)
                    when (index) {
                        R.styleable.CommonNumRegulatorView_ic_add_disable_ -> ic_add_disable_ =
                            it.getResourceId(index, ic_add_disable_)  //当不可增加时背景

                        R.styleable.CommonNumRegulatorView_ic_add_enable -> ic_add_enable =
                            it.getResourceId(index, ic_add_enable)  // 当可增加时背景

                        R.styleable.CommonNumRegulatorView_ic_reduce_disable_ -> ic_reduce_disable_ =
                            it.getResourceId(index, ic_reduce_disable_)  // 当不可减少时背景

                        R.styleable.CommonNumRegulatorView_ic_reduce_enable -> ic_reduce_enable =
                            it.getResourceId(index, ic_reduce_enable) // 当可减少时背景图

                        R.styleable.CommonNumRegulatorView_view_id -> mLayoutId =
                            it.getResourceId(index, R.layout.view_num_regulatore) //NumberRegulatorView 布局文件id

                        R.styleable.CommonNumRegulatorView_maxValue -> maxValue =
                            it.getInt(index, Int.MAX_VALUE) //数量限制的最大值

                        R.styleable.CommonNumRegulatorView_minValue -> minValue =
                            it.getInt(index, Int.MIN_VALUE) // 数量限制的最小值

                        R.styleable.CommonNumRegulatorView_use_button_change_active ->
                            useButtonChangeInterceptor = it.getBoolean(index, true)
                        else -> {}
                    }
                }
            }
            recycle()
        }
        // Clamps out-of-range candidates: with range 0..10, going from 8 to 12 gives 10, and from
        // 0 to -1 gives 0. It is registered first, so the icon interceptors see the clamped value.
        mNumChangeInterceptor.add { oldV, newV ->
            if (newV > maxValue || minValue > newV) { //新值超出最小值与最大值的范围
                if (newV > maxValue) {  //设置为最大值
                    maxValue
                } else if (newV > maxValue) {
                    maxValue
                } else {
                    minValue
                }
            } else {
                null
            }
        }

        if (useButtonChangeInterceptor) {
            mNumChangeInterceptor.add { _: Int, newV: Int ->
                //最小值为0时 数量不小于起售数量即可减少, 否则需大于起售数量
                if (minValue == 0) {
                    mBtnReduce.setImageResource(
                        if (newV >= startSaleNum)
                            ic_reduce_enable
                        else
                            ic_reduce_disable_
                    )
                } else {
                    mBtnReduce.setImageResource(
                        if (newV > startSaleNum)
                            ic_reduce_enable
                        else
                            ic_reduce_disable_
                    )
                }
                null
            }
            // The add icon goes inactive only when the value equals maxValue exactly. Returning
            // null keeps the value.
            mNumChangeInterceptor.add { _: Int, newV: Int ->
                mBtnAdd.setImageResource(
                    if (newV != maxValue)
                        ic_add_enable
                    else
                        ic_add_disable_
                )
                null
            }
        }
        mBtnReduce.setOnClickListener(click)
        mBtnAdd.setOnClickListener(click)
    }

    /**
     * A text click reports num as it is at click time, not as it was when the callback was set.
     */
    var textClickCallBack: ((Int) -> Unit)? = null
        set(value) {
            if (value != null)
                mShowNum.setOnClickListener { value.invoke(num) }
            else
                mShowNum.setOnClickListener(null)
            field = value
        }
}
