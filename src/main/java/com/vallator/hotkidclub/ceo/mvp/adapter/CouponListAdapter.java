/*
 * Shows coupons in a ListView where each row displays the discount amount and a fixed title, and
 * forwards row taps, with the tapped CouponBean, to an optional listener.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.List;

public class CouponListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CouponBean> mCouponList;

    /**
     * Read at click time, so a listener set after the rows are bound still receives taps.
     */
    OnClickListener mListener;

    public interface OnClickListener {
        void onClick(View view, CouponBean item);
    }

    public CouponListAdapter(Context context, List<CouponBean> list) {
        mContext = context;
        mCouponList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still need a non-null list whenever
        // they are called.
        return mCouponList == null ? 0 : mCouponList.size();
    }

    @Override
    public Object getItem(int i) {
        return mCouponList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder {
        public TextView discountAmount;
        public TextView name;
        public TextView description;
        public TextView validity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        CouponBean item = mCouponList.get(position);

        ViewHolder itemView;
        View v = convertView;
        // New rows are inflated and their text views cached in a ViewHolder tag; recycled rows
        // reuse that holder.
        if (convertView == null) {
            itemView = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_coupon_item_news_coupon, viewGroup, false);
            itemView.discountAmount = convertView.findViewById(R.id.tv_money_mount);
            itemView.name = convertView.findViewById(R.id.tv_title);
            itemView.description = convertView.findViewById(R.id.tv_describe);
            itemView.validity = convertView.findViewById(R.id.tv_validity);
            convertView.setTag(itemView);
            v = convertView;
        } else {
            itemView = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        itemView.discountAmount.setText(DoubleMathUtils.formatDouble2(item.getDiscount()));
        // The title is always the fixed label 优惠券, not the coupon's own name.
        itemView.name.setText("优惠券");

        // A new click listener replaces the old one on every bind, so a recycled row reports the
        // coupon it currently shows.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(view, item);
                }
            }
        });

        return v;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }
}
