/*
 * Shows an invite screen with one button that asks the presenter for the current seller's share
 * page. reqCurrentSellerSuccessful then hands that page's title, link, image and description to
 * ThirdShareUtils.pullFriend.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.RecommendPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.FriendPageUrl;
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

/**
 * 好友分享 分享页面
 */
public class RecommendActivity extends BaseActivity<RecommendPresenter> implements View.OnClickListener {
    /**
     * Path prefix joined with the returned image name and resolved by HttpUtils.getResPathUrl into
     * the share image URL.
     */
    public String IMGPATH = "/headImage/invite/";

    Button btnRecommendFriend;
    TextView centerTitle;
    Toolbar toolbar;
    View viewLine;


    public static void start(Context context, String status) {
        Intent intent = new Intent(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public RecommendPresenter newP() {
        return new RecommendPresenter();
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        btnRecommendFriend = findViewById(R.id.btn_recommend_friend);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        viewLine = findViewById(R.id.view_line);

        btnRecommendFriend.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        centerTitle.setText("邀请有奖");
        // ImmersionBar sets light status-bar text after the toolbar is initialised.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before dispatch, so a quick second tap sends no extra
        // seller request.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        if (v.getId() == R.id.btn_recommend_friend) {  // 邀请好友
            onClickRecommend();
        }
    }

    public void onClickRecommend() {
        getP().reqCurrentSeller();
    }

    /**
     * An image name such as "a.png" becomes HttpUtils.getResPathUrl("/headImage/invite/a.png")
     * before being shared.
     */
    public void reqCurrentSellerSuccessful(FriendPageUrl url) {
        ThirdShareUtils.pullFriend(this, url.getTitle(), url.getUrl(), HttpUtils.getResPathUrl(IMGPATH + url.getImgUrl()), url.getDiscribe());
    }

    public void onShowMsg(String msg) {
        UIHelper.toast(this, msg);
    }
}
