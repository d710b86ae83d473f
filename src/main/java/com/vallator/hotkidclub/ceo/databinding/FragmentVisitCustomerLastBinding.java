package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

/**
 * Data binding for the fragment_visit_customer_last layout.
 */
public abstract class FragmentVisitCustomerLastBinding extends ViewDataBinding {

    /** The bottom. */
    @NonNull
    public final RelativeLayout bottom;

    /** The cl progress. */
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clProgress;

    /**
     * This field is typed as WithCountEditTextView, so the view at edit_product_back must be that
     * class or a subclass, or the cast in the implementation fails.
     */
    @NonNull
    public final WithCountEditTextView editProductBack;

    /** The progress. */
    @NonNull
    public final ImageView progress;

    /** The radio no. */
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton radioNo;

    /** The radio yes. */
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton radioYes;

    /** The remark. */
    @NonNull
    public final TextView remark;

    /**
     * Typed as the platform RadioGroup. radioYes and radioNo are still exposed as separate fields.
     */
    @NonNull
    public final RadioGroup rgIntention;

    /** The tv last. */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvLast;

    /** The tv next. */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvNext;

    /** The Word 1. */
    @NonNull
    public final TextView word1;

    /** The Word 2. */
    @NonNull
    public final TextView word2;

    /** The Word 3. */
    @NonNull
    public final TextView word3;

    /** The Word 4. */
    @NonNull
    public final TextView word4;

    /** The Word 5. */
    @NonNull
    public final TextView word5;

    /**
     * Instantiates a new fragment visit customer last binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the number of observed local fields
     * @param bottomRel the bottom RelativeLayout
     * @param clProgressSCL the clProgress ShapeConstraintLayout
     * @param editProductBackET the editProductBack input
     * @param progressIV the progress ImageView
     * @param radioNoTV the radio no ShapeRadioButton
     * @param radioYesTV the radio yes ShapeRadioButton
     * @param remarkTV the remark TextView
     * @param rgIntentionRV the rgIntention RadioGroup
     * @param tvLastTV the tvLast TextView
     * @param tvNextTV the tvNext TextView
     * @param word1TV the word1 TextView
     * @param word2TV the word2 TextView
     * @param word3TV the word3 TextView
     * @param word4TV the word4 TextView
     * @param word5TV the word5 TextView
     */
    protected FragmentVisitCustomerLastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomRel
        , com.hjq.shape.layout.ShapeConstraintLayout clProgressSCL
        , WithCountEditTextView editProductBackET
        , ImageView progressIV
        , com.hjq.shape.view.ShapeRadioButton radioNoTV
        , com.hjq.shape.view.ShapeRadioButton radioYesTV
        , TextView remarkTV
        , RadioGroup rgIntentionRV
        , com.hjq.shape.view.ShapeTextView tvLastTV
        , com.hjq.shape.view.ShapeTextView tvNextTV
        , TextView word1TV
        , TextView word2TV
        , TextView word3TV
        , TextView word4TV
        , TextView word5TV
    ) {
        // The library sizes its observer bookkeeping from the local field count. The
        // implementation passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in a final field with no null check. The @NonNull markers
        // depend on the layout containing every id'd view.
        this.bottom = bottomRel;
        this.clProgress = clProgressSCL;
        this.editProductBack = editProductBackET;
        this.progress = progressIV;
        this.radioNo = radioNoTV;
        this.radioYes = radioYesTV;
        this.remark = remarkTV;
        this.rgIntention = rgIntentionRV;
        this.tvLast = tvLastTV;
        this.tvNext = tvNextTV;
        this.word1 = word1TV;
        this.word2 = word2TV;
        this.word3 = word3TV;
        this.word4 = word4TV;
        this.word5 = word5TV;
    }


    /**
     * Inflates the fragment_visit_customer_last layout.
     *
     * @param inflater the inflater
     * @return the fragment visit customer last binding
     */
    @NonNull
    public static FragmentVisitCustomerLastBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVisitCustomerLastBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // When attachToParent is false, the parent only supplies layout params for the root. When
        // it is true, the root is also added to the parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVisitCustomerLastBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // The cast holds because the library builds whatever binding class is registered for this
        // layout id.
        return (FragmentVisitCustomerLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_customer_last, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVisitCustomerLastBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent, the root's layout_ attributes from the XML are not applied until the
        // view is added to a container.
        return (FragmentVisitCustomerLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_customer_last, null, false, component);
    }


    /**
     * Binds an existing fragment_visit_customer_last view.
     *
     * @param view the view
     * @return the fragment visit customer last binding
     */
    @NonNull
    public static FragmentVisitCustomerLastBinding bind(@NonNull final View view) {
        // Binds with the default component. The view must already be inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVisitCustomerLastBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must be the root of fragment_visit_customer_last. For a view from another
        // layout the library throws instead of returning a binding.
        return (FragmentVisitCustomerLastBinding)bind(component, view, R.layout.fragment_visit_customer_last);
    }

}
