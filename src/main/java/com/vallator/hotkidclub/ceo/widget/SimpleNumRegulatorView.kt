/*
 * A quantity stepper made of a minus button, a three-digit EditText and a plus button, bounded by
 * minValue and maxValue and stepped by buyAddNum. mNum holds the current value and is kept in line
 * with the text by the TextWatcher, setNum and the click handler; checkBtnState then recolours and
 * enables the buttons. Callers receive (mType, value) through the add, reduce and number-change
 * callbacks, the last one firing only when the EditText loses focus. Layout and limits may come
 * from CommonNumRegulatorView XML attributes.
 */
package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 购物车减号,数量,加号 控件,带减少添加按钮效果,可简单设置下限 上限
 */
class SimpleNumRegulatorView : FrameLayout {
    companion object {
        const val WHOLESALE = 101  //批发 加盟
        const val RETAIL = 102 //零售
    }

    private var mNum = 0
    var maxValue = 999
    /**
     * Step used by both buttons; typed values are not rounded to it.
     */
    var buyAddNum : Int = 1
    private var mUnit = ""

    private var mAddClickCallBack: ((Int, Int) -> Unit)? = null
    private var mReduceClickCallBack: ((Int, Int) -> Unit)? = null
    private var mNumChangeCallBack: ((Int, Int) -> Unit)? = null
    /**
     * Passed as the first argument of every callback, set through setType, for example WHOLESALE
     * or RETAIL.
     */
    private var mType: Int = 0 //计算符类型
    private var mEditTextFocus: ((View, Boolean) -> Unit)? = null
    private var mLayoutId = R.layout.view_simple_num_regulator
    /**
     * Lazy so that inflation waits until the constructor has read a custom layout from the
     * attributes.
     */
    private val mRootView: View by lazy {
        View.inflate(context, mLayoutId, this)
    }

    private val flReduce: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<FrameLayout>(R.id.fl_reduce)
    }
    private val etShowNum: EditText by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<EditText>(R.id.et_show_num)
    }
    private val flAdd: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<FrameLayout>(R.id.fl_add)
    }
    private val ivAdd: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.iv_add)
    }
    var minValue = 0
    private val ivReduce: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.iv_reduce)
    }

    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){

        // Only attributes present in XML are visited, so absent ones keep the field defaults of
        // 999, 0 and view_simple_num_regulator.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonNumRegulatorView, defStyleAttr, 0)
        val count = array.indexCount
        for (i in 0 until count) {
            val index = array.getIndex(i)
            when (index) {
                R.styleable.CommonNumRegulatorView_is_ltem_layout_name ->
                    mLayoutId = array.getResourceId(index, R.layout.view_num_regulatore)
                R.styleable.CommonNumRegulatorView_maxValue ->
                    maxValue = array.getInt(index, Int.MAX_VALUE)
                R.styleable.CommonNumRegulatorView_minValue ->{
                    minValue = array.getInt(index, Int.MIN_VALUE)
                }
            }

        }
        array.recycle()
        // This first access to etShowNum forces inflation with the chosen layout; the watcher is
        // not yet attached, so nothing fires.
        etShowNum.setText("")
        flReduce.setOnClickListener(click)
        flAdd.setOnClickListener(click)

        etShowNum.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        //视输入编辑框内容变化为数量变化
        etShowNum.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mNum = getCurNum()
                // Empty text reads as 0; a value below minValue is replaced by minValue, and a value
                // above maxValue shows a toast and is replaced by maxValue, e.g. maxValue 50 and
                // typed 120 become 50. setNum re-enters this watcher with the new value, which then passes.
                if (minValue <= mNum && mNum <= maxValue) {
                    checkBtnState()
                } else if (mNum < minValue) {
                    setNum(minValue)
                } else {
                    ("最大只能填写" + maxValue + mUnit).showToast()
                    setNum(maxValue)
                }

            }
        })
        if (etShowNum != null) {
            etShowNum.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                mEditTextFocus?.invoke(v, hasFocus)
                // On losing focus, blank text is reported as -1, otherwise the last parsed mNum.
                if (!hasFocus) {
                    if (etShowNum.text?.trim().toString().isEmpty()) {
                        mNumChangeCallBack?.invoke(mType, -1)
                    } else {
                        mNumChangeCallBack?.invoke(mType, mNum)
                    }

                }
            }
        }

    }

    /**
     * 处理点击事件
     */
    private val click = { v: View ->
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            // Clearing focus first fires the focus listener, so a typed value is reported before
            // the step is applied.
            etShowNum.clearFocus()
            getCurNum()
            // A step is applied only if the result stays in bounds: mNum 4, buyAddNum 2 and
            // maxValue 5 give 6, which exceeds 5, so nothing changes and no callback fires.
            if (v == flAdd) { //加号按钮点击
                if (mNum + buyAddNum <= maxValue) {
                    mNum += buyAddNum
                    setNum(mNum)
                    mAddClickCallBack?.invoke(mType, mNum)
                }
            } else if (v == flReduce) { //减号按钮点击
                if (mNum - buyAddNum >= minValue) {
                    mNum -= buyAddNum
                    setNum(mNum)
                    mReduceClickCallBack?.invoke(mType, mNum)
                }
            }
            checkBtnState()
        }
    }

    /**
     * 获取当前数字
     */
    private fun getCurNum(): Int {
        if (etShowNum.getText() == null || etShowNum.getText().length == 0)
            return 0
        return etShowNum.getText().trim().toString().toInt()
    }

    /**
     * One lambda serves add, reduce and number change, so the receiver sees only the type and the
     * new value, not which action caused it.
     */
    fun setOneCallback(callBack: ((Int, Int) -> Unit)?, editTextFocus: ((View, Boolean) -> Unit)? = null) {
        setAddClickCallBack(callBack)
        setReduceClickCallBack(callBack)
        setNumChangeCallBack(callBack)
        setEditFocusClickCallBack(editTextFocus)
    }

    /**
     * 本控件焦点变化反馈
     */
    fun setEditFocusClickCallBack(editTextFocus: ((View, Boolean) -> Unit)?) {
        mEditTextFocus = editTextFocus
    }

    /**
     * 加号按钮点击反馈
     */
    fun setAddClickCallBack(addClickCallBack: ((Int, Int) -> Unit)?) {
        mAddClickCallBack = addClickCallBack
    }

    /**
     * 减号号按钮点击反馈
     */
    fun setReduceClickCallBack(reduceClickCallBack: ((Int, Int) -> Unit)?) {
        mReduceClickCallBack = reduceClickCallBack
    }

    /**
     * 数字改变反馈
     */
    fun setNumChangeCallBack(numChangeCallBack: ((Int, Int) -> Unit)?) {
        mNumChangeCallBack = numChangeCallBack
    }

    /**
     * 设置中间 EditText 的值
     */
    fun setNum(num: Int?) {
        // Null clears the text and sets mNum to 0; otherwise the cursor moves to the end. setText
        // also runs the TextWatcher, which re-parses mNum and may replace it with minValue or maxValue.
        if (num == null) {
            this.etShowNum.setText("")
            this.mNum = 0
        } else {
            this.etShowNum.setText(num.toString())
            etShowNum.setSelection(num.toString().length)
            this.mNum = num
        }

        checkBtnState()
    }

    /**
     * 设置增加上限
     */
    fun setMaxNum(num: Int) {
        maxValue = num
        checkBtnState()
    }

    /**
     * 计算符标头
     */
    fun setType(type: Int) {
        mType = type
    }

    fun setUnit(unit:String){
        mUnit = unit
    }

    /**
     * 检查加减按钮的背景
     */
    private fun checkBtnState() {
        // The maximum is tested first, so with minValue and maxValue both 1 and mNum 1, plus is
        // disabled and minus stays enabled.
        if (mNum >= maxValue) {
            ivAdd.setImageResource(R.drawable.ic_add_grey)
            ivReduce.setImageResource(R.drawable.ic_reduce_dark_grey)
            flAdd.isEnabled = false
            flReduce.isEnabled = true
        } else if (mNum <= minValue) {
            ivAdd.setImageResource(R.drawable.ic_add_dark_grey)
            ivReduce.setImageResource(R.drawable.ic_reduce_grey)
            flAdd.isEnabled = true
            flReduce.isEnabled = false
        } else {
            ivAdd.setImageResource(R.drawable.ic_add_dark_grey)
            ivReduce.setImageResource(R.drawable.ic_reduce_dark_grey)
            flAdd.isEnabled = true
            flReduce.isEnabled = true
        }
    }

}
