/*
 * Binds a ScoreUsedFragment's five views (recycler list, empty-state text, bottom description,
 * bottom bar, refresh layout) by id from the given view tree and releases them on unbind.
 * Construction must come first and needs every id present with a matching view class; otherwise
 * the lookup throws IllegalStateException with the field name.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class ScoreUsedFragment_ViewBinding implements Unbinder {
  private ScoreUsedFragment target;

  public ScoreUsedFragment_ViewBinding(ScoreUsedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScoreUsedFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvBottomDesc = null;
    target.bottomView = null;
    target.smartRefresh = null;
  }
}
