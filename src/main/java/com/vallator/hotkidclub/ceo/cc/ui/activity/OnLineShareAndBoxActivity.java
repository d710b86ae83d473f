/*
 * Shows a monthly performance dashboard in one of two modes chosen by the "type" intent extra:
 * online share when it is "share" or absent, and box purchase for any other value. bindUI looks up
 * every view and routes the four clickable areas to onClick. initData then sets the titles, icons
 * and colours for the mode, sets isAgency to 0 or 1, and sends it to the presenter's reqAnaly.
 * getAnalyTicsSuccessful renders an AnalyTics result into the figures, and onShowMsg toasts a
 * message. The fields type and isAgency are set together in initData, and onClick and
 * getAnalyTicsSuccessful both read them.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.router.Router;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxItemActivity;
import com.vallator.hotkidclub.ceo.cc.presenter.OnLineShareAndBoxPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PerformanceDataAnalysisActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.ShareMyGroupActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.LinkedHashMap;

import okhttp3.RequestBody;

/**
 * describe: 线上分享与箱购
 */
public class OnLineShareAndBoxActivity extends BaseActivity<OnLineShareAndBoxPresenter> implements View.OnClickListener {
    /**
     * View references are null until bindUI assigns them, so initData and the click and result
     * handlers must run after bindUI.
     */
    TextView centerTitle;
    ImageView toolbarShoppingCartIcon;
    UnReadImageView toolbarMsgIcon;
    Toolbar toolbar;
    ImageView ivTeam;
    TextView tvTeam;
    RelativeLayout rlOnClickBusiness;
    ImageView ivOrder;
    TextView tvOrderNum;
    RelativeLayout rlOnClickAnalytic;
    ImageView ivEnterShop;
    TextView tvEnterShop;
    TextView tvEnterShopNum;
    RelativeLayout rlOnClickGlance;
    TextView tvAccount;
    LinearLayout llOnClickSale;
    TextView tvDataType;
    View viewLine;
    TextView tvTeamPeopleNum;
    TextView tvAchievementType;
    TextView tvBeforeMonthAmount;
    /**
     * Only the exact value "share" selects online share mode; every check compares against it, so
     * any other value, such as "box", means box purchase.
     */
    private String type = "share";
    /**
     * Mirrors type as a number: 0 for share, 1 for box. It is the only request parameter, and it
     * decides whether the fourth figure shows visits or a product count.
     */
    private int isAgency=0;

    /**
     * Puts no "type" extra on the intent, so a screen opened this way always runs in share mode.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OnLineShareAndBoxActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_line_share_and_box;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbarShoppingCartIcon = (ImageView) findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarMsgIcon = (UnReadImageView) findViewById(R.id.toolbar_msg_unread_imageView);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvAchievementType = (TextView) findViewById(R.id.tv_achievement_type);
        tvAccount = (TextView) findViewById(R.id.tv_account);

        tvBeforeMonthAmount = (TextView) findViewById(R.id.tv_beforeMonthAmount);
        llOnClickSale = (LinearLayout) findViewById(R.id.ll_on_click_sale);
        tvDataType = (TextView) findViewById(R.id.tv_data_type);
        ivTeam = (ImageView) findViewById(R.id.iv_team);
        tvTeam = (TextView) findViewById(R.id.tv_team);
        tvTeamPeopleNum = (TextView) findViewById(R.id.tv_team_people_num);
        rlOnClickBusiness = (RelativeLayout) findViewById(R.id.rl_on_click_business);
        ivOrder = (ImageView) findViewById(R.id.iv_order);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        rlOnClickAnalytic = (RelativeLayout) findViewById(R.id.rl_on_click_analytic);
        ivEnterShop = (ImageView) findViewById(R.id.iv_enter_shop);
        tvEnterShop = (TextView) findViewById(R.id.tv_enter_shop);
        tvEnterShopNum = (TextView) findViewById(R.id.tv_enter_shop_num);
        rlOnClickGlance = (RelativeLayout) findViewById(R.id.rl_on_click_glance);
        viewLine = findViewById(R.id.view_line);

        // All four areas share this activity as their listener, and onClick tells them apart by
        // view id.
        llOnClickSale.setOnClickListener(this);
        rlOnClickBusiness.setOnClickListener(this);
        rlOnClickAnalytic.setOnClickListener(this);
        rlOnClickGlance.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbarMsgIcon.setVisibility(View.VISIBLE);
        toolbarMsgIcon.bindActivity(this);
        // getStringExtra returns null when the extra is missing, which is why the null check below
        // keeps the default.
        String extraType = getIntent().getStringExtra("type");
        // start() passes no type; keep the default "share" then
        if (extraType != null) {
            type = extraType;
        }
        // type can't be null here because the guard above only replaces it with a non-null value.
        if (type.equals("share")) {
            isAgency = 0;
            centerTitle.setText("线上分享");
            tvAchievementType.setText("本月分享业绩");
            tvDataType.setText("最新分享数据");
            tvTeam.setText("分享团队");
            tvEnterShop.setText("月进店人数");
            ivTeam.setImageResource(R.drawable.group);
            ivOrder.setImageResource(R.drawable.order_thismonth);
            ivEnterShop.setImageResource(R.drawable.people);
            tvDataType.setTextColor(ContextCompat.getColor(context, R.color.color_FE526A));
            viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FE526A));
            llOnClickSale.setBackgroundResource(R.drawable.red_back);
        } else {
            //说明是箱购
            isAgency = 1;
            centerTitle.setText("低价箱购");

            tvAchievementType.setText("本月箱购业绩");
            tvDataType.setText("最新箱购数据");
            tvTeam.setText("推广团队");
            tvEnterShop.setText("月箱购品项");
            ivTeam.setImageResource(R.drawable.ic_turnover_agency);
            ivOrder.setImageResource(R.drawable.ic_order_num_agency);
            ivEnterShop.setImageResource(R.drawable.ic_enter_store_agency);
            tvDataType.setTextColor(ContextCompat.getColor(context, R.color.color_ff02b1));
            viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff02b1));
            llOnClickSale.setBackgroundResource(R.drawable.dlzq_top_bg);
        }
        /**
         * 网络请求
         */
        initNetworkData();
    }

    /**
     * Must run after initData has set isAgency, because the body is built from it; in box mode the
     * map holds a single entry, isAgency=1.
     */
    private void initNetworkData() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("isAgency", isAgency);
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        // The result is not returned here; the figures are filled only when getAnalyTicsSuccessful
        // is called with the data.
        getP().reqAnaly(body);
    }

    @Override
    public OnLineShareAndBoxPresenter newP() {
        return new OnLineShareAndBoxPresenter();
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that DoubleCLickUtils reports as a fast repeat on the same view, so a detail
        // screen isn't opened twice.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {

            case R.id.ll_on_click_sale:
                // 1.点击销售：线上分享与箱购分别进入对应的业绩分析
                if (type.equals("share")) {
                    PerformanceDataAnalysisActivity.start(this, "share");
                } else {
                    PerformanceDataAnalysisActivity.start(this, "box");
                }
                break;
            case R.id.rl_on_click_business:
                // 2.点击团队管理：箱购时 Is_WholeSale 为 1
                Router.newIntent(this).to(ShareMyGroupActivity.class).
                        putInt("Is_WholeSale", type.equals("share") ? 0 : 1).launch();
                break;
            case R.id.rl_on_click_analytic:
                // 3.点击订单数据：线上分享与箱购分别进入对应的订单分析
                if (type.equals("share")) {
                    PerformanceDataAnalysisActivity.start(this, "share_order");
                } else {
                    PerformanceDataAnalysisActivity.start(this, "box_order");
                }
                break;
            case R.id.rl_on_click_glance:
                // 4.点击进店一览：线上分享为进店人数分析，箱购为品项列表
                if (type.equals("share")) {
                    PerformanceDataAnalysisActivity.start(this, "share_enter_shop");
                } else {
                    BoxItemActivity.start(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills every figure from one AnalyTics object. The labels beside the figures were set in
     * initData, and the last figure switches its meaning on isAgency.
     */
    public void getAnalyTicsSuccessful(AnalyTics data) {
        double monthAmount = data.getMonthAmount();
        // The text is "¥" followed by formatDouble2 of the amount, so the currency sign is always
        // the first character; the span below relies on that.
        SpannableString spanString = new SpannableString("¥"
                + DoubleMathUtils.formatDouble2(monthAmount));
        // Covers only index 0 to 1, the "¥", and draws it at 60% size next to full-size digits.
        // INCLUSIVE_EXCLUSIVE means text inserted before the sign would take the span, but text
        // after it would not.
        spanString.setSpan(new RelativeSizeSpan(0.6f), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAccount.setText(spanString);
        double beforeMonthAmount = data.getBeforeMonthAmount();
        tvBeforeMonthAmount.setText("上月业绩： ¥" + DoubleMathUtils.formatDouble2(beforeMonthAmount));
        // Counts are shown as their raw values with a unit suffix; for example, a member count of
        // 12 displays as "12人".
        tvTeamPeopleNum.setText(data.getMemberCount() + "人");
        tvOrderNum.setText(data.getOrder() + "单");
        //isAgency 的值为0的时候是线上分享 为1的时候是箱购
        if (isAgency == 0) {
            tvEnterShopNum.setText(data.getVisit() + "人");
        } else {
            // In box mode this view sits under the label 月箱购品项 set in initData, so it shows the
            // product count with the 件 unit instead of visitors.
            tvEnterShopNum.setText(data.getProductcount() + "件");
        }

    }

    /**
     * Toasts whatever text it is given, with this activity as the context.
     */
    public void onShowMsg(String msg) {
        UIHelper.toast(OnLineShareAndBoxActivity.this, msg);
    }
}
