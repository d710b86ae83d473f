/*
 * Binds AddressBean items to the address-manager row layout and sends taps on a row's child views
 * to one Event callback. convert fills in the name, phone, address and default checkbox, and
 * decides whether to show a store or warehouse badge. It then styles the row by user role.
 * Directors always get the normal styling. When the limit flag is set, large-area users see rows
 * that pass isMatchAddress in normal styling and all other rows muted. The adapter registers
 * itself as its own child-click listener, so the host only needs to call setEvent.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

public class BAddressManagerAdapter extends BaseQuickAdapter<AddressBean, MyBaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * When true and the user is large-area, rows that fail the address match are drawn muted. It
     * is read during convert, so it only affects rows bound after it is set.
     */
    private boolean isLimtAdress =  false;
    public void setLimtAdress(boolean limtAdress) {
        isLimtAdress = limtAdress;
    }

    public BAddressManagerAdapter() {
        super(R.layout.b_address_manager_fragment_item);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, AddressBean bean) {

        helper.setText(R.id.tvReceiverName,bean.getReceiverName());
        helper.setText(R.id.tvReceiverPhone,bean.getReceiverMobileNumber());
        String receiverAddressType = getReceiverAddressType(bean.getTag());
        // Tag STORE maps to 门店 and WAREHOUSER to 仓库. Only these two labels are written into the
        // badge. A null tag or any other tag becomes 其他, and the badge is given false instead.
        if (receiverAddressType.equals("门店")
                || receiverAddressType.equals("仓库")){
            helper.setGone(R.id.tvReceiverAddressType,true);
            helper.setText(R.id.tvReceiverAddressType,receiverAddressType);
        }else {
            helper.setGone(R.id.tvReceiverAddressType,false);
        }

        helper.setText(R.id.tvReceiverAddress,bean.getAddressInfo());
        helper.addOnClickListener(R.id.rl_default_address);
        helper.setChecked(R.id.check_selcet_img,bean.getIsDefault());
        helper.addOnClickListener(R.id.rl_edit);
        helper.addOnClickListener(R.id.rl_del);

        // Runs after the tag logic, so for small-B users the badge call always receives false,
        // whatever the tag is.
        if (LocalUserInfoManager.isSmallB()){
            helper.setGone(R.id.tvReceiverAddressType,false);
        }
        //LEADER可以正常选择
        if (LocalUserInfoManager.isDirector()){
            setSelectItem(helper, bean);
        }else if (isLimtAdress && LocalUserInfoManager.isLargeArea()){
            if (LocalUserInfoManager.isMatchAddress(bean)){
                setSelectItem(helper, bean);
            }else {
                helper.setTextColor(R.id.tvReceiverName, Color.parseColor("#A9A9AA"));
                helper.setTextColor(R.id.tvReceiverPhone, Color.parseColor("#A9A9AA"));
                helper.setTextColor(R.id.tvReceiverAddressType, Color.parseColor("#A9A9AA"));
                helper.setBackgroundRes(R.id.tvReceiverAddressType, R.drawable.tv_radius_bound_addreee_type_gray);
                helper.setTextColor(R.id.tvReceiverAddress, Color.parseColor("#C8C8C8"));
                helper.setTextColor(R.id.tv_default_address, Color.parseColor("#C8C8C8"));
                CheckBox imageView = helper.getView(R.id.check_selcet_img);
                // Muted rows change the checkbox drawable: the grey selector for the default
                // address, and the normal selector otherwise.
                if (bean.getIsDefault()){
                    imageView.setButtonDrawable(R.drawable.selector_address_manager_gray);
                }else {
                    imageView.setButtonDrawable(R.drawable.selector_address_manager);
                }
            }
        }
    }

    /**
     * Resets the normal text colours and the red badge background. Rows are recycled, so a view
     * may still carry muted colours from an earlier bind.
     */
    private void setSelectItem(MyBaseViewHolder helper,AddressBean bean) {
        helper.setTextColor(R.id.tvReceiverName, Color.parseColor("#ff252528"));
        helper.setTextColor(R.id.tvReceiverPhone, Color.parseColor("#ff252528"));
        helper.setTextColor(R.id.tvReceiverAddressType, Color.parseColor("#FC556C"));
        helper.setBackgroundRes(R.id.tvReceiverAddressType, R.drawable.tv_radius_bound_red);
        helper.setTextColor(R.id.tvReceiverAddress, Color.parseColor("#ff878787"));
        helper.setTextColor(R.id.tv_default_address, Color.parseColor("#ff555555"));
        CheckBox imageView = helper.getView(R.id.check_selcet_img);
        if (bean.getIsDefault()){
            imageView.setButtonDrawable(R.drawable.selector_address_manager);
        }else {
            imageView.setButtonDrawable(R.drawable.selector_address_manager);
        }
    }

    /**
     * The null check comes first so equals is never called on a null tag.
     */
    private String  getReceiverAddressType(String type){
        if (type == null){
            return "其他";
        }
        if (type.equals("STORE")){
            return "门店";
        }else if (type.equals("WAREHOUSER")){
            return "仓库";
        }else {
            //不展示
            return "其他";
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that DoubleCLickUtils reports as a fast repeat on the same view is dropped before
        // the row is looked up.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        // position indexes mData directly. Every case does nothing when no Event has been set.
        AddressBean bean = mData.get(position);
        switch (view.getId()) {
            case R.id.rl_default_address:
                if (event != null) {
                    event.onUpdateDefaultAddress(bean);
                }
                break;
            case R.id.rl_del:
                if (event != null) {
                    event.onClickDelAddress(bean);
                }
                break;
            case R.id.rl_edit:
                if (event != null) {
                    event.onClickEditAddress(bean);
                }
                break;
            default:
                break;
        }
    }

    private Event event;

    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * Implemented by the host. Each method receives the AddressBean of the tapped row.
     */
    public interface Event {
        void onClickDelAddress(AddressBean bean);

        void onUpdateDefaultAddress(AddressBean bean);

        void onClickEditAddress(AddressBean bean);
    }
}
