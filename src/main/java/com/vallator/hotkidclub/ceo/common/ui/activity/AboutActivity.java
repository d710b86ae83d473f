/*
 * Shows the about screen and handles its taps. bindUI looks up the rows and makes this activity
 * their single click listener, and initData sets up the toolbar, title and version text. onClick
 * dispatches on the view id to the agreement pages, a hotline dialog, the license and webchat
 * screens, a hidden entry to the base URL screen after five taps, and account cancellation.
 * Cancellation asks for confirmation and posts the stored member key to the API. On a true result
 * it logs the user out, opens the login screen, and half a second later passes LoginActivity's
 * simple name to AppManager.finishAppointActivity.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.hjq.toast.ToastUtils;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.AboutCustomerServiceHotLineDialog;
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils;
import com.vallator.hotkidclub.ceo.ui.common.global.GlobalBaseUrlActivity;

import java.util.HashMap;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are assigned in bindUI. Each clickable row must exist in activity_about, or the
     * setOnClickListener calls there throw a NullPointerException.
     */
    TextView mCenterTitle;
    TextView mVersionName;
    RelativeLayout mRlCustomerServer;
    RelativeLayout mRlWebchat;
    RelativeLayout mRlGoToGrade;
    RelativeLayout mRlLicence;
    RelativeLayout rlUserAgreement;
    RelativeLayout rlPrivacyAgreement;
    RelativeLayout rlLogOff;
    LinearLayout ll_global_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = findViewById(R.id.center_title);
        mVersionName = findViewById(R.id.version_name);

        mRlCustomerServer = findViewById(R.id.rl_customer_server);
        mRlWebchat = findViewById(R.id.rl_webchat);
        mRlGoToGrade = findViewById(R.id.rl_go_to_grade);
        mRlLicence = findViewById(R.id.rl_licence);
        rlUserAgreement = (RelativeLayout) findViewById(R.id.rl_user_agreement);
        rlPrivacyAgreement = (RelativeLayout) findViewById(R.id.rl_privacy_agreement);
        ll_global_url = findViewById(R.id.ll_global_url);
        rlLogOff = findViewById(R.id.log_off);
        // The rows all share this activity as their listener, and onClick tells them apart only by
        // view id.
        mRlCustomerServer.setOnClickListener(this);
        mRlWebchat.setOnClickListener(this);
        mRlGoToGrade.setOnClickListener(this);
        mRlLicence.setOnClickListener(this);
        rlUserAgreement.setOnClickListener(this);
        rlPrivacyAgreement.setOnClickListener(this);
        ll_global_url.setOnClickListener(this);
        rlLogOff.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, false);
        mToolbar.setNavigationIcon(R.drawable.action_back);
        mCenterTitle.setTextColor(Color.WHITE);
        mCenterTitle.setText(R.string.seller_user_about);
        // The version text is filled once here and is not refreshed while the screen stays open.
        initVersionName();

    }

    /**
     * Counts taps on the global URL row. It lasts only as long as this activity instance and goes
     * back to zero after each fifth tap.
     */
    private long inGlobalCount = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_user_agreement:
                WebAgreementActivity.open(this, "用户协议");
                break;
            case R.id.rl_privacy_agreement:
                WebAgreementActivity.open(this, "隐私协议");
                break;
            case R.id.rl_customer_server:
                new AboutCustomerServiceHotLineDialog().show(getFragmentManager(), "AboutCustomerServiceHotLineDialog");
                break;
            case R.id.rl_licence:
                Router.newIntent(this).to(LicenseActivity.class).launch();
                break;
            case R.id.rl_webchat:
                Router.newIntent(this).to(AboutWebchatActivity.class).launch();
                break;
            case R.id.ll_global_url:
                // For example, taps one to four only raise the count. The fifth tap makes it 5,
                // resets it to 0 and opens GlobalBaseUrlActivity, so the tenth tap opens it again.
                inGlobalCount++;
                if (inGlobalCount == 5) {
                    inGlobalCount = 0;
                    ToastUtils.show("你已进入开发模式");
                    GlobalBaseUrlActivity.open(AboutActivity.this);
                }
                break;
            case R.id.log_off: {
                // Nothing is sent to the server until the user presses the confirm button. The
                // cancel button is visible, so the user can still back out.
                new SmallCommonDialog.Builder(this)
                        .setCancelVisible(true)
                        .setCancelText("取消")
                        .setConformText("确认注销")
                        .setTips("请注意，一旦您完成注销账号的流程，您的以下信息将会被清空，无法找回，请谨慎处理！\n\n*您的客户信息、业务信息、订单记录\n*您的现金余额、虚拟货币\n\n收到您的注销申请后，我们将在15个工作日内清除您的相关数据及完成账号注销相关流程，在您提交申请后，您将无法正常登录。\n\n点击“确认注销“即表明同意以上内容及《旺铺商户通用户协议》", false)
                        .setConformListener(() -> {
//                            注销账号
                            HashMap<String, String> map = new HashMap<>();
                            // The request carries a single memberKey entry, read from the locally
                            // stored user info.
                            map.put("memberKey", LocalUserInfoManager.getMemberKey());
                            Api.getWantWantService()
                                    .cancelAccount(map)
                                    .safeSubscribe(new MyApiSubscriber<BaseIModel<Boolean>>(context, true) {
                                        @Override
                                        protected void onFail(NetError error) {
                                            // The message is shown only when the error and its
                                            // message are both non-null. Otherwise the failure is
                                            // silent and the user stays on this screen.
                                            if (error != null && error.getMessage() != null) {
                                                ToastUtil.showShort(error.getMessage());
                                            }
                                        }

                                        @Override
                                        protected void on_Next(BaseIModel<Boolean> response) {
                                            // getData returns a Boolean. False leaves the session
                                            // untouched, and a null value would throw when it is
                                            // unboxed here.
                                            if (response.getData()) {
                                                // The local session is cleared before the login
                                                // screen is started.
                                                InterceptLoginUtils.userLogout(AboutActivity.this.context);
                                                LoginActivity.startIntent(AboutActivity.this.context);
                                                // The 500 ms delay is posted on the main looper and
                                                // runs after LoginActivity has been started.
                                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                    AppManager.getAppManager().finishAppointActivity(LoginActivity.class.getSimpleName());
                                                }, 500);
                                            }
                                        }
                                    });
                        })
                        .show();
            }
            break;
        }

    }


    /**
     * 初始化[版本名]
     */
    private void initVersionName() {
        // Prefixes the application's version name with "V ", so a version name of 2.3.1 is
        // displayed as "V 2.3.1".
        mVersionName.setText("V " + PApplication.getApplication().getAppVersionName());
    }

    @Override
    public Object newP() {
        // Returning null means this screen has no presenter, and its logic lives in the activity
        // itself.
        return null;
    }

}
