/*
 * Carries an address list response: the AddressBean entries together with button,
 * customerAddressType and regionSystemManager values. All fields are set and read through plain
 * accessors with no defaults beyond Java's, so addresses is null, not empty, until setAddresses
 * runs.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class AddressBeanList implements Serializable {

    //判断当前页面按钮展示
    private int button;

    private int customerAddressType;

    private String regionSystemManager;

    /**
     * Held by reference; setAddresses does not copy the list.
     */
    private List<AddressBean> addresses;

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public List<AddressBean> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressBean> addresses) {
        this.addresses = addresses;
    }

    public int getCustomerAddressType() {
        return customerAddressType;
    }

    public void setCustomerAddressType(int customerAddressType) {
        this.customerAddressType = customerAddressType;
    }

    public String getRegionSystemManager() {
        return regionSystemManager;
    }

    public void setRegionSystemManager(String regionSystemManager) {
        this.regionSystemManager = regionSystemManager;
    }
}
