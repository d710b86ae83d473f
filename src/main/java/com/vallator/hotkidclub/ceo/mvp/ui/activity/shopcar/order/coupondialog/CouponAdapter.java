/*
 * Binds CouponBean items to CouponViewHolder rows and keeps at most one coupon selected through
 * each bean's selected flag. convert draws the checkbox from that flag and registers it for child
 * clicks. The listener set in the constructor then toggles the tapped item, clears every other
 * item and redraws all rows.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;

import java.util.ArrayList;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, CouponViewHolder> {
    private final String TAG = "CouponAdapter";
    private int mSelectedPosition = -1;

    public CouponAdapter(ArrayList<CouponBean> data) {
        super(R.layout.item_voucher_choose, data);

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_select: {
                        CouponBean item = getItem(position);
                        // Example: with item 1 selected, tapping item 2 selects item 2 and clears
                        // item 1. Tapping item 2 again clears it, leaving nothing selected.
                        for (int i = 0; i < getItemCount(); i++) {
                            if (i == position) {
                                item.setSelected(!item.isSelected());
                            } else {
                                getItem(i).setSelected(false);
                            }
                        }
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected CouponViewHolder createBaseViewHolder(View view) {
        return new CouponViewHolder(view);
    }

    @Override
    protected void convert(CouponViewHolder helper, CouponBean item) {
        helper.setData(item);

        if (item.isSelected()) {
            helper.setChecked(R.id.cb_select, true);
        } else {
            helper.setChecked(R.id.cb_select, false);
        }

        // Without this registration, the child-click listener set in the constructor never
        // receives taps on cb_select.
        helper.addOnClickListener(R.id.cb_select);
    }

    /**
     * Clears the flag on every item, walking from the end. It changes only the model and requests
     * no redraw itself.
     */
    public void cleanChoose() {
        if (mData != null) {
            for (int i = mData.size() - 1; i >= 0; i--) {
                (mData.get(i)).setSelected(false);
            }
        }
    }
}
