/*
 * Exposes every id-bearing view of component_manager_evaluate as a public final field. The views
 * form five question groups, each with an AppCompatTextView question, a RadioGroupX, three radio
 * buttons and a ShapeEditText, followed by an EditTextWithScrollView and a counter TextView. The
 * static inflate overloads build this tree from the layout resource, and the bind overloads wrap
 * an already inflated root. Both routes end in ViewDataBinding, which creates the concrete
 * subclass and passes all thirty-two views to the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ComponentManagerEvaluateBinding extends ViewDataBinding {
  /**
   * The single EditTextWithScrollView, kept apart from the five numbered groups.
   */
  @NonNull
  public final EditTextWithScrollView evText;

  /**
   * One RadioGroupX per numbered group. Its suffix matches the rbN buttons, tvDescN and
   * tvQuestionN fields of the same group.
   */
  @NonNull
  public final RadioGroupX rating1;

  @NonNull
  public final RadioGroupX rating2;

  @NonNull
  public final RadioGroupX rating3;

  @NonNull
  public final RadioGroupX rating4;

  @NonNull
  public final RadioGroupX rating5;

  /**
   * For each group N there are three radio buttons: rbNDissatisfied, rbNGeneral and
   * rbNNotSatisfied. Fields are listed alphabetically, so they do not follow the order in which
   * the views appear in the layout.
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

  @NonNull
  public final RadioButton rb4Dissatisfied;

  @NonNull
  public final RadioButton rb4General;

  @NonNull
  public final RadioButton rb4NotSatisfied;

  @NonNull
  public final RadioButton rb5Dissatisfied;

  @NonNull
  public final RadioButton rb5General;

  @NonNull
  public final RadioButton rb5NotSatisfied;

  /**
   * Despite the tv prefix, the tvDescN fields are ShapeEditText views and therefore editable, not
   * plain text views.
   */
  @NonNull
  public final ShapeEditText tvDesc1;

  @NonNull
  public final ShapeEditText tvDesc2;

  @NonNull
  public final ShapeEditText tvDesc3;

  @NonNull
  public final ShapeEditText tvDesc4;

  @NonNull
  public final ShapeEditText tvDesc5;

  /**
   * The question text view of each group, typed as AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvQuestion1;

  @NonNull
  public final AppCompatTextView tvQuestion2;

  @NonNull
  public final AppCompatTextView tvQuestion3;

  @NonNull
  public final AppCompatTextView tvQuestion4;

  @NonNull
  public final AppCompatTextView tvQuestion5;

  /**
   * The plain TextView placed after evText in the layout's id order.
   */
  @NonNull
  public final TextView tvTextCount;

  /**
   * Only a subclass calls this, after it has located every view. The parameters follow the same
   * alphabetical order as the fields, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ComponentManagerEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextWithScrollView evText, RadioGroupX rating1, RadioGroupX rating2,
      RadioGroupX rating3, RadioGroupX rating4, RadioGroupX rating5, RadioButton rb1Dissatisfied,
      RadioButton rb1General, RadioButton rb1NotSatisfied, RadioButton rb2Dissatisfied,
      RadioButton rb2General, RadioButton rb2NotSatisfied, RadioButton rb3Dissatisfied,
      RadioButton rb3General, RadioButton rb3NotSatisfied, RadioButton rb4Dissatisfied,
      RadioButton rb4General, RadioButton rb4NotSatisfied, RadioButton rb5Dissatisfied,
      RadioButton rb5General, RadioButton rb5NotSatisfied, ShapeEditText tvDesc1,
      ShapeEditText tvDesc2, ShapeEditText tvDesc3, ShapeEditText tvDesc4, ShapeEditText tvDesc5,
      AppCompatTextView tvQuestion1, AppCompatTextView tvQuestion2, AppCompatTextView tvQuestion3,
      AppCompatTextView tvQuestion4, AppCompatTextView tvQuestion5, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evText = evText;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.rb1Dissatisfied = rb1Dissatisfied;
    this.rb1General = rb1General;
    this.rb1NotSatisfied = rb1NotSatisfied;
    this.rb2Dissatisfied = rb2Dissatisfied;
    this.rb2General = rb2General;
    this.rb2NotSatisfied = rb2NotSatisfied;
    this.rb3Dissatisfied = rb3Dissatisfied;
    this.rb3General = rb3General;
    this.rb3NotSatisfied = rb3NotSatisfied;
    this.rb4Dissatisfied = rb4Dissatisfied;
    this.rb4General = rb4General;
    this.rb4NotSatisfied = rb4NotSatisfied;
    this.rb5Dissatisfied = rb5Dissatisfied;
    this.rb5General = rb5General;
    this.rb5NotSatisfied = rb5NotSatisfied;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvTextCount = tvTextCount;
  }

  /**
   * With attachToRoot true the new root joins root. With false, root only supplies layout params,
   * as LayoutInflater does.
   */
  @NonNull
  public static ComponentManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent arrives here, so the layout resource id appears here and in
   * the parentless overload. The component may be null.
   */
  @Deprecated
  @NonNull
  public static ComponentManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentManagerEvaluateBinding>inflateInternal(inflater, R.layout.component_manager_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the root gets no parent layout params until
   * it is added.
   */
  @Deprecated
  @NonNull
  public static ComponentManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentManagerEvaluateBinding>inflateInternal(inflater, R.layout.component_manager_evaluate, null, false, component);
  }

  /**
   * The view must be a root inflated from component_manager_evaluate, because the layout id passed
   * along selects the binding class.
   */
  @NonNull
  public static ComponentManagerEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentManagerEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and the layout id to ViewDataBinding's static bind, and casts
    // the result to this abstract type.
    return (ComponentManagerEvaluateBinding)bind(component, view, R.layout.component_manager_evaluate);
  }
}
