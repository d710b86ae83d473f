/*
 * Gathers app-wide constants in one interface, so every field is implicitly public, static and
 * final, and can be read through Constants or any class that implements it. It holds date pattern
 * strings, response and flag strings, and request codes for activity results. Nested interfaces
 * group the codes for growth-value types and business types. Nothing here holds state, and every
 * value is only read.
 */
package com.vallator.hotkidclub.ceo;

public interface Constants {
    String WEIXIN_APPID = "YOUR_WEIXIN_APP_ID";
    String PARTNER_ID = "YOUR_PARTNER_ID";

    String PACKGE_VALUE = "Sign=WXPay";
    /**
     * Flags are kept as the text "0" and "1", so they must be compared with equals against string
     * fields, not against numbers.
     */
    String IS_FALSE = "0";
    String IS_TRUE = "1";
    String timeFormat = "yyyy-MM-dd HH:mm:ss";
    String timeFormatDay = "d";
    String timeFormatHourMinSs = "HH:mm:ss";
    String timeFormatMonthDayChina = "MM-dd";
    String timeFormatYearMonth = "yyyy-MM";
    String timeFormatYearMonth2 = "yyyy.MM";
    String timeFormatYearMonthChina = "yyyy年MM月";
    String timeFormatMonthDayStrChina = "MM月dd日";
    String timeFormatYearMonthDay = "yyyy-MM-dd";

    String timeFormatYearMonthDayChina = "yyyy年MM月dd日";
    /**
     * The quoted 'T' is printed literally between the date part and the time part, giving
     * ISO-style timestamps.
     */
    String timeTFormat = "yyyy-MM-dd'T'HH:mm:ss";

    String SUCCESS = "SUCCESS";
    String PAID = "PAID";

    /**
     * Codes are strings so that leading zeros survive; as an int, "0000" would collapse to 0.
     */
    String CODE_0000 = "0000";
    String CODE_1001 = "1001";
    String CODE_1002 = "1002";
    String CODE_1003 = "1003";
    String CODE_1004 = "1004";
    String CODE_1005 = "1005";
    String CODE_1006 = "1006";
    String longitude = "longitude";
    String latitude = "latitude";
    String address = "address";
    String snippet = "snippet";

    String Monday = "星期一";
    String Tuesday = "星期二";
    String Wednesday = "星期三";
    String Thursday = "星期四";
    String Friday = "星期五";
    String Saturday = "星期六";
    String Sunday = "星期日";

    String MONDAY = "MONDAY";
    String TUESDAY = "TUESDAY";
    String WEDNESDAY = "WEDNESDAY";
    String THURSDAY = "THURSDAY";
    String FRIDAY = "FRIDAY";
    String SATURDAY = "SATURDAY";
    String SUNDAY = "SUNDAY";

    String trackType = "trackType";
    String trackOldType = "trackOldType";
    String trackTypeChange = "trackTypeChange";

    String MSG_BUNDLE_KEY_PAYMENT_CODE = "PAYMENT_CODE";
    String MSG_BUNDLE_EKY_RESULT = "RESULT";
    String MSG_BUNDLE_KEY_ORDER_CODE = "ORDER_CODE";
    String CONFIG_VISIT_DISPLAY = "visitSwitchDisplayConfig";//巡店显示配置
    String CONFIG_PARTNER_MEMBER_LIST_SHOW_GOLD_COIN_AND_RECHARGE = "partnerMemberListShowGoldCoinAndRechargeConfig";//显示
    String CONFIG_WORK_BENCH_MEMBER_AND_CUSTOMER_COUNT_SHOW = "workbenchMemberAndCustomerCountShowConfig";//合伙人会员和客户显示配置
    /**
     * Seconds in one hour: 60 * 60 = 3600, so two hours is 2 * Hours = 7200.
     */
    int Hours = 60 * 60;

    /**
     * Declared as the boxed Boolean rather than boolean, so reading it in a condition unboxes it.
     */
    Boolean IS_FESTIVAL = true;

    int AVAILABLE_LIST_POSITION = 0;//有权限的数据集合默认选项

    /**
     * Shares the value 193 with ARRANGE_PRODUCT_SELECT_CODE, so a result handler cannot tell the
     * two apart by request code alone.
     */
    int LOCATION_CODE = 193;
    int CUSTOMER_SELECT_CODE = 192;
    int WEIBO_SHARE = 4;

    interface Code {
        int ALI_PAY = 1;
        int CODE = 101;
    }

    interface Homepage {
        String url = "url";
        String title = "title";
        String key = "key";
        String RECOMMEND = "新品推荐";
        String POPULARITY = "人气严选";
        String SPECIAL = "旺旺special";

    }

    interface MainActivity {
        String DEFAULTTAB = "DEFAULTTAB";
    }

    /**
     * Has the same value, 190, as ATTENDANCE_APPLY_LEAVE_CODE.
     */
    int USERINFO_EDITOR_CODE = 190;
    int ORDER_SELECTION = 191;//工单选择的CODE
    int ORDER_SELECTION_1 = 200;//工单选择的CODE
    int ARRANGE_PRODUCT_SELECT_CODE = 193;//排班选择的产品
    int ARRANGE_TYPE_SELECT_CODE = 194;//排班选择的类型
    int ATTENDANCE_APPLY_LEAVE_CODE = 190;//考勤申请假期
    int ATTENDANCE_APPLY_DESTROY_VACATION_CODE = 195;//考勤申请销假
    int PR_SELECT_ACCOUNT = 196;//财务-往来账-对方科目
    /**
     * Has the same value, 195, as ATTENDANCE_APPLY_DESTROY_VACATION_CODE.
     */
    int CUSTOMER_SELECT_STORE = 195;//客户管理- 选择所属店仓
    int CUSTOMER_BELONG_CODE = 197;//客户管理- 客户归属选择
    int PARTNER_SELECT_CODE = 198;//合作方选择
    int FACE_RESULT_CODE = 189;//人脸请求验证码
    int FACE_RESULT_CODE_FINISH = 199;//人脸结束页面

    /**
     * Category codes (identity 1, connection 2, behavior 0, history 3) share values with item
     * codes such as set-image 1 and sign 0, so what a value means depends on which field carries
     * it.
     */
    interface CeoCenter {
        int GROW_TYPE_IDENTITY = 1;//成长值类型：身份
        int GROW_TYPE_IDENTITY_SET_IMAGE = 1;//成长值类型：设置头像
        int GROW_TYPE_IDENTITY_SET_NICK_NAME = 2;//成长值类型：设置昵称
        int GROW_TYPE_IDENTITY_SET_BIRTHDYA = 3;//成长值类型：设置生日
        int GROW_TYPE_IDENTITY_SET_GENDER = 4;//成长值类型：设置性别
        int GROW_TYPE_IDENTITY_SET_MOBILE_NUMBER = 5;//成长值类型：设置手机号码
        int GROW_TYPE_IDENTITY_SET_MEMBER_NAME = 21;//成长值类型：设置真实姓名

        int GROW_TYPE_CONNECTION = 2;//成长值类型：旺阵
        int GROW_TYPE_CONNECTION_INVITE_NEW_MEMBER = 15;//成长值类型：邀请新会员
        int GROW_TYPE_CONNECTION_NEW_MMEBER_FIRST_ORDER = 16;//成长值类型：新会员首次下单
        int GROW_TYPE_CONNECTION_INVITED_MEMBERS = 17;//成长值类型：邀请会员成为CEO

        int GROW_TYPE_BEHAVIOR = 0;//成长值类型：行为
        int GROW_TYPE_BEHAVIOR_SIGN = 0;//成长值类型：签到
        int GROW_TYPE_BEHAVIOR_BROWSE_PRODUCTS = 14;//成长值类型：每日浏览商品
        int GROW_TYPE_BEHAVIOR_AGENT_ORDER = 13;//成长值类型:	每日代客下单

        int GROW_TYPE_HISTORY = 3;//成长值类型：历史记录
        int GROW_TYPE_RECORD_BUY_MEMBER_TIME_AMOUNT = 18;//成长值类型：购买零活会员次数金额
        int GROW_TYPE_RECORD_HISTORY_ORDERS = 19;//成长值类型：	历史获得订单
        int GROW_TYPE_RECORD_HISTORY_ORDER_ABMOUNT = 20;//成长值类型：	历史订单总额

    }

    /**
     * Values run from 1 to 5 but are declared out of numeric order; each must stay distinct to
     * identify one goods type.
     */
    interface BusinessCode {
        int NORMAL_BUSINESS = 1;//普通货品
        int RETAILER_BUSINESS = 3;//零售定期购
        int SMALLPACKAGE_BUSINESS = 2;//小包商品
        int STORE_MERCHANT = 5;//店仓代销
        int STORE_BUSINESS = 4;//门店商品
    }
}
