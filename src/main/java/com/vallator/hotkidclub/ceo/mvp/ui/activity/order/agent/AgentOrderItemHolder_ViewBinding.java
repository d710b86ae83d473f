/*
 * Binds the product image view of an AgentOrderItemHolder from the given item view and clears it
 * on unbind. A second unbind call throws, because the target has already been cleared.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class AgentOrderItemHolder_ViewBinding implements Unbinder {
  private AgentOrderItemHolder target;

  public AgentOrderItemHolder_ViewBinding(AgentOrderItemHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no iv_product_image or if that view is not an ImageView.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgentOrderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
  }
}
