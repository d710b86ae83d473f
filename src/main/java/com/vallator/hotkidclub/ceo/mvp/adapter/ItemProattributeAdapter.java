/*
 * Lists each SKU's name with its date attribute in dialog rows. The label text depends on the user
 * type reported by LocalUserInfoManager.isCC, and the two-argument constructor can hide that
 * label.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProattributeBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.List;

public class ItemProattributeAdapter extends BaseQuickAdapter<ProattributeBean, BaseViewHolder> {

    /**
     * False when built with the one-argument constructor, so the label shows.
     */
    private boolean hideDateView;

    public ItemProattributeAdapter(List<ProattributeBean> data) {
        super(R.layout.item_dialog_date,data);
    }

    public ItemProattributeAdapter(List<ProattributeBean> data, boolean hideDateView) {
        super(R.layout.item_dialog_date, data);
        this.hideDateView = hideDateView;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProattributeBean proattributeBean) {

        // Reads "production date" when isCC is true, otherwise "production month".
        baseViewHolder.setText(R.id.te_pro_proattibute_name,  LocalUserInfoManager.isCC()?"生产日期：":"生产月份：" );


        baseViewHolder.setText(R.id.te_sku_name, proattributeBean.getName());

        baseViewHolder.setText(R.id.te_pro_proattibute_date, proattributeBean.getProattribute());

        // Only the label is hidden; the SKU name and date text are still set.
        if (hideDateView) {
            baseViewHolder. getView(R.id.te_pro_proattibute_name).setVisibility(View.GONE);
        }
    }
}
