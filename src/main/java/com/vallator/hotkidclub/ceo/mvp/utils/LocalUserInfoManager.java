/*
 * Caches the logged-in member's profile and derived role flags in the inherited `mmkv` store, and
 * answers role, job, group and area questions from those cached values. `login` (and `update`,
 * which calls it) spreads one `Member` over many keys: the member as JSON, a login flag, the CEO
 * and member keys, channel fields, the business code, the job code, the group type and the area
 * and organization JSON. Every getter reads the store again rather than a field, so its result
 * reflects the last login. Before any login, each getter returns its decode default, such as 0,
 * false, an empty string or a new empty object. Several flags are computed from values written
 * earlier in the same login, so the order of the steps in `login` matters.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.text.TextUtils;

import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoAreaInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.DetailInfo;

public class LocalUserInfoManager extends BaseInfoManager {

    /**
     * member_group_type:1 冲刺组
     * <p>
     * member_group_type:2 特训组
     *
     * @param member
     */
    public static void saveUserGroupType(Member member) {
        // Stored as an int. `isSpurt`, `isSpecial`, `isDirectly`, `isDairyOrPuffing` and
        // `isUnconventionalGroup` all test this value (1, 2, 3, 11 or 12, and nonzero), and 0 is
        // read back when nothing was saved.
        mmkv.encode("key_user_group_type", member.getMemberGroupType());
    }

    public static int getUserGroupType() {
       return   mmkv.decodeInt("key_user_group_type", 0);
    }

    /**
     * groupTypeFlag:是否显示组名
     *
     * @param member
     */
    public static void saveGroupTypeFlag(Member member) {
        mmkv.encode("key_user_group_type_flag", member.getGroupTypeFlag());
    }



    public static boolean isGroupTypeFlag() {
        // The raw int from the member is stored, and only the value 1 counts as true, so 0, 2 or
        // an unset key all read as false.
        return  mmkv.decodeInt("key_user_group_type_flag", 0) == 1;
    }

    /**
     * 记录用户类型
     *
     * @param type
     */
    public static void setUserType(int type) {
        mmkv.encode("key_user_type", type);
    }

    /**
     * @return 返回用户类型
     */
    public static int getUserType() {
        return mmkv.decodeInt("key_user_type", 0);
    }

    /**
     * @return 用户类型是否为0
     */
    public static boolean isGenuineUser() {
        // Because `decodeInt` falls back to 0, this also returns true when `setUserType` was never
        // called.
        return getUserType() == 0;
    }

    /**
     * 重新保存用户信息，与登录相同
     */
    public static final void update(Member member) {
        login(member);
    }

    public static void login(Member member) {
        // A null member leaves every stored value untouched, including the login flag.
        if (member == null) {
            return;
        }
        setLoginType(1);

        // The order matters. `setCEOkey` reads the CEO flag that `setMember` writes just before
        // it, and `setBindEMP` reads the flag that `setCanReviced` writes. `setCanReviced` reads
        // `GO_TO_BB` as it stands at that point; `saveCeoAreaInfo` and `saveOrganizedInfo`, which
        // may set it to true, run after it.
        LocalUserInfoManager.saveInfo(member);//保存基础信息 名字电话
        LocalUserInfoManager.setLoginStaue();//保存登录状态
        LocalUserInfoManager.setMember(member);//存入是不是ceo
        LocalUserInfoManager.setCEOkey(member);//保存ceo key
        LocalUserInfoManager.setMemberKey(member);//保存member key
        LocalUserInfoManager.setCanReviced();//是否是校园的
        LocalUserInfoManager.setBindEMP(member);//保存能否绑定员工
        LocalUserInfoManager.saveCeoAreaInfo(member);//保存ceo区域信息
        LocalUserInfoManager.saveOrganizedInfo(member);//保存组织信息
        LocalUserInfoManager.saveChannelId(member);
        LocalUserInfoManager.saveChannelName(member);
        LocalUserInfoManager.saveChannelType(member);
        LocalUserInfoManager.saveBusinessCode(member);
        LocalUserInfoManager.saveDeadStatus(member);
        // These three calls pass raw field values rather than the member, and the getters
        // interpret them later: the job code string is compared against "0" to "13", and the
        // contract flag is stored as true only for "1".
        LocalUserInfoManager.savePartJob(member.getIsPartTimeJob());
        LocalUserInfoManager.saveTryEmp(member.getIsTryEmp());
        LocalUserInfoManager.saveContractJobFlag(member.getContractJobFlag());
        LocalUserInfoManager.saveUserGroupType(member);
        LocalUserInfoManager.saveGroupTypeFlag(member);
    }


    public static void saveInfo(Member member) {
        // The whole member is serialized with Gson so that `getUseInfo` can rebuild it. Later
        // changes to the `Member` object are not stored until `login` or `update` runs again.
        String s = gson.toJson(member);
        mmkv.encode("key_user_info", s);
    }

    /**
     * 获得当前用户信息
     */
    public static Member getUseInfo() {
        // Parses the JSON on every call. When nothing is stored it returns a fresh `Member`
        // instead of null, so callers can chain getters, which then return that empty object's
        // defaults.
        String s = mmkv.decodeString("key_user_info", "");
        if (!TextUtils.isEmpty(s)) {
            Member loginResponse = gson.fromJson(s, Member.class);
            return loginResponse;
        } else {
            return new Member();
        }
    }

    /**
     * 客户名字
     */
    public static String getUserName() {
        String name;
        // Falls back to the nickname only when the name is null, so an empty name is returned as
        // it is. Each branch deserializes the stored member again.
        if (getUseInfo().getName() == null) {
            name = getUseInfo().getNickname();
        } else {
            name = getUseInfo().getName();
        }
        return name;
    }



    private static void setLoginStaue() {
        mmkv.encode("key_is_login", true);
    }

    /**
     * @return 是否登录
     */
    public static boolean isLogin() {
        return mmkv.decodeBool("key_is_login", false);
    }

    private static void setMember(Member member) {
        boolean ceo = false;
        // Only `getIsCEO() == 1` marks a CEO; any other value stores false.
        if (member.getIsCEO() == 1) {
            ceo = true;
        }
        mmkv.encode("key_is_member", ceo);
    }

    /**
     * @return 是不是ceo
     */
    @Deprecated
    public static final boolean isCEO() {
        return mmkv.decodeBool("key_is_member", false);
    }

    private static void setCEOkey(Member member) {
        String key = member.getMemberKey();
        // Non-CEO members get the fixed key "511", which is also the default in `getCeoKey`, so
        // non-CEOs and a store with no login both yield the same value.
        if (!LocalUserInfoManager.isCEO()) {
            key = "511";
        }
        mmkv.encode("key_ceo_key", key);
    }

    /**
     * 如果不是CEO默认返回511
     *
     * @return key
     */
    public static String getCeoKey() {
        return mmkv.decodeString("key_ceo_key", "511");
    }

    private static void setMemberKey(Member member) {
        String key = member.getMemberKey();
        // Replaces a null key with an empty string, which matches the empty default that
        // `getMemberKey` uses.
        if (TextUtils.isEmpty(key)) {
            key = "";
        }
        mmkv.encode("key_member_keky", key);
    }

    /**
     * @return 用户的member key，没有则为空字符串
     */
    public static final String getMemberKey() {
        return mmkv.decodeString("key_member_keky", "");
    }


    private static void setCanReviced() {
        boolean canReviced = true;
        // `isCC` is true when `GO_TO_BB` is false or unset, so this stores true exactly when that
        // flag is not true at this moment.
        if (!LocalUserInfoManager.isCC()) {//不是校园和自动贩卖应该是false
            canReviced = false;
        }
        mmkv.encode("key_is_can_reviced", canReviced);
    }

    /**
     * @return b版
     */
    public static boolean isCampusOrTerminal() {
        return mmkv.decodeBool("key_is_can_reviced", false);
    }

    /**
     * storeChannel 含 invite、ordinary、general 或者是校园自贩时可以绑定员工
     *
     * @param member
     */
    private static void setBindEMP(Member member) {
        String storeChannel = member.getStoreChannel();
        boolean canBind = false;
        if (storeChannel != null) {
            // The campus/terminal case also needs a non-null `storeChannel`, since a null channel
            // always leaves `canBind` false. Matching uses `contains`, so a channel such as
            // "invite_x" also qualifies.
            if (storeChannel.contains("invite") || LocalUserInfoManager.isCampusOrTerminal()
                    || storeChannel.contains("ordinary") || storeChannel.contains("general")) {
                canBind = true;
            }
        }
        mmkv.encode("key_is_can_binding", canBind);
    }

    /**
     * @return 可以填写邀请码
     */
    public static boolean isCanBindEMP() {
        return mmkv.decodeBool("key_is_can_binding", false);
    }

    public static void saveOrganizedInfo(Member member) {
        // Both this method and `saveCeoAreaInfo` set `GO_TO_BB` to true when their part is
        // present, but neither resets it when the part is absent. A flag or JSON stored by an
        // earlier login therefore stays.
        if (member.getDetailInfo() != null) {
            setBB(true);
            DetailInfo memberDetailInfo = member.getDetailInfo();
            String s = gson.toJson(memberDetailInfo);
            mmkv.encode("key_save_organized_info", s);
        }
    }

    public static DetailInfo getOrganizedInfo() {
        String s = mmkv.decodeString("key_save_organized_info", "");
        if (!TextUtils.isEmpty(s)) {
            DetailInfo detailInfo = gson.fromJson(s, DetailInfo.class);
            return detailInfo;
        } else {
            // Eleven empty strings give callers a non-null placeholder when no organization info
            // was saved.
            return new DetailInfo("", "", "", "", "", "", "", "", "", "", "");
        }
    }


    /**
     * 保存ceo区域信息
     *
     * @param member
     */
    public static void saveCeoAreaInfo(Member member) {
        if (member.getCeoArea() != null) {
            setBB(true);
            CeoAreaInfo ceoAreaInfo = member.getCeoArea();
            // The flag is forced to true before storing, so once an area has been saved
            // `isLargeArea` depends only on the CEO flag.
            ceoAreaInfo.setIsLargeArea(true);
            String s = gson.toJson(ceoAreaInfo);
            mmkv.encode("key_save_ceoarea_info", s);
        }
    }

    /**
     * 需要注意如果没有保存过会返回空对象
     */
    public static CeoAreaInfo getCeoAreaInfo() {
        String s = mmkv.decodeString("key_save_ceoarea_info", "");
        if (!TextUtils.isEmpty(s)) {
            CeoAreaInfo ceoAreaInfo = gson.fromJson(s, CeoAreaInfo.class);
            return ceoAreaInfo;
        } else {
            return new CeoAreaInfo();
        }
    }

    public static String getAreaName() {
        // The area info is parsed again for each call here. The value is trimmed, so an area made
        // only of spaces reads as empty.
        if (TextUtils.isEmpty(getCeoAreaInfo().getArea())) {
            return "";
        } else {
            String area = getCeoAreaInfo().getArea().trim();
            if (TextUtils.isEmpty(area)) {
                return "";
            }
            return area;
        }

    }

    /**
     * Follows the same rule as `getAreaName`: " North " becomes "North", and "   " becomes "".
     */
    public static String getBranchCompany() {
        if (TextUtils.isEmpty(getCeoAreaInfo().getBranchCompany())) {
            return "";
        } else {
            String area = getCeoAreaInfo().getBranchCompany().trim();
            if (TextUtils.isEmpty(area)) {
                return "";
            }
            return area;
        }

    }

    public static String getAreaCode() {
        if (TextUtils.isEmpty(getCeoAreaInfo().getAreaCode())) {
            return "";
        } else {
            String area = getCeoAreaInfo().getAreaCode().trim();
            if (TextUtils.isEmpty(area)) {
                return "";
            }
            return area;
        }
    }

    public static String getProvince() {
        String province = getCeoAreaInfo().getProvince();
        // Unlike city, district and town, the province is not trimmed. This matters for
        // `isMatchAddress`, which compares with `equals`.
        if (province == null || TextUtils.isEmpty(province)) {
            return "";
        } else {
            return province;
        }
    }

    public static String getCity() {
        String city = getCeoAreaInfo().getCity();
        if (city == null) {
            return "";
        }
        city = city.trim();
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        return city;
    }

    public static String getDistrict() {
        String district = getCeoAreaInfo().getDistrict();
        if (district == null) {
            return "";
        }
        district = district.trim();
        if (TextUtils.isEmpty(district)) {
            return "";
        }
        return district;
    }

    public static String getTown() {
        // Null, empty and whitespace-only towns all return an empty string.
        String town = "";
        if (getCeoAreaInfo().getTown() != null) {
            town = getCeoAreaInfo().getTown().trim();
        } else {
            return town;
        }
        if (TextUtils.isEmpty(town)) {
            return "";
        }
        return town;
    }


    public static String getChannelId() {
        // When no channel id has been stored, this returns a fixed fallback id rather than an
        // empty string.
        return mmkv.decodeString("key_user_channel_id", "B06022853001");
    }

    private static void saveChannelId(Member member) {
        mmkv.encode("key_user_channel_id", member.getChannelId());
    }

    private static void saveChannelName(Member member) {
        mmkv.encode("key_user_channel_name", member.getChannelName());
    }

    public static String getChannelName() {
        return mmkv.decodeString("key_user_channel_name", "");
    }

    public static int getChannelType() {
        // `decodeInt` without a default yields 0 for an unset key, as in `getBusinessCode`.
        return mmkv.decodeInt("key_user_channel_type");
    }

    private static void saveChannelType(Member member) {
        mmkv.encode("key_user_channel_type", member.getChannelType());
    }

    public static boolean isLargeArea() {
        // Returns the stored area flag only for CEOs; non-CEOs always get false.
        boolean isLargeArea = getCeoAreaInfo().isLargeArea();
        if (LocalUserInfoManager.isCEO()) {
            return isLargeArea;
        }
        return false;
    }


    public static boolean isMatchAddress(AddressBean address) {
        // Compares the untrimmed province and the trimmed city against the address's values. For
        // example, a stored city " Hangzhou " matches "Hangzhou". A null province or city in the
        // address makes `equals` return false.
        if (LocalUserInfoManager.getProvince().equals(address.getProvince())
                && LocalUserInfoManager.getCity().equals(address.getCity())) {
            return true;
        }
        return false;
    }

    /**
     * 保存smallb 的状态
     */
    public static void setBB(boolean isBB) {
        mmkv.encode("GO_TO_BB", isBB);
    }

    /**
     * @return 批发还是零售
     */
    @Deprecated
    public static boolean isCC() {
        boolean aBoolean = mmkv.decodeBool("GO_TO_BB", false);
        // `GO_TO_BB` true means not CC, and an unset key makes this return true.
        return !aBoolean;
    }

    /**
     * @return true: SmallB false：CEO
     */
    public static boolean isSmallB() {
        // Business code 2 is SmallB, 1 is normal business and 5 is merchant. Any other value,
        // including the unset 0, makes all three checks false.
        return getBusinessCode() == 2;
    }


    /**
     * 常规业务
     *
     * @return
     */
    public static boolean isNormalBusiness() {
        return getBusinessCode() == 1;
    }


    /**
     * 商户代表
     *
     * @return businessCode 为 5
     */
    public static boolean isMerchant() {
        return getBusinessCode() == 5;
    }


    /**
     * SmallB 或 商户代表
     *
     * @return
     */
    public static boolean isSmallOrMerchant() {
        return isSmallB() || isMerchant();
    }

    /**
     * DB类岗位（全职、合同、兼职）
     *
     * @return
     */
    public static boolean isDBJob() {
        return isFullDB() || isContractDB() || isPartDB();
    }

    /**
     * 是否是合伙人类岗位
     */
    public static boolean isPartnerJob() {
        return isEnterprise() || isContract() || isFullJob() || isPartJob();
    }

    /**
     * 是否是管理类岗位
     */
    public static boolean isManagerJob() {
        // Differs from `isManagerIdentity` only by also including `isManager`, which is job code
        // "4".
        return isDirector() || isManager() || isSupervisor() || isProvincialDirector() || isAreaGovernor();
    }

    /**
     * 真正的管理人员
     */
    public static boolean isManagerIdentity() {
        return isDirector() || isSupervisor() || isProvincialDirector() || isAreaGovernor();
    }


    /**
     * @return 批发还是零售
     */
    @Deprecated
    public static boolean isWholeSale() {
        return !isCC();
    }

    /**
     * 注销
     */
    public static void logOut() {
        logout();
    }

    /**
     * 缓存B版购物车总价
     *
     * @param price
     */
    public static void setBBTotalPrice(Double price) {
        if (price == null) {
            price = 0.0;
        }
        // A null price is stored as 0.0, so the unboxing in this call cannot fail.
        mmkv.encode("B_SHOP_CAR_TOTAL_PRICE", price.doubleValue());
    }

    public static double getBBTotalPrice() {
        return mmkv.decodeDouble("B_SHOP_CAR_TOTAL_PRICE", 0.0);
    }

    public static String getMobileNumber(){
        return getUseInfo().getMobileNumber();
    }

    public static String getWXNike(){
        return getUseInfo().getWeiXinName();
    }

    /**
     * 是否勾选过该工作竞聘说明
     *
     * @param key
     * @param isClick
     */
    public static void setJobAgreement(String key, boolean isClick) {
        // The caller chooses the key, so each agreement keeps its own flag in the shared store,
        // and the flag reads false until it is set.
        mmkv.encode(key, isClick);
    }

    public static boolean getJobAgreement(String key) {
        return mmkv.decodeBool(key, false);
    }

    public static void setLoginTempleData(String key) {
        mmkv.encode("key_login_temple_data", key);
    }

    public static String getLoginTempleData() {
        // `decodeString` without a default returns null when nothing was set.
        return mmkv.decodeString("key_login_temple_data");
    }


    public static void saveBusinessCode(Member member) {
        mmkv.encode("key_business_code", member.getBusinessCode());
    }

    public static int getBusinessCode() {
        return mmkv.decodeInt("key_business_code");
    }


    /**
     * isDeadStatus:死号用户标识
     *
     * @param member
     */
    public static void saveDeadStatus(Member member) {
        mmkv.encode("key_dead_status", member.getIsDeadStatus());
    }

    /**
     * @return 是否死号
     */
    public static boolean isDeadStatus() {
        return mmkv.decodeBool("key_dead_status");
    }

    /**
     * 岗位类型标识
     *
     * @param isPartTimeJob
     */
    public static void savePartJob(String isPartTimeJob) {
        mmkv.encode("key_part_job", isPartTimeJob);
    }

    public static String getIsPartJob() {
        // Returns the job code string as received from the member. The `is*` checks below call
        // `"x".equals(...)` on it, so a null stored value makes them all false.
        return mmkv.decodeString("key_part_job");
    }

    //flag\":\"0\"
    public static Boolean isFullJob() {
        return "0".equals(getIsPartJob());
    }

    //flag\":\"1\"
    public static Boolean isPartJob() {
        return "1".equals(getIsPartJob());
    }

    //flag\":\"2\"
    public static Boolean isDirector() {
        return "2".equals(getIsPartJob());
    }

    //flag\":\"3\"
    public static Boolean isEnterprise() {
        return "3".equals(getIsPartJob());
    }

    //flag\":\"4\"
    public static Boolean isManager() {
        return "4".equals(getIsPartJob());
    }

    //flag\":\"5\"
    public static Boolean isContract() {
        return "5".equals(getIsPartJob());
    }

    //flag\":\"6\"
    public static Boolean isSupervisor() {
        return "6".equals(getIsPartJob());
    }

    //flag\":\"7\"
    public static Boolean isProvincialDirector() {
        return "7".equals(getIsPartJob());
    }

    //flag\":\"8\"
    public static Boolean isFullDB() {
        return "8".equals(getIsPartJob());

    }

    //flag\":\"9\"

    public static Boolean isContractDB() {
        return "9".equals(getIsPartJob());
    }

    //flag\":\"10\"

    public static Boolean isPartDB() {
        return "10".equals(getIsPartJob());
    }

    //flag\":\"11\"
    public static Boolean isAreaGovernor() {
        return "11".equals(getIsPartJob());
    }

    //flag\":\"12\"
    public static Boolean isGuideBD() {
        return "12".equals(getIsPartJob());
    }

    //flag\":\"13\" 长促导购（导购的下一个岗位标识）
    public static Boolean isLongGuideBD() {
        return "13".equals(getIsPartJob());
    }

    //flag\":\"13\" 客户主任 (the settings screen names code "13" so)
    public static Boolean isExecutive() {
        return "13".equals(getIsPartJob());
    }


    public static boolean isTryEmp() {
        return mmkv.decodeBool("key_try_emp");
    }

    public static boolean isSpurt() {
        return getUserGroupType() == 1;
    }

    public static boolean isSpecial() {
        return getUserGroupType() == 2;
    }

    /**
     * 分组类型为3的用户
     * @return
     */
    public static boolean isDirectly() {
        return getUserGroupType() == 3;
    }

    /**
     * 参加冲刺组 特训组
     * @return
     */
    public static boolean isSprintOrSpecial() {
        return isSpurt() || isSpecial();
    }

    public static boolean isSprintOrSpecialOrDirectly() {
        return isSpurt() || isSpecial() || isDirectly();
    }

    /**
     * 乳品组、膨化组（分组类型 11、12，与 3 一起被当作特殊组织的两个组）
     */
    public static boolean isDairyOrPuffing() {
        // Values 11 and 12 are separate from `isSprintOrSpecialOrDirectly`, which covers 1, 2 and
        // 3.
        return getUserGroupType() == 11 || getUserGroupType() == 12;
    }

    /**
     * 多群切换模式：用户信息的 multipleGroupFlag 为 2（多个群）
     */
    public static boolean isMultipleGroupFlag() {
        // Reads the serialized member rather than a separate key, so it parses the JSON on every
        // call.
        return getUseInfo().getMultipleGroupFlag() == 2;
    }

    /**
     * 非常态组：分组类型不是 0（常态组）
     */
    public static boolean isUnconventionalGroup() {
        // Any nonzero group type, including unlisted ones, counts as unconventional. Before login,
        // the default 0 makes this false.
        return getUserGroupType() != 0;
    }

    /**
     * 是否具备合同签约标识
     *
     * @return
     */
    public static boolean isContractCompanyNameFlag() {
        return mmkv.decodeBool("contract_job_flag");
    }

    public static void saveTryEmp(boolean isTryEmp) {
        mmkv.encode("key_try_emp", isTryEmp);
    }

    /**
     * contractJobFlag 是否具备合同签约标识1:有
     *
     * @param contractJobFlag
     */
    public static void saveContractJobFlag(String contractJobFlag) {
        // Stores a boolean that is true only for the string "1"; null or any other value gives
        // false.
        mmkv.encode("contract_job_flag", "1".equals(contractJobFlag));
    }



    /**
     * 个性化设置开关，按用户key保存
     *
     * @param isIndividualization
     */
    public static void setIndividualization(boolean isIndividualization) {
        // The key is prefixed with the current member key, so each member has a separate setting.
        // `getIndividualization` returns true when that member never saved one.
        mmkv.encode(LocalUserInfoManager.getMemberKey() + "_Individualization", isIndividualization);
    }

    public static boolean getIndividualization() {
        return mmkv.decodeBool(LocalUserInfoManager.getMemberKey() + "_Individualization", true);
    }


}
