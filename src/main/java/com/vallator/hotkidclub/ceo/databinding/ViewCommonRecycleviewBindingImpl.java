package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;

public class ViewCommonRecycleviewBindingImpl extends ViewCommonRecycleviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ViewCommonRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCommonRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rv == variableId) {
            setRv((com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRv(@Nullable com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM Rv) {
        this.mRv = Rv;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRvMAdapterObservable((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.Adapter<com.vallator.hotkidclub.ceo.mvvm.rv.QuickViewHolder>>) object, fieldId);
            case 1 :
                return onChangeRvMFinishLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvMAdapterObservable(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.Adapter<com.vallator.hotkidclub.ceo.mvvm.rv.QuickViewHolder>> RvMAdapterObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvMFinishLoad(androidx.databinding.ObservableField<java.lang.Boolean> RvMFinishLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM rv = mRv;
        kotlin.jvm.functions.Function0<kotlin.Unit> rvMOnRefreshListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> rvMOnLoadMoreListener = null;
        boolean rvMRefreshEnable = false;
        boolean rvMLoadEnable = false;
        boolean rvMAutoLoadMore = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager rvMLayoutManager = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.Adapter<com.vallator.hotkidclub.ceo.mvvm.rv.QuickViewHolder>> rvMAdapterObservable = null;
        androidx.recyclerview.widget.RecyclerView.Adapter<com.vallator.hotkidclub.ceo.mvvm.rv.QuickViewHolder> rvMAdapterObservableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rvMFinishLoad = null;
        java.lang.Boolean rvMFinishLoadGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    if (rv != null) {
                        // read rv.mOnRefreshListener and the other plain settings
                        rvMOnRefreshListener = rv.getMOnRefreshListener();
                        rvMOnLoadMoreListener = rv.getMOnLoadMoreListener();
                        rvMRefreshEnable = rv.getMRefreshEnable();
                        rvMLoadEnable = rv.getMLoadEnable();
                        rvMAutoLoadMore = rv.getMAutoLoadMore();
                        rvMLayoutManager = rv.getMLayoutManager();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (rv != null) {
                        // read rv.mAdapterObservable
                        rvMAdapterObservable = rv.getMAdapterObservable();
                    }
                    updateRegistration(0, rvMAdapterObservable);


                    if (rvMAdapterObservable != null) {
                        // read rv.mAdapterObservable.get()
                        rvMAdapterObservableGet = rvMAdapterObservable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (rv != null) {
                        // read rv.mFinishLoad
                        rvMFinishLoad = rv.getMFinishLoad();
                    }
                    updateRegistration(1, rvMFinishLoad);


                    if (rvMFinishLoad != null) {
                        // read rv.mFinishLoad.get()
                        rvMFinishLoadGet = rvMFinishLoad.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.vallator.hotkidclub.ceo.mvvm.bindings.BindingAdaptersKt.onRefreshListener(this.mboundView0, rvMOnRefreshListener);
            com.vallator.hotkidclub.ceo.mvvm.bindings.BindingAdaptersKt.onLoadMoreListener(this.mboundView0, rvMOnLoadMoreListener);
            com.vallator.hotkidclub.ceo.mvvm.bindings.BindingAdaptersKt.setEnableRefresh(this.mboundView0, rvMRefreshEnable);
            com.vallator.hotkidclub.ceo.mvvm.bindings.BindingAdaptersKt.setEnableLoadMore(this.mboundView0, rvMLoadEnable);
            com.vallator.hotkidclub.ceo.mvvm.bindings.BindingAdaptersKt.setEnableAutoLoadMore(this.mboundView0, rvMAutoLoadMore);
            this.mboundView1.setLayoutManager(rvMLayoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setAdapter(rvMAdapterObservableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.vallator.hotkidclub.ceo.mvvm.bindings.BindingAdaptersKt.finishLoad(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(rvMFinishLoadGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rv.mAdapterObservable
        flag 1 (0x2L): rv.mFinishLoad
        flag 2 (0x4L): rv
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
