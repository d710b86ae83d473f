/*
 * Shows the member's profile (avatar, nickname, phone, name, birthday, gender and bound store
 * clerk) and sends each row to its own editor. initData subscribes to UserEvent on RxBusImpl and
 * asks the presenter for user info; onUserDataResult fills the views and keeps the Member in
 * userData, which the birthday row later reads. The avatar, birthday and gender dialogs report
 * back through listener methods that update the view first and then send the change through the
 * presenter. Name and nickname are edited in UserFixNameActivity, whose tag-0 UserEvent updates
 * the text here. Logout goes through a confirmation dialog kept in commonBottomDialog, which
 * onExitSuccess and onExitFail both dismiss.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.igexin.sdk.PushManager;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.BindWantWantWorkerActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.UnBindWantWantWorkerActivity;
import com.vallator.hotkidclub.ceo.common.presenter.UserInfoPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.BuryPointEvents;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeBirthdayDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeGenderDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.HeadImageDialog;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter>
        implements HeadImageDialog.OnChangeIconListener, View.OnClickListener, ChangeBirthdayDialog.OnChangeBirthdayListener, ChangeGenderDialog.OnChangeGenderListener {

    ImageView ivHeadIcon;
    TextView tvNickName;
    LinearLayout linearFixNickName;
    TextView tvUserPhoneNumber;
    RelativeLayout relativeFixName;
    TextView tvUserName;
    TextView tvBirthdayDate;
    TextView tvSex;
    RelativeLayout relativeFixBirthday;
    RelativeLayout relativeFixSex;
    TextView emp;
    RelativeLayout linearWantWantWorker;
    RelativeLayout relativeFixPassword;
    FrameLayout frameExitMyAccount;
    TextView centerTitle;
    Toolbar toolbar;

    //用户数据
    private Member userData = null;
    /**
     * Index of the current avatar; it is null until a numeric head image is loaded or chosen, and
     * the avatar tap defaults it to 1.
     */
    private Integer currentPositionHeadIamge = null;

    /**
     * Created only when the logout row is tapped; onExitSuccess and onExitFail dismiss it, so they
     * depend on that tap having happened first.
     */
    private CommonBottomDialog commonBottomDialog = null;


    @Override
    public UserInfoPresenter newP() {
        return new UserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        ivHeadIcon = (ImageView) findViewById(R.id.ivHeadIcon);
        tvNickName = (TextView) findViewById(R.id.tvNickName);
        linearFixNickName = (LinearLayout) findViewById(R.id.linearFixNickName);
        tvUserPhoneNumber = (TextView) findViewById(R.id.tvUserPhoneNumber);
        relativeFixName = (RelativeLayout) findViewById(R.id.relativeFixName);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvBirthdayDate = (TextView) findViewById(R.id.seller_cash_birthday_date);
        tvSex = (TextView) findViewById(R.id.tvSex);
        relativeFixBirthday = (RelativeLayout) findViewById(R.id.relativeFixBirthday);
        relativeFixSex = (RelativeLayout) findViewById(R.id.relativeFixSex);
        emp = (TextView) findViewById(R.id.emp);
        linearWantWantWorker = (RelativeLayout) findViewById(R.id.linearWantWantWorker);
        relativeFixPassword = (RelativeLayout) findViewById(R.id.relativeFixPassword);
        frameExitMyAccount = (FrameLayout) findViewById(R.id.frameExitMyAccount);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivHeadIcon.setOnClickListener(this);
        linearFixNickName.setOnClickListener(this);
        relativeFixName.setOnClickListener(this);
        relativeFixBirthday.setOnClickListener(this);
        relativeFixSex.setOnClickListener(this);
        linearWantWantWorker.setOnClickListener(this);
        relativeFixPassword.setOnClickListener(this);
        frameExitMyAccount.setOnClickListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("个人信息");
        // Tag 1 triggers a fresh query, and tag 0 applies the value sent by UserFixNameActivity
        // without a network call. Events with any other tag, including the ones this activity
        // posts in onFixSuccess, fall to default and are ignored.
        RxBusImpl.get().subscribe(this, new RxBus.Callback<UserEvent>() {
            @Override
            public void onEvent(UserEvent userEvent) {
                switch (userEvent.getTag()) {
                    case 1:
                        getP().queryUserInfo();
                        break;
                    case 0:
                        if (UserFixNameActivity.FixUserName.equals(userEvent.getFixWhat())) {
                            tvUserName.setText(userEvent.getNewValue());
                        } else if (UserFixNameActivity.FixNickName.equals(userEvent.getFixWhat())) {
                            // A null nickname is shown as the default "旺粉", the same fallback
                            // onUserDataResult uses.
                            tvNickName.setText("昵称:" + (userEvent.getNewValue() == null ? "旺粉" : userEvent.getNewValue()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // 发送查询用户信息请求
        getP().queryUserInfo();
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        String empText;
        switch (v.getId()) {
            case com.vallator.hotkidclub.ceo.R.id.ivHeadIcon:

                // When no avatar is known yet, the dialog opens on index 1.
                if (currentPositionHeadIamge == null) {
                    currentPositionHeadIamge = 1;

                }
                new HeadImageDialog(this, currentPositionHeadIamge).setOnchangeIconListener(this).show();

                break;
            case com.vallator.hotkidclub.ceo.R.id.linearFixNickName:

                String currentNickName = tvNickName.getText().toString();
                // The nickname view carries the 3-character prefix "昵称:", which is stripped before
                // editing; for example, "昵称:小明" becomes "小明". An empty remainder is replaced by
                // the default "旺粉".
                if (currentNickName.length() >= 3) {
                    currentNickName = currentNickName.substring(3, currentNickName.length());
                }
                UserFixNameActivity.open(UserInfoActivity.this, UserFixNameActivity.FixNickName, TextUtils.isEmpty(currentNickName) ? "旺粉" : currentNickName);
                break;
            case com.vallator.hotkidclub.ceo.R.id.relativeFixName:
                UserFixNameActivity.open(UserInfoActivity.this, UserFixNameActivity.FixUserName, tvUserName.getText().toString());
                break;
            case R.id.linearWantWantWorker:
                //"绑定旺旺店员"
                empText = emp.getText().toString();
                // onUserDataResult writes "未绑定" when no clerk is bound, so an empty or "未绑定" label
                // opens the bind screen; any other text is treated as the clerk id and passed to
                // the unbind screen.
                if ("".equals(empText) || "未绑定".equals(empText)) {
                    BindWantWantWorkerActivity.open(UserInfoActivity.this);
                } else {
                    UnBindWantWantWorkerActivity.open(UserInfoActivity.this, empText);
                }

                break;
            case R.id.frameExitMyAccount:
                //退出登录
                commonBottomDialog = new CommonBottomDialog(this, "确认退出账号?");
                // The presenter's exit request is sent only after the user confirms.
                commonBottomDialog.setOnConfirm(view ->  {
                        getP().exit();
                });
                commonBottomDialog.show();
                break;
            case R.id.relativeFixBirthday:

                String birthday = "";
                if(userData != null){
                    String dove = userData.getDobDate();
                    // The birthday is stored as a string of epoch milliseconds and formatted as
                    // yyyy-MM-dd for the dialog. Non-numeric text makes Long.parseLong throw, and
                    // before any data has loaded the dialog gets "".
                    birthday =  TextUtils.isEmpty(dove) ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(dove)));
                }
                new ChangeBirthdayDialog(this,birthday).setOnchangeBirthdayListener(this).show();
                break;

            case R.id.relativeFixSex:
                String gender = tvSex.getText().toString();
                // Any label other than "男", including an empty one, is passed to the dialog as
                // "F".
                gender = "男".equals(gender)?"M":"F";
                new ChangeGenderDialog(this,gender).setOnchangeGenderListener(this).show();
                break;

            case R.id.relativeFixPassword:
                Bundle bundle = new Bundle();
                // RegisterActivity is reused in password-change mode, selected by the
                // "REGISTER_TYPE" entry.
                bundle.putString("REGISTER_TYPE", "CHANGEPW");
                Router.newIntent(context)
                        .to(RegisterActivity.class)
                        .data(bundle)
                        .launch();
                break;

            default:
                break;
        }
    }

    public void onUserDataResult(UserInfo result) {
        // Cached here so the birthday row can read the raw date later.
        userData = result.getMember();
        if (userData != null && userData != null) {
            //更新LocalUser
            LocalUserInfoManager.update(userData);
            String nickName = userData.getNickname();

            updateHeadImage(userData.getHeadImage());
            tvNickName.setText("昵称:" + (nickName == null ? "旺粉" : nickName));
            tvUserPhoneNumber.setText(userData.getMobileNumber());
            tvUserName.setText(userData.getName());
            String birthday = userData.getDobDate();
            // An empty birthday clears the field; a non-numeric value makes Long.valueOf throw.
            updateBirthday(TextUtils.isEmpty(birthday)? null : Long.valueOf(birthday));
            updateGender(userData.getGender());

            //按渠道设置是否隐藏旺旺店员
            //Member.isB==1的时候“绑定店员”隐藏

            String canConfirm = userData.getStoreChannel();

            boolean invite = false;
            if(canConfirm != null){
                // The clerk row is hidden when isB is 1 or the store channel contains "invite",
                // "ordinary" or "general". When the channel is null, the row is shown whatever isB
                // is; for example, channel "general_x" hides the row.
                invite = (userData.getIsB() == 1)
                        || canConfirm.contains("invite")
                        || canConfirm.contains("ordinary")
                        || canConfirm.contains("general");
            }
            linearWantWantWorker.setVisibility(invite ? View.GONE : View.VISIBLE);
            //未隐藏时显示绑定的店员
            if(!invite){
                String empTxt = userData.getEmpId();
                // An empty clerk id is shown as "未绑定", the text onClick checks to pick the bind
                // screen.
                if(TextUtils.isEmpty(empTxt)){
                    emp.setText("未绑定");
                }else {
                    emp.setText(empTxt);
                }
            }
        }
    }

    @Override
    public void onChangeIcon(Integer position) {
        // The avatar changes on screen before the server call, so a failed update leaves the new
        // image showing while onFIxFail shows the error.
        updateHeadImage(String.valueOf(position));
        getP().updateStoreImage(String.valueOf(position));
    }

    private void updateHeadImage(String headImage) {
        if (TextUtils.isEmpty(headImage)) {
            return;
        }

        try {
            // The parsed index becomes the dialog's next starting position. A non-numeric value
            // throws and is caught, leaving both the index and the image unchanged.
            currentPositionHeadIamge = Integer.parseInt(headImage);
            Integer headImageResult = Utils.getInstance().userHeadImageTranslate(headImage);
            ivHeadIcon.setImageResource(headImageResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChangeBirthday(long data) {
        updateBirthday(data);
        // The displayed date is updated first, then the same millisecond value is sent to the
        // server.
        getP().updateUserDob(data);
    }

    private void updateBirthday(Long date){
        // A null date clears the field; onUserDataResult passes null when the stored birthday is
        // empty.
        if(date == null){
            tvBirthdayDate.setText("");
            return;
        }

        Date mData = date == null ? new Date(): new Date(date);
        String dateFinal = "";
        try {
            dateFinal = new SimpleDateFormat("yyyy-MM-dd").format(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBirthdayDate.setText(dateFinal);
    }

    @Override
    public void onChangeGender(String gender) {
        updateGender(gender);
        // The label is updated locally before the presenter sends the gender code.
        getP().updateUserGender(gender);
    }

    private void updateGender(String gender){
        // Maps the server codes "M" and "F" to their labels; any other value, including null,
        // shows an empty label.
        String genderResult = "M".equals(gender)?"男":"F".equals(gender)?"女":"";
        tvSex.setText(genderResult);
    }

    public void onFixSuccess(String tag, String data) {
        UserEvent userEvent = null;
        // The tag identifies the field that was changed. A name change only updates the text,
        // while nickname and avatar changes also post a UserEvent with their own tag; the
        // MemberCenterEvent is posted for every tag.
        if ("Fix_User_Name".equals(tag)) {
            tvUserName.setText(data);
        } else if ("Fix_User_Nick_Name".equals(tag)) {
            tvNickName.setText("昵称:" + data);
            userEvent = new UserEvent(8622082);
            userEvent.setNewValue(data);
        } else if ("Fix_User_Image".equals(tag)) {
            userEvent = new UserEvent(8622081);
            userEvent.setNewValue(data);
        }
        if (userEvent != null) {
            RxBusImpl.get().post(userEvent);
        }
        BusProvider.getBus().post(new MemberCenterEvent(65539));
    }

    public void onFIxFail(String tag, NetError error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void onExitSuccess(IResponse.UserInfoMemberResult result) {
        LocalUserInfoManager.isCC();
        int status = result.getCode();
        //退出清空个推
        PushManager.getInstance().unBindAlias(context,LocalUserInfoManager.getMemberKey(),true);
        if (status == 0) {


            // Each cleanup step has its own try block, so a failure in one does not skip clearing
            // the cookie, the token, the local user data or the cart.
            try{
                TokenManager.removeCookie();
                TokenManager.removeToken();
            }catch (Exception e){
            }
            try{
                LocalUserInfoManager.logOut(); //清空用户登录数据
            }catch (Exception e){
            }
            try{
                ShopCarManager.getInstance().clear(); //清空购物车
            }catch (Exception e){
            }
            // The "deleteAll" event and the LoginStatusEvent are posted only after local data has
            // been cleared.
            BuryPointEvents buryPointEvents = new BuryPointEvents("deleteAll");
            buryPointEvents.message = "deleteAll";
            RxBusImpl.get().post(buryPointEvents);
            RxBusImpl.get().post(new LoginStatusEvent(1));

            //延迟跳转登录页
            Handler handler = new Handler(Looper.getMainLooper());
            // The login screen opens 1000 ms later on the main looper, not right away.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginActivity.start(UserInfoActivity.this,"用户信息");
                }
            },1000);


        } else {
            ToastUtil.showShort(result.getMSG());
        }
        // The confirmation dialog is dismissed whatever the status code.
        commonBottomDialog.dismiss();

    }

    public void onExitFail(NetError error) {
        ToastUtil.showShort(error.getMessage());
        commonBottomDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Drops the dialog reference when the activity is destroyed.
        commonBottomDialog = null;
        super.onDestroy();
    }
}
