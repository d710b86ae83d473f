/*
 * Binds product search results and handles taps on them. A row tap opens a product detail screen
 * chosen by login type and the isWhole flag. The cart button adds a product with exactly one spec
 * straight to the cart, or else opens an attribute picker. The share button passes the product to
 * ShareUtil. Cart taps, and detail opens for login types other than 2, also write a tracking
 * record through GreenDaoUtils. Spacing that alternates by position comes from an item decoration,
 * which bindToRecyclerView attaches.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessProductDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.DialogAttributeOnClickListener;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.ShareUtil;
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger;

import java.util.List;

public class SearchResultAdapter extends MyBaseQuickAdapter<CommodityStandardsBean, CommonCommodityViewBindHelper> {

    /**
     * When true, row taps open BProductDetailActivity instead of CProductDetailActivity, the sold
     * count and its label are hidden, and the CEO price view is never shown. The flag is also
     * passed to the attribute dialog and to the bind helper.
     */
    private boolean isWhole;
    private Activity activity;
    private BaseRecyclerViewDec baseRecyclerViewDec;
    /**
     * Passed as the start time of every tracking record written by this adapter.
     */
    private String beginTime = "";
    /**
     * Each attribute dialog receives the value held when the dialog is created, so set it before
     * the first cart tap.
     */
    private DialogAttributeOnClickListener dialogAttributeOnClickListener;

    public SearchResultAdapter(List<CommodityStandardsBean> data, boolean isWhole, Activity activity) {
        super(R.layout.item_guess_ulike_common_product, data);
        this.isWhole = isWhole;
        this.activity = activity;
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that DoubleCLickUtils.isFastDoubleClick flags are dropped before any action
                // runs.
                if (DoubleCLickUtils.isFastDoubleClick(view)) return;
                CommodityStandardsBean item = getData().get(position);
                switch (view.getId()) {
                    case R.id.commodity_car:
                        // A user who is not logged in is sent to login, tagged with the
                        // search-results source. Nothing is added or recorded.
                        if (!LocalUserInfoManager.isLogin()) {
                            LoginActivity.start(activity, "搜索结果");
                            return;
                        }
                        // Only products whose getMultiPtKeyNum is exactly 1 skip the attribute
                        // dialog.
                        if (item.getMultiPtKeyNum() == 1) {
                            // Only the first comma-separated image is used; for example
                            // "a.jpg,b.jpg" yields "a.jpg".
                            String imgUrl = item == null ? "" : item.getListImages();
                            if (!TextUtils.isEmpty(imgUrl)) {
                                imgUrl = imgUrl.split(",")[0];
                            }
                            String payLoadName = item != null ? ImageURL.getTemplateURL(item.getPtKey(), imgUrl) : "";
                            // The listener's position does not count header rows, so the header
                            // count is added back to find this row's product image view for
                            // Add2ShopCarManger.
                            Add2ShopCarManger add2ShopCarManger = new Add2ShopCarManger(mContext, getViewByPosition(getHeaderLayoutCount() + position, R.id.commodity_image), payLoadName);
                            // preSaleFlag is true only when the activity tags contain SECKILL; an
                            // empty tag list gives false.
                            boolean preSaleFlag = item.getActTags().isEmpty() || !item.getActTags().contains("SECKILL") ? false : true;
                            add2ShopCarManger.add2ShopCar(item.getPtKey(), item.getStartSaleNum(), item.getBuyAddNum(), preSaleFlag);
                        } else {
                            new SelectedAttributeDialog(view.getContext(), item.getPtKey(), isWhole, dialogAttributeOnClickListener).show();
                        }
                        // The cart event is recorded on both paths, including when only the dialog
                        // was opened.
                        GreenDaoUtils.insertDataStart("101", "搜索结果页-商品-" + item.getName() + "加入购物车",
                                3, beginTime,
                                0, 0, "");
                        break;
                    case R.id.commodity_share:
                        ShareUtil shareUtilInstance = ShareUtil.getShareUtilInstance();
                        shareUtilInstance.share(activity, item);
                        break;
                }
            }
        });

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleCLickUtils.isFastDoubleClick(view)) return;
                CommodityStandardsBean item = getItem(position);
                // Login type 2 always opens the small-business detail screen and writes no
                // tracking record. Other login types choose the screen by isWhole.
                int i = BaseInfoManager.Companion.getLoginType();
                if (2 == i) {
                    SmallBusinessProductDetailActivity.open(mContext, String.valueOf(item.getPtKey()));
                } else {
                    if (isWhole) {
                        BProductDetailActivity.open(activity, String.valueOf(item.getPtKey()));
                    } else {
                        CProductDetailActivity.open(activity, String.valueOf(item.getPtKey()));
                    }
                    GreenDaoUtils.insertDataStart("101", "搜索结果页-商品-" + item.getName(),
                            3, beginTime,
                            0, 0, "");
                }
            }
        });
        // Both insets are 7dp, converted to pixels once for the decoration.
        int left = Kits.Dimens.dpToPxInt(activity, 7);
        int right = Kits.Dimens.dpToPxInt(activity, 7);
        baseRecyclerViewDec = new BaseRecyclerViewDec(new BaseRecyclerViewDec.IDec() {
            @Override
            public Rect create(int position) {
                Rect rect = new Rect();
                // Even positions get only a left inset and odd positions only a right inset. For
                // example, position 3 gets (0, 0, right, 0).
                if (position % 2 == 0) {
                    rect.set(left, 0, 0, 0);
                } else {
                    rect.set(0, 0, right, 0);
                }
                return rect;
            }
        });
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Each call adds the decoration again, so call this once per list.
        super.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(baseRecyclerViewDec);
    }

    @Override
    protected void convertPayloads(CommonCommodityViewBindHelper helper, CommodityStandardsBean item, List<Object> payloads) {
        // After the library's default handling, helper.convertPayload(item) rebinds from the item.
        // The payload contents are not read here.
        super.convertPayloads(helper, item, payloads);
        helper.convertPayload(item);
    }

    @Override
    protected void convert(CommonCommodityViewBindHelper helper, CommodityStandardsBean item, int positions) {
        // The shared helper fills the common product fields first; the lines below then adjust
        // views for this screen.
        helper.setWhole(isWhole).convert(item);

        helper.setVisible(R.id.tv_product_coupon, item.getIsCoupon() != 0);

        helper.setText(R.id.commodity_sold_num, item.getSold() + "件")
                .setGone(R.id.commodity_sold_num, !isWhole)
                .setGone(R.id.labelSold, !isWhole);

        // The CEO price view shows only for CEO users when isWhole is false; otherwise the regular
        // price view shows instead.
        boolean isCeo = LocalUserInfoManager.isCEO() && !isWhole;
        helper.setVisible(R.id.commodity_money_right_ceo, isCeo);
        helper.setVisible(R.id.commodity_money_right, !isCeo);

        helper.setVisible(R.id.commodity_car, true);
        // Registering these child views sends their clicks to the OnItemChildClickListener set in
        // the constructor.
        helper.addOnClickListener(R.id.commodity_car);
        helper.addOnClickListener(R.id.commodity_share);

        helper.convertSecKill(item);
        helper.convertHideBusinessView();
    }

    public void setDialogAttributeOnClickListener(DialogAttributeOnClickListener dialogAttributeOnClickListener) {
        this.dialogAttributeOnClickListener = dialogAttributeOnClickListener;
    }
}
