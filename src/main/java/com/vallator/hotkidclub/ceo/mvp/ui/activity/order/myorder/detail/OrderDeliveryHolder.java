/*
 * A row for a single logistics trace. setData stores the codes and fills the address and time
 * text. A tap opens TraceActivity with the company code and delivery code, but only after setData
 * has supplied a non-empty order code; before that, taps do nothing.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;

public class OrderDeliveryHolder extends RecyclerView.ViewHolder {
    private String mOrderCode;
    private String mDeliveryCode;
    private String mCompanyCode;
    private TextView tvDetailAddress;
    private TextView tvLogisticsTime;

    public OrderDeliveryHolder(View itemView) {
        super(itemView);
        tvDetailAddress = itemView.findViewById(R.id.tv_detail_address);
        tvLogisticsTime = itemView.findViewById(R.id.tv_logistics_time);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order code acts as the gate for clicks. A null or empty code, which is also
                // the state before the first setData, makes the tap a no-op even when a delivery
                // code is present.
                if (TextUtils.isEmpty(mOrderCode)) {
                    return;
                }
                DeliveryBean delivery = new DeliveryBean();
                delivery.setCode(mDeliveryCode);
                delivery.setCompanyCode(mCompanyCode);
                //进入物流详情
                TraceActivity.start(view.getContext(), delivery.getCompanyCode(), delivery.getCode());
            }
        });
    }

    public void setData(TracesBean bean, String orderCode, String deliveryCode, String mCompanyCode) {
        mOrderCode = orderCode;
        mDeliveryCode = deliveryCode;
        this.mCompanyCode = mCompanyCode;
        String showTxt = getOrderLogistics(bean);
        tvDetailAddress.setText(showTxt);
        tvLogisticsTime.setText(getLogisticsDate(bean));
    }

    /**
     * Both location and station must be non-null to build the text; otherwise the fixed
     * no-information message is returned.
     */
    public String getOrderLogistics(TracesBean trace) {
        if (trace.getLocation() != null && trace.getAcceptStation() != null) {
            String showTxt = "【" + trace.getLocation() + "】" + trace.getAcceptStation();
            // Text of 50 characters or more is cut to its first 50 characters and given "...". A
            // string of exactly 50 characters therefore also ends with "...", for 53 characters in
            // total.
            if (showTxt.length() >= 50) {
                return showTxt.substring(0, 50).concat("...");
            }
            return showTxt;
        }
        return "目前暂无订单物流信息";
    }

    public String getLogisticsDate(TracesBean trace) {
        // A null accept time gives an empty string, so a recycled row does not keep the previous
        // trace's time.
        if (trace.getAcceptTime() != null) {
            return trace.getAcceptTime();
        }
        return "";
    }
}
