/*
 * Fills the share dialog's item rows from a list of SharePlatform objects, each of which supplies
 * one row's icon and label.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.ui.common.share.SharePlatform;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<SharePlatform, MyBaseViewHolder> {

    public ShareAdapter(List<SharePlatform> data) {
        super(R.layout.common_share_dialog_item_layout, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, SharePlatform item) {
        // The icon and name come only from the platform object, so a new share target needs just
        // another SharePlatform in the data list.
        helper.setImageDrawable(R.id.tvImage, item.getIcon());
        helper.setText(R.id.tvName, item.getName());
    }
}
