/*
 * Shows the after-sale screen for one order in one of two modes, chosen by the launch helper that
 * started it. start opens an editable application form that carries the product count and SKUs,
 * and startOnlyRead opens a read-only detail view. Both helpers pack the order data into intent
 * extras. initData sets up the toolbar and then calls setupFragment, which reads the extras into
 * fields and puts the matching fragment into the body container. Activity results are passed on to
 * that hosted fragment.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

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
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ApplyAfterSaleFragment;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ShowAfterSaleFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;

import java.util.ArrayList;

public class AfterSaleActivity extends BaseActivity{

    /**
     * Extra keys shared by the two launch helpers and readExtraData. A key changed on one side
     * only is read back as 0, false or null.
     */
    private static final String EXTRA_EDITABLE = "editable";
    private static final String EXTRA_ORDER_CODE = "orderCode";
    private static final String EXTRA_ORDER_PRODUCTS_COUNT = "productCount";
    private static final String EXTRA_ORDER_COST_COUNT = "costCount";
    private static final String EXTRA_ORDER_PRODUCTS_SKUS = "skus";
    private static final String EXTRA_IMAGE = "imageUrl";

    Toolbar toolbar;
    TextView centerTitle;
    /**
     * Set by setupFragment and kept so onActivityResult can pass results to it. It stays null
     * until initData has run.
     */
    Fragment mFragment = null;
    /**
     * Filled by readExtraData. In read-only mode extraCount stays 0 and skus stays null, because
     * those extras are never sent.
     */
    private boolean editable;
    private String extraOrderCode;
    private int extraCount;
    private double extraCost;
    private ArrayList<String> skus;
    private String imageUrl;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        toolbar = findViewById(R.id.toolbar);
        centerTitle = findViewById(R.id.center_title);
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Opens the editable form. The cost goes into the bundle as a string, for example 12.5 becomes
     * "12.5", and readExtraData turns it back into a double with Double.parseDouble.
     */
    public static final void start(Context context, String orderCode, int productCount, double costCount, String imageUrl, ArrayList<String> skus) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        Bundle extra = new Bundle();
        extra.putBoolean(AfterSaleActivity.EXTRA_EDITABLE, true);
        extra.putString(AfterSaleActivity.EXTRA_ORDER_CODE, orderCode);
        extra.putInt(AfterSaleActivity.EXTRA_ORDER_PRODUCTS_COUNT, productCount);
        extra.putString(AfterSaleActivity.EXTRA_ORDER_COST_COUNT, String.valueOf(costCount));
        extra.putString(AfterSaleActivity.EXTRA_IMAGE, imageUrl);
        extra.putStringArrayList(AfterSaleActivity.EXTRA_ORDER_PRODUCTS_SKUS, skus);
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    /**
     * Read-only launch with no product count or SKU extras, so the detail fragment gets only the
     * order code, cost and image.
     */
    public static final void startOnlyRead(Context context, String orderCode, double costCount, String imageUrl) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        Bundle extra = new Bundle();
        extra.putBoolean(AfterSaleActivity.EXTRA_EDITABLE, false);
        extra.putString(AfterSaleActivity.EXTRA_ORDER_CODE, orderCode);
        extra.putString(AfterSaleActivity.EXTRA_ORDER_COST_COUNT, String.valueOf(costCount));
        extra.putString(AfterSaleActivity.EXTRA_IMAGE, imageUrl);
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    protected Fragment setupFragment(Bundle extra) {
        // editable must be read before readExtraData, because that method branches on it to choose
        // which extras to read and which title to show.
        editable = extra.getBoolean(AfterSaleActivity.EXTRA_EDITABLE);
        readExtraData(extra);

        if (editable) {
            mFragment = ApplyAfterSaleFragment.newInstance(extraOrderCode, extraCount, extraCost, imageUrl, skus);
        } else {
            mFragment = ShowAfterSaleFragment.newInstance(extraOrderCode, extraCost, imageUrl);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // replace takes out any fragment already in fl_body before adding the new one. The
        // fragment returned is the same object stored in mFragment.
        trans.replace(R.id.fl_body, mFragment);
        trans.commit();
        return mFragment;
    }

    /**
     * Also sets the title text, so centerTitle must already be bound by bindUI when this runs.
     */
    private void readExtraData(Bundle extra) {
        if (editable) {
            centerTitle.setText("申请售后");
            extraOrderCode = extra.getString(AfterSaleActivity.EXTRA_ORDER_CODE);
            extraCount = extra.getInt(AfterSaleActivity.EXTRA_ORDER_PRODUCTS_COUNT);
            //如果没有这个参数，就执行到这里的时候就会异常还解析不到值
            extraCost = Double.parseDouble(extra.getString(AfterSaleActivity.EXTRA_ORDER_COST_COUNT));
            skus = extra.getStringArrayList(AfterSaleActivity.EXTRA_ORDER_PRODUCTS_SKUS);
            imageUrl = extra.getString(AfterSaleActivity.EXTRA_IMAGE);
        } else {
            centerTitle.setText("售后详情");
            extraOrderCode = extra.getString(AfterSaleActivity.EXTRA_ORDER_CODE);
            extraCost = Double.parseDouble(extra.getString(AfterSaleActivity.EXTRA_ORDER_COST_COUNT));
            imageUrl =  extra.getString(AfterSaleActivity.EXTRA_IMAGE);

        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle extra = getIntent().getExtras();

        // The toolbar and title colour are set up before setupFragment, which writes the title
        // text into the same view.
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);

        setupFragment(extra);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result that arrives before setupFragment has created the
        // fragment.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }
}
