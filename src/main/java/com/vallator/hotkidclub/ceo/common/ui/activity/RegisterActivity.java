/*
 * Drives one screen that serves three flows, chosen by the REGISTER_TYPE extra: registering,
 * resetting a forgotten password, or changing the stored member's password. The mobile field is
 * kept in 3-4-4 spaced form by a text watcher. Asking for an SMS code first fetches a picture
 * captcha shown in a GraphicVerificationDialog; only after it is entered is the SMS code requested
 * and a 60 second countdown started. A one-second main-thread poll enables the confirm button
 * while all three fields are non-empty. Confirming validates the input and makes one presenter
 * call by type, and the public success and error methods update the screen, store the login or
 * send the user back to log in.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.net.NetError;

import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.common.presenter.RegisterPresenter;
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.LoginRemindDialog;
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.RegexUtils;
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

/**
 * Acts as its own TextWatcher for the mobile field and its own click listener for back, the code
 * button, the eye icon and confirm, so all input handling runs through the methods below.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements TextWatcher, View.OnClickListener {
    ClearEditText ceoUserLoginMobileEdit;
    ClearEditText ceoUserLoginSmscodeEdit;
    TextView tvCountDownTimer;
    ClearEditText ceoUserLoginPwEdit;
    ImageView loginCeoSee;
    Button btnSure;
    /**
     * One-element array used as a mutable flag; true means the password is currently masked, so
     * the next tap on the eye icon reveals it.
     */
    private Boolean[] issee = {true};
    private GraphicVerificationDialog mGraphicVerificationDialog;
    private PicVerifyCodeBean mPicVerifyCodeBean;
    private AutoScrollTask mAutoScrollTask;
    /**
     * Main-looper handler shared by AutoScrollTask for posting and removing its polling callback.
     */
    private Handler Handler = new Handler(Looper.getMainLooper());
    private CountDownTimer mCountDownTime;
    private boolean isCounting = false;
    ImageView back;
    TextView tvTitle;
    LinearLayout phonenumber;
    LinearLayout msg;
    LinearLayout sellerUserTimerLl;
    LinearLayout passwd;
    /**
     * Spaces-stripped, trimmed mobile number and trimmed password captured by goToLogin on the
     * last confirm.
     */
    private String moblie;
    private String password;
    private int type = 0;//0:初始  1：注册  2：重置  3：修改密码
    private LoginRemindDialog loginRemindDialog;
    TextView tvAgreement;
    CheckBox checkAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init();
        // The extra selects the flow; a value matching none of the cases leaves type at 0, so
        // goToLogin later sends nothing.
        String mRegisterType = getIntent().getStringExtra("REGISTER_TYPE");
        switch (mRegisterType) {
            case "REGSTER":
                tvTitle.setText("注册");
                btnSure.setText("注册");
                type = 1;
                break;
            case "RESTPW":
                tvTitle.setText("忘记密码");
                btnSure.setText("登录");
                type = 2;
                break;
            case "CHANGEPW":
                // The change-password flow prefills the stored member's number and makes the field
                // neither clickable nor focusable, so the number cannot be edited.
                Member mMember = LocalUserInfoManager.getUseInfo();
                if (mMember.getMobileNumber() != null) {
                    ceoUserLoginMobileEdit.setText(mMember.getMobileNumber());
                    ceoUserLoginMobileEdit.setClickable(false);
                    ceoUserLoginMobileEdit.setFocusable(false);
                }
                tvTitle.setText("修改密码");
                btnSure.setText("确认");
                type = 3;
                break;
        }
        // Registered after the switch, so the number prefilled for CHANGEPW is not reformatted;
        // every later edit goes through onTextChanged.
        ceoUserLoginMobileEdit.addTextChangedListener(this);
        //初始化任务
        mAutoScrollTask = new AutoScrollTask();
        // The first poll runs after one second, and the task keeps rescheduling itself until
        // onDestroy stops it.
        mAutoScrollTask.start();

        setAgreement();
        // Writes a GreenDaoUtils entry for the register event, with beginTime, when the screen
        // opens.
        String data = "";
        GreenDaoUtils.insertDataStart("2", "注册", 3, beginTime, 0, 0, data);
    }

    /**
     * 设置协议文本的点击
     */
    private void setAgreement() {
        // Each span covers its phrase's position in this same sentence, found with indexOf: 用户协议
        // spans characters 8 to 12 and 隐私协议 13 to 17, end exclusive.
        SpannableStringBuilder builder1 = new SpannableStringBuilder("登录注册代表同意用户协议和隐私协议");
        //用户协议
        int length11 = "用户协议".length();
        builder1.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        WebAgreementActivity.open(context, "用户协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Replaces the default link look: drawn in the color_4090FD resource and
                        // not underlined.
                        ds.setColor(ContextCompat.getColor(context, R.color.color_4090FD));
                        ds.setUnderlineText(false);
                    }

                },
                "登录注册代表同意用户协议和隐私协议".indexOf("用户协议"),
                "登录注册代表同意用户协议和隐私协议".indexOf("用户协议") + length11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私协议
        int length12 = "隐私协议".length();
        builder1.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        WebAgreementActivity.open(context, "隐私协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(context, R.color.color_4090FD));
                        ds.setUnderlineText(false);
                    }

                },
                "登录注册代表同意用户协议和隐私协议".indexOf("隐私协议"),
                "登录注册代表同意用户协议和隐私协议".indexOf("隐私协议") + length12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(builder1);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it the spans would only change colour.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindUI(View rootView) {
        // Looks up every view and wires the click targets; initData, the text watcher and the
        // polling task all rely on these fields being set.
        super.bindUI(rootView);
        back = findViewById(R.id.iv_back);
        phonenumber = findViewById(R.id.phonenumber);
        ceoUserLoginMobileEdit = findViewById(R.id.ceo_user_login_mobile_edit);
        msg = findViewById(R.id.msg);
        tvCountDownTimer = findViewById(R.id.tv_count_down_timer);
        sellerUserTimerLl = findViewById(R.id.seller_user_timer_ll);
        ceoUserLoginSmscodeEdit = findViewById(R.id.ceo_user_login_smscode_edit);
        passwd = findViewById(R.id.passwd);
        ceoUserLoginPwEdit = findViewById(R.id.ceo_user_login_pw_edit);
        loginCeoSee = findViewById(R.id.login_ceo_see);
        btnSure = findViewById(R.id.btn_sure);
        tvTitle = findViewById(R.id.tv_title);
        tvAgreement = findViewById(R.id.tv_agreement);
        checkAgreement = findViewById(R.id.check_agreement);
        back.setOnClickListener(this);
        tvCountDownTimer.setOnClickListener(this);
        loginCeoSee.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    @Override
    public RegisterPresenter newP() {
        return new RegisterPresenter();
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleCLickUtils judges too close to a previous one are dropped, so a quick
        // double tap cannot send two requests.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_count_down_timer:
                //获取验证码
                String mobile = ceoUserLoginMobileEdit.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                // The field holds the spaced 3-4-4 form, so spaces are removed before the exact
                // mobile check; only a valid number leads to the picture captcha request.
                if (!RegexUtils.isMobileExact(mobile.trim().replace(" ", ""))) {
                    ToastUtil.showShort("请输入正确手机号");
                    return;
                }
                getP().getPicVerifyCode();
                break;
            case R.id.login_ceo_see:
                // Changing the transformation method moves the cursor, so both branches put the
                // selection back at the end of the text.
                if (issee[0]) {
                    loginCeoSee.setImageResource(R.mipmap.login_see);
                    ceoUserLoginPwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ceoUserLoginPwEdit.setSelection(ceoUserLoginPwEdit.getText().toString().length());
                    issee[0] = false;
                } else {
                    loginCeoSee.setImageResource(R.mipmap.login_nosee);
                    ceoUserLoginPwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ceoUserLoginPwEdit.setSelection(ceoUserLoginPwEdit.getText().toString().length());
                    issee[0] = true;
                }
                break;
            case R.id.btn_sure:
                goToLogin();
                break;
        }

    }

    /**
     * 注册、登录、重置密码
     */
    private void goToLogin() {
        // Checks run in this order: mobile present, mobile valid, code present, password at least
        // 6 characters after trimming, agreement ticked. The first failure shows its toast and
        // stops, so a password of 12345 is rejected.
        moblie = ceoUserLoginMobileEdit.getText().toString().trim().replace(" ", "");
        String msgCode = ceoUserLoginSmscodeEdit.getText().toString().trim();
        password = ceoUserLoginPwEdit.getText().toString().trim();
        if (TextUtils.isEmpty(moblie)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileExact(moblie)) {
            ToastUtil.showShort("请输入正确手机号");
            return;
        }

        if (TextUtils.isEmpty(msgCode)) {
            ToastUtil.showShort("请填写验证码");
            return;
        }

        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        if (!checkAgreement.isChecked()) {
            ToastUtil.showShort("请阅读并同意相关协议");
            return;
        }

        // Type 1 registers, 2 uses forgetPassword and 3 resetPassword, all with the same three
        // values; type 0 sends nothing.
        switch (type) {
            case 1:
                getP().register(moblie, password, msgCode);
                break;
            case 2:
                getP().forgetPassword(moblie, password, msgCode);
                break;
            case 3:
                getP().resetPassword(moblie, password, msgCode);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text needs no formatting, so clearing the field returns here at once.
        if (s == null || s.length() == 0) {
            return;
        }
        // 按 3-4-4 格式插入空格
        StringBuilder sb = new StringBuilder();
        // Rebuilds the text, dropping every space except at positions 3 and 8, then puts a space
        // before the character that makes the builder 4 or 9 long. Typing 1381 gives 138 1, and
        // 13812345678 gives 138 1234 5678.
        for (int i = 0; i < s.length(); i++) {
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }

        // 判断一下，不是同一内容时跳转到最新位置
        if (!sb.toString().equals(s.toString())) {
            // The cursor goes after the changed character and skips an inserted space. Typing the
            // fourth digit of 1381 (start 3, before 0) leaves a space at position 3, so the cursor
            // moves to 5, the end of 138 1. Deleting that space from 138 1234 (start 3, before 1)
            // gives 1381234, which is rebuilt as 138 1234 with the cursor at 3.
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }

            // setText fires onTextChanged again; that pass finds the text already formatted and
            // returns without calling setText, so the recursion ends after one step.
            ceoUserLoginMobileEdit.setText(sb.toString());
            ceoUserLoginMobileEdit.setSelection(Math.min(index, sb.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onReceivePicVerifyCode(PicVerifyCodeBean bean) {
        // The bean is kept even when null or without a captcha, because the dialog's input
        // callback reads the latest one when it sends the SMS request; the dialog is only shown
        // for a non-empty captcha.
        mPicVerifyCodeBean = bean;
        if (bean != null && !TextUtils.isEmpty(bean.getCaptcha())) {
            //展示图形验证码对话框
            showVerifyCodeDialog(bean.getCaptcha());
        }
    }

    private void showVerifyCodeDialog(String captha) {
        if (null == mGraphicVerificationDialog) {
            // The dialog is built once and reused, so later captchas only replace its image. Input
            // ends at 4 characters and then requests the SMS code with the number as typed and the
            // current bean; tapping the image fetches a new picture captcha.
            mGraphicVerificationDialog = new GraphicVerificationDialog.Builder(RegisterActivity.this)
                    .setDefaultInputEndListener(new GraphicVerificationDialog.InputEndListener() {
                        @Override
                        public void onEndInput(String captcha) {
                            getP().getVerifyMsgCode(ceoUserLoginMobileEdit.getText().toString(), captcha, mPicVerifyCodeBean);
                        }
                    })

                    .setInputMaxLength(4)
                    .setOnImageClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getP().getPicVerifyCode();
                        }
                    }).build();
        }
        mGraphicVerificationDialog.refreshImageBitmap(stringToBitmap(captha));
    }

    public void picError(NetError error) {
        ToastUtil.showShort(error.getMessage());
    }


    public Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // The captcha arrives as a Base64 image; bad Base64 is caught and yields null, and
            // bytes BitmapFactory cannot decode also give null.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 请求获取短信验证码
     */
    public void onCountDownTimer(IResponse.MsgVerifyCode msgVerifyCode) {
        // The captcha dialog is dismissed whether or not the send succeeded; only code 0 counts as
        // sent and starts the countdown, and any other code shows the server message.
        closeDialog();
        if (msgVerifyCode.getCode() == 0) {
            ToastUtil.showShort("验证码发送成功");
            countDownTimer();
        } else {
            ToastUtil.showShort(msgVerifyCode.getMSG());
        }
    }

    public void msgError(NetError error) {
        closeDialog();
        ToastUtil.showShort(error.getMessage());
    }

    public void closeDialog() {
        if (mGraphicVerificationDialog != null) {
            mGraphicVerificationDialog.dismiss();
        }
    }

    /**
     * 获取验证码倒计时
     */
    public void countDownTimer() {
        // Counts 60 seconds in one-second ticks and shows whole seconds left, so 42500 ms left
        // shows 42s. The button stays unclickable while counting so no new code can be requested,
        // and it becomes clickable again at the end.
        mCountDownTime = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDownTimer.setText(millisUntilFinished / 1000 + "s");
                tvCountDownTimer.setGravity(Gravity.CENTER);
                tvCountDownTimer.setClickable(false);
                isCounting = true;
            }

            @Override
            public void onFinish() {
                tvCountDownTimer.setText("重新获取");
                tvCountDownTimer.setClickable(true);
                isCounting = false;
            }
        }.start();
    }


    /**
     * 登录服务
     */
    public void onUserSuccess(IResponse.MemberInfoResult memberInfoResult) {
        Member mMember = memberInfoResult.getData().getMember();
        String mToken = memberInfoResult.getData().getToken();
        // The login is only stored when the response carries both a member and a token; otherwise
        // the server message is shown.
        if (mMember != null && mToken != null) {
            initUserInfo(memberInfoResult.getData());
        } else {
            ToastUtil.showShort(memberInfoResult.getMSG());
        }

    }

    /**
     * 特殊的 error code 处理
     */
    public void error(NetError netError) {

        // A NetError with code 40003 is ignored with no toast; every other error shows its
        // message.
        if (netError.getCode() == 40003) {
            return;
        }
        ToastUtil.showShort(netError.getMessage());

    }


    /**
     * 定时器
     */
    class AutoScrollTask implements Runnable {
        /**
         * Each post is one second out, and run posts again at its end, which gives one poll per
         * second on the main thread.
         */
        public void start() {
            Handler.postDelayed(this, 1000);
        }

        public void stop() {
            Handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Confirm is enabled with the active background only while the mobile, SMS code and
            // password fields are all non-empty after trimming; length and format checks still
            // happen in goToLogin.
            if (!TextUtils.isEmpty(ceoUserLoginMobileEdit.getText().toString().trim()) && !TextUtils.isEmpty(ceoUserLoginSmscodeEdit.getText().toString().trim())
                    && !TextUtils.isEmpty(ceoUserLoginPwEdit.getText().toString().trim())) {
                btnSure.setBackgroundResource(R.drawable.login_btn_bg);
                btnSure.setEnabled(true);
            } else {
                btnSure.setBackgroundResource(R.drawable.login_btn_bg_gray);
                btnSure.setEnabled(false);
            }
            start();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the pending poll and cancels any running countdown so neither keeps updating
        // views after the screen is destroyed.
        if (null != mAutoScrollTask) {
            mAutoScrollTask.stop();
        }
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
        }

    }

    /**
     * 验证码注册成功
     *
     * @param memberInfoResult
     */
    public void registSucess(IResponse.MemberInfoResult memberInfoResult) {
        if (memberInfoResult.getData() != null) {
            Member mMember = memberInfoResult.getData().getMember();
            // Success needs a member and code 0. The 注册-1 entry is written whenever data is
            // present, whatever the outcome, and nothing is written when data is null.
            if (mMember != null && memberInfoResult.getCode() == 0) {
                initUserInfo(memberInfoResult.getData());
            } else {
                ToastUtil.showShort(memberInfoResult.getMSG());
            }

            GreenDaoUtils.insertDataStart("2", "注册-1", 3, beginTime, 0, 0, "");
        } else {
            ToastUtil.showShort(memberInfoResult.getMSG());
        }
    }

    /**
     * 注册失败
     *
     * @param netError
     */
    public void registerError(NetError netError) {
        ToastUtil.showShort(netError.getMessage());

        // Failure writes the 注册-0 entry, the counterpart of 注册-1 in registSucess.
        GreenDaoUtils.insertDataStart("2", "注册-0", 3, beginTime, 0, 0, "");

    }

    /**
     * 重置密码成功
     */
    public void resetPasswordSucess(IResponse.MsgVerifyCode msgVerifyCode) {
        // On success the last activity tracked by AppManager is finished, the user is logged out
        // and the login screen opens; this screen itself finishes 500 ms later.
        if (msgVerifyCode.getData() != null && msgVerifyCode.getCode() == 0) {
            AppManager.getAppManager().finishLastActivity();
            InterceptLoginUtils.userLogout(this);
            LoginActivity.startIntent(RegisterActivity.this);
            new Handler(Looper.getMainLooper()).postDelayed(this::finish, 500);
        } else {
            ToastUtil.showShort(msgVerifyCode.getMSG());
        }

    }

    /**
     * 注册成功后登陆
     */
    private void initUserInfo(UserInfo data) {
        Member mMemberInfo = data.getMember();
        if (!mMemberInfo.getIsTryEmp()) {
            mMemberInfo.getIsPartTimeJob();
        }

        // Saves the token and stores the member, then binds the push alias from
        // LocalUserInfoManager.getMemberKey. A login broadcast goes out before the main screen
        // opens, and the toast reports getLoginValidDays as a number of days.
        TokenManager.saveToken(data.getToken());
        LocalUserInfoManager.login(mMemberInfo);
        PushManager.getInstance().bindAlias(context, LocalUserInfoManager.getMemberKey());
        Intent intent = new Intent();
        intent.setAction("com.vallator.hotclub.ceo.ACTION_USER_LOGIN");
        sendBroadcast(intent);
        BMainActivity.start(context);
        ToastUtil.showShort("登录成功，" + data.getLoginValidDays() + "天有效");

    }
}
