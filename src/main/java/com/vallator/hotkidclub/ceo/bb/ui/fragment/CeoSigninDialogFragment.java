/*
 * Shows a daily sign-in dialog. onResume asks the presenter for the member's week, and the week
 * reply arrives in getMemberSigninWeekSuccessful, which builds one status record per weekday and
 * paints each day cell through setDayData against the server's current time. A tap on the sign-in
 * image requests the daily check-in only while isSigninToDay is 0. A non-empty check-in reply
 * makes getMemberDailyCheckinSuccessful reload the week. A reply with isSigninToDay 1 switches the
 * dialog to its success look and closes it after three seconds. currentSystemTime and
 * isSigninToDay are filled by the week reply and read by setDayData and onClick, so nothing below
 * means much until a week reply has arrived.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.CeoSigninDialogPresenter;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoDailyCheckinBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoSigninStautsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoSigninWeekBean;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到
 */
public class CeoSigninDialogFragment extends XDialogFragment<CeoSigninDialogPresenter> implements View.OnClickListener {
    ImageButton imgSignInCancel;
    TextView tvMonday;
    TextView tvMondayDate;
    TextView tvTuesday;
    TextView tvTuesdayDate;
    TextView tvWednesday;
    TextView tvWednesdayDate;
    TextView tvThursday;
    TextView tvThursdayDate;
    TextView tvFriday;
    TextView tvFridayDate;
    TextView tvSaturday;
    TextView tvSaturdayDate;
    TextView tvSundayDate;
    TextView tvSunday;
    TextView tvSignInDays;
    ImageView imgSignIn;
    ImageView imgTitle;
    TextView tvContentLeft;
    TextView tvContentRight;

    private List<CeoSigninStautsBean> memberSigninWeekBeans;

    /**
     * Server time from the last week reply, 0 until one arrives. setDayData compares every day
     * against it, so it has to be stored before the day cells are painted.
     */
    private long currentSystemTime = 0;

    /**
     * -1 until the week reply arrives, then 0 for not yet signed today and 1 for signed. onClick
     * starts a check-in only on 0, so any other value takes the already-signed branch.
     */
    private int isSigninToDay = -1;

    private final Handler dismissHandler = new Handler(Looper.getMainLooper());


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ceo_signin_dialog;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        imgSignInCancel = (ImageButton) rootView.findViewById(R.id.img_sign_in_cancel);
        tvMonday = (TextView) rootView.findViewById(R.id.tv_monday);
        tvMondayDate = (TextView) rootView.findViewById(R.id.tv_monday_date);
        tvTuesday = (TextView) rootView.findViewById(R.id.tv_tuesday);
        tvTuesdayDate = (TextView) rootView.findViewById(R.id.tv_tuesday_date);
        tvWednesday = (TextView) rootView.findViewById(R.id.tv_wednesday);
        tvWednesdayDate = (TextView) rootView.findViewById(R.id.tv_wednesday_date);
        tvThursday = (TextView) rootView.findViewById(R.id.tv_thursday);
        tvThursdayDate = (TextView) rootView.findViewById(R.id.tv_thursday_date);
        tvFriday = (TextView) rootView.findViewById(R.id.tv_friday);
        tvFridayDate = (TextView) rootView.findViewById(R.id.tv_friday_date);
        tvSaturday = (TextView) rootView.findViewById(R.id.tv_saturday);
        tvSaturdayDate = (TextView) rootView.findViewById(R.id.tv_saturday_date);
        tvSundayDate = (TextView) rootView.findViewById(R.id.tv_sunday_date);
        tvSunday = (TextView) rootView.findViewById(R.id.tv_sunday);
        tvSignInDays = (TextView) rootView.findViewById(R.id.tv_sign_in_days);
        imgSignIn = (ImageView) rootView.findViewById(R.id.img_sign_in);
        imgTitle = (ImageView) rootView.findViewById(R.id.img_title);
        tvContentLeft = (TextView) rootView.findViewById(R.id.tv_content_left);
        tvContentRight = (TextView) rootView.findViewById(R.id.tv_content_right);
        imgSignInCancel.setOnClickListener(this);
        imgSignIn.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogActivityStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept disabled until a week reply sets isSigninToDay, so a tap cannot act on the initial
        // -1.
        imgSignIn.setEnabled(false);
    }

    //获取会员签到周
    private void getSigninWeekInfo() {
        getP().getMemberSigninWeekInfo();
    }

    //获取会员每日签到
    private void dailyCheckinInfo() {
        getP().getMemberDailyCheckinInfo();
    }


    @Override
    public CeoSigninDialogPresenter newP() {
        return new CeoSigninDialogPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the week every time the dialog resumes, so the cells and the button state follow
        // the server.
        getSigninWeekInfo();
    }

    @Override
    public void onDestroyView() {
        dismissHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped, so one tap cannot send two check-in requests.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            //退出
            case R.id.img_sign_in_cancel:
                dismiss();
                break;
            //签到
            case R.id.img_sign_in:
                // Only a confirmed "not signed today" (0) sends the check-in. Otherwise the user
                // is told it is done and the dialog closes.
                if (isSigninToDay == 0) {
                    dailyCheckinInfo();
                } else {
                    UIHelper.toast(context, "已签到");
                    dismiss();
                }
                break;
        }
    }


    public void getMemberSigninWeekSuccessful(CeoSigninWeekBean signWeekBean) {
        memberSigninWeekBeans = new ArrayList<>();
        // Every day record gets the same server time, so all seven cells are judged against one
        // "today".
        CeoSigninStautsBean tempMonday = new CeoSigninStautsBean(signWeekBean.getMonday(),
                signWeekBean.getIsSigninMonday(), signWeekBean.getMondayExperience(), signWeekBean.getCurrentSystemTime());
        CeoSigninStautsBean tempTuesday = new CeoSigninStautsBean(signWeekBean.getTuesday(),
                signWeekBean.getIsSigninTuesday(), signWeekBean.getTuesdayExperience(), signWeekBean.getCurrentSystemTime());
        CeoSigninStautsBean tempWednesday = new CeoSigninStautsBean(signWeekBean.getWednesday(),
                signWeekBean.getIsSigninWednesday(), signWeekBean.getWednesdayExperience(), signWeekBean.getCurrentSystemTime());
        CeoSigninStautsBean tempThursday = new CeoSigninStautsBean(signWeekBean.getThursday(),
                signWeekBean.getIsSigninThursday(), signWeekBean.getThursdayExperience(), signWeekBean.getCurrentSystemTime());
        CeoSigninStautsBean tempFriday = new CeoSigninStautsBean(signWeekBean.getFriday(),
                signWeekBean.getIsSigninFriday(), signWeekBean.getFridayExperience(), signWeekBean.getCurrentSystemTime());
        CeoSigninStautsBean tempSaturday = new CeoSigninStautsBean(signWeekBean.getSaturday(),
                signWeekBean.getIsSigninSaturday(), signWeekBean.getSaturdayExperience(), signWeekBean.getCurrentSystemTime());
        CeoSigninStautsBean tempSunday = new CeoSigninStautsBean(signWeekBean.getSunday(),
                signWeekBean.getIsSigninSunday(), signWeekBean.getSundayExperience(), signWeekBean.getCurrentSystemTime());

        // Must come before the setDayData calls below, which read this field rather than the
        // records.
        currentSystemTime = signWeekBean.getCurrentSystemTime();

        isSigninToDay = signWeekBean.getIsSigninToday();

        // Enabled first for every reply; the signed-today branch below disables it again.
        imgSignIn.setEnabled(true);
        setDayData(tempMonday, tvMonday, tvMondayDate);
        setDayData(tempTuesday, tvTuesday, tvTuesdayDate);
        setDayData(tempWednesday, tvWednesday, tvWednesdayDate);
        setDayData(tempThursday, tvThursday, tvThursdayDate);
        setDayData(tempFriday, tvFriday, tvFridayDate);
        setDayData(tempSaturday, tvSaturday, tvSaturdayDate);
        setDayData(tempSunday, tvSunday, tvSundayDate);

        if (isSigninToDay == 1) {
            imgSignIn.setEnabled(false);
            // A value containing ".00" is cut at its first dot, so "15.00" shows "15", while
            // "15.50" is shown unchanged.
            String tempInt = signWeekBean.getCurExperience();
            if (tempInt.contains(".00")) {
                int index = tempInt.indexOf(".");
                tempInt = tempInt.substring(0, index);
            }
            tvSignInDays.setText(tempInt);
            tvContentLeft.setText("获得");
            tvContentRight.setText("成长值");
            imgTitle.setImageResource(R.mipmap.sigin_in_success_title);
            imgSignIn.setImageResource(R.mipmap.sign_in_success_button);
            //3秒后退出页面
            dismissHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            dismissAllowingStateLoss();
                        }
                    },
                    3000);
        } else {
            // When not signed today, the big number is the accumulated sign-in days instead of the
            // gained growth value.
            tvSignInDays.setText(signWeekBean.getAccumulatedSigninDays() + "");
            tvContentLeft.setText("已连续签到");
            tvContentRight.setText("天");
            imgTitle.setImageResource(R.mipmap.bg_sign_in_title);
            imgSignIn.setImageResource(R.mipmap.sign_in_btn);
        }
    }


    public void onShowMsg(String msg) {
        UIHelper.toast(context, msg);
    }


    /**
     * 设置每天的状态数据
     */
    private void setDayData(CeoSigninStautsBean signWeekBean, TextView tvDays, TextView tvDate) {
        // Both the day and today go through the same formatter, so dateCompare below compares two
        // strings of the same form.
        String date = DateUtils.getLongToDate(signWeekBean.getDate());
        String tempDate = DateUtils.getLongToDate(currentSystemTime);

        //日期
        if (!TextUtils.isEmpty(date)) {
            // Keeps the text after the first dot and drops one leading zero, so "12.05" becomes
            // "5". An empty formatted date leaves the cell's old text.
            String dateStr = date.substring(date.indexOf(".") + 1);
            if (dateStr.startsWith("0")) {
                tvDate.setText(dateStr.substring(1));
            } else {
                tvDate.setText(dateStr);
            }
        }
        //是否签到
        String isSigin = signWeekBean.getIsSignin();
        //成长值
        String tempContent = signWeekBean.getSigninExperience();
        // Truncates rather than rounds at the dot, so "20.00" and "20.9" both become "20".
        if (tempContent.contains(".")) {
            int index = tempContent.indexOf(".");
            tempContent = tempContent.substring(0, index);
        }
        // Only "0" (today) and "-1" (before today) are tested. Any other result is treated as a
        // future day.
        String dateCompare = DateUtils.dateCompare(date, tempDate);
        // Cleared on every call because only the future branch writes text. Without this, a reload
        // would leave an old "+n" on a day that has since become today or past.
        tvDays.setText("");
        if (dateCompare.equals("0")) {//今天
            // Replaces the day number set above with the "today" label at full opacity.
            tvDate.setText("今日");
            tvDate.setAlpha(1.0f);
            if (isSigin.equals("1")) {
                tvDays.setBackgroundResource(R.mipmap.bg_sign_in_success);
            } else {
                tvDays.setBackgroundResource(R.mipmap.bg_sign_in_today);
            }
        } else if (dateCompare.equals("-1")) {//今天之前
            tvDate.setAlpha(0.5f);
            if (isSigin.equals("1")) {
                tvDays.setBackgroundResource(R.mipmap.bg_sign_in_success);
            } else {
                tvDays.setBackgroundResource(R.mipmap.bg_sign_in_failed);
            }
        } else {
            tvDate.setAlpha(0.5f);
            // Future days show the growth value they will give instead of a signed or missed
            // state.
            tvDays.setBackgroundResource(R.mipmap.bg_sign_in_integral);
            tvDays.setText("+" + tempContent);
        }
    }


    /**
     * 签到
     */
    public void getMemberDailyCheckinSuccessful(CeoDailyCheckinBean dailyCheckinBean) {
        // A non-empty experience counts as success, and reloading the week then turns the dialog
        // into its success state. Otherwise the server message is shown and the button stays
        // usable for another try.
        if (!TextUtils.isEmpty(dailyCheckinBean.getExperience())) {
            UIHelper.toast(context, "签到成功");
            getSigninWeekInfo();
        } else {
            UIHelper.toast(context, dailyCheckinBean.getReturnMsg());
        }
    }
}
