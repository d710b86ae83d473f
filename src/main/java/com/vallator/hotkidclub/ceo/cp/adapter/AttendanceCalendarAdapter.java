/*
 * Binds each day's attendance record into one calendar cell. A leave-review state, when it is "0"
 * or "1", takes precedence over the clock-in state. Whichever state applies picks the status label
 * and the colours of the weekday and status texts. The weekday and day-of-month texts are then set
 * for every cell.
 */
package com.vallator.hotkidclub.ceo.cp.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.bean.CalendarInfoVOList;

public class AttendanceCalendarAdapter extends BaseQuickAdapter<CalendarInfoVOList, BaseViewHolder> {
    public AttendanceCalendarAdapter() {
        super(R.layout.item_attendance_calendar);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalendarInfoVOList bean) {
        // Examine state "0" or "1" overrides the clock state entirely. For example, "0" gives the
        // label 审核中 in color_fb1616 and "1" gives 已请假 in wechat_green, with a gray weekday in both
        // cases.
        if ("0".equals(bean.getExamineState()) || "1".equals(bean.getExamineState())) {
            holder.setText(R.id.card_status, "0".equals(bean.getExamineState()) ? "审核中" : "已请假");
            holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.base_color_gray3));
            holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, "0".equals(bean.getExamineState()) ? R.color.color_fb1616 : R.color.wechat_green));
        } else {
            // A null clock state is turned into "" because a Java switch on a null String throws
            // NullPointerException. The empty value then lands in the default branch.
            String clockState = bean.getClockState() != null ? bean.getClockState() : "";
            switch (clockState) {
                case "0":
                    holder.setText(R.id.card_status, "正常");
                    holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.base_color_gray3));
                    holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, R.color.wechat_green));
                    break;
                case "1":
                    holder.setText(R.id.card_status, "异常");
                    holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.color_fb1616));
                    holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, R.color.color_fb1616));
                    break;
                case "2":// 旷工
                    holder.setText(R.id.card_status, "旷工");
                    holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.color_fb1616));
                    holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, R.color.color_fb1616));
                    break;
                case "3": //系统打卡
                    holder.setText(R.id.card_status, "系统打卡");
                    holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.base_color_gray3));
                    holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, R.color.wechat_green));
                    break;
                case "4": //稽核异常
                    holder.setText(R.id.card_status, "稽核异常");
                    holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.color_fb1616));
                    holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, R.color.color_fb1616));
                    break;
                // Unknown or empty clock states clear the label and reset both colours. A recycled
                // cell therefore does not keep the previous record's status text.
                default:
                    holder.setText(R.id.card_status, "");
                    holder.setTextColor(R.id.week, ContextCompat.getColor(mContext, R.color.base_color_gray3));
                    holder.setTextColor(R.id.card_status, ContextCompat.getColor(mContext, R.color.color_fb1616));
            }
        }

        // The weekday text is set after the switch, which only coloured it. The day text appends 号
        // to the day number, so 5 becomes "5号".
        holder.setText(R.id.week, bean.getWeek());
        holder.setText(R.id.day, bean.getDayOfMonth() + "号");
    }
}
