/*
 * Declares typed, final references to the views of the component_long_old_clock layout, plus the
 * static factories that produce them. Callers get an instance either by inflating the layout
 * through inflate or by wrapping an already inflated view with bind. Both paths end in the data
 * binding library, which constructs a concrete subclass and passes each view into the protected
 * constructor. The overloads without a bindingComponent argument supply
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentLongOldClockBinding extends ViewDataBinding {
    /**
     * Each public field is set once in the constructor from the view found for its id, so after
     * inflate or bind callers read the views directly instead of calling findViewById.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clClock;
    @NonNull
    public final android.widget.ImageView imgAfternoonOffWorkPhoto;
    @NonNull
    public final android.widget.ImageView imgMorningGoWorkClock;
    @NonNull
    public final android.widget.ImageView imgMorningGoWorkPhoto;
    @NonNull
    public final android.widget.ImageView imgMorningOffWorkClock;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAfternoonOffWorkTime;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llEmpty;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMorningGoWorkTime;
    @NonNull
    public final android.widget.TextView tvAfternoonOffClockAddress;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvAfternoonOffWorkClock;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvAfternoonOffWorkStatue;
    @NonNull
    public final android.widget.TextView tvAfternoonOffWorkTime;
    @NonNull
    public final android.widget.TextView tvAfternoonOffWorkTip;
    @NonNull
    public final android.widget.TextView tvMorningAttendance;
    @NonNull
    public final android.widget.TextView tvMorningClockAddress;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvMorningGoWorkClock;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvMorningGoWorkStatue;
    @NonNull
    public final android.widget.TextView tvMorningGoWorkTime;
    @NonNull
    public final android.widget.TextView tvMorningGoWorkTip;
    @NonNull
    public final View viewMorning;
    /**
     * Stores every view argument in its field. A subclass must pass the views in exactly this
     * parameter order, because arguments of the same type can be swapped without a compile error,
     * for example the two LinearLayoutCompat arguments or the four ShapeTextView ones.
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ComponentLongOldClockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout clClock
        , android.widget.ImageView imgAfternoonOffWorkPhoto
        , android.widget.ImageView imgMorningGoWorkClock
        , android.widget.ImageView imgMorningGoWorkPhoto
        , android.widget.ImageView imgMorningOffWorkClock
        , androidx.appcompat.widget.LinearLayoutCompat llAfternoonOffWorkTime
        , com.hjq.shape.layout.ShapeLinearLayout llEmpty
        , androidx.appcompat.widget.LinearLayoutCompat llMorningGoWorkTime
        , android.widget.TextView tvAfternoonOffClockAddress
        , com.hjq.shape.view.ShapeTextView tvAfternoonOffWorkClock
        , com.hjq.shape.view.ShapeTextView tvAfternoonOffWorkStatue
        , android.widget.TextView tvAfternoonOffWorkTime
        , android.widget.TextView tvAfternoonOffWorkTip
        , android.widget.TextView tvMorningAttendance
        , android.widget.TextView tvMorningClockAddress
        , com.hjq.shape.view.ShapeTextView tvMorningGoWorkClock
        , com.hjq.shape.view.ShapeTextView tvMorningGoWorkStatue
        , android.widget.TextView tvMorningGoWorkTime
        , android.widget.TextView tvMorningGoWorkTip
        , android.view.View viewMorning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClock = clClock;
        this.imgAfternoonOffWorkPhoto = imgAfternoonOffWorkPhoto;
        this.imgMorningGoWorkClock = imgMorningGoWorkClock;
        this.imgMorningGoWorkPhoto = imgMorningGoWorkPhoto;
        this.imgMorningOffWorkClock = imgMorningOffWorkClock;
        this.llAfternoonOffWorkTime = llAfternoonOffWorkTime;
        this.llEmpty = llEmpty;
        this.llMorningGoWorkTime = llMorningGoWorkTime;
        this.tvAfternoonOffClockAddress = tvAfternoonOffClockAddress;
        this.tvAfternoonOffWorkClock = tvAfternoonOffWorkClock;
        this.tvAfternoonOffWorkStatue = tvAfternoonOffWorkStatue;
        this.tvAfternoonOffWorkTime = tvAfternoonOffWorkTime;
        this.tvAfternoonOffWorkTip = tvAfternoonOffWorkTip;
        this.tvMorningAttendance = tvMorningAttendance;
        this.tvMorningClockAddress = tvMorningClockAddress;
        this.tvMorningGoWorkClock = tvMorningGoWorkClock;
        this.tvMorningGoWorkStatue = tvMorningGoWorkStatue;
        this.tvMorningGoWorkTime = tvMorningGoWorkTime;
        this.tvMorningGoWorkTip = tvMorningGoWorkTip;
        this.viewMorning = viewMorning;
    }
    // static methods
    @NonNull
    public static ComponentLongOldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot true the inflated view is added
        // to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentLongOldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.component_long_old_clock and returns a
        // ViewDataBinding, hence the cast to this type.
        return (ComponentLongOldClockBinding)inflateInternal(inflater, R.layout.component_long_old_clock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentLongOldClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. Per LayoutInflater, layout parameters declared on the
        // layout's root element are then not applied until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentLongOldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false so the view stays detached from any parent.
        return (ComponentLongOldClockBinding)inflateInternal(inflater, R.layout.component_long_old_clock, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentLongOldClockBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentLongOldClockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under R.layout.component_long_old_clock and casts it to
        // this type.
        return (ComponentLongOldClockBinding)bind(bindingComponent, view, R.layout.component_long_old_clock);
    }
}
