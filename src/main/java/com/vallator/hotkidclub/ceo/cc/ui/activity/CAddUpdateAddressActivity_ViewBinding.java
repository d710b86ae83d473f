package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

/**
 * Binds the receiver, sex, address-tag and default-address controls of CAddUpdateAddressActivity.
 * Every lookup is required. If the layout lacks one of these ids or has the wrong type,
 * construction throws, and fields after that point stay null.
 */
public class CAddUpdateAddressActivity_ViewBinding implements Unbinder {
  private CAddUpdateAddressActivity target;

  private View addressDetailsView;

  private View saveAddressView;

  /**
   * The decor view is the search root, so the activity's content view must be set before this
   * constructor runs.
   */
  public CAddUpdateAddressActivity_ViewBinding(CAddUpdateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous click listeners below capture it.
   */
  public CAddUpdateAddressActivity_ViewBinding(final CAddUpdateAddressActivity target,
      View source) {
    this.target = target;

    target.editReceiverName = Utils.findRequiredViewAsType(source, R.id.editReceiverName, "field 'editReceiverName'", ClearEditText.class);
    target.rbSexualMan = Utils.findRequiredViewAsType(source, R.id.rb_sexual_man, "field 'rbSexualMan'", RadioButton.class);
    target.rbSexualWoman = Utils.findRequiredViewAsType(source, R.id.rb_sexual_woman, "field 'rbSexualWoman'", RadioButton.class);
    target.rgSexual = Utils.findRequiredViewAsType(source, R.id.rg_sexual, "field 'rgSexual'", RadioGroup.class);
    target.editReceiverPhone = Utils.findRequiredViewAsType(source, R.id.editReceiverPhone, "field 'editReceiverPhone'", ClearEditText.class);
    View view;
    // addressDetailsTv and btnSaveAddress both route to the same target.onClick. That method has
    // to tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.address_details_tv, "field 'addressDetailsTv' and method 'onClick'");
    target.addressDetailsTv = Utils.castView(view, R.id.address_details_tv, "field 'addressDetailsTv'", TextView.class);
    // The view is saved separately because unbind nulls target.addressDetailsTv before it removes
    // this listener.
    addressDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linearChooseReceiverAddress = Utils.findRequiredViewAsType(source, R.id.linearChooseReceiverAddress, "field 'linearChooseReceiverAddress'", LinearLayout.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.editDetailAddress, "field 'editDetailAddress'", ClearEditText.class);
    target.rbAddressTagFamily = Utils.findRequiredViewAsType(source, R.id.rb_address_tag_family, "field 'rbAddressTagFamily'", RadioButton.class);
    target.rbAddressTagCompany = Utils.findRequiredViewAsType(source, R.id.rb_address_tag_company, "field 'rbAddressTagCompany'", RadioButton.class);
    target.rbAddressTagSchool = Utils.findRequiredViewAsType(source, R.id.rb_address_tag_school, "field 'rbAddressTagSchool'", RadioButton.class);
    target.rbAddressTagOther = Utils.findRequiredViewAsType(source, R.id.rb_address_tag_other, "field 'rbAddressTagOther'", RadioButton.class);
    target.rgAddressTags = Utils.findRequiredViewAsType(source, R.id.rg_address_tags, "field 'rgAddressTags'", RadioGroup.class);
    target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save_address, "field 'btnSaveAddress' and method 'onClick'");
    target.btnSaveAddress = Utils.castView(view, R.id.btn_save_address, "field 'btnSaveAddress'", Button.class);
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbReceiverName = Utils.findRequiredViewAsType(source, R.id.cbReceiverName, "field 'cbReceiverName'", CheckBox.class);
    target.cbReceiverPhone = Utils.findRequiredViewAsType(source, R.id.cbReceiverPhone, "field 'cbReceiverPhone'", CheckBox.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cbAddress, "field 'cbAddress'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CAddUpdateAddressActivity target = this.target;
    // Unbinding is one-shot. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editReceiverName = null;
    target.rbSexualMan = null;
    target.rbSexualWoman = null;
    target.rgSexual = null;
    target.editReceiverPhone = null;
    target.addressDetailsTv = null;
    target.linearChooseReceiverAddress = null;
    target.editDetailAddress = null;
    target.rbAddressTagFamily = null;
    target.rbAddressTagCompany = null;
    target.rbAddressTagSchool = null;
    target.rbAddressTagOther = null;
    target.rgAddressTags = null;
    target.cbDefaultAddress = null;
    target.btnSaveAddress = null;
    target.centerTitle = null;
    target.toolbar = null;
    target.cbReceiverName = null;
    target.cbReceiverPhone = null;
    target.cbAddress = null;

    // The field clears above do not touch listeners. These two saved views are the only way left
    // to detach them.
    addressDetailsView.setOnClickListener(null);
    addressDetailsView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
