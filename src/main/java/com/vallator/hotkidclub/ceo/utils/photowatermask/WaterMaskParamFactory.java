/*
 * Builds WaterMask.WaterMaskParam values for photo watermarks: ordered text lines, bottom-left
 * placement, white text colour and an itemCount computed from string lengths. Each create* method
 * takes the current time from TimeUtils, and the user and organisation text from
 * LocalUserInfoManager, or from LocalOfflineInfoManager when BaseInfoManager reports login type 3.
 * The only shared state is the Context, which is used to resolve the colour resource.
 */
package com.vallator.hotkidclub.ceo.utils.photowatermask;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo;
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.TextFormat;
import com.vallator.hotkidclub.ceo.utils.TimeUtils;
import com.vallator.hotkidclub.ceo.utils.photowatermask.bean.VisitBean;

public class WaterMaskParamFactory {
    /**
     * When this is null, every factory method returns a bare new WaterMaskParam with no lines set.
     */
    private Context mContext;

    public WaterMaskParamFactory(Context context) {
        this.mContext = context;
    }

    /**
     * If any of prov, city, area or address is null, the result falls back to a single timestamp
     * line; customerAddress, photoSource and locationJWD are not checked.
     */
    public WaterMask.WaterMaskParam create(String photoSource, String customerAddress, String prov, String city,
                                           String area, String address, String passWorld, String locationJWD) {
        if (this.mContext == null) {
            return new WaterMask.WaterMaskParam();
        }
        if (prov == null || city == null || area == null || address == null) {
            WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
            param.txt.add(TimeUtils.getInstance().getNowDateTime().toString("yyyy-MM-dd HH:mm:ss"));
            param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
            param.txtColor = ContextCompat.getColor(mContext, R.color.white);

            return param;
        }
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        long currentTime = TimeUtils.getInstance().getNowDateTime().getMillis();
        String time = TimeUtils.getInstance().getTimeFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        String userAreaName = LocalUserInfoManager.getAreaName();
        String userBranchCompany = LocalUserInfoManager.getBranchCompany();
        param.txt.add("照片来源：" + photoSource);
        param.txt.add("组织：" + userAreaName + "-" + userBranchCompany);
        param.txt.add("客户地址：" + customerAddress);
        // The four location parts are joined with no separator, and the coordinates string is
        // appended in parentheses.
        String locationTxt = ("定位地址：" + prov + city + area + address
                + "(经纬度:" + locationJWD + ")");
        param.txt.add(locationTxt);
        // The pass-code line appears only for a non-empty value, so the parameter count does not
        // fix the number of lines.
        if (!TextUtils.isEmpty(passWorld)) {
            param.txt.add("通关密码: " + passWorld);
        }
        param.txt.add("时间：" + time);
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.txtColor = ContextCompat.getColor(mContext, R.color.white);
        // itemCount is the larger of the summed field lengths plus 10 and the location line
        // length. For example, area 2 + branch 2 + prov 3 + city 3 + area 3 + address 10 + empty
        // pass code gives 33, while the location line is 5 + 19 + 5 + 12 (coordinates) + 1 = 42,
        // so 42 wins.
        param.itemCount = Math.max(TextFormat.formatEmpty(userAreaName).length()
                        + TextFormat.formatEmpty(userBranchCompany).length()
                        + TextFormat.formatEmpty(prov).length()
                        + TextFormat.formatEmpty(city).length()
                        + TextFormat.formatEmpty(area).length()
                        + TextFormat.formatEmpty(address).length()
                        + TextFormat.formatEmpty(passWorld).length() + 10
                , TextFormat.formatEmpty(locationTxt).length());
        return param;
    }

    /**
     * The fallback is triggered by a null prov, city, mobile or userName; a null address is still
     * concatenated into the second line.
     */
    public WaterMask.WaterMaskParam createUserInfo(String prov, String city, String mobile, String userName, String address) {
        if (this.mContext == null) {
            return new WaterMask.WaterMaskParam();
        }
        if (prov == null || city == null || mobile == null || userName == null) {
            WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
            param.txt.add(TimeUtils.getInstance().getNowDateTime().toString("yyyy-MM-dd HH:mm:ss"));
            param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
            param.txtColor = ContextCompat.getColor(mContext, R.color.white);

            return param;
        }
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        long currentTime = TimeUtils.getInstance().getNowDateTime().getMillis();
        String time = TimeUtils.getInstance().getTimeFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        // The first line uses the stored login's name and mobile, not the mobile and userName
        // arguments.
        param.txt.add(getUserName() + " " + getMobileNumber());
        param.txt.add(prov + city + mobile + userName + address);
        param.txt.add(time);
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.txtColor = ContextCompat.getColor(mContext, R.color.white);

        // The time string is always 19 characters, so the summed field lengths plus 10 usually
        // win.
        param.itemCount = Math.max(TextFormat.formatEmpty(prov).length()
                        + TextFormat.formatEmpty(city).length()
                        + TextFormat.formatEmpty(mobile).length()
                        + TextFormat.formatEmpty(userName).length()
                        + TextFormat.formatEmpty(address).length() + 10
                , time.length());
        return param;
    }

    private String getMobileNumber() {
        String number;
        // login type 3 is the offline login
        if (BaseInfoManager.getLoginType() == 3) {
            number = LocalOfflineInfoManager.getMobileNumber();
        } else {
            number = LocalUserInfoManager.getMobileNumber();
        }
        return number;
    }

    private String getUserName() {
        String userName = "";
        // If there is no stored offline info, the name stays the empty string rather than null.
        if (BaseInfoManager.getLoginType() == 3) {
            BusinessPeopleInfo offlineUserInfo = LocalOfflineInfoManager.getOffLineInfo();
            if (offlineUserInfo != null) {
                userName = offlineUserInfo.getBusinessName();
            }
        } else {
            userName = LocalUserInfoManager.getUserName();
        }
        return userName;
    }

    /**
     * visitBean must be non-null, and getRandom must return non-null, because isEmpty is called on
     * it directly.
     */
    public WaterMask.WaterMaskParam createVisitInfo(VisitBean visitBean) {
        if (this.mContext == null) {
            return new WaterMask.WaterMaskParam();
        }
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add("组织: " + visitBean.getOrganisations());
        // Only typeSource 1 adds the customer address and the distance to the location line.
        if (visitBean.getTypeSource() == 1) {
            param.txt.add("客户地址: " + visitBean.getCustomerAddress());
            param.txt.add("定位地址: " + visitBean.getLocation() + "(距离" + visitBean.getDistance() + "m)(经纬度:"
                    + visitBean.getLongitude() + "," + visitBean.getLatitude() + ")");
        } else {
            param.txt.add("定位地址: " + visitBean.getLocation() + "(经纬度:" + visitBean.getLongitude() + ","
                    + visitBean.getLatitude() + ")");
        }
        if (!visitBean.getRandom().isEmpty()) {
            param.txt.add("通关密码: "+visitBean.getRandom());
        }
        param.txt.add("时间: " + visitBean.getTime());
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.txtColor = ContextCompat.getColor(mContext, R.color.white);

        // The width measure always uses the location text with distance, whatever typeSource is,
        // and it takes the larger value against the time length.
        param.itemCount = Math.max(TextFormat.formatEmpty(visitBean.getTime()).length(),
                ("定位地址: " + visitBean.getLocation() + "(距离" + visitBean.getDistance() + "m)").length());
        return param;
    }

    public WaterMask.WaterMaskParam createTime() {
        if (this.mContext == null) {
            return new WaterMask.WaterMaskParam();
        }
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        long currentTime = TimeUtils.getInstance().getNowDateTime().getMillis();
        String time = TimeUtils.getInstance().getTimeFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        param.txt.add(time);
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.txtColor = ContextCompat.getColor(mContext, R.color.white);

        // The time text has 19 characters, so this always yields 29.
        param.itemCount = Math.max(TextFormat.formatEmpty(time).length() + 10, time.length());
        return param;
    }

    public WaterMask.WaterMaskParam createPartnerInfo(String partnerName, String password) {
        if (this.mContext == null) {
            return new WaterMask.WaterMaskParam();
        }
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        String time = TimeUtils.getInstance().getNowDateTime().toString("yyyy-MM-dd HH:mm:ss");
        // The update-time line is added first, so it is drawn above the name and password line.
        String info = partnerName + " "+ password;
        String updateTime = "更新时间：" + time;
        param.txt.add(updateTime);
        param.txt.add(info);
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.txtColor = ContextCompat.getColor(mContext, R.color.white);

        // The sum always exceeds info.length(); with partner "ABC" and password "1234", info is 8,
        // updateTime is 5 + 19 = 24, and 8 + 24 + 10 = 42.
        param.itemCount = Math.max(TextFormat.formatEmpty(info).length()
                        + TextFormat.formatEmpty(updateTime).length()
                        + 10
                , info.length());
        return param;
    }
}
