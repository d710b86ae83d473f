/*
 * Binds the add-or-edit address form's inputs, radio groups, checkboxes, toolbar and save button
 * to the activity's fields. It routes clicks on the address-picker text and on the save button to
 * the activity's single onClick method. Both clickable views are also kept in fields of this
 * object so unbind can detach their listeners. Unbind clears the activity fields first, then
 * removes the two listeners.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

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

public class BAddUpdateAddressActivity_ViewBinding implements Unbinder {
  private BAddUpdateAddressActivity target;

  /**
   * Kept apart from the activity's own field so unbind can remove the listener even after that
   * field is nulled.
   */
  private View addressDetailsTvView;

  private View btnSaveAddressView;

  public BAddUpdateAddressActivity_ViewBinding(BAddUpdateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public BAddUpdateAddressActivity_ViewBinding(final BAddUpdateAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.editReceiverName = Utils.findRequiredViewAsType(source, R.id.editReceiverName, "field 'editReceiverName'", ClearEditText.class);
    target.rbSexualMan = Utils.findRequiredViewAsType(source, R.id.rb_sexual_man, "field 'rbSexualMan'", RadioButton.class);
    target.rbSexualWoman = Utils.findRequiredViewAsType(source, R.id.rb_sexual_woman, "field 'rbSexualWoman'", RadioButton.class);
    target.rgSexual = Utils.findRequiredViewAsType(source, R.id.rg_sexual, "field 'rgSexual'", RadioGroup.class);
    target.editReceiverPhone = Utils.findRequiredViewAsType(source, R.id.editReceiverPhone, "field 'editReceiverPhone'", ClearEditText.class);
    // The plain find comes before the cast because the same view is needed both for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.address_details_tv, "field 'addressDetailsTv' and method 'onClick'");
    target.addressDetailsTv = Utils.castView(view, R.id.address_details_tv, "field 'addressDetailsTv'", TextView.class);
    addressDetailsTvView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // released. Both clickable views share target.onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearChooseReceiverAddress = Utils.findRequiredViewAsType(source, R.id.linearChooseReceiverAddress, "field 'linearChooseReceiverAddress'", LinearLayout.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.editDetailAddress, "field 'editDetailAddress'", TextView.class);
    // Two detail-address fields exist: editDetailAddress is a TextView and editDetailAddress_add
    // is an editable ClearEditText.
    target.editDetailAddress_add = Utils.findRequiredViewAsType(source, R.id.editDetailAddress_add, "field 'editDetailAddress_add'", ClearEditText.class);
    target.rbAddressTagFamily = Utils.findRequiredViewAsType(source, R.id.rb_address_tag_family, "field 'rbAddressTagFamily'", RadioButton.class);
    target.rbAddressTagCompany = Utils.findRequiredViewAsType(source, R.id.rb_address_tag_company, "field 'rbAddressTagCompany'", RadioButton.class);
    target.rgAddressTags = Utils.findRequiredViewAsType(source, R.id.rg_address_tags, "field 'rgAddressTags'", RadioGroup.class);
    target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
    // The save button follows the same pattern as the address text: a typed field, a stored view,
    // and a debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.btn_save_address, "field 'btnSaveAddress' and method 'onClick'");
    target.btnSaveAddress = Utils.castView(view, R.id.btn_save_address, "field 'btnSaveAddress'", Button.class);
    btnSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbReceiverName = Utils.findRequiredViewAsType(source, R.id.cbReceiverName, "field 'cbReceiverName'", CheckBox.class);
    target.cbReceiverPhone = Utils.findRequiredViewAsType(source, R.id.cbReceiverPhone, "field 'cbReceiverPhone'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BAddUpdateAddressActivity target = this.target;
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
    target.editDetailAddress_add = null;
    target.rbAddressTagFamily = null;
    target.rbAddressTagCompany = null;
    target.rgAddressTags = null;
    target.cbDefaultAddress = null;
    target.btnSaveAddress = null;
    target.centerTitle = null;
    target.toolbar = null;
    target.cbReceiverName = null;
    target.cbReceiverPhone = null;

    // Listeners are cleared before the stored views are dropped; skipping this would leave each
    // listener still holding the activity through target.
    addressDetailsTvView.setOnClickListener(null);
    addressDetailsTvView = null;
    btnSaveAddressView.setOnClickListener(null);
    btnSaveAddressView = null;
  }
}
