/*
 * Gives screen code typed, non-null references to the views of the activity_partners_statement
 * layout, so it does not need findViewById. The protected constructor fills these fields once,
 * from views that a concrete subclass has already located. The static inflate and bind helpers
 * pass the layout resource id to ViewDataBinding, which builds the concrete subclass.
 * constraintTitleBar holds a binding for an included title bar, not a plain view, so its inner
 * views are reached through that binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnersStatementBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeadViewWhiteBinding constraintTitleBar;
    
    @NonNull
    public final ShapeCheckBox ckCheck;
    
    @NonNull
    public final EditText etSearch;
    
    @NonNull
    public final ImageView ivSearch;
    
    @NonNull
    public final FrameLayout llDownload;
    
    @NonNull
    public final LinearLayoutCompat llLevel;
    
    @NonNull
    public final RecyclerView recycleView;
    
    @NonNull
    public final SmartRefreshLayout refresh;
    
    @NonNull
    public final ShapeTextView tvDownload;
    
    @NonNull
    public final TextView tvLevel;
    
    @NonNull
    public final TextView tvSearch;
    
    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Arguments are
     * stored as passed, so a subclass must supply them in this parameter order, which differs from
     * the field order (ckCheck comes before constraintTitleBar).
     */
    protected ActivityPartnersStatementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeCheckBox ckCheck,
            CommonHeadViewWhiteBinding constraintTitleBar, EditText etSearch, ImageView ivSearch,
            FrameLayout llDownload, LinearLayoutCompat llLevel, RecyclerView recycleView,
            SmartRefreshLayout refresh, ShapeTextView tvDownload, TextView tvLevel,
            TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckCheck = ckCheck;
        this.constraintTitleBar = constraintTitleBar;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llDownload = llDownload;
        this.llLevel = llLevel;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.tvDownload = tvDownload;
        this.tvLevel = tvLevel;
        this.tvSearch = tvSearch;
    }

    /**
     * Uses the default binding component. A non-null root gives the inflated layout that parent's
     * layout params, and attachToRoot true also adds the view to it.
     */
    @NonNull
    public static ActivityPartnersStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above with an explicit component; the layout id is what ties the result to
     * activity_partners_statement.
     */
    @NonNull
    @Deprecated
    public static ActivityPartnersStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartnersStatementBinding>inflateInternal(inflater, R.layout.activity_partners_statement, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the view comes back detached.
     */
    @NonNull
    public static ActivityPartnersStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnersStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPartnersStatementBinding>inflateInternal(inflater, R.layout.activity_partners_statement, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_partners_statement, because the lookup is
     * keyed by that layout id.
     */
    @NonNull
    public static ActivityPartnersStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartnersStatementBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPartnersStatementBinding)bind(component, view, R.layout.activity_partners_statement);
    }
}
