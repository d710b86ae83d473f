/*
 * Shows the user's withdrawable balance and WeChat binding state, and drives a withdrawal through
 * a fixed chain of steps. The presenter supplies data through onShowAcctBalance and
 * onShowUserInfo, and the activity calls it back at each stage. A withdrawal goes from the click,
 * to a hint dialog, to a real-name check, to a verification code request and its dialog, to code
 * verification, to withdraw, and ends at WithdrawResultActivity. Binding and unbinding run through
 * broadcasts that mWxReceiver turns into presenter calls. isBind and data are the shared state
 * that the click handlers read before acting.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.OldCashManagePresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.RealAuthenticationBean;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WithdrawResultActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.DataFormatUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.ui.common.platform.ThridPlatform;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;
import com.vallator.hotkidclub.ceo.widget.VerificationCodeCallback;
import com.vallator.hotkidclub.ceo.widget.VerificationCodeDialog;
import com.vallator.social.Utils;

/**
 * 资金管理
 */
public class OldCashManageActivity extends BaseActivity<OldCashManagePresenter> implements VerificationCodeCallback, View.OnClickListener {
    /**
     * Raw balance string from the last onShowAcctBalance call. It is null until the first balance
     * response arrives.
     */
    private String data;
    /**
     * Chooses between bind and unbind on the WeChat row, and gates withdrawal. Set by
     * onShowUserInfo, onBindSuccess and onUnBindSuccess.
     */
    public boolean isBind;
    /**
     * Created on the first withdraw attempt and reused afterwards. Its confirm listener is
     * replaced on every attempt.
     */
    private CommonBottomDialog withdrawHintDialog = null; // 提现提示
    private CommonBottomDialog exitDialog = null;
    /**
     * Created on first use with this activity as its callback, so code entry comes back through
     * verifyCode and reGetVerificationCallback.
     */
    private VerificationCodeDialog verificationCodeDialog = null;
    private String openId = ""; //微信openid
    private boolean wxReceiverRegistered = false;

    /**
     * Launches CashManageActivity using the caller's context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CashManageActivity.class);
        context.startActivity(intent);
    }

    ///////////////////////////变量/////////////////////////////

    //////////////////////////////顶部标题布局////////////////////////////////
    LinearLayout llHeader;
    TextView centerTitle;
    UnReadImageView toolbarMsgUnreadImageView;
    TextView toolbarSmallTitle;
    TextView tvRightTitle;
    ImageView toolbarShoppingCartIcon;
    TextView toolbarTvShopCount;
    ConstraintLayout toolbarShopContainer;
    ImageView toolbarAskIcon;
    ImageView toolbarMsgSettingIcon;
    ImageView toolbarBannerShareIcon;
    TextView etSearchContent;
    LinearLayout llSearchContainer;
    Toolbar toolbar;

    AppCompatTextView cashManageSure, tvWechatName, tvBindStatus; //微信提现 //微信名称
    ImageView sellerCashBindwxIcon, ivArrowRight;
    LinearLayout llBindWechat;
    TextView tvCommonProblem, tvAmountOfMoney;
    ImageView ivWantWant;

    /**
     * Looks up every view after the base class binds the layout. Only the four views given this as
     * their listener reach onClick below.
     */
    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        llHeader = findViewById(R.id.ll_header);
        cashManageSure = findViewById(R.id.cash_manage_sure);
        sellerCashBindwxIcon = findViewById(R.id.seller_cash_bindwx_icon);
        tvWechatName = findViewById(R.id.tv_wechat_name);
        tvBindStatus = findViewById(R.id.tv_bind_status);
        ivArrowRight = findViewById(R.id.iv_arrow_right);
        llBindWechat = findViewById(R.id.ll_bind_wechat);
        tvCommonProblem = findViewById(R.id.tv_common_problem);
        tvAmountOfMoney = findViewById(R.id.tv_amount_of_money);
        ivWantWant = findViewById(R.id.iv_want_want);

        centerTitle = findViewById(R.id.center_title);
        toolbarMsgUnreadImageView = findViewById(R.id.toolbar_msg_unread_imageView);
        toolbarSmallTitle = findViewById(R.id.toolbar_small_title);
        tvRightTitle = findViewById(R.id.tv_right_title);
        toolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarTvShopCount = findViewById(R.id.toolbar_tv_shop_count);
        toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
        toolbarAskIcon = findViewById(R.id.toolbar_ask_icon);
        toolbarMsgSettingIcon = findViewById(R.id.toolbar_msg_setting_icon);
        toolbarBannerShareIcon = findViewById(R.id.toolbar_banner_share_icon);
        etSearchContent = findViewById(R.id.et_search_content);
        llSearchContainer = findViewById(R.id.ll_search_container);
        toolbar = findViewById(R.id.toolbar);

        tvRightTitle.setOnClickListener(this);
        cashManageSure.setOnClickListener(this);
        llBindWechat.setOnClickListener(this);
        tvCommonProblem.setOnClickListener(this);
    }

    /**
     * Closes directly without calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    public void confirmExit() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().init();
        // The status bar is made transparent, so the header is pushed down by the status bar
        // height to keep its content from sitting under it.
        llHeader.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("资金管理");
        tvRightTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("明细");
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        // Small-B users do not get the common-problem link.
        tvCommonProblem.setVisibility(LocalUserInfoManager.isSmallB() ? View.GONE : View.VISIBLE);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalUserInfoManager.isNormalBusiness()) {
                    confirmExit();
                } else {
                    finish();
                }
            }
        });
        // Loads the profile once on creation, which fills in the binding row through
        // onShowUserInfo. The balance is loaded separately in onResume.
        getP().reqUserProfile();
    }

    /**
     * Listens for both the WeChat authorization result and the unbind request on a single
     * receiver. The receiver is removed in onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!wxReceiverRegistered) {
            IntentFilter filter = new IntentFilter("com.vallator.hotclub.ceo.Wechat_state_bind");
            filter.addAction("com.vallator.hotclub.ceo.action_refresh_bind_state");
            ContextCompat.registerReceiver(this, mWxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            wxReceiverRegistered = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mWxReceiver);
    }

    /**
     * Turns the two broadcasts into presenter calls. The presenter then reports back through
     * onBindSuccess or onUnBindSuccess.
     */
    private BroadcastReceiver mWxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //给商家绑定opendid
            if ("com.vallator.hotclub.ceo.Wechat_state_bind".equals(intent.getAction())) {
                // Only a SUCCESS status forwards the auth_result code for binding. Any other
                // status, including a missing extra, shows the grant-error toast.
                Utils.AuthStatus authStatus = (Utils.AuthStatus) intent.getSerializableExtra("auth_status");
                if (authStatus == Utils.AuthStatus.SUCCESS) {
                    String code = intent.getStringExtra("auth_result");
                    getP().sellerBindOpendId(code);
                } else {
                    UIHelper.toast(context, R.string.seller_cash_withdraw_grant_err_text);
                }
            } else if ("com.vallator.hotclub.ceo.action_refresh_bind_state".equals(intent.getAction())) {
                // Sent by the unbind confirmation dialog in onClick, so confirming there ends up
                // here.
                getP().sellerUnBindOpenId();
            }
        }
    };

    @Override
    public OldCashManagePresenter newP() {
        return new OldCashManagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_manage;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Subscribes to member-center events on the bus. Only events tagged 65540 act, and they
     * re-enter the withdrawal flow at the verification-code request step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBus().subscribe(this, new RxBus.Callback<MemberCenterEvent>() {
            @Override
            public void onEvent(MemberCenterEvent memberCenterEvent) {
                if (memberCenterEvent.getTag() == 65540) {
                    getP().getVerificationCode();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps on any handled view are ignored.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.cash_manage_sure:
                //提现
                onClickWithDraw();
                break;
            case R.id.ll_bind_wechat:
                // A bound account gets an unbind confirmation, and an unbound account starts
                // WeChat authorization. The authorization result comes back as a broadcast to
                // mWxReceiver.
                if (isBind) {
                    final CommonBottomDialog dialog = new CommonBottomDialog(this, "是否确定解绑微信?");
                    dialog.setDialogContent("是否确定解绑微信?");
                    dialog.setOnConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unbinding is not requested directly. The broadcast goes to
                            // mWxReceiver, which calls the presenter.
                            Intent intent = new Intent();
                            intent.setAction("com.vallator.hotclub.ceo.action_refresh_bind_state");
                            sendBroadcast(intent);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    DoubleCLickUtils.isFastDoubleClick(llBindWechat);
                    //跳转到微信绑定界面
                    ThridPlatform.getInstance(context).setLoginPlaform(ThridPlatform.Name.WeChat).bind();
                }
                break;
            case R.id.tv_right_title:
                CashDetailActivity.start(context);
                break;
            case R.id.tv_common_problem:
                openCommonQuestion();
                break;
        }
    }

    public String getAcctBalance() {
        // An empty or null balance is treated as "0", so the view always shows a formatted amount.
        // A non-numeric string would make Float.valueOf throw.
        String acctBalanceText = DataFormatUtils.getFormatMoney("#,###.00", Float.valueOf(!TextUtils.isEmpty(data) ? data : "0"));
        return acctBalanceText;
    }

    /**
     * Starts the withdrawal chain. Every later step runs only from a callback of the step before
     * it.
     */
    public void onClickWithDraw() {
        // Unbound users are sent to WeChat authorization instead of withdrawing.
        if (!isBind) {
            ThridPlatform.getInstance(context).setLoginPlaform(ThridPlatform.Name.WeChat).bind();
            return;
        }

        try {
            // Withdrawals below 1 are refused: a balance of "0.50" parses to 0.5, which shows the
            // toast and returns. A null or non-numeric balance throws here, and the catch only
            // logs, so no dialog appears.
            if (Double.parseDouble(data) < 1) {
                UIHelper.toast(context, "提现金额不足1元，无法提现。");
                return;
            }
            if (withdrawHintDialog == null) {
                withdrawHintDialog = new CommonBottomDialog(context, R.layout.dialog_cash_tip);
            }
            // Confirming runs the real-name check. Users who need authentication are sent to
            // RealNameAuthenticationActivity and the chain stops there. Otherwise a verification
            // code is requested, and the answer arrives in getVerificationCodeResult.
            withdrawHintDialog.setOnConfirm(v -> {
                getP().checkUserRealAuthentication(new OldCashManagePresenter.CheckUserRealAuthenticationCallBack() {
                    @Override
                    public void onResult(boolean needAuthentication, RealAuthenticationBean realAuthenticationBean) {
                        if (needAuthentication) {
                            //跳转实名认证页面
                            startActivity(new Intent(context, RealNameAuthenticationActivity.class));
                        } else {
                            getP().getVerificationCode();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e != null) {
                            ToastUtil.showShort(e.getMessage());
                        }
                    }
                });

                withdrawHintDialog.dismiss();
            });
            withdrawHintDialog.show();
        } catch (Exception e) {
            LogHelper.e("提现金额异常了");
        }
    }

    /**
     * 获取验证码结果
     *
     * @param objectBean
     */
    public void getVerificationCodeResult(IResponse.ObjectBean objectBean) {

        // Picks a branch by matching text in the message. A "success" message opens the code
        // dialog without a toast. "验证码已发送" opens the dialog and toasts, then returns. "已经发出" opens
        // the dialog and falls through to the toast at the end. Any other message only toasts.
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
        // Reached by the "已经发出" branch and by every message that matched no branch.
        UIHelper.toast(this, objectBean.getMSG());
    }

    /**
     * 提现成功的返回
     * @param objectBean
     */
    public void onWithdrawSuccess(IResponse.ObjectBean objectBean) {
        // Non-null data counts as success: the toast is shown, RefreshEvent 1048582 is posted, and
        // the result screen opens with type 0 and an empty message. Otherwise the result screen
        // gets type -1 with the server message.
        if (objectBean.getData() != null) {
            UIHelper.toast(this, R.string.seller_cash_withdraw_success_text);
            //在此发送事件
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
     * 提现失败的返回
     * @param e
     */
    public void onWithdrawFail(NetError e) {
        // Network failure opens the same result screen as the data-less case, with type -1, but
        // carries the error's message.
        Router.newIntent(context)
                .to(WithdrawResultActivity.class)
                .putInt("type", -1)
                .putString("message", e.getMessage())
                .launch();

        withdrawHintDialog.dismiss();
    }

    public void openCommonQuestion(){
        CommonQAActivity.start(context);
    }

    /**
     * 显示用户余额
     * @param data
     */
    public void onShowAcctBalance(String data) {
        // Keeps the raw string for onClickWithDraw's minimum check before showing the formatted
        // value.
        this.data = data;
        tvAmountOfMoney.setText(getAcctBalance());
    }

    /**
     * 显示用户信息
     * @param member
     */
    public void onShowUserInfo(Member member) {
        // A non-empty openId is what marks the account as bound. The nickname and status come from
        // the same Member.
        if (!TextUtils.isEmpty(member.getOpenId())) {
            openId = member.getOpenId();
            isBind = true;
            tvWechatName.setText(member.getNickname());
            tvBindStatus.setText("已绑定");
            tvBindStatus.setTextColor(ContextCompat.getColor(context, R.color.game_color_black_1));
            ivArrowRight.setImageResource(R.mipmap.cash_manager_arrow_right_normal);
        }else{
            // Same unbound appearance as onUnBindSuccess.
            isBind = false;
            tvWechatName.setText("微信钱包");
            openId = "";
            tvBindStatus.setText("未绑定");
            tvBindStatus.setTextColor(ContextCompat.getColor(context, R.color.base_color_status_bg));
            ivArrowRight.setImageResource(R.mipmap.arror_right_red);
        }
    }

    /**
     * 绑定成功
     */
    public void onBindSuccess() {
        // Marks the account bound at once, then reloads the profile so the nickname and status row
        // are refreshed from the server.
        isBind = true;
        sellerCashBindwxIcon.setImageResource(R.drawable.seller_cash_personal_wx_icon);
        getP().reqUserProfile();
    }

    /**
     * 解绑成功
     */
    public void onUnBindSuccess(){
        // Resets the row locally without reloading the profile.
        isBind = false;
        tvWechatName.setText("微信钱包");
        openId = "";
        tvBindStatus.setText("未绑定");
        tvBindStatus.setTextColor(ContextCompat.getColor(context, R.color.base_color_status_bg));
        ivArrowRight.setImageResource(R.mipmap.arror_right_red);
    }

    // 提示信息在活动中显示
    public void onShowMsg(String msg) {
        UIHelper.toast(this, msg);
    }

    /**
     * 重新获取验证码
     */
    @Override
    public void reGetVerificationCallback() {
        // Requests a new code through the same presenter call that the first request used.
        getP().getVerificationCode();
    }

    /**
     * 校验验证码
     *
     * @param verificationCode 验证码
     */
    @Override
    public void verifyCode(String verificationCode) {
        // Hands the entered code to the presenter, whose answer comes back in verifyCodeResult.
        getP().verifyCode(verificationCode);
    }

    /**
     * 校验验证码的结果返回
     *
     * @param objectBean
     */
    public void verifyCodeResult(IResponse.ObjectBean objectBean) {
        // Code 0 means the code passed. The withdrawal is sent and the code dialog closes. Any
        // other code keeps the dialog open and toasts the server message so the user can retry.
        if (objectBean.getCode() == 0) {
            getP().withdraw();
            if (verificationCodeDialog != null) {
                verificationCodeDialog.dismiss();
            }
        } else {
            UIHelper.toast(context, objectBean.getMSG());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance on every return to the screen, for example after
        // WithdrawResultActivity, so the minimum check uses a fresh value.
        getP().reqAcctBalance();
    }

}
