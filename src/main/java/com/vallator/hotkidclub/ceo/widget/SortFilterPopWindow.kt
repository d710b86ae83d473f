/*
 * Builds a full-width dropdown panel below an anchor view, where the user picks a sort type and a
 * sort direction, and reports the choice as a list of tag strings. Callers chain the setters, then
 * create(), then showDialog(). create() inflates the layout, routes every group and button event
 * back to this object, and sizes the window from the anchor's visible bottom to the screen bottom.
 * The two checked-change handlers keep the type and rule fields in step with the checked buttons'
 * tags. Confirm and cancel both pass getSortTarget() to the callback and dismiss, but cancel
 * clears the selection first.
 */
package com.vallator.hotkidclub.ceo.widget

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.SortFilterPopWindowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

class SortFilterPopWindow : View.OnClickListener,
    RadioGroupX.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Stays null until create() gets past checkParam(), and showDialog() does nothing while it is
     * null.
     */
    private var mPopWindow: CustomPopWindow? = null
    private var mBinding: SortFilterPopWindowBinding? = null
    private var mHeight = 0
    private var mContext: Activity? = null
    private var view: View? = null
    /**
     * checkParam() returns this when both required inputs are set. Any other value is an error
     * message that create() shows as a toast.
     */
    private val passState = "OK"
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    private var callbackData: ((List<String>) -> Unit)? = null

    /**
     * Tag of the checked type button. While it is empty, getSortTarget() returns an empty list.
     */
    private var type: String = ""
    /**
     * Tag of the last direction picked in either rule group.
     */
    private var rule: String = ""

    fun setContext(context: Activity): SortFilterPopWindow {
        this.mContext = context
        return this
    }

    fun setGravityView(v: View): SortFilterPopWindow {
        this.view = v
        return this
    }

    fun setonDismissListener(dismissListener: PopupWindow.OnDismissListener): SortFilterPopWindow {
        this.onDismissListener = dismissListener
        return this
    }

    fun setCallback(dataSourceListener: (List<String>) -> Unit): SortFilterPopWindow {
        this.callbackData = dataSourceListener
        return this
    }

    /**
     * Must follow create(). Calling it while the window is already showing does nothing.
     */
    fun showDialog(): SortFilterPopWindow {
        if (mPopWindow != null && !mPopWindow!!.isShowing) {
            mPopWindow!!.showAsDropDown(this.view, 0, 0, Gravity.BOTTOM)
        }
        return this
    }

    /**
     * Needs setContext() and setGravityView() first. Otherwise it toasts the message and returns
     * without building the window.
     */
    fun create(): SortFilterPopWindow {
        val checkResult = checkParam()
        if (checkResult != passState) {
            showToast(checkResult)
            return this
        }
        mContext?.run {
            val rect = Rect()
            // The anchor's on-screen bounds are taken here so that rect.bottom can set the window
            // height below.
            view?.getGlobalVisibleRect(rect)
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.sort_filter_pop_window,
                null,
                false
            )
            mBinding?.run {
                rgType.setOnCheckedChangeListener(this@SortFilterPopWindow)
                rgRule1.setOnCheckedChangeListener(this@SortFilterPopWindow)
                rgRule2.setOnCheckedChangeListener(this@SortFilterPopWindow)
                llTop.setOnClickListener(this@SortFilterPopWindow)
                container.setOnClickListener(this@SortFilterPopWindow)
                btnCancel.setOnClickListener(this@SortFilterPopWindow)
                btnConfirm.setOnClickListener(this@SortFilterPopWindow)
                root.measure(0, 0)
                // Height is the screen height minus the bottom of the anchor's visible bounds,
                // e.g. a 2340 screen and an anchor bottom of 600 give 1740.
                mHeight = ScreenUtils.getScreenHeight(mContext) - rect.bottom
                mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(root)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
                    .setOutsideTouchable(true)
                    .setOnDissmissListener {
                        // The caller's listener, if one was set, runs whenever the window is
                        // dismissed.
                        onDismissListener?.onDismiss()
                    }
                    .create() // 创建popupWindow
            }
        }
        return this
    }

    override fun onCheckedChanged(group: RadioGroupX?, checkedId: Int) {
        mBinding?.run {
            if (group == rgType) {
                // Time and distance types show the near/far direction group, and every other type
                // shows the high/low group.
                if (checkedId == rbTime.id || checkedId == rbDistance.id) {
                    rlHighLow.visibility = View.GONE
                    rlNearFar.visibility = View.VISIBLE
                    // If the shown group has nothing checked, near-to-far becomes the default, so
                    // a direction tag is available right after a type is picked.
                    if (rgRule2.checkedRadioButtonId == -1) {
                        rbNearToFar.isChecked = true
                    }
                    // The type tag is read through the group's mCheckedId, and rule is refreshed
                    // from the visible group. Switching type therefore also replaces rule with
                    // that group's current direction.
                    val tempRb = rgType?.findViewById<RadioButton>(rgType?.mCheckedId!!)
                    if (isNotNull(tempRb)) {
                        type = tempRb?.tag.toString()
                    }
                    val tempRb2 = rgRule2?.findViewById<RadioButton>(
                        rgRule2?.checkedRadioButtonId!!
                    )
                    if (isNotNull(tempRb2)) {
                        rule = tempRb2?.tag.toString()
                    }

                } else {
                    rlHighLow.visibility = View.VISIBLE
                    rlNearFar.visibility = View.GONE
                    // Same defaulting for the high/low group, using high-to-low.
                    if (rgRule1.checkedRadioButtonId == -1) {
                        rbHighToLow.isChecked = true
                    }
                    val tempRb = rgType?.findViewById<RadioButton>(rgType?.mCheckedId!!)
                    if (isNotNull(tempRb)) {
                        type = tempRb?.tag.toString()
                    }
                    val tempRb1 = rgRule1?.findViewById<RadioButton>(
                        rgRule1?.checkedRadioButtonId!!
                    )
                    if (isNotNull(tempRb1)) {
                        rule = tempRb1?.tag.toString()
                    }

                }
            }
        }
    }

    /**
     * Only the group that fired is read, so rule ends up holding the tag from whichever direction
     * group changed last.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        mBinding?.run {
            if (group == rgRule1) {
                val tempRb =
                    rgRule1?.findViewById<RadioButton>(rgRule1?.checkedRadioButtonId!!)
                if (isNotNull(tempRb)) {
                    rule = tempRb?.tag.toString()
                }
            } else if (group == rgRule2) {
                val tempRb =
                    rgRule2?.findViewById<RadioButton>(rgRule2?.checkedRadioButtonId!!)
                if (isNotNull(tempRb)) {
                    rule = tempRb?.tag.toString()
                }
            }
        }
    }


    override fun onClick(v: View?) {
        // Taps that doubleClick filters out are ignored. The llTop listener has no branch below,
        // so its taps only end up here.
        if (doubleClick(v!!)) return
        when (v) {
            mBinding?.container -> {
                // Dismissing through the container skips the callback, so type and rule keep their
                // values until the next confirm or cancel.
                mPopWindow?.dissmiss()
            }
            mBinding?.btnCancel -> {
                // After clearSelect() both fields are empty, so the callback receives an empty
                // list.
                clearSelect()
                callbackData?.invoke(getSortTarget())
                mPopWindow?.dissmiss()
            }
            mBinding?.btnConfirm -> {
                callbackData?.invoke(getSortTarget())
                mPopWindow?.dissmiss()
            }

        }
    }

    /**
     * Returns [type, rule] only when both tags are set, for example the tags of the time button
     * and the near-to-far button. In every other case it returns an empty list.
     */
    private fun getSortTarget(): MutableList<String> {
        val sortList = mutableListOf<String>()
        if (type.isEmpty()) {
            // With no type chosen, both direction groups are also cleared so that no direction
            // stays checked on its own.
            mBinding?.rgRule1?.clearCheck()
            mBinding?.rgRule2?.clearCheck()
        }
        if (type.isNotEmpty() && rule.isNotEmpty()) {
            sortList.add(type)
            sortList.add(rule)
        }
        log(sortList.toString())
        return sortList
    }

    private fun clearSelect() {
        // -1 is passed as the no-selection id for the type group. The fields are reset below so
        // that they match the cleared buttons.
        mBinding?.rgType?.check(-1)
        mBinding?.rgRule1?.clearCheck()
        mBinding?.rgRule2?.clearCheck()
        type = ""
        rule = ""
    }

    /**
     * Checks the context first and then the anchor view, and returns the message for the first one
     * that is missing.
     */
    private fun checkParam(): String {
        return when {
            mContext == null -> "上下文不能为空"
            view == null -> "view不能为空"
            else -> passState
        }
    }
}
