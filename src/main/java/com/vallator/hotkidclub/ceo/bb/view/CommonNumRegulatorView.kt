/*
 * A quantity stepper view in which the add and reduce buttons change num by buyAddNum, and every
 * assignment to num, whether from a tap or from outside, runs through the num setter. That setter
 * passes the target through mNumChangeInterceptor in order, with each lambda able to replace it,
 * then snaps it to the start-sale and step rules, fires mNumChangeCallBack on a real change and
 * shows the result. The init block reads the XML attributes before any lazy view is touched, so a
 * custom layout id and custom icons take effect.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 *    desc   : 商品数量加减 控件
 */
class CommonNumRegulatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLayoutId: Int = R.layout.view_num_regulatore
    /**
     * Inflation is deferred until the first view access, which happens in init after mLayoutId may
     * have been replaced from attributes.
     */
    private val mRootView by lazy { View.inflate(context, mLayoutId, this) }
    private val mBtnReduce by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageButton>(R.id.btn_reduce) }
    private val mShowNum by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<TextView>(R.id.show_num) }
    private val mBtnAdd by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageButton>(R.id.btn_add) }
    /**
     * TextView applies these filters in setText too, so the shown number is cut to 3 or 4
     * characters.
     */
    private val filter = arrayOf<InputFilter>(
            InputFilter.LengthFilter(if (LocalUserInfoManager.isCC()) 3 else 4)
    )
    var minValue: Int = Int.MIN_VALUE
    var maxValue: Int = Int.MAX_VALUE
    var startSaleNum: Int = 1
    var buyAddNum: Int = 1
    internal var num: Int = 0
        set(value) {
            var targetNum = value
            // Keeps the value held before this assignment, whatever the interceptors and snapping
            // then do.
            beforeInputNum = field
            //mNumChangeInterceptor 拦截器是否返回了 某个值 null则不处理
            mNumChangeInterceptor.forEach { it.invoke(field, targetNum)?.apply { targetNum = this } }
            if (isCarPage) {
                if(targetNum>maxValue) {
                    targetNum =maxValue
                }
                // Rounds down to startSaleNum plus a whole multiple of buyAddNum, e.g. start 2,
                // step 3, target 10 gives 2 + 2*3 = 8; division truncates toward zero, so target 0
                // gives 2.
                targetNum  = (targetNum - startSaleNum)/buyAddNum*buyAddNum+startSaleNum//商品组最小一起购数字
            } else {
                // Values at or below the base (buyAddNum when ptIsCarExist, else startSaleNum)
                // become the base; above it, snapping happens only when the step or start exceeds
                // 1.
                if (targetNum <= (if (ptIsCarExist) buyAddNum else startSaleNum)) {
                    targetNum = (if (ptIsCarExist) buyAddNum else startSaleNum)
                }else{
                    if (buyAddNum > 1||startSaleNum>1){
                        if (targetNum>maxValue) {
                            targetNum =maxValue
                        }
                        var startNum = if (ptIsCarExist) buyAddNum else startSaleNum
                        targetNum  = (targetNum - startNum)/buyAddNum*buyAddNum+startNum
                    }
                }
            }
            // ignoreChangeCall silences a single assignment: the else branch clears it, whether or
            // not the value changed.
            if (field != targetNum && !ignoreChangeCall) {
                mNumChangeCallBack?.invoke(targetNum)
            }else{
                ignoreChangeCall=false
            }
            field = targetNum
            mShowNum.text = field.toString()
        }
    var ignoreChangeCall = false
    //true 结算页中的货车页面
    var isCarPage = false

    //pt模式中 用来判断车辆里面的货的数量
    var ptIsCarExist = false
    /**
     * Captures startSaleNum as it is at construction, which is 1.
     */
    var beforeInputNum = startSaleNum
    var textClickCallBack: ((Int) -> Unit)? = null
        set(textClickCallBack) {
            // The listener reads num at click time, not when the callback is assigned.
            textClickCallBack?.apply { mShowNum.setOnClickListener { textClickCallBack(num) } } ?: mShowNum.setOnClickListener(null)
            field = textClickCallBack
        }
    var addClickCallBack: ((View?) -> Unit)? = null
    var reduceClickCallBack: ((View?) -> Unit)? = null
    var useButtonChangeInterceptor: Boolean = true


    //优先使用你自己设定的 用于外部设定某一场景的值范围
    fun setMaxNum(maxNum: Int) {
        maxValue = maxNum
        // Reapplies the length filter when the maximum changes.
        mShowNum.filters = filter
        // The add icon shows enabled only for a positive maximum; the reduce check below compares
        // with startSaleNum, so call setStartSaleNums first.
        mBtnAdd.setImageResource(if (maxNum > 0) ic_add_enable else ic_add_disable_)
    }

    fun setMinNum(minNum: Int) {
        minValue = minNum
        mBtnReduce.setImageResource(if (minNum > startSaleNum) ic_reduce_enable else ic_reduce_disable_)
    }

    fun setStartSaleNums(startSaleNums: Int) {
        startSaleNum = startSaleNums
    }

    @DrawableRes
    private var ic_reduce_disable_: Int =R.mipmap.icon_light_buy_minus
    @DrawableRes
    private var ic_reduce_enable: Int = R.mipmap.icon_height_buy_minus
    @DrawableRes
    private var ic_add_disable_: Int = R.mipmap.icon_light_buy_add
    @DrawableRes
    private var ic_add_enable: Int = R.mipmap.icon_height_buy_add
    var mNumChangeCallBack: ((Int) -> Unit)? = null
    /**
     * Each lambda takes (current, target) and returns a replacement target or null to leave it;
     * those added from outside run after the built-in ones.
     */
    val mNumChangeInterceptor = ArrayList<(before: Int, target: Int) -> Int?>(5)

    private val click = fun(it: View) {
        // A tap for which doubleClick reports true changes nothing.
        if (doubleClick(it)) {
            return
        }
        when (it) {
            mBtnAdd -> {
                // Goes through the num setter, so clamping and snapping apply before
                // addClickCallBack runs; that callback fires only for button taps.
                num += buyAddNum
                //只有点击了 本身的按钮 才会回调啊
                addClickCallBack?.invoke(it)
            }
            mBtnReduce -> {
                num -= buyAddNum
                reduceClickCallBack?.invoke(it)
            }
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonNumRegulatorView, defStyleAttr, 0)
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)
            when (index) {
                R.styleable.CommonNumRegulatorView_max_ -> maxValue = typedArray.getInt(index, Int.MAX_VALUE)
                R.styleable.CommonNumRegulatorView_min_ -> minValue = typedArray.getInt(index, Int.MIN_VALUE)
                R.styleable.CommonNumRegulatorView_icon_reduce_disable -> ic_reduce_disable_ = typedArray.getResourceId(index, ic_reduce_disable_)
                R.styleable.CommonNumRegulatorView_icon_add_disable -> ic_add_disable_ = typedArray.getResourceId(index, ic_add_disable_)
                R.styleable.CommonNumRegulatorView_icon_reduce_enable -> ic_reduce_enable = typedArray.getResourceId(index, ic_reduce_enable)
                R.styleable.CommonNumRegulatorView_icon_add_enable -> ic_add_enable = typedArray.getResourceId(index, ic_add_enable)
                R.styleable.CommonNumRegulatorView_use_button_change_interceptor -> useButtonChangeInterceptor = typedArray.getBoolean(index, true)
                R.styleable.CommonNumRegulatorView_num_regulate_layout_id -> mLayoutId =
                        typedArray.getResourceId(index, R.layout.view_num_regulatore)
            }
        }
        typedArray.recycle()
        //默认拦截[最小值, 最大值]
        mNumChangeInterceptor.add { beforeNum, targetNum ->
            when {
                // In range passes through; otherwise a target below minValue is clamped to minValue
                // and one above maxValue to maxValue, e.g. range 1..10, current 8, target 12 gives
                // 10, and current 3, target 0 gives 1.
                targetNum in minValue..maxValue -> null
                targetNum < minValue -> minValue
                targetNum > maxValue -> maxValue
                else -> minValue
            }
        }
        //默认拦截 按钮变化
        if (useButtonChangeInterceptor) {
            // These see the already clamped target but run before snapping, and they only update
            // icons.
            mNumChangeInterceptor.add { _, targetNum ->
                mBtnReduce.setImageResource(if (targetNum > startSaleNum) ic_reduce_enable else ic_reduce_disable_)
                null
            }
            mNumChangeInterceptor.add { _, targetNum ->
                mBtnAdd.setImageResource(if (targetNum != maxValue) ic_add_enable else ic_add_disable_)
                null
            }
        }
        with(mShowNum) {
            filters = filter
        }
        mBtnReduce.setOnClickListener(click)
        mBtnAdd.setOnClickListener(click)
    }

}
