/*
 * Gives typed access to the views of the component_partner_job_evaluate layout. The layout has
 * three numbered groups, each with a RadioGroupX of three RadioButtons, a ShapeEditText and an
 * AppCompatTextView. It also has an EditTextWithScrollView and a TextView. Callers obtain an
 * instance by inflating the layout or by wrapping an existing view tree. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.component_partner_job_evaluate.
 * Overloads without a component argument pass DataBindingUtil's default component. The constructor
 * only stores the twenty views a subclass has found.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;

public abstract class ComponentPartnerJobEvaluateBinding extends ViewDataBinding {
  /**
   * All twenty view fields are final and non-null. They are assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final EditTextWithScrollView evText;

  /**
   * The digit in rating1 to rating3 matches the digit in the radio button, description and
   * question fields of the same group, so rb2General belongs with rating2, tvDesc2 and
   * tvQuestion2.
   */
  @NonNull
  public final RadioGroupX rating1;

  @NonNull
  public final RadioGroupX rating2;

  @NonNull
  public final RadioGroupX rating3;

  /**
   * There are nine buttons: three per group, one each for General, Dissatisfied and NotSatisfied.
   */
  @NonNull
  public final RadioButton rb1Dissatisfied;

  @NonNull
  public final RadioButton rb1General;

  @NonNull
  public final RadioButton rb1NotSatisfied;

  @NonNull
  public final RadioButton rb2Dissatisfied;

  @NonNull
  public final RadioButton rb2General;

  @NonNull
  public final RadioButton rb2NotSatisfied;

  @NonNull
  public final RadioButton rb3Dissatisfied;

  @NonNull
  public final RadioButton rb3General;

  @NonNull
  public final RadioButton rb3NotSatisfied;

  /**
   * There are three ShapeEditText fields, one per group, numbered like the rating groups.
   */
  @NonNull
  public final ShapeEditText tvDesc1;

  @NonNull
  public final ShapeEditText tvDesc2;

  @NonNull
  public final ShapeEditText tvDesc3;

  /**
   * There are three question text views, numbered like the rating groups.
   */
  @NonNull
  public final AppCompatTextView tvQuestion1;

  @NonNull
  public final AppCompatTextView tvQuestion2;

  @NonNull
  public final AppCompatTextView tvQuestion3;

  /**
   * tvTextCount is a plain TextView alongside evText. No code here links the two.
   */
  @NonNull
  public final TextView tvTextCount;

  /**
   * The parameter list holds twenty views, and many share a type: nine RadioButtons, three
   * RadioGroupX, three ShapeEditText and three AppCompatTextView. Because of this, a subclass that
   * passes them out of order still compiles but wires fields to the wrong views. _localFieldCount
   * is the number of observable fields ViewDataBinding tracks.
   */
  protected ComponentPartnerJobEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextWithScrollView evText, RadioGroupX rating1,
      RadioGroupX rating2, RadioGroupX rating3, RadioButton rb1Dissatisfied,
      RadioButton rb1General, RadioButton rb1NotSatisfied, RadioButton rb2Dissatisfied,
      RadioButton rb2General, RadioButton rb2NotSatisfied, RadioButton rb3Dissatisfied,
      RadioButton rb3General, RadioButton rb3NotSatisfied, ShapeEditText tvDesc1,
      ShapeEditText tvDesc2, ShapeEditText tvDesc3, AppCompatTextView tvQuestion1,
      AppCompatTextView tvQuestion2, AppCompatTextView tvQuestion3, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evText = evText;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rb1Dissatisfied = rb1Dissatisfied;
    this.rb1General = rb1General;
    this.rb1NotSatisfied = rb1NotSatisfied;
    this.rb2Dissatisfied = rb2Dissatisfied;
    this.rb2General = rb2General;
    this.rb2NotSatisfied = rb2NotSatisfied;
    this.rb3Dissatisfied = rb3Dissatisfied;
    this.rb3General = rb3General;
    this.rb3NotSatisfied = rb3NotSatisfied;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static ComponentPartnerJobEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With it false, root only supplies
    // layout parameters for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPartnerJobEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPartnerJobEvaluateBinding>inflateInternal(inflater, R.layout.component_partner_job_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPartnerJobEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top element stays detached and gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPartnerJobEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPartnerJobEvaluateBinding>inflateInternal(inflater, R.layout.component_partner_job_evaluate, null, false, component);
  }

  @NonNull
  public static ComponentPartnerJobEvaluateBinding bind(@NonNull View view) {
    // The view is expected to be the top view of a component_partner_job_evaluate layout, because
    // bind resolves the binding through that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPartnerJobEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since bind chooses the
    // binding class by the layout id.
    return (ComponentPartnerJobEvaluateBinding)bind(component, view, R.layout.component_partner_job_evaluate);
  }
}
