/*
 * Collects a shop name and applies to open a shop with it. initData styles a transparent toolbar,
 * writes the stored member back through setAsMember, and wires the button so that a non-empty name
 * goes to the presenter's openShop. On success, openShopSuccess asks the presenter to autoLogin.
 * autoLoginSuccess then saves the refreshed member, posts a UserEvent, and decides whether to
 * close the screen from the "whither" extra and the member's CEO flag. Back key presses are kept
 * from reaching the base class.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.OpenShopPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

/**
 * Description : 开铺成为店长
 */
public class OpenShopActivity extends BaseActivity<OpenShopPresenter> {

    TextView mCenterTitle;

    EditText mEdtShopName;

    Button mBtnOpen;

    /**
     * Without a "whither" extra the value is null, so autoLoginSuccess closes the screen only when
     * the refreshed member is a CEO.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, OpenShopActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing "userInfo" as whither makes the screen close after any refresh that returns a
     * member, whatever its CEO flag.
     */
    public static void start(Context context, String whither) {

        Intent intent = new Intent(context, OpenShopActivity.class);
        intent.putExtra("whither", whither);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, false);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();
        // The toolbar is made transparent, and the title is set to white below, so the header
        // shows the layout behind it; the status bar is set to light font to match.
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        mToolbar.setNavigationIcon(R.drawable.action_back);
        mCenterTitle.setText("旺铺开张");
        mCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        // Runs before the button is wired, so the stored member has been written back before any
        // open request can be sent.
        setAsMember();
        mBtnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shopName = mEdtShopName.getText().toString();

                // TextUtils.isEmpty is only true for null or "", so a name of just spaces passes
                // this check and is sent as-is.
                if (TextUtils.isEmpty(shopName)) {
                    Toast.makeText(context, getResources().getString(R.string.shop_name_not_null), Toast.LENGTH_SHORT).show();
                } else {
                    getP().openShop(shopName);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = (TextView) findViewById(R.id.center_title);
        mEdtShopName = (EditText) findViewById(R.id.edt_shop_name);
        mBtnOpen = (Button) findViewById(R.id.btn_open);
    }

    @Override
    public OpenShopPresenter newP() {
        return new OpenShopPresenter();
    }

    public void openShopSuccess() {

        Toast.makeText(context, getResources().getString(R.string.apply_success), Toast.LENGTH_SHORT).show();
        // Opening the shop is a two-step chain: the request succeeds first, and then a login
        // refresh fetches the updated member that autoLoginSuccess acts on.
        getP().autoLogin();
    }

    /**
     * Shows a generic failure toast and writes the NetError to the log under this class's simple
     * name.
     */
    public void openShopError(NetError error) {

        Toast.makeText(context, getResources().getString(R.string.apply_error), Toast.LENGTH_SHORT).show();
        LogHelper.e(getClass().getSimpleName(), error);
    }

    public void autoLoginSuccess(IResponse.MemberInfoResult result) {

        Member member = result.getData().getMember();
        // If the result carries no member, nothing is saved, no event is posted, and the screen
        // stays open.
        if (member != null) {
            LocalUserInfoManager.update(member);
            RxBusImpl.get().post(new UserEvent(1));
            String whither = getIntent().getStringExtra("whither");
            // The literal comes first so that a null whither counts as "not userInfo" and takes
            // the CEO branch.
            if (!"userInfo".equals(whither)) {
                // Only a member whose getIsCEO() is 1 triggers the refresh event and closes the
                // screen; any other value leaves the user here after the success toast.
                if (member.getIsCEO() == 1) {
                    BusProvider.getBus().post(new RefreshEvent(1048579));
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    public void autoLoginError(NetError error) {

        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Reads the locally stored member, sets its member key to the value it already holds, and
     * saves it back through LocalUserInfoManager.update.
     */
    private void setAsMember() {
        Member info = LocalUserInfoManager.getUseInfo();
        info.setMemberKey(info.getMemberKey());
        LocalUserInfoManager.update(info);
    }

    /**
     * A back key press returns false without calling super.onKeyDown, so the base class's back
     * handling is bypassed; every other key is passed on unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
