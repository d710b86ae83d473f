/*
 * A cancelable dialog that shows the points-deduction rule with the configured rate filled in, and
 * closes when the commit button is tapped. The content view is built only in
 * setPointDeductionRate, so that setter must run before the dialog is shown.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

public class IntegralRoleDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int pointDeductionRate = 10;

    public IntegralRoleDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setPointDeductionRate(int pointDeductionRate) {
        this.pointDeductionRate = pointDeductionRate;
        init(context);
    }

    /**
     * Formats the integral_role string with the rate plus "%" (a rate of 10 gives "10%"), parses
     * it as HTML and puts it in the condition text. Each call replaces the previous content view.
     */
    private void init(Context context) {
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        View inflate = getLayoutInflater().inflate(R.layout.dialog_integral_role, viewGroup, false);
        setContentView(inflate, getMarginLayoutParams(context));
        setCancelable(true);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_condition)).setText(Html.fromHtml(String.format(context.getApplicationContext().getString(R.string.integral_role), pointDeductionRate + "%")));
    }

    private ViewGroup.MarginLayoutParams getMarginLayoutParams(Context context) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        DisplayUtil.dip2px(context.getApplicationContext(), 25.0F);
        // Color 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return layoutParams;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                dismiss();
                break;
        }
    }
}
