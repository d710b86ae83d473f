/*
 * A serializable data holder for one member's profile, identifiers, group-switch settings and job
 * state, filled from a response and read back through its accessors. Nearly every member is a
 * plain getter/setter pair over one field, with no checks, so values are stored and returned
 * exactly as given. Three readers derive their result: getIsPartTimeJob turns null into an empty
 * string, and getIsDeadStatus and getIsTryEmp turn a string flag into a boolean by comparing it
 * with "1". Nothing is shared between instances, and the methods can be called in any order.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * Java serialization writes every field, so any non-null detailInfo or ceoArea must itself be
 * Serializable or writing fails with NotSerializableException; no serialVersionUID is declared, so
 * adding or removing a field changes the computed one.
 */
public class Member implements Serializable {
    /**
     * Referenced by its fully qualified type name here and again in getDetailInfo and
     * setDetailInfo, so all three must change together if that type moves.
     */
    private com.vallator.hotkidclub.ceo.mvp.model.response.share.DetailInfo detailInfo;
    /**
     * CEO区域信息
     */
    private CeoAreaInfo ceoArea;
    /**
     * ceo 是否开启切换模式 0否，1是
     */
    private int switchProductGroupModeFlag;
    /**
     * ceo 切换群id
     */
    private String switchProductGroupId;
    /**
     * ceo 切换群企业名称
     */
    private String switchCompanyName;
    /**
     * ceo 切换群名称
     */
    private String switchProductGroupAliasName;
    /**
     * 切换群，1:表示以前进群未修改状态，显示一个群，2：表示多个群，切换模式（旧逻辑），3 表示以前呵管群，A端专属群需要联系呵管
     */
    private int multipleGroupFlag;
    /**
     * 会员key
     */
    private String memberKey;
    /**
     * 会员类型 0：C端 4:B端
     */
    private int memberGroupType;
    /**
     * 手机号
     */
    private String mobileNumber;
    /**
     * 姓名,设置
     */
    private String name;
    /**
     * 微信昵称
     */
    private String weiXinName;
    /**
     * 是否是呵管呵护群
     */
    private int groupTypeFlag;
    /**
     * 头像
     */
    private String headImage;
    /**
     * 头像图片名 图片名为空则不再用http去请求图片
     */
    private String imageName;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 性别
     */
    private String gender;
    /**
     * 会员状态
     */
    private String status;
    /**
     * 入群时间
     */
    private String dobDate;
    /**
     * 是否是呵管呵护企业 0 否   1 是
     */
    private int isCEO;
    /**
     * 呵护标识
     *
     */
    private int isB;
    /**
     * Ceo key
     */
    private int ceoKey;
    /**
     * 企业渠道
     */
    private String storeChannel;
    /**
     * 企业门店
     */
    private String storeName;
    /**
     * 用户身份标识（用户的唯一标识）
     */
    private String openId;
    /**
     * 企业id
     */
    private String code;
    /**
     * 微信unionID
     */
    private String unionId;

    /**
     * 员工id
     */
    private String empId;

    /**
     * 微信小程序open_id
     */
    private String openIdXCX;
    /**
     * 微信公众号open_id
     */
    private String openIdGZH;
    /**
     * 渠道物料id
     */
    private String channelId;

    /**
     * Undocumented int; like every primitive field here it reads as 0 until a setter runs.
     */
    private int channelType;

    /**
     * 对接业务标识（默认为0） 10：热性知食
     */
    private int businessCode;
    /**
     * 准分时兼职说明(0:不是兼职；1:是兼职)
     */
    private String isPartTimeJob;
    /**
     * 状态标识，"1" 时 getIsDeadStatus 返回 true
     */
    private String deadStatus;

    /**
     * 是否试用员工，"1" 表示是
     */
    private String isTryEmp;
    /**
     * 是否在签约期内
     */
    private String contractJobFlag;
    /**
     * 签约企业名称
     */
    private String contractJobCompanyName ;
    /**
     * 上岗日期
     */
    private String workDate;
    /**
     * 最后的离职时间（yyyy-MM-dd）,如果为空字符串说明没离职
     */
    private String lastDepartureTime;
    /**
     * 离职标识（true：已离职，false：未离职）
     */
    private Boolean departureFlag;
    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * Returns the held reference itself, so a caller that changes the returned object changes this
     * Member's detail too.
     */
    public com.vallator.hotkidclub.ceo.mvp.model.response.share.DetailInfo getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(com.vallator.hotkidclub.ceo.mvp.model.response.share.DetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public CeoAreaInfo getCeoArea() {
        return ceoArea;
    }

    public void setCeoArea(CeoAreaInfo ceoArea) {
        this.ceoArea = ceoArea;
    }

    /**
     * An unset value reads as 0, which by the field's documented codes means switch mode is off.
     */
    public int getSwitchProductGroupModeFlag() {
        return switchProductGroupModeFlag;
    }

    public void setSwitchProductGroupModeFlag(int switchProductGroupModeFlag) {
        this.switchProductGroupModeFlag = switchProductGroupModeFlag;
    }

    public String getSwitchProductGroupId() {
        return switchProductGroupId;
    }

    public void setSwitchProductGroupId(String switchProductGroupId) {
        this.switchProductGroupId = switchProductGroupId;
    }

    public String getSwitchCompanyName() {
        return switchCompanyName;
    }

    public void setSwitchCompanyName(String switchCompanyName) {
        this.switchCompanyName = switchCompanyName;
    }

    public String getSwitchProductGroupAliasName() {
        return switchProductGroupAliasName;
    }

    public void setSwitchProductGroupAliasName(String switchProductGroupAliasName) {
        this.switchProductGroupAliasName = switchProductGroupAliasName;
    }

    /**
     * Defaults to 0, which is none of the documented values 1, 2 or 3, so callers that branch on
     * this flag need a case for it.
     */
    public int getMultipleGroupFlag() {
        return multipleGroupFlag;
    }

    public void setMultipleGroupFlag(int multipleGroupFlag) {
        this.multipleGroupFlag = multipleGroupFlag;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    /**
     * Because the default is 0 and 0 is documented as C-side, a member whose type was never set
     * reads as C-side rather than B-side (4).
     */
    public int getMemberGroupType() {
        return memberGroupType;
    }

    public void setMemberGroupType(int memberGroupType) {
        this.memberGroupType = memberGroupType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Both getName and getWeiXinName can return null independently; neither falls back to the
     * other or to nickname.
     */
    public String getName() {
        return name;
    }
    //微信昵称
    public String getWeiXinName() {
        return weiXinName;
    }

    public void setWeiXinName(String weiXinName) {
        this.weiXinName = weiXinName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDobDate() {
        return dobDate;
    }

    public void setDobDate(String dobDate) {
        this.dobDate = dobDate;
    }

    /**
     * Only 0 and 1 are documented, but the setter accepts any int and stores it unchanged.
     */
    public int getIsCEO() {
        return isCEO;
    }

    public void setIsCEO(int isCEO) {
        this.isCEO = isCEO;
    }

    public int getIsB() {
        return isB;
    }

    public void setIsB(int isB) {
        this.isB = isB;
    }

    /**
     * Unlike memberKey, which is a String, ceoKey is a primitive int and defaults to 0 when
     * absent.
     */
    public int getCeoKey() {
        return ceoKey;
    }

    public void setCeoKey(int ceoKey) {
        this.ceoKey = ceoKey;
    }

    public String getStoreChannel() {
        return storeChannel;
    }

    public void setStoreChannel(String storeChannel) {
        this.storeChannel = storeChannel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getOpenIdXCX() {
        return openIdXCX;
    }

    public void setOpenIdXCX(String openIdXCX) {
        this.openIdXCX = openIdXCX;
    }

    public String getOpenIdGZH() {
        return openIdGZH;
    }

    public void setOpenIdGZH(String openIdGZH) {
        this.openIdGZH = openIdGZH;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * The primitive default of 0 matches the documented default business code, so an unset value
     * and an explicit 0 cannot be told apart.
     */
    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Never returns null: an unset or null field yields "", while any other value, including "0"
     * or "1", comes back unchanged; the setter still stores null as given.
     */
    public String getIsPartTimeJob() {
        return isPartTimeJob == null ? "" : isPartTimeJob;
    }

    public void setIsPartTimeJob(String isPartTimeJob) {
        this.isPartTimeJob = isPartTimeJob;
    }

    /**
     * Comparing from the literal side avoids a NullPointerException when deadStatus is null; only
     * the exact string "1" gives true, so null, "", "0" or " 1" all give false.
     */
    public boolean getIsDeadStatus() {
        return "1".equals(deadStatus);
    }

    public String getContractJobFlag() {
        return contractJobFlag;
    }

    public void setContractJobFlag(String contractJobFlag) {
        this.contractJobFlag = contractJobFlag;
    }

    public String getContractJobCompanyName() {
        return contractJobCompanyName;
    }

    public void setContractJobCompanyName(String contractJobCompanyName) {
        this.contractJobCompanyName = contractJobCompanyName;
    }

    /**
     * Stores the raw string; there is no getter for it, so it is only ever read back through
     * getIsDeadStatus as a boolean.
     */
    public void setDeadStatus(String deadStatus) {
        this.deadStatus = deadStatus;
    }

    /**
     * Same rule as getIsDeadStatus: true only for exactly "1", false for null or anything else.
     */
    public boolean getIsTryEmp() {
        return "1".equals(isTryEmp);
    }

    /**
     * Keeps the raw string; callers can only see the boolean derived by getIsTryEmp.
     */
    public void setIsTryEmp(String isTryEmp) {
        this.isTryEmp = isTryEmp;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    /**
     * Returned without normalising, so besides a date or the documented empty string it can also
     * be null when never set.
     */
    public String getLastDepartureTime() {
        return lastDepartureTime;
    }

    public void setLastDepartureTime(String lastDepartureTime) {
        this.lastDepartureTime = lastDepartureTime;
    }

    /**
     * A Boolean wrapper with three states: true, false or null when never set; auto-unboxing a
     * null result into a boolean throws a NullPointerException.
     */
    public Boolean getDepartureFlag() {
        return departureFlag;
    }

    public void setDepartureFlag(Boolean departureFlag) {
        this.departureFlag = departureFlag;
    }

    public int getGroupTypeFlag() {
        return groupTypeFlag;
    }

    public void setGroupTypeFlag(int groupTypeFlag) {
        this.groupTypeFlag = groupTypeFlag;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
