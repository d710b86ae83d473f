/*
 * Fills in the partner-address binding by finding its eleven view slots once and feeding them to
 * the superclass fields. The included toolbar is the only observed field. Its changes arrive
 * through onFieldChange and set bit 0x1 in mDirtyFlags, while invalidateAll sets 0x2. Every
 * lifecycle step, from invalidation and pending checks to the lifecycle owner and binding
 * execution, acts on this binding first and then forwards to includeBar, so the toolbar never lags
 * behind.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallSelectPartnerAddressBindingImpl extends ActivitySmallSelectPartnerAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots. The root in slot 0 includes R.layout.toolbar, whose binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Ids take slots 2 to 10 in layout order, starting with ll_select_empty at 2 and tv_remark at
    // 3 and ending with recyclerViewChainSystem at 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_select_empty, 2);
    sViewsWithIds.put(R.id.tv_remark, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.ll_distribution_address, 5);
    sViewsWithIds.put(R.id.tv_distribution_address_tip, 6);
    sViewsWithIds.put(R.id.recycle_view, 7);
    sViewsWithIds.put(R.id.ll_chain_system_address, 8);
    sViewsWithIds.put(R.id.ll_chain_system_address_tip, 9);
    sViewsWithIds.put(R.id.recyclerViewChainSystem, 10);
  }

  /**
   * All bits set at the start, so the binding reads as dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySmallSelectPartnerAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object[11]. An id missing from the layout leaves its slot null, which
    // would then reach a @NonNull field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySmallSelectPartnerAddressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical order, not slot order. For example,
    // llChainSystemAddress is second but comes from slot 8, and tvRemark is last but comes from
    // slot 3.
    super(bindingComponent, root, 1
      , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    // Registers includeBar so that its changes are routed to onFieldChange with localFieldId 0.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root tag after mapping. setRootTag then stores this binding on root, so a later
    // bind on the same view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than ORing, so a full invalidation replaces any pending toolbar bit.
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags first. includeBar is asked only when they are 0, for example right
        // after executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
    // fieldId 0 is the only id that marks this binding dirty, and returning true asks
    // ViewDataBinding to schedule a rebind. Other ids return false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset before the toolbar executes, so a change raised while it runs sets a bit again and
      // stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing and reports true whatever id is passed.
    boolean variableSet = true;
    return variableSet;
  }
}
