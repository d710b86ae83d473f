/*
 * Exposes four text-view handles for dialog_small_study_medal and the static ways to obtain them.
 * The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. The short forms add DataBindingUtil's default component.
 * DialogSmallStudyMedalBindingImpl finds the views and passes them to the protected constructor,
 * which stores them in final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogSmallStudyMedalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvMedalCount;
    @NonNull
    public final android.widget.TextView tvMedalDesc;
    @NonNull
    public final android.widget.TextView tvMedalName;
    @NonNull
    public final android.widget.TextView tvMedalTime;

    /**
     * Takes the views in field order, which is alphabetical here rather than layout order; the
     * subclass supplies them in that order.
     */
    protected DialogSmallStudyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMedalCount
        , android.widget.TextView tvMedalDesc
        , android.widget.TextView tvMedalName
        , android.widget.TextView tvMedalTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMedalCount = tvMedalCount;
        this.tvMedalDesc = tvMedalDesc;
        this.tvMedalName = tvMedalName;
        this.tvMedalTime = tvMedalTime;
    }
    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    public static DialogSmallStudyMedalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallStudyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallStudyMedalBinding>inflateInternal(inflater, R.layout.dialog_small_study_medal, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSmallStudyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML layout parameters of the root element are not applied
        // yet.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallStudyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallStudyMedalBinding>inflateInternal(inflater, R.layout.dialog_small_study_medal, null, false, component);
    }
    @NonNull
    public static DialogSmallStudyMedalBinding bind(@NonNull View view) {
        // The view must have been inflated from dialog_small_study_medal.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallStudyMedalBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSmallStudyMedalBinding)bind(component, view, R.layout.dialog_small_study_medal);
    }
}
