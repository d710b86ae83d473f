/*
 * A number stepper: an edit field between add and reduce buttons, with the value held in mNum and
 * kept within minValue..maxValue. Typing goes through InputFilterMinMax and then mTxtWatcher,
 * which stores only in-range values; the buttons change mNum by buyAddNum through setNum.
 * updateUIState greys out and disables whichever button cannot move further. mNumChangeCallBack
 * reports the value after a button step or when the field loses focus. setMaxNum must be called
 * before the buttons work, because maxValue 0 disables both.
 */
package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ViewEditEmptyInputBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick

/**
 * 有些编辑框在没有输入时 不希望显示数值
 */
class EditEmptyInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val mContext: Context = context

    //布局
    private val mBinding: ViewEditEmptyInputBinding by lazy {
        // The layout is inflated with attachToRoot true, so it becomes a child of this
        // FrameLayout. init touches it, so it is created during construction.
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.view_edit_empty_input, this, true
        )
    }

    /**
     * Typing does not fire this callback. A typed value is reported only when the field loses
     * focus.
     */
    var mNumChangeCallBack: ((Int) -> Unit)? = null

    /**
     * minValue stays 0 in this class, so every range starts at zero.
     */
    private var minValue: Int = 0

    private var maxValue: Int = 0

    private var mNum = 0

    /**
     * The step for both buttons. It is fixed at 1 here.
     */
    private var buyAddNum = 1

    private val mTxtWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // 只接受范围内的输入值
            val numInt = s.toString().toIntOrNull() ?: 0
            // Out-of-range text leaves mNum unchanged. Empty text parses as 0, so clearing the
            // field sets mNum to 0 while minValue is 0.
            if(numInt > maxValue || minValue > numInt ) return
            mNum = numInt
            updateUIState()
        }
    }

    init {
        //初始化构造
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //事件注册
        mBinding.flAdd.setOnClickListener(this)
        mBinding.flReduce.setOnClickListener(this)
        mBinding.etShowNum.addTextChangedListener(mTxtWatcher)
        // On focus loss, the last accepted value is reported, not the raw text.
        mBinding.etShowNum.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) mNumChangeCallBack?.invoke(getShowNum())
        }
    }

    fun getShowNum() = mNum


    fun edClearFocus() = mBinding.etShowNum.clearFocus()

    /**
     * 设置初始值，不触发[mTxtWatcher] 不触发[mNumChangeCallBack]
     * [isZero]如果initNum 为0 但不想显示空 则为true
     */
    fun setShowNum(initNum: Int?,isZero:Boolean = false) {
        // The watcher is detached while the text is set programmatically, so it does not run for
        // this change.
        mBinding.etShowNum.removeTextChangedListener(mTxtWatcher)
        this.setNum(initNum,isZero)
        mBinding.etShowNum.addTextChangedListener(mTxtWatcher)
    }


    private fun setNum(initNum: Int?,isZero:Boolean = false) {
        this.mNum = initNum ?: 0
        // Zero is shown as an empty field unless isZero is true.
        if(mNum == 0 && !isZero) mBinding.etShowNum.setText("") else mBinding.etShowNum.setText(mNum.toString())
        val len = mBinding.etShowNum.text.toString()
        // This moves the cursor to the end of the new text.
        if(len.isNotEmpty()) mBinding.etShowNum.setSelection(len.length)
        updateUIState()
    }

    fun setMaxNum(maxNum:Int){
        this.maxValue = maxNum
        // The filter is rebuilt with the current bounds. A maxNum below minValue makes
        // InputFilterMinMax throw.
        this.mBinding.etShowNum.filters = arrayOf<InputFilter>(InputFilterMinMax(minValue, maxValue))
        updateUIState()
    }

    private fun updateUIState() {
        // A maxValue of 0 means no limit has been set, so both buttons are disabled.
        if(maxValue == 0) {
            mBinding.ivAdd.setImageResource(R.drawable.ic_add_grey)
            mBinding.ivReduce.setImageResource(R.drawable.ic_reduce_grey)
            mBinding.flAdd.isEnabled = false
            mBinding.flReduce.isEnabled = false
            return
        }
        // The upper bound is checked before the lower one.
        if (mNum >= maxValue) {
            mBinding.ivAdd.setImageResource(R.drawable.ic_add_grey)
            mBinding.ivReduce.setImageResource(R.drawable.ic_reduce_dark_grey)
            mBinding.flAdd.isEnabled = false
            mBinding.flReduce.isEnabled = true
        } else if (mNum <= minValue) {
            mBinding.ivAdd.setImageResource(R.drawable.ic_add_dark_grey)
            mBinding.ivReduce.setImageResource(R.drawable.ic_reduce_grey)
            mBinding.flAdd.isEnabled = true
            mBinding.flReduce.isEnabled = false
        } else {
            mBinding.ivAdd.setImageResource(R.drawable.ic_add_dark_grey)
            mBinding.ivReduce.setImageResource(R.drawable.ic_reduce_dark_grey)
            mBinding.flAdd.isEnabled = true
            mBinding.flReduce.isEnabled = true
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are ignored.
        if (v.doubleClick()) return
        when (v) {
            mBinding.flAdd -> {
                // The step is applied only if the result stays within maxValue. For example, with
                // mNum 4 and max 5 it becomes 5; at 5 nothing changes.
                if ((mNum + buyAddNum) <= maxValue) {
                    mNum += buyAddNum
                    // The watcher stays attached here. It re-parses the same value, and a result
                    // of 0 is shown as empty text.
                    setNum(mNum,false)
                    mNumChangeCallBack?.invoke(getShowNum())
                }
            }
            mBinding.flReduce -> {
                if ((mNum - buyAddNum) >= minValue) {
                    mNum -= buyAddNum
                    setNum(mNum,false)
                    mNumChangeCallBack?.invoke(getShowNum())
                }
            }
        }
        updateUIState()
    }

    /**
     * Checks the text that an edit would produce against the bounds.
     */
    private class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
        init {
            if(min > max) throw IllegalArgumentException("Min value must be less than or equal to max value")
        }
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return try {
                // Builds the candidate by putting source in place of the edited range of dest:
                // dest "1" with source "2" typed at the end gives 12. Returning null keeps the
                // edit, returning "" drops it, and text that does not parse as an Int is dropped.
                val destText = dest.toString()
                val input = (destText.substring(0, dstart) + source.toString().substring(start, end) + destText.substring(dend)).toInt()
                if (isInRange(min,max,input)) null else ""
            } catch (nfe: Exception) {
                nfe.printStackTrace()
                ""
            }
        }

        private fun isInRange(a:Int, b:Int, c:Int):Boolean{
            // The bounds are accepted in either order.
            return if (b > a) c in a..b else c in b..a
        }
    }
}
