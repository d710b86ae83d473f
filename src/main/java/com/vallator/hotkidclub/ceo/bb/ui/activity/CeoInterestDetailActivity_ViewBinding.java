/*
 * Looks up the interest detail screen's list, title text, toolbar and header image by id into
 * activity fields, and nulls them on unbind.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class CeoInterestDetailActivity_ViewBinding implements Unbinder {
    private CeoInterestDetailActivity target;

    public CeoInterestDetailActivity_ViewBinding(CeoInterestDetailActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CeoInterestDetailActivity_ViewBinding(CeoInterestDetailActivity target, View source) {
        this.target = target;

        target.rvInterestDetail = Utils.findRequiredViewAsType(source, R.id.rv_interest_detail, "field 'rvInterestDetail'", RecyclerView.class);
        // The activity field name differs from the id; the quoted field name is what an error
        // reports.
        target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvToolbarCenterTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvInterestDetail = Utils.findRequiredViewAsType(source, R.id.iv_interest_detail, "field 'mIvInterestDetail'", ImageView.class);
    }

    @Override
    public void unbind() {
        CeoInterestDetailActivity target = this.target;
        // Once target is null, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they were bound.
        target.rvInterestDetail = null;
        target.tvToolbarCenterTitle = null;
        target.mToolbar = null;
        target.mIvInterestDetail = null;
    }
}
