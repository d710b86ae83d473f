/*
 * Binds products into grid cells with price, cart button and seckill state, and routes taps on
 * them. The adapter registers itself for both whole-cell and child clicks. A cell tap asks the
 * listener to open product details. A cart tap either adds the product directly with an animation
 * from its image or hands it to the listener. Payload rebinds, triggered by the parent adapter, go
 * to the view helper's partial update instead of a full convert.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.ProductUtils;
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger;

import java.util.List;

/**
 * <p>
 * 凑单中心, 购物车内部条目
 * </p>
 */
public class CollectBillLevelParentItemAdapter extends BaseQuickAdapter<CommodityStandardsBean, CommonCommodityViewBindHelper>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public CollectBillLevelParentItemAdapter(List<CommodityStandardsBean> data) {
        super(R.layout.layout_coudan_zone_item, data);
        // Registering in the constructor makes clicks active as soon as the adapter is attached;
        // only the external listener is optional.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    private OnClickListener mListener;

    @Override
    protected void convertPayloads(CommonCommodityViewBindHelper helper, CommodityStandardsBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Payload updates skip convert, and the helper's convertPayload does the in-place refresh,
        // so the price and cart views set in convert stay as they were.
        helper.convertPayload(item);
    }

    @Override
    protected void convert(CommonCommodityViewBindHelper helper, CommodityStandardsBean item) {
        helper.convert(item);

        // The first entry of the computed price list fills the main price view, and the second is
        // shown after a ¥ sign in the right-hand view.
        List<Double> priceList = ProductUtils.calculatePrice(item.getSupplyPrice(), item.getRetailPrice(), item.getOrigPrice());

        // Registering commodity_car as a child click target is what routes cart taps to
        // onItemChildClick.
        helper.addOnClickListener(R.id.commodity_car);
        helper.setVisible(R.id.commodity_car, true);

        TextView priceView = helper.getView(R.id.commodity_money_left);
        helper.updateFormatPrice(priceView, DoubleMathUtils.formatDouble2(priceList.get(0)))
                .setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(priceList.get(1)))
                .setVisible(R.id.commodity_money_right, true);


        helper.convertSecKill(item);
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeated taps on the same view are dropped before any other check.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }

        if (view.getId() != R.id.commodity_car) {
            return;
        }

        // A listener is required even for the direct add below, so without setListener cart taps
        // do nothing.
        if (mListener == null) {
            return;
        }

        CommodityStandardsBean item = getItem(position);
        int ptKeyNum = item.getMultiPtKeyNum();
        // A product whose getMultiPtKeyNum is exactly 1 is added straight to the cart, animated
        // from its image view, with its start-sale quantity and add step; any other value goes to
        // the listener with the ptKey. The seckill flag is true only when the action tags contain
        // SECKILL.
        if (ptKeyNum == 1) {
            View endView = adapter.getViewByPosition(position, R.id.commodity_image);
            Add2ShopCarManger manger = new Add2ShopCarManger(mContext, endView, CommodityStandardsBean.getImageUrl(item));
            manger.add2ShopCar(item.getPtKey(), item.getStartSaleNum(), item.getBuyAddNum(), item.getActTags().isEmpty() ? false : item.getActTags().contains("SECKILL"));
        } else {
            mListener.clickShopCar(view, item.getPtKey());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }

        CommodityStandardsBean item = getItem(position);
        // Passes the ptKey as a string; with no listener the tap is ignored.
        if (mListener != null) {
            mListener.clickProductDetail(String.valueOf(item.getPtKey()));
        }
    }

    /**
     * 设置监听回调接口
     */
    public interface OnClickListener {
        /**
         * 查看商品详情
         */
        void clickProductDetail(String activityNo);

        /**
         * 添加到购物车
         */
        void clickShopCar(View view, int activityNo);
    }


}
