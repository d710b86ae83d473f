/*
 * Finds the cash detail screen's title, toolbar, view_line view, list and refresh layout and
 * stores them in CashDetailActivity's fields; unbind nulls them and may run only once. No
 * listeners are attached, so unbinding only clears references.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
  private CashDetailActivity target;

  public CashDetailActivity_ViewBinding(CashDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CashDetailActivity_ViewBinding(CashDetailActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view_line view is kept as a plain View, so no cast is applied; the other lookups throw
    // if the found view has another type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.cashDetailRecy = Utils.findRequiredViewAsType(source, R.id.cash_detail_recy, "field 'cashDetailRecy'", RecyclerView.class);
    target.smartRefreshCashDetail = Utils.findRequiredViewAsType(source, R.id.smart_refresh_cash_detail, "field 'smartRefreshCashDetail'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.viewLine = null;
    target.cashDetailRecy = null;
    target.smartRefreshCashDetail = null;
  }
}
