/*
 * Binds the views of a crash-screen layout, whose root is a DrawerLayout, to typed fields; the
 * layout has no data expressions. The public constructor collects the root and eight id-marked
 * views into a nine-slot array with mapBindings. The private one casts each slot to its widget
 * type in the superclass's parameter order. After tagging the root with this binding it calls
 * invalidateAll, so one binding pass follows, and that pass only resets the dirty flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class CrashActivityBindingImpl extends CrashActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These numbers decide which array index each view lands in; for example, tv_crash_message
        // goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_crash_bar, 1);
        sViewsWithIds.put(R.id.iv_crash_info, 2);
        sViewsWithIds.put(R.id.tv_crash_title, 3);
        sViewsWithIds.put(R.id.iv_crash_share, 4);
        sViewsWithIds.put(R.id.iv_crash_restart, 5);
        sViewsWithIds.put(R.id.tv_crash_message, 6);
        sViewsWithIds.put(R.id.ll_crash_info, 7);
        sViewsWithIds.put(R.id.tv_crash_info, 8);
    }

    public CrashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CrashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual widget type in the layout, or a ClassCastException is
        // thrown during construction; slot 0, the DrawerLayout root, is passed first.
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the root's tag; setRootTag then records this binding there.
        this.dlCrashDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets, since it has no variables or observed fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never schedules a rebind; this
        // binding observes none, as the 0 local-field count passed above shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
