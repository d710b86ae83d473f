/*
 * Shows a performance screen: the presenter's two LiveData sources fill six amount labels, and
 * reqAnaly(true) and reqAnaly(false) request them. Each observer updates only its own labels, so
 * the two replies can arrive in either order. Every amount goes through formatDouble2 and
 * spitByComma and gets a "¥" prefix; for this-month figures, the currency sign and the part from
 * the decimal point onward are given a separate text size. Two label containers open
 * OnLineShareAndBoxActivity with a "box" or "share" type extra.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.OnLineShareAndBoxActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.present.CeoAchementPresenter;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public class CeoAchevementActivity extends BaseActivity<CeoAchementPresenter> implements View.OnClickListener {

    /**
     * All view fields are assigned in bindUI; initData uses several of them, so bindUI must have
     * run first.
     */
    View moneyDivideLine;
    TextView tvLabelAchievementAllLastMonth;
    TextView centerTitle;
    UnReadImageView toolbarMsgUnreadImageView;
    TextView tvAchievementAllThisMonth;
    TextView tvAchievementAllLastMonth;
    TextView tvAchievementThisMonth;
    TextView tvAchievementLastMonth;
    TextView tvAchievementThisMonthShare;
    TextView tvAchievementLastMonthShare;
    ConstraintLayout ivLabelAchievementThisMonth;
    ConstraintLayout ivLabelAchievementThisMonthShare;

    /**
     * Starts the screen from the given activity, passing no extras.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, CeoAchevementActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar and status bar are made transparent, and the toolbar shows a back icon and
        // the unread-message icon bound to this activity.
        initToolbar(R.id.toolbar, true);
        getToolbar().setNavigationIcon(R.drawable.action_back); // 设置返回键图标
        getToolbar().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        toolbarMsgUnreadImageView.setVisibility(View.VISIBLE);
        toolbarMsgUnreadImageView.bindActivity(this);
        ImmersionBar.with(context).statusBarColor(R.color.transparent).init();
        centerTitle.setText("业绩中心");
        //观察者
        getP().wholeMutableLiveData.observe(this, new Observer<AnalyTics>() {
            @Override
            public void onChanged(AnalyTics analyTics) {
                if (analyTics != null) {
                    double wholeMonth = analyTics.getMonthAmount();
                    String thisMonth = "¥" + Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2 (wholeMonth));
                    SpannableString thisMonthSpannableString = new SpannableString(thisMonth);
                    // If the text is "¥1,234.50", the ranges are [0,1) for "¥" and [6,9) for
                    // ".50"; without a decimal point, only "¥" is resized.
                    Utils.getInstance().xTextSize(thisMonthSpannableString,24, 0, 1);
                    if (thisMonth.contains(".")) {
                        Utils.getInstance().xTextSize(thisMonthSpannableString,24, thisMonth.indexOf("."), thisMonth.length());
                    }
                    //更新数据
                    tvAchievementThisMonth.setText(thisMonthSpannableString);
                    double lastMonth = analyTics.getBeforeMonthAmount();
                    String lastMonthSpannableString = Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2(lastMonth));
                    // The last-month figure is set as plain text, with no size spans.
                    tvAchievementLastMonth.setText("¥"+lastMonthSpannableString);
                }
            }
        });
        // Fills four labels: getAmount and getBeforeAmount go to the overall pair, and
        // getMonthAmount and getBeforeMonthAmount go to the share pair. Null values are skipped.
        getP().agentMutableLiveData.observe(this, new Observer<AnalyTics>() {
            @Override
            public void onChanged(AnalyTics analyTics) {
                //更新数据
                if (analyTics == null) {
                    return;
                }
                double monthAmount = analyTics.getAmount();
                String thisMonth = "¥" + Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2(monthAmount));
                SpannableString thisMonthSpan = new SpannableString(thisMonth);
                // The overall this-month figure uses size 26, while the share figure below uses
                // 24; the ranges are chosen the same way as in the other observer.
                Utils.getInstance().xTextSize(thisMonthSpan, 26, 0, 1);
                if (thisMonth.contains(".")) {
                    Utils.getInstance().xTextSize(thisMonthSpan, 26, thisMonth.indexOf("."), thisMonth.length());
                }
                tvAchievementAllThisMonth.setText(thisMonthSpan);
                // getBeforeAmount returns a float, while the other amounts are read as doubles.
                float beforeAmount = analyTics.getBeforeAmount();
                tvAchievementAllLastMonth.setText("¥"+ Utils.getInstance().spitByComma( DoubleMathUtils.formatDouble2 (beforeAmount)));
                double monthAmount_ = analyTics.getMonthAmount();
                String thisMonth_ = "¥" + Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2(monthAmount_));
                SpannableString thisMonthSpan_ = new SpannableString(thisMonth_);
                Utils.getInstance().xTextSize(thisMonthSpan_ , 24, 0, 1);
                if (thisMonth_.contains(".")) {
                    Utils.getInstance().xTextSize(thisMonthSpan_,24, thisMonth_.indexOf("."), thisMonth_.length());
                }
                tvAchievementThisMonthShare.setText(thisMonthSpan_);
                double beforeMonthAmount = analyTics.getBeforeMonthAmount();
                tvAchievementLastMonthShare.setText("¥"+ Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2(beforeMonthAmount)));
            }
        });
        //请求接口
        getP().reqAnaly(true);
        getP().reqAnaly(false);
    }

    @Override
    public void bindUI(View rootView) {
        // The base implementation runs first, before any view is looked up here.
        super.bindUI(rootView);
        moneyDivideLine = findViewById(R.id.moneyDivideLine);
        tvLabelAchievementAllLastMonth = findViewById(R.id.tvLabelAchievementAllLastMonth);
        centerTitle =  findViewById(R.id.center_title);
        toolbarMsgUnreadImageView =  findViewById(R.id.toolbar_msg_unread_imageView);
        tvAchievementAllThisMonth =  findViewById(R.id.tvAchievementAllThisMonth);
        tvAchievementAllLastMonth = findViewById(R.id.tvAchievementAllLastMonth);
        tvAchievementThisMonth = findViewById(R.id.tvAchievementThisMonth);
        tvAchievementLastMonth =  findViewById(R.id.tvAchievementLastMonth);

        tvAchievementThisMonthShare =  findViewById(R.id.tvAchievementThisMonthShare);
        tvAchievementLastMonthShare =  findViewById(R.id.tvAchievementLastMonthShare);
        ivLabelAchievementThisMonth =  findViewById(R.id.ivLabelAchievementThisMonth);
        ivLabelAchievementThisMonthShare =  findViewById(R.id.ivLabelAchievementThisMonthShare);
        // Only these two containers get this activity as their click listener.
        ivLabelAchievementThisMonth.setOnClickListener(this);
        ivLabelAchievementThisMonthShare.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ceo_achievement;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public CeoAchementPresenter newP() {
        return new CeoAchementPresenter();
    }

    @Override
    public void onClick(View view) {
        // Both targets open the same screen; only the "type" extra, "box" or "share", tells them
        // apart.
        switch (view.getId()) {
            case R.id.ivLabelAchievementThisMonth:
                Intent intent = new Intent(context, OnLineShareAndBoxActivity.class);
                intent.putExtra("type", "box");
                startActivity(intent);
                break;
            case R.id.ivLabelAchievementThisMonthShare:
                Intent intent1 = new Intent(context, OnLineShareAndBoxActivity.class);
                intent1.putExtra("type", "share");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Shows the message as a short toast through ToastUtil.
     */
    public void onShowMsg(String message) {
        ToastUtil.showShort(message);
    }
}
