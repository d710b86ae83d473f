/*
 * Holds typed references to every identified view in R.layout.activity_small_pr_account_edit, plus
 * the included toolbar's binding. These views are edit fields, two RecyclerViews, shaped
 * containers, guidelines, labels and plain marker views. The protected constructor only copies
 * each argument into its final field, so a subclass must look the views up and pass them in the
 * exact parameter order. The static inflate and bind overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with this layout's id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallPrAccountEditBinding extends ViewDataBinding {

    /**
     * Typed as ShapeButton, so its own API is available without a cast.
     */
    @NonNull
    public final ShapeButton btnConfirm;
    /**
     * The only input typed as ShapeEditText; all the other inputs are plain EditText.
     */
    @NonNull
    public final ShapeEditText edAccountPost;
    @NonNull
    public final EditText etAccountName;
    /**
     * Numbered fields such as etAccountName1, etBankName1 and etBankNumber1 refer to separate
     * views in the layout; reading or writing one never touches its unnumbered counterpart.
     */
    @NonNull
    public final EditText etAccountName1;
    @NonNull
    public final EditText etAccountNumber;
    @NonNull
    public final EditText etAccountPhone;
    @NonNull
    public final EditText etBankName;
    @NonNull
    public final EditText etBankName1;
    @NonNull
    public final EditText etBankNumber;
    @NonNull
    public final EditText etBankNumber1;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing; only its layout parameters affect
     * where other views sit.
     */
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final Guideline guideLine1;
    /**
     * A binding for the included toolbar rather than a View; the toolbar's views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding includeBar;
    /**
     * RoundImageView is the app's own class from the mvp.views package.
     */
    @NonNull
    public final RoundImageView ivSceneExample;
    /**
     * llEnterprise is a ShapeLinearLayout while llPerson is a ShapeConstraintLayout, so any layout
     * params set on their children must match each parent's type.
     */
    @NonNull
    public final ShapeLinearLayout llEnterprise;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final ShapeConstraintLayout llPerson;
    /**
     * Both RecyclerViews are exposed as-is; nothing in this class sets an adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recycle1;
    @NonNull
    public final RecyclerView recycle2;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvDownloadTemplate;
    @NonNull
    public final TextView tvText1;
    /**
     * Fields and constructor parameters are ordered by name as text, so tvText10 to tvText12 come
     * right after tvText1 and before tvText2. The same holds for tvView10 after tvView1.
     */
    @NonNull
    public final TextView tvText10;
    @NonNull
    public final TextView tvText11;
    @NonNull
    public final TextView tvText12;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;
    @NonNull
    public final TextView tvText4;
    @NonNull
    public final TextView tvText5;
    @NonNull
    public final TextView tvText6;
    @NonNull
    public final TextView tvText7;
    @NonNull
    public final TextView tvText8;
    @NonNull
    public final TextView tvText9;
    @NonNull
    public final TextView tvView1;
    @NonNull
    public final TextView tvView10;
    @NonNull
    public final TextView tvView2;
    @NonNull
    public final TextView tvView3;
    @NonNull
    public final TextView tvView4;
    @NonNull
    public final TextView tvView5;
    @NonNull
    public final TextView tvView6;
    @NonNull
    public final TextView tvView7;
    @NonNull
    public final TextView tvView8;
    @NonNull
    public final TextView tvView9;
    /**
     * Typed as plain View, so only View methods are available on these marker views.
     */
    @NonNull
    public final View viewFlag1;
    @NonNull
    public final View viewFlag2;
    @NonNull
    public final View viewFlag3;
    @NonNull
    public final View viewFlag4;
    @NonNull
    public final View viewFlag5;
    @NonNull
    public final View viewFlag6;
    @NonNull
    public final View viewFlag7;
    @NonNull
    public final View viewFlag8;
    /**
     * Takes 51 views after the three base arguments. Because several neighbouring parameters share
     * a type (eight EditText in a row, dozens of TextView), a swapped argument still compiles and
     * silently binds the wrong view.
     */
    protected ActivitySmallPrAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnConfirm
        , ShapeEditText edAccountPost
        , EditText etAccountName
        , EditText etAccountName1
        , EditText etAccountNumber
        , EditText etAccountPhone
        , EditText etBankName
        , EditText etBankName1
        , EditText etBankNumber
        , EditText etBankNumber1
        , Guideline guideLine
        , Guideline guideLine1
        , ToolbarBinding includeBar
        , RoundImageView ivSceneExample
        , ShapeLinearLayout llEnterprise
        , LinearLayout llImage
        , ShapeConstraintLayout llPerson
        , RecyclerView recycle1
        , RecyclerView recycle2
        , TextView tvAccountType
        , TextView tvDownloadTemplate
        , TextView tvText1
        , TextView tvText10
        , TextView tvText11
        , TextView tvText12
        , TextView tvText2
        , TextView tvText3
        , TextView tvText4
        , TextView tvText5
        , TextView tvText6
        , TextView tvText7
        , TextView tvText8
        , TextView tvText9
        , TextView tvView1
        , TextView tvView10
        , TextView tvView2
        , TextView tvView3
        , TextView tvView4
        , TextView tvView5
        , TextView tvView6
        , TextView tvView7
        , TextView tvView8
        , TextView tvView9
        , View viewFlag1
        , View viewFlag2
        , View viewFlag3
        , View viewFlag4
        , View viewFlag5
        , View viewFlag6
        , View viewFlag7
        , View viewFlag8
    ) {
        // The base class must be initialised before the final view fields are assigned;
        // _localFieldCount is the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edAccountPost = edAccountPost;
        this.etAccountName = etAccountName;
        this.etAccountName1 = etAccountName1;
        this.etAccountNumber = etAccountNumber;
        this.etAccountPhone = etAccountPhone;
        this.etBankName = etBankName;
        this.etBankName1 = etBankName1;
        this.etBankNumber = etBankNumber;
        this.etBankNumber1 = etBankNumber1;
        this.guideLine = guideLine;
        this.guideLine1 = guideLine1;
        this.includeBar = includeBar;
        this.ivSceneExample = ivSceneExample;
        this.llEnterprise = llEnterprise;
        this.llImage = llImage;
        this.llPerson = llPerson;
        this.recycle1 = recycle1;
        this.recycle2 = recycle2;
        this.tvAccountType = tvAccountType;
        this.tvDownloadTemplate = tvDownloadTemplate;
        this.tvText1 = tvText1;
        this.tvText10 = tvText10;
        this.tvText11 = tvText11;
        this.tvText12 = tvText12;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.tvText6 = tvText6;
        this.tvText7 = tvText7;
        this.tvText8 = tvText8;
        this.tvText9 = tvText9;
        this.tvView1 = tvView1;
        this.tvView10 = tvView10;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
        this.tvView4 = tvView4;
        this.tvView5 = tvView5;
        this.tvView6 = tvView6;
        this.tvView7 = tvView7;
        this.tvView8 = tvView8;
        this.tvView9 = tvView9;
        this.viewFlag1 = viewFlag1;
        this.viewFlag2 = viewFlag2;
        this.viewFlag3 = viewFlag3;
        this.viewFlag4 = viewFlag4;
        this.viewFlag5 = viewFlag5;
        this.viewFlag6 = viewFlag6;
        this.viewFlag7 = viewFlag7;
        this.viewFlag8 = viewFlag8;
    }

    @NonNull
    public static ActivitySmallPrAccountEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallPrAccountEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // component may be null; the layout id is the only thing that selects what gets inflated.
        return ViewDataBinding.<ActivitySmallPrAccountEditBinding>inflateInternal(inflater, R.layout.activity_small_pr_account_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmallPrAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallPrAccountEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<ActivitySmallPrAccountEditBinding>inflateInternal(inflater, R.layout.activity_small_pr_account_edit, null, false, component);
    }

    public static ActivitySmallPrAccountEditBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmallPrAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for view, and the result is cast
        // to this type; view should come from activity_small_pr_account_edit.
        return (ActivitySmallPrAccountEditBinding)bind(component, view, R.layout.activity_small_pr_account_edit);
    }
}
