/*
 * Binds RecommendActivity's button, title, toolbar and a plain view to its fields and forwards
 * taps on the button to onViewClicked. The button is also cached, so unbind can remove its
 * listener after nulling the fields.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View view7f09010b;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id mentions
    // both.
    view = Utils.findRequiredView(source, R.id.btn_recommend_friend, "field 'btnRecommendFriend' and method 'onViewClicked'");
    target.btnRecommendFriend = Utils.castView(view, R.id.btn_recommend_friend, "field 'btnRecommendFriend'", Button.class);
    view7f09010b = view;
    // Debounced, so repeated taps before the main thread runs the reset produce one onViewClicked
    // call. The listener captures target and keeps it reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View, so no class check is applied.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecommendFriend = null;
    target.centerTitle = null;
    target.toolbar = null;
    target.viewLine = null;

    // Detaching the listener releases the captured activity reference.
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
