/*
 * A row for one trace in a possibly multi-package order. OrderDeliveryAdapter calls setData with
 * the trace count and this row's 1-based position, plus the codes that a tap needs. The text gets
 * a package number only when there is more than one trace. A tap opens TraceActivity with the
 * company code, delivery code and F2C delivery code (the trace page takes no delivery method), and
 * only after a non-empty order code has been set.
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

public class OrderMultiDeliveryHolder extends RecyclerView.ViewHolder {
    private String mOrderCode;
    private String mDeliveryCode;
    private String mCompanyCode;
    private String mF2cDeliveryCode;
    private String mDeliveryMethod;

    private TextView tvDetailAddress;

    public OrderMultiDeliveryHolder(View itemView) {
        super(itemView);
        tvDetailAddress = itemView.findViewById(R.id.tv_detail_address);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order code is null until setData runs, and an empty code also blocks
                // navigation, even if delivery codes are set.
                if (TextUtils.isEmpty(mOrderCode)) {
                    return;
                }
                DeliveryBean delivery = new DeliveryBean();
                delivery.setCode(mDeliveryCode);
                delivery.setCompanyCode(mCompanyCode);
                //进入物流详情
                TraceActivity.start(view.getContext(), delivery.getCompanyCode(), delivery.getCode(), mF2cDeliveryCode);
            }
        });
    }

    /**
     * All codes are stored in fields because the click listener created in the constructor reads
     * them later. Each bind overwrites them, so a recycled row always navigates for its current
     * trace.
     */
    public void setData(int logisticsNum, int logisticsPage, TracesBean bean, String orderCode, String deliveryCode, String mCompanyCode, String mF2cDeliveryCode, String mDeliveryMethod) {
        mOrderCode = orderCode;
        mDeliveryCode = deliveryCode;
        this.mCompanyCode = mCompanyCode;
        this.mF2cDeliveryCode = mF2cDeliveryCode;
        this.mDeliveryMethod = mDeliveryMethod;
        String showTxt = getOrderLogistics(logisticsNum, logisticsPage, bean);
        tvDetailAddress.setText(showTxt);
    }

    public String getOrderLogistics(int logisticsNum, int logisticsPage, TracesBean trace) {
        if (trace.getLocation() != null && trace.getAcceptStation() != null) {
            String showTxt;
            // The package prefix appears only when the adapter holds more than one trace. For
            // example, with 3 traces at page 2 the text starts with 包裹2 before the bracketed
            // location. A single trace shows only the location and station. This text has no
            // length cap.
            if (logisticsNum > 1) {
                showTxt = "包裹" + logisticsPage + "【" + trace.getLocation() + "】" + trace.getAcceptStation();
            } else {
                showTxt = "【" + trace.getLocation() + "】" + trace.getAcceptStation();
            }
            return showTxt;
        }
        return "目前暂无订单物流信息";
    }
}
