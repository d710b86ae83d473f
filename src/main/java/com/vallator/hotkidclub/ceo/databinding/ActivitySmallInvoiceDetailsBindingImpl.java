/*
 * Binds the invoice-details screen: a root LinearLayout holding an included toolbar, a refresh
 * container, three ViewStub placeholders and a button row with a commit button. The static tables
 * tell mapBindings which array slot each view lands in. The private constructor hands those slots
 * to the superclass and links the toolbar and the stubs back to this binding. Rebinding is driven
 * by mDirtyFlags: invalidateAll and toolbar changes set bits, and executeBindings clears them and
 * then rebinds the toolbar plus whichever stubs have been inflated.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallInvoiceDetailsBindingImpl extends ActivitySmallInvoiceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // The size 8 matches the slot count passed to mapBindings; slot 1 is where the toolbar
        // include is placed under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps ids to slots 2–7, so the constructor can read those views from the bindings array
        // by fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.view_stub_personal, 3);
        sViewsWithIds.put(R.id.view_stub_company, 4);
        sViewsWithIds.put(R.id.view_stub_paper, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
    }

    public ActivitySmallInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmallInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which is the included
        // toolbar that onFieldChange dispatches on. The argument order must match the superclass
        // constructor; for example, bindings[7] is btn_commit according to sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // Registers the toolbar as a child binding, so its changes reach onFieldChange under local
        // field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each stub to this binding, so a layout inflated into it later becomes a binding
        // that executeBindings can reach through getBinding.
        this.viewStubCompany.setContainingBinding(this);
        this.viewStubPaper.setContainingBinding(this);
        this.viewStubPersonal.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, a full rebind. The toolbar is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending here too, so callers that wait for this binding
        // also wait for the toolbar.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled. It sets bit 0 and returns true, which tells the base class to
     * schedule a rebind; every other field id is ignored and returns false.
     */
    private boolean onChangeInclude(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding InclodeBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are cleared before the child passes run, so a change that arrives during
            // them sets bits again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.include);
        // A stub that has not been inflated has a null binding and is skipped. For example, if
        // only the company stub was inflated, only its binding executes.
        if (this.viewStubCompany.getBinding() != null) {
            executeBindingsOn(this.viewStubCompany.getBinding());
        }
        if (this.viewStubPaper.getBinding() != null) {
            executeBindingsOn(this.viewStubPaper.getBinding());
        }
        if (this.viewStubPersonal.getBinding() != null) {
            executeBindingsOn(this.viewStubPersonal.getBinding());
        }
    }
    // bit 0: included toolbar changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
