/*
 * Binds ten views of PerformanceDataAnalysisActivity's window to the activity's fields: toolbar
 * parts, three radio buttons with their radio group, a line chart and a linear layout. unbind sets
 * them back to null. No listeners are attached, so the binder holds only the target and unbind has
 * nothing to detach.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.vallator.hotkidclub.ceo.R;

public class PerformanceDataAnalysisActivity_ViewBinding implements Unbinder {
  private PerformanceDataAnalysisActivity target;

  public PerformanceDataAnalysisActivity_ViewBinding(PerformanceDataAnalysisActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceDataAnalysisActivity_ViewBinding(PerformanceDataAnalysisActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException carrying the quoted field description when the id
    // is absent or the view's class does not match.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbarShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_shopping_cart_icon, "field 'toolbarShoppingCartIcon'", ImageView.class);
    target.toolbarShopContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_shop_container, "field 'toolbarShopContainer'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The radio buttons and their group are bound as separate fields; the group is looked up after
    // its children, which works because every lookup searches the already-built hierarchy.
    target.analyticWeek = Utils.findRequiredViewAsType(source, R.id.analytic_week, "field 'analyticWeek'", RadioButton.class);
    target.analyticMonth = Utils.findRequiredViewAsType(source, R.id.analytic_month, "field 'analyticMonth'", RadioButton.class);
    target.analyticSeason = Utils.findRequiredViewAsType(source, R.id.analytic_season, "field 'analyticSeason'", RadioButton.class);
    target.analyticTimeRadiogroup = Utils.findRequiredViewAsType(source, R.id.analytic_time_radiogroup, "field 'analyticTimeRadiogroup'", RadioGroup.class);
    // LineChart is MPAndroidChart's chart class, so the layout must declare that widget or a
    // subclass for the class check to pass.
    target.analyticChartLine = Utils.findRequiredViewAsType(source, R.id.analytic_chart_line, "field 'analyticChartLine'", LineChart.class);
    target.withdrawLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_layout, "field 'withdrawLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceDataAnalysisActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbarShoppingCartIcon = null;
    target.toolbarShopContainer = null;
    target.toolbar = null;
    target.analyticWeek = null;
    target.analyticMonth = null;
    target.analyticSeason = null;
    target.analyticTimeRadiogroup = null;
    target.analyticChartLine = null;
    target.withdrawLayout = null;
  }
}
