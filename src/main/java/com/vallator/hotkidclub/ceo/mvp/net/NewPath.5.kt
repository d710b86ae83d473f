/*
 * Holds request path strings as compile-time constants that other code reads by name, such as
 * NewPath.CEO_TEAM_LIST, without creating any instance. The values fall into families by prefix:
 * "/appapi/root-ceo-<module>/", "/appapi/api/root-ceo-content/", "/ceo/", "/ceo/b/", "/backend/"
 * and "/res/config_server/". Some values start with a slash and some do not, and each is kept
 * exactly as written. Nothing here builds, checks or sends a request, and no value depends on
 * another or on call order.
 */
package com.vallator.hotkidclub.ceo.mvp.net

/**
 * The interface declares no abstract members and no behavior; it only carries the companion
 * object, which acts as a namespace for the constants.
 */
interface NewPath {

    /**
     * Because every entry is const val, the compiler inlines each string into its use sites. A
     * changed value reaches a caller only when that caller is recompiled. A const must also be a
     * compile-time expression, so any runtime parameter has to be added by the caller, not here.
     */
    companion object {


        //会员
        const val CEO_TEAM_LIST = "/ceo/b/user/getCeoTeamList"
        /**
         * This entry and the next share the "/ceo/b/user/" prefix. That group continues with
         * BIND_WX and B_PAYMENT_COMPLETE further down, all under a shorter base than the
         * "/appapi/" entries.
         */
        const val CEO_TEAM_INFO = "/ceo/b/user/getCeoTeamInfo"
        const val COUNT_SPREAD_STORE = "/ceo/b/user/countStoreSpread"
        /**
         * The two lines before use "/ceo/b/user/", while this line and the next use
         * "/appapi/root-ceo-marketing/". Entries under one heading comment do not necessarily
         * share a base path.
         */
        const val CEO_LEVEL_INFO = "/appapi/root-ceo-marketing/level/info"
        const val CEO_EXCLUSIVE_COUPON = "/appapi/root-ceo-marketing/center/couponCentreList"
        /**
         * This value has no leading slash. Under standard relative-reference resolution against a
         * base path "/x/", the value "a/b" becomes "/x/a/b", but "/a/b" stays "/a/b". Keep each
         * value's slash form as it is unless every base it is joined with has been checked.
         */
        const val AVAILABLE_COUPON_LIST = "appapi/root-ceo-order/orderApi/placeAvaliableCouponList"
        const val CEO_SCORE_CHART = "/ceo/order/showChart"
        const val CEO_SCORE_DETAIL_LIST = "/ceo/order/showDetail"
        const val COUPON_CENTER_GET_ONE_COUPON = "/ceo/coupon/reward"

        /**
         * This path differs from COUPON_CENTER_GET_ONE_COUPON only by the extra "club" segment:
         * "/ceo/coupon/club/reward" against "/ceo/coupon/reward". The two are easy to swap by
         * mistake.
         */
        const val CEO_CENTER_REWARD = "/ceo/coupon/club/reward"//CEO中心领取积分，可用优惠券
        const val BUYANDSEND_ACTIVITY_ZONES = "/appapi/root-ceo-commodity/queryActivityProductNew"
        //满减专区
        const val FULL_REDUCE_ZONE = "/appapi/root-ceo-commodity/fullReduce/fullReduceByReductionId"
        /**
         * The full-reduction heading spans two modules. The zone list above is under
         * root-ceo-commodity, while this total is under root-ceo-marketing.
         */
        const val FULL_REDUCE_ZONE_TOTAL_MONEY = "/appapi/root-ceo-marketing/fullReduceTip"
        /**
         * Batch add sits under "member/cartApi/". The free-cart entries further down sit directly
         * under "/appapi/root-ceo-order/".
         */
        const val BATCH_ADD_TO_SHOP_CAR_CLUB = "/appapi/root-ceo-order/member/cartApi/batchAdd"
        //分类
        const val CLASSIFY = "/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory"
        /**
         * CLASSIFY, this line, CLASSIFY_ZONE_LIST and CULTURE_CLASSIFY all sit under
         * "categoryApi/". They differ only in the final segment, so check that segment when
         * choosing one.
         */
        const val COMMODITIES_BY_CATEGORY = "/appapi/root-ceo-commodity/categoryApi/actCommoditiesByCategory"
        const val CLASSIFY_IMG_LIST = "/appapi/root-ceo-commodity/categoryApi/categoryList"
        /**
         * This one uses "tagApi/getAllTag" instead of "categoryApi/". The B_ prefix on the name is
         * the only link to CLASSIFY_IMG_LIST.
         */
        const val B_CLASSIFY_IMG_LIST = "/appapi/root-ceo-commodity/tagApi/getAllTag"
        const val CLASSIFY_ZONE_LIST = "/appapi/root-ceo-commodity/categoryApi/actZoneCommodityByCategory"
        //登录
        const val CHANGE_IDENTITY = "/appapi/root-ceo-member/member/changeIdentity"
        /**
         * This line sits under the login heading, but its path is a commodity categoryApi path.
         * Group by the value, not by the nearby comment.
         */
        const val CULTURE_CLASSIFY = "/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory"
        //服务器环境切换
        const val CHANGE_SERVER_CHANGE = "/res/config_server/"


        //商品
        const val GET_COMMODITY_NOTIFY = "/appapi/root-ceo-commodity/commodityApi/commodityNotice"
        const val GET_CONFIGURE = "/appapi/root-ceo-commodity/commonApi/getConfigure"

        //新的配置接口
        const val GET_CONFIG_BY_NAME = "appapi/root-ceo-order/configureApi/getConfigByName"

        /**
         * "hpCourse/calendar/getInfo" is a different path from GET_CLASS_INFO's
         * "hpCourse/getInfo". This one also has no leading slash.
         */
        const val CALENDAR_GET_INFO = "appapi/api/root-ceo-content/hpCourse/calendar/getInfo"

        const val CANCEL_ACCOUNT = "appapi/root-ceo-member/cancelAccount"

        /**
         * This value equals CHANGE_SERVER_CHANGE followed by "Group.txt": "/res/config_server/" +
         * "Group.txt" gives "/res/config_server/Group.txt". The trailing slash on the prefix lets
         * a file name be appended directly. The two are separate literals, so changing one does
         * not update the other.
         */
        const val CONFIG_SERVER = "/res/config_server/Group.txt"

        //埋点上报
        const val BURING_LIST_LPG = "/ceo/event/add"

        //b端绑定接口
        const val BIND_WX = "/ceo/b/user/bindOpenIdAndUnionId"
        /**
         * Binding sits under "/ceo/b/mail/". EMP_UN_BIND uses
         * "/backend/backend-ceo-member/internal/", so the paired operations do not share a prefix.
         */
        const val EMP_BIND = "/ceo/b/mail/empBinding"

        const val B_PLACE_CEO = "/ceo/b/order/placeForApp"//b端下单
        const val EMP_UN_BIND = "/backend/backend-ceo-member/internal/unBundling"

        const val B_PAYMENT_PAY = "/ceo/b/order/payForApp"//b端同步支付
        const val B_PAYMENT_COMPLETE = "/ceo/b/user/completePaymentForApp"//b端同步支付结果

        const val BATCH_REMOVE_FREE_CART_ITEM = "/appapi/root-ceo-order/batchRemoveFreeCartItem" // 批量删除购物车

        const val DEL_FREE_CAT_ITEM = "/appapi/root-ceo-order/removeFreeCartItem" // 删除购物车

        /**
         * The name says "get cart item", but the final segment is "placeFreeItemCheckOut". Go by
         * the value when tracing what a caller hits.
         */
        const val GET_CEO_FREE_CART_ITEM = "/appapi/root-ceo-order/placeFreeItemCheckOut" // 获取商城购物车

        /**
         * These three free-cart queries, like the removal entries above, sit directly under
         * root-ceo-order with no controller segment.
         */
        const val GET_CEO_FREE_CART_REDUCTION_ACT_INFO =
            "/appapi/root-ceo-order/getCeoFreeCartReductionActInfo"
        const val GET_CAR_FREE_AMOUNT_COUNT =
            "/appapi/root-ceo-order/getCeoFreeCartAmount"
        const val GET_CAR_ITEM_COUNT =
            "/appapi/root-ceo-order/getCeoFreeCartItemCounts"

        const val APPLY_FREE_ORDER = "/appapi/root-ceo-order/saveFreeSampleApply" //保存供样申请单

        const val CANCEL_FREE_ORDER_APPLY = "/appapi/root-ceo-order/cancelFreeSampleApply" // 取消供样申请单

        /**
         * All attendance entries share "/appapi/root-ceo-member/memberClock/". ATTENDANCE_CONFIRM
         * is the one written without a leading slash.
         */
        const val ATTENDANCE_DETAILS =
            "/appapi/root-ceo-member/memberClock/clockAndLeaveDetails"//获取打卡请假详情页面（首页）
        const val ATTENDANCE_CLOCK = "/appapi/root-ceo-member/memberClock/clock"//打卡
        const val ATTENDANCE_MONTHLY_LOOK =
            "/appapi/root-ceo-member/memberClock/goToLookOrCheck"//员工查询月度信息（请假/外勤）
        const val ATTENDANCE_CALENDAR =
            "/appapi/root-ceo-member/memberClock/calendar"//考勤日历
        const val ATTENDANCE_SYS_DATETIME =
            "/appapi/root-ceo-member/memberClock/getSysDateTime"//获取系统时间
        const val ATTENDANCE_CHECK_GEOGRAPHIC_RANG =
            "/appapi/root-ceo-member/memberClock/checkGeographicInfo"//校验地理位置范围信息
        const val ATTENDANCE_SHOW_PERIOD =
            "/appapi/root-ceo-member/memberClock/showClockPageAttendancePeriod"//考勤时段显示
        const val ATTENDANCE_APPLY_LEAVE = "/appapi/root-ceo-member/memberClock/leave"//请假考勤

        const val ATTENDANCE_DESTROY_VACATION =
            "/appapi/root-ceo-member/memberClock/cancelLeave"//销假
        const val ATTENDANCE_APPLY_DESTROY_VACATION =
            "/appapi/root-ceo-member/memberClock/showUserCanCancelLeaveList"//可销假列表
        /**
         * Only this attendance path omits the leading slash. Under the resolution rule noted at
         * AVAILABLE_COUPON_LIST, it joins a base differently from its siblings.
         */
        const val ATTENDANCE_CONFIRM =
            "appapi/root-ceo-member/memberClock/userCheck"//验证打卡方式


        const val ARRANGE_SAVE_OR_UPDATE = "/appapi/root-ceo-customer/displayCustomer/saveOrUpdate"
        const val CANCEL_DISPLAY_ACRIVITY =
            "/appapi/root-ceo-customer/displayActivity/cancelDisplayActivity"

        const val GET_BY_HERO_TYPE_LIST =
            "/appapi/api/root-ceo-content/heroBenchmark/getHeroInfoByHeroesType"

        //内容点
        const val CATEGORY_GET_INDEX = "/appapi/api/root-ceo-content/storeContent/category/getIndex"
        const val GET_CONTENT_DETAIL = "/appapi/api/root-ceo-content/storeContent/get"
        const val GET_CONTENT_SEARCH = "/appapi/api/root-ceo-content/storeContent/search"
        const val CATEGORY_GET_SECOND =
            "/appapi/api/root-ceo-content/storeContent/category/getSecond"

        //兑酒码
        const val EXCHANGE_COUPON_CODE = "/appapi/root-ceo-marketing/redemption/exchangeCode"

        const val CHECK_SMS_CODE_FOR_SALARY =
            "/appapi/root-ceo-member/member/checkSmsCodeForSalary"//校验是否能够修改信息

        /**
         * The address entries look alike but live in different modules. This one is under
         * root-ceo-member "addressApi/default", while CUSTOMER_ADDRESS_LIST is under
         * root-ceo-customer "customer/addressApi/list".
         */
        const val DEFAULT_ADDRESS = "/appapi/root-ceo-member/member/addressApi/default"
        const val CHOICE_DELIVERY_ADDRESS =
            "/appapi/root-ceo-member/member/choiceDeliveryAddress"//选择配送地址列表
        const val CUSTOMER_ADDRESS_LIST = "/appapi/root-ceo-customer/customer/addressApi/list"//客户地址列表

        const val COLLECT_BILLS_API = "/appapi/root-ceo-commodity/commodityApi/commodityDiscount"

        /**
         * Customer management is split across two controllers, "businessManagement/" and
         * "customerManage/". Entries for the same screen can point at either one.
         */
        const val GET_ASSIGN_CUSTOMER_LIST =
            "/appapi/root-ceo-customer/businessManagement/getCustomerList"
        const val ASSIGN_CUSTOMER_COMMIT = "/appapi/root-ceo-customer/businessManagement/assignCustomer"
        const val GET_BUSINESS_INFO = "/appapi/root-ceo-customer/businessManagement/getInfo"
        const val GET_CHECK_CUSTOMER_MOBILE =
            "/appapi/root-ceo-customer/customerManage/checkCustomerMobile"
        const val GET_CHECK_CUSTOMER_LICENSE =
            "/appapi/root-ceo-customer/customerManage/checkCustomerLicense"
        const val CHECK_CUSTOMER_CONTACT_AND_LICENSE =
            "/appapi/root-ceo-customer/customerManage/checkCustomerContactAndLicense"
        const val GET_BUSINESS_BYID_INFO =
            "/appapi/root-ceo-customer/businessManagement/showSaveInfo"
        const val BUSINESS_VISIT_RULE =
            "/appapi/root-ceo-customer/customerManage/queryCustomerVisitRule"
        /**
         * The final segment starts with a capital letter, "ChangeCustomerChainSystemInformation".
         * Nothing here normalizes case, so it is sent as written.
         */
        const val CHANGE_CUSTOMER_CHAIN_SYSTEM_INFO =
            "/appapi/root-ceo-customer/customerManage/ChangeCustomerChainSystemInformation"
        const val DRINK_VISIT_SUMMARY = "/appapi/root-ceo-customer/visitInfo/getCustomerVisitSummary"

        //地区接口
        const val ARE_LIST = "/appapi/root-ceo-order/areaApi/areaList"

        //酒豆币转让状态校验接口
        const val CHECK_COIN_TRANSFER_STATUS =
            "/appapi/root-ceo-member/goldCoinTransferApplyRecord/checkGoldCoinTransferApplyRecord"

        const val BALANCE_PAYMENT_VOUCHER_CALLBACK = "/appapi/root-ceo-order/order/balancePaymentVoucherCallBack"
        const val CHECK_SALE_AFTER_COUNT =
            "/appapi/root-ceo-order/saleAfterApi/checkSaleAfterStatus"
        const val CLOSE_SALE_AFTER = "/appapi/root-ceo-order/saleAfterApi/closeSaleAfter"
        const val CLOSE_BATCH_SALE_AFTER = "/appapi/root-ceo-order/saleAfterApi/batchCloseSaleAfter"
        /**
         * DELETE_MEMBER_ACCOUNT_DRAFT, CHECK_BUSINESS_LICENSE and CHECK_ACCOUNT_APPLY all sit
         * under "memberAccountApply/".
         */
        const val DELETE_MEMBER_ACCOUNT_DRAFT = "/appapi/root-ceo-member/memberAccountApply/deleteDraft"

        //申请分组
        const val APPLY_GROUP = "/appapi/root-ceo-member/memberGroupApplyApi/applyGroup"
        //CEO入驻
        const val CHECK_BUSINESS_LICENSE =
            "/appapi/root-ceo-member/memberAccountApply/checkMemberBusinessLicense"
        const val CHECK_ACCOUNT_APPLY =
            "/appapi/root-ceo-member/memberAccountApply/checkMemberAccountApply"

        //线下回访/跟单/战败/重获
        const val AUDIT_TERMINAL_CUSTOMER_CLOSURE =
            "/appapi/root-ceo-customer/terminalCustomerApply/auditTerminalCustomerClosure"

        /**
         * The hpCourse entries mix both slash forms. GET_CALENDAR_INDEX, GET_CALENDAR_TOP_INFO and
         * GET_COMMON_IMAGE_CONFIG have no leading slash, while GET_CLASS_INFO, CLICK_CLASS_LIVE
         * and FINISH_CLASS have one.
         */
        const val GET_CALENDAR_INDEX = "appapi/api/root-ceo-content/hpCourse/calendarIndex" //获取课表接口
        const val GET_CLASS_INFO = "/appapi/api/root-ceo-content/hpCourse/getInfo" //课程详情接口
        const val GET_CALENDAR_TOP_INFO = "appapi/api/root-ceo-content/index/scheduleDataInfo" //课表顶部数据
        const val CLICK_CLASS_LIVE = "/appapi/api/root-ceo-content/hpCourse/appointmentClassSign" //点击报名预约

        const val FINISH_CLASS = "/appapi/api/root-ceo-content/hpCourse/finish" // 完成课程

        const val GET_COMMON_IMAGE_CONFIG = "appapi/api/root-ceo-content/pageFunction/getImageConfig" //获取通用图片配置接口

        /**
         * This category list is under "/ceo/product/". CLASSIFY_IMG_LIST uses
         * "/appapi/root-ceo-commodity/categoryApi/categoryList".
         */
        const val CATEGORY_LIST = "/ceo/product/category/list" //商品分类列表
        const val BATCH_DOWNLOAD_ORDER_STATEMENT =
            "/appapi/root-ceo-order/ceoOrderStatementApi/batchDownloadOrderStatement" //批量生成报表
        const val BATCH_DOWNLOAD_RECORD_LIST =
            "/appapi/root-ceo-order/ceoOrderStatementApi/batchDownloadRecord" //查询批量生成报表进度
        const val DOWNLOAD_ORDER_STATEMENT =
            "/appapi/root-ceo-order/ceoOrderStatementApi/downloadOrderStatement" // 通过单据号生成报表

        //授权管理
        const val GET_AUTHORIZATION_INFO =
            "/appapi/root-ceo-customer/authorization/getAuthorizationInfo"
        const val GET_AUTHORIZATION_STATUS =
            "/appapi/root-ceo-customer/authorization/getAuthorizationStatus"

        //充值管理
        const val GET_BALANCE_INFO = "/appapi/root-ceo-customer/rechargeManagement/getBalanceInfo"

        //体验卡申领
        const val APPLY_RECHARGE_MANAGEMENT =
            "/appapi/root-ceo-customer/rechargeManagement/recharge" //申领条件
        const val APPLY_RECHARGE_SUBMIT =
            "/appapi/root-ceo-customer/rechargeManagement/rechargeSubmit" //申领提交
        const val CHECK_MEMBER_SIGNED_FLAG =
            "/appapi/root-ceo-customer/rechargeManagement/checkMemberSignedFlag" //充值校验
        const val CHECK_DEVICE_NUMBER_AND_MEMBER_KEY =
            "/appapi/root-ceo-member/memberPay/checkDeviceNumberAndMemberKey" //检测设备号和用户中心id关联状态

        //酒豆币转增/支付接口：
        const val CHECK_TRANSACTION_PWD_STATUS =
            "/appapi/root-ceo-member/transactionPassword/checkTransactionPwdStatus" //校验交易密码
        const val GET_CHARGE_OUT_TIME = "/appapi/root-ceo-member/member/getChargeOutTimes"
        const val CHECK_VERIFICATION_CODE =
            "/appapi/root-ceo-member/verificationCode/checkVerificationCode"
        const val CEO_AGENT_GROUP_PERSONAL_ORDER = "/ceo/b/order/getNextAllOrderList"
        /**
         * CHECK_ORDER_PASSWORD and CHECK_GOLD_ORDER sit under "order/order/". DELIVERY_BY_ORDER
         * and the saleEstimate entries use "order/orderApi/", so the controller segment differs
         * within one module.
         */
        const val CHECK_ORDER_PASSWORD = "/appapi/root-ceo-order/order/checkOrderPassword"
        const val CHECK_MEMBER_INVOICE_INFO =
            "/appapi/root-ceo-member/member/invoiceApi/checkMemberInvoiceInfo" //开票信息检验
        const val CHECK_GOLD_ORDER = "/appapi/root-ceo-order/order/checkGoldOrder"
        const val CHECK_ID_CARD = "/appapi/root-ceo-member/commonApi/idCardCheck" // 校验身份证

        const val DELIVERY_BY_ORDER = "/appapi/root-ceo-order/orderApi/deliveryByOrder"
        /**
         * Cancelling and CHECK_SALE_ESTIMATE share the "orderApi/saleEstimate/" prefix and differ
         * in the last segment.
         */
        const val CANCEL_ESTIMATE = "/appapi/root-ceo-order/orderApi/saleEstimate/cancel" // 取消销售评估单
        const val CLOSE_CONTRACT = "/appapi/root-ceo-customer/contract/closeContract" // 关闭销售合同

        const val CONFIRM_READ = "/appapi/root-ceo-member/memberLeaveNotice/confirmRead" //确认已读

        /**
         * CLOSE_CONTRACT has a leading slash, but this entry and CONTRACT_DETAIL do not, though
         * all three are under "root-ceo-customer/contract/".
         */
        const val CHECK_CONTRACT = "appapi/root-ceo-customer/contract/checkContract" //检查销售合同是否有效
        const val CONTRACT_DETAIL = "appapi/root-ceo-customer/contract/queryContractDetail" // 查询销售合同详情

        //防窜货
        const val FLEE_QUERY_COMPLAINTS = "appapi/root-ceo-commodity/complaints/queryComplaints" // 查询投诉
        /**
         * Every complaints entry in this group is written without a leading slash and shares
         * "root-ceo-commodity/complaints/".
         */
        const val FLEE_QUERY_SETTING_IMAGES = "appapi/root-ceo-commodity/complaints/querySettingImages" // 查询投诉配置图片
        const val FLEE_QUERY_COMPLAINTS_SKU = "appapi/root-ceo-commodity/complaints/queryComplaintsSku"
        const val FLEE_COMMIT_COMPLAINTS = "appapi/root-ceo-commodity/complaints/commitComplaints" // 上报投诉(窜货)
        const val FLEE_QUERY_COMPLAINTS_BY_ID = "appapi/root-ceo-commodity/complaints/queryComplaintsById" // 查询投诉详情

        /**
         * The actBarcodeCostApplyApi group runs from here through APPLY_ACT_BARCODE_COST and
         * COST_CHECK_APPLY_SKU. All of them lack a leading slash.
         */
        const val CHECK_REIMBURSEMENT_BEFORE = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkReimbursementBefore" //申请换酒、返酒之前校验
        const val APPLY_REIMBURSEMENT_COST = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/applyReimbursementCost" // 申请 返酒（报销费用）

        const val GET_ACT_BARCODE_COST_SKU = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostSku" // 查询可用SKU 与 活动类型 关联
        const val GET_ACT_BARCODE_COST_TYPE = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostType" // 查询活动申请类型（客资赠地推、报销费用、置换费用）
        const val GET_ACT_BARCODE_COST_APPLY_LIST = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostApplyList" // 查询活动费用申请列表
        const val COMMIT_PERFORMANCE_ALERT = "appapi/root-ceo-marketing/workbenchApi/commitPerformanceAlert"
        /**
         * This entry and COMMIT_PERFORMANCE_ALERT share "workbenchApi/", but only this one starts
         * with a slash.
         */
        const val ASSESSMENT_HISTORY = "/appapi/root-ceo-marketing/workbenchApi/queryNewPerformance"
        const val ASSESSMENT_SPECIFICATION = "/appapi/api/root-ceo-content/storeContent/getAssessmentSpecification" //获取内容点考核规则配置

        const val AUDIT_SUBSIDY_STATUS = "appapi/root-ceo-marketing/companySubsidyApi/auditSubsidyStatus"//查询节点审核状态
        const val APPLY_ACT_BARCODE_COST = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/applyActBarcodeCost" // 申请 换酒（客资赠地推） 接口

        //熟人邀约
        const val ASSOCIATE_CUSTOMER = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/associateCustomer"//关联 SFA 会展活动线索客资
        /**
         * Edit and list share ".../attendance/cancel/employee/" and differ only in the last
         * segment.
         */
        const val EMPLOYEE_ATTENDANCE_EDIT = "/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/edit" //会展员工申请撤销邀约
        const val EMPLOYEE_ATTENDANCE_LIST = "/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/list" //会展员工撤销记录列表

        const val COLLECTION_COMMODITY = "/appapi/root-ceo-commodity/member/commodityApi/collectionCommodity"//关注商品或取消关注商品
        const val COLLECTION_LIST = "/appapi/root-ceo-commodity/member/commodityApi/collectionCommodityList"//查看关注商品

        const val CHECK_SALE_ESTIMATE =
            "/appapi/root-ceo-order/orderApi/saleEstimate/checkSaleEstimate"//检查销售评估单
        const val COST_CHECK_APPLY_SKU =
            "appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkApplySku"//校验SKU是否可以申请

        const val CHECK_LOGIN_DEVICE = "/appapi/root-ceo-member/userApi/checkLoginDevice"//登录设备校验
        const val COURSEWARE_START_EXAM =
            "/appapi/api/root-ceo-content/hpCourse/courseware/startExam"//开始考试
        const val COURSEWARE_END_EXAM =
            "/appapi/api/root-ceo-content/hpCourse/courseware/finishExam"//结束考试
        const val COURSEWARE_EXAM_RANK = "/appapi/api/root-ceo-content/hpCourse/courseware/rank"//考试结束排行榜
        const val COURSEWARE_EXAM_HISTORY =
            "/appapi/api/root-ceo-content/hpCourse/courseware/showHistory"//自我考试信息
        /**
         * Unlike the courseware entries above, this hpCourse path has no leading slash and no
         * "courseware/" segment.
         */
        const val EXAMINATION_RECORD = "appapi/api/root-ceo-content/hpCourse/examinationRecord"//查看考试记录

        /**
         * Of the feedback entries, only submit starts with a slash. The rest are relative under
         * "memberFeedBack/".
         */
        const val FEEDBACK_SUBMIT = "/appapi/root-ceo-member/memberFeedBack/submit"//反馈提交
        const val FEEDBACK_REPLY_SCOPE =
            "appapi/root-ceo-member/memberFeedBack/feedbackReplyScore"//反馈打分
        const val FEEDBACK_REMINDER = "appapi/root-ceo-member/memberFeedBack/feedbackReminder"//反馈催促
        const val FEED_BACK_POPUP_CONFIG = "appapi/root-ceo-member/memberFeedBack/feedbackPopupConfig"//投诉弹窗
        const val FEEDBACK_UPPER_LIMIT_NOTIFICATION =
            "appapi/root-ceo-member/memberFeedBack/feedbackUpperLimitNotification"//反馈上限提醒

        const val QR_SCAN = "/appapi/root-ceo-commodity/qr/scan"//防串货

        const val CATEGORY_SKU_LIST = "/appapi/root-ceo-commodity/categoryApi/querySkuListByCatKey"//根据分类键查询商品列表

        const val COMMIT_FIRST_ORDER_REMIND =
            "appapi/root-ceo-order/orderApi/checkFirstOrderMemberKeyNoticeToSFA"

        /**
         * The three inventory-control entries sit under root-ceo-member
         * "skuSaleInventoryControl/", not under an order or commodity module.
         */
        const val CHECK_APP_BORROW_CHECK_INFO =
            "/appapi/root-ceo-member/skuSaleInventoryControl/getAppBorrowCheckInfo"
        const val CHECK_SKU_INVENTORY_CONTROL_BORROW_INFOS =
            "/appapi/root-ceo-member/skuSaleInventoryControl/checkSkuInventoryControlBorrowInfos"
        const val GET_APP_INVENTORY_COMMON_POOL_LIST =
            "/appapi/root-ceo-member/skuSaleInventoryControl/getAppInventoryCommonPoolList"
        /**
         * This path and CLEAR_INVENTORY_SNAP_SHOT_INFO both end in "clearSnapshotInfo" but use
         * different controllers. Every value is a plain String, so swapping the two still
         * compiles.
         */
        const val CLEAR_SNAP_SHOT_INFO =
            "/appapi/root-ceo-customer/customerManage/clearSnapshotInfo"

        //删除客户
        const val DELETE_CUSTOMER = "/appapi/root-ceo-customer/customerManage/deleteCustomer"

        const val CLEAR_INVENTORY_SNAP_SHOT_INFO =
            "/appapi/root-ceo-customer/inventoryCheck/clearSnapshotInfo"

        const val GET_ACT_BUY_DESC = "/appapi/root-ceo-marketing/actBuyApi/getActBuyDesc"

        //删除套餐赠品
        const val DELETE_COMBINATION_CART =
            "/appapi/root-ceo-order/actCombinationCart/deleteActCombinationCart"
        /**
         * Gift deletion uses "gift/deleteGiftCart". DELETE_COMBINATION_CART uses
         * "actCombinationCart/", so the two deletions under one heading hit different controllers.
         */
        const val DELETE_GIFT_CART = "/appapi/root-ceo-order/gift/deleteGiftCart"

        //取消订单-开启定时器逻辑
        const val CANCEL_ORDER_REMINDER = "/appapi/root-ceo-marketing/lotteryCancelOrderReminder"


    }

}
