/*
 * Lays out one calendar block per CalendarWorkBean. Its timeList fills a seven-column grid of day
 * cells, and its scheduleList fills a vertical list. Each schedule row there is drawn as weighted
 * text views spanning the same seven units. Spacer views before and after a schedule push it under
 * the right days, using the weekday labels in scheduleDuration. Taps on a schedule view go through
 * handlerClick, which reports the name and then, depending on scheduleType, opens a screen, a link
 * popup, or one of the three host callbacks held on the outer adapter.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.InfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleItemList
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleList
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

class CalendarWorkAdapter :
    BaseQuickAdapter<CalendarWorkBean, BaseViewHolder>(R.layout.item_work_calendar) {
    /**
     * Given a schedule's start dateTime when a type 3 or type 4 schedule is tapped.
     */
    var event: ((String) -> Unit)? = null
    /**
     * Given a one-entry CalendarDetailBean for type 2 schedules, and for type 9 and above when
     * there is no linkPop.
     */
    var eventDialog: ((CalendarDetailBean) -> Unit)? = null
    /**
     * Given the tapped schedule's name for every non-null item, before any type-specific action.
     */
    var eventViewSource: ((String) -> Unit)? = null

    /**
     * Each bind builds fresh child adapters and layout managers, so the nested lists of different
     * outer rows never share adapter state.
     */
    @SuppressLint("WrongConstant")
    override fun convert(helper: BaseViewHolder, item: CalendarWorkBean) {
        val ryView = helper.getView<RecyclerView>(R.id.ry_view)
        val ryVertical = helper.getView<RecyclerView>(R.id.ry_vertical)
        val dayAdapter = CalendarDayAdapter()
        // Seven spans give one column per weekday, matching the seven weight units that
        // VerticalAdapter rows are split into.
        ryView.layoutManager = GridLayoutManager(ryView.context, 7)
        dayAdapter.bindToRecyclerView(ryView)
        val verticalAdapter = VerticalAdapter()
        ryVertical.layoutManager = LinearLayoutManager(ryVertical.context)
        verticalAdapter.bindToRecyclerView(ryVertical)

        // A null timeList becomes an empty list, so the grid shows no days instead of keeping data
        // from a recycled row.
        dayAdapter.setNewData(item.timeList ?: ArrayList())
        verticalAdapter.setNewData(item.scheduleList)
    }

    /**
     * Appends size placeholder beans with an empty day and every nullable field null; a size of 0
     * or less adds nothing because 1..size is then empty.
     */
    private fun addObject(size: Int, list: ArrayList<CalendarBean>) {
        for (i in 1..size) {
            list.add(CalendarBean(false, "", null, null, null, null, null))
        }
    }

    /**
     * Same day-cell styling as the date part of CalendarRecordAdapter: black text by default, and
     * the highlighted background and text color for today.
     */
    class CalendarDayAdapter :
        BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.item_day) {
        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder, item: CalendarBean) {
            val tvDate = helper.getView<TextView>(R.id.tv_date)
            val view = helper.getView<ShapeView>(R.id.view_bg)
            tvDate.text = item.day
            //默认白底黑字
            tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            // Cleared before the todayFlag check so a recycled cell does not start from the
            // previous day's highlight.
            view.shapeDrawableBuilder.clearSolidGradientColors()
                .setSolidColor(ContextCompat.getColor(mContext, android.R.color.white))
                .intoBackground()
            if (item.todayFlag) {
                //今天的日期蓝底蓝字
                view.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(mContext, R.color.color_EBEFFD)
                ).intoBackground()
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
            }
        }

    }

    /**
     * Inner class so its click handling can reach event, eventDialog and eventViewSource on the
     * outer adapter.
     */
    inner class VerticalAdapter :
        BaseQuickAdapter<ScheduleList, BaseViewHolder>(R.layout.item_vertical) {
        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder, item: ScheduleList) {
            val llRoot = helper.getView<LinearLayoutCompat>(R.id.lin_root)
            llRoot.removeAllViews()
            // Only the first element of scheduleItemList adds a schedule view, and the last
            // element adds the trailing spacer. For one element whose scheduleDuration holds the
            // second, third and fourth weekday labels: the leading spacer has weight 1, the
            // schedule weight 3, the trailing spacer 7 - 4 = 3. The total is 7, so the schedule
            // sits under grid columns two to four.
            item.scheduleItemList.forEachIndexed { index, scheduleItemList ->
                if (index == 0) {
                    // With an empty scheduleDuration the leading spacer is skipped and the
                    // schedule view gets weight 0.
                    val preTxt = scheduleItemList.scheduleDuration.firstOrNull()
                    preTxt?.let {
                        // Spacers pass a null item, so tapping them does nothing, and they use the
                        // -1 background.
                        val preView: AppCompatTextView =
                            initTextView(
                                null,
                                weightPre(preTxt), "", getColor(0),
                                getBackground(-1)
                            )
                        llRoot.addView(preView)
                    }
                    // The weight is the number of days in scheduleDuration, one of the seven units
                    // per day; the background rotates with the row's layout position.
                    val scheduleView: AppCompatTextView =
                        initTextView(
                            scheduleItemList,
                            scheduleItemList.scheduleDuration.size.toFloat(),
                            scheduleItemList.scheduleName.toString(),
                            getColor(scheduleItemList.scheduleType),
                            getBackground(helper.layoutPosition)
                        )
                    llRoot.addView(scheduleView)
                }
                // Checked separately from index 0, so a single-element list gets the leading
                // spacer, the schedule view and the trailing spacer.
                if (index == item.scheduleItemList.size - 1){
                    val lastTxt = scheduleItemList.scheduleDuration.lastOrNull()
                    lastTxt?.let {
                        // 7 minus weightLast is the number of days after the last one; an
                        // unrecognised label counts as the first day and leaves weight 6.
                        val lastView: AppCompatTextView =
                            initTextView(
                                null,
                                7 - weightLast(lastTxt), "", getColor(0),
                                getBackground(-1)
                            )
                        llRoot.addView(lastView)
                    }
                }

            }

        }


        private fun initTextView(
            item: ScheduleItemList?,
            weightValue: Float,
            txt: String,
            textColor: Int,
            background: Drawable?
        ): AppCompatTextView {
            // Width 0 and height -1 (match parent) let the weight alone decide each view's share
            // of the row width.
            val layoutParams: LinearLayoutCompat.LayoutParams =
                LinearLayoutCompat.LayoutParams(0, -1)
            layoutParams.weight = weightValue
            val tv1 = AppCompatTextView(mContext)
            tv1.layoutParams = layoutParams
            tv1.text = txt
            tv1.setTextColor(textColor)
            tv1.textSize = 8.0f
            tv1.gravity = Gravity.CENTER
            tv1.setBackgroundDrawable(background)
            // Every view gets a listener; for spacers the null item makes handlerClick a no-op.
            tv1.setOnClickListener {
                handlerClick(item)
            }
            return tv1
        }

        private fun handlerClick(item: ScheduleItemList?) {
            item?.let {
                eventViewSource?.invoke(it.scheduleName)
                // Type 1 starts SmallBMainActivity with 2, and type 2 shows the dialog. Types 3
                // and 4 pass the start dateTime to event. Type 9 and above prefers linkPop and
                // falls back to the dialog. Every other type, such as 0 or 5 to 8, acts only when
                // linkPop is set.
                if (item.scheduleType == 1) {
                    SmallBMainActivity.start(mContext, 2)
                } else if (item.scheduleType == 2) {
                    // The dialog data holds the start date and week plus one InfoListBean carrying
                    // the name and time; the two true flags and three empty strings are fixed.
                    eventDialog?.invoke(
                        CalendarDetailBean(
                            item.scheduleStartDateTime.dateTime,
                            item.scheduleStartDateTime.week,
                            arrayListOf(
                                InfoListBean(
                                    true,
                                    true,
                                    "",
                                    "",
                                    "",
                                    item.scheduleName,
                                    item.time
                                )
                            )
                        )
                    )
                } else if (item.scheduleType == 3 || item.scheduleType == 4) {
                    event?.invoke(it.scheduleStartDateTime.dateTime)
                } else if (item.scheduleType >= 9) {
                    val linkPop = item.linkPop
                    if (linkPop != null) {
                        LinkPopClick.onClick(
                            mContext,
                            linkPop,
                            false,
                            null,
                            null
                        )
                    } else {
                        eventDialog?.invoke(
                            CalendarDetailBean(
                                item.scheduleStartDateTime.dateTime,
                                item.scheduleStartDateTime.week,
                                arrayListOf(
                                    InfoListBean(
                                        true,
                                        true,
                                        "",
                                        "",
                                        "",
                                        item.scheduleName,
                                        item.time
                                    )
                                )
                            )
                        )
                    }
                } else {
                    // Without a linkPop these types do nothing beyond the earlier eventViewSource
                    // call.
                    val linkPop = item.linkPop
                    if (linkPop != null) {
                        LinkPopClick.onClick(
                            mContext,
                            linkPop,
                            false,
                            null,
                            null
                        )
                    }
                }
            }
        }

        // Number of empty day cells before the first schedule day of the week
        private fun weightPre(value: String): Float {
            // Unrecognised labels map to 0, the same as the first weekday label.
            return when (value) {
                "星期一" -> 0.0f
                "星期二" -> 1.0f
                "星期三" -> 2.0f
                "星期四" -> 3.0f
                "星期五" -> 4.0f
                "星期六" -> 5.0f
                "星期日" -> 6.0f
                else -> 0.0f
            }
        }

        // Number of day cells up to and including the last schedule day of the week
        private fun weightLast(value: String): Float {
            // Unrecognised labels map to 1; a schedule ending on the third label gives 3, leaving
            // 7 - 3 = 4 trailing units.
            return when (value) {
                "星期一" -> 1f
                "星期二" -> 2f
                "星期三" -> 3f
                "星期四" -> 4f
                "星期五" -> 5f
                "星期六" -> 6f
                "星期日" -> 7f
                else -> 1f
            }
        }

        @SuppressLint("ResourceAsColor")
        private fun getColor(value: Int): Int {
            // The value argument is ignored, so every schedule and spacer gets the same text
            // color.
            return mContext.getColor(R.color.color_323234)
        }

        /**
         * -1 selects the spacer drawable. Any other position rotates three drawables by position %
         * 3; position 4 gives 1, the second drawable. Other negative positions give a negative
         * remainder and fall to the else branch.
         */
        private fun getBackground(position: Int): Drawable? {
            if (position == -1) {
                return mContext.getDrawable(R.drawable.shape_corner5_solid_white)
            }
            return when (position % 3) {
                0 -> mContext.getDrawable(R.drawable.shape_fff4e6_bg)
                1 -> mContext.getDrawable(R.drawable.shape_ebf0fe_bg)
                else -> mContext.getDrawable(R.drawable.shape_fdeaea_bg)
            }
        }

    }

}
