/*
 * Fills three fields of the banner activity, including a SubsamplingScaleImageView for the detail
 * image, and clears them again in unbind. No view here gets a click listener, so unbind only nulls
 * fields.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.R;

public class MemberBannerActivity_ViewBinding implements Unbinder {
    private MemberBannerActivity target;

    public MemberBannerActivity_ViewBinding(MemberBannerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target needs no final modifier because no listener captures it.
     */
    public MemberBannerActivity_ViewBinding(MemberBannerActivity target, View source) {
        this.target = target;

        // Fails construction if detail_img is not a SubsamplingScaleImageView or a subclass of it.
        target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", SubsamplingScaleImageView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MemberBannerActivity target = this.target;
        // A second unbind throws here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailImg = null;
        target.centerTitle = null;
        target.toolbar = null;
    }
}
