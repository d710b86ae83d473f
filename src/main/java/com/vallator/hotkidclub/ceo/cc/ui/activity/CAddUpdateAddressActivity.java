/*
 * Lets the user create a delivery address or edit an existing one. initData picks add or edit mode
 * by whether the launch intent carries an AddressBean, and updateUI copies that bean into the form
 * widgets and into the mProvince, mCity, mDistrict and mAddressCode fields. The area picker
 * overwrites the three region names. The save button runs saveAddress, which validates the fields
 * in a fixed order and then passes a newly built bean to the presenter's add or update call.
 * onSuccess posts a RefreshEvent whose tag depends on the static isFromPayOrder flag, then closes
 * the screen.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.AddUpdateAddressPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.RegexUtils;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public class CAddUpdateAddressActivity extends BaseActivity<AddUpdateAddressPresenter>
        implements View.OnClickListener {

    /**
     * Clears the static pay-order flag so that a later onSuccess posts the list-refresh tag.
     * Passing a null addressBean opens the screen in add mode.
     */
    public static void open(Activity context, AddressBean addressBean) {
        isFromPayOrder = false;
        Intent intent = new Intent(context, CAddUpdateAddressActivity.class);
        intent.putExtra("Default_Address", addressBean);
        context.startActivity(intent);
    }

    /**
     * Sets the static flag to true, so onSuccess posts the pay-order tag instead of the
     * list-refresh tag.
     */
    public static void openFromPayOrder(Activity context, AddressBean addressBean, boolean isFormPayOrder) {
        isFromPayOrder = true;
        Intent intent = new Intent(context, CAddUpdateAddressActivity.class);
        intent.putExtra("Default_Address", addressBean);
        context.startActivity(intent);
    }

    /**
     * Static, so every instance shares it, and it keeps whatever value the most recently called
     * open helper wrote. onSuccess reads it.
     */
    private static boolean isFromPayOrder = false;

    /**
     * Either the bean passed in the intent or a fresh default bean. It only feeds updateUI;
     * saveAddress always builds a new bean.
     */
    private AddressBean addressBean;
    private boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_c_add_update_address;
    }

    TextView centerTitle;
    Toolbar toolbar;
    ClearEditText editReceiverName;
    RadioButton rbSexualMan;
    RadioButton rbSexualWoman;
    RadioGroup rgSexual;
    ClearEditText editReceiverPhone;
    LinearLayout linearChooseReceiverAddress;
    TextView addressDetailsTv;
    ClearEditText editDetailAddress;
    RadioButton rbAddressTagFamily;
    RadioButton rbAddressTagCompany;
    RadioButton rbAddressTagSchool;
    RadioButton rbAddressTagOther;
    RadioGroup rgAddressTags;
    CheckBox cbDefaultAddress;
    Button btnSaveAddress;
    CheckBox cbReceiverName;
    CheckBox cbReceiverPhone;
    CheckBox cbAddress;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        editReceiverName = (ClearEditText) findViewById(R.id.editReceiverName);
        rbSexualMan = (RadioButton) findViewById(R.id.rb_sexual_man);
        rbSexualWoman = (RadioButton) findViewById(R.id.rb_sexual_woman);
        rgSexual = (RadioGroup) findViewById(R.id.rg_sexual);
        editReceiverPhone = (ClearEditText) findViewById(R.id.editReceiverPhone);
        addressDetailsTv = (TextView) findViewById(R.id.address_details_tv);
        linearChooseReceiverAddress = (LinearLayout) findViewById(R.id.linearChooseReceiverAddress);
        editDetailAddress = (ClearEditText) findViewById(R.id.editDetailAddress);
        rbAddressTagFamily = (RadioButton) findViewById(R.id.rb_address_tag_family);
        rbAddressTagCompany = (RadioButton) findViewById(R.id.rb_address_tag_company);
        rbAddressTagSchool = (RadioButton) findViewById(R.id.rb_address_tag_school);
        rbAddressTagOther = (RadioButton) findViewById(R.id.rb_address_tag_other);
        rgAddressTags = (RadioGroup) findViewById(R.id.rg_address_tags);
        cbDefaultAddress = (CheckBox) findViewById(R.id.cb_default_address);
        btnSaveAddress = (Button) findViewById(R.id.btn_save_address);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        cbReceiverName = findViewById(R.id.cbReceiverName);
        cbReceiverPhone = findViewById(R.id.cbReceiverPhone);
        cbAddress = findViewById(R.id.cbAddress);

        // Only these two views react to clicks. The cbReceiverName, cbReceiverPhone and cbAddress
        // boxes are error markers that onClick sets by code.
        btnSaveAddress.setOnClickListener(this);
        addressDetailsTv.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化title
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);

        // The key must match the one written by open and openFromPayOrder. A missing extra means
        // add mode.
        addressBean = (AddressBean) getIntent().getSerializableExtra("Default_Address");
        if (addressBean == null) {
            centerTitle.setText("添加地址");
            isEdit = false;

            // Defaults make updateUI check the "man" radio (gender 1) and the "Other" tag radio
            // for a new address.
            addressBean = new AddressBean();
            addressBean.setReceiverGender(1);
            addressBean.setTag("OTHERS");
        } else {
            centerTitle.setText("编辑地址");
            isEdit = true;
        }

        updateUI(addressBean);
    }

    private void updateUI(AddressBean addressBean) {
        if (addressBean == null) return;

        editReceiverName.setText(addressBean.getReceiverName());
        // Any gender value other than 1, including 0, checks the "woman" radio.
        if (addressBean.getReceiverGender() == 1) {
            rbSexualMan.setChecked(true);
        } else {
            rbSexualWoman.setChecked(true);
        }

        editReceiverPhone.setText(addressBean.getReceiverMobileNumber());
        String province = addressBean.getProvince();
        String city = addressBean.getCity();
        String district = addressBean.getDistrict();
        addressDetailsTv.setText(formAddressArea(province, city, district));
        // Copying the stored region into these fields lets an edit be saved without reopening the
        // picker; the province, city, district and code that were loaded are sent back as they
        // were.
        mProvince = addressBean.getProvince();
        mCity = addressBean.getCity();
        mDistrict = addressBean.getDistrict();
        mAddressCode = addressBean.getAddressCode();
        editDetailAddress.setText(addressBean.getStreet());

        String tag = addressBean.getTag();
        // A null tag becomes "" because a switch on a null String throws NullPointerException. ""
        // and any unknown tag fall to the default branch and check "Other".
        tag = tag == null ? "" : tag;
        switch (tag) {
            case "HOME":
                rbAddressTagFamily.setChecked(true);
                break;
            case "COMPANY":
                rbAddressTagCompany.setChecked(true);
                break;
            case "SCHOOL":
                rbAddressTagSchool.setChecked(true);
                break;
            case "OTHERS":
            default:
                rbAddressTagOther.setChecked(true);
                break;
        }

        // The bean's default flag is read as a boolean here, while saveAddress writes it as 1 or
        // 0.
        cbDefaultAddress.setChecked(addressBean.getIsDefault());
    }

    @Override
    public AddUpdateAddressPresenter newP() {
        return new AddUpdateAddressPresenter();
    }

    /**
     * 获取到选择的地址
     */
    private String mProvince;
    /**
     * Only updateUI assigns mAddressCode. The picker callback replaces the three names but leaves
     * the code as it was loaded, or null in add mode.
     */
    private String mCity;
    private String mDistrict;
    private String mAddressCode;


    @Override
    public void onClick(View v) {
        // A fast repeat click on the same view is dropped, so one tap cannot open two dialogs or
        // submit twice.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.address_details_tv:
                // A new dialog is built on every tap. Its callback updates both the visible text
                // and the region fields that saveAddress reads.
                ChangeAddressDialog changeAddressDialog = new ChangeAddressDialog(this);
                changeAddressDialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        addressDetailsTv.setText(formAddressArea(province, city, area));
                        mProvince = province;
                        mCity = city;
                        mDistrict = area;
                    }
                });
                changeAddressDialog.showAddressDefault();
                changeAddressDialog.show();
                break;
            case R.id.btn_save_address:
                // All three markers are cleared first, so after validation at most one is checked:
                // the one for the section that failed this time.
                cbReceiverName.setChecked(false);
                cbReceiverPhone.setChecked(false);
                cbAddress.setChecked(false);

                // A non-null result names the section that failed. Null means the data was
                // submitted, or that the detail-address check failed, which marks nothing.
                CheckBox cb = saveAddress();
                if (cb != null) {
                    cb.setChecked(true);
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: name (non-empty, at most 12 chars, no
     * emoji), phone (non-empty and matching isMobileExact), displayed area text, stored region,
     * then street (non-empty, at most 120 chars, no emoji). For example, a 13-char name shows a
     * toast and returns cbReceiverName before the phone is read. Only when every check passes is
     * the presenter called.
     */
    private CheckBox saveAddress() {
        AddressBean modifyAddressBean = new AddressBean();
        String receiverName = editReceiverName.getText().toString();
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtil.showShort("请填写收货人姓名");
            return cbReceiverName;
        }
        // length() counts UTF-16 units, so a character outside the BMP counts as 2.
        if (receiverName.length() > 12) {
            ToastUtil.showShort("收货人姓名最多12个字");
            return cbReceiverName;
        }
        if (StringUtils.hasEmoji(receiverName)) {
            Toast.makeText(context, "收货人不能含有表情", Toast.LENGTH_SHORT).show();
            return cbReceiverName;
        }
        modifyAddressBean.setReceiverName(receiverName);

        String receiverPhone = editReceiverPhone.getText().toString();
        if (TextUtils.isEmpty(receiverPhone) || !RegexUtils.isMobileExact(receiverPhone)) {
            ToastUtil.showShort("请正确填写收货人电话");
            return cbReceiverPhone;
        }
        modifyAddressBean.setReceiverMobileNumber(receiverPhone);

        // The area text is only ever set through formAddressArea, so it is empty exactly when
        // province, city and district are all empty.
        String receiverAddress = addressDetailsTv.getText().toString();
        if (TextUtils.isEmpty(receiverAddress)) {
            ToastUtil.showShort("请选择收货人地址");
            return cbAddress;
        }
        if (StringUtils.hasEmoji(receiverAddress)) {
            Toast.makeText(context, "收货人地址不能含有表情", Toast.LENGTH_SHORT).show();
            return cbAddress;
        }

        modifyAddressBean.setAddressCode(mAddressCode);
        modifyAddressBean.setProvince(mProvince);
        modifyAddressBean.setCity(mCity);
        modifyAddressBean.setDistrict(mDistrict);

        String province = mProvince;
        String city = mCity;
        String area = mDistrict;
        // Re-checks the stored fields, which can differ from the displayed text that was just
        // validated.
        if (TextUtils.isEmpty(formAddressArea(province, city, area))) {
            ToastUtil.showShort("请填写收货人地址");
            return cbAddress;
        }
        // The hint colour is reset to grey before each check and turned red only when the street
        // is empty, so the red hint from a previous failure does not stay.
        editDetailAddress.setHintTextColor(Color.parseColor("#FF888888"));
        String detailAddress = editDetailAddress.getText().toString();
        modifyAddressBean.setStreet(detailAddress);
        if (TextUtils.isEmpty(modifyAddressBean.getStreet())) {
            ToastUtil.showShort("请输入详细地址");
            editDetailAddress.setHintTextColor(Color.parseColor("#FFFC556C"));
            return null;
        }
        if (detailAddress.length() > 120) {
            ToastUtil.showShort("详细地址最多120个字");
            return null;
        }
        if (StringUtils.hasEmoji(detailAddress)) {
            Toast.makeText(context, "详细地址不能含有表情", Toast.LENGTH_SHORT).show();
            return null;
        }

        // Gender is saved as 1 when "man" is checked and 0 otherwise; the default flag is saved as
        // 1 or 0.
        modifyAddressBean.setReceiverGender(rbSexualMan.isChecked() ? 1 : 0);
        modifyAddressBean.setIsDefault(cbDefaultAddress.isChecked() ? 1 : 0);

        // Stays "" if no tag radio is checked, since the switch has no default branch.
        String tag = "";
        switch (rgAddressTags.getCheckedRadioButtonId()) {
            case R.id.rb_address_tag_family:
                tag = "HOME";
                break;
            case R.id.rb_address_tag_company:
                tag = "COMPANY";
                break;
            case R.id.rb_address_tag_school:
                tag = "SCHOOL";
                break;
            case R.id.rb_address_tag_other:
                tag = "OTHERS";
                break;
        }
        modifyAddressBean.setTag(tag);

        // Edit mode calls update and add mode calls add. The result then comes back
        // asynchronously, so this method returns null right after submitting.
        if (isEdit) {
            getP().updateAddress(modifyAddressBean);
        } else {
            getP().addAddress(modifyAddressBean);
        }
        return null;
    }

    /**
     * The non-pay-order tag 956698625 is the one CAddressManagerActivity listens for to reload its
     * list. finish runs after either post.
     */
    public void onSuccess() {
        if (isFromPayOrder) {
            RxBusImpl.get().post(new RefreshEvent(956301465));
        } else {
            RxBusImpl.get().post(new RefreshEvent(956698625));
        }
        finish();
    }

    /**
     * Returns "" when all three parts are empty. Otherwise it joins them with single spaces and
     * turns empty parts into "", so ("A", null, "C") gives "A  C" with two spaces.
     */
    public String formAddressArea(String province, String city, String area) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
            return "";
        }

        return (TextUtils.isEmpty(province) ? "" : province) + " " + (TextUtils.isEmpty(city) ? "" : city) + " " + (TextUtils.isEmpty(area) ? "" : area);
    }
}
