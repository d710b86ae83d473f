/*
 * Connects the points-detail activity's fields to its toolbar, chart list, refresh layout, tab bar
 * and pager, and sends clicks on the right-hand title to onViewClicked instead of an onClick
 * method. All lookups run in the constructor and throw if an id is absent or of the wrong type.
 * unbind nulls the eight fields, detaches the listener and refuses to run twice.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    private View view7f0908eb;

    /**
     * Roots the lookups at the decor view, which holds the views only once the content view is
     * set.
     */
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the listener below captures it.
     */
    public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
        this.target = target;

        View view;
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycleChart = Utils.findRequiredViewAsType(source, R.id.recycle_chart, "field 'recycleChart'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_score_now, "field 'tvScoreNow'", TextView.class);
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.vpScoreLog = Utils.findRequiredViewAsType(source, R.id.vp_score_log, "field 'vpScoreLog'", ViewPager.class);
        // The description names both the field and onViewClicked, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view7f0908eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // The target is taken and nulled first, which turns a repeated unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerTitle = null;
        target.toolbar = null;
        target.recycleChart = null;
        target.smartRefresh = null;
        target.tvScoreNow = null;
        target.commonTabLayout = null;
        target.vpScoreLog = null;
        target.tvRightTitle = null;

        // Uses the binding's own reference because tvRightTitle was nulled just above.
        view7f0908eb.setOnClickListener(null);
        view7f0908eb = null;
    }
}
