/*
 * Stores the promotion activity's views into its fields when constructed and reverses that in
 * unbind, which also removes the single click listener.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

/**
 * Binds four views of the promotion screen, of which only imgSuccessfulPromotion is clickable and
 * forwards to onClick. A missing id or a view of the wrong type fails during construction.
 */
public class CeoSuccessfulPromotionActivity_ViewBinding implements Unbinder {
    private CeoSuccessfulPromotionActivity target;

    private View view7f0902f9;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this runs.
     */
    public CeoSuccessfulPromotionActivity_ViewBinding(CeoSuccessfulPromotionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listener captures it and calls its onClick with the
     * clicked view.
     */
    public CeoSuccessfulPromotionActivity_ViewBinding(final CeoSuccessfulPromotionActivity target, View source) {
        this.target = target;

        View view;
        target.imgBgSuccessfulPromotion = Utils.findRequiredViewAsType(source, R.id.img_bg_successful_promotion, "field 'imgBgSuccessfulPromotion'", ImageView.class);
        target.imgCeoMdal = Utils.findRequiredViewAsType(source, R.id.img_ceo_mdal, "field 'imgCeoMdal'", ImageView.class);
        target.tvTermOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity, "field 'tvTermOfValidity'", TextView.class);
        // The raw view is kept in view7f0902f9 as well as cast into the field, so unbind can still
        // reach it after nulling imgSuccessfulPromotion.
        view = Utils.findRequiredView(source, R.id.img_successful_promotion, "field 'imgSuccessfulPromotion' and method 'onClick'");
        target.imgSuccessfulPromotion = Utils.castView(view, R.id.img_successful_promotion, "field 'imgSuccessfulPromotion'", ImageView.class);
        view7f0902f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CeoSuccessfulPromotionActivity target = this.target;
        // Clearing this.target before the fields makes any later unbind call fail at the check
        // above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBgSuccessfulPromotion = null;
        target.imgCeoMdal = null;
        target.tvTermOfValidity = null;
        target.imgSuccessfulPromotion = null;

        // Removing the listener stops the view from keeping the activity reachable after unbind.
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
    }
}
