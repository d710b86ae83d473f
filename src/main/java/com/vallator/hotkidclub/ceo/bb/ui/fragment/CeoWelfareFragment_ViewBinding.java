/*
 * Looks up the title text, toolbar and toolbar container in an inflated view tree and writes them
 * into a CeoWelfareFragment's fields, then clears those fields on unbind. Each lookup throws if
 * its id is absent or the view has another type, and unbind may run only once per binding.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class CeoWelfareFragment_ViewBinding implements Unbinder {
  private CeoWelfareFragment target;

  public CeoWelfareFragment_ViewBinding(CeoWelfareFragment target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CeoWelfareFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.llToolbar = null;
  }
}
