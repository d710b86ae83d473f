/*
 * Shows box-purchase product quantities for a week, month or season period as a list of rows drawn
 * against a common reference. currentTimeTab holds the selected period. Changing the radio button
 * updates it and requests the analytics again with category PRODUCTCOUNT and isAgency 1. The
 * presenter answers through getAnalyticSuccessful, and handleData turns each entry into a
 * StoreGoodsViewBean that pairs the first entry's quantity with its own. The activity also
 * subscribes to ShopCarManager so the toolbar cart count follows cart changes.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BoxItemPresenter;
import com.vallator.hotkidclub.ceo.mvp.adapter.BoxItemAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyticData;
import com.vallator.hotkidclub.ceo.mvp.model.response.StoreGoodsViewBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

public class BoxItemActivity extends BaseActivity<BoxItemPresenter> implements RadioGroup.OnCheckedChangeListener, IShopCar.ShopObserver {
    /**
     * These tag values are sent as the request's "type" and compared against currentTimeTab.
     */
    public static String TAG_WEEK = "1";
    public static String TAG_MONTH = "2";
    public static String TAG_SEASON = "3";

    /**
     * One list reused for every load: it is cleared and refilled, then handed to the adapter
     * again.
     */
    private ArrayList<StoreGoodsViewBean> mDatas;
    private StoreGoodsViewBean viewModule;
    private BoxItemAdapter adapter;

    TextView centerTitle;
    //箱购商品分析的UI
    ImageView toolbarShoppingCartIcon;
    ConstraintLayout toolbarShopContainer;
    UnReadImageView toolbarMsgIcon;
    RadioButton analyticWeek;
    RadioButton analyticMonth;
    RadioButton analyticSeason;
    RadioGroup analyticTimeRadiogroup;
    RecyclerView storeGoodsShow;
    ImageView noDataImage;
    RelativeLayout noStoreGoodsLayout;

    public String currentTag;
    /**
     * Starts on the week tab; setDefaultSelect checks the matching button on first display.
     */
    public String currentTimeTab = TAG_WEEK;

    Toolbar toolbar;

    /**
     * 箱购商品分析
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BoxItemActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        centerTitle.setText("箱购品项");
        init();
        // Runs before the change listener is attached, so checking the default button does not
        // fire onCheckedChanged and send a second request after the one init already sent.
        setDefaultSelect();
        toolbarMsgIcon.bindActivity(this);
        ShopCarManager.getInstance().subscribe(this);
        // Attached last; from here on, every period change triggers a new request.
        analyticTimeRadiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = findViewById(R.id.center_title);
        toolbarMsgIcon = findViewById(R.id.toolbar_msg_unread_imageView);
        toolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
        toolbar = findViewById(R.id.toolbar);
        analyticWeek = findViewById(R.id.analytic_week);
        analyticMonth = findViewById(R.id.analytic_month);
        analyticSeason = findViewById(R.id.analytic_season);
        analyticTimeRadiogroup = findViewById(R.id.analytic_time_radiogroup);
        storeGoodsShow = findViewById(R.id.store_goods_show);
        noDataImage = findViewById(R.id.no_data_image);
        noStoreGoodsLayout = findViewById(R.id.no_store_goods_layout);
    }

    private void init() {
        // The list and adapter must exist before getServceData, because the response fills this
        // list.
        mDatas = new ArrayList<>();
        storeGoodsShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BoxItemAdapter(mDatas);
        storeGoodsShow.setAdapter(adapter);
        getServceData();
    }

    private void getServceData() {
        // A LinkedHashMap keeps the body keys in insertion order.
        HashMap<String, Object> bodyMap = new LinkedHashMap<>();
        bodyMap.put("category", "PRODUCTCOUNT");
        bodyMap.put("type", currentTimeTab);
        bodyMap.put("isAgency", 1);//代表是箱购
        RequestBody requestBody = OkhttpUtils.objToRequestBody(bodyMap);
        getP().reqAnalytic(requestBody);
    }

    @Override
    public BoxItemPresenter newP() {
        return new BoxItemPresenter();
    }

    public void getAnalyticSuccessful(List<AnalyticData> analyticDatas) {
        // All three periods are handled the same way; the period only changes what the server
        // returns.
        if (currentTimeTab.equals(TAG_SEASON)) {
            handleData(analyticDatas);
        } else if (currentTimeTab.equals(TAG_WEEK)) {
            handleData(analyticDatas);
        } else if (currentTimeTab.equals(TAG_MONTH)) {
            handleData(analyticDatas);
        }
    }

    private void setDefaultSelect() {
        if (currentTimeTab.equals(TAG_WEEK)) {
            analyticWeek.setChecked(true);
        } else if (currentTimeTab.equals(TAG_MONTH)) {
            analyticMonth.setChecked(true);
        } else if (currentTimeTab.equals(TAG_SEASON)) {
            analyticSeason.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button id maps to its tag. An unknown id leaves the period unchanged but still
        // sends a request for it.
        if (checkedId == R.id.analytic_week) {
            currentTimeTab = TAG_WEEK;
        } else if (checkedId == R.id.analytic_month) {
            currentTimeTab = TAG_MONTH;
        } else if (checkedId == R.id.analytic_season) {
            currentTimeTab = TAG_SEASON;
        }
        getServceData();
    }


    /**
     * 处理分析数据 第一个数据的数量为基准值 每个数据的数量与基准值一起放入列表
     * 方便绘制图形
     */
    public void handleData(List<AnalyticData> analyticDatas) {
        // Old rows are removed first, so a new period never mixes with the previous one.
        if (!mDatas.isEmpty()) {
            mDatas.clear();
        }

        // An empty response shows the no-data layout. A null response matches neither branch, so
        // visibility stays as it was and the adapter receives an empty list.
        if (analyticDatas != null && analyticDatas.size() == 0) {
            storeGoodsShow.setVisibility(View.GONE);
            noStoreGoodsLayout.setVisibility(View.VISIBLE);
        } else if (analyticDatas != null && analyticDatas.size() > 0) {
            noStoreGoodsLayout.setVisibility(View.GONE);
            storeGoodsShow.setVisibility(View.VISIBLE);
            for (AnalyticData item : analyticDatas) {
                viewModule = new StoreGoodsViewBean(this);
                // Every row gets the first entry's quantity as its reference. For example,
                // quantities 50 and 20 give rows (50, 50) and (50, 20), so the second row is drawn
                // as 20 against 50.
                viewModule.setAFloat(analyticDatas.get(0).getQuantity());
                viewModule.setBFloat(item.getQuantity());
                viewModule.setNamee(item.getName());
                // The quantity is also kept as text for display next to the name.
                viewModule.setNumu(String.valueOf(item.getQuantity()));
                mDatas.add(viewModule);
            }
        }
        // Runs in every case, including empty or null data, so the list always reflects the latest
        // response.
        adapter.setData(mDatas);
    }


    @Override
    public void onShopCarNumChange(int num, int sumPrice) {
        // The reported count and price are not used here; setShopCarPrice refreshes the toolbar
        // count view itself.
        setShopCarPrice(R.id.toolbar_tv_shop_count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_box_item;
    }

    public void onShowMsg(String msg) {
    }
}
