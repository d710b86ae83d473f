/*
 * Gives the concrete binding for fragment_me_study_record, which declares no variables. The
 * constructor maps the view tree into 19 slots and passes them, cast, to the base constructor; it
 * then tags the root and calls invalidateAll. The only observed state is the included header, and
 * a change there sets bit 0x1. Each executeBindings pass clears the flags and just runs the header
 * binding, because this layout binds no expressions of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public class FragmentMeStudyRecordBindingImpl extends FragmentMeStudyRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 19 slots: 0 is the root ShapeLinearLayout, 1 the included header, and 2 to 18 the
    // views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The header is registered under root slot 0 and placed into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_head_view_white"},
        new int[] {1},
        new int[] {R.layout.common_head_view_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lin_1, 2);
    sViewsWithIds.put(R.id.tv_number, 3);
    sViewsWithIds.put(R.id.lin_2, 4);
    sViewsWithIds.put(R.id.tv_study, 5);
    sViewsWithIds.put(R.id.lin_3, 6);
    sViewsWithIds.put(R.id.tv_study_complete, 7);
    sViewsWithIds.put(R.id.lin_4, 8);
    sViewsWithIds.put(R.id.tv_deduction_gold, 9);
    sViewsWithIds.put(R.id.lin_5, 10);
    sViewsWithIds.put(R.id.tv_reward_gold, 11);
    sViewsWithIds.put(R.id.view_bg, 12);
    sViewsWithIds.put(R.id.tv_study_count, 13);
    sViewsWithIds.put(R.id.tv_more, 14);
    sViewsWithIds.put(R.id.recycle_view, 15);
    sViewsWithIds.put(R.id.tv_medal_tip, 16);
    sViewsWithIds.put(R.id.tv_medal_count, 17);
    sViewsWithIds.put(R.id.recycle_view_medal, 18);
  }

  // views
  @NonNull
  private final ShapeLinearLayout mboundView0;

  /**
   * A value of -1 sets every bit; the constructor's call to invalidateAll then replaces it with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMeStudyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentMeStudyRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, tvDeductionGold
    // takes slot 9 while tvMedalCount takes slot 17.
    super(bindingComponent, root, 1
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (com.hjq.shape.view.ShapeView) bindings[12]
        );
    this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
    // The root view's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit is set here; the header is invalidated on its own so that
        // it rebinds as well.
        mDirtyFlags = 0x2L;
    }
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
    if (constraintTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so this stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the header, the only observed field; other ids fall through to false.
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(
      com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar,
      int fieldId) {
    // Only field id 0 marks this binding dirty; any other id returns false and leaves the flags
    // untouched.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, but no expression uses them; clearing them
      // is what makes hasPendingBindings return false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintTitleBar);
  }
  /* flag mapping
      flag 0 (0x1L): constraintTitleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
