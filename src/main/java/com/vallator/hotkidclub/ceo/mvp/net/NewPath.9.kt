/*
 * Holds the relative HTTP endpoint paths the app calls, as compile-time string constants in the
 * companion object of an interface that has no members, so callers read them as NewPath.NAME
 * without needing an instance. Nothing here builds or sends requests: each value is only joined to
 * a base URL by whatever networking layer consumes it. The path prefix (appapi/root-ceo-order,
 * appapi/root-ceo-member, performanceTarget, ceo, mobile and so on) decides which backend route
 * family receives the call. Because these are const vals, the compiler copies each string into
 * every use site, so they may appear in annotation arguments, and a changed value only takes
 * effect in code recompiled against it.
 */
package com.vallator.hotkidclub.ceo.mvp.net

// API endpoint paths, kept as string constants in the companion object.
interface NewPath {
    /**
     * The companion object is the only holder of state, and every member is an immutable String,
     * so reading from several threads needs no locking and no call order is required. Several
     * names hold the same string, so search by value as well as by name before changing or
     * removing a path.
     */
    companion object {
        // 搜索商品
        const val SEARCH_PRODUCT = "/appapi/root-ceo-commodity/commodityApi/commoditySearch"


        // 查询热门关键字
        const val SEARCH_HOT_KEYWORDS = "/appapi/root-ceo-commodity/commodityApi/searchWords"

        // 查询商品详情
        const val SKU_INV_INFO = "/appapi/root-ceo-commodity/categoryApi/skuInvInfoByLineId"

        // 查询商品分类信息
        const val SKU_INV_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList"

        // 查询3个月内销售过的编码
        const val SKU_INV_CATEGORY_LIST_3_MONTH = "/appapi/root-ceo-commodity/categoryApi/queryLineThreeMonthList"


        // 联想关键字
        const val SEARCH_KEYWORD_MATCH = "/appapi/root-ceo-commodity/esApi/suggestion"

        // 查询历史实绩清单
        const val SMALL_ASSESSMENT_HISTORY = "/appapi/root-ceo-marketing/workbenchApi/getHistoryPerformance"


        // 实绩说明
        const val SMALL_ASSESSMENT_SPECIFICATION = "/appapi/root-ceo-marketing/workbenchApi/getPerformanceStandard"

        // 获取缓存的小微目标并且存在则返回
        const val SMALL_MARKET_TARGET = "appapi/root-ceo-marketing/workbenchApi/querySmallMarketPopulationTarget"

        // 小微创建订单
        const val SMALL_ORDER_PLACE = "/appapi/root-ceo-order/orderApi/small/place"

        //小微收入列表
        const val SMALL_INCOME_LIST = "/appapi/root-ceo-order/smallTargetApi/list"

        //小微收入详情
        const val SMALL_INCOME_DETAIL = "/appapi/root-ceo-order/smallTargetApi/detail"

        //小微历史收入列表
        const val SMALL_ORDER_HISTORY = "/appapi/root-ceo-order/smallTargetApi/history"

        //小微工作台
        const val WORK_BENCH = "/appapi/root-ceo-order/smallTargetApi/workbench"

        /**
         * Sits beside SMALL_ORDER_PLACE and ORDERS_PLACE under the root-ceo-order prefix but on
         * the gift route, so it is a separate endpoint from both; editing one place path leaves
         * the others untouched.
         */
        const val GIFT_PLACE = "/appapi/root-ceo-order/gift/place"

        //查询小微运费
        const val SMALL_SHOP_ORDER_POSTAGE = "/appapi/root-ceo-order/deliveryFee/region/get"

        //可预约配送时间查询
        const val SMALL_QUERY_DELIVERY_ADDRESS = "/appapi/root-ceo-member/memberAddress/queryExpectDeliverDate"

        //小微创建预订单
        const val SMALL_ORDER_PRE_PLACE = "/appapi/root-ceo-order/orderApi/small/preOrderPlace"

        /**
         * Shares the workbenchApi route under root-ceo-marketing with SMALL_ASSESSMENT_HISTORY,
         * SMALL_ASSESSMENT_SPECIFICATION and WORK_CURRENT_MONTH_PERFORMANCE, so all four follow
         * that controller segment if it changes on the server.
         */
        const val DATA_LIST = "/appapi/root-ceo-marketing/workbenchApi/dataListForFuture"

        // 获取小微整月实绩（包含所有负责的经销商的心愿单/订单数据）
        const val WORK_CURRENT_MONTH_PERFORMANCE =
            "/appapi/root-ceo-marketing/workbenchApi/getCurrentMonthPerformance"

        //签到
        const val SIGN_IN_REWARD_LIST = "appapi/root-ceo-member/memberClock/signInRewardList"
        /**
         * Same memberClock route as SIGN_IN_REWARD_LIST above; this one starts with a slash and
         * that one does not, so each is joined to the base URL in whatever way the consuming
         * client treats that form.
         */
        const val SIGN_IN_FLAG = "/appapi/root-ceo-member/memberClock/signInFlag"


        /***********************************目标任务***********************************/
        //目标任务-查询活动目标状况
        const val TASK_QUERY_TARGET_INFO = "/appapi/root-ceo-marketing/target/queryTargetInfo"

        //目标任务-领取目标奖励
        const val TASK_GET_TARGET_REWARDS = "/appapi/root-ceo-marketing/target/getTargetRewards"

        //目标任务-查询发票状况
        const val TASK_QUERY_INVOICE_INFO = "appapi/root-ceo-marketing/target/queryInvoiceInfo"

        //目标任务-提交发票信息
        const val TASK_SUBMIT_INVOICE_INFO = "appapi/root-ceo-marketing/target/submitInvoiceInfo"

        //目标任务-查询目标活动分类
        const val WORK_QUERY_TARGET_CATEGORY = "/appapi/root-ceo-marketing/target/queryTargetCategory"
        /***********************************************************************************/

        /***********************************目标设定***********************************/
        //是否设置过目标
        const val TASK_CHECK_TARGET_SETTING =
            "appapi/root-ceo-marketing/targetSetting/checkTargetSetting"

        //新增或更新目标设定
        const val TASK_UPDATE_TARGET_SETTING =
            "appapi/root-ceo-marketing/targetSetting/saveOrUpdateTargetSetting"

        //查询目标设定
        const val TASK_QUERY_TARGET_SETTING =
            "appapi/root-ceo-marketing/targetSetting/queryTargetSetting"
        /***********************************************************************************/


        /***********************************小企业主管提成***********************************/
        //查询主管提成比例列表
        const val SUPERVISOR_RATE_LIST = "appapi/root-ceo-marketing/supervisorRateApi/list"

        //提取主管提成比例
        const val SUPERVISOR_RATE_REWARD = "appapi/root-ceo-marketing/supervisorRateApi/getReward"

        /***********************************************************************************/

        /***********************************钱包***********************************/
        // 查询店长综合账户现金
        const val SELLER_CASH_ACCTBALANCE = "/ceo/b/user/acctBalance"

        // 店长综合账户现金提现
        const val SELLER_WITHDRAW = "/ceo/b/user/withdraw"

        //业务员体现
        const val SELLER_COMMISSION_LIST = "/appapi/root-ceo-order/fundsManage/commissionList"
        /***********************************************************************************/

        /*********************************** 注册/解绑 ***********************************/
        //发送验证码
        const val SEND_VERIFICATION_CODE =
            "/appapi/root-ceo-member/verificationCode/sendVerificationCode"
        // 核对验证码
        const val VERIFY_VERIFICATION_CODE = "ceo/b/user/validationSecretCode"
        //解绑微信
        const val UNBIND_WECHAT = "/ceo/b/user/memberUnbindWeixin"
        // 更换银行卡
        const val UPDATE_BANK_INFO = "appapi/root-ceo-member/authentication/updateBankInfo"
        /*********************************** 注册/解绑 ***********************************/

        // 选择秒杀专区商品
        const val SECKILL_ZONE_PRODUCT_LIST = "/appapi/root-ceo-commodity/secKill/productList"

        //查询首页推广位
        const val SELECTED_BANNER_DATA = "/ceo/c/home/selectBanner"

        //生成分享图片
        const val SHARE_STORE_PIC = "/ceo/c/home/shareInfo"

        //生成素材
        const val SHARE_BASE_PATH = "/appapi/root-ceo-commodity/share/shareByType"

        //查询未读消息数
        const val UNREAD_MESSAGE_COUNT = "/appapi/root-ceo-marketing/message/getUnreadMessageCenterNum"

        // 客户经营状态更新
        const val UPDATE_OPERATE_STATE = "/appapi/root-ceo-customer/customerManage/updateOperatingStatus"

        // 更新潜在客户资料
        const val UPDATE_POTENTIAL_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/updatePotentialCustomerInfo"

        // 更新消息查看状态
        const val UPDATE_VIEW_FLAG_MESSAGE = "/appapi/root-ceo-marketing/message/updateViewFlagByMemberIdAndId"



        //限时抢购列表
        const val SEARCH_ACTIVITYS_MESSAGES = "/appapi/root-ceo-marketing/subtotalTips"

        /**
         * Points at a route directly under root-ceo-commodity with no controller segment, like
         * SEARCH_ACTIVITY_GIFTS_BY_ACTIVITY_ID below; the value is wrapped over two lines only for
         * width and is still one string.
         */
        const val SEARCH_ACTIVITYS_REGULARS_GIFTS_BY_PRODUCT_ID =
            "/appapi/root-ceo-commodity/queryActivityCommodityListByPtKeyAndRepeat"

        /**
         * Differs from HOME_ACTIVITY_GIFTS and DISCOVER_ACTIVITY_GIFTS only in the final path
         * segment; all three sit directly under root-ceo-commodity.
         */
        const val SEARCH_ACTIVITY_GIFTS_BY_ACTIVITY_ID =
            "/appapi/root-ceo-commodity/queryActivityProductById"

        /**
         * Goes through the skuInfoApi route, the same one as GIFT_IN_ID, while SEARCH_PRODUCT and
         * SEARCH_HOT_KEYWORDS use commodityApi and SEARCH_KEYWORD_MATCH uses esApi, so
         * search-related calls reach several distinct endpoints.
         */
        const val SEARCH_WORK_QUERY =
            "/appapi/root-ceo-commodity/skuInfoApi/searchWordQuery"

        //购物车
        const val UPDATE_SELECT_ALL_CART_ITEM = "/appapi/root-ceo-order/cartApi/selectAllCartItem"

        //领取立即购买门槛
        const val RIGHT_AWAY_BUY_THRESHOLD = "/appapi/root-ceo-commodity/reserveUserDrawGift"

        //更新提货券
        const val UPDATE_CHOOSE_GIFT = "/appapi/root-ceo-marketing/fullUpdGifr"



        /*********************************** 用户 ***********************************/
        const val USER_INFO = "/appapi/root-ceo-member/member/profile"

        //修改会员信息-头像
        const val USER_INFO_UPDATE_USERIMAGE = "/appapi/root-ceo-member/member/updateMemberHeadImage"

        //修改会员信息-用户名
        const val USER_INFO_UPDATE_USERNAME = "/appapi/root-ceo-member/member/updateMemberName"

        //修改会员信息-昵称
        const val USER_INFO_UPDATE_NICKNAME = "/appapi/root-ceo-member/member/updateMemberNickname"

        //修改会员信息-性别
        const val USER_INFO_UPDATE_USERGENDER = "/appapi/root-ceo-member/member/updateMemberGender"

        //修改会员信息-生日
        const val USER_INFO_UPDATE_USERDOB = "/appapi/root-ceo-member/member/updateMemberDob"

        //修改会员信息-店主名称
        const val USER_INFO_UPDATE_STORENAME = "/ceo/b/user/updateStoreName"

        //会员真实实名认证
        const val USER_REAL_AUTHENTICATION = "/appapi/root-ceo-member/member/realAuth"

        //查询会员是否已实名认证
        const val VERIFY_USER_REAL_AUTHENTICATION =
            "/appapi/root-ceo-member/member/memberIsNeedRealAuth"

        //修改会员登录密码
        const val USER_INFO_RESET_PWD = "/appapi/root-ceo-member/member/resetPassword"

        //校验支付密码
        const val VERIFY_TRANSACTION_PWD_BY_USER_ID =
            "/appapi/root-ceo-member/transactionPassword/verifyTransactionPwdByUserId"

        //登录
        const val USER_LOGIN = "/appapi/root-ceo-member/userApi/loginByPassword"

        //登录（小微）
        const val USER_LOGIN_BUSINESS_LINE = "/appapi/root-ceo-member/userApi/loginBusinessLine"

        //退出
        const val USER_LOGIN_OUT = "/appapi/root-ceo-member/userApi/logout"

        //第三方登录
        const val WECHART_OTHER_LOG = "/appapi/root-ceo-member/weixinApi/app/auth"

        //微信登录
        const val USER_LOGIN_BY_WEIXIN_CODE = "/appapi/root-ceo-member/weixinApi/app/bind"

        //动态表单
        const val GET_DYNAMIC_FORM = "/bc/config/field/getDynamicForm"

        //一键登录
        const val USER_ONEKEY_LOGIN = "/appapi/root-ceo-member/userApi/oneKeyLogin"

        //注册
        const val USER_REGISTER = "/appapi/root-ceo-member/userApi/register"

        //查询首页待办
        const val HOME_TO_DO_LIST = "/performanceTarget/c/home/toDoList"

        //忘记密码
        const val USER_INFO_FORGET_PWD = "/appapi/root-ceo-member/user/forgetPasword"

        //其他-新用户信息填写-获取验证码
        const val NEW_USER_GET_CODE = "/bc/self/apply/applyVerificationCode"

        //其他-新用户信息填写-客户信息提交
        const val NEW_USER_INFO_COMMIT = "/bc/self/commitApply/commitCustomerInfo"


        //手机验证码验证
        const val VERIFY_DEVICE_SMS_CODE = "/appapi/root-ceo-member/userApi/checkSmsCodeCode  "

        //  退换货
        //  查询退换货原因
        const val SERVICED_REASON = "/ceo/order/serviceReason"

        // 售后申请
        const val SERVICED_APPLY = "/ceo/order/service/apply"

        // 售后图片上传
        const val SERVICED_UPLOAD_PIC = "/ceo/order/service/uploadImage"

        /*********************************** 通知 ***********************************/
        // 新消息
        const val NOTI = "/ceo/message/get"

        /***********************************账号提现 ***********************************/
        const val DRAW_INFO = "/appapi/root-ceo-member/member/bankCard"

        /**
         * Belongs with DRAW_INFO and DRAW_MONEY; this one and DRAW_INFO use the member/member
         * route, while DRAW_MONEY uses DrawCash. Path segments keep their upper-case letters
         * exactly as written.
         */
        const val CASH_LIST = "/appapi/root-ceo-member/member/incomeDetailsList"

        /**
         * Uses the DrawCash route shared with PAY_DONE_IMG; COMMIT_DRAW_MONEY and SELLER_WITHDRAW
         * are separate withdrawal paths under other prefixes, so the constant chosen decides which
         * backend handles the request.
         */
        const val DRAW_MONEY = "/appapi/root-ceo-member/DrawCash/drawCash"

        /**
         * Lives under the /ceo/c/home prefix with SELECTED_BANNER_DATA, SHARE_STORE_PIC and
         * CEO_ALL, not under appapi, so it reaches a different route family from most constants
         * here.
         */
        const val HOME_ORDERINFO = "/ceo/c/home/orderInfo"

        //首页品牌推广短信
        const val HOME_BRAND_SMS = "/performanceTarget/c/home/brandPromotionSms"

        // 提交打款截图
        const val PAY_DONE_IMG = "/appapi/root-ceo-member/DrawCash/paymentScreenshots "

        // 门店管理
        const val QUERY_SELLER = "/ceo/order/querySeller"

        /**
         * Uses the member user route, the same one as USER_INFO_FORGET_PWD, rather than userApi or
         * member/member.
         */
        const val USER_EVALUATE = "/appapi/root-ceo-member/user/evaluate"

        // 上传图片
        const val UPLOAD_FILES = "/appapi/root-ceo-commodity/commonApi/uploadFiles"

        // 首页活动礼包和营养品
        const val HOME_ACTIVITY_GIFTS = "/appapi/root-ceo-commodity/queryActivityProductList"

        // 限时抢购礼包和营养品
        const val HOME_ACTIVITY_LIMIT_GIFTS = "/appapi/root-ceo-commodity/timingAddition"

        // 首页活动礼包和营养品
        const val DISCOVER_ACTIVITY_GIFTS = "/appapi/root-ceo-commodity/queryActivityProductListByActivityId"

        // 首页-兹世优选推荐商品
        const val PRODUCT_RECOMMEND_LIST = "/appapi/root-ceo-commodity/listRecommendSkuAndApp"

        // 首页-商品类目信息
        const val PRODUCTLINE_CATEGORY_LIST = "/appapi/root-ceo-commodity/listSdmLineCate"

        // 根据分类查询商品列表
        const val PRODUCTLINE_LIST_BY_CAT_ID = "/appapi/root-ceo-commodity/categoryApi/selectSdmLineByCat"
        /**
         * Same categoryApi controller as PRODUCTLINE_LIST_BY_CAT_ID; the numeric suffixes only
         * tell the constants apart, and each one targets a different final path segment.
         */
        const val PRODUCTLINE_LIST_BY_CAT_ID2 = "/appapi/root-ceo-commodity/categoryApi/selectSdmLineAndTagByCatId"
        /**
         * Third variant on the same controller. Keep each numbered name matched to its path,
         * because swapping two of them would call a different endpoint without any compile error.
         */
        const val PRODUCTLINE_LIST_BY_CAT_ID3 = "/appapi/root-ceo-commodity/categoryApi/listSdmLineByMultipleTags"
        // 查询商品分类基础信息
        const val PRODUCTLINE_INFO_BY_CAT_ID = "/appapi/root-ceo-commodity/categoryApi/listSdmLodingCate"

        // 查询商品分类下商品信息
        const val PRODUCTSKU_LIST_BY_LINE_ID_LIST = "/appapi/root-ceo-commodity/categoryApi/selectSkuInvByLineIdList"

        // 查询商品分类下商品信息2
        const val PRODUCTSKU_LIST_BY_CAT_ID_LIST = "/appapi/root-ceo-commodity/categoryApi/selectSkuInvByCatId"

        // 查询商品分类下商品信息3
        const val PRODUCTSKU_LIST_BY_LINE_ID = "/appapi/root-ceo-commodity/categoryApi/skuInvInfoByLineId"
        // 查询商品分类下商品库存
        const val PRODUCTSKU_STOCK_BY_CAT_ID_LIST = "/appapi/root-ceo-commodity/apiSku/listSkuInvByCateIds"

        // 查询单个商品库存
        const val PRODUCT_STOCK_BY_ID = "/appapi/root-ceo-commodity/apiSku/selectSkuInvByLineId"

        // 查询多个商品库存
        const val PRODUCT_STOCK_LIST = "/appapi/root-ceo-commodity/apiSku/selectSkuInvByLineIdList"

        // 单商品库存(云库存，调拨库存)
        const val PRODUCT_STOCK_ORIGINAL_BY_ID = "/appapi/root-ceo-commodity/apiSku/skuInvByLineId"

        // 购物车
        const val UPLOAD_SHOP_CAR = "/appapi/root-ceo-order/member/cartApi/update"

        // 小微查询实绩清单限制商品接口
        const val GIFT_IN_ID = "/appapi/root-ceo-commodity/skuInfoApi/skuInfoByIds"

        // 预售优惠券 优惠券信息列表
        const val PRE_SALE_COUPON_DETAIL = "/appapi/root-ceo-marketing/presale/queryPreorderGroupById"

        // 预售优惠券 优惠券信息列表
        const val GET_PRE_SALE_COUPON = "/appapi/root-ceo-marketing/presale/getPresaleCoupon"

        /**
         * Uses the homePage route under root-ceo-marketing, while SPLASH_URL and WORK_BENCH_TOOLS
         * use root-ceo-content, so home-screen configuration is split across prefixes.
         */
        const val GET_HOME_PAGE_ZONE = "/appapi/root-ceo-marketing/homePage/queryHomeConfigList"

        /**
         * Lies directly under root-ceo-marketing with no controller segment, like
         * RECEIVE_ZHI_ZUN_LI and UPDATE_CHOOSE_GIFT.
         */
        const val NEWBEE_GIFT_COUPON = "/appapi/root-ceo-marketing/newMemberDiscount"


        //经销商管理员/经销商核单员 - 查询所有明细
        const val MGT_OR_CONFIRM_GETALL = "/performanceTarget/c/member/get/all"

        //经销商管理员/经销商核单员 - 查询所有明细
        const val MGT_OR_CONFIRM_DETAIL = "/performanceTarget/c/member/get/single"

        //经销商管理员/经销商核单员 - 确认订单
        const val MGT_OR_CONFIRM_ORDER = "/performanceTarget/c/member/confirm/order"


        /*********************************** 支付 ***********************************/
        // 创建订单
        const val CREATE_ORDERS = "/appapi/root-ceo-order/member/orderApi/create"
        // 支付订单
        const val PAY_ORDERS = "/appapi/root-ceo-order/order/pay"
        // 微信支付
        const val PAY_WX_ORDERS = "/appapi/root-ceo-order/order/appWxPay"
        // 申请取消订单
        const val CANCEL_ORDERS = "/appapi/root-ceo-order/member/orderApi/cancel"
        // 订单详情
        const val ORDERS_INFO_BY_ID = "/appapi/root-ceo-order/order/getOrderMainInfo"
        // 订单详情
        const val ORDERS_INFO_BY_ID_NEW = "/appapi/root-ceo-order/orderApi/listOrderDetailAndPayInfoByOrderId"
        // 取消追加订单
        const val CANCEL_APPEND_ORDERS = "/appapi/root-ceo-order/orderApi/cancelSupplementary"
        // 确认收货
        const val RECEIV_ORDERS = "/appapi/root-ceo-order/member/orderApi/receive"
        // 提醒订单
        const val REMIND_ORDERS = "/appapi/root-ceo-order/orderApi/remind"
        //订单
        const val ORDERS_PLACE = "/appapi/root-ceo-order/orderApi/place"
        // 订单-小微下客户单
        const val PLACES_ORDERS = "/appapi/root-ceo-order/orderApi/smallOrderPlace"
        //确认追加订单
        const val CONFIRM_APPEND_ORDERS = "/appapi/root-ceo-order/order/confirmAppendOrder"
        //追加订单
        const val APPEND_ORDERS = "/appapi/root-ceo-order/member/orderApi/addAppend"


        /**
         * One of three lveUpload routes under performanceTarget, with ACT_LVRO_UPLOAD_DU and
         * LVRO_UPLOAD_YANZHENG; all three share the lveUpload segment and differ only in their
         * endings.
         */
        const val GET_LVRO_UPLOAD = "/performanceTarget/c/lveUpload/termList"

        /**
         * Same lveUpload route as GET_LVRO_UPLOAD, ending in saveLveRecords instead of termList.
         */
        const val ACT_LVRO_UPLOAD_DU = "/performanceTarget/c/lveUpload/saveLveRecords"

        /**
         * Uses the activityConfirm route under performanceTarget; no other constant here shares
         * that segment.
         */
        const val GET_XIAOTAI_MENDIAN = "/performanceTarget/c/activityConfirm/thisTermList"




        //我的 - 我的车险
        const val CAR_INSURANCE_LIST= "/appapi/root-ceo-customer/vehicleCustomerApi/vehicleList"
        /**
         * Pairs with CAR_INSURANCE_LIST: the plain name uses root-ceo-customer/vehicleCustomerApi
         * and the _MORE name uses customer/api/vehicle. CAR_CHE_DEALT_MORE and
         * CUSTOMER_ORDER_INSUR_SAVE_MORE follow the same pattern, so picking a name picks one of
         * two backend route families.
         */
        const val CAR_INSURANCE_LIST_MORE = "/appapi/customer/api/vehicle/vehicle/vehicleList"
        //车险客户分配
        const val MAKE_MESSAGE_CAR= "/appapi/root-ceo-customer/vehicleCustomerApi/addVehicleInfo"

        //车险 相关提醒
        const val CAR_INSURANCE_REMAIN= "/appapi/root-ceo-customer/vehicleCustomerApi/insuranceTips"

        //车险 车险记录 跟随 (客户列表)
        const val CAR_INSURANCE_RECORD_FOLLOWING= "/appapi/customer/api/vehicle/customer/list"

        //车险 车险记录 全网 (客户列表)
        const val CAR_INSURANCE_RECORD_ALL= "/appapi/customer/api/vehicle/customer/list"

        //车险 成交的车辆列表
        const val CAR_CHE_DEALT= "/appapi/root-ceo-customer/vehicleCustomerApi/vehicleRecordList"
        /**
         * The _MORE counterpart of CAR_CHE_DEALT; both end in vehicleRecordList, and only the
         * prefix differs.
         */
        const val CAR_CHE_DEALT_MORE= "/appapi/customer/api/vehicle/vehicle/vehicleRecordList"


        //车险协议查询
        const val CUSTOMER_CONTRACT_LIST = "/appapi/root-ceo-marketing/contract/pageQuery"

        //车险协议属性查询
        const val CONTRACT_ATTR_LIST = "/appapi/root-ceo-marketing/contract/attr/pageList"

        //车险录入
        const val CUSTOMER_ORDER_INSUR_SAVE = "/appapi/root-ceo-customer/vehicleCustomerApi/addCustomerInfo"
        /**
         * The _MORE counterpart of CUSTOMER_ORDER_INSUR_SAVE, but the final segment differs too
         * (addInfo against addCustomerInfo), so one cannot be derived from the other by swapping
         * the prefix alone.
         */
        const val CUSTOMER_ORDER_INSUR_SAVE_MORE = "/appapi/customer/api/vehicle/customer/addInfo"

        //车险切换跟随/全网
        const val INSURANCE_FOLLOW_OR_ALL = "/appapi/customer/api/vehicle/account/businessNoLogin"




        //我的入口调用
        const val CENTER_INFO_ENTRANCE = "/performanceTarget/c/member/center/info/entrance"

        //语音播报
        const val PHONE_NUMBER_VOICE = "/performanceTarget/c/member/voice/state"


        //查询大区
        const val DEPARTMENT_BLOCK_LIST = "/performanceTarget/c/organization/block/list"

        /**
         * Holds exactly the same string as SMALL_QUERY_DELIVERY_ADDRESS, so both names reach one
         * endpoint; each is a separate const, so editing one leaves the other pointing at the old
         * path.
         */
        const val DROPSHIPPING_GET_ADDRESS = "/appapi/root-ceo-member/memberAddress/queryExpectDeliverDate"


        /**
         * Uses the /mobile prefix, shared here only with GET_VOICE_KAI_JU, outside both appapi and
         * performanceTarget.
         */
        const val QT_CITE_DISTANCE = "/mobile/check/orderIsOver5Days"

        //领取专柜至尊礼  提交
        const val RECEIVE_ZHI_ZUN_LI = "/appapi/root-ceo-marketing/receiveLimitReward"


        //支付到导购业绩库
        const val GO_SHOPING_GUIDE_YEJI = "/performanceTarget/c/member/toGuideFront"


        /**
         * Uses the reportApi route under root-ceo-commodity; no other constant here shares it.
         */
        const val SUBMITP_PRICE_REPORT = "/appapi/root-ceo-commodity/reportApi/submitPriceReport"

        /**
         * One of four battaryActivity routes under root-ceo-marketing, with BATTERY_UPLOAD,
         * GET_ONESHOP_ACTIVITY_ID and GET_ONESHOP_DATE_TWO. The path spells the segment
         * battaryActivity and uses hyphenated endings such as result-create, so match by path
         * value rather than by constant name.
         */
        const val BATTARY_ACTIVITY_ADVICE_SUBMIT = "/appapi/root-ceo-marketing/battaryActivity/result-create"
        /**
         * Although its name shares the BATTARY prefix, the path is on orderApi under
         * root-ceo-order, not battaryActivity, so it reaches the order backend.
         */
        const val BATTARY_BOXFEE_PANDUAN = "/appapi/root-ceo-order/orderApi/saleTypeByGift"


        //验证订单是否是老师订单
        const val ORDER_IS_TEACHER = "/ceo/order/isTeacherOrder"

        //语音管家调用
        const val GET_VOICE_KAI_JU = "/mobile/visit/getVisitByOrderId"

        //邀请社群门店
        const val INVITE_SHE_QUN_LIST = "/performanceTarget/c/member/userIsAgent"

        //是否具备社群运营权限
        const val INVITE_SHE_QUN_ORDER = "/performanceTarget/c/member/cfgAuth"

        //家装团享权益
        const val MANZU_HOUSE_SUBMIT = "/performanceTarget/c/houseTotal/save"

        //平台服务
        const val LVRO_UPLOAD_YANZHENG = "/performanceTarget/c/lveUpload/isUpdate"

        //微信成功
        const val GUIDE_MOTHER_APPLET_URL = "/performanceTarget/c/guider/upWxConfig"

        //确定语音服务
        const val COMIT_VOICE_TYPE = "/appapi/root-ceo-marketing/voiceService/submitPhoneVisitStatus"

        //查询芳心活动
        const val CHECK_FANGXIN = "/performanceTarget/c/home/shouTopicActivityMemberConfig"


        //查询保持矿泉活动
        const val CHECK_BAOCHI_KUANGQUAN = "/appapi/root-ceo-member/member/claimDetail"


        //大区转换
        const val DEPARTMENT_TRANFER = "/performanceTarget/c/organization/postClass"

        /**
         * CEO+小微 专属
         */
        //查询小微
        const val CEO_ALL = "/ceo/c/home/ceoShop"

        //激励充值
        const val INCENTIVE_RECHARGE = "/ceo/b/user/payinZq"

        //生成促销员二维码
        const val GEN_SALES_QREGCODE = "/appapi/root-ceo-customer/customer/generateQrCode"

        //小微客户
        const val MICRO_GUAN_BASICE = "ceo/c/home/customer/info"

        //小微客户 bd 档位查询
        const val MICRO_GUAN_GET_RANK = "/ceo/c/bd/score/list"

        //小微客户 月目标
        const val MICRO_GUAN_MONTH_TARGE = "/ceo/c/bd/score/month/target/list"

        //小微目标
        const val CEO_TARGET = "/ceo/c/bd/score/top"

        //小微目标json
        const val CEO_TARGET_JSON = "/ceo/c/bd/score/info"

        //小微获取消息
        const val CEO_MSG = "/performanceTarget/c/member/salesman/list"


        //查询小微团队
        const val CEO_TEAM = "/performanceTarget/c/report/ceo/team"

        /**
         * 折扣卡开卡
         */
        //开通折扣卡
        const val DIS_COUNT_CARD_KAI = "/appapi/root-ceo-member/discountCard/openDiscountCard"

        /**
         * 英雄
         */
        //上传图片和聊天信息给后台
        const val HERO_MSG_LIST = "/performanceTarget/c/ceoChat/list"


        /**
         * CEO+小微 专属
         */
        //获取体验装领取码
        const val EXPERIENCE_CODE = "ceo/b/experience/getCode"
        //查询体验装列表
        const val EXPERIENCE_LIST = "ceo/b/experience/getExprientList"
        //领体验装
        const val EXPERIENCE_GIVE = "ceo/b/experience/give"
        /**
         * A battaryActivity route ending in result-update, the counterpart of result-create in
         * BATTARY_ACTIVITY_ADVICE_SUBMIT.
         */
        const val BATTERY_UPLOAD = "/appapi/root-ceo-marketing/battaryActivity/result-update"
        /**
         * A battaryActivity route ending in result-list.
         */
        const val GET_ONESHOP_ACTIVITY_ID = "/appapi/root-ceo-marketing/battaryActivity/result-list"
        /**
         * A battaryActivity route ending in get-dateType; the hyphen and mixed case in the last
         * segment are part of the path.
         */
        const val GET_ONESHOP_DATE_TWO = "/appapi/root-ceo-marketing/battaryActivity/get-dateType"

        /**
         * Not the same endpoint as DELETE_GUID: this one uses the ceo/b/salesman prefix and that
         * one appapi/root-ceo-member/salesman, though both end in delSalesman and neither starts
         * with a slash.
         */
        const val DELETE_SALESMAN = "ceo/b/salesman/delSalesman"

        /**
         * CEO+小微 专属
         */
        //获取消息
        const val MSG_GET_LIST = "performanceTarget/c/chat/chatLogList"

        /**
         * CEO+小微 专属
         */
        //获取消息
        const val MSG_SEND_TO_MODEL = "performanceTarget/c/ceoChat/pushMessage"


        //设置关闭语音播报
        const val OPEN_VOICE = "appapi/root-ceo-member/userApi/settingCenter"

        //查询门店导购员数量
        const val GUID_NUM = "appapi/root-ceo-member/salesman/getCountAndInfo"

        //新增导购员
        const val ADD_GUID = "appapi/root-ceo-member/salesman/addSalesman"

        //删除导购员
        const val DELETE_GUID = "appapi/root-ceo-member/salesman/delSalesman"

        //购物车获取派送时间
        const val GET_SENDGOOD_TIME = "appapi/root-ceo-order/deliverTime/get"

        /**
         * One of two /ceo/plan routes; this one is under guide and CAR_PUTGZ is under operare.
         */
        const val CAR_QTYGZ = "/ceo/plan/guide/qrysori"
        /**
         * The second /ceo/plan route, ending in guidesave under operare.
         */
        const val CAR_PUTGZ = "/ceo/plan/operare/guidesave"
        /**
         * A coupon route under root-ceo-marketing with no leading slash; SHOP_CAR_COUPON is a
         * separate coupon path on the member cart route of root-ceo-order.
         */
        const val ADD_COU_POU = "appapi/root-ceo-marketing/coupon/checkShopCoupon"

        /**
         * Uses orderApi under root-ceo-order, the same controller as ORDERS_PLACE, REMIND_ORDERS
         * and CANCEL_APPEND_ORDERS; the mixed-case constant name has no effect on the path.
         */
        const val SHARE_ORDER_List = "/appapi/root-ceo-order/orderApi/queryOrderList"

        //购物车订单邮费
        const val SHOP_ORDER_POSTAGE = "/appapi/root-ceo-order/member/cartApi/discountInfo"

        //更新购物车失效商品
        const val UPDATE_INVALID_ITEMS = "/appapi/root-ceo-order/member/cartApi/updateInvalidItems"

        //导入数据存入订单
        const val IMPORT_DATA_2_ORDER = "/appapi/root-ceo-order/createAppOrder"


        //忘记密码 - 密保获取验证码
        const val FORGET_PASSWORD_BY_SECRET = "/ceo/b/user/forgetCode"

        //商品分类
        const val PRODUCT_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/queryGoodsTypeList"

        //个人信息 - 二维码生成
        const val GEN_QR_PICTURE2 = "/appapi/root-ceo-member/member/generateMemberQrCode"

        //个人信息 - 银行卡信息
        const val MY_BANK_CARD = "/appapi/root-ceo-member/member/bankCard/search"

        //补充返利积分
        const val EXCHANGE_GET_POINT = "/appapi/root-ceo-member/member/integral/f002_noticeAccountGet"

        //补充返利积分
        const val EXCHANGE_GET_POINT_RECORD = "/appapi/root-ceo-member/member/integral/f015_noticeAccountGetList"

        //补充返利积分2 - 支付到o点
        const val BUCHONGFANLICAL_2_PAYO = "/appapi/root-ceo-member/member/integral/f017_noticeAccountPayO"

        //补充返利积分2 - 支付到o点
        const val BUCHONGFANLICAL_2 = "/appapi/root-ceo-member/member/integral/f016_queryBillBinderNum"

        //获取绑卡情况
        const val GET_BINDER_CARD_INFO = "/appapi/root-ceo-member/verificationCode/sendVerificationCode"

        //确认绑定银行卡
        const val COMMIT_BIND_CARD = "/appapi/root-ceo-member/fpos/bindCard"

        //提现
        const val COMMIT_DRAW_MONEY = "/appapi/root-ceo-member/fpos/withdraw"

        //获取FPOS资金池资金
        const val FPOS_ZIJIN_POOL = "/appapi/root-ceo-member/equityElecDefer/offccc"

        /**
         * Same equityElecDefer route under root-ceo-member as FPOS_ZIJIN_POOL, ending in
         * initializeFull.
         */
        const val FPOS_VOICE_KAI_JU = "/appapi/root-ceo-member/equityElecDefer/initializeFull"

        /**
         * Lies directly under root-ceo-marketing with no controller segment; VOUCHER_CENTER_LIST
         * is a separate route under the center segment of the same prefix.
         */
        const val GET_GIVE_LIST = "/appapi/root-ceo-marketing/voucherCenterReceiveGiftList"

        // 审核/撤销
        const val REVIEW_ORDER_STATEMENT = "/appapi/root-ceo-order/ceoOrderStatementApi/reviewOrderStatement"
        /**
         * Same memberAccountUpdateApply route as REVOKE_UPDATE_APPLY, UPDATE_ACCOUNT and
         * UPDATE_APPLY_REVIEW_LIST; URGE_REVIEW_MEMBER_ACCOUNT_CHECK uses memberAccountApply,
         * which is a different controller segment.
         */
        const val REVIEW_UPDATE_APPLY = "/appapi/root-ceo-member/memberAccountUpdateApply/reviewUpdateApply"
        /**
         * Counterpart of REVIEW_UPDATE_APPLY on the same route, ending in revokeUpdateApply.
         */
        const val REVOKE_UPDATE_APPLY = "/appapi/root-ceo-member/memberAccountUpdateApply/revokeUpdateApply"
        /**
         * Uses the appapi/api/root-ceo-content prefix, which has an extra api segment compared
         * with the appapi/root-ceo-* paths, and starts without a slash.
         */
        const val ROLE_TRANS_FROM_CONFIG = "appapi/api/root-ceo-content/pageFunction/getRoleTransformConfig"

        // 保存
        const val SAVE_ACT_CLOCK_INFO = "/appapi/root-ceo-member/shoppingBDAct/saveActCockInfo"
        /**
         * One of three actExhibitionEvent save routes under root-ceo-member that differ only in
         * the final segment.
         */
        const val SAVE_ACT_EXHIBITION_EXECUTION_INFO = "/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionExecuteDayInfo"
        /**
         * Same actExhibitionEvent route, ending in saveActExhibitionInventoryInfo.
         */
        const val SAVE_ACT_EXHIBITION_INVENTORY_INFO = "/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionInventoryInfo"
        /**
         * The third actExhibitionEvent save route, ending in saveActExhibitionPerformanceInfo.
         */
        const val SAVE_ACT_EXHIBITION_PERFORMANCE_INFO = "/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionPerformanceInfo"
        /**
         * Same skuSaleInventoryControl route under root-ceo-member as
         * SAVE_SKU_INVENTORY_CONTROL_BORROW_INFOS and UPDATE_SKU_INVENT_TORY_CONTROL_LEND_INFOS.
         */
        const val SAVE_APP_BORROW_COMPANY_INVENTORY = "/appapi/root-ceo-member/skuSaleInventoryControl/saveAppBorrowCompanyInventory"
        /**
         * Uses the authorization route under root-ceo-customer; no other constant here shares it.
         */
        const val SAVE_AUTHORIZATION = "/appapi/root-ceo-customer/authorization/saveAuthorization"
        /**
         * Same BusinessPeople route as UPDATE_ACCOUNT_STATE; the segment begins with an upper-case
         * B, which the path keeps as written.
         */
        const val SAVE_BUSINESS_INFO = "/appapi/root-ceo-member/BusinessPeople/saveBusinessPeople"
        /**
         * Same goldCoinTransferApplyRecord route as SAVE_GOLD_COIN_TRANSFER_APPLY_RECORD below.
         * The names are close but the final segments differ, since that one ends in FaceImage.
         */
        const val SAVE_COIN_TRANSFER_APPLY_RECORD = "/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord"
        /**
         * Pairs with UPDATE_CUSTOMER_DISTRICT on the distributionRange route under
         * root-ceo-customer.
         */
        const val SAVE_CUSTOMER_DISTRICT = "/appapi/root-ceo-customer/distributionRange/saveCustomerDistrict"
        /**
         * One of three longPromotionShoppingBDAct routes, with SAVE_LONG_ACT_SHOPPING_MONTHLY_INFO
         * and SAVE_LONG_GUIDE_BD_INVENTORY_ENTRY; shoppingBDAct, used by SAVE_ACT_CLOCK_INFO and
         * SAVE_GUIDE_POS_INFO, is a separate route.
         */
        const val SAVE_DAILY_WORK_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/saveDailyWorkInfo"
        /**
         * Uses the memberInfoQuery route under root-ceo-member.
         */
        const val SAVE_EXAMINE_CONFIG = "/appapi/root-ceo-member/memberInfoQuery/saveMemberPriceExamineConfig"
        /**
         * Same route as SAVE_COIN_TRANSFER_APPLY_RECORD, ending in
         * saveGoldCoinTransferApplyRecordFaceImage; the longer constant name belongs to this
         * FaceImage path, not to the plain save.
         */
        const val SAVE_GOLD_COIN_TRANSFER_APPLY_RECORD = "/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage"
        /**
         * A shoppingBDAct route whose last segment has no save prefix; the constant name adds
         * SAVE_ but the path does not.
         */
        const val SAVE_GUIDE_BD_INVENTORY_ENTRY = "/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBDInventoryEntry"
        /**
         * A shoppingBDAct route ending in saveActPosInfo.
         */
        const val SAVE_GUIDE_POS_INFO = "/appapi/root-ceo-member/shoppingBDAct/saveActPosInfo"
        /**
         * An inventoryCheck route under root-ceo-customer, shared with SAVE_INV_CHECK_INFO and
         * TEMPORARY_INV_DATA. SAVE_SNAP_SHOT_INFO ends in the same saveSnapshotInfo segment but on
         * customerManage, so the two snapshot constants are different endpoints.
         */
        const val SAVE_INVENTORY_SNAP_SHOT_INFO = "/appapi/root-ceo-customer/inventoryCheck/saveSnapshotInfo"
        /**
         * An inventoryCheck route ending in saveInventoryCheckInfo; SAVE_REMOTE_SKU_INFO uses
         * remoteInventoryCheck instead.
         */
        const val SAVE_INV_CHECK_INFO = "/appapi/root-ceo-customer/inventoryCheck/saveInventoryCheckInfo"
        /**
         * A longPromotionShoppingBDAct route ending in saveLongActShoppingMonthlyInfo.
         */
        const val SAVE_LONG_ACT_SHOPPING_MONTHLY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo"
        /**
         * The longPromotionShoppingBDAct counterpart of SAVE_GUIDE_BD_INVENTORY_ENTRY, ending in
         * saveLongShoppingGuideBdInventoryInfo.
         */
        const val SAVE_LONG_GUIDE_BD_INVENTORY_ENTRY = "/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo"
        /**
         * Uses the remoteInventoryCheck route under root-ceo-customer.
         */
        const val SAVE_REMOTE_SKU_INFO = "/appapi/root-ceo-customer/remoteInventoryCheck/saveRemoteInventoryCheckInfo"
        /**
         * A skuSaleInventoryControl route ending in saveSkuInventoryControlBorrowInfos;
         * UPDATE_SKU_INVENT_TORY_CONTROL_LEND_INFOS on the same route ends in the LendInfos
         * update.
         */
        const val SAVE_SKU_INVENTORY_CONTROL_BORROW_INFOS = "/appapi/root-ceo-member/skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos"
        /**
         * A customerManage route shared with UPDATE_OPERATE_STATE, UPDATE_POTENTIAL_CUSTOMER_INFO
         * and SUK_INVENTORY_QUANTITY.
         */
        const val SAVE_SNAP_SHOT_INFO = "/appapi/root-ceo-customer/customerManage/saveSnapshotInfo"
        /**
         * A contract route under root-ceo-customer, shared with SAVE_UPDATE_CONTRACT and
         * UPDATE_CONTRACT_STATE, none of which starts with a slash; CUSTOMER_CONTRACT_LIST uses a
         * contract route under root-ceo-marketing instead.
         */
        const val SAVE_THIRD_CONTRACT = "appapi/root-ceo-customer/contract/saveThirdContract"
        /**
         * Ends in saveOrUpdateContract on the same customer contract route.
         */
        const val SAVE_UPDATE_CONTRACT = "appapi/root-ceo-customer/contract/saveOrUpdateContract"

        /**
         * A member/cartApi route under root-ceo-order, shared with UPLOAD_SHOP_CAR,
         * SHOP_ORDER_POSTAGE and UPDATE_INVALID_ITEMS; UPDATE_SELECT_ALL_CART_ITEM uses cartApi
         * without the member segment.
         */
        const val SHOP_CAR_COUPON = "/appapi/root-ceo-order/member/cartApi/cartCouponList"
        /**
         * Uses the appapi/api/root-ceo-content prefix and, like ROLE_TRANS_FROM_CONFIG, has no
         * leading slash.
         */
        const val SHOW_MEDAL_WINDOW = "appapi/api/root-ceo-content/hpMedal/showMedalPopWindow"

        // 闪屏
        const val SPLASH_URL = "/appapi/api/root-ceo-content/hpSparkleScreen/getSparkleScreen"

        // 提交
        const val SUBMIT_FEED_BACK_RECONSIDERATION = "/appapi/root-ceo-member/memberFeedBack/submitFeedBackReconsideration"
        /**
         * Uses the exhibitionCustomerLeadAllocationApi route under root-ceo-member.
         */
        const val SUBMIT_FOLLOW_UP_RESULT = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/submitFollowUpResult"
        /**
         * A member/member route under root-ceo-member, the same controller as USER_INFO and
         * DRAW_INFO.
         */
        const val SUBMIT_INCOME_APPEAL = "/appapi/root-ceo-member/member/submitIncomeAppeal"
        /**
         * Uses the businessPartner route under root-ceo-member.
         */
        const val SUBMIT_PARTNER_INFO = "/appapi/root-ceo-member/businessPartner/submitCompanyPartnerInfo"
        /**
         * A customerManage route ending in getSkuInventoryQuantity.
         */
        const val SUK_INVENTORY_QUANTITY = "/appapi/root-ceo-customer/customerManage/getSkuInventoryQuantity"
        /**
         * Uses the thirdSfaApi route under root-ceo-member.
         */
        const val SYNC_LOCATION_INFO = "/appapi/root-ceo-member/thirdSfaApi/syncLocationInfo"
        /**
         * An inventoryCheck route ending in temporaryInventoryCheckData.
         */
        const val TEMPORARY_INV_DATA = "/appapi/root-ceo-customer/inventoryCheck/temporaryInventoryCheckData"
        /**
         * Lies directly under root-ceo-order with no controller segment, like UPDATE_FREE_CAT_ITEM
         * and IMPORT_DATA_2_ORDER.
         */
        const val TRIAL_ORDER_PLACE = "/appapi/root-ceo-order/placeFreeItem"

        // 更新
        const val UPDATE_ACCOUNT = "/appapi/root-ceo-member/memberAccountUpdateApply/updateMemberInfoApply"
        /**
         * A BusinessPeople route ending in updateAccountStatus.
         */
        const val UPDATE_ACCOUNT_STATE = "/appapi/root-ceo-member/BusinessPeople/updateAccountStatus"
        /**
         * A member/addressApi route shared with UPDATE_DEFAULT_ADDRESS. UPDATE_CUSTOMER_ADDRESS
         * ends in the same addressApi/update but under root-ceo-customer/customer, so the two
         * update paths reach different backends.
         */
        const val UPDATE_ADDRESS = "/appapi/root-ceo-member/member/addressApi/update"
        /**
         * A memberAccountUpdateApply route ending in updateApplyReviewList.
         */
        const val UPDATE_APPLY_REVIEW_LIST = "/appapi/root-ceo-member/memberAccountUpdateApply/updateApplyReviewList"
        /**
         * Uses the actCombinationCart route under root-ceo-order, separate from both cartApi and
         * member/cartApi.
         */
        const val UPDATE_CART_SELECT_STATUS = "/appapi/root-ceo-order/actCombinationCart/updateCartSelectStatus"
        /**
         * Uses the contractCompanyApi route under root-ceo-customer.
         */
        const val UPDATE_CONTRACT_COMPANY_BANK = "/appapi/root-ceo-customer/contractCompanyApi/updateContractCompanyBank"
        /**
         * A customer contract route with no leading slash, ending in updateContractStatus.
         */
        const val UPDATE_CONTRACT_STATE = "appapi/root-ceo-customer/contract/updateContractStatus"
        const val UPDATE_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/update"
        /**
         * The distributionRange counterpart of SAVE_CUSTOMER_DISTRICT.
         */
        const val UPDATE_CUSTOMER_DISTRICT = "/appapi/root-ceo-customer/distributionRange/updateCustomerDistrict"
        /**
         * A member/addressApi route ending in updateDefault.
         */
        const val UPDATE_DEFAULT_ADDRESS = "/appapi/root-ceo-member/member/addressApi/updateDefault"
        /**
         * Lies directly under root-ceo-order, at the same level as TRIAL_ORDER_PLACE.
         */
        const val UPDATE_FREE_CAT_ITEM = "/appapi/root-ceo-order/updateFreeCartItem"
        /**
         * A gift route under root-ceo-order, shared with GIFT_PLACE.
         */
        const val UPDATE_GIFT_CART = "/appapi/root-ceo-order/gift/saveOrUpdateGiftCart"
        /**
         * Uses the businessManagement route under root-ceo-customer; USER_INFO_UPDATE_USERIMAGE
         * and UPDATE_MEMBER_IMAGE_NAME are separate image paths under root-ceo-member.
         */
        const val UPDATE_HEAD = "/appapi/root-ceo-customer/businessManagement/updateHeadImage"
        /**
         * Uses the memberManage route under root-ceo-member, separate from member/member.
         */
        const val UPDATE_MEMBER_CHANNEL = "/appapi/root-ceo-member/memberManage/updateMemberChannelId"
        /**
         * A member/member route ending in updateMemberImageName.
         */
        const val UPDATE_MEMBER_IMAGE_NAME = "/appapi/root-ceo-member/member/updateMemberImageName"
        /**
         * A skuSaleInventoryControl route ending in updateSkuInventoryControlLendInfos.
         */
        const val UPDATE_SKU_INVENT_TORY_CONTROL_LEND_INFOS = "/appapi/root-ceo-member/skuSaleInventoryControl/updateSkuInventoryControlLendInfos"
        /**
         * Uses the terminalOrderApi route under root-ceo-order.
         */
        const val UPDATE_TERMINAL_ORDER = "/appapi/root-ceo-order/terminalOrderApi/updateTerminalOrder"

        // 上传
        const val UPLOAD_DIRECTLY_IMAGE = "/appapi/root-ceo-order/directlyOrderApi/directlyOrderImageUpload"
        /**
         * Uses the displayActivity route under root-ceo-customer.
         */
        const val UPLOAD_DISPLAY_ACTIVITY = "/appapi/root-ceo-customer/displayActivity/uploadDisplayActivity"
        /**
         * A ceoOrderStatementApi route shared with REVIEW_ORDER_STATEMENT.
         */
        const val UPLOAD_ORDER_STATEMENT = "/appapi/root-ceo-order/ceoOrderStatementApi/uploadOrderStatement"

        // 催审
        const val URGENT_REVIEW = "/appapi/root-ceo-customer/rechargeManagement/urgentReview"
        /**
         * Uses the memberAccountApply route under root-ceo-member; URGENT_REVIEW uses
         * rechargeManagement under root-ceo-customer instead.
         */
        const val URGE_REVIEW_MEMBER_ACCOUNT_CHECK = "/appapi/root-ceo-member/memberAccountApply/urgeReviewMemberAccountCheck"

        /**
         * A rechargeManagement route under root-ceo-customer, shared with URGENT_REVIEW.
         */
        const val USER_SHOW_PR_FLAG = "/appapi/root-ceo-customer/rechargeManagement/getShowFlagWithActivity"

        // 视频课件
        const val VIDEO_COURSEWARE_CLICK_LIKE = "/appapi/api/root-ceo-content/hpCourse/courseware/like"
        /**
         * An hpCourse/courseware route under root-ceo-content, ending in comment; SHOW_COMMENT
         * below ends in showComment, so the two are different endpoints.
         */
        const val VIDEO_COURSEWARE_COMMENT = "/appapi/api/root-ceo-content/hpCourse/courseware/comment"
        /**
         * An hpCourse/courseware route ending in info.
         */
        const val VIDEO_COURSEWARE_INFO = "/appapi/api/root-ceo-content/hpCourse/courseware/info"
        /**
         * An hpCourse/courseware route ending in studyRecord.
         */
        const val VIDEO_COURSEWARE_RECORD = "/appapi/api/root-ceo-content/hpCourse/courseware/studyRecord"
        /**
         * An hpCourse/courseware route ending in showComment.
         */
        const val VIDEO_COURSEWARE_SHOW_COMMENT = "/appapi/api/root-ceo-content/hpCourse/courseware/showComment"

        /**
         * Uses the center route under root-ceo-marketing.
         */
        const val VOUCHER_CENTER_LIST = "/appapi/root-ceo-marketing/center/retailCouponCentreList"

        // 工作台
        const val WORK_BENCH_TOOLS = "/appapi/api/root-ceo-content/HpWorkbench/getInfo"
        /**
         * An HpWorkbench route under the appapi/api/root-ceo-content prefix, shared with
         * WORK_BENCH_TOOLS.
         */
        const val WORK_BENCH_TOOLS_SUB = "/appapi/api/root-ceo-content/HpWorkbench/getParentOrChildInfo"
        /**
         * A businessBDApi/workSpace route under root-ceo-customer; the trailing
         * workSummary/monthly segments are part of the path.
         */
        const val WORK_MONTHLY_SUMMARY = "/appapi/root-ceo-customer/businessBDApi/workSpace/workSummary/monthly"
        /**
         * A workbenchApi route under root-ceo-marketing, unlike WORK_BENCH, which uses
         * smallTargetApi under root-ceo-order.
         */
        const val WORK_MY_SALES_INFO = "/appapi/root-ceo-marketing/workbenchApi/getMySalesInfo"
        /**
         * A member/member route under root-ceo-member, paired with WORK_SPACE_INCOME_OVERVIEW.
         */
        const val WORK_SPACE_INCOME_DETAIL = "/appapi/root-ceo-member/member/workSpaceIncomeDetail"
        const val WORK_SPACE_INCOME_OVERVIEW = "/appapi/root-ceo-member/member/workSpaceIncomeOverview"
        /**
         * Lies directly under root-ceo-member with no controller segment.
         */
        const val WORK_SPACE_TRIAL_JOB_TASK = "/appapi/root-ceo-member/workSpaceTrialJobTask"

        /**
         * Unlike every other constant, this is a full URL with scheme, host and port rather than a
         * relative path. The text after # is a URL fragment, which HTTP clients do not send to the
         * server. The backslash-u sequences are Kotlin Unicode escapes resolved at compile time,
         * so the stored string holds those characters, not the escape text. Its lower-case name
         * breaks the upper-case pattern, so searches for capitalised constant names will miss it.
         */
        const val localUrl = "http://203.0.113.4:9183//root-ceo-order/doc.html#/default/App\u552e\u540e/addSaleAfterUsingPOST"

    }

}
