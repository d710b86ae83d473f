/*
 * Bottom dialog that lets the user pick a birthday on a DatePicker and reports it as epoch
 * milliseconds. The constructor narrows the picker's number pickers, presets the date from a
 * yyyy-MM-dd string when that string parses, and routes both buttons through back(). On confirm,
 * back() rebuilds a yyyy-MM-dd string from the picker and parses it. It rejects dates after now
 * with a toast and otherwise passes the time to the listener.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChangeBirthdayDialog extends BaseParentBottomDialog {

    private DatePicker datePicker;
    private String datestr;
    private OnChangeBirthdayListener onChangeBirthdayListener;
    private String mOldDateStr;

    public ChangeBirthdayDialog(@NonNull Context context) {
        this(context, "");
    }

    public ChangeBirthdayDialog(@NonNull Context context, String oldDateStr) {
        super(context);
        // Looks up datePicker with this class's own initView. The parent's private initView of the
        // same name is a separate method and already ran inside super(context).
        initView();
        mOldDateStr = oldDateStr;
        datePicker.setCalendarViewShown(false);

        resizePikcer((FrameLayout) datePicker);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        Date date = null;
        try {
            // With the default empty string, parse throws ParseException, so init and setMaxDate
            // are skipped; compare() in back() still rejects picks in the future.
            date = dateFormat.parse(mOldDateStr);
            calendar.setTime(date);
            // Calendar months are 0-based like DatePicker's, and Calendar.DATE is the day of the
            // month, so all three values pass straight through.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                }
            });
            datePicker.setMaxDate(System.currentTimeMillis());

        } catch (ParseException e) {
        }


        setCallBack(new CallBack() {
            @Override
            public void onCancel() {
                back(true);
            }

            @Override
            public void onConfirm() {
                back(false);
            }
        });
    }


    /**
     * Returns true, after showing a toast, when the date is later than now. Parsed dates fall at
     * local midnight, so today passes and tomorrow is rejected.
     */
    private boolean compare(Date date) {
        Date nowDate = new Date(System.currentTimeMillis());
        if (date.getTime() > nowDate.getTime()) {
            UIHelper.toast(mContext, "您选的时间大于当前时间");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 修改日期选择控件的大小
     *
     * @param datePicker
     */


    private void resizePikcer(FrameLayout datePicker) {
        List<NumberPicker> npList = findNumberPicker(datePicker);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }

    /**
     * 将日历的 控件缩小后 平均分布
     *
     * @param np
     */
    private void resizeNumberPicker(NumberPicker np) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 103), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        np.setLayoutParams(params);
    }

    /**
     * 得到所有的日历控件
     *
     * @param parant
     * @return
     */
    private List<NumberPicker> findNumberPicker(ViewGroup parant) {
        List<NumberPicker> npList = new ArrayList<>();
        if (parant != null) {
            // Depth-first search: the first LinearLayout child whose subtree yields any pickers
            // wins, and its list is returned at once. Otherwise only the NumberPicker children met
            // directly at this level are collected.
            for (int i = 0; i < parant.getChildCount(); i++) {
                View child = parant.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;

    }

    private void back(boolean isCancle) {
        if (!isCancle) {
            // getData() yields a zero-padded yyyy-MM-dd string, so the same pattern parses it
            // back.
            datestr = getData();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(datestr);
                if (!compare(date)) {
                    // The timestamp is local midnight of the chosen day. Nothing is reported when
                    // compare() rejects the date, but the dialog is still dismissed below.
                    onChangeBirthdayListener.onChangeBirthday(date.getTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    /**
     * 获取选择的日期
     */
    private String getData() {
        // DatePicker months are 0-based, hence the +1, and a month or day below 10 gets a leading
        // zero; for example, month index 2 and day 5 give year-03-05.
        return datePicker.getYear()
                + "-" + (datePicker.getMonth() + 1 < 10 ? "0" + (datePicker.getMonth() + 1)
                : datePicker.getMonth() + 1) + "-"
                + (datePicker.getDayOfMonth() < 10 ? "0" + datePicker.getDayOfMonth()
                : datePicker.getDayOfMonth());
    }

    /**
     * Returns this for chaining. The listener must be set before the user confirms, because back()
     * calls it directly.
     */
    public ChangeBirthdayDialog setOnchangeBirthdayListener(OnChangeBirthdayListener onChangeBirthdayListener) {
        this.onChangeBirthdayListener = onChangeBirthdayListener;
        return this;
    }

    private void initView() {
        datePicker = findViewById(R.id.date_picker);
    }

    @Override
    public int contentView(FrameLayout.LayoutParams params) {
        return R.layout.view_change_birthday;
    }

    @Override
    public String title() {
        return "选择生日";
    }

    public interface OnChangeBirthdayListener {
        void onChangeBirthday(long birthday);
    }

}
