/*
 * Binds the agent order list fragment's views into its fields and routes clicks on the
 * return-to-top and remove-layout icons to the fragment's single onClick, which must tell them
 * apart by the view it receives. Only the given source view is searched, so the fragment's view
 * must already be inflated. Unbind clears the fields, then detaches both listeners, and may run
 * once.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class AgentOrderFragment_ViewBinding implements Unbinder {
    private AgentOrderFragment target;

    /**
     * Kept only so unbind can remove the listeners; iv_remove_layout has no fragment field, so
     * this is the binding's only reference to that view.
     */
    private View ivReturnToTopClickView;
    private View ivRemoveLayoutClickView;

    /**
     * The target parameter is final because the anonymous listeners below capture it.
     */
    public AgentOrderFragment_ViewBinding(final AgentOrderFragment target, View source) {
        this.target = target;

        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.body, "field 'rvProducts'", RecyclerView.class);
        target.clLayoutFloatTip = Utils.findRequiredViewAsType(source, R.id.layout_float_tip, "field 'clLayoutFloatTip'", ConstraintLayout.class);
        target.tvFloatTip = Utils.findRequiredViewAsType(source, R.id.tv_order_list_tip, "field 'tvFloatTip'", TextView.class);
        target.smLayoutSmartRefresh = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'smLayoutSmartRefresh'", SmartRefreshLayout.class);
        View view;
        // findRequiredView followed by castView is used because the same View serves both as the
        // typed field and as the listener holder.
        view = Utils.findRequiredView(source, R.id.iv_return_to_top, "field 'ivReturnToTop' and method 'onClick'");
        target.ivReturnToTop = Utils.castView(view, R.id.iv_return_to_top, "field 'ivReturnToTop'", ImageView.class);
        ivReturnToTopClickView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself on
        // the main thread, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
        // Bound for its click only; the description names a method but no field.
        view = Utils.findRequiredView(source, R.id.iv_remove_layout, "method 'onClick'");
        ivRemoveLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgentOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProducts = null;
        target.clLayoutFloatTip = null;
        target.tvFloatTip = null;
        target.smLayoutSmartRefresh = null;
        target.ivReturnToTop = null;
        target.commonTabLayout = null;

        // Each anonymous listener captures the fragment, so leaving it set would let the view keep
        // the fragment reachable.
        ivReturnToTopClickView.setOnClickListener(null);
        ivReturnToTopClickView = null;
        ivRemoveLayoutClickView.setOnClickListener(null);
        ivRemoveLayoutClickView = null;
    }
}
