/*
 * Gives a ScoreGetFragment its recycler list, empty-state text, bottom description and bar, and
 * refresh layout from a view tree, and takes them away again in unbind. All five ids must exist in
 * the layout passed to the constructor; a missing id or a view of the wrong class stops binding
 * with an IllegalStateException that quotes the field name.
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

public class ScoreGetFragment_ViewBinding implements Unbinder {
  private ScoreGetFragment target;

  public ScoreGetFragment_ViewBinding(ScoreGetFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScoreGetFragment target = this.target;
    // Once unbind has run, target is null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvBottomDesc = null;
    target.bottomView = null;
    target.smartRefresh = null;
  }
}
