/*
 * Fills in the send-evaluate binding by finding eighteen view slots once and passing them to the
 * superclass fields in the order its constructor expects. The included toolbar binding is
 * registered as the single observed field, so its changes set bit 0x1 in mDirtyFlags through
 * onFieldChange. invalidateAll sets 0x2 and schedules a rebind. executeBindings clears the flags
 * and then runs the toolbar's bindings. hasPendingBindings and setLifecycleOwner also forward to
 * includeBar, so the two bindings are always checked and owned together.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar;

public class ActivitySmallSendEvaluateBindingImpl extends ActivitySmallSendEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots. The root in slot 0 includes R.layout.toolbar, whose binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Slots 2 to 17 follow layout order. Each rating bar is followed by its label, for example
    // rating_bar_1 at 6 and tv_rating_bar_1 at 7, and btn_commit takes the last slot, 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_bar, 2);
    sViewsWithIds.put(R.id.con_type, 3);
    sViewsWithIds.put(R.id.tv_rating_progress, 4);
    sViewsWithIds.put(R.id.tv_view_1, 5);
    sViewsWithIds.put(R.id.rating_bar_1, 6);
    sViewsWithIds.put(R.id.tv_rating_bar_1, 7);
    sViewsWithIds.put(R.id.tv_view_2, 8);
    sViewsWithIds.put(R.id.rating_bar_2, 9);
    sViewsWithIds.put(R.id.tv_rating_bar_2, 10);
    sViewsWithIds.put(R.id.tv_view_3, 11);
    sViewsWithIds.put(R.id.rating_bar_3, 12);
    sViewsWithIds.put(R.id.tv_rating_bar_3, 13);
    sViewsWithIds.put(R.id.tv_view_4, 14);
    sViewsWithIds.put(R.id.ev_text, 15);
    sViewsWithIds.put(R.id.tv_text_count, 16);
    sViewsWithIds.put(R.id.btn_commit, 17);
  }

  /**
   * Every bit set initially, so the binding is dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySmallSendEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object[18] indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySmallSendEvaluateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is alphabetical, so slots are passed out of order. For example,
    // btnCommit comes first from slot 17 and evText third from slot 15, and a misplaced index
    // would fail the cast or silently swap two same-typed views.
    super(bindingComponent, root, 1
      , (com.hjq.shape.view.ShapeButton) bindings[17]
      , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
      , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[15]
      , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
      , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[2]
      , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[6]
      , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[9]
      , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      );
    // Registers includeBar as local field 0 so that its changes reach onFieldChange.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root tag after mapping. setRootTag then stores this binding on root for a later
    // bind on the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, so a pending toolbar bit 0x1 is folded into the full invalidation.
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true on its own flags first. Otherwise the answer depends on whether includeBar
        // still has pending work.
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
    // Passed on so that the toolbar binding observes with the same owner as this binding.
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
    // Only fieldId 0 sets bit 0x1 and asks for a rebind. Other field ids are ignored and return
    // false.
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
      // Zeroed before executeBindingsOn, so a toolbar change raised during that call marks the
      // binding dirty again rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored. Every variableId, known or not, gets true.
    boolean variableSet = true;
    return variableSet;
  }
}
