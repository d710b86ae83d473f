/*
 * Builds a centred information dialog at three quarters of the screen width. It has a title, a
 * first info line, and a scrollable second block that is filled from string lists joined by
 * newlines. An optional rule section can be switched on by setRuleData. A "look" row can run a
 * caller action and then dismiss. The views are looked up once in init, and each setter writes to
 * them directly and returns the builder, so calls chain in any order before show.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class GiveRidgeInfoDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val tvTitle: TextView
        private val tvInfo1: TextView
        private val tvInfo2: TextView
        private val btnClose: ShapeButton
        private val imgClose: ImageView

        private val llCheck: LinearLayout

        private val llBuyRule: LinearLayout
        private val tvRuleName: TextView
        private val tvRuleDesc: TextView

        init {
            setContentView(R.layout.dialog_give_ridge_info)
            setGravity(Gravity.CENTER)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Integer division happens before multiplying: width 1080 gives 270 * 3 = 810, and
            // 1081 also gives 810.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)

            tvTitle = findViewById(R.id.tv_title)
            tvInfo1 = findViewById(R.id.tv_info_1)
            tvInfo2 = findViewById(R.id.tv_info_2)
            btnClose = findViewById(R.id.btn_close)
            imgClose = findViewById(R.id.tv_delete_all)
            llCheck = findViewById(R.id.ll_check)

            llBuyRule = findViewById(R.id.ll_buy_rule)
            tvRuleName = findViewById(R.id.tv_rule_name)
            tvRuleDesc = findViewById(R.id.tv_rule_desc)

            btnClose.setOnClickListener {
                dismiss()
            }
            imgClose.setOnClickListener {
                dismiss()
            }
            // Lets long joined text in tvInfo2 scroll inside the TextView rather than stretching
            // the dialog.
            tvInfo2.movementMethod = ScrollingMovementMethod.getInstance()
        }

        fun setButtonText(text: String) = apply {
            btnClose.text = text
        }

        /**
         * The first item goes to tvInfo1 and the rest are newline-joined into tvInfo2:
         * ["a","b","c"] gives info1 "a" and info2 "b\nc". A one-item list fills only tvInfo1 and
         * leaves tvInfo2 empty, because the index 0 branch is checked first. An empty list clears
         * tvInfo2 and leaves tvInfo1 unchanged.
         */
        fun setData(list: List<String>) = apply {
            val stringBuilder = StringBuilder()
            list.forEachIndexed { index, s ->
                if (index == 0) {
                    tvInfo1.text = s
                } else if (index == list.size - 1) {
                    stringBuilder.append(s)
                } else {
                    stringBuilder.append(s).append("\n")
                }
            }
            tvInfo2.text = stringBuilder.toString()
        }

        fun setTitle(text: String) = apply {
            tvTitle.text = text
        }

        fun setInfo1Visible(visible: Int) = apply {
            tvInfo1.visibility = visible
        }

        /**
         * Joins every item, with no trailing newline: ["x","y"] gives "x\ny", and an empty list
         * gives "".
         */
        fun setData2(list: List<String>) = apply {
            val stringBuilder = StringBuilder()
            list.forEachIndexed { index, s ->
                if (index == list.size - 1) {
                    stringBuilder.append(s)
                } else {
                    stringBuilder.append(s).append("\n")
                }
            }
            tvInfo2.text = stringBuilder.toString()
        }

        fun setData2(stringBuilder: StringBuilder) = apply {
            tvInfo2.text = stringBuilder.toString()
        }

        fun setData1(data: String) = apply {
            tvInfo1.text = data
        }

        fun setData2(data: String) = apply {
            tvInfo2.text = data
        }

        /**
         * Reveals the rule section and fills tvInfo2 through the list overload, so any earlier
         * tvInfo2 text is replaced.
         */
        fun setRuleData(ruleName: String, ruleDesc: String, data: List<String>) = apply {
            llBuyRule.visible()
            tvRuleName.text = ruleName
            tvRuleDesc.text = ruleDesc
            setData2(data)
        }

        fun setData2LineSpacing(lineSpacing: Float) = apply {
            // Keeps no extra spacing and uses the argument as the line-height multiplier, so 1.5F
            // gives lines one and a half times their normal height.
            tvInfo2.setLineSpacing(0F, lineSpacing)
        }

        fun setImgCloseVisible(visible: Boolean) = apply {
            imgClose.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        fun setBtnCloseVisible(visible: Boolean) = apply {
            btnClose.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        fun setLookVisible(visible: Boolean) = apply {
            llCheck.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        /**
         * Replaces any earlier listener. A tap that doubleClick reports as true is ignored;
         * otherwise the action runs and the dialog dismisses, even when the action is null.
         */
        fun setLookClick(click: (() -> Unit)? = null) = apply {
            llCheck.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                click?.invoke()
                dismiss()
            }

        }

    }
}
