/*
 * Looks up the awards screen's views under a root view, stores them in the activity's fields, and
 * routes clicks on order_rl and ll_sign_in to the activity's onClick. The constructor does every
 * lookup at once, so each id must exist in the layout with a compatible type, or construction
 * fails. unbind undoes this by nulling each field and removing both listeners, and it can succeed
 * only once per binding.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class CeoReceiveAwardsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * cleared.
     */
    private CeoReceiveAwardsActivity target;

    /**
     * Holds the order_rl view only so unbind can detach its listener, because unbind nulls the
     * activity's own orderRl field before it gets there.
     */
    private View view7f0904ec;
    private View view7f09043d;

    /**
     * Binds against the window's decor view, so it must run after the activity's content view is
     * set; before that, the lookups find nothing and construction fails.
     */
    public CeoReceiveAwardsActivity_ViewBinding(CeoReceiveAwardsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because both click listeners capture it, so each listener keeps the activity
     * reachable from its view until unbind removes it.
     */
    public CeoReceiveAwardsActivity_ViewBinding(final CeoReceiveAwardsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error raised when the id is missing or the
        // view has another type.
        target.tvToolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'tvToolbarCenterTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvMemberKevelsRights = Utils.findRequiredViewAsType(source, R.id.rv_member_kevels_rights, "field 'rvMemberKevelsRights'", RecyclerView.class);
        target.tvSignInDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_days, "field 'tvSignInDays'", TextView.class);
        target.tvSignInDaysNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_days_num, "field 'tvSignInDaysNum'", TextView.class);
        target.rvSignInLog = Utils.findRequiredViewAsType(source, R.id.rv_sign_in_log, "field 'rvSignInLog'", RecyclerView.class);
        target.llNowIntegral = Utils.findRequiredViewAsType(source, R.id.ll_now_integral, "field 'llNowIntegral'", RelativeLayout.class);
        // Looked up untyped first and cast afterwards, because the same raw view is also kept for
        // the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.order_rl, "field 'orderRl' and method 'onClick'");
        target.orderRl = Utils.castView(view, R.id.order_rl, "field 'orderRl'", RelativeLayout.class);
        view7f0904ec = view;
        // Both clickable views share onClick, which must tell them apart by the view it
        // receives. The debouncing listener ignores further clicks, on this or any other debounced
        // view, until the main thread next runs its posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'tvGrowthValue'", TextView.class);
        target.tvNowGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_now_growth_value, "field 'tvNowGrowthValue'", TextView.class);
        target.imgSignIn = Utils.findRequiredViewAsType(source, R.id.img_sign_in, "field 'imgSignIn'", ImageView.class);
        target.tvSignInStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_status, "field 'tvSignInStatus'", TextView.class);
        target.llGrowthValue = Utils.findRequiredViewAsType(source, R.id.ll_growth_value, "field 'llGrowthValue'", LinearLayout.class);
        target.llSignInWeek = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_week, "field 'llSignInWeek'", LinearLayout.class);
        target.tvNowGrowthValueTx = Utils.findRequiredViewAsType(source, R.id.tv_now_growth_value_tx, "field 'tvNowGrowthValueTx'", TextView.class);
        target.tvAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tvAvailableIntegral'", TextView.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        // Same pattern as order_rl, and the field name ll_sign_in is used exactly as written in
        // the description.
        view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'll_sign_in' and method 'onClick'");
        target.ll_sign_in = Utils.castView(view, R.id.ll_sign_in, "field 'll_sign_in'", LinearLayout.class);
        view7f09043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes and clears the target before anything else, so a second call hits the null check
        // and throws instead of clearing again.
        CeoReceiveAwardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarCenterTitle = null;
        target.toolbar = null;
        target.rvMemberKevelsRights = null;
        target.tvSignInDays = null;
        target.tvSignInDaysNum = null;
        target.rvSignInLog = null;
        target.llNowIntegral = null;
        target.orderRl = null;
        target.tvGrowthValue = null;
        target.tvNowGrowthValue = null;
        target.imgSignIn = null;
        target.tvSignInStatus = null;
        target.llGrowthValue = null;
        target.llSignInWeek = null;
        target.tvNowGrowthValueTx = null;
        target.tvAvailableIntegral = null;
        target.llToolbar = null;
        target.ll_sign_in = null;

        // Listeners are removed last, through the binding's own references, since the activity's
        // fields are already null; this drops the listeners' hold on the activity.
        view7f0904ec.setOnClickListener(null);
        view7f0904ec = null;
        view7f09043d.setOnClickListener(null);
        view7f09043d = null;
    }
}
