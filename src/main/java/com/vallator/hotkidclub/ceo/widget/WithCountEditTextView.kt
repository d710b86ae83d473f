/*
 * Builds an input field with a counter that shows the trimmed text length against a maximum
 * length. The constructor reads the with_count_edittext attributes before calling initView, so the
 * colour, hint, maximum length and minimum height are set when the layout is inflated. A
 * TextWatcher keeps the counter current and passes the trimmed text to the callback set by
 * setTextChangeCallback.
 */
package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class WithCountEditTextView : RelativeLayout{
  private var etEdit:EditText?=null
  private var editView: View? = null
  private var clBackground: ConstraintLayout? = null
  private var tvCount: TextView?=null
  private var mHint: String = "请输入..."
  /**
   * Sets both the length filter's cap and the counter's denominator; defaults to 10.
   */
  private var maxLength: Int = 10
  private var defaultColor = 0xFFFAFAFA.toInt()
  private var mBackgroundColor = 0
  /**
   * Holds the raw edit_minHeight value (default 60) until initView replaces it with
   * DisplayUtil.dip2px's result.
   */
  private var mMinHeight = 0
  private var textChangeCallback :((string:String) -> Unit)?=null

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    val obtainStyledAttributes = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.with_count_edittext,
        0, 0
    )
    try {
      mBackgroundColor =
          obtainStyledAttributes.getColor(R.styleable.with_count_edittext_edit_backgroundColor, defaultColor)
      maxLength = obtainStyledAttributes.getInt(R.styleable.with_count_edittext_edit_maxLength, maxLength)
      mHint = obtainStyledAttributes.getString(R.styleable.with_count_edittext_edit_hint) ?: mHint
      mMinHeight = obtainStyledAttributes.getInt(R.styleable.with_count_edittext_edit_minHeight, 60)

    } finally {
      // Recycling in finally releases the TypedArray even if a read throws.
      obtainStyledAttributes.recycle()
    }
    initView(context)
  }

  private fun initView(context: Context) {
    // With a non-null root, inflate returns that root, so editView is this widget itself; the
    // background colour and click listener cover the whole widget.
    editView = inflate(context, R.layout.widget_edittext_with_count, this)
    etEdit = findViewById(R.id.et_edit)
    tvCount = findViewById(R.id.tv_count)
    editView?.setBackgroundColor(mBackgroundColor)
    etEdit?.hint = mHint
    mMinHeight = DisplayUtil.dip2px(context,mMinHeight)
    clBackground=findViewById(R.id.cl_background)
    clBackground?.minHeight=mMinHeight
    // Seeds the counter as "0/10" by default, because the watcher runs only on later edits.
    tvCount?.text=0.toString()+"/"+maxLength
    editView?.setOnClickListener {
      etEdit?.requestFocus()
    }
    etEdit?.apply {
      // The length filter caps the untrimmed text, while the counter shows the trimmed length: "
      // ab " displays 2/10.
      filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength),InputFilterTxt())
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
          tvCount?.text=s?.trim()?.length.toString()+"/"+maxLength
          // Whitespace-only text skips this branch but still sends an empty string after trimming.
          if (s==null ||s.isEmpty()){
            textChangeCallback?.invoke("")
            return
          }

          textChangeCallback?.let {
            it(s.trim().toString())
          }
        }

      })
    }


  }

  /**
   * 设置提示语
   */
  fun setHint(hint: String, color: String = "#666666") {
    mHint = hint
    etEdit?.hint = hint
    etEdit?.setHintTextColor(Color.parseColor(color))
  }

  fun setTextChangeCallback(callback : (string: String) -> Unit){
    this.textChangeCallback =callback
  }

  /**
   * 提供初始化文本
   */
  fun setText(mText:String){
   // setText fires the watcher, so the counter and callback update as they do for typed input.
   etEdit?.setText(mText)
  }

  fun getText():String{
    return etEdit?.text?.trim()?.toString() ?: ""
  }


}
