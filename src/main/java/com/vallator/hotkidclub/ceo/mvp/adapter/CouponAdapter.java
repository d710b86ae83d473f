/*
 * Lists coupons in a ListView, shows each one as claimable or already claimed, and lets the user
 * claim a coupon with a network request. A tap on the claim button sends a user who is not logged
 * in to login. Otherwise it posts the coupon code with the account and channel ids. On success the
 * bound CouponBean is marked claimed, its validity period is copied from the response, the list
 * refreshes, and the listener receives the claimed coupon. Backgrounds come from a static
 * key-to-drawable table built from each coupon's category and secondary category.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.GetCouponData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * <p>
 * 优惠券列表
 * </p>
 */
public class CouponAdapter extends BaseAdapter {
    /**
     * Must be non-null: getCount, getItem and getView read it without a check.
     */
    private List<CouponBean> couponList;
    private Context mContext;

    private OnClickListener mClickListener;

    /**
     * Static, so one table is shared by all instances; the first constructor fills it and later
     * constructors leave it as it is.
     */
    public static Map<String, Integer> bgSource;

    /**
     * Keys of the background table; setBg joins CATE or _TAG with a coupon's secondary category,
     * giving for example 'cate4' or 'tag2'.
     */
    public static final String
            CATE_1 = "cate1",
            CATE_2 = "cate2",
            CATE_3 = "cate3",
            CATE_4 = "cate4",
            CATE_5 = "cate5",
            CATE_6 = "cate6",
            CATE_7 = "cate7",
            CATE_8 = "cate8",
            TAG_1 = "tag1",
            TAG_2 = "tag2", TAG_3 = "tag3", TAG_4 = "tag4", CATE = "cate", _TAG = "tag", ALL_PRODUCTS = "all-products";

    /**
     * Passed to LoginActivity.start when a user who is not logged in taps the claim button.
     */
    String pagform;

    public CouponAdapter(Context context, List<CouponBean> list, String pagform) {
        mContext = context;
        couponList = list;
        this.pagform = pagform;
        // Only the first construction fills the map. There are no entries for 'tag1' or plain
        // 'tag', so those keys fall back to the default drawable in setBg.
        if (bgSource == null) {
            bgSource = new HashMap<>(15);
            bgSource.put(TAG_2, R.mipmap.light_red_item_my_coupons);
            bgSource.put(TAG_3, R.mipmap.light_blue_item_my_coupons);
            bgSource.put(TAG_4, R.mipmap.light_red_item_my_coupons);

            bgSource.put(CATE, R.mipmap.cyan_item_my_coupons);
            bgSource.put(CATE_1, R.mipmap.cyan_item_my_coupons);
            bgSource.put(CATE_2, R.mipmap.deep_red_item_my_coupons);
            bgSource.put(CATE_3, R.mipmap.cyan_item_my_coupons);

            bgSource.put(CATE_4, R.mipmap.purple_item_my_coupons);
            bgSource.put(CATE_5, R.mipmap.light_blue_item_my_coupons);
            bgSource.put(CATE_6, R.mipmap.light_red_item_my_coupons);
            bgSource.put(CATE_7, R.mipmap.purple_item_my_coupons);
            bgSource.put(CATE_8, R.mipmap.light_blue_item_my_coupons);

            bgSource.put(ALL_PRODUCTS, R.mipmap.purple_item_my_coupons);
        }
    }

    @Override
    public int getCount() {
        return couponList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return couponList.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final CouponBean coupon = couponList.get(position);
        ViewHolder viewHolder;
        View view = convertView;

        // A new row is inflated and its child views are cached in a ViewHolder stored as the tag;
        // a recycled row reuses that holder, so every view state below must be set again on each
        // bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_detail_coupon_item, viewGroup, false);

            viewHolder.itemView = convertView;

            viewHolder.tvAmount = convertView.findViewById(R.id.tv_coupon_amount);
            viewHolder.tvName = convertView.findViewById(R.id.tv_coupon_name);
            viewHolder.tvDescription = convertView.findViewById(R.id.tv_coupon_describe);
            viewHolder.tvValidity = convertView.findViewById(R.id.tv_coupon_validity);
            viewHolder.ivCouponBg = convertView.findViewById(R.id.iv_coupon_bg);
            viewHolder.tvGetCoupon = convertView.findViewById(R.id.tv_get_coupon);
            viewHolder.ivCouponReceived = convertView.findViewById(R.id.iv_coupon_received);

            convertView.setTag(viewHolder);
            view = convertView;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Validity is hidden by default and made visible only for claimed coupons.
        viewHolder.tvValidity.setVisibility(View.INVISIBLE);
        // 未领取
        if (coupon.isCollected == 0) {
            // Unclaimed rows are fully opaque and show the claim button. An isCollected value
            // other than 0 or 1 leaves alpha and button visibility as the recycled row last had
            // them.
            viewHolder.itemView.setAlpha(1);
            viewHolder.tvValidity.setVisibility(View.INVISIBLE);
            viewHolder.tvGetCoupon.setVisibility(View.VISIBLE);
            viewHolder.ivCouponReceived.setVisibility(View.GONE);
            // The row position is stored on the button's tag and read back on click to pick the
            // coupon code.
            viewHolder.tvGetCoupon.setTag(position);
            viewHolder.tvGetCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();

                    // A user who is not logged in is sent to login, and no request is made.
                    if (!LocalUserInfoManager.isLogin()) {
                        LoginActivity.start(mContext, pagform);
                        return;
                    }

                    // LinkedHashMap keeps the parameters in insertion order when they are turned
                    // into the request body.
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("accountId", LocalUserInfoManager.getMemberKey());
                    params.put("channel", "STORE");
                    params.put("code", couponList.get(index).getCode());
                    params.put("showPlatform", "MP_STORE");
                    params.put("channelId", LocalUserInfoManager.getChannelId());
                    RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
                    // The request goes through XApi's scheduler and API transformers; results
                    // arrive in on_Next or onFail.
                    Api.getWantWantService()
                            .getOneCoupon(requestBody)
                            .compose(XApi.getScheduler())
                            .compose(XApi.getApiTransformer())
                            .safeSubscribe(new MyApiSubscriber<IResponse.GetCouponDataResult>(mContext, false) {
                                @Override
                                public void on_Next(IResponse.GetCouponDataResult result) {
                                    GetCouponData getCouponData = result.getData();
                                    // Anything other than a data object whose status equals
                                    // "success" counts as failure and shows the response message.
                                    if (getCouponData == null || getCouponData.getStatus() == null || !getCouponData.getStatus().equals("success")) {
                                        Toast.makeText(mContext, result.getMSG(), Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // 更新列表
                                    coupon.isCollected = 1;
                                    // Updating the captured coupon, which is the list element, and
                                    // then calling notifyDataSetChanged rebinds this row as
                                    // claimed with the new validity dates.
                                    coupon.setPeriodStart(getCouponData.getCoupon().getPeriodStart());
                                    coupon.setPeriodEnd(getCouponData.getCoupon().getPeriodEnd());

                                    notifyDataSetChanged();

                                    // 回调领取到的优惠券
                                    if (mClickListener != null) {
                                        mClickListener.clickCoupon(getCouponData.getCoupon());
                                    }
                                }

                                @Override
                                protected void onFail(NetError e) {
                                    // Errors without a message are ignored without a toast.
                                    if (e == null || e.getMessage() == null) {
                                        return;
                                    }

                                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        // 已领取
        } else if (coupon.isCollected == 1) {
            // Claimed rows are dimmed to 60% opacity and show the received mark and the validity
            // period instead of the claim button.
            viewHolder.itemView.setAlpha(0.6f);
            viewHolder.tvGetCoupon.setVisibility(View.GONE);
            viewHolder.ivCouponReceived.setVisibility(View.VISIBLE);
            viewHolder.tvValidity.setVisibility(View.VISIBLE);
        }

        setBg(viewGroup.getContext(), viewHolder.ivCouponBg, coupon);
        viewHolder.tvAmount.setText(DoubleMathUtils.formatDouble2(coupon.getDiscount()));
        viewHolder.tvName.setText(coupon.getName());
        // The over amount and the discount fill the two placeholders in that order.
        viewHolder.tvDescription.setText(String.format("满%1$s减%2$s", DoubleMathUtils.formatDouble2(coupon.getOver()), DoubleMathUtils.formatDouble2(coupon.getDiscount())));


        // Start and end are joined by a hyphen; the text is set for every row but is visible only
        // when the coupon is claimed.
        viewHolder.tvValidity.setText(coupon.getPeriodStart() + "-" + coupon.getPeriodEnd());
        return view;
    }

    /**
     * Category 5 uses 'cate' plus the secondary category, 6 uses 'tag' plus it, and every other
     * category uses all-products. For example, category 5 with secondary 2 gives 'cate2' and the
     * deep red drawable. Category 6 with secondary 1 gives 'tag1', which is not in the table, so
     * the light red default applies.
     */
    private void setBg(Context context, View view, CouponBean couponBean) {
        String key;
        switch (couponBean.getCategoryKey()) {
            case 5:
                key = CATE + couponBean.getSecondaryCategroy();
                break;

            case 6:
                key = _TAG + couponBean.getSecondaryCategroy();
                break;

            default:
                key = ALL_PRODUCTS;
                break;
        }

        int bg = bgSource.containsKey(key) ? bgSource.get(key) : R.mipmap.light_red_item_my_coupons;
        view.setBackground(context.getResources().getDrawable(bg));
    }

    public static class ViewHolder {
        View itemView;
        TextView tvAmount;
        TextView tvName;
        TextView tvDescription;
        TextView tvValidity;
        ImageView ivCouponBg;
        TextView tvGetCoupon;
        ImageView ivCouponReceived;
    }

    public interface OnClickListener {
        void clickCoupon(CouponBean couponBean);
    }

    public void setClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Replaces the list reference, which must be non-null, and redraws all rows.
     */
    public void setData(List<CouponBean> couponBeanList) {
        this.couponList = couponBeanList;
        notifyDataSetChanged();
    }

}
