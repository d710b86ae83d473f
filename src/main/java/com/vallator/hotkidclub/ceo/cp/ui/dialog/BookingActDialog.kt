/*
 * Builds a centered modal dialog that shows this-month and next-month reservation options from an
 * ActReserveInfoCommodityBean, and links the user to the reservation product page. Everything
 * happens in the Builder's init block: it inflates the binding, configures the BaseDialog window,
 * wires the clicks, and then fills each month section. A section is shown only when its flags
 * equal 1, and tag chips are added through initAdapter only when a tag list is non-empty. Public
 * setters run after init and return the Builder, so they can adjust buttons, width and gravity
 * before the dialog is shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.bean.ActTagResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.databinding.DialogBookingActBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

/**
 * @Describe 预定活动的预定时间提示
 *
 */
class BookingActDialog {

    /**
     * The data may be null; in that case both month sections keep the visibility they have in
     * dialog_booking_act. The confirm, next-month and this-month buttons all lead to the same
     * page.
     */
    class Builder(context: Context, data: ActReserveInfoCommodityBean?) : BaseDialog.Builder<Builder>(context) {


        /**
         * Data binding for the content view; all view lookups and visibility changes in this
         * builder go through it.
         */
        private val mBindView: DialogBookingActBinding

        /**
         * Lazy, so it is created only when the first tag chip is inflated.
         */
        private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }


        init {
            mBindView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_booking_act, null, false)
            setContentView(R.layout.dialog_booking_act)
            setContentView(mBindView.root)
            // 设置 Dialog 动画
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            // 设置 Dialog 重力
            setGravity(Gravity.CENTER)
            // 设置 Dialog 宽度
            setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3)
            mBindView.tvConfirm.setOnClickListener {
                gotoView(it)
            }
            mBindView.tvNextReserve.setOnClickListener {
                gotoView(it)
            }
            mBindView.tvThisReserve.setOnClickListener {
                gotoView(it)
            }
            // Tapping the title only closes the dialog. The doubleClick guard drops a repeated
            // tap.
            mBindView.tvTitle.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                dismiss()
            }
            data?.run {
                if (thisMonthReserveResponse != null) {
                    val thisMonthData = thisMonthReserveResponse!!
                    // Only a flag of exactly 1 shows the section; null, 0 or any other value hides
                    // it.
                    mBindView.llThisMonth.visibility = if (thisMonthData.supportShowFlag == null) View.GONE else {
                        if (1 == thisMonthData.supportShowFlag!!) View.VISIBLE else View.GONE
                    }
                    // The texts are filled unless the flag is exactly 0. For example, a null or 2
                    // flag still fills the hidden section's views, but 0 skips them.
                    if (thisMonthData.supportShowFlag == null || 0 != thisMonthData.supportShowFlag!!) {
                        mBindView.tvThisTitle.text =
                                if (thisMonthData.expectDeliveryTimeDesc.isNullOrBlank()) "预订本月货需:" else "预订本月货需，${thisMonthData.expectDeliveryTimeDesc?:""}"
                        mBindView.llThisSign.visibility = if (thisMonthData.singleReserveFlag == null) View.GONE else {
                            if (1 == thisMonthData.singleReserveFlag!!) View.VISIBLE else View.GONE
                        }
                        // The prefix text changes when tags exist, so that the chips laid out
                        // after it read as a continuation.
                        if (thisMonthData.singleReserveFlag != null && 1 == thisMonthData.singleReserveFlag) {
                            if (thisMonthData.singleReserveTagList.isNullOrEmpty()) {
                                mBindView.tvThisSingTxtView.text = "支持单品预订"
                            } else {
                                mBindView.tvThisSingTxtView.text = "支持单品预订，可享"
                                // The null fallback cannot be reached here, because isNullOrEmpty
                                // already proved the list non-null.
                                initAdapter(mBindView.tagThisSingMonthView,
                                        if (thisMonthData.singleReserveTagList == null) emptyList() else thisMonthData.singleReserveTagList!!)
                            }
                        }
                        mBindView.llThisCombina.visibility = if (thisMonthData.combinationReserveFlag == null) View.GONE else {
                            if (1 == thisMonthData.combinationReserveFlag!!) View.VISIBLE else View.GONE
                        }
                        if (thisMonthData.combinationReserveFlag != null && 1 == thisMonthData.combinationReserveFlag) {
                            if (thisMonthData.combinationReserveTagList.isNullOrEmpty()) {
                                mBindView.tvThisCombinaTxtView.text = "支持组合预订"
                            } else {
                                mBindView.tvThisCombinaTxtView.text = "支持组合预订，可享"
                                initAdapter(mBindView.tagThisCombinaMonthView,
                                        if (thisMonthData.combinationReserveTagList == null) emptyList() else thisMonthData.combinationReserveTagList!!)
                            }
                        }
                    }
                } else {
                    // A missing monthly response hides the whole this-month block, whatever the
                    // layout default is.
                    mBindView.llThisMonth.gone()
                }
                if (nextMonthReserveResponse != null) {
                    val nextMonthData = nextMonthReserveResponse!!
                    mBindView.llNextMonth.visibility = if (nextMonthData.supportShowFlag == null) View.GONE else {
                        if (1 == nextMonthData.supportShowFlag!!) View.VISIBLE else View.GONE
                    }
                    // return@run leaves the data?.run block, so a flag of 0 stops all next-month
                    // text and tag setup. Nothing else follows in that block, so no other setup is
                    // skipped.
                    if (nextMonthData.supportShowFlag != null && 0 == nextMonthData.supportShowFlag!!) {
                        return@run
                    }
                    // The same rule as for the current month: a blank description gives the
                    // colon-terminated title, and otherwise the description is appended after a
                    // comma.
                    mBindView.tvNextTitle.text = if (nextMonthData.expectDeliveryTimeDesc.isNullOrBlank()) "预订次月货需:" else "预订次月货需，${nextMonthData.expectDeliveryTimeDesc?:""}"
                    mBindView.llNextSign.visibility = if (nextMonthData.singleReserveFlag == null) View.GONE else {
                        if (1 == nextMonthData.singleReserveFlag!!) View.VISIBLE else View.GONE
                    }
                    if (nextMonthData.singleReserveFlag != null && 1 == nextMonthData.singleReserveFlag) {
                        if (nextMonthData.singleReserveTagList.isNullOrEmpty()) {
                            mBindView.tvNextSingTxtView.text = "支持单品预订"
                        } else {
                            mBindView.tvNextSingTxtView.text = "支持单品预订，可享"
                            initAdapter(mBindView.tagNextSingMonthView,
                                    if (nextMonthData.singleReserveTagList == null) emptyList() else nextMonthData.singleReserveTagList!!)
                        }
                    }
                    mBindView.llNextCombina.visibility = if (nextMonthData.combinationReserveFlag == null) View.GONE else {
                        if (1 == nextMonthData.combinationReserveFlag!!) View.VISIBLE else View.GONE
                    }
                    if (nextMonthData.combinationReserveFlag != null && 1 == nextMonthData.combinationReserveFlag) {
                        if (nextMonthData.combinationReserveTagList.isNullOrEmpty()) {
                            mBindView.tvNextCombinaTxtView.text = "支持组合预订"
                        } else {
                            mBindView.tvNextCombinaTxtView.text = "支持组合预订，可享"
                            initAdapter(mBindView.tagNextCombinaMonthView,
                                    if (nextMonthData.combinationReserveTagList == null) emptyList() else nextMonthData.combinationReserveTagList!!)
                        }
                    }
                } else {
                    mBindView.llNextMonth.gone()
                }
            }
        }


        /**
         * Makes the flow layout visible and gives it an adapter that inflates one item_filght_view
         * per ActTagResponse. Flow layouts for empty lists are never passed here, so they keep
         * their layout visibility.
         */
        private fun initAdapter(flowLayout: TagFlowLayout, list: List<ActTagResponse>) {
            flowLayout.visible()
            flowLayout.adapter = object : TagAdapter<ActTagResponse>(list) {


                override fun getView(parent: FlowLayout, position: Int, t: ActTagResponse): View {
                    // The item is inflated with flowLayout as parent but attachToRoot false, so
                    // its layout params resolve against the flow layout while TagFlowLayout adds
                    // the view itself.
                    val view = mInflater.inflate(R.layout.item_filght_view, flowLayout, false)
                    // Null label names become empty strings rather than the text "null".
                    view.findViewById<TextView>(R.id.tv_title).text = t.actBuyLabelName.orEmpty()
                    view.findViewById<TextView>(R.id.tv_desc).text = t.actShowTagName.orEmpty()
                    view.findViewById<TextView>(R.id.tv_desc).setDrawable(0)
                    return view
                }
            }
        }

        /**
         * Builds a wrap-content chip-style text view. The 10 margins on top and right are raw
         * pixels, while the horizontal padding is 4 dp converted to pixels and then truncated to
         * an Int.
         */
        private fun initTextView(txt: String, textColor: Int, background: Drawable): AppCompatTextView {
            val lprams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            lprams.setMargins(0, 10, 10, 0)
            val textView = AppCompatTextView(context)
            textView.text = txt
            textView.layoutParams = lprams
            textView.setPadding(4.dp().toInt(), 0, 4.dp().toInt(), 0)
            textView.setTextColor(textColor)
            textView.textSize = 11f
            textView.gravity = Gravity.CENTER
            textView.setBackgroundDrawable(background)
            return textView
        }


        /**
         * This is the shared handler for the three reservation buttons. It ignores repeated taps,
         * starts WantContainerNavActivity with the booking-manager type, and only then dismisses,
         * so the navigation starts from a live context.
         */
        private fun gotoView(view: View) {
            if (doubleClick(view)) {
                return
            }
            WantContainerNavActivity.start(context, "type_booking_manager_product")
            dismiss()
        }


        /**
         * Shows or hides both the this-month and the next-month reserve buttons together.
         */
        fun setTagVisible(state: Boolean): Builder {
            mBindView.tvThisReserve.visibility = if (state) View.VISIBLE else View.GONE
            mBindView.tvNextReserve.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        /**
         * 底部按钮的显隐状态
         */
        fun setBottomVisible(state: Boolean): Builder {
            mBindView.tvConfirm.visibility = if (state) View.VISIBLE else View.GONE
            return this
        }

        /**
         * 设置 Dialog 全屏宽度
         */
        fun setFullWidth(): Builder {
            // Uses activity from BaseDialog.Builder and overrides the three-quarter width set in
            // init, as long as it is called before the dialog is shown.
            setWidth(ScreenUtils.getScreenWidth(activity))
            return this
        }

        /**
         * 设置 Dialog 显示在底部
         */
        fun setAnimBottomStyle(): Builder {
            // Only the gravity changes; the window animation stays the IOSAnimStyle set in init.
            setGravity(Gravity.BOTTOM)
            return this
        }

        /**
         * 设置 Dialog 显示在中间
         */
        fun setAnimCenterStyle(): Builder {
            // Restores the centered gravity that init already sets, which lets callers undo
            // setAnimBottomStyle.
            setGravity(Gravity.CENTER)
            return this
        }

    }


}
