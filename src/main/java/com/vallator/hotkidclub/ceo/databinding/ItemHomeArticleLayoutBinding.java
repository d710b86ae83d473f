package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_home_article_layout.
 */
public abstract class ItemHomeArticleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRankRemark;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTitle;

  protected ItemHomeArticleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRankRemark, ImageView ivContent, TextView tvContent, TextView tvMainTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRankRemark = cardRankRemark;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvMainTitle = tvMainTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeArticleLayoutBinding>inflateInternal(inflater, R.layout.item_home_article_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeArticleLayoutBinding>inflateInternal(inflater, R.layout.item_home_article_layout, null, false, component);
  }

  public static ItemHomeArticleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeArticleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeArticleLayoutBinding)bind(component, view, R.layout.item_home_article_layout);
  }
}
