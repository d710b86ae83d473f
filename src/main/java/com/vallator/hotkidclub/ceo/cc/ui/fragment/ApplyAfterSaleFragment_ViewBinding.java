/*
 * Binds the after-sale request form's views, the order summary, reason list, description input and
 * selected-picture list, into ApplyAfterSaleFragment fields and sends submit-button clicks to the
 * fragment's onClick. Views are searched in the given source view. Unbind releases the fields and
 * the listener, once.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class ApplyAfterSaleFragment_ViewBinding implements Unbinder {
    private ApplyAfterSaleFragment target;

    /**
     * Holds the submit view so unbind can still detach its listener after the btSubmit field has
     * been nulled.
     */
    private View btSubmitClickView;

    public ApplyAfterSaleFragment_ViewBinding(final ApplyAfterSaleFragment target, View source) {
        this.target = target;

        target.ivOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", ImageView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvOrderCostCount = Utils.findRequiredViewAsType(source, R.id.tv_order_cost_count, "field 'tvOrderCostCount'", TextView.class);
        target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
        target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_reasons, "field 'rvReasons'", RecyclerView.class);
        target.etReasonDesc = Utils.findRequiredViewAsType(source, R.id.et_reason_desc, "field 'etReasonDesc'", EditText.class);
        target.rvSelectedPic = Utils.findRequiredViewAsType(source, R.id.rv_selected_pic, "field 'rvSelectedPic'", RecyclerView.class);
        View view;
        // Looked up untyped first and then cast, so one View object fills the Button field and
        // carries the click listener.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        btSubmitClickView = view;
        // Debounced: a second tap before the listener re-enables on the main thread is ignored,
        // which keeps a double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyAfterSaleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrderImage = null;
        target.tvOrderCode = null;
        target.tvOrderCostCount = null;
        target.tvShouldPay = null;
        target.rvReasons = null;
        target.etReasonDesc = null;
        target.rvSelectedPic = null;
        target.btSubmit = null;

        // Removing the listener drops the listener's captured reference to the fragment.
        btSubmitClickView.setOnClickListener(null);
        btSubmitClickView = null;
    }
}
