/*
 * Binds each score detail row to the child log item layout, setting only whether a divider line is
 * shown, so the last row in the list has no divider.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreDetailBean;

import java.util.List;

public class IntegralLogChildAdapter extends BaseQuickAdapter<ScoreDetailBean, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor, used to find the last position.
     */
    private List<ScoreDetailBean> data;

    public IntegralLogChildAdapter(List<ScoreDetailBean> data) {
        super(R.layout.item_integral_log_child, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreDetailBean item) {
        int position = helper.getAdapterPosition();
        // With three items, position 2 equals size minus one and hides the line, while positions 0
        // and 1 show it.
        helper.setVisible(R.id.view_line,position == data.size()-1?false:true);
    }




}
