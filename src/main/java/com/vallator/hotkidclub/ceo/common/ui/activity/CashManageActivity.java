/*
 * Shows the signed-in user's balance figures and WeChat binding state, and runs the withdrawal
 * flow. The presenter loads the profile once in initData and the balance on every onResume, then
 * calls back into onShowUserInfo and onShowAcctBalance. Those callbacks fill the shared fields
 * isBind and data, which the click handlers read later. Withdrawing follows a fixed chain: hint
 * dialog, a real-name check, a verification-code request, code entry, then presenter.withdraw and
 * WithdrawResultActivity. Binding and unbinding both arrive through mWxReceiver, which is
 * registered in onStart.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.CashManagePresenter;
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallHistoryIncomeActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoIncomeDetailBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.RealAuthenticationBean;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WithdrawResultActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog;
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils;
import com.vallator.hotkidclub.ceo.ui.common.platform.ThridPlatform;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;
import com.vallator.hotkidclub.ceo.widget.VerificationCodeCallback;
import com.vallator.hotkidclub.ceo.widget.VerificationCodeDialog;
import com.vallator.social.Utils;

/**
 * Implements VerificationCodeCallback so the code-entry dialog reports resend requests and typed
 * codes back to this activity.
 */
public class CashManageActivity extends BaseActivity<CashManagePresenter> implements VerificationCodeCallback, View.OnClickListener {

    ShapeTextView cashManageSure;
    TextView tvWechatName;
    TextView tvBindStatus;
    ImageView ivArrowRight;
    LinearLayout llBindWechat;
    TextView tvAmountOfMoney; //可提现金额
    TextView tvSurplusAmount; //剩余截留金额
    TextView tvWithdrawAmount; //累计已提现金额
    TextView tvHistory; //历史
    TextView tvDetailed; //提现明细
    /**
     * Set from the profile in onShowUserInfo and changed by onBindSuccess and onUnBindSuccess;
     * both the bind row and the withdraw button branch on it.
     */
    public boolean isBind; //是否绑定微信
    /**
     * Created on the first withdraw click and reused afterwards; its confirm listener is replaced
     * on every click.
     */
    private CommonBottomDialog withdrawHintDialog = null;
    private CommonBottomDialog exitDialog = null;
    TextView centerTitle;
    Toolbar toolbar;
    private VerificationCodeDialog verificationCodeDialog = null;
    private String openId = "";
    /**
     * Stays null until the first onShowAcctBalance; onClickWithDraw reads its withdrawable amount.
     */
    private CeoIncomeDetailBean data; //余额返回的参数
    private boolean wxReceiverRegistered = false;

    /**
     * Picks the target screen from LocalUserInfoManager.isSmallB(): true opens this activity,
     * false opens OldCashManageActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        if (LocalUserInfoManager.isSmallB()) {
            intent.setClass(context, CashManageActivity.class);
        } else {
            intent.setClass(context, OldCashManageActivity.class);
        }
        context.startActivity(intent);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);

        cashManageSure = (ShapeTextView) findViewById(R.id.tv_take_money);
        tvWechatName = (TextView) findViewById(R.id.tv_wechat_name);
        tvBindStatus = (TextView) findViewById(R.id.tv_bind_status);
        ivArrowRight = (ImageView) findViewById(R.id.iv_arrow_right);
        llBindWechat = (LinearLayout) findViewById(R.id.ll_bind_wechat);
        tvAmountOfMoney = (TextView) findViewById(R.id.tv_able_amount);
        tvSurplusAmount = (TextView) findViewById(R.id.tv_surplus_amount);
        tvWithdrawAmount = (TextView) findViewById(R.id.tv_withdraw_amount);
        tvHistory = (TextView) findViewById(R.id.tv_history);
        tvDetailed = (TextView) findViewById(R.id.tv_detailed);

        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // All four views share onClick, which dispatches on the view id.
        cashManageSure.setOnClickListener(this);
        llBindWechat.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        tvDetailed.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_assets;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("我的余额");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Normal-business users get a logout confirmation instead of leaving;
                // onBackPressed applies the same rule.
                if (LocalUserInfoManager.isNormalBusiness()) {
                    confirmExit();
                } else {
                    finish();
                }
            }
        });
        BusProvider.getBus().subscribe(this, new RxBus.Callback<MemberCenterEvent>() {
            @Override
            public void onEvent(MemberCenterEvent memberCenterEvent) {
                // An event with tag 65540 requests a fresh verification code, the same call
                // reGetVerificationCallback makes.
                if (memberCenterEvent.getTag() == 65540) {
                    getP().getVerificationCode();
                }
            }
        });
        // Only the profile loads here; the balance loads in onResume, so it refreshes whenever the
        // screen returns to the foreground, e.g. after WithdrawResultActivity closes.
        getP().reqUserProfile();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // One receiver handles two actions: the WeChat authorization result and the unbind request
        // that this screen's own confirm dialog broadcasts.
        IntentFilter intentFilter = new IntentFilter("com.vallator.hotclub.ceo.Wechat_state_bind");
        intentFilter.addAction("com.vallator.hotclub.ceo.action_refresh_bind_state");
        // RECEIVER_NOT_EXPORTED stops other apps from delivering these actions to the receiver.
        if (!wxReceiverRegistered) {
            ContextCompat.registerReceiver(this, mWxReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            wxReceiverRegistered = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().reqAcctBalance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mWxReceiver);
    }

    @Override
    public CashManagePresenter newP() {
        return new CashManagePresenter();
    }

    @Override
    public void onClick(View view) {
        // A fast repeated tap on the same view is dropped before any branch runs.
        if (DoubleCLickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_bind_wechat:
                // When unbound, a tap starts WeChat binding. When bound, it asks for confirmation
                // first.
                if (!isBind) {
                    DoubleCLickUtils.isFastDoubleClick(llBindWechat);
                    ThridPlatform.getInstance(context).setLoginPlaform(ThridPlatform.Name.WeChat).bind();
                } else {
                    CommonBottomDialog dialog = new CommonBottomDialog(this, "是否确定解绑微信?");
                    dialog.setDialogContent("是否确定解绑微信?");
                    // On confirm, a broadcast goes to mWxReceiver, which calls sellerUnBindOpenId;
                    // the UI changes only when onUnBindSuccess comes back.
                    dialog.setOnConfirm(v -> {
                        Intent intent = new Intent();
                        intent.setAction("com.vallator.hotclub.ceo.action_refresh_bind_state");
                        sendBroadcast(intent);

                        dialog.dismiss();
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_history:
                SmallHistoryIncomeActivity.open(context);
                break;
            case R.id.tv_detailed:
                CashDetailActivity.start(context);
                break;
            case R.id.tv_take_money:

                onClickWithDraw();
                break;

        }
    }

    /**
     * Hands the pattern "#,###.00" to DataFormatUtils for formatting.
     */
    public String getAcctBalance(Double acctBalance) {
        return DataFormatUtils.getFormatMoney("#,###.00", acctBalance);
    }

    /**
     * Withdrawing needs a bound WeChat account. If none is bound, the tap starts binding and stops
     * there.
     */
    public void onClickWithDraw() {
        if (!isBind) {
            ThridPlatform.getInstance(context).setLoginPlaform(ThridPlatform.Name.WeChat).bind();
            return;
        }
        // Any exception thrown in this block is only logged, and the tap then has no further
        // effect.
        try {
            // Amounts below 1 are refused; e.g. 0.99 shows the toast and no dialog opens.
            if (data.getWithdrawAbleAmount() < 1) {
                UIHelper.toast(context, "提现金额不足1元，无法提现。");
                return;
            }
            if (withdrawHintDialog == null) {
                withdrawHintDialog = new CommonBottomDialog(context, R.layout.dialog_cash_tip);
            }
            withdrawHintDialog.setOnConfirm(view -> {
                // This check runs only after the user confirms the hint dialog.
                getP().checkUserRealAuthentication(new CashManagePresenter.CheckUserRealAuthenticationCallBack() {
                    @Override
                    public void onResult(boolean realName, RealAuthenticationBean bean) {
                        // A true result opens RealNameAuthenticationActivity and no code is
                        // requested. A false result goes on to request the verification code.
                        if (realName) {
                            startActivity(
                                    new Intent(context, RealNameAuthenticationActivity.class)
                            );
                        } else {
                            // 先获取验证码并输入
                            getP().getVerificationCode();
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable != null) {
                            ToastUtil.showShort(throwable.getMessage());
                        }
                    }
                });
                // The dialog closes as soon as the check starts, without waiting for its result.
                withdrawHintDialog.dismiss();
            });
            withdrawHintDialog.show();
        } catch (Exception e) {
            LogHelper.e("提现金额异常了");
        }
    }

    /**
     * Server-message matching decides the outcome. A message containing "success" opens the code
     * dialog silently. "验证码已发送" opens it and shows a toast, then returns. "已经发出" opens it and
     * falls through to the final toast. Any other or null message only produces the toast. The
     * dialog is built once and reused under the tag "VerificationCode".
     */
    public void getVerificationCodeResult(IResponse.ObjectBean objectBean) {
        if (objectBean.getMSG() != null && objectBean.getMSG().contains("success")) {
            if (verificationCodeDialog == null) {
                verificationCodeDialog = new VerificationCodeDialog();
                verificationCodeDialog.setVerificationCodeCallback(this);
            }
            verificationCodeDialog.show(getSupportFragmentManager(), "VerificationCode");
            return;
        } else if (objectBean.getMSG() != null && objectBean.getMSG().contains("验证码已发送")) {
            if (verificationCodeDialog == null) {
                verificationCodeDialog = new VerificationCodeDialog();
                verificationCodeDialog.setVerificationCodeCallback(this);
            }
            verificationCodeDialog.show(getSupportFragmentManager(), "VerificationCode");
            UIHelper.toast(this, objectBean.getMSG());
            return;
        } else if (objectBean.getMSG() != null && objectBean.getMSG().contains("已经发出")) {
            if (verificationCodeDialog == null) {
                verificationCodeDialog = new VerificationCodeDialog();
                verificationCodeDialog.setVerificationCodeCallback(this);
            }
            verificationCodeDialog.show(getSupportFragmentManager(), "VerificationCode");
        }

        UIHelper.toast(this, objectBean.getMSG());
    }

    /**
     * Non-null data counts as success: a toast shows, a RefreshEvent is posted, and the result
     * screen opens with type 0 and an empty message. Null data opens the same screen with type -1
     * and the server message.
     */
    public void onWithdrawSuccess(IResponse.ObjectBean objectBean) {
        if (objectBean.getData() != null) {
            UIHelper.toast(this, R.string.seller_cash_withdraw_success_text);
            BusProvider.getBus().post(new RefreshEvent(1048582));
            Router.newIntent(context)
                    .to(WithdrawResultActivity.class)
                    .putInt("type", 0)
                    .putString("message", "")
                    .launch();

        } else {
            Router.newIntent(context)
                    .to(WithdrawResultActivity.class)
                    .putInt("type", -1)
                    .putString("message", objectBean.getMSG())
                    .launch();

        }

    }

    /**
     * Opens the failure result screen (type -1) with the network error text, then closes the hint
     * dialog.
     */
    public void onWithdrawFail(NetError netError) {

        Router.newIntent(context)
                .to(WithdrawResultActivity.class)
                .putInt("type", -1)
                .putString("message", netError.getMessage())
                .launch();
        withdrawHintDialog.dismiss();

    }

    public void openCommonQuestion() {
        CommonQAActivity.start(context);
    }

    public void onShowAcctBalance(CeoIncomeDetailBean bean) {
        // Stored so that onClickWithDraw can check the withdrawable amount against the 1 minimum.
        data = bean;
        // Each amount is formatted to two decimals by DoubleMathUtils, then passed through
        // spitByComma before display.
        tvAmountOfMoney.setText(com.vallator.hotkidclub.ceo.mvp.utils.Utils.getInstance()
                .spitByComma(DoubleMathUtils.formatDouble2(bean.getWithdrawAbleAmount())));
        tvSurplusAmount.setText(com.vallator.hotkidclub.ceo.mvp.utils.Utils.getInstance()
                .spitByComma(DoubleMathUtils.formatDouble2(bean.getWithdrawSurplus())));
        tvWithdrawAmount.setText(com.vallator.hotkidclub.ceo.mvp.utils.Utils.getInstance()
                .spitByComma(DoubleMathUtils.formatDouble2(bean.getWithdraw())));

    }


    /**
     * A non-empty openId means bound: the nickname and the bound styling are shown. An empty or
     * null openId resets the row to the unbound styling and clears openId.
     */
    public void onShowUserInfo(Member member) {
        if (!TextUtils.isEmpty(member.getOpenId())) {
            openId = member.getOpenId();
            isBind = true;
            tvWechatName.setText(member.getNickname());
            tvBindStatus.setText("已绑定");
            tvBindStatus.setTextColor(ContextCompat.getColor(context, R.color.game_color_black_1));
            ivArrowRight.setImageResource(R.mipmap.cash_manager_arrow_right_normal);
        } else {
            isBind = false;
            tvWechatName.setText("微信钱包");
            openId = "";
            tvBindStatus.setText("未绑定");
            tvBindStatus.setTextColor(ContextCompat.getColor(context, R.color.base_color_status_bg));
            ivArrowRight.setImageResource(R.mipmap.arror_right_red);
        }
    }


    /**
     * Only isBind changes here; the profile is reloaded to get the nickname and openId that
     * onShowUserInfo then displays.
     */
    public void onBindSuccess() {
        isBind = true;
        getP().reqUserProfile();
    }

    /**
     * Resets the row locally to the same unbound state that onShowUserInfo shows, without
     * reloading the profile.
     */
    public void onUnBindSuccess() {
        isBind = false;
        tvWechatName.setText("微信钱包");
        openId = "";
        tvBindStatus.setText("未绑定");
        tvBindStatus.setTextColor(ContextCompat.getColor(context, R.color.base_color_status_bg));
        ivArrowRight.setImageResource(R.mipmap.arror_right_red);
    }

    public void onShowMsg(String msg) {
        UIHelper.toast(this, msg);
    }

    private final BroadcastReceiver mWxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.vallator.hotclub.ceo.Wechat_state_bind".equals(intent.getAction())) {
                // Only SUCCESS leads to binding, using the auth_result string; any other status,
                // including a missing extra, shows the grant-error toast.
                Utils.AuthStatus authStatus = (Utils.AuthStatus) intent.getSerializableExtra("auth_status");
                if (authStatus == Utils.AuthStatus.SUCCESS) {
                    String authResult = intent.getStringExtra("auth_result");
                    getP().sellerBindOpendId(authResult);
                } else {
                    UIHelper.toast(context, R.string.seller_cash_withdraw_grant_err_text);
                }
            } else if ("com.vallator.hotclub.ceo.action_refresh_bind_state".equals(intent.getAction())) {
                getP().sellerUnBindOpenId();
            }
        }
    };

    @Override
    public void reGetVerificationCallback() {
        getP().getVerificationCode();
    }

    @Override
    public void verifyCode(String code) {
        getP().verifyCode(code);
    }

    public void verifyCodeResult(IResponse.ObjectBean bean) {
        // Code 0 means the code was accepted: the withdrawal request goes out and the dialog
        // closes. Any other code shows the message and leaves the dialog open so the user can
        // retry.
        if (bean.getCode() == 0) {
            // 输入的验证码正确
            getP().withdraw();
            if (verificationCodeDialog != null) {
                verificationCodeDialog.dismiss();
            }
        } else {
            UIHelper.toast(context, bean.getMSG());
        }
    }


    @Override
    public void onBackPressed() {
        // Same rule as the toolbar navigation icon.
        if (LocalUserInfoManager.isNormalBusiness()) {
            confirmExit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a new dialog on every call. Confirming logs the user out, opens LoginActivity, and
     * closes the dialog.
     */
    public void confirmExit() {
        exitDialog = new CommonBottomDialog(this, "确认退出账号?");
        exitDialog.setOnConfirm(v -> {
            InterceptLoginUtils.userLogout(this);
            LoginActivity.startIntent(this);
            exitDialog.dismiss();
        });
        exitDialog.show();
    }
}
