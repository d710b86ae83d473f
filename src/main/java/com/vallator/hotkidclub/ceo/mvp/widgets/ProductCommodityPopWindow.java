/*
 * A popup anchored at the bottom of the screen that shows a product's batch specifications in six
 * vertical lists: production date, shelf life, flavor, spec, barcode and unit price. show stores
 * the CommodityStandardsBean. createPop then inflates the content, binds the views, wraps them in
 * a full-screen dimmed frame, builds the PopupWindow and fills the lists from the stored bean, all
 * before the popup is anchored to the activity's decor view. Every call to show rebuilds views and
 * adapters from scratch, so nothing carries over between showings. The dimmed wrapper and the
 * close text both dismiss it.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格信息弹窗
 */
public class ProductCommodityPopWindow implements View.OnClickListener {

    private View rootView;
    private PopupWindow mPopupWindow;
    private FrameLayout rootViewWrapper;
    private TextView tvClose;
    /**
     * There is one list per attribute. Row i of every list describes the same batch, because
     * initData adds exactly one entry to each list per batch.
     */
    private RecyclerView dateRecycle;
    private RecyclerView shelfLifeRecycle;
    private RecyclerView flavorRecycle;
    private RecyclerView specRecycle;
    private RecyclerView codeRecycle;
    private RecyclerView unitPriceRecycle;
    private BaseQuickAdapter<String, BaseViewHolder> dateAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> shelfLifeAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> flavorAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> specAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> codeAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> unitPriceAdapter;
    /**
     * Must be set in show before createPop, because initData reads it during creation. It may be
     * null, and then the lists stay empty.
     */
    private CommodityStandardsBean commodityStandardsBean;
    private TextView tvProductDate;

    /**
     * A context that is not an Activity is rejected with a log entry and nothing is shown, because
     * the popup needs the activity's window as its anchor.
     */
    public void show(Context context, CommodityStandardsBean commodityStandardsBean) {
        if (!(context instanceof Activity)) {
            Log.e("CancelOrderPopWindow", "context must be activity");
            return;
        }
        this.commodityStandardsBean = commodityStandardsBean;

        Activity activity = (Activity) context;
        createPop(activity);
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Order matters. initView must run right after inflation so that the fields exist for
     * initData, and tvClose must be bound before its listener is set at the end.
     */
    private void createPop(Activity context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.product_commodity_pop_view, null, false);
        initView();

        // The wrapper fills the window and keeps the content at the bottom; taps that reach it
        // close the popup.
        rootViewWrapper = new FrameLayout(context);
        FrameLayout.LayoutParams wrapperLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootViewWrapper.setLayoutParams(wrapperLayoutParams);

        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootViewWrapper.addView(rootView, rootLayoutParams);
        mPopupWindow = new PopupWindow(rootViewWrapper, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        // Half-transparent grey that covers the full screen, because the popup is MATCH_PARENT
        // both ways.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80555555")));
        initData(context);
        rootViewWrapper.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    /**
     * Binds every view from the freshly inflated rootView, so it only works after inflation, since
     * findViewById reads rootView.
     */
    private void initView() {
        tvClose = findViewById(R.id.tv_close);
        tvProductDate = findViewById(R.id.tv_product_date);
        dateRecycle = findViewById(R.id.rv_product_date);
        shelfLifeRecycle = findViewById(R.id.rv_shelf_life);
        flavorRecycle = findViewById(R.id.rv_flavor);
        specRecycle = findViewById(R.id.rv_spec);
        codeRecycle = findViewById(R.id.rv_code);
        unitPriceRecycle = findViewById(R.id.rv_unitPrice);

        // CC 用户显示生产日期，其他用户显示生产月份
        tvProductDate.setText(LocalUserInfoManager.isCC() ? "生产日期：" : "生产月份：");
    }

    /**
     * Does nothing when the bean is null or its batch list is null or empty. In that case the
     * RecyclerViews get no layout managers or adapters, and only the static labels show. Otherwise
     * it builds six parallel string lists and gives each RecyclerView its own vertical
     * LinearLayoutManager and a single-text adapter.
     */
    private void initData(Activity activity) {
        if (commodityStandardsBean != null) {
            if (commodityStandardsBean.getCommodityBatchList() != null) {
                if (commodityStandardsBean.getCommodityBatchList().size() > 0) {
                    List<CommodityBatchListBean> commodityBatchList = commodityStandardsBean.getCommodityBatchList();
                    List<String> productDateList = new ArrayList<>();
                    List<String> productShelfLifeList = new ArrayList<>();
                    List<String> productFlavorList = new ArrayList<>();
                    List<String> productSpecList = new ArrayList<>();
                    List<String> productCodeList = new ArrayList<>();
                    List<String> productUnitPriceList = new ArrayList<>();

                    // With a single batch the rows carry no batch name, since there is nothing to
                    // tell apart. A null production date becomes an empty row, and a shelf life of
                    // 180 becomes "180天".
                    if (commodityBatchList.size() == 1) {
                        CommodityBatchListBean commodityBatchListBean = commodityBatchList.get(0);
                        productDateList.add(commodityBatchListBean.getProductionDate() != null ? commodityBatchListBean.getProductionDate() : "");
                        productShelfLifeList.add(commodityBatchListBean.getShelfLife() + "天");
                        productFlavorList.add(commodityBatchListBean.getFlavour());
                        productSpecList.add(commodityBatchListBean.getSpec());
                        productCodeList.add(commodityBatchListBean.getSkuBarcode());
                        // 未登录时不显示真实价格
                        if (LocalUserInfoManager.isLogin()) {
                            // Formats the retail price with DoubleMathUtils.formatDouble2, then
                            // appends "元/" and the parent bean's sold unit.
                            productUnitPriceList.add(DoubleMathUtils.formatDouble2(commodityBatchListBean.getSkuRetailPrice()) + "元/" + commodityStandardsBean.getSoldUnit());
                        } else {
                            // A user who is not logged in sees "¥ " followed by
                            // Utils.getSymbolStr(14) instead of a real price.
                            productUnitPriceList.add("¥ " + Utils.getInstance().getSymbolStr(14));
                        }
                    } else if (commodityBatchList.size() > 1) {
                        // With several batches, each row is prefixed with the batch name so the
                        // user can match rows across the lists. For example, batch "A" with a
                        // shelf life of 90 gives "A 90天" in the shelf-life list.
                        for (CommodityBatchListBean commodityBatchListBean : commodityBatchList) {
                            String specName = commodityBatchListBean.getName();
                            // A null production date becomes an empty string, leaving just the
                            // name and a space.
                            productDateList.add(specName + " " + (commodityBatchListBean.getProductionDate() == null ? "" : commodityBatchListBean.getProductionDate()));
                            productShelfLifeList.add(specName + " " + commodityBatchListBean.getShelfLife() + "天");
                            productFlavorList.add(specName + " " + commodityBatchListBean.getFlavour());
                            productSpecList.add(specName + " " + commodityBatchListBean.getSpec());
                            productCodeList.add(specName + " " + commodityBatchListBean.getSkuBarcode());
                            // 未登录时不显示真实价格
                            if (LocalUserInfoManager.isLogin()) {
                                productUnitPriceList.add(specName + " " + DoubleMathUtils.formatDouble2(commodityBatchListBean.getSkuRetailPrice()) + "元/" + commodityStandardsBean.getSoldUnit());
                            } else {
                                productUnitPriceList.add(specName + "\t" + "¥ " + Utils.getInstance().getSymbolStr(14));
                            }
                        }
                    }
                    // Each list needs its own LayoutManager instance, because one LayoutManager
                    // cannot be attached to two RecyclerViews.
                    dateRecycle.setLayoutManager(new LinearLayoutManager(activity));
                    shelfLifeRecycle.setLayoutManager(new LinearLayoutManager(activity));
                    flavorRecycle.setLayoutManager(new LinearLayoutManager(activity));
                    specRecycle.setLayoutManager(new LinearLayoutManager(activity));
                    codeRecycle.setLayoutManager(new LinearLayoutManager(activity));
                    unitPriceRecycle.setLayoutManager(new LinearLayoutManager(activity));

                    // All six adapters are the same apart from their data. Each row inflates
                    // item_product_detail_spc and writes its string into tv_reason.
                    dateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_detail_spc) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_reason, item);
                        }
                    };
                    dateAdapter.setNewData(productDateList);
                    dateRecycle.setAdapter(dateAdapter);

                    shelfLifeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_detail_spc) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_reason, item);
                        }
                    };
                    shelfLifeAdapter.setNewData(productShelfLifeList);
                    shelfLifeRecycle.setAdapter(shelfLifeAdapter);

                    flavorAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_detail_spc) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_reason, item);
                        }
                    };
                    flavorAdapter.setNewData(productFlavorList);
                    flavorRecycle.setAdapter(flavorAdapter);

                    specAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_detail_spc) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_reason, item);
                        }
                    };
                    specAdapter.setNewData(productSpecList);
                    specRecycle.setAdapter(specAdapter);

                    codeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_detail_spc) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_reason, item);
                        }
                    };
                    codeAdapter.setNewData(productCodeList);
                    codeRecycle.setAdapter(codeAdapter);

                    unitPriceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_detail_spc) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_reason, item);
                        }
                    };
                    unitPriceAdapter.setNewData(productUnitPriceList);
                    unitPriceRecycle.setAdapter(unitPriceAdapter);

                }
            }
        }
    }

    /**
     * Resolves ids inside the inflated content, so it works only after createPop has set rootView.
     */
    private <T extends View> T findViewById(int viewId) {
        return rootView.findViewById(viewId);
    }


    @Override
    public void onClick(View v) {
        if (v == rootViewWrapper || v == tvClose) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }
}
