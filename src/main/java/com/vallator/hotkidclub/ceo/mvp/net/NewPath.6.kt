/*
 * Collects the relative request paths of the app's server calls as compile-time string constants.
 * They sit on the companion of an otherwise empty interface, so callers read them as NewPath.NAME
 * with no instance. Nothing here builds, joins or checks a path: host, query string, body and
 * request method all come from the request code that reads these values. Entries are grouped by
 * feature, and the service prefix inside each value decides where a call goes, so a path must be
 * copied whole. Because each one is a const val, use sites receive the literal at compile time and
 * only pick up an edited value once they are rebuilt.
 */
package com.vallator.hotkidclub.ceo.mvp.net

// String constants holding the server endpoint paths of the API calls.
interface NewPath {


    /**
     * The companion is the only thing the interface holds. Kotlin allows const only at top level
     * or inside an object, which is why every constant is declared here rather than on the
     * interface itself.
     */
    companion object {

        /** 更多推荐-大数据推荐商品 */
        const val GUESS_YOU_LIKE_AND_BIG_MORE = "/appapi/root-ceo-commodity/commodityApi/commodityByBigData"

        /**
         * Sits under the /ceo/b prefix like the MSG_ paths below, not under /appapi. The prefix is
         * part of the stored value and no shared base string exists, so moving this call to
         * another service means editing the whole literal.
         */
        const val LEVEL_ACHV = "/ceo/b/user/levelAchv2"

        /**
         * 是否老/新用户
         */
        const val IS_NEW_USER = "/appapi/root-ceo-marketing/level/usersIsNew"

        /**
         * The message paths share /ceo/b/msg, except MSG_IMG, which points at /ceo/b/banner even
         * though it is grouped here. Pick a constant by the endpoint in its value, not by its
         * place in this block.
         */
        const val MSG_ALL_UNREAD = "/ceo/b/msg/unreadCount"
        const val MSG_LIST_ALL = "/ceo/b/msg/listAllNotify"
        const val MSG_LISTS = "/ceo/b/msg/listNotifys"
        const val MSG_IMG = "/ceo/b/banner/getTeamNotify"
        const val MSG_DETAIL = "/ceo/b/msg/detail"
        const val MSG_TYPE_LIST = "/ceo/b/msg/listByNotifyType"
        /**
         * The value ends in getSecretCode, and that path, not the constant's name, is what the
         * request reaches. It is a separate endpoint from the captchaCode, smsCode and
         * validationCode paths declared further down.
         */
        const val GET_VERIFICATION_CODE = "/ceo/b/user/getSecretCode"
        const val GET_STORE_SPREAD = "/ceo/b/user/getStoreSpread"
        /**
         * The name mixes upper and lower case. Kotlin identifiers are case sensitive, so every
         * reference must spell Get_Ceo_AREA_INFO exactly as declared.
         */
        const val Get_Ceo_AREA_INFO = "/ceo/b/user/getCeoAreaInfo"

        const val GOOD_COMMODITYS = "/appapi/root-ceo-commodity/commodityApi/commodityTemplateList" // 查询模版商商品
        const val GET_SALE_DETAIL = "/appapi/root-ceo-order/smallTargetApi/saleDetail"
        //获取当前填写信息详情中州内商、小店是否存在优惠券
        const val PRODUCT_DETAIL_COUPON_LIST = "/appapi/root-ceo-marketing/commodity/list"
        /**
         * Carries version2/scheme in its path, so it is a distinct endpoint from
         * PRODUCT_DETAIL_COUPON_LIST above, not a variant chosen by a parameter. Each caller has
         * to pick one of the two constants.
         */
        const val FRI_COMMODITY_DETAIL_COUPON_LIST = "/appapi/root-ceo-marketing/version2/scheme/selectCouponsBySku"

        /**
         * Goes to the member service's freeCost area, which also holds FREE_COST_EXIST and
         * GET_GOLD_DETAIL further down. Those three differ only in their final segment.
         */
        const val FRI_COIN_GIFT = "/appapi/root-ceo-member/freeCost/receiveDevGift"

        /**
         * Another /ceo/b/msg path, declared apart from the message block above. Its final segment,
         * brief, is the only part that differs from MSG_ALL_UNREAD.
         */
        const val HOME_ANALYTIC = "/ceo/b/msg/brief"
        const val ALL_MODEL_SKULIST = "/appapi/root-ceo-commodity/categoryApi/queryAllModelKindList"
        const val CALL_LOGIN_FOR_SALARY = "/appapi/root-ceo-member/member/call/loginForSalary"

        //查询有关业绩相对应的信息
        const val PERFORMANCE_LIST = "/appapi/root-ceo-order/orderApi/performance/listV2"
        /**
         * Shares the orderApi/performance base with PERFORMANCE_LIST, whose path ends in listV2.
         * Only the final segment tells the two calls apart.
         */
        const val PERSONAL_RANK_INFO = "/appapi/root-ceo-order/orderApi/performance/personalRankInfo"
        /**
         * Content-service paths here use /appapi/api/root-ceo-content. Some later content paths,
         * such as ENTRANCE_RESOURCE_PACKAGE and ENTRANCE_IMAGE_INFO, have no /api segment. Each
         * string therefore has to be copied as written rather than rebuilt from a common prefix.
         */
        const val GET_HERO_TYPE_LIST = "/appapi/api/root-ceo-content/heroBenchmark/getHeroTitle"
        const val GET_FAMOUS_QUOTES_LIST = "/appapi/api/root-ceo-content/heroBenchmark/getFamousQuoTesList"
        const val GET_WELCOME_PAGE_LIST = "/appapi/api/root-ceo-content/salutatory/getWelcomePageList"
        const val GET_HERO_INFO = "/appapi/api/root-ceo-content/heroBenchmark/getHeroInformation"
        const val PRAISE_OPERATE = "/appapi/api/root-ceo-content/heroBenchmark/praiseOperate"
        const val GET_CUSTOMER_LIST = "/appapi/root-ceo-customer/customerManage/queryCustomerList"

        // 首页
        const val MAIN_NEW = "/appapi/api/root-ceo-content/hpPageConfigure/pageList"
        /**
         * The home dialog, welcome dialog and sparkle-screen paths all sit under
         * /appapi/api/root-ceo-content, the same base as MAIN_NEW. They differ in the controller
         * segment (hpPopWindow, salutatory, hpSparkleScreen) as well as in the final one.
         */
        const val HOME_PAGE_DIALOG = "/appapi/api/root-ceo-content/hpPopWindow/getWindow"
        const val HOME_WELCOME_DIALOG = "/appapi/api/root-ceo-content/salutatory/getSalutatoryInfo"
        const val HP_SPARKLE_SCREEN = "/appapi/api/root-ceo-content/hpSparkleScreen/buryPoint"
        /**
         * Unlike its neighbours, this value starts with appapi and has no leading slash. The
         * string is kept exactly as written, so whatever joins it to a host receives it in that
         * form.
         */
        const val HAS_ANNUAL_REPORT = "appapi/root-ceo-member/hasAnnualReport"

        // 课程
        const val HP_COURSE = "/appapi/api/root-ceo-content/hpCourse/index"
        const val GO_TO_INDEX = "/appapi/api/root-ceo-content/hpCourse/goToIndex"
        /**
         * This course path and the ones after it start the same way, without a slash, while
         * HP_COURSE and GO_TO_INDEX above keep one. All of them share the hpCourse or
         * hpCourseCategory controllers of the content service.
         */
        const val GET_COURSE_ALL_CATEGORY = "appapi/api/root-ceo-content/hpCourseCategory/getAllCategory"
        const val GET_ONE_CATEGORY_ALL_COURSE = "appapi/api/root-ceo-content/hpCourseCategory/getOneCategoryAllCourse"
        const val GET_EXAM_INFO = "appapi/api/root-ceo-content/hpCourse/examIndex"
        const val GET_SEARCH_COURSE = "appapi/api/root-ceo-content/hpCourse/searchCourse"
        const val GET_SEARCH_TAG_LIST = "appapi/api/root-ceo-content/hpCourse/getSearchTagList"
        const val GET_STUDY_DATA_INFO = "appapi/api/root-ceo-content/hpCourse/studyDataInfo"
        const val HAVE_NEW_COURSEWARE = "appapi/api/root-ceo-content/hpCourse/haveNewCourseware"
        const val LEARN_RECORD = "appapi/api/root-ceo-content/hpCourse/learnRecord"
        /**
         * The medal list uses the same content-service base as the course paths, but its
         * controller segment is medal rather than hpCourse.
         */
        const val GET_MEDAL_LIST = "appapi/api/root-ceo-content/medal/getList"

        // 意见反馈
        const val GET_FEEDBACK = "/appapi/root-ceo-member/memberFeedBack/getList"
        /**
         * The feedback group spans two services. The list, info and unread paths go to
         * memberFeedBack in root-ceo-member, while the banner and hot-issue item paths go to
         * realTimePage in the content service.
         */
        const val GET_FEEDBACK_BANNER = "appapi/api/root-ceo-content/realTimePage/getInfo"
        const val GET_FEED_BACK_INFO = "/appapi/root-ceo-member/memberFeedBack/getFeedBackInfo"
        const val GET_UN_READ = "appapi/root-ceo-member/memberFeedBack/getUnread"
        const val GET_HOT_ISSUES_ITEM_INFO = "appapi/api/root-ceo-content/realTimePage/getItemInfo"

        // 登录
        const val LOGIN_BY_MSG = "/appapi/root-ceo-member/userApi/registerOrLogin"
        /**
         * Business users log in through a separate BusinessPeople endpoint rather than the
         * registerOrLogin path above. The two constants reach different calls and are not
         * interchangeable.
         */
        const val LOGIN_BY_BUSINESS_MSG = "/appapi/root-ceo-member/BusinessPeople/loginByMobileValidationCode"
        /**
         * Shares the userApi base with LOGIN_BY_MSG, but its final segment is
         * liveDetectionBinding, so it is a separate call from the login itself.
         */
        const val LOGIN_LIVE_DETECTION_BINDING = "/appapi/root-ceo-member/userApi/liveDetectionBinding"
        const val GET_PROVINCES_CITIES = "/appapi/root-ceo-member/getProvincesCities"

        // 会员中心
        const val MEMBER_CENTER_ALL_LEVELLIST = "/appapi/root-ceo-marketing/level/levelList"
        const val MEMBER_CENTER_ALL_RIGHTS = "/appapi/root-ceo-marketing/level/rightlist"
        /**
         * The other member-centre paths sit under root-ceo-marketing/level. The coupon list
         * instead lives under /ceo/coupon/center and shares no prefix with them.
         */
        const val MEMBER_CENTER_COUPONLIST = "/ceo/coupon/center/list"
        const val MEMBER_CENTER_DAILY_CHECKIN = "/appapi/root-ceo-marketing/level/signin"
        const val MEMBER_CENTER_EXPERIENCES = "/appapi/root-ceo-marketing/level/experienceList"
        const val MEMBER_CENTER_GIFT_PACK_RECEIVE = "/appapi/root-ceo-marketing/level/grade/giftbag"
        const val MEMBER_CENTER_SIGNINWEEK = "/appapi/root-ceo-marketing/level/signinweek"
        /**
         * The personal coupon list uses root-ceo-marketing/personal, a different base from both
         * the member-centre level paths and MEMBER_CENTER_COUPONLIST.
         */
        const val MY_COUPONS_CENTER = "/appapi/root-ceo-marketing/personal/list"
        const val LOTTERY_SUCCESS_ORDER_REMINDER = "/appapi/root-ceo-marketing/lotterySuccessOrderReminder"

        // 预约得奖活动-根据code获取有效的预约得奖信息列表
        const val THE_BOOK_IS_ASTHMA = "/appapi/root-ceo-marketing/appointment/querymyActivityById"

        // 预约得奖活动-提交预约
        const val APPOINTMENT_REWARD = "/appapi/root-ceo-marketing/appointment/submitAppointment"

        //获取花名册列表
        const val GET_MEMBER_MANAGE_INFO = "/appapi/root-ceo-member/memberManage/getMemberManageInfo"

        /**
         * Uses the same memberManage base as GET_MEMBER_MANAGE_INFO above and
         * MEMBER_MANAGE_TAB_MENU further down. Its final segment selects the lookup by customer.
         */
        const val QUERY_MEMBER_MANAGE_BY_CUSTOMER = "/appapi/root-ceo-member/memberManage/queryMemberManageByCustomer"

        //获取合伙补贴金额
        const val GET_MEMBER_SALARY_INFO = "/appapi/root-ceo-member/member/getMemberSalaryInfo"

        //下载历史
        const val GET_SALARY_DIRECTION = "/appapi/root-ceo-member/member/getSalaryDirection"

        /**
         * Although it is grouped with the member-service salary paths, this one goes to the
         * content service's realTimePage, the same base as GET_FEEDBACK_BANNER.
         */
        const val GET_SALARY_REMARK = "/appapi/api/root-ceo-content/realTimePage/getSalaryRemark"
        const val GET_INCOME_APPEAL_INFO = "/appapi/root-ceo-member/member/getIncomeAppealInfo"
        /**
         * The value ends in getComplaintResult. The constant named for an appeal result reaches
         * that complaint endpoint, under the same member/member base as GET_INCOME_APPEAL_INFO.
         */
        const val GET_INCOME_APPEAL_RESULT = "/appapi/root-ceo-member/member/getComplaintResult"

        //绑定微信,支付宝
        const val GET_MODIFICATION_INFO = "/appapi/root-ceo-member/member/addressApi/getModificationInfo"
        /**
         * Pairs with GET_MODIFICATION_INFO above. Both sit under member/addressApi and differ only
         * in the final segment, one reading and one sending the modification.
         */
        const val MODIFICATION_ADDRESS = "/appapi/root-ceo-member/member/addressApi/modification"

        /**
         * captchaCode is one of three code endpoints under commonApi in the member service,
         * together with smsCode (GET_DEVICE_SMS_CODE) and validationCode (GET_MSY_VERIFY_CODE).
         * Each is its own call, so the caller must choose by value.
         */
        const val GET_PIC_VERIFY_CODE = "/appapi/root-ceo-member/commonApi/captchaCode"

        //下载历史工资明细
        const val GET_SALARY_FOR_DETAIL = "/appapi/root-ceo-member/member/getSalaryForSalesDetail"
        /**
         * Belongs to the same member/member salary group as GET_SALARY_FOR_DETAIL. The SMS code it
         * asks for is a separate path from the commonApi code endpoints.
         */
        const val GET_SMS_CODE_FOR_SALARY = "/appapi/root-ceo-member/member/getSmsCodeForSalary"

        /**
         * The workbench paths share root-ceo-marketing/workbenchApi, and
         * GET_PERFORMANCE_SALE_DETAIL below belongs to the same group. Only the final segment
         * picks the call.
         */
        const val GET_MY_PERFORMANCE_LIST = "/appapi/root-ceo-marketing/workbenchApi/getMyPerformanceList"
        const val GET_USER_BUSINESS_OFFICE = "/appapi/root-ceo-marketing/workbenchApi/userBusinessOffice"
        const val GET_MY_GROUP_SALES_INFO = "/appapi/root-ceo-marketing/workbenchApi/getMyGroupSalesInfo"
        const val GET_PARTNER_BENEFITS = "/appapi/root-ceo-marketing/workbenchApi/partnerBenefits"
        const val GET_TOP_PERFORMANCE = "/appapi/root-ceo-marketing/workbenchApi/getMyTopPerformance"
        //工作台-业绩详情
        const val GET_PERFORMANCE_SALE_DETAIL = "/appapi/root-ceo-marketing/workbenchApi/getPerformanceForSalesDetail"

        // 公司补贴
        const val GET_SUBSIDY_LIST = "appapi/root-ceo-marketing/companySubsidyApi/getSubsidyList"
        /**
         * Pairs with GET_SUBSIDY_LIST. Both begin with appapi and no leading slash, and both use
         * companySubsidyApi in the marketing service.
         */
        const val GET_SUBSIDY_DETAIL = "appapi/root-ceo-marketing/companySubsidyApi/getSubsidyDetail"

        //支付宝，微信修改
        const val GET_DEVICE_SMS_CODE = "/appapi/root-ceo-member/commonApi/smsCode"
        const val GET_YRIAL_ACCOMPLISH = "appapi/root-ceo-member/getYrialAccomplish"

        /**
         * The sales-target paths go to saleTargetApi in the order service. That is a different API
         * from smallTargetApi, which GET_SALE_DETAIL near the top uses.
         */
        const val GET_TARGET_INFO = "/appapi/root-ceo-order/saleTargetApi/queryTargetInfo"
        const val GET_TARGET_DETAIL = "/appapi/root-ceo-order/saleTargetApi/queryTargetDetail"


        // 云投放
        /**云投放1.0获奖记录*/
        const val YUN_WIN_RECORD = "/appapi/root-ceo-marketing/cloudPlacement/awardRecord"
        /**云投放2.0获奖记录*/
        const val V2_YUN_WIN_RECORD = "/appapi/root-ceo-marketing/version2/cloudPlacement/awardRecord"
        /**云投放1.0机会记录*/
        const val YUN_CHANCE_RECORD = "/appapi/root-ceo-marketing/cloudPlacement/chanceRecord"
        /**云投放2.0机会记录*/
        const val V2_YUN_CHANCE_RECORD = "/appapi/root-ceo-marketing/version2/cloudPlacement/chanceRecord"
        /**云投放1.0是否为投放用户*/
        const val YUN_WHETHER_USER = "/appapi/root-ceo-marketing/cloudPlacement/whetherUser"
        /**云投放2.0是否为投放用户*/
        const val V2_YUN_WHETHER_USER = "/appapi/root-ceo-marketing/version2/cloudPlacement/whetherUser"
        /**大转盘跳转*/
        const val YUN_JUMP_BIG_TABLE = "/appapi/root-ceo-marketing/cloudPlacement/jumpBigTable"
        /**2.0大转盘跳转*/
        const val V2_YUN_JUMP_BIG_TABLE = "/appapi/root-ceo-marketing/version2/cloudPlacement/jumpBigTablePage"
        /**领取优惠券跳转页面*/
        const val YUN_COUPON_RECEIVE = "/appapi/root-ceo-marketing/coupon/couponReceiveForCustomer"

        /**
         * Goes to the member service's my/bind path. It is kept apart from CALL_LOGIN_FOR_SALARY
         * and the other member/... paths, whose base is different.
         */
        const val CEO_UPDATE_USER_INFO = "/appapi/root-ceo-member/my/bind"

        /**
         * The customer-service paths from here on share root-ceo-customer. The segment after the
         * service name varies per call: visitInfo, authorization, customerWarehouse,
         * businessManagement and others.
         */
        const val GET_CUSTOMER_VISIT_SUMMARY = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitSummary"
        /** 认购确认书草稿列表*/
        const val GET_DRAFT_CONTRACT = "/appapi/root-ceo-customer/authorization/getDraftContracts"
        /** 用于获取业务办公室，分销商、分销商经理、第一次添加或第一次维护新增 - 1否 2是 航线 -- 非草稿状态*/
        const val GET_LINE_LIST = "/appapi/root-ceo-customer/authorization/getLineList"
        /** 物流公司*/
        const val GET_LOGISTICS = "/appapi/root-ceo-customer/authorization/getLogistics"
        /** 获取大区 */
        const val GET_REGION_SCOPE = "/appapi/root-ceo-customer/authorization/getRegionScope"

        /**
         * None of these constants carry a request method, and the GET_ prefix on a name sets
         * nothing. This path ends in deleteWarehouse, and GET_SAVE_BUSINESS_INFO below ends in
         * save.
         */
        const val GET_DEL_CUSTOMER_WAREHOUSE = "/appapi/root-ceo-customer/customerWarehouse/deleteWarehouse"
        const val GET_SAVE_BUSINESS_INFO = "/appapi/root-ceo-customer/businessManagement/save"
        const val GET_TERMINAL_CUSTOMER_CLOSURE_DETAIL = "/appapi/root-ceo-customer/terminalCustomerApply/getTerminalCustomerClosureDetail"
        const val GET_YZT_SIGN_LINK_URL = "/appapi/root-ceo-customer/contractCompanyApi/getYztSignLinkUrl"
        /**
         * Uses distributionRange in the customer service, the base shared later by
         * SAVE_DISTRIBUTOR and the car and dispatch paths.
         */
        const val GET_SMALL_MARKET = "/appapi/root-ceo-customer/distributionRange/querySmallMarket"

        // CEO端消息中心
        const val GET_MESSAGE_CENTER = "/appapi/root-ceo-marketing/message/getMessageCenterList"
        /**
         * The marketing service's message API serves the message centre. It is separate from the
         * /ceo/b/msg paths at the top, so the two groups cannot stand in for each other.
         */
        const val GET_MESSAGE_CENTER_INFO = "/appapi/root-ceo-marketing/message/getMessageCenterInfoList"
        // CEO端消息中心-提交消息接口
        const val GET_MESSAGE_MESSAGE_CONFIRM = "/appapi/root-ceo-marketing/message/messageConfirm"

        /**
         * Goes to transactionPassword in the member service, next to the validationCode path
         * below. The two are separate calls.
         */
        const val OPEN_TRANSACTION_PWD = "/appapi/root-ceo-member/transactionPassword/openTransactionPwd"
        const val GET_MSY_VERIFY_CODE = "/appapi/root-ceo-member/commonApi/validationCode"

        // CEO端-资源中心/资源包-资源包入口(获取资源包信息)
        const val ENTRANCE_RESOURCE_PACKAGE = "/appapi/root-ceo-content/resourceCenterManage/entranceResourcePackage"
        /**
         * The literal continues on the next line but is still one string. Callers must reference
         * the name exactly as written, including its repeated words.
         */
        const val GET_PRODUCT_DETAILGET_PRODUCT_DETAIL =
            "/appapi/root-ceo-commodity/commodityApi/commodityDetail"

        /** 主页的品类列表*/
        const val GET_SKU__CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList"

        /**
         * The commodity paths in this stretch use root-ceo-commodity with categoryApi or
         * skuInfoApi. GET_SKU_INVENTORY_CONTROL_BORROW_INFO instead goes to the member service.
         */
        const val GET_DISPLAY_SKULIST_BY_CATKEY = "/appapi/root-ceo-commodity/categoryApi/queryDisplaySkuListByCatKey"
        const val GET_MANAGER_BRANCH_NAME_INFO = "/appapi/root-ceo-commodity/skuInfoApi/queryManagerBranchName"
        const val GET_SKU_INVENTORY_CONTROL_BORROW_INFO = "/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowInfos"

        /**首页的立即抢购按钮*/
        const val HOT_SALE_COMMODITY = "/appapi/root-ceo-commodity/commodityApi/hotSaleCommodity"

        /*----------用户招募---------*/
        //分销商信息录入
        const val INPUT_VISIT_INFO = "/appapi/root-ceo-customer/customerManage/inputVisitInfo"
        /*----------用户招募---------*/

        /*----------客户管理---------*/
        //分销商显示  客户列表的三个按钮(查询)
        const val GET_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/getCustomerInfo"
        /*** （新）分销商信息保存**/
        const val GET_SAVE_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/saveOrUpdateCustomerInfo"
        //保存客户草稿
        const val GET_SAVE_DRAFT_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/saveDraftCustomerInfo"
        /** 根据用id查询分销商信息*/
        const val GET_CUSTOMER_BYID_INFO = "/appapi/root-ceo-customer/customerManage/queryCustomerInfoById"
        /*----------客户管理---------*/

        const val COMPANY_ANNOUNCEMENT = "/appapi/root-ceo-marketing/companyAnnouncement/list"

        /**
         * CEO端-品牌首页-入口图片信息
         */
        const val ENTRANCE_IMAGE_INFO = "/appapi/root-ceo-content/commodity/entrance/imageInfo"

        /**
         * 商品更多推荐（刷一刷-商品推荐）
         */
        const val GUESS_YOU_LIKE_AND_MORE = "/appapi/root-ceo-commodity/commodityApi/commodityMore"

        /**
         * Tag lookups use tagApi, while INV_INFO_SEARCH below goes through categoryApi. Both sit
         * in the commodity service.
         */
        const val LABEL = "/appapi/root-ceo-commodity/tagApi/commoditiesByTag"
        const val INV_INFO_SEARCH = "/appapi/root-ceo-commodity/categoryApi/skuInvInfoSearch"

        /**
         * Customer order data comes from the order service's order/performance path. That is not
         * the orderApi/performance base used by PERFORMANCE_LIST and PERSONAL_RANK_INFO.
         */
        const val GET_CUSTOMER_ORDER_DATA = "/appapi/root-ceo-order/order/performance/performanceCustomerOrderData"

        //下单时查询配送数量
        const val GET_DELIVERY_AMOUNT = "appapi/root-ceo-order/deliveryFee/getDeliveryTemplateAmount"

        //底下分销商购物车
        const val GET_GROUP_SHOP_CAR = "/appapi/root-ceo-order/actCombinationCart/queryActCombinationCart"

        //购物车退货
        const val GET_INVERTORY = "/appapi/root-ceo-order/member/cartApi/inventory"

        //底下分销商购物车
        const val GET_PTISEXITS = "/appapi/root-ceo-order/member/cartApi/queryPtIsExist"

        /**C端路免购物车 */
        const val GET_SHOP_CAR_EXCHANGE = "/appapi/root-ceo-order/getCeoFreeCartInfo"

        /**C端路免购物车 */
        const val GET_FREE_EXITS_CAR = "/appapi/root-ceo-order/getCeoFreeCartItem"

        //开启发票
        const val OPEN_INVOICE = "/appapi/root-ceo-order/invoiceApi/openInvoice"


        /**
         * Declared beside the cart and invoice paths, but it uses the order service root directly,
         * with no Api controller segment, like GET_SHOP_CAR_EXCHANGE.
         */
        const val GET_CUSTOMER_ORDER_LIST = "/appapi/root-ceo-order/getMemberManageForOrderDetailsByCustomer"

        /** 购物车信息 */
        const val GET_SHOP_CAR = "/appapi/root-ceo-order/member/cartApi/get"
        /** 订单列表*/
        const val ORDER_LIST = "/appapi/root-ceo-order/orderApi/queryOrderList"
        /** 订单详情*/
        const val ORDER_DETAIL = "/appapi/root-ceo-order/orderApi/queryOrderDetail"
        /** 订单确认收货*/
        const val ORDER_RECEIVED = "/appapi/root-ceo-order/orderApi/manualReceive"
        /** 物流详情*/
        const val LOGISTICS_GET = "/appapi/root-ceo-order/orderApi/delivery/get"
        /** 订单取消*/
        const val ORDER_CANCEL = "/appapi/root-ceo-order/orderApi/appCancel"
        /** 订单提交下单 */
        const val ORDER_PLACE = "/appapi/root-ceo-order/orderApi/place"
        /**
         * ORDER_DELETE shares orderApi with the order list and detail paths.
         * ORDER_CHECK_PLACE_INFO and ORDER_MANAGER_LIST use the order and order/small bases
         * instead, so the base segment has to match the intended endpoint.
         */
        const val ORDER_DELETE = "/appapi/root-ceo-order/orderApi/deleteOrder"
        const val ORDER_CHECK_PLACE_INFO = "/appapi/root-ceo-order/order/checkPlaceInfo"
        const val ORDER_MANAGER_LIST = "/appapi/root-ceo-order/order/small/queryOrderList"
        const val ORDER_STATEMENT_LIST = "/appapi/root-ceo-order/ceoOrderStatementApi/pageList"
        /**
         * The photo link for a successful order comes from the content service's bannerPayment
         * API, not from the order service.
         */
        const val ORDER_SUCCESSS_PHOTO_LINK = "/appapi/api/root-ceo-content/bannerPayment/configure"
        /**
         * The two payment paths sit under /ceo/pay rather than /appapi. They share no prefix with
         * ORDER_PLACE or the other order paths.
         */
        const val PAYMENT_PAY = "/ceo/pay/order/pay"
        const val PAYMENT_COMPLETE = "/ceo/pay/completePayment"
        /** 查询商品库存 */
        const val INVENTORY_CHECK_SKIP_FLAG = "/appapi/root-ceo-customer/inventoryCheck/inventoryCheckSkipFlag"
        /** 上传库存 分销商*/
        const val GET_INVENTORY_CHECK_INFO_CUSTOMER = "/appapi/root-ceo-customer/customerManage/getInventoryCheckInfo"
        /** 上传库存 合伙人*/
        const val GET_INVENTORY_CHECK_INFO_PARTNER = "/appapi/root-ceo-customer/inventoryCheck/getInventoryCheckListInfo"
        /** 合伙人账户余额*/
        const val GET_PARTNER_BALANCE_INFO = "/appapi/root-ceo-customer/rechargeManagement/getPartnerBalanceInfo"
        /**查询充值活动*/
        const val GET_RECHARGE_ACTIVITY = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivity"
        /**充值管理-充值活动列表*/
        const val GET_USER_RECHARGE_ACTIVITY_LIST = "/appapi/root-ceo-customer/rechargeManagement/getUserRechargeActivityList"
        /**充值管理-可删除-回款账户*/
        const val PAY_ACCOUNT_MANAGEMENT = "/appapi/root-ceo-customer/rechargeManagement/rechargePayAccountManagement"
        /**充值管理-回款账户-详情-new*/
        const val PAY_ACCOUNT_MANAGEMENT_INFO = "/appapi/root-ceo-customer/rechargeManagement/payAccountManagementInfo"
        /**充值管理-新增/编辑 回款账户*/
        const val PAY_ACCOUNT_MANAGEMENT_SAVE = "/appapi/root-ceo-customer/rechargeManagement/payAccountManagementSave"
        /**充值管理-删除 回款账户*/
        const val PAY_ACCOUNT_MANAGEMENT_DELETE = "/appapi/root-ceo-customer/rechargeManagement/payAccountManagementDelete"
        /**充值管理-累计充值金额*/
        const val GET_USER_RECHARGE_LIST_HISTORY = "/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListHistory"
        /**充值管理-一个月内充值金额*/
        const val GET_USER_RECHARGE_LIST_IN_MONTH = "/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListInOneMonth"

        /**分销商余额变更明细*/
        const val GET_GOLD_DETAIL = "/appapi/root-ceo-member/freeCost/getAllDetail"

        /**充值活动规则说明*/
        const val GET_RECHARGE_ACTIVITY_RULE_DESC = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDesc"

        /**充值活动规则说明*/
        const val GET_RECHARGE_ACTIVITY_RULE_DESC_CONFIG = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDescByConfig"

        /**充值-查询充值活动详情页面*/
        const val GET_RECHARGE_ACTIVITY_INFO = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityInfo"

        /** 订单列表提示语内容*/
        const val ORDER_LIST_TIP_CONTENT = "/ceo/b/order/getActivityTitle"

        /**
         * The questionnaire list uses the content service with its /api segment, although it is
         * grouped with the order paths.
         */
        const val ORDER_QUESTIONNAIRE_LIST = "/appapi/api/root-ceo-content/order/questionnaire/orderQuestionnaireList"
        /**
         * Checkout is under orderApi. The after-sale calls that follow share saleAfterApi, and
         * apply, list, batch list, detail, reasons, status counts and update each have their own
         * final segment.
         */
        const val ORDER_CHECKOUT = "/appapi/root-ceo-order/orderApi/checkout"
        const val ORDER_APPLY_SALE_AFTER = "/appapi/root-ceo-order/saleAfterApi/addSaleAfter"
        const val ORDER_SALE_AFTER_LIST = "/appapi/root-ceo-order/saleAfterApi/querySaleAfterList"
        const val ORDER_ADVENT_SALE_AFTER_LIST = "/appapi/root-ceo-order/saleAfterApi/queryBatchSaleAfterList"
        const val ORDER_SALE_AFTER_DETAIL = "/appapi/root-ceo-order/saleAfterApi/querySaleAfterDetail"
        const val ORDER_SALE_AFTER_REASON = "/appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus"
        const val ORDER_STATUS_QUANTITY = "/appapi/root-ceo-order/saleAfterApi/orderStatusQuantity"
        const val ORDER_UPDATE_SALE_AFTER = "/appapi/root-ceo-order/saleAfterApi/updateSaleAfter"
        /**
         * The invoice paths come from two APIs. INVOICE_QUERY and InVOICE_PUSH use
         * orderInvoiceApi, while list, add, update and delete use member/invoiceApi, where the
         * delete path ends in remove. The mixed-case name InVOICE_PUSH must be spelled exactly.
         */
        const val INVOICE_QUERY = "/appapi/root-ceo-member/orderInvoiceApi/queryInvoice"
        const val InVOICE_PUSH = "/appapi/root-ceo-member/orderInvoiceApi/pushInvoice"
        const val MEMBER_MANAGE_TAB_MENU = "/appapi/root-ceo-member/memberManage/getMemberManageTabMenu"
        const val INVOICE_LIST = "/appapi/root-ceo-member/member/invoiceApi/list"
        const val INVOICE_ADD = "/appapi/root-ceo-member/member/invoiceApi/add"
        const val INVOICE_UPDATE = "/appapi/root-ceo-member/member/invoiceApi/update"
        const val INVOICE_DELETE = "/appapi/root-ceo-member/member/invoiceApi/remove"

        /** CEO 端-小店管理-智能压价-约定赠品数量 */
        const val WEB_CEO_AGREED_GIFT_NUM = "/appapi/root-ceo-order/system/skuGives/queryProtocolGiveCount"
        /**
         * Shares skuGives with WEB_CEO_AGREED_GIFT_NUM and with WEB_CEO_UPDATE_AGREED_GIFT_NUM
         * further down. Query, detail and update are three separate paths, not one path used in
         * different ways.
         */
        const val WEB_CEO_AGREED_GIFT_NUM_DETAIL = "/appapi/root-ceo-order/system/skuGives/queryProtocolGiveDetail"

        /**
         * Goes to member/member in the member service, the same base as the salary paths above.
         */
        const val IS_SHOW_SALARY_INFO = "/appapi/root-ceo-member/member/isShowSalaryInfo"

        /**
         * Both area statistics paths start with appapi and no leading slash. Summary and detail
         * differ only in their final segment.
         */
        const val GET_AREA_COUNTRY_STATISTICS_SUMMARY = "appapi/root-ceo-order/areaCountryStatistics/summary"
        const val GET_AREA_COUNTRY_STATISTICS_DETAIL = "appapi/root-ceo-order/areaCountryStatistics/detail"

        /** CEO端-新专区商品分类 */
        const val CATEGORY_LIST = "/appapi/root-ceo-new-commodity/commodityApi/categoryList"

        /**
         * 小店管理-宣传页名称查询
         */
        const val WEB_CEO_QUERY_PROMOTIONAL_PAGE_NAME = "/appapi/root-ceo-activity/theBrandsOfCompetition/listPromotionalPageTitle"

        /**
         * 小店管理-宣传页轮播名称查询
         */
        const val WEB_CEO_QUERY_PROMOTIONAL_PAGE_CAROUSEL_NAME = "/appapi/root-ceo-activity/theBrandsOfCompetition/listPromotionalPageNameAndImage"

        /**
         * 品牌形象-3
         */
        const val MY_ARRANGE_LIST = "/appapi/root-ceo-customer/displayActivity/queryUploadDisplayActivityList"

        // CEO_小店-获取绑定客户交易数据信息集合(分销商管理模块线上问题处理需求)
        const val QUERY_CUSTOMER_ORDER_LIST = "/appapi/root-ceo-order/order/queryCustomerOrderList"
        // 校验CEO_小店微信号是否被加微
        const val CHECK_INFO = "/appapi/root-ceo-commodity/applet/CeoApplet/checkInfo"

        //CEO端分销商报备
        const val APPLET_STORE_ONLINE = "/appapi/root-ceo-customer/customerManage/appletStoreOnlineCustomer"
        /**
         * Pairs with APPLET_STORE_ONLINE. The two differ only in the Online and Offline part of
         * their final segment.
         */
        const val APPLET_STORE_OFFLINE = "/appapi/root-ceo-customer/customerManage/appletStoreOfflineCustomer"

        //分销商报备拓客上传
        const val REFERRAL_MANAGE_QUERY_USER_APPLET_STORE ="/appapi/root-ceo-customer/appletStore/queryUserAppletStore"

        //邀请码查询表里是否存在
        const val REFERRAL_MANAGE_CHECK_INVITE_CODE = "/appapi/root-ceo-customer/appletStore/checkInviteCode"
        /**
         * CEO端-活动管理-凑单活动专区列表
         */
        const val SMALL_PULL_ACTIVITY_INFO_LIST = "/appapi/root-ceo-order/smallPullActivity/queryActivityInfoListForCustomer"

        /** CEO端-活动管理-能否打开凑单活动 */
        const val SMALL_PULL_ACTIVITY_INFO_LIST_IS_OPEN = "/appapi/root-ceo-order/smallPullActivity/queryOpenFlag"

        /**
         * CEO端-活动管理-凑单活动领券
         */
        const val SMALL_PULL_ACTIVITY_RECEIVE_COUPON = "/appapi/root-ceo-order/smallPullActivity/promotion"

        /**
         * CEO端-活动管理-凑单活动领券
         */
        const val SMALL_PULL_ACTIVITY_RECEIVE_COUPON_V1 = "/appapi/root-ceo-order/smallPullActivity/promotion"

        /**
         * SMALL_PULL_ACTIVITY_RECEIVE_COUPON and SMALL_PULL_ACTIVITY_RECEIVE_COUPON_V1 above hold
         * the same string. This V2 entry ends in promotionV2, so it is the only one of the three
         * that reaches another endpoint.
         */
        const val SMALL_PULL_ACTIVITY_RECEIVE_COUPON_V2 = "/appapi/root-ceo-order/smallPullActivity/promotionV2"

        /**
         * CEO端-凑单分销商信息保存
         */
        const val SMALL_PULL_ACTIVITY_SAVE_DISTRIBUTOR = "/appapi/root-ceo-order/smallPullActivity/saveDistributor"

        /**
         * CEO端-查看订单日志里的微信跟进
         */
        const val SMALL_PULL_ACTIVITY_CHECK_DISTRIBUTOR_WEICHAT = "/appapi/root-ceo-order/smallPullActivity/queryWechatForCustomer"

        /************************************发券活动START*****************************************************/
        /**
         * CEO端-发券活动-优惠券
         */
        const val WEB_CEO_QUERY_PRODUCT_PACKAGE_COUPON_BY_ORDER_ID = "/appapi//root-ceo-marketing/ceoEiffel/list"

        /**
         * CEO端-发券活动-发券
         */
        const val WEB_CEO_PRODUCT_PACKAGE_COUPON_SEND = "/appapi/root-ceo-marketing/ceoEiffel/send"


        /************************************产品包-优惠券END*****************************************************/

        //分销商开发-分销商查询
        const val  DISTRIBUTORS_DEVELOPMENT_REGISTRATION_LIST = "/web/customerManage/registrationList"

        //分销商开发--分销商报备
        const val DISTRIBUTORS_DEVELOPMENT_REPORT = "/web/customerManage/distributorsReport"

        //分销商开发--分销商报备草稿
        const val DISTRIBUTORS_DEVELOPMENT_REPORT_DRAFT = "/web/customerManage/reportDraft"

        /*
         *合伙人点击点击契约拜访过默认戳(分销商管理,分销商查询列表查看详情点击契约)
         */
        const val CLICK_STAMP_CONTRACT = "/appapi/root-ceo-customer/authorization/clickStampContract"


        /**
         * 提交凑单活动uee意见
         */
        const val SAVE_CEO_APPLET_UEE_OPINION = "/appapi/root-ceo-member/optimizingSuggestion/saveCEOAppletUeeOpinion"

        /**
         * 校验CEO端用户telephone与fakePhone
         */
        const val CHECX_TELEPHONW_AND_FAKEPHONE = "/appapi/root-ceo-customer/areaRecovery/checkTelephoneAndFakePhone"

        /**
         * Goes to the member service's activity-info API, whose segment contains a hyphen. It is
         * unrelated to the freeCost paths despite the FREE_COST part of its name.
         */
        const val APPLET_MY_FREE_COST_LIST ="/appapi/root-ceo-member/activity-info/queryTotalExposure"

        /**
         * Shares areaRecovery with CHECX_TELEPHONW_AND_FAKEPHONE above. The names must be used as
         * spelled, since no other constant points at either path.
         */
        const val VERIFY_THE_IDENTITY = "/appapi/root-ceo-customer/areaRecovery/verifyThePhoneNumberInformation"

        /**
         * CEO端-修改约定赠品数量
         */
        const val WEB_CEO_UPDATE_AGREED_GIFT_NUM = "/appapi/root-ceo-order/system/skuGives/updateProtocolGiveCount"

        /**
         * Goes to the commodity service's smallMarket API, while the agreed-gift paths around it
         * go to the order service.
         */
        const val WEB_CEO_UPDATE_SKU_TAG_INFO_STATE = "/appapi/root-ceo-commodity/smallMarket/updateSkuTagInfoState"

        /**
         * CEO_分销商-智能压价过往活动查询
         */
        const val WEB_CEO_PROMORESS_AR_LIST = "/app/ceo/smartPrePress/promoresArList"

        /**
         * The final segment saveDistributor_plus includes an underscore that is part of the
         * endpoint. SMALL_PULL_ACTIVITY_SAVE_DISTRIBUTOR is a different path under
         * smallPullActivity.
         */
        const val SAVE_DISTRIBUTOR = "/appapi/root-ceo-customer/distributionRange/saveDistributor_plus"

        // 根据账号查询可查询的资料
        const val CUSTOMER_AUTHORIZATION_LIST = "/appapi/root-ceo-customer/customerAuthorization/customerAuthorizationList"
        // 确定三方转让
        const val CUSTOMER_AUTHORIZATION_SUCCESS_TRANSFER = "/appapi/root-ceo-customer/customerAuthorization/successTransfer"
        // 取消三方转让
        const val CUSTOMER_AUTHORIZATION_CANCEL_TRANSFER = "/appapi/root-ceo-customer/customerAuthorization/cancelTransfer"
        // 根据账号查询分销商是否绑定了认领表
        const val CUSTOMER_AUTHORIZATION_INFO_SELECT_STATE = "/appapi/root-ceo-customer/customerAuthorizationInfo/selectState"
        // 根据账号查询已生效的分销商认领表 详情
        const val CUSTOMER_AUTHORIZATION_SELECT_EFFECTIVE = "/appapi/root-ceo-customer/customerAuthorizationInfo/selectEffective"
        /**
         * Shares customerAuthorization with the list and transfer paths above.
         * CUSTOMER_AUTHORIZATIONV2 below is only a base under root-ceo-aholiday with no final
         * segment, so any caller has to append to it.
         */
        const val CUSTOMER_AUTHORIZATION_SUCCESS_AFFIRM = "/appapi/root-ceo-customer/customerAuthorization/successAffirm"
        //老网关的环境搭建 /root-ceo-aholiday
        const val CUSTOMER_AUTHORIZATIONV2 = "/appapi/root-ceo-aholiday/customerAuthorization"

        // 指定跳转新h5页面
        const val EXEMPTION_CONFIG_URL = "/appapi/root-ceo-aholiday/marketing/exemptionConfig"
        /**
         * Goes to member freeCost, next to FRI_COIN_GIFT and GET_GOLD_DETAIL, although it is
         * declared among the aholiday paths.
         */
        const val FREE_COST_EXIST = "/appapi/root-ceo-member/freeCost/exist"

        // 汽车分销商列表
        const val DISTRIBUTION_LIST = "/appapi/root-ceo-customer/distributionRange/queryDistributionList"
        // 根据分销商id 获取分销商的汽车预约单
        const val SUPPORT_PICKING_LIST = "/appapi/root-ceo-customer/distributionRange/querySupportPickingList"
        // 根据用户搜索到可确定验收时间信息(账号状态=审核通过)
        const val QUERY_QUOTATION_CAR_CLUE_LIST = "/appapi/root-ceo-customer/common/queryQuotationCarClueList"
        // 汽车验收信息
        const val SUPPORT_INFO  = "/appapi/root-ceo-customer/distributionRange/querySupportInfo"
        // 确认配车
        const val  CONFIRM_DISPATCH = "/appapi/root-ceo-customer/distributionRange/confirmDispatch" 
        // 分销商补配车
        const val ADDITIONAL_DISPATCH = "/appapi/root-ceo-customer/distributionRange/additionalDispatch" 
        // 汽车运输对应分销商账户的共享库存 商品及对应sku
        const val  STOCK_SKU = "/appapi/root-ceo-customer/distributionRange/stockSku "

        // 箱号倒序
        const val CAR_ONLINE = "/appapi/root-ceo-customer/distributionRange/car/online"
        // 手动到货
        const val CAR_REACHING_BASKET = "/appapi/root-ceo-customer/distributionRange/car/reachingBasket"

        // H5 除这两个指定跳转新h5页面
        const val uceo_jump_route = "/appapi/root-ceo-aholiday/marketing/bannerPaymentConfig"
        /**
         * uceo_jump_route, this constant and new_beeCoupon_jump_route are ordinary const vals
         * despite their lower-case names. All three read from root-ceo-aholiday/marketing, as
         * EXEMPTION_CONFIG_URL does.
         */
        const val customer_center_jump_route = "/appapi/root-ceo-aholiday/marketing/levelCenterConfig"
        // H5 除这两个指定跳转新h5页面 多的一个，蜜蜂优惠券列表的跳转
        const val new_beeCoupon_jump_route =
            "/appapi/root-ceo-aholiday/marketing/beeCouponConfig"

        // 订阅我们也聊聊首页
        const val WE_LET_US_TALK_ALT ="/appapi/root-ceo-member/weLetUsTalkAlt"
        // 订阅我们也聊聊头像
        const val WE_LET_US_TALK_LOGO = "/appapi/root-ceo-member/weLetUsTalkLogo"

        // 拓展广告图获取
        const val CEO_EXTEND_ADVERTISING = "/appapi/root-ceo-marketing/galaApi/CEOExtendAdvertising"

        // 拓展广告图链接跳转
        const val EXTEND_JUMP_LINK = "/appapi/root-ceo-marketing/galaApi/extendJumpLink"

        //枚举翻译
        const val ENUM_TRANSLATION = "/appapi/root-ceo-aholiday/common/systemEnumeration"

        //查询大转盘相亲对象
        const val GALAGameLotteryBlindDate = "/appapi/root-ceo-marketing/galaGameLotteryApi/GALAGameLotteryBlindDate"
        //查询大转盘相亲对象内容
        const val GALAGameLotteryBlindDateContent = "/appapi/root-ceo-marketing/galaGameLotteryApi/GALAGameLotteryBlindDateContent"


        //查询机会点状态
        const val QUERYOPPORTUNITYPOINTSSTATUS = "/appapi/root-ceo-aholiday/opportunityPoints/queryOpportunityPointsStatus"
        //查询机会点状态V2
        const val QUERYOPPORTUNITYPOINTSSTATUS2 = "/appapi/root-ceo-aholiday/opportunityPoints/queryOpportunityPointsStatusV2"
        //绑定机会点CEO
        const val BINDINGOPPORTUNITYPOINTSCEO =
            "/appapi/root-ceo-aholiday/opportunityPoints/bindingOpportunityPointsCEO"
        
        //绑定机会点分销商
        const val BINDINGOPPORTUNITYPOINTS =
            "/appapi/root-ceo-aholiday/opportunityPoints/bindingOpportunityPoints"
        
        /**
         * Belongs to the order service's smallPullActivity API, the same base as the
         * SMALL_PULL_ACTIVITY_ constants, even though it is declared among the aholiday paths.
         */
        const val ALLSMALLMARKETINFOS =
        "/appapi/root-ceo-order/smallPullActivity/allSmallMarketInfos"
        //查询在不在授权名单/appapi/root-ceo-aholiday/common/exemption
        const val QUERY_PURCHASE_FLAG_LIST =
        "/appapi/root-ceo-aholiday/common/exemption"

        /**
         * FILTRATE and the two prize paths below share galaSweepstakes in the marketing service.
         * RECEIVEPRIZE and RECEIVEINVITATIONPRIZE differ only in their final segment.
         */
        const val FILTRATE =
        "/appapi/root-ceo-marketing/galaSweepstakes/filtrate"

        //领取所有奖励
        const val RECEIVEPRIZE = "/appapi/root-ceo-marketing/galaSweepstakes/receivePrize"
        //领取所有奖励
        const val RECEIVEINVITATIONPRIZE = "/appapi/root-ceo-marketing/galaSweepstakes/receiveInvitationPrize"

        //提交订单二期订货工具——订单提交成功确认消息
        const val SUBMIT_ORDER_CONFIRMATION_MESSAGE = "appapi/root-ceo-aholiday/order/orderPlaceSuccTip"

        //获取词条关键字(人工一对一服务)
        const val GETPERSONALSERVICE = "/appapi/root-ceo-aholiday/systemDictionaries/getPersonalService"
        //提交问题信息
        const val SUBMITPROBLEMINFORMATION = "/appapi/root-ceo-aholiday/personalServices/submitProblemInformation"

        //查询该CEO下的所有SKU
        const val QUERYCEOALLSKU = "appapi/root-ceo-aholiday/commodityGroup/queryCEOAllSKU"

        //编辑商品分组
        const val EDITPRODUCTGROUPING = "appapi/root-ceo-aholiday/commodityGroup/editProductGrouping"

        //总部搜索
        const val QUERYHEADQUARTERINFO = "/appapi/root-ceo-aholiday/common/queryHeadquarterInfo"
        //查询分组的基础数据S
        const val QUERYCOMMODITYS = "/appapi/root-ceo-aholiday/commodityGroup/queryCommoditys"
        //查询分组的基础数据T
        const val QUERYCOMMODITYINFO = "/appapi/root-ceo-aholiday/commodityGroup/queryCommodityInfo"
        //重置密码
        const val RESETPASSWORD = "/appapi/root-ceo-aholiday/resetPassword/getInfoForResetPwd"

        /**
         * The housing subsidy and the two stock-pallet paths go to root-ceo-aholiday.
         * DELSTOCKPALLET uses routeThree/downOrUpStockAndPallet, a different sub-path from
         * files/bindStockAndPallet, so it is not the bind path used with another argument.
         */
        const val UPDATE_HOUSING_SUBSIDY_INFO = "/appapi/root-ceo-aholiday/housingSubsidy/updateHousingSubsidyInfo"
        //条码绑库存
        const val STOCKPALLET = "/appapi/root-ceo-aholiday/files/bindStockAndPallet"
        //删除条码绑库存
        const val DELSTOCKPALLET = "/appapi/root-ceo-aholiday/routeThree/downOrUpStockAndPallet"
    }

}
