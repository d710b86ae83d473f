/*
 * Hosts two order lists in one container: AgentOrderFragment for whole-box orders, always created
 * with "ALL", and ShopOrderFragment for online share orders, created with the orderType value. The
 * "orderType" extra decides which list is added first and which title is shown. Tapping the title
 * opens an OrderSwitchPop dropdown; its callbacks create any missing fragment, show the chosen
 * one, hide the other and update the title. The window is dimmed while the dropdown shows and
 * restored when it closes. The activity also subscribes to ShopCarManager to show the cart count,
 * and runs PaymentManager.taskClean on every resume.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.AgentOrderFragment;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ShopOrderFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PaymentManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.OrderSwitchPop;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

/**
 * BasePager is only the presenter type parameter; newP returns null, and nothing in this class
 * calls getP().
 */
public class SellerOrderActivity extends BaseActivity<BasePager> implements IShopCar.ShopObserver {


    Toolbar toolbar;
    TextView centerTitle;
    UnReadImageView ivUnread;
    private ShopOrderFragment mShopOrderFragment;
    private AgentOrderFragment mAgentOrderFragment;
    private FragmentManager mFragmentManager;
    private OrderSwitchPop mPopView;
    /**
     * "ALL" selects the box order list; any other value selects the online share list and is
     * passed to ShopOrderFragment as its status.
     */
    private String mStatus;

    /**
     * orderType decides the first list shown: "ALL" opens box orders, and any other string opens
     * the share orders filtered by that value.
     */
    public static void start(Context mContext,String orderType) {
        Intent starter = new Intent(mContext, SellerOrderActivity.class);
        starter.putExtra("orderType",orderType);
        mContext.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mStatus = "ALL";
        // From here on, cart count changes arrive in onShopCarNumChange and update the toolbar
        // badge.
        ShopCarManager.getInstance().subscribe(this);
        if(getIntent()!=null){
            // The extra replaces the "ALL" default, so the screen depends on the caller supplying
            // orderType, as start always does.
            mStatus = getIntent().getStringExtra("orderType");
        }

        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        if (savedInstanceState != null) {
            for (Fragment fragment : mFragmentManager.getFragments()) {
                if (fragment instanceof AgentOrderFragment) {
                    mAgentOrderFragment = (AgentOrderFragment) fragment;
                } else if (fragment instanceof ShopOrderFragment) {
                    mShopOrderFragment = (ShopOrderFragment) fragment;
                }
            }
        }

        if (mAgentOrderFragment != null || mShopOrderFragment != null) {
            // The restored fragments are kept as they are.
        } else if (mStatus.equals("ALL")){
            mAgentOrderFragment = AgentOrderFragment.newInstance("ALL");
            fragmentTransaction.add(R.id.flContent, mAgentOrderFragment);
            fragmentTransaction.show(mAgentOrderFragment);
        }else {
            mShopOrderFragment = ShopOrderFragment.newInstance(mStatus);
            fragmentTransaction.add(R.id.flContent, mShopOrderFragment);
            fragmentTransaction.show(mShopOrderFragment);
        }


        // commitAllowingStateLoss commits even after the activity state has been saved, at the
        // cost that this transaction may be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();

        if (mStatus.equals("ALL")){
            centerTitle.setText("整箱购买订单");
            // The flag passed to OrderSwitchPop is true when the screen opened on the box list and
            // false when it opened on the share list.
            mPopView =  new OrderSwitchPop(this,true);
        }else {
            centerTitle.setText("线上分享订单");
            mPopView =  new OrderSwitchPop(this,false);

        }
        setPopView();
    }

    private void setPopView() {
        mPopView.setOnClickListener(new OrderSwitchPop.DataClassifyClick() {
            @Override
            public void onClickOnline() {
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                // Whichever fragment is missing is created now, so the hide and show calls never
                // receive null. For example, a screen opened with "ALL" that switches to online
                // share creates ShopOrderFragment.newInstance("ALL").
                if(mShopOrderFragment==null){
                    mShopOrderFragment = ShopOrderFragment.newInstance(mStatus);
                    fragmentTransaction.add(R.id.flContent, mShopOrderFragment);
                }
                if (mAgentOrderFragment==null){
                    mAgentOrderFragment = AgentOrderFragment.newInstance("ALL");
                    fragmentTransaction.add(R.id.flContent, mAgentOrderFragment);
                }

                // Both fragments stay added, and switching only toggles visibility, so each list
                // keeps its loaded state when the user switches back.
                fragmentTransaction.hide(mAgentOrderFragment).show(mShopOrderFragment).commitAllowingStateLoss();
                centerTitle.setText("线上分享订单");
            }

            @Override
            public void onClickOffline() {
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                if(mShopOrderFragment==null){
                    mShopOrderFragment = ShopOrderFragment.newInstance(mStatus);
                    fragmentTransaction.add(R.id.flContent, mShopOrderFragment);
                }
                if (mAgentOrderFragment==null){
                    mAgentOrderFragment = AgentOrderFragment.newInstance("ALL");
                    fragmentTransaction.add(R.id.flContent, mAgentOrderFragment);
                }

                fragmentTransaction.show(mAgentOrderFragment).hide(mShopOrderFragment).commitAllowingStateLoss();
                centerTitle.setText("整箱购买订单");
            }
        });
        mPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // Undoes the dimming from the title click: the popup background becomes fully
                // transparent and the window alpha returns to 1.
                mPopView.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        centerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps while the dropdown is already open do nothing. Otherwise the window is
                // dimmed to 0.7 alpha, and then the popup is shown anchored below the toolbar.
                if(!mPopView.isShowing()){
                    mPopView.setBackgroundDrawable(new ColorDrawable(0x0b000000));
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().setAttributes(lp);
                    mPopView.showAsDropDown(toolbar);
                }
            }
        });
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivUnread = (UnReadImageView) findViewById(R.id.toolbar_msg_unread_imageView);

        // The toolbar is set up here in bindUI, so the title and unread icon are styled before
        // initData sets the title text.
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);

        ivUnread.setVisibility(View.VISIBLE);
        ivUnread.bindActivity(SellerOrderActivity.this);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_order_down);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // intrinsic minimum size; the arrow sits to the right of the title.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        centerTitle.setCompoundDrawables(null, null, drawable, null);

    }

    @Override
    public void bindEvent() {
        super.bindEvent();
    }

    @Override
    public BasePager newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_fragment;
    }


    @Override
    public void onShopCarNumChange(int shopNum, int specialNum) {
        // The toolbar badge shows the sum of both counts; for example, 3 shop items and 2 special
        // items display as 5.
        setShopCarCount(R.id.toolbar_tv_shop_count, shopNum + specialNum);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first time it opens.
        PaymentManager.taskClean(SellerOrderActivity.this, null);
    }

    @Override
    protected void onDestroy() {
        if (mPopView != null && mPopView.isShowing()) {
            mPopView.dismiss();
        }
        super.onDestroy();
        // Clears the fragment and popup references after the base class has torn down the
        // activity.
        mAgentOrderFragment = null;
        mShopOrderFragment = null;
        mPopView = null;
    }
}
