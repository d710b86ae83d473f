/*
 * Models one delivery address: location parts, receiver, default flag and status, the rejection,
 * modificationId and memberUpdateFlowId values, and warehouse data such as photos, coordinates,
 * area and coverage list. Almost every getter returns its field unchanged, but a few translate
 * values. getIsDefault turns the int flag into a boolean, getTowns and getHasInterlockSystem
 * replace null, and getAddressInfo joins the location parts into one line. The tag constants come
 * in two parallel sets, Chinese display labels and upper-case codes. The tag field holds whatever
 * string it is given, and no conversion between the two sets happens here.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    public static final String TAG_STORE_ZH = "门店";
    public static final String TAG_COMPANY_ZH = "公司";
    public static final String TAG_SCHOOL_ZH = "学校";
    public static final String TAG_FAMILY_ZH = "家";
    public static final String TAG_OTHERS_ZH = "其他";
    public static final String TAG_WAREHOUSE_ZH = "仓库";
    /**
     * Codes compare as exact strings; TAG_FAMILY holds "HOME" and TAG_WAREHOUSE holds
     * "WAREHOUSER", so matching must use these constants rather than their names.
     */
    public static final String TAG_STORE = "STORE";
    public static final String TAG_COMPANY = "COMPANY";
    public static final String TAG_SCHOOL = "SCHOOL";
    public static final String TAG_FAMILY = "HOME";
    public static final String TAG_OTHERS = "OTHERS";
    public static final String TAG_WAREHOUSE = "WAREHOUSER";

    /**
     * An unset receiverGender reads as 0, which is the same value as GENDER_WOMAN, so a missing
     * gender cannot be told apart from a woman by value alone.
     */
    public static final int GENDER_MAN = 1;
    public static final int GENDER_WOMAN = 0;

    /**
     * DEFAULT_Y and DEFAULT_N are the values setIsDefault expects; getIsDefault compares against
     * the literal 1 rather than these constants.
     */
    public static final int DEFAULT_Y = 1;
    public static final int DEFAULT_N = 0;

    private String addressCode;//地址ID
    private String tag;//地址标签
    private int isDefault;//是否默认地址：1：默认地址 0：其它地址
    private String memberKey;//会员ID
    private String province;//省
    private String city;//市
    private String district;//区
    private String towns;//镇
    private String street;
    private String receiverName;//收货人
    private String receiverMobileNumber;//手机号
    /**
     * Plain int with no matching constants here; 0 until set.
     */
    private int status;//地址状态
    private int receiverGender;//收货人性别
    private String expectedDate;//期望收货日期
    private String rejection;
    private String modificationId;
    private String productGroupId;
    /**
     * Boxed and null until setSelect is called; getSelect returns that null, so unboxing it to
     * boolean in a caller would throw NullPointerException.
     */
    private Boolean isSelect;
    private int updateType;
    private String memberUpdateFlowId;
    private String receiverSealPhotoUrl;
    private String warehouseProofPhotoUrl;
    private String warehouseDoorPhotoUrl;
    private String warehouseLongitude;
    private String warehouseLatitude;
    private String warehouseName;
    private String warehouseArea;
    /**
     * Both are boxed; getHasInterlockSystem maps null to false, while
     * getReadOnlyInterlockSystemAddress returns null as is.
     */
    private Boolean hasInterlockSystem;
    private Boolean readOnlyInterlockSystemAddress;
    /**
     * Returned and stored by reference, with no copy and no null replacement.
     */
    private List<String> warehouseCoverages;
    private int marketLevel;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every field at its Java default: strings, lists and boxed Booleans null, ints 0.
     */
    public AddressBean() {
    }

    /**
     * Fills only the location, receiver and key fields; tag, expectedDate and the warehouse fields
     * stay null, and isDefault, status, receiverGender, updateType and marketLevel stay 0.
     */
    public AddressBean(String addressCode, String memberKey, String province, String city, String district,
                       String towns, String street, String receiverName, String receiverMobileNumber) {
        this.addressCode = addressCode;
        this.memberKey = memberKey;
        this.province = province;
        this.city = city;
        this.district = district;
        this.towns = towns;
        this.street = street;
        this.receiverName = receiverName;
        this.receiverMobileNumber = receiverMobileNumber;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns true only when the stored int is exactly 1; 0, a negative value or 2 all read as
     * false, so a value set as 2 is reported as not default.
     */
    public boolean getIsDefault() {
        return isDefault == 1;
    }

    /**
     * Accepts any int; only 1 makes getIsDefault true.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Unlike the other string getters, maps a null towns to "", so callers can concatenate it
     * directly; getAddressInfo reads the field itself, not this getter.
     */
    public String getTowns() {
        return (towns == null) ? "" : towns;
    }

    public void setTowns(String towns) {
        this.towns = towns;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobileNumber() {
        return receiverMobileNumber;
    }

    public void setReceiverMobileNumber(String receiverMobileNumber) {
        this.receiverMobileNumber = receiverMobileNumber;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    /**
     * 1男
     * 0女
     */
    public int getReceiverGender() {
        return receiverGender;
    }

    public void setReceiverGender(int receiverGender) {
        this.receiverGender = receiverGender;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRejection() {
        return rejection;
    }

    public void setRejection(String rejection) {
        this.rejection = rejection;
    }

    public String getModificationId() {
        return modificationId;
    }

    public void setModificationId(String modificationId) {
        this.modificationId = modificationId;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    /**
     * Assigns the boxed value directly, so passing null resets the selection to null.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }

    /**
     * 地址的新增 和编辑
     */

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getMemberUpdateFlowId() {
        return memberUpdateFlowId;
    }

    public void setMemberUpdateFlowId(String memberUpdateFlowId) {
        this.memberUpdateFlowId = memberUpdateFlowId;
    }

    public String getReceiverSealPhotoUrl() {
        return receiverSealPhotoUrl;
    }

    public void setReceiverSealPhotoUrl(String receiverSealPhotoUrl) {
        this.receiverSealPhotoUrl = receiverSealPhotoUrl;
    }

    public String getWarehouseProofPhotoUrl() {
        return warehouseProofPhotoUrl;
    }

    public void setWarehouseProofPhotoUrl(String warehouseProofPhotoUrl) {
        this.warehouseProofPhotoUrl = warehouseProofPhotoUrl;
    }

    public int getMarketLevel() {
        return marketLevel;
    }

    public void setMarketLevel(int marketLevel) {
        this.marketLevel = marketLevel;
    }

    public List<String> getWarehouseCoverages() {
        return warehouseCoverages;
    }

    public void setWarehouseCoverages(List<String> warehouseCoverages) {
        this.warehouseCoverages = warehouseCoverages;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Boolean getHasInterlockSystem() {
        return hasInterlockSystem == null ? false : hasInterlockSystem;
    }

    public void setHasInterlockSystem(Boolean hasInterlockSystem) {
        this.hasInterlockSystem = hasInterlockSystem;
    }

    public Boolean getReadOnlyInterlockSystemAddress() {
        return readOnlyInterlockSystemAddress;
    }

    public void setReadOnlyInterlockSystemAddress(Boolean readOnlyInterlockSystemAddress) {
        this.readOnlyInterlockSystemAddress = readOnlyInterlockSystemAddress;
    }

    public String getWarehouseArea() {
        return warehouseArea;
    }

    public void setWarehouseArea(String warehouseArea) {
        this.warehouseArea = warehouseArea;
    }

    public String getWarehouseDoorPhotoUrl() {
        return warehouseDoorPhotoUrl;
    }

    public void setWarehouseDoorPhotoUrl(String warehouseDoorPhotoUrl) {
        this.warehouseDoorPhotoUrl = warehouseDoorPhotoUrl;
    }

    public String getWarehouseLongitude() {
        return warehouseLongitude;
    }

    public void setWarehouseLongitude(String warehouseLongitude) {
        this.warehouseLongitude = warehouseLongitude;
    }

    public String getWarehouseLatitude() {
        return warehouseLatitude;
    }

    public void setWarehouseLatitude(String warehouseLatitude) {
        this.warehouseLatitude = warehouseLatitude;
    }

    /**
     * Joins province, city, district, towns and street, adding a space after each of the first
     * four that is present and skipping null parts. For example, province "Guangdong", city
     * "Shenzhen", district null, towns null and street "Road 8" give "Guangdong Shenzhen Road 8".
     * If street is null the result ends with a space, and if all five are null it is empty.
     */
    public String getAddressInfo() {
        StringBuilder sb = new StringBuilder();
        // Each part is tested against null only, so a non-null empty part still adds a separator
        // space.
        if (province != null) {
            sb.append(province);
            sb.append(" ");
        }
        if (city != null) {
            sb.append(city);
            sb.append(" ");
        }
        if (district != null) {
            sb.append(district);
            sb.append(" ");
        }
        if (towns != null) {
            sb.append(towns);
            sb.append(" ");
        }
        if (street != null) {
            sb.append(street);
        }
        return sb.toString();
    }
}
