/*
 * Lets the user bind a mobile number: they type the number, request an SMS code through an
 * image-code check, and submit number and code to the presenter. Requests go out through getP(),
 * and the presenter answers through the public callbacks here. onReceivePicVerifyCode shows the
 * image in a reused dialog, and onCountDownTimer starts a 60-second resend countdown.
 * onUserSuccess and error handle a login result. A good result stores the token and member,
 * updates push and customer-service profiles, broadcasts a login action and, after 500 ms, opens
 * the main screen chosen by LocalUserInfoManager.isCC().
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;

import com.igexin.sdk.PushManager;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.cc.presenter.BindPhonePresenter;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.LoginRemindDialog;
import com.vallator.hotkidclub.ceo.ui.qiyu.entry.YSFUserInfoSingleton;
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.RegexUtils;
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public class BindPhoneActvity extends BaseActivity<BindPhonePresenter> {

    /**
     * These fields are assigned from the layout by BindPhoneActvity_ViewBinding and are null
     * before binding and after unbind.
     */
    @BindView(R.id.btn_bind_phone_num)
    Button btnBindPhoneNum;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.ceo_user_login_smscode_edit)
    ClearEditText ceoUserLoginSmscodeEdit;
    @BindView(R.id.message_login_layout)
    RelativeLayout messageLoginLayout;
    @BindView(R.id.msg_pic)
    LinearLayout msgPic;
    @BindView(R.id.phonenumber_pic)
    LinearLayout phonenumberPic;
    @BindView(R.id.seller_user_smscode_ll)
    LinearLayout sellerUserSmscodeLl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_count_down_time)
    TextView tvCountDownTime;
    @BindView(R.id.user_login_name_edit)
    ClearEditText userLoginNameEdit;
    /**
     * Created on the first error with code 40003 and reused for later ones.
     */
    private LoginRemindDialog loginRemindDialog;
    /**
     * Current resend countdown; a new one is made each time a code is sent, and onDestroy cancels
     * the latest.
     */
    private CountDownTimer mCountDownTime;
    private boolean isCounting = false;
    /**
     * Built once on the first image and reused, so later images only refresh its bitmap.
     */
    private GraphicVerificationDialog mGraphicVerificationDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle bundle) {
        initToolbar(R.id.toolbar, true);
        TextView tvTitle = getToolbar().findViewById(R.id.center_title);
        tvTitle.setText(getString(R.string.user_bind_title));
        addListener();
    }

    /**
     * Both text fields re-run checkNull after every edit, so the bind button's selected state
     * follows the current contents.
     */
    private void addListener() {
        userLoginNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkNull();
            }
        });
        ceoUserLoginSmscodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkNull();
            }
        });
    }

    @Override
    public BindPhonePresenter newP() {
        return new BindPhonePresenter();
    }

    /**
     * Marks the bind button selected only when both the number and the SMS code are non-empty
     * after trimming; for example "  " in the code field counts as empty. Selection does not block
     * clicks: onViewClicked validates the inputs again itself.
     */
    private void checkNull() {
        String userPhoneNum = userLoginNameEdit.getText().toString().trim();
        String msgVerify = ceoUserLoginSmscodeEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(userPhoneNum) && !TextUtils.isEmpty(msgVerify)) {
            btnBindPhoneNum.setSelected(true);
        } else {
            btnBindPhoneNum.setSelected(false);
        }
    }

    @OnClick({R.id.tv_count_down_time, R.id.btn_bind_phone_num})
    public void onViewClicked(View view) {
        // Ignores a click that DoubleCLickUtils judges too soon after the last one on this view.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_count_down_time:
                // The number is checked raw for emptiness, then trimmed with all spaces removed
                // for the format check, so "138 0000 0000" is tested as "13800000000".
                String phoneNum = userLoginNameEdit.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showShort("请输入手机号");
                    break;
                }
                if (!RegexUtils.isMobileExact(phoneNum.trim().replace(" ", ""))) {
                    ToastUtil.showShort("请输入正确手机号");
                    return;
                }
                // No SMS is requested yet: the presenter first fetches an image code, and the SMS
                // request goes out only after the user finishes input in the image dialog.
                getP().getPicVerifyCode();
                break;
            case R.id.btn_bind_phone_num:
                // Spaces are stripped here too, so the number sent matches the form used when
                // requesting the SMS code.
                String phonenum = userLoginNameEdit.getText().toString().trim().replace(" ", "");
                String sms = ceoUserLoginSmscodeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phonenum) || !RegexUtils.isMobileExact(phonenum)) {
                    ToastUtil.showShort(R.string.user_bind_phone_error_msg);
                    break;
                }
                if (TextUtils.isEmpty(sms)) {
                    ToastUtil.showShort(R.string.user_bind_sms_error_msg);
                    break;
                }
                getP().bindWXAndMoblieNumber(phonenum, sms);
                // The keyboard is hidden after the request is handed to the presenter.
                hideKeyBoard();
                break;
        }
    }


    //图形验证码返回
    public void onReceivePicVerifyCode(String base64) {
        showVerifyCodeDialog(base64);
    }


    //显示图形验证码对话框
    private void showVerifyCodeDialog(String base64) {
        // The builder runs once; its listeners read the number field and the presenter when they
        // fire, so a reused dialog still sends the current number.
        if (mGraphicVerificationDialog == null) {
            mGraphicVerificationDialog = new GraphicVerificationDialog.Builder(this)
                    .setDefaultInputEndListener(new GraphicVerificationDialog.InputEndListener() {
                        @Override
                        public void onEndInput(String inputString) {
                            // When the dialog reports the input finished, the typed image code and
                            // the space-stripped number go to the presenter to request the SMS.
                            getP().getVerifyMsgCode(userLoginNameEdit.getText().toString().trim().replace(" ", ""), inputString);
                        }
                    })
                    .setInputMaxLength(4)
                    .setOnImageClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the image asks the presenter for a fresh image code.
                            getP().getPicVerifyCode();
                        }
                    })
                    .build();
        }
        mGraphicVerificationDialog.refreshImageBitmap(stringToBitmap(base64));
    }

    public void picError(NetError error) {
        ToastUtil.showShort(error.getMessage());
    }

    //String转换为Bitmap
    public Bitmap stringToBitmap(String base64) {
        // Returns null when the text is not valid Base64, which makes decode throw and is caught
        // here, or when the bytes are not an image BitmapFactory can read.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void onCountDownTimer(IResponse.MsgVerifyCode verifyCode) {
        // The image dialog closes whether the SMS request succeeded or not; for a new try the user
        // taps the resend label again.
        closeDialog();
        // Code 0 means the SMS was sent; any other code shows the response's message and no
        // countdown starts.
        if (verifyCode.getCode() == 0) {
            ToastUtil.showShort("验证码发送成功");
            countDownTimer();
        } else {
            ToastUtil.showShort(verifyCode.getMSG());
        }
    }

    //错误信息处理
    public void msgError(NetError error) {
        closeDialog();
        ToastUtil.showShort(error.getMessage());
    }

    public void closeDialog() {
        if (mGraphicVerificationDialog != null) {
            mGraphicVerificationDialog.dismiss();
        }
    }

    //开始计时
    public void countDownTimer() {
        // Runs 60,000 ms with a tick every 1,000 ms; the label shows whole seconds left by integer
        // division, so 59,400 ms shows "59s". It stays unclickable until onFinish restores the
        // retry text and clickability.
        mCountDownTime = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDownTime.setText(millisUntilFinished / 1000 + "s");
                tvCountDownTime.setGravity(Gravity.CENTER);
                tvCountDownTime.setClickable(false);
                isCounting = true;
            }

            @Override
            public void onFinish() {
                tvCountDownTime.setText("重新获取");
                tvCountDownTime.setClickable(true);
                isCounting = false;
            }
        };
        mCountDownTime.start();
    }

    public void onUserSuccess(IResponse.MemberInfoResult memberInfoResult, boolean isCC) {
        Member member = memberInfoResult.getData().getMember();
        String token = memberInfoResult.getData().getToken();

        // A response without member or token is treated as a failure, and its message is shown
        // instead of logging in.
        if (member == null || token == null) {
            ToastUtil.showShort(memberInfoResult.getMSG());
        } else {
            initUserInfo(member, token);
        }
    }


    public void error(NetError error) {
        // Only code 40003 opens the login reminder dialog; every other error shows its message as
        // a toast.
        if (error.getCode() == 40003) {
            if (loginRemindDialog == null) {
                loginRemindDialog = new LoginRemindDialog(this);
            }
            loginRemindDialog.show();
        } else {
            ToastUtil.showShort(error.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the label after the activity is gone.
        if (null != mCountDownTime) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
    }

    /**
     * 初始化用户信息
     *
     * @param member 用户
     * @param token  token
     */
    private void initUserInfo(Member member, String token) {
        // A member with isPartTimeJob 1 and no stored job agreement for their mobile number goes
        // to WebAgreementActivity with the token and member, and nothing is saved here; everyone
        // else is logged in below.
        if (member.getIsPartTimeJob() == 1 && !LocalUserInfoManager.getJobAgreement(member.getMobileNumber())){
            WebAgreementActivity.open(this, token, member);
        }else {
            //保存token等信息
            TokenManager.saveToken(token);
            LocalUserInfoManager.login(member);

            // The push alias is read from LocalUserInfoManager after login(member) has been
            // called.
            PushManager.getInstance().bindAlias(context, LocalUserInfoManager.getMemberKey());
            UnicornManager.getInstance().setRightAvatar(LoginActivity.getUserIcon(member));

            // The customer-service profile is reset, then filled with the mobile number, and the
            // real name falls back to the nickname when name is null.
            YSFUserInfoSingleton.getInstance()
                    .clearAll()
                    .setBaseInfo(member.getMobileNumber(), "")
                    .setRealName(member.getName() == null ? member.getNickname() : member.getName())
                    .setMobilePhone(member.getMobileNumber())
                    .bindToUnicorn(null);

            Intent intent = new Intent();
            // Sends the login action as a broadcast so any registered receiver can react.
            intent.setAction("com.vallator.hotclub.ceo.ACTION_USER_LOGIN");
            sendBroadcast(intent);//发送动态广播
            ToastUtil.showShort("登录成功");

            // After 500 ms, CC members get CMainActivity without clearing the stack, while for
            // others all activities are finished before BMainActivity starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LocalUserInfoManager.isCC()) {
                        CMainActivity.start(context);
                    } else {
                        AppManager.getAppManager().finishAllActivity();
                        BMainActivity.start(context);
                    }
                }
            }, 500);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
