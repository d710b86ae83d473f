/*
 * String keys for a key-value settings store, covering tokens, login state, user identity, app
 * config from the server and merchant data. The store sees only the string values, not the
 * constant names. Changing a value leaves data saved under the old string unreachable, and two
 * constants sharing one value would overwrite each other.
 */
package com.vallator.hotkidclub.ceo.mvp.mmkvconfig

object MKVKey {

    const val IS_AGREE_PRIVACY = "is_agree_privacy"

    /**
     * Device and OAuth-style credential keys; access token, token type and refresh token are
     * stored separately, so each must be written and cleared on its own.
     */
    const val ANDROID_DEVICES_ID = "key_android_devices_id"//设备ID
    const val CLENT_ID_SECRET = "key_clent_id_secret"
    const val ACCESS_TOKEN = "key_access_token"
    const val TOKEN_TYPE = "key_token_type"
    const val REFRESH_TOKEN = "key_refresh_token"
    const val IS_CAN_REVICED = "key_is_can_reviced"//当前是否可接单
    const val IS_CAN_BINDING = "key_is_can_binding"//当前是否可绑定云店

    /**
     * User session keys; the values mix a key_ prefix with bare upper-case strings, so check the
     * exact string before reusing one elsewhere.
     */
    const val USER_TYPE = "key_user_type" // 用户类型
    const val USER_INFO_JSON = "key_user_info" // 用户信息
    const val IS_LOGIN = "key_is_login" // 是否登录
    const val IS_CONTRACT_JOB = "contract_job_flag" // 签约标志
    const val IS_FIRST_USER = "IS_FIRST_USER" // 是否第一次进入
    /**
     * The stored string reads IS_SHOW_GUIDE while the constant is named NOT_SHOW_GUIDE, so the
     * meaning of the saved flag follows how callers read it, not the name.
     */
    const val NOT_SHOW_GUIDE = "IS_SHOW_GUIDE" // 是否显示引导页

    const val KEY_COOKIE = "key_cookie"// cookie
    const val USER_ONE_LOGIN_AGREEMENT = "key_user_one_login_agreement"//open授权协议是否同意
    const val USER_LOGIN_AGREEMENT = "key_user_login_agreement"//授权协议是否同意
    const val USER_LOGIN_TEMPLE = "key_login_temple_data" //登录页面模板

    const val SPLASH_PAGE_IMAGE_URL = "splash_page_image_url"//欢迎页

    const val ANDROID_SCREEN_WIDTH = "android_screen_width"//屏幕宽度
    const val ANDROID_SCREEN_HEIGHT = "android_screen_height"//屏幕高度


    const val LOGIN_TYPE = "login_type"          // 登录方式

    /**
     * App configuration keys, such as server addresses, version data and the update URL; the
     * stored strings match the constant names.
     */
    const val APP_EVENT_IP = "APP_EVENT_IP"

    const val APP_SHARE_IP = "APP_SHARE_IP"

    const val APP_RES_URL = "APP_RES_URL"

    const val APP_MIN_VERSION = "APP_MIN_VERSION"

    const val APP_VERSION_NAME = "APP_VERSION_NAME"

    const val APP_VERSION_CONTENT = "APP_VERSION_CONTENT"

    const val APP_UPDATE_URL = "APP_UPDATE_URL"

    const val APP_CONFIG_SERVER_IP = "APP_CONFIG_SERVER_IP"

    const val APP_WITHDRAW_DATELIMIT = "APP_WITHDRAW_DATELIMIT"//提现日期限制


    /**
     * Membership and identity flags; DEAD_STATUS keeps the false and true meanings noted beside
     * it.
     */
    const val IS_MEMBER = "key_is_member"

    const val IS_PASS_CLASS = "IS_PASS_CLASS"//是否已经通过课堂考试

    const val CEO_KEY = "key_ceo_key"
    const val DEAD_STATUS = "key_dead_status"//false：正常  true：注销

    /**
     * The user's channel is kept as three separate entries (type, name, id), which must be kept in
     * step when the channel changes.
     */
    const val USER_CHANNEL_TYPE = "key_user_channel_type"
    const val USER_CHANNEL_NAME = "key_user_channel_name"
    const val USER_CHANNEL_ID = "key_user_channel_id"

    const val USER_GROUP_TYPE = "key_user_group_type"// 签约员工身份标识

    const val USER_GROUP_TYPE_FLAG = "key_user_group_type_flag"// 是否需要检查

    const val PART_JOB = "key_part_job"

    const val TRY_EMP = "key_try_emp"   // 尝试成为员工

    const val MEMBER_KEKY = "key_member_keky"

    /**
     * 商家版相关
     */
    const val BUSINESS_INFO_JSON = "business_info_json" // 商家信息
    /**
     * Merchant-side keys follow; BUSINESS_INFO_JSON holds a serialized object rather than a single
     * value.
     */
    const val BUSINESS_CODE = "key_business_code" // 商家编号

    const val MSG_CENTER_NOTICE_STATE = "msg_center_notice_state"// 面对面对面消消息开启or 关闭提醒弹框状态
    const val MSG_FISCAL_FLAG_STATE = "msg_fiscal_flag_state"
    /**
     * Holds the cart total that is shown on screen, stored apart from the cart contents.
     */
    const val B_SHOP_CAR_TOTAL_PRICE = "B_SHOP_CAR_TOTAL_PRICE"//页面上展示的购物车总价


    const val SAVE_ORGANIZED_INFO = "key_save_organized_info"
    const val SAVE_CEOAREA_INFO = "key_save_ceoarea_info"

    /**
     * 是否隐藏 marketingfeedBack
     */
    const val HIDE_FEEDBACK_NEW = "HIDE_FEEDBACK_NEW"

    /**
     * BB支付方式
     */
    const val GO_TO_BB = "GO_TO_BB"

    /**
     * 会员中心地址
     */
    const val  MEMBER_CENTER_URL = "MEMBERCENTER_URL"


}
