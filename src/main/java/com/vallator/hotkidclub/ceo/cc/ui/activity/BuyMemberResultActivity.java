/*
 * Refreshes the member data through the presenter after a membership purchase, before leaving the
 * screen. The go-back button and the back key both call goUser. The presenter answers through
 * goUserSuccess, which saves the member locally, closes the screen and posts LoginStatusEvent(0)
 * on the RxBus.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.BuyMemberResultPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

/**
 * 购买成功页面
 */
public class BuyMemberResultActivity extends BaseActivity<BuyMemberResultPresenter> {


    Button btn_go_back;


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public BuyMemberResultPresenter newP() {
        return new BuyMemberResultPresenter();
    }

    private void initView() {
        btn_go_back= (Button) findViewById(R.id.btn_go_back);
        btn_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().goUser();
            }
        });
    }

    /**
     * If the response has no member, nothing is saved, no event is posted and the screen stays
     * open.
     */
    public void goUserSuccess(IResponse.MemberInfoResult result){
        Member member = result.getData().getMember();
        if (member != null){
            LocalUserInfoManager.update(member);
            finish();
            RxBusImpl.get().post(new LoginStatusEvent(0));
        }
    }

    /**
     * The back key starts the same member refresh as the button. super.onKeyDown is not called
     * here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getP().goUser();
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_member_result;
    }
}
