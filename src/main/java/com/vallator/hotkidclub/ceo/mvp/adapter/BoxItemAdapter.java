/*
 * Binds StoreGoodsViewBean items to item_progressbar rows: each row's SpringProgressView gets its
 * max and current values from the item, and two text fields get its namee and numu; setData swaps
 * in a whole new list.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.StoreGoodsViewBean;
import com.vallator.hotkidclub.ceo.utils.SpringProgressView;

import java.util.List;

public class BoxItemAdapter extends BaseQuickAdapter<StoreGoodsViewBean, BaseViewHolder> {
    public BoxItemAdapter(List<StoreGoodsViewBean> data) {
        super(R.layout.item_progressbar, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsViewBean item) {
            // Rows are recycled, so every view is set on each bind, overwriting whatever the
            // previous item left there.
            SpringProgressView progressbar = helper.getView(R.id.store_goods_name_progressbar);
            progressbar.setMaxValue(item.aFloat);
            progressbar.setCurrentValue(item.bFloat);
            helper.setText(R.id.store_goods_name, item.namee);
            helper.setText(R.id.store_goods_num, item.numu);
    }   public void setData(List<StoreGoodsViewBean> itemList){
        // Replaces the adapter's list with itemList, then forces a full redraw of all rows.
        setNewData(itemList);
        notifyDataSetChanged();
    }

}
