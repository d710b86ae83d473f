/*
 * Fills a ScoreAllFragment's list, empty-state text, bottom description, bottom bar and
 * pull-to-refresh container from a view tree, then nulls them in unbind so the fragment keeps no
 * view references. The constructor needs an inflated layout holding all five ids; each lookup
 * throws an IllegalStateException naming the field if an id is missing or the view type differs.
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

public class ScoreAllFragment_ViewBinding implements Unbinder {
  private ScoreAllFragment target;

  public ScoreAllFragment_ViewBinding(ScoreAllFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScoreAllFragment target = this.target;
    // Because this.target is nulled before the fields, a repeated unbind always throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvBottomDesc = null;
    target.bottomView = null;
    target.smartRefresh = null;
  }
}
