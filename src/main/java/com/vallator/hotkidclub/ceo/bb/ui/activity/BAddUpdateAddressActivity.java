/*
 * Add-or-edit form for a delivery address: a missing "Default_Address" extra means add mode with a
 * blank bean, otherwise edit mode filled from that bean. The launchers set the static
 * isFromPayOrder flag, which onSuccess later reads to choose which RefreshEvent to post before
 * closing. The region comes from the bean, the CEO area info, or the picker dialog, and is held in
 * mProvince/mCity/mDistrict. saveAddress checks the fields, builds a fresh AddressBean and passes
 * it to the presenter's updateAddress or addAddress.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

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
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BAddUpdateAddressPresenter;
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddUpdateAddressActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoAreaInfo;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog;
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.RegexUtils;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public class BAddUpdateAddressActivity extends BaseActivity<BAddUpdateAddressPresenter> implements View.OnClickListener{


    private boolean isEdit = false;
    /**
     * Static, so it is shared by every instance; each launcher sets it before starting, and
     * onSuccess reads whatever value was set last.
     */
    private static boolean isFromPayOrder = false;
    private AddressBean addressBean;
    /**
     * When true, the region is limited to the user's area, and in edit mode the default-address
     * box is only enabled for a matching address.
     */
    private static final String LIMIT_ADDRESS = "is_limit_address";
    private boolean isLimitAddress = false;


    public static void open(Activity activity, AddressBean address, boolean isLimitAddress) {
        isFromPayOrder = false;
        Intent intent = new Intent();
        intent.setClass(activity, BAddUpdateAddressActivity.class);
        intent.putExtra("Default_Address", address);
        intent.putExtra(LIMIT_ADDRESS,isLimitAddress);
        activity.startActivity(intent);
    }

    public static void openWithCustomer(Activity activity, AddressBean address, boolean isLimitAddress, CustomerBean customer) {
        isFromPayOrder = false;
        Intent intent = new Intent();
        intent.setClass(activity, BAddUpdateAddressActivity.class);
        intent.putExtra("isCustomer", true);
        intent.putExtra("customer", customer);
        intent.putExtra("Default_Address", address);
        intent.putExtra(LIMIT_ADDRESS,isLimitAddress);
        activity.startActivity(intent);
    }

    /**
     * 该地址来自支付订单页面
     *
     * @param address 地址信息
     */
    public static void openFromPayOrder(Activity activity, AddressBean address, boolean isLimitAddress) {
        isFromPayOrder = true;
        Intent intent = new Intent();
        // Small-B users are sent to SmallBAddUpdateAddressActivity, which gets the pay-order flag
        // as an intent extra instead of through this class's static field.
        if (LocalUserInfoManager.isSmallB()) {
            intent.setClass(activity, SmallBAddUpdateAddressActivity.class);
            intent.putExtra("isFromPayOrder",true);
        }else {
            intent.setClass(activity, BAddUpdateAddressActivity.class);
        }
        intent.putExtra("Default_Address", address);
        intent.putExtra(LIMIT_ADDRESS,isLimitAddress);
        activity.startActivity(intent);
    }

    TextView centerTitle;
    Toolbar toolbar;
    ClearEditText editReceiverName;
    //编辑状态
    TextView editDetailAddress;
    //添加状态
    ClearEditText editDetailAddress_add;
    RadioButton rbSexualMan;
    RadioButton rbSexualWoman;
    RadioGroup rgSexual;
    ClearEditText editReceiverPhone;
    TextView addressDetailsTv;
    LinearLayout linearChooseReceiverAddress;
    RadioButton rbAddressTagFamily;
    RadioButton rbAddressTagCompany;
    RadioGroup rgAddressTags;
    CheckBox cbDefaultAddress;
    Button btnSaveAddress;

    /**
     * Save reads the region from these fields, not from the text shown in addressDetailsTv.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mAddressCode;
    CheckBox cbReceiverName;
    CheckBox cbReceiverPhone;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        Intent intentGet = getIntent();
        isLimitAddress = intentGet.getBooleanExtra(LIMIT_ADDRESS,false);
        // This null check is the only thing that picks add or edit mode; isEdit and the visible
        // detail-address view follow from it.
        addressBean = (AddressBean) intentGet.getSerializableExtra("Default_Address");
        if (addressBean == null) {
            centerTitle.setText("添加地址");
            isEdit = false;
            editDetailAddress.setVisibility(View.GONE);
            editDetailAddress_add.setVisibility(View.VISIBLE);
            //默认男
            addressBean = new AddressBean();
            addressBean.setReceiverGender(1);
            addressDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.color_343434));

        } else {
            centerTitle.setText("编辑地址");
            isEdit = true;
            editDetailAddress.setVisibility(View.VISIBLE);
            editDetailAddress_add.setVisibility(View.GONE);
            addressDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.ysf_grey_999999));

        }
        // Runs in both modes; in add mode it fills the form from the blank bean, so the man radio
        // button starts checked.
        updateUI(addressBean);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        editReceiverName = findViewById(R.id.editReceiverName);
        rbSexualMan = findViewById(R.id.rb_sexual_man);
        rbSexualWoman = findViewById(R.id.rb_sexual_woman);
        rgSexual = findViewById(R.id.rg_sexual);
        editReceiverPhone = findViewById(R.id.editReceiverPhone);
        addressDetailsTv = findViewById(R.id.address_details_tv);
        linearChooseReceiverAddress = findViewById(R.id.linearChooseReceiverAddress);
        editDetailAddress = findViewById(R.id.editDetailAddress);
        editDetailAddress_add = findViewById(R.id.editDetailAddress_add);
        rbAddressTagFamily = findViewById(R.id.rb_address_tag_family);
        rbAddressTagCompany = findViewById(R.id.rb_address_tag_company);
        rgAddressTags = findViewById(R.id.rg_address_tags);
        cbDefaultAddress = findViewById(R.id.cb_default_address);
        btnSaveAddress = findViewById(R.id.btn_save_address);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        cbReceiverName = findViewById(R.id.cbReceiverName);
        cbReceiverPhone = findViewById(R.id.cbReceiverPhone);

        addressDetailsTv.setOnClickListener(this);
        btnSaveAddress.setOnClickListener(this);
    }

    /**
     * Fills every input from the bean and seeds the region fields. In limited mode it then either
     * gates the default checkbox (edit) or replaces the region with the CEO area (add).
     */
    private void updateUI(AddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        editReceiverName.setText(addressBean.getReceiverName());
        if (addressBean.getReceiverGender() == 1) {
            rbSexualMan.setChecked(true);
        } else {
            rbSexualWoman.setChecked(true);
        }
        editReceiverPhone.setText(addressBean.getReceiverMobileNumber());
        addressDetailsTv.setText(formAddressArea(addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
        mProvince = addressBean.getProvince();
        mCity = addressBean.getCity();
        mDistrict = addressBean.getDistrict();

        if (isLimitAddress) {
            // The checkbox is disabled first and only turned back on when isMatchAddress accepts
            // this bean.
            if (isEdit) {
                cbDefaultAddress.setEnabled(false);
                //地址匹配时才允许设为默认
                if (LocalUserInfoManager.isMatchAddress(addressBean)){
                    cbDefaultAddress.setEnabled(true);
                }
            } else {
                // A new limited address starts in the CEO's own area, overwriting the empty region
                // from the blank bean.
                CeoAreaInfo ceoAreaInfo = LocalUserInfoManager.getCeoAreaInfo();
                addressDetailsTv.setText(formAddressArea(ceoAreaInfo.getProvince(), ceoAreaInfo.getCity(), ceoAreaInfo.getDistrict()));
                mProvince = ceoAreaInfo.getProvince();
                mCity = ceoAreaInfo.getCity();
                mDistrict = ceoAreaInfo.getDistrict();
            }
        }

        mAddressCode = addressBean.getAddressCode();
        editDetailAddress.setText(addressBean.getStreet());
        // A null tag becomes "", so it falls to the last branch and both tag buttons are cleared.
        String tag = "";
        if (addressBean.getTag() != null) {
            tag = addressBean.getTag();
        }
        if ("WAREHOUSER".equals(tag)) {
            rbAddressTagCompany.setChecked(true);
        } else if ("STORE".equals(tag)) {
            rbAddressTagFamily.setChecked(true);
        } else {
            rbAddressTagFamily.setChecked(false);
            rbAddressTagCompany.setChecked(false);
        }
        cbDefaultAddress.setChecked(addressBean.getIsDefault());
    }

    @Override
    public BAddUpdateAddressPresenter newP() {
        return new BAddUpdateAddressPresenter();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks are dropped, so one tap cannot send two saves.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_save_address:
                // Both marker checkboxes are cleared, and then only the one saveAddress returns is
                // checked to point at the bad field.
                cbReceiverName.setChecked(false);
                cbReceiverPhone.setChecked(false);
                CheckBox mCheckBox = saveAddress();
                if (mCheckBox != null) {
                    mCheckBox.setChecked(true);
                }
                break;
            case R.id.address_details_tv:
                // The region picker opens only in add mode; an edited address keeps its region.
                if (!isEdit) {
                    ChangeAddressDialog mChangeAddressDialog = new ChangeAddressDialog(this);
                    mChangeAddressDialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                        @Override
                        public void onClick(String province, String city, String area) {

                            addressDetailsTv.setText(formAddressArea(province, city, area));
                            mProvince = province;
                            mCity = city;
                            mDistrict = area;

                            if (isLimitAddress) {
                                // For large-area users in limited mode, a "市辖区" city is replaced
                                // by the province name. For example, province P, city 市辖区, area A
                                // shows "P P A" and saves mCity = P.
                                if (LocalUserInfoManager.isLargeArea() && city.equals("市辖区")) {
                                    addressDetailsTv.setText(formAddressArea(province, province, area));
                                    mCity = province;
                                }
                            }

                        }

                    });

                    // Limited large-area users get the dialog preset to their stored
                    // province/city/district in CEO mode; everyone else gets the default picker.
                    if (isLimitAddress && LocalUserInfoManager.isLargeArea()) {
                        mChangeAddressDialog.setAddress(LocalUserInfoManager.getProvince(), LocalUserInfoManager.getCity(), LocalUserInfoManager.getDistrict());
                        mChangeAddressDialog.showAddressCeo();
                        mChangeAddressDialog.show();
                    } else {
                        mChangeAddressDialog.showAddressDefault();
                        mChangeAddressDialog.show();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns the marker checkbox of the name or phone field that failed. It returns null after a
     * region or street failure in add mode or after the request has been sent. The local
     * addressBean shadows the field, which still holds the bean loaded in initData.
     */
    private CheckBox saveAddress() {

        AddressBean addressBean = new AddressBean();
        String receiverName = editReceiverName.getText().toString();
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtil.showShort("请填写收货人姓名");
            return cbReceiverName;
        }
        // Length counts Java chars, so a 13-character name is rejected and 12 passes.
        if (receiverName.length() > 12) {
            ToastUtil.showShort("收货人姓名最多12个字");
            return cbReceiverName;
        }
        if (StringUtils.hasEmoji(receiverName)) {
            Toast.makeText(context, "收货人不能含有表情", Toast.LENGTH_SHORT).show();
            return cbReceiverName;
        }
        addressBean.setReceiverName(receiverName);
        String receiverPhone = editReceiverPhone.getText().toString();
        // An empty phone or one that fails isMobileExact gives the same message.
        if (TextUtils.isEmpty(receiverPhone) || !RegexUtils.isMobileExact(receiverPhone)) {
            ToastUtil.showShort("请正确填写收货人电话");
            return cbReceiverPhone;
        }
        addressBean.setReceiverMobileNumber(receiverPhone);
        if(!isEdit){//新增状态下需要检查地址
            if (TextUtils.isEmpty(addressDetailsTv.getText().toString())) {
                ToastUtil.showShort("请选择收货人地址");
                return null;
            }
        }
        // In edit mode these still hold the region loaded from the original bean.
        addressBean.setAddressCode(mAddressCode);
        addressBean.setProvince(mProvince);
        addressBean.setCity(mCity);
        addressBean.setDistrict(mDistrict);
        if(!isEdit&&TextUtils.isEmpty(formAddressArea(mProvince,mCity,mDistrict))){
            ToastUtil.showShort("请填写收货人地址");
            return null;
        }


        // Edit mode reads the read-only TextView, while add mode reads the ClearEditText. Only add
        // mode checks the street afterwards.
        String addressDetail;
        if (isEdit) {
            addressDetail = editDetailAddress.getText().toString();
        } else {
            // The hint is reset to grey on each attempt, so the red set below only stays while the
            // street is empty.
            editDetailAddress_add.setHintTextColor(Color.parseColor("#FF888888"));
            addressDetail = editDetailAddress_add.getText().toString();
        }

        addressBean.setStreet(addressDetail);

        if(!isEdit){ // 新增状态下需要如下判断
            if(TextUtils.isEmpty(addressBean.getStreet())){
                ToastUtil.showShort("请输入详细地址");
                editDetailAddress_add.setHintTextColor(Color.parseColor("#FFFC556C"));
                return null;
            } else if (addressDetail.length() > 120) {
                ToastUtil.showShort("详细地址最多120个字");
                return null;
            } else if (StringUtils.hasEmoji(addressDetail)) {
                Toast.makeText(context, "详细地址不能含有表情", Toast.LENGTH_SHORT).show();
                return null;
            }
        }

        //1为先生，0为女士
        addressBean.setReceiverGender(rbSexualMan.isChecked() ? 1 : 0);

        //默认地址
        boolean isDefaultAddress = cbDefaultAddress.isChecked();
        // The checkbox state is sent as the integer 1 or 0.
        addressBean.setIsDefault(isDefaultAddress ? 1 : 0);
        //标签
        String addressTag = null;
        // The checked button sets the tag. With none checked, the tag of the bean from initData is
        // kept, which for a new address is the blank bean's tag.
        switch (rgAddressTags.getCheckedRadioButtonId()) {
            case R.id.rb_address_tag_company:
                //公司
                addressTag = "WAREHOUSER";
                break;
            case R.id.rb_address_tag_family:
                //家
                addressTag = "STORE";
                break;
            default:
                if (this.addressBean != null) {
                    addressTag = this.addressBean.getTag();
                }
                break;
        }

        // A null tag leaves the new bean's tag unset instead of writing null.
        if (addressTag != null) {
            addressBean.setTag(addressTag);
        }
        // The mode chosen in initData decides whether the presenter updates or adds.
        if (isEdit) {
            //更新地址
            getP().updateAddress(addressBean);
        } else {
            //新增地址
            getP().addAddress(addressBean);
        }
        // Null after sending, so onClick marks no checkbox.
        return null;
    }

    /**
     * Posts one of two RefreshEvent codes, chosen by the static pay-order flag, and then closes
     * the form.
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
     * All three parts empty gives "". Otherwise the parts are joined with single spaces and empty
     * parts become blank. For example, ("P", null, "A") gives "P  A", with two spaces.
     */
    public String formAddressArea(String province, String city, String area) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
            return "";
        }
        return (TextUtils.isEmpty(province) ? "" : province) + " "
                + (TextUtils.isEmpty(city) ? "" : city) + " "
                + (TextUtils.isEmpty(area) ? "" : area);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id that bindUI looks up.
        return R.layout.activity_b_add_update_address;
    }
}
