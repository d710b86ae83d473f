/*
 * Lists product specification parameters, one row per key-value pair held in a ParamsBean.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;

import java.util.List;

public class ProductStandParamsAdapter extends BaseQuickAdapter<ProductStandParamsAdapter.ParamsBean, MyBaseViewHolder> {


    public ProductStandParamsAdapter(List<ParamsBean> data) {
        super(R.layout.product_standards_params, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ParamsBean item) {
        // Key and value share one text view, joined by a space: the pair ("Weight", "2kg") shows
        // as "Weight 2kg", and a null field prints as the word null.
        helper.setText(R.id.tvKey, item.key + " " + item.value);
    }

    public static class ParamsBean {
        private String key;
        private String value;

        public ParamsBean(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
