package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The area a CEO serves: its region (province, city, district, town), the area's name and code,
 * the branch company in charge, and whether it is a large area.
 */
public class CeoAreaInfo implements Serializable {
    private String province;
    private String city;
    private String district;
    private String town;
    private String area;
    private String areaCode;
    private String branchCompany;
    private boolean isLargeArea;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBranchCompany() {
        return branchCompany;
    }

    public boolean isLargeArea() {
        return isLargeArea;
    }

    public void setIsLargeArea(boolean isLargeArea) {
        this.isLargeArea = isLargeArea;
    }
}
