/*
 * Holds typed references to the views of the account-manager screen layout and provides the static
 * entry points that create or attach them. Every inflate overload ends in inflateInternal, and
 * every bind overload ends in the inherited bind, each with
 * R.layout.activity_small_pr_account_manager. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * ActivitySmallPrAccountManagerBindingImpl fills every field once through the protected
 * constructor. Because the fields are final, each refers to the same view object for the binding's
 * whole life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallPrAccountManagerBinding extends ViewDataBinding {

    /**
     * Each field is marked NonNull and set only from a constructor argument, so a subclass must
     * supply a view for every one. In ActivitySmallPrAccountManagerBindingImpl, each comes from
     * the slot that mapBindings filled for its view id.
     */
    @NonNull
    public final TextView btnEnterpriseAdd;
    @NonNull
    public final TextView btnEnterpriseAuthentication;
    @NonNull
    public final TextView btnPersonalAdd;
    @NonNull
    public final LinearLayout frameFreeze;
    /**
     * This is a nested binding for the included toolbar layout, not a view, so toolbar views are
     * reached through its fields.
     */
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final RoundImageView ivEnterpriseImage;
    @NonNull
    public final ShapeLinearLayout llEnterpriseInfo;
    @NonNull
    public final RecyclerView recycleEnterpriseView;
    @NonNull
    public final RecyclerView recyclePersonalView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvAccountFreeze;
    @NonNull
    public final TextView tvEnterpriseCode;
    @NonNull
    public final TextView tvEnterpriseCount;
    @NonNull
    public final TextView tvEnterpriseImage;
    @NonNull
    public final TextView tvEnterpriseName;
    @NonNull
    public final TextView tvEnterpriseTitle;
    @NonNull
    public final TextView tvFreezeInfo;
    @NonNull
    public final TextView tvPersonalCount;
    @NonNull
    public final ShapeTextView tvTips;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;

    /**
     * _localFieldCount is passed up to ViewDataBinding as the number of observable local fields.
     * Several neighbouring parameters share the type TextView, so passing two of them in the wrong
     * order would still compile but would store the wrong view in each field.
     */
    protected ActivitySmallPrAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnEnterpriseAdd
            , TextView btnEnterpriseAuthentication
            , TextView btnPersonalAdd
            , LinearLayout frameFreeze
            , ToolbarBinding includeBar
            , RoundImageView ivEnterpriseImage
            , ShapeLinearLayout llEnterpriseInfo
            , RecyclerView recycleEnterpriseView
            , RecyclerView recyclePersonalView
            , SmartRefreshLayout refresh
            , TextView tvAccountFreeze
            , TextView tvEnterpriseCode
            , TextView tvEnterpriseCount
            , TextView tvEnterpriseImage
            , TextView tvEnterpriseName
            , TextView tvEnterpriseTitle
            , TextView tvFreezeInfo
            , TextView tvPersonalCount
            , ShapeTextView tvTips
            , TextView tvTitle1
            , TextView tvTitle2
            , TextView tvTitle3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnterpriseAdd = btnEnterpriseAdd;
        this.btnEnterpriseAuthentication = btnEnterpriseAuthentication;
        this.btnPersonalAdd = btnPersonalAdd;
        this.frameFreeze = frameFreeze;
        this.includeBar = includeBar;
        this.ivEnterpriseImage = ivEnterpriseImage;
        this.llEnterpriseInfo = llEnterpriseInfo;
        this.recycleEnterpriseView = recycleEnterpriseView;
        this.recyclePersonalView = recyclePersonalView;
        this.refresh = refresh;
        this.tvAccountFreeze = tvAccountFreeze;
        this.tvEnterpriseCode = tvEnterpriseCode;
        this.tvEnterpriseCount = tvEnterpriseCount;
        this.tvEnterpriseImage = tvEnterpriseImage;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvEnterpriseTitle = tvEnterpriseTitle;
        this.tvFreezeInfo = tvFreezeInfo;
        this.tvPersonalCount = tvPersonalCount;
        this.tvTips = tvTips;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new hierarchy is also
     * added to it, as with LayoutInflater. This overload forwards with the default component.
     */
    @NonNull
    public static ActivitySmallPrAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes the component as an Object and casts the result of inflateInternal to
     * this class, which holds only if the layout resolves to a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallPrAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (ActivitySmallPrAccountManagerBinding)inflateInternal(inflater, R.layout.activity_small_pr_account_manager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a window
     * or container itself.
     */
    @NonNull
    public static ActivitySmallPrAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, giving the same detached result as the overload
     * above.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallPrAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySmallPrAccountManagerBinding)inflateInternal(inflater, R.layout.activity_small_pr_account_manager, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one, using the
     * default component.
     */
    public static ActivitySmallPrAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view was inflated from activity_small_pr_account_manager.
     */
    @Deprecated
    public static ActivitySmallPrAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmallPrAccountManagerBinding)bind(component, view, R.layout.activity_small_pr_account_manager);
    }
}
