/*
 * Concrete binding for the certification progress layout. It maps the inflated view tree into a
 * fixed array of slots, casts each slot to the field type the parent class expects, and tracks
 * pending work in a dirty-flag word. The binding holds no variables of its own, so a rebind only
 * forwards to the included title bar binding. A change in that nested binding sets bit 0 of
 * mDirtyFlags and invalidateAll sets bit 1; executeBindings clears both.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCertificationAnkeProgressBindingImpl extends FragmentCertificationAnkeProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots in all: the root at 0, the included header at 1, and the views with ids at 2
    // through 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Under root slot 0, the include using layout common_head_view_white fills slot 1 with its own
    // binding object.
    sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 2);
    sViewsWithIds.put(R.id.img_progress, 3);
    sViewsWithIds.put(R.id.tv_precautions, 4);
    sViewsWithIds.put(R.id.ll_agreement, 5);
    sViewsWithIds.put(R.id.ck_potential, 6);
    sViewsWithIds.put(R.id.tv_agreement_message, 7);
    sViewsWithIds.put(R.id.view_bottom, 8);
    sViewsWithIds.put(R.id.tv_submit, 9);
  }
  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to a single bit.
   */
  private long mDirtyFlags = -1L;
  public FragmentCertificationAnkeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCertificationAnkeProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the nested title bar binding, which is observed as local field 0.
    super(bindingComponent, root, 1
      , (com.hjq.shape.view.ShapeCheckBox) bindings[6]
      , (CommonHeadViewWhiteBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (com.hjq.shape.view.ShapeTextView) bindings[9]
      , (android.view.View) bindings[8]
      );
    // Registers the nested binding so that its changes are reported back through onFieldChange.
    setContainedBinding(this.constraintTitleBar);
    this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so DataBindingUtil.getBinding can return this binding for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full invalidation; bit 0 is left for title bar changes.
        mDirtyFlags = 0x2L;
    }
    // The nested binding keeps its own flags, so it has to be invalidated separately.
    constraintTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar also counts, even when this binding's own flags are 0.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and stores nothing, since this binding holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Records the title bar change: from 0 the flags become 0x1, and after invalidateAll's
            // 0x2 they become 0x3.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change that arrives during the
      // pass is recorded for the next one.
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work now instead of waiting for it to schedule its own
    // pass.
    executeBindingsOn(constraintTitleBar);
  }
}
