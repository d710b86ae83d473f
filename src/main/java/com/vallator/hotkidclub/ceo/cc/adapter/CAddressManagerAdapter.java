/*
 * Binds address entries to rows showing name, phone, tag label, address and a default-address
 * checkbox, with fixed colors. The adapter registers itself as its own child-click listener. It
 * turns taps on the default, edit and delete rows into calls on an Event supplied through
 * setEvent, after filtering out fast repeated clicks.
 */
package com.vallator.hotkidclub.ceo.cc.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

public class CAddressManagerAdapter extends BaseQuickAdapter<AddressBean, MyBaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    public CAddressManagerAdapter(){
        super(R.layout.c_address_manager_fragment_item);
        // The adapter handles its own child clicks, so callers react through setEvent rather than
        // by setting a listener.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, AddressBean item) {
        // The default, edit and delete rows are registered as child-click targets here; without
        // this, onItemChildClick never receives them.
        helper.setText(R.id.tvReceiverName, item.getReceiverName())
                .setText(R.id.tvReceiverPhone, item.getReceiverMobileNumber())
                .setText(R.id.tvReceiverAddressType,getReceiverAddressType(item.getTag()))
                .setText(R.id.tvReceiverAddress,item.getAddressInfo())
                .addOnClickListener(R.id.rl_default_address)
                .setChecked(R.id.check_selcet_img,item.getIsDefault())
                .addOnClickListener(R.id.rl_edit)
                .addOnClickListener(R.id.rl_del);
        helper.setTextColor(R.id.tvReceiverName, Color.parseColor("#ff252528"));
        helper.setTextColor(R.id.tvReceiverPhone, Color.parseColor("#ff252528"));
        helper.setTextColor(R.id.tvReceiverAddressType, Color.parseColor("#FC556C"));
        helper.setBackgroundRes(R.id.tvReceiverAddressType,R.drawable.tv_radius_bound_red);
        helper.setTextColor(R.id.tvReceiverAddress, Color.parseColor("#ff878787"));
        helper.setTextColor(R.id.tv_default_address, Color.parseColor("#ff555555"));
        CheckBox checkBox = helper.getView(R.id.check_selcet_img);
        // Only default items get the selector drawable; other rows keep whatever button drawable
        // the checkbox view already has.
        if (item.getIsDefault()){
            checkBox.setButtonDrawable(R.drawable.selector_address_manager);
        }
    }


    /**
     * Maps the address tag to its display label. A null tag and any unrecognised tag fall back to
     * the same label as OTHERS.
     */
    private String getReceiverAddressType(String type){
        if (type==null){
            return "其他";
        }

        if (type.equals("HOME")){
            return "家" ;
        }else if (type.equals("COMPANY")){
            return "公司" ;
        }else if (type.equals("OTHERS")){
            return "其他" ;
        }else if (type.equals("SCHOOL")){
            return "学校" ;
        }else {
            return "其他" ;
        }
    }


    private Event mEvent;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeated taps are dropped before any callback runs.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        AddressBean item = mData.get(position);
        // Each branch calls Event only when one has been set through setEvent; otherwise the tap
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_default_address:
                if (mEvent != null) {
                    mEvent.onUpdateDefaultAddress(item);
                }
                break;
            case R.id.rl_edit:
                if (mEvent != null) {
                    mEvent.onClickEditAddress(item);
                }
                break;
            case R.id.rl_del:
                if (mEvent != null) {
                    mEvent.onClickDelAddress(item);
                }
                break;

            default:
                break;
        }
    }

    public void setEvent(Event event) {
        this.mEvent = event;
    }

    /**
     * Callbacks for the three row actions, each given the tapped AddressBean.
     */
    public interface Event {
        /**
         * 点击编辑地址
         */
        void onClickEditAddress(AddressBean item);

        /**
         * 点击删除地址
         */
        void onClickDelAddress(AddressBean item);

        /**
         * Called when the default-address row of an item is tapped.
         */
        void onUpdateDefaultAddress(AddressBean item);
    }
}
