/*
 * Shows the outcome of an order payment, passed as a PayResultActivity.BundleWrapper under the
 * extra key DATA, normally through start. On open it restyles the toolbar, posts two RefreshEvents
 * on the bus, and checks a server config flag that can lead to a balance query and a
 * payment-security dialog for the recharge account. On success it changes the status texts and
 * asks the server for the expected delivery day and the order detail, which fill the delivery
 * hints. On failure the layout's texts stay, and the continue button reopens PayPop with the
 * amount. The order button opens the order list of the agency or the non-agency side, filtered by
 * a status that depends on success.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderActivity;
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenPaymentSecureDialog;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderDetailParams;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SmallBPayResultActivity extends BaseActivity {
    private TextView mCenterTitle;
    private Toolbar mToolbar;
    private TextView mTime;
    private String jumpLink = "";
    /**
     * Null when the activity is started without the extra; everything that reads it runs only
     * after the null check in initData.
     */
    private PayResultActivity.BundleWrapper mBundleWrapper;
    private ImageView mIvStatus;
    private TextView mTvStatus;
    private TextView mBtvOrder;
    private TextView mBtvContinue;
    private TextView mTvDeliverTip;
    private TextView mTvDesc;
    /**
     * Extra key shared by start and initData, so the two must stay in step.
     */
    private static final String DATA = "PAY_RESULT_DATA";

    @Override
    public Object newP() {
        // No presenter is used; every network call below is made directly from the activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smallb_pay_result;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mCenterTitle = (TextView) findViewById(R.id.center_title);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mTime = (TextView) findViewById(R.id.tv_time);
        mBtvOrder = (TextView) findViewById(R.id.btv_order);
        mBtvContinue = (TextView) findViewById(R.id.btv_continue);
        mTvDeliverTip = (TextView) findViewById(R.id.tv_deliver_tip);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, false);
        // White status bar with dark icons, to match the white toolbar set on the next lines.
        ImmersionBar.with(context).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        mToolbar.setNavigationIcon(R.drawable.gy_left_black);
        mCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.color_343434));
        mCenterTitle.setText("订单支付");

        // Posted on every open and before the wrapper is read, so listeners are told to refresh
        // even when the extra is missing.
        BusProvider.getBus().post(new RefreshEvent(8388609));
        BusProvider.getBus().post(new RefreshEvent(8388610));

        mBundleWrapper = getIntent().getParcelableExtra(DATA);
        // Called before the null check, so the recharge-account check runs even when no payment
        // data was passed.
        getConfigByName();
        if (mBundleWrapper == null) {
            return;
        }
        setListener();
        // Listeners are set only when a wrapper exists, since every click handler reads it.
        updateUI(mBundleWrapper.isSuccess(), mBundleWrapper.isAgency(), mBundleWrapper.getMoneyAmount());
    }

    /**
     * Entry point that puts the wrapper under DATA; the wrapper must be Parcelable to travel in
     * the intent.
     */
    public static void start(Context context, PayResultActivity.BundleWrapper wrapper) {
        Intent intent = new Intent(context, SmallBPayResultActivity.class);
        intent.putExtra(DATA, wrapper);
        context.startActivity(intent);
    }

    private void setListener() {
        mBtvOrder.setOnClickListener(view -> intentToOrderActivity());
        mBtvContinue.setOnClickListener(view -> {
            // Success leads to the home page; failure reopens the payment popup on this screen,
            // anchored to this button, with the amount formatted by formatDouble2.
            if (mBundleWrapper.isSuccess()) {
                goHomePage();
            } else {
                PayPop.getInstance().show(SmallBPayResultActivity.this, mBtvContinue, DoubleMathUtils.formatDouble2(mBundleWrapper.getMoneyAmount()));
            }
        });
    }

    private void intentToOrderActivity() {
        // Four cases: agency with success opens BMyOrderActivity on "PROCESSING", agency with
        // failure on "SUBMITTED", and the non-agency side does the same with MyOrderActivity.
        // Finishing afterwards keeps Back from returning to this result page.
        if (mBundleWrapper.isAgency()) {
            if (mBundleWrapper.isSuccess()) {
                BMyOrderActivity.start(this, "PROCESSING");
            } else {
                BMyOrderActivity.start(this, "SUBMITTED");
            }
        } else {
            if (mBundleWrapper.isSuccess()) {
                MyOrderActivity.start(this, "PROCESSING");
            } else {
                MyOrderActivity.start(this, "SUBMITTED");
            }
        }
        finish();
    }

    public void updateUI(boolean isSuccess, boolean isAgency, double moneyAmount) {
        // Both follow-up requests are sent only on success and are keyed by the wrapper's order
        // code; on failure the screen keeps the texts from the layout.
        if (isSuccess) {
            mBtvContinue.setText("再逛逛");
            mTvStatus.setText("订单支付成功");
            queryOrderDeliveryDay();
            getOrderInfo();
        }
    }

    public void goHomePage() {
        // The user type from LocalUserInfoManager chooses the home screen, CMainActivity when isCC
        // is true and BMainActivity otherwise; this page then closes.
        if (LocalUserInfoManager.isCC()) {
            CMainActivity.start(this);
        } else {
            BMainActivity.start(this);
        }
        finish();
    }

    public void queryOrderDeliveryDay() {
        // Capacity 1 because the request body carries a single entry.
        Map<String, String> map = new HashMap<>(1);
        map.put("code", mBundleWrapper.getOrderCode());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService()
                .queryOrderDeliveryDay(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<String>>(context, true) {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure or empty data the time line is cleared. For example, data "X"
                        // gives "预计X到货，请注意查收!".
                        mTime.setText("");
                    }

                    @Override
                    protected void on_Next(BaseIModel<String> response) {
                        if (response.getData() == null || response.getData().isEmpty()) {
                            mTime.setText("");
                        } else {
                            mTime.setText("预计" + response.getData() + "到货，请注意查收!");
                        }

                    }
                });
    }

    public void getConfigByName() {
        Map<String, String> map = new HashMap<>(1);
        // The dialog flow goes on only when the response code is 0 and the data is exactly "1".
        // Any other value, or a failed request, ends without any visible effect.
        map.put("name", "rechargePayPasswordAlertFlag");
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService()
                .getConfigByName(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<String>>(context, true) {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    protected void on_Next(BaseIModel<String> response) {
                        if (response.getCode() == 0 && "1".equals(response.getData())){
                            getRechargeQueryBalance();
                        }
                    }
                });
    }

    private void getRechargeQueryBalance() {
        Map<String, String> map = new HashMap<>(1);
        // The logged-in member key is used as the account number for the balance query.
        map.put("accountNum",LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService()
                .rechargeQueryBalance(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<AccountBalanceInfo>>(context, true) {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    protected void on_Next(BaseIModel<AccountBalanceInfo> response) {
                        if (response.getCode() == 0) {
                            AccountBalanceInfo accountBalanceInfo = response.getData();
                            if (accountBalanceInfo != null){
                                Integer enableFlag = accountBalanceInfo.getEnableFlag();//充值账户是否可用 0：不可用 1：可用
                                Integer hasPwd = accountBalanceInfo.getHasPwd();//充值账户是否设置支付密码 0：未设置 1：已设置
                                // Null flags count as 0, so a missing enableFlag is treated as an
                                // unavailable account and leads to the dialog, and a missing
                                // hasPwd is passed to the dialog as 0.
                                int enableFalg = enableFlag != null ? enableFlag : 0;//兼容空指针
                                int hasPwdVal = hasPwd != null ? hasPwd : 0;//兼容空指针
                                // The dialog is shown only when the account is unavailable; an
                                // available account leads to nothing further.
                                if (enableFalg == 0) {//账户不可用
                                    new OpenPaymentSecureDialog.Builder(SmallBPayResultActivity.this.context)
                                            .setMobileNumber(LocalUserInfoManager.getMobileNumber())
                                            .setUserId(LocalUserInfoManager.getMemberKey())
                                            .setHasPwd(hasPwdVal)
                                            .show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        OrderDetailParams params = new OrderDetailParams();
        // Uses the same order code as queryOrderDeliveryDay.
        params.setCode(mBundleWrapper.getOrderCode());
        params.setOrderType(2);
        Api.getWantWantService()
                .getOrderDetail(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderDetailResult>(context) {
                    @Override
                    protected void on_Next(IResponse.OrderDetailResult orderDetailResult) {
                        if (orderDetailResult != null && orderDetailResult.getData() != null) {
                            // The type picks the hint texts: 3 and 9 show the 48-hour shipping
                            // tip, while 999 and every other value hide it. 3 and 999 share the
                            // confirm-receipt rebate text, and 9 and the default share the
                            // count-and-claim text. A null result or null data leaves the views
                            // unchanged.
                            int type = orderDetailResult.getData().getType();
                            switch (type) {
                                case 3:
                                    mTvDeliverTip.setVisibility(View.VISIBLE);
                                    mTvDeliverTip.setText("订单审核通过后48小时内发货");
                                    mTvDesc.setText("收货后在订单列表点击“确认收货”，可更快计算返利\n若您未点击，订单将在收货7天后自动完成");
                                    break;
                                case 9:
                                    mTvDeliverTip.setVisibility(View.VISIBLE);
                                    mTvDeliverTip.setText("订单审核通过后48小时内发货");
                                    mTvDesc.setText("收货后请您及时清点货品数量，如有问题\n可在订单已收货72小时内申请售后进行理赔");
                                    break;
                                case 999:
                                    mTvDeliverTip.setVisibility(View.GONE);
                                    mTvDeliverTip.setText("");
                                    mTvDesc.setText("收货后在订单列表点击“确认收货”，可更快计算返利\n若您未点击，订单将在收货7天后自动完成");
                                    break;
                                default:
                                    mTvDeliverTip.setVisibility(View.GONE);
                                    mTvDesc.setText("收货后请您及时清点货品数量，如有问题\n可在订单已收货72小时内申请售后进行理赔");
                                    break;
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
