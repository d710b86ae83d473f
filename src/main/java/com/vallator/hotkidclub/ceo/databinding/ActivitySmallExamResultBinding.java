/*
 * Declares the typed view handles for the activity_small_exam_result layout, plus static entry
 * points that either inflate that layout or attach to a copy that is already inflated. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.activity_small_exam_result. The concrete subclass those helpers return fills the final
 * fields through the protected constructor. Callers read the public fields after inflation; the
 * layout declares no variables, so nothing has to be set before use.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallExamResultBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnInExam;

    @NonNull
    public final TextView btnInRank;

    @NonNull
    public final View headHome;

    /**
     * Unlike the other fields this holds the binding of the included toolbar layout, not a view;
     * the subclass registers it as a contained binding and observes it as its only local field.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final ImageView ivResultBg;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final ShapeLinearLayout llExamBg;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvExamCount;

    @NonNull
    public final TextView tvExamName;

    @NonNull
    public final TextView tvExamScore;

    @NonNull
    public final TextView tvExamScoreLine;

    @NonNull
    public final TextView tvExamTimeLength;

    @NonNull
    public final TextView tvExamTotalScore;

    /**
     * The subclass passes the views in the order it pulls them from its bindings array. Each one
     * goes straight into a final field, so the handles never change after construction.
     */
    protected ActivitySmallExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton btnInExam, TextView btnInRank, View headHome, ToolbarBinding includeBar,
        ImageView ivResultBg, LinearLayout linBottom, ShapeLinearLayout llExamBg, LinearLayout llScore,
        RecyclerView recycleView, TextView tvExamCount, TextView tvExamName, TextView tvExamScore,
        TextView tvExamScoreLine, TextView tvExamTimeLength, TextView tvExamTotalScore) {
        // _localFieldCount tells the base class how many observed local fields to track; the
        // subclass passes 1, for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInExam = btnInExam;
        this.btnInRank = btnInRank;
        this.headHome = headHome;
        this.includeBar = includeBar;
        this.ivResultBg = ivResultBg;
        this.linBottom = linBottom;
        this.llExamBg = llExamBg;
        this.llScore = llScore;
        this.recycleView = recycleView;
        this.tvExamCount = tvExamCount;
        this.tvExamName = tvExamName;
        this.tvExamScore = tvExamScore;
        this.tvExamScoreLine = tvExamScoreLine;
        this.tvExamTimeLength = tvExamTimeLength;
        this.tvExamTotalScore = tvExamTotalScore;
    }

    /**
     * Default-component form of the four-argument inflate; with attachToRoot false, root only
     * supplies layout parameters and the returned view is not added to it.
     */
    @NonNull
    public static ActivitySmallExamResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
    */
    @NonNull
    @Deprecated
    public static ActivitySmallExamResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The lookup goes by layout id, so the object returned is the binding class registered for
        // activity_small_exam_result, seen through this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_exam_result, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySmallExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent, so the layout's root gets no parent-derived layout parameters
        // until the caller attaches it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater)} instead
    */
    @NonNull
    @Deprecated
    public static ActivitySmallExamResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_exam_result, null, false, _bindingComponent);
    }

    /**
     * For a view already inflated from activity_small_exam_result; the view must be that layout's
     * root for the lookup by layout id to find this binding type.
     */
    public static ActivitySmallExamResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #bind(View)} instead
    */
    @Deprecated
    public static ActivitySmallExamResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast depends on the layout id passed here matching the view, so a view from another
        // layout will not yield this type.
        return (ActivitySmallExamResultBinding)bind(_bindingComponent, view, R.layout.activity_small_exam_result);
    }
}
