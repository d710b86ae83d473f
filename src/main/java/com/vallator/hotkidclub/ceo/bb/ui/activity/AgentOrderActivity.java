/*
 * Shows the case-purchase order list by hosting one AgentOrderFragment in the flContent container
 * under a white toolbar title. start() puts the order status into the launch intent, and initData
 * reads it back and passes it to the fragment. initData uses the toolbar and title views that
 * bindUI looks up.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.AgentOrderFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;

/**
 * 代理商界面
 */

public class AgentOrderActivity extends BaseActivity {
    public static final String TAG = "AgentOrderActivity";

    TextView centerTitle;
    Toolbar toolbar;
    /**
     * Intent extra key that start() writes and initData reads, so the status passes from caller to
     * fragment.
     */
    private static final String ORDER_STATUS = "order_status";
    private FragmentManager mFragmentManager;


    public static void start(Context context, String orderStatus) {
        Intent intent = new Intent(context, AgentOrderActivity.class);
        intent.putExtra(ORDER_STATUS, orderStatus);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar,true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        centerTitle.setText("整箱购买订单");

        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        String agentOrderStatus = getIntent().getStringExtra(ORDER_STATUS);
        // Looking up by TAG reuses a fragment the fragment manager already restored instead of
        // adding a second copy into flContent.
        Fragment fragment = mFragmentManager.findFragmentByTag(TAG);
        if (fragment==null){
            fragment = AgentOrderFragment.newInstance(agentOrderStatus).setIgnoreLazy(true);
            transaction.add(R.id.flContent, fragment, TAG);
        }
        // show runs in both branches, so a restored fragment that was hidden becomes visible
        // again.
        transaction.show(fragment).commit();
    }

    @Override
    public void bindUI( View rootView) {
        super.bindUI(rootView);

        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_fragment;
    }

    @Override
    public Object newP() {
        // No presenter, since the fragment does all the loading.
        return null;
    }

}
