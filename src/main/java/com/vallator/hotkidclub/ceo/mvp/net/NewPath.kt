/*
 * Holds the relative request paths of the server API as string constants in the companion object
 * of an interface that declares nothing else, so callers read them as NewPath.NAME without
 * implementing anything. The leading segments group the paths: most sit under /appapi/ followed by
 * a service name such as root-ceo-order, root-ceo-member, root-ceo-customer, root-ceo-commodity,
 * root-ceo-marketing or api/root-ceo-content, while others sit under /ceo/, /appapi/rppt/,
 * /appapi/mmc/ or /appapi/partner/. Nearly every entry is a const val, which is inlined at compile
 * time and may be used as an annotation argument. PRODUCT_CHECK and GET_BARCODE_INFO are plain val
 * properties read at runtime, which Kotlin does not accept as annotation arguments. Some strings
 * omit the leading slash, and a few names share one identical path.
 */
package com.vallator.hotkidclub.ceo.mvp.net

interface NewPath {
    /**
     * Each const val here is copied into every place that uses it at compile time, so an edited
     * string takes effect only in code that is compiled again. The names are fixed identifiers
     * that other code refers to, so renaming one means changing every caller, even where the name
     * and the path segment disagree.
     */
    companion object {
        //推荐分类列表
        const val HOT_SALE_COMMODITY = "/appapi/root-ceo-commodity/commodityApi/hotSaleCommodity"

        //付款完成页信息获取
        const val ORDER_SUCCESSS_PHOTO_LINK = "/appapi/api/root-ceo-content/bannerPayment/configure"

        //经典系列
        const val LABEL = "/appapi/root-ceo-commodity/tagApi/commoditiesByTag"

        //两个接口是一样的
        const val GUESS_YOU_LIKE_AND_MORE = "/appapi/root-ceo-commodity/commodityApi/commodityMore" //加载更多

        //大数据猜你喜欢
        const val GUESS_YOU_LIKE_AND_BIG_MORE = "/appapi/root-ceo-commodity/commodityApi/commodityByBigData" //加载更多

        //商品详情
        const val GET_PRODUCT_DETAILGET_PRODUCT_DETAIL = "/appapi/root-ceo-commodity/commodityApi/commodityDetail"

        //购物车
        const val GET_SHOP_CAR = "/appapi/root-ceo-order/member/cartApi/get"

        //购物车重新请求
        const val GET_INVERTORY = "/appapi/root-ceo-order/member/cartApi/inventory"

        //购物车| 提交订单
        const val ORDER_CHECKOUT = "/appapi/root-ceo-order/orderApi/checkout"

        //校验购物车
        const val GET_PTISEXITS = "/appapi/root-ceo-order/member/cartApi/queryPtIsExist"

        //获取地址list s
        const val GET_PROVINCES_CITIES = "/appapi/root-ceo-member/getProvincesCities"

        //购物车 | 下单
        const val ORDER_PLACE = "/appapi/root-ceo-order/orderApi/place"

        //购物车下单
        const val ORDER_CHECK_PLACE_INFO = "/appapi/root-ceo-order/order/checkPlaceInfo"

        //运费
        const val GET_DELIVERY_AMOUNT = "appapi/root-ceo-order/deliveryFee/getDeliveryTemplateAmount"

        //获取城市
        const val Get_Ceo_AREA_INFO = "/ceo/b/user/getCeoAreaInfo"

        //更新修改收货地址
        const val MODIFICATION_ADDRESS = "/appapi/root-ceo-member/member/addressApi/modification"

        //获得修改收货地址信息
        const val GET_MODIFICATION_INFO = "/appapi/root-ceo-member/member/addressApi/getModificationInfo"

        //获取活动列表
        const val LOTTERY_SUCCESS_ORDER_REMINDER = "/appapi/root-ceo-marketing/lotterySuccessOrderReminder"

        //我的礼券中心
        const val MY_COUPONS_CENTER = "/appapi/root-ceo-marketing/personal/list"

        const val INVOICE_QUERY = "/appapi/root-ceo-member/orderInvoiceApi/queryInvoice"
        /**
         * Same controller as INVOICE_QUERY, with pushInvoice as the final segment; the name keeps
         * its mixed case, so callers must spell it exactly as written.
         */
        const val InVOICE_PUSH = "/appapi/root-ceo-member/orderInvoiceApi/pushInvoice"

        const val INVOICE_LIST = "/appapi/root-ceo-member/member/invoiceApi/list"

        /**
         * The constant is named DELETE, but the path ends in remove; any search for a matching
         * server route has to use the path segment, not the constant name.
         */
        const val INVOICE_DELETE = "/appapi/root-ceo-member/member/invoiceApi/remove"
        /**
         * Add and update share the invoiceApi prefix with list and remove, so a change to that
         * prefix has to be made in all four strings.
         */
        const val INVOICE_ADD = "/appapi/root-ceo-member/member/invoiceApi/add"
        /**
         * Update path of the same invoiceApi group; it is kept apart from add even though both
         * carry invoice data.
         */
        const val INVOICE_UPDATE = "/appapi/root-ceo-member/member/invoiceApi/update"

        //开发票
        const val OPEN_INVOICE = "/appapi/root-ceo-order/invoiceApi/openInvoice"

        //获取洞察数据
        const val HOME_ANALYTIC = "/ceo/b/msg/brief"

        //获取支付二维码 && 刷新二维码
        const val PAYMENT_PAY = "/ceo/pay/order/pay"

        /**
         * Sits under /ceo/pay beside PAYMENT_PAY instead of under /appapi/, so the two payment
         * paths do not follow the prefix scheme used by the order paths above them.
         */
        const val PAYMENT_COMPLETE = "/ceo/pay/completePayment"

        //首页轮播列表
        const val HOME_PAGE_DIALOG = "/appapi/api/root-ceo-content/hpPopWindow/getWindow"

        //获取首页欢迎弹出框
        const val HOME_WELCOME_DIALOG = "/appapi/api/root-ceo-content/salutatory/getSalutatoryInfo"

        //推荐分类列表
        const val GOOD_COMMODITYS = "/appapi/root-ceo-commodity/commodityApi/commodityTemplateList"

        //获取订单列表
        const val ORDER_LIST = "/appapi/root-ceo-order/orderApi/queryOrderList"

        //订单列表提示内容
        const val ORDER_LIST_TIP_CONTENT = "/ceo/b/order/getActivityTitle"

        //取消订单
        const val ORDER_CANCEL = "/appapi/root-ceo-order/orderApi/appCancel"

        //删除订单
        const val ORDER_DELETE = "/appapi/root-ceo-order/orderApi/deleteOrder"

        //确认收货
        const val ORDER_RECEIVED = "/appapi/root-ceo-order/orderApi/manualReceive"

        //物流信息
        const val LOGISTICS_GET = "/appapi/root-ceo-order/orderApi/delivery/get"

        //售后
        const val ORDER_APPLY_SALE_AFTER = "/appapi/root-ceo-order/saleAfterApi/addSaleAfter"
        const val ORDER_UPDATE_SALE_AFTER = "/appapi/root-ceo-order/saleAfterApi/updateSaleAfter"
        /**
         * Plain list of after-sale requests, as opposed to the batch list on the next line.
         */
        const val ORDER_SALE_AFTER_LIST = "/appapi/root-ceo-order/saleAfterApi/querySaleAfterList"
        /**
         * The name says ADVENT, but the final segment is queryBatchSaleAfterList; the path is the
         * authority for what is requested.
         */
        const val ORDER_ADVENT_SALE_AFTER_LIST = "/appapi/root-ceo-order/saleAfterApi/queryBatchSaleAfterList"
        /**
         * Detail of a single after-sale request from the same saleAfterApi group.
         */
        const val ORDER_SALE_AFTER_DETAIL = "/appapi/root-ceo-order/saleAfterApi/querySaleAfterDetail"
        /**
         * The final segment names the reasons as selected by status, so the reason list depends on
         * an order status given with the request.
         */
        const val ORDER_SALE_AFTER_REASON = "/appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus"
        /**
         * Order status counts come from saleAfterApi rather than orderApi, even though the name
         * reads as a general order figure.
         */
        const val ORDER_STATUS_QUANTITY = "/appapi/root-ceo-order/saleAfterApi/orderStatusQuantity"

        //对账单列表
        const val ORDER_STATEMENT_LIST = "/appapi/root-ceo-order/ceoOrderStatementApi/pageList"

        //订单问卷列表
        const val ORDER_QUESTIONNAIRE_LIST = "/appapi/api/root-ceo-content/order/questionnaire/orderQuestionnaireList"

        //业绩列表
        const val PERFORMANCE_LIST = "/appapi/root-ceo-order/orderApi/performance/listV2"

        //获取验证码
        const val GET_MSY_VERIFY_CODE = "/appapi/root-ceo-member/commonApi/validationCode"

        //开通交易密码
        const val OPEN_TRANSACTION_PWD = "/appapi/root-ceo-member/transactionPassword/openTransactionPwd"

        //获取图形验证码
        const val GET_PIC_VERIFY_CODE = "/appapi/root-ceo-member/commonApi/captchaCode"

        //获取修改登录密码的验证码
        const val GET_VERIFICATION_CODE = "/ceo/b/user/getSecretCode"

        //登录
        const val LOGIN_BY_MSG = "/appapi/root-ceo-member/userApi/registerOrLogin"
        /**
         * The business-side login path sits under the BusinessPeople controller with a capitalized
         * segment, unlike the lower-case userApi login on the line before; the spelling must match
         * exactly.
         */
        const val LOGIN_BY_BUSINESS_MSG = "/appapi/root-ceo-member/BusinessPeople/loginByMobileValidationCode"
        /**
         * Holds the same string as GET_BIND_LOG_OFF_Out. Both names point to one endpoint, and an
         * edit to either string leaves the other unchanged.
         */
        const val LOGIN_LIVE_DETECTION_BINDING = "/appapi/root-ceo-member/userApi/liveDetectionBinding"

        //人行详情
        const val RPPT_GET_CMY_INFO = "/appapi/rppt/getCmyInfo"

        //跨省帮扶列表
        const val RPPT_HEL_GETS = "/appapi/rppt/hel/gets"

        //获取邀请结果
        const val BES_RINFO = "/appapi/rppt/message/bs/rinfo"

        //邀请好友
        const val RPPT_BS_saver = "/appapi/rppt/message/bs/saver"

        //号码保护保存
        const val SAVE_CUSTOMER_HP = "/appapi/rppt/hp/saveCustomer"

        //b端修改地址
        const val BUSINESS_MODIFICATION_ADDRESS = "/appapi/root-ceo-member/member/addressApi/businessModification"

        /**
         * Shares the BusinessPeople controller with LOGIN_BY_BUSINESS_MSG; this entry ends in
         * plain login, not the validation-code login.
         */
        const val BUSINESS_PEOPLE_LOGIN = "/appapi/root-ceo-member/BusinessPeople/login"

        //确认接收消息，对应消息列表消息主键id的消息确认
        const val GET_MESSAGE_MESSAGE_CONFIRM = "/appapi/root-ceo-marketing/message/messageConfirm"

        /* 一、b端独有三个订单类型 */

        //订单列表
        const val ORDER_MANAGER_LIST = "/appapi/root-ceo-order/order/small/queryOrderList"


        //营销B计划——我的 获取分享二维码
        const val GET_PARTNER_BENEFITS = "/appapi/root-ceo-marketing/workbenchApi/partnerBenefits"

        //营销B计划——我的我的所有奖励明细
        const val GET_MY_PERFORMANCE_LIST = "/appapi/root-ceo-marketing/workbenchApi/getMyPerformanceList"
        //营销B计划——我的所在办事处
        const val GET_USER_BUSINESS_OFFICE= "/appapi/root-ceo-marketing/workbenchApi/userBusinessOffice"

        //营销B计划——我的我的小团小组销量排行
        const val GET_MY_GROUP_SALES_INFO = "/appapi/root-ceo-marketing/workbenchApi/getMyGroupSalesInfo"

        //营销B计划——我的我的收益
        const val GET_TOP_PERFORMANCE = "/appapi/root-ceo-marketing/workbenchApi/getMyTopPerformance"

        //营销B计划——明细页面
        const val GET_PERFORMANCE_SALE_DETAIL = "/appapi/root-ceo-marketing/workbenchApi/getPerformanceForSalesDetail"

        //是否新用户
        const val IS_NEW_USER = "/appapi/root-ceo-marketing/level/usersIsNew"

        //跟新阅读情况
        const val GET_UN_READ = "appapi/root-ceo-member/memberFeedBack/getUnread"

        //反馈详情
        const val GET_FEED_BACK_INFO = "/appapi/root-ceo-member/memberFeedBack/getFeedBackInfo"

        //头条详情
        const val GET_HOT_ISSUES_ITEM_INFO = "appapi/api/root-ceo-content/realTimePage/getItemInfo"

        //头条详情
        const val GET_CONTENT_DETAIL = "/appapi/api/root-ceo-content/storeContent/get"

        //店铺数据头是否有数据
        const val HAS_ANNUAL_REPORT = "appapi/root-ceo-member/hasAnnualReport"

        //御商会获取hostname
        const val GET_STORE_SPREAD = "/ceo/b/user/getStoreSpread"

        //公告内容查询
        const val MSG_ALL_UNREAD = "/ceo/b/msg/unreadCount"

        //公告内容查询
        const val MSG_DETAIL = "/ceo/b/msg/detail"

        //公告内容查询
        const val MSG_LISTS = "/ceo/b/msg/listNotifys"

        //全部公告
        const val MSG_LIST_ALL = "/ceo/b/msg/listAllNotify"

        //团队公告图片
        const val MSG_IMG = "/ceo/b/banner/getTeamNotify"

        //分类列表
        const val MSG_TYPE_LIST = "/ceo/b/msg/listByNotifyType"

        //未读消息
        const val GET_MESSAGE_CENTER = "/appapi/root-ceo-marketing/message/getMessageCenterList"

        //消息列表信息
        const val GET_MESSAGE_CENTER_INFO = "/appapi/root-ceo-marketing/message/getMessageCenterInfoList"

        //工资详情
        const val GET_SALARY_FOR_DETAIL = "/appapi/root-ceo-member/member/getSalaryForSalesDetail"

        //工资详情下周获取验证码
        const val GET_SMS_CODE_FOR_SALARY = "/appapi/root-ceo-member/member/getSmsCodeForSalary"

        //收入申诉
        const val GET_INCOME_APPEAL_INFO = "/appapi/root-ceo-member/member/getIncomeAppealInfo"
        /**
         * The name says appeal result, but the path ends in getComplaintResult; it sits beside
         * GET_INCOME_APPEAL_INFO under member.
         */
        const val GET_INCOME_APPEAL_RESULT = "/appapi/root-ceo-member/member/getComplaintResult"

        /**
         * Belongs to the same member controller as the salary and appeal paths around it, with
         * getChargeOutTimes as the final segment.
         */
        const val GET_CHARGE_OUT_TIME = "/appapi/root-ceo-member/member/getChargeOutTimes"

        //案例列表
        const val LEVEL_ACHV = "/ceo/b/user/levelAchv2"

        //大师圈会员发育个数
        const val GET_MEMBER_MANAGE_INFO = "/appapi/root-ceo-member/memberManage/getMemberManageInfo"

        //会员管理菜单
        const val MEMBER_MANAGE_TAB_MENU = "/appapi/root-ceo-member/memberManage/getMemberManageTabMenu"

        //请求工资信息
        const val GET_MEMBER_SALARY_INFO = "/appapi/root-ceo-member/member/getMemberSalaryInfo"

        //绑定注销
        const val GET_BIND_LOG_OFF_Out = "/appapi/root-ceo-member/userApi/liveDetectionBinding"

        //首页菜单
        const val MAIN_NEW = "/appapi/api/root-ceo-content/hpPageConfigure/pageList"

        //商品查询
        val PRODUCT_CHECK = "/appapi/root-ceo-commodity/commodityApi/queryCommodityList"

        // 根据条形码查询商品
        val GET_BARCODE_INFO = "/appapi/root-ceo-commodity/queryByBarCodeApi/queryBarCodeBySkuCode"

        // 按照渠道搜索商品
        const val GET_DISPLAY_SKULIST_BY_CATKEY = "/appapi/root-ceo-commodity/categoryApi/queryDisplaySkuListByCatKey"

        // 获取办事处根据用户id查询库存管理单位
        const val GET_MANAGER_BRANCH_NAME_INFO = "/appapi/root-ceo-commodity/skuInfoApi/queryManagerBranchName"

        // 获取某一分类下的全部课程
        const val GET_ONE_CATEGORY_ALL_COURSE = "appapi/api/root-ceo-content/hpCourseCategory/getOneCategoryAllCourse"

        // 搜索商品清单
        const val GET_SKU__CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList"

        // 商品库存借调信息
        const val GET_SKU_INVENTORY_CONTROL_BORROW_INFO = "/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowInfos"

        // 通用配置
        const val GET_CONFIGURE = "/appapi/root-ceo-commodity/commonApi/getConfigure"

        // 按名称获取配置
        const val GET_CONFIG_BY_NAME = "appapi/root-ceo-order/configureApi/getConfigByName"

        // 销售目标
        const val GET_TARGET_INFO = "/appapi/root-ceo-order/saleTargetApi/queryTargetInfo"
        /**
         * Detail path pairing with GET_TARGET_INFO under saleTargetApi; the small-target sale
         * detail on the next entry uses a different controller, smallTargetApi.
         */
        const val GET_TARGET_DETAIL = "/appapi/root-ceo-order/saleTargetApi/queryTargetDetail"

        // 小目标销售明细
        const val GET_SALE_DETAIL = "/appapi/root-ceo-order/smallTargetApi/saleDetail"

        // 客户管理获取客户列表
        const val GET_CUSTOMER_LIST = "/appapi/root-ceo-customer/customerManage/queryCustomerList"

        // 订单详情
        const val ORDER_DETAIL = "/appapi/root-ceo-order/orderApi/queryOrderDetail"


        // 查询客户信息详情
        const val GET_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/getCustomerInfo"

        // 保存客户基本信息
        const val GET_SAVE_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/saveOrUpdateCustomerInfo"

        // 查询草稿合同接口
        const val GET_DRAFT_CONTRACT = "/appapi/root-ceo-customer/authorization/getDraftContracts"

        // 查询区域范围接口
        const val GET_REGION_SCOPE = "/appapi/root-ceo-customer/authorization/getRegionScope"

        // 查询路线列表接口
        const val GET_LINE_LIST = "/appapi/root-ceo-customer/authorization/getLineList"

        // 关注服务号跳转地址接口
        const val GET_YZT_SIGN_LINK_URL = "/appapi/root-ceo-customer/contractCompanyApi/getYztSignLinkUrl"

        // 批量查询小市场接口
        const val GET_SMALL_MARKET = "/appapi/root-ceo-customer/distributionRange/querySmallMarket"

        // 查询物流信息接口
        const val GET_LOGISTICS = "/appapi/root-ceo-customer/authorization/getLogistics"

        // 删除仓店地址
        const val GET_DEL_CUSTOMER_WAREHOUSE = "/appapi/root-ceo-customer/customerWarehouse/deleteWarehouse"

        // 保存草稿
        const val GET_SAVE_DRAFT_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/saveDraftCustomerInfo"

        // 权限范围内核验客户能否新建
        const val GET_CHECK_CUSTOMER_LICENSE = "/appapi/root-ceo-customer/customerManage/checkCustomerLicense"

        // 核验客户手机号
        const val GET_CHECK_CUSTOMER_MOBILE = "/appapi/root-ceo-customer/customerManage/checkCustomerMobile"
        //订单列表-回访数据
        const val GET_CUSTOMER_ORDER_DATA = "/appapi/root-ceo-order/order/performance/performanceCustomerOrderData"
        //订单列表-回访列表
        const val GET_CUSTOMER_ORDER_LIST = "/appapi/root-ceo-order/getMemberManageForOrderDetailsByCustomer"

        // 查询回访数据
        const val GET_CUSTOMER_VISIT_SUMMARY = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitSummary"

        // 上传陈列活动
        const val MY_ARRANGE_LIST = "/appapi/root-ceo-customer/displayActivity/queryUploadDisplayActivityList"

        // 录入拜访信息
        const val INPUT_VISIT_INFO = "/appapi/root-ceo-customer/customerManage/inputVisitInfo"
        // 查询终端客户健康度
        const val GET_TERMINAL_CUSTOMER_CLOSURE_DETAIL = "/appapi/root-ceo-customer/terminalCustomerApply/getTerminalCustomerClosureDetail"

        // 查询支付方式
        const val PAY_ACCOUNT_MANAGEMENT = "/appapi/root-ceo-customer/rechargeManagement/rechargePayAccountManagement"

        // 查询支付方式单条数据
        const val PAY_ACCOUNT_MANAGEMENT_INFO = "/appapi/root-ceo-customer/rechargeManagement/payAccountManagementInfo"

        // 查询支付方式新增
        const val PAY_ACCOUNT_MANAGEMENT_SAVE = "/appapi/root-ceo-customer/rechargeManagement/payAccountManagementSave"

        // 查询支付方式删除
        const val PAY_ACCOUNT_MANAGEMENT_DELETE = "/appapi/root-ceo-customer/rechargeManagement/payAccountManagementDelete"

        // 查询客户状态
        const val GET_PARTNER_BALANCE_INFO = "/appapi/root-ceo-customer/rechargeManagement/getPartnerBalanceInfo"

        // 查询当前客户充值活动列表
        const val GET_USER_RECHARGE_ACTIVITY_LIST = "/appapi/root-ceo-customer/rechargeManagement/getUserRechargeActivityList"

        // 查询当前客户充值活动规则描述(弹框)
        const val GET_RECHARGE_ACTIVITY_RULE_DESC = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDesc"

        // 查询当前客户充值活动规则描述(配置)
        const val GET_RECHARGE_ACTIVITY_RULE_DESC_CONFIG = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDescByConfig"
        // 查询当前客户充值活动列表
        const val GET_USER_RECHARGE_LIST_IN_MONTH = "/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListInOneMonth"

        // 查询充值明细（支持时间筛选）
        const val GET_USER_RECHARGE_LIST_HISTORY = "/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListHistory"

        // 查询充值活动详情
        const val GET_RECHARGE_ACTIVITY = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivity"

        // 创建充值订单
        const val GET_RECHARGE_ACTIVITY_INFO = "/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityInfo"

        // 查询购物车是否有商品
        const val GET_FREE_EXITS_CAR = "/appapi/root-ceo-order/getCeoFreeCartItem"

        // 获取赠品有货无货标记
        const val GET_CEO_FREE_CART_ITEM = "/appapi/root-ceo-order/placeFreeItemCheckOut"


        // 修改收货地址信息
        const val GET_SAVE_BUSINESS_INFO = "/appapi/root-ceo-customer/businessManagement/save"

        // 查询客户
        const val GET_CUSTOMER_BYID_INFO = "/appapi/root-ceo-customer/customerManage/queryCustomerInfoById"

        // 查询陈列标准
        const val GET_INVENTORY_CHECK_INFO_CUSTOMER = "/appapi/root-ceo-customer/customerManage/getInventoryCheckInfo"

        // 检查是否有盘点量
        const val GET_INVENTORY_CHECK_INFO_PARTNER = "/appapi/root-ceo-customer/inventoryCheck/getInventoryCheckListInfo"

        // 盘点跳过标记
        const val INVENTORY_CHECK_SKIP_FLAG = "/appapi/root-ceo-customer/inventoryCheck/inventoryCheckSkipFlag"


        // 查询保存库存属性类（自动/已售整箱）
        const val INV_INFO_SEARCH = "/appapi/root-ceo-commodity/categoryApi/skuInvInfoSearch"

        // 查询终端动销包赠品
        const val GET_CEO_FREE_CART_REDUCTION_ACT_INFO = "/appapi/root-ceo-order/getCeoFreeCartReductionActInfo"


        // 查看当前active是否存在赠品
        const val GET_CAR_FREE_AMOUNT_COUNT = "/appapi/root-ceo-order/getCeoFreeCartAmount"

        // 删除当前active是否存在赠品
        const val GET_CAR_ITEM_COUNT = "/appapi/root-ceo-order/getCeoFreeCartItemCounts"


        // 查询终端动销包赠品
        const val GET_SHOP_CAR_EXCHANGE = "/appapi/root-ceo-order/getCeoFreeCartInfo"

        // 查询套餐信息
        const val GET_GROUP_SHOP_CAR = "/appapi/root-ceo-order/actCombinationCart/queryActCombinationCart"

        //营销中心电话任务城市筛选
        const val PHONE_TASK_CITY_SCREENING    = "/appapi/mmc/task/phoneTaskFetchCityTags"
        //营销中心-宝宝标签获取
        const val GET_BABY_LABEL_INFORMATION   = "/appapi/mmc/task/labelInfoGetLabelTrees"
        //营销中心电话电话任务完成接口
        const val TASK_COMFIRM_FOR_PICK        = "/appapi/mmc/taskTemplate/completeSkuOperation"
        /**
         * Sits under task, while TASK_COMFIRM_FOR_PICK on the line before sits under taskTemplate,
         * so the two confirm paths differ in more than their last segment. The extra spaces before
         * the equals signs only align this block.
         */
        const val TASK_PHONE_COMFIRM           = "/appapi/mmc/task/phoneTaskFinishTask"
        //营销中心电话任务信息获取
        const val TASK_PHONE_INFORMATION_FETCH = "/appapi/mmc/task/phoneTaskFetchTaskInfo"
        // 营销中心——删除拜访信息
        const val DELETE_VIS_INFO              = "/appapi/mmc/task/visitRemoveSkuOperation"
        // 营销中心——完成拜访信息
        const val SUBMIT_VISIT                 = "/appapi/mmc/task/visitFinishVisit"
        // 营销中心——拜访信息查询
        const val VISIT_LIST                   = "/appapi/mmc/task/visitFetchVisitList"

        // B端积分栏目 - 可使用规则
        const val GET_AVAILABLE_GOODS_INFO="/appapi/root-ceo-member/member/getAvailableGoodsInfo"

        /**
         * A quota order is saved through root-ceo-customer, not through the order service that
         * holds the other order paths.
         */
        const val SAVE_QUOTA_ORDER = "/appapi/root-ceo-customer/quota/saveQuotaOrder"
        /**
         * Holds the same string as GET_COMMODITY_NOTIFY further down. The two names reach one
         * endpoint, and they must be edited together to stay identical.
         */
        const val COMMODITY_NOTICE = "/appapi/root-ceo-commodity/commodityApi/commodityNotice"

        //考核
        const val QUERY_NODE_CLASSIFY_LIST_DRODOWN = "/appapi/root-ceo-marketing/nodeClassifyApi/queryNodeClassifyListDropdown"
        /**
         * Performance figures come from the performance controller, while the two assessment paths
         * after it use performanceMsgApi; all three sit under root-ceo-marketing.
         */
        const val QUERY_OPERATE_PERFORMANCE = "/appapi/root-ceo-marketing/performance/queryOperatePerformance"
        /**
         * Assessment information for colleagues, as distinct from the caller's own information on
         * the next line.
         */
        const val QUERY_COLLEAGUES_ASSESSMENT_INFORMATION = "/appapi/root-ceo-marketing/performanceMsgApi/queryColleaguesAssessmentInformation"
        /**
         * Shares performanceMsgApi with the colleagues path and differs from it only in the final
         * segment.
         */
        const val QUERY_MY_ASSESSMENT_INFORMATION = "/appapi/root-ceo-marketing/performanceMsgApi/queryMyAssessmentInformation"

        //品类专区
        const val GET_SEARCH_TAG_LIST = "appapi/api/root-ceo-content/hpCourse/getSearchTagList"
        /**
         * Written without a leading slash, like GET_SEARCH_TAG_LIST, while GET_CONTENT_SEARCH two
         * lines below starts with one; each string reaches callers exactly as written.
         */
        const val GET_SEARCH_COURSE = "appapi/api/root-ceo-content/hpCourse/searchCourse"
        /**
         * Category list from hpCourseCategory, the same controller as GET_ONE_CATEGORY_ALL_COURSE,
         * and also written without a leading slash.
         */
        const val GET_COURSE_ALL_CATEGORY = "appapi/api/root-ceo-content/hpCourseCategory/getAllCategory"
        /**
         * Content search uses storeContent, the controller of GET_CONTENT_DETAIL, instead of the
         * course controllers above it.
         */
        const val GET_CONTENT_SEARCH = "/appapi/api/root-ceo-content/storeContent/search"

        //商品消息提示
        const val GET_COMMODITY_NOTIFY = "/appapi/root-ceo-commodity/commodityApi/commodityNotice"

        //补贴
        const val GET_SUBSIDY_LIST = "appapi/root-ceo-marketing/companySubsidyApi/getSubsidyList"
        /**
         * Detail path pairing with GET_SUBSIDY_LIST; neither subsidy path starts with a slash.
         */
        const val GET_SUBSIDY_DETAIL = "appapi/root-ceo-marketing/companySubsidyApi/getSubsidyDetail"

        //工资、销售 、其他通用图片配置
        const val GET_COMMON_IMAGE_CONFIG = "appapi/api/root-ceo-content/pageFunction/getImageConfig"

        /**
         * Salary direction comes from the member service, beside the other salary paths, and not
         * from the content service that supplies GET_SALARY_REMARK.
         */
        const val GET_SALARY_DIRECTION = "/appapi/root-ceo-member/member/getSalaryDirection"

        //满包销C增加考核规则配置
        const val FULL_PACK_CEO = "/appapi/root-ceo-marketing/fullPackageApi/getAssessmentRuleConfig"

        //督导
        const val REPORT_ENTRENCHMENT = "/appapi/root-ceo-marketing/supervisory/entertReportEntrenchmentPage"

        //小管家
        const val IS_SHOW_SALARY_INFO = "/appapi/root-ceo-member/member/isShowSalaryInfo"

        //陈列考核
        const val GET_DEVICE_SMS_CODE        = "/appapi/root-ceo-member/commonApi/smsCode"
        /**
         * Despite the heading above, this block mixes course, welcome-page, feedback, medal, hero
         * and course-record paths from several services; only the aligned spacing groups them.
         */
        const val GET_EXAM_INFO              = "appapi/api/root-ceo-content/hpCourse/examIndex"
        /**
         * Study data also comes from hpCourse, the controller used by the exam, record, index and
         * courseware paths in this block.
         */
        const val GET_STUDY_DATA_INFO        = "appapi/api/root-ceo-content/hpCourse/studyDataInfo"
        /**
         * Served by root-ceo-member without a controller segment, and written without a leading
         * slash.
         */
        const val GET_YRIAL_ACCOMPLISH       = "appapi/root-ceo-member/getYrialAccomplish"
        /**
         * Welcome-page list from the salutatory controller, which also serves HOME_WELCOME_DIALOG.
         */
        const val GET_WELCOME_PAGE_LIST      = "/appapi/api/root-ceo-content/salutatory/getWelcomePageList"
        /**
         * The name says feedback banner, but the path is realTimePage/getInfo, the same controller
         * as GET_HOT_ISSUES_ITEM_INFO and GET_SALARY_REMARK.
         */
        const val GET_FEEDBACK_BANNER        = "appapi/api/root-ceo-content/realTimePage/getInfo"
        /**
         * Feedback list from memberFeedBack, which also serves GET_UN_READ and GET_FEED_BACK_INFO.
         */
        const val GET_FEEDBACK               = "/appapi/root-ceo-member/memberFeedBack/getList"
        /**
         * The name says gold, but the path is freeCost/getAllDetail under root-ceo-member.
         */
        const val GET_GOLD_DETAIL            = "/appapi/root-ceo-member/freeCost/getAllDetail"
        /**
         * Medal list from the content service, written without a leading slash.
         */
        const val GET_MEDAL_LIST             = "appapi/api/root-ceo-content/medal/getList"
        /**
         * The final segment keeps its mixed case, QuoTes, and must be spelled exactly as written.
         */
        const val GET_FAMOUS_QUOTES_LIST     = "/appapi/api/root-ceo-content/heroBenchmark/getFamousQuoTesList"
        /**
         * Hero information from heroBenchmark, the controller shared with the quotes and title
         * paths on the lines around it.
         */
        const val GET_HERO_INFO              = "/appapi/api/root-ceo-content/heroBenchmark/getHeroInformation"
        /**
         * The name says type list, but the path ends in getHeroTitle.
         */
        const val GET_HERO_TYPE_LIST         = "/appapi/api/root-ceo-content/heroBenchmark/getHeroTitle"
        /**
         * Salary remark comes from realTimePage in the content service, not from the member salary
         * paths.
         */
        const val GET_SALARY_REMARK          = "/appapi/api/root-ceo-content/realTimePage/getSalaryRemark"
        /**
         * The final segment is buryPoint under hpSparkleScreen; it is the only path of that
         * controller here.
         */
        const val HP_SPARKLE_SCREEN          = "/appapi/api/root-ceo-content/hpSparkleScreen/buryPoint"
        /**
         * Course learning record, written without a leading slash, unlike GO_TO_INDEX and
         * HP_COURSE on the next two lines.
         */
        const val LEARN_RECORD               = "appapi/api/root-ceo-content/hpCourse/learnRecord"
        /**
         * goToIndex and index, on the next line, both sit under hpCourse and differ only in their
         * last segment.
         */
        const val GO_TO_INDEX                = "/appapi/api/root-ceo-content/hpCourse/goToIndex"
        /**
         * Course home path; it shares hpCourse with GET_CLASS_INFO, which ends in getInfo.
         */
        const val HP_COURSE                  = "/appapi/api/root-ceo-content/hpCourse/index"
        /**
         * Checks for new courseware under hpCourse, written without a leading slash.
         */
        const val HAVE_NEW_COURSEWARE        = "appapi/api/root-ceo-content/hpCourse/haveNewCourseware"
        /**
         * Course information path, distinct from GET_FEEDBACK_BANNER, whose path also ends in
         * getInfo but under realTimePage.
         */
        const val GET_CLASS_INFO             = "/appapi/api/root-ceo-content/hpCourse/getInfo"

        //会员回购
        const val MEMBER_CENTER_DAILY_CHECKIN = "/appapi/root-ceo-marketing/level/signin"
        const val MEMBER_CENTER_ALL_RIGHTS = "/appapi/root-ceo-marketing/level/rightlist"
        /**
         * The gift-pack path has one more segment, grade, than the other level paths.
         */
        const val MEMBER_CENTER_GIFT_PACK_RECEIVE = "/appapi/root-ceo-marketing/level/grade/giftbag"
        /**
         * Coupon list under /ceo/coupon/center, outside the appapi prefix used by the rest of this
         * block.
         */
        const val MEMBER_CENTER_COUPONLIST = "/ceo/coupon/center/list"
        /**
         * Full level list; experiences and weekly sign-in follow under the same level prefix.
         */
        const val MEMBER_CENTER_ALL_LEVELLIST = "/appapi/root-ceo-marketing/level/levelList"
        /**
         * Experience list from the same level controller as the sign-in paths.
         */
        const val MEMBER_CENTER_EXPERIENCES = "/appapi/root-ceo-marketing/level/experienceList"
        /**
         * Weekly sign-in record, separate from the daily check-in path
         * MEMBER_CENTER_DAILY_CHECKIN.
         */
        const val MEMBER_CENTER_SIGNINWEEK = "/appapi/root-ceo-marketing/level/signinweek"

        //测评
        const val SILVER_PLATE = "/appapi/partner/scale/silver-plate/take-photo"
        /**
         * Shares /appapi/partner/scale with SILVER_PLATE but ends in one instead of take-photo, so
         * the two plate paths are not parallel in form.
         */
        const val COPPER_PLATE = "/appapi/partner/scale/copper-plate/one"






        /*********************会员*********************/
        //会员
        /**
         * 团队中的会员，一二三级列表
         */
        const val QUERY_MEMBER_CHANNEL_LIST = "/appapi/root-ceo-member/memberManage/queryMemberChannelList"

        /*********************************订单*****************************************/
        /**
         * 我的活动下的快递订单
         */
        const val QUERY_EX_DETAIL_LIST = "/appapi/root-ceo-order/order/queryExDetailList"

        /**
         * Shares the memberInfoQuery controller of root-ceo-member with
         * QUERY_INTER_LOCK_MEMBER_OR_CUSTOMER below; this one's operation ends in ByGroupId, the
         * other's in ForMemberOrCustomer.
         */
        const val QUERY_INTER_LOCK_SYSTEM_INFO  = "/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoByGroupId"


        /**
         * 根据按照系统客户码查询对应PS品牌名称
         */
        const val QUERY_INTER_LOCK_MEMBER_OR_CUSTOMER  = "/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer"

        /**
         * The path goes to the contract controller of root-ceo-customer and its querySpuByGroupId
         * operation, which the constant name does not hint at; callers find it by the name, the
         * server by the string.
         */
        const val QUERY_LINE  = "appapi/root-ceo-customer/contract/querySpuByGroupId"



        /**
         * Sits directly under the root-ceo-order module with no controller segment, the same shape
         * as QUERY_COST_TYPE and QUERY_FREE_ORDER_LIST, so it has one segment fewer than most
         * paths here.
         */
        const val QUERY_MEMBER_GOLD_COIN_AMOUNT = "/appapi/root-ceo-order/queryMemberGoldCoinAmount"


        /**
         * 获取拓展信息
         */
        const val QUERY_MEMBER_GROUP_COMPANY_CHANNEL_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryMemberGroupCompanyChannelList"

        /**
         * 拉好友地址
         */
        const val PULL_FIREND_URL = "/ceo/b/user/inviteFriends"


        /**
         * Same freeCost controller as QUERY_CAN_TRANSFER_ALL_TYPE_GOLD_COIN just below; the two
         * differ only in the operation name, so renaming that controller on the server touches
         * both strings.
         */
        const val QUERY_ALL_TYPE_GOLD_COIN = "/appapi/root-ceo-member/freeCost/queryAllTypeGoldCoin"

        /**
         * 查询可以转出的所有类型金币
         */
        const val QUERY_CAN_TRANSFER_ALL_TYPE_GOLD_COIN = "/appapi/root-ceo-member/freeCost/queryCanTransferAllTypeGoldCoin"

        /**
         * Although the name speaks of coin transfer, the path lives in the memberInfoQuery
         * controller of root-ceo-member beside the other member lookups; the operation segment's
         * mixed casing is kept exactly as written, since URL paths are case-sensitive.
         */
        const val QUERY_COIN_TRANSFER_INFO = "/appapi/root-ceo-member/memberInfoQuery/goldCoinqueryMemberInfoListByMemberKey"

        /**
         * 查看历史目标
         */
        const val QUERY_HISTORY_TARGET = "appapi/root-ceo-marketing/target/queryHistoryTarget"

        /**
         * 团队目标
         */
        const val QUERY_HISTORY_TARGET_FROM_MANAGER ="/appapi/root-ceo-marketing/target/queryHistoryTargetFromManager"

        /**
         * 查询主营商品
         */
        const val QUERY_COMMON_PRODUCT_GROUP_INFO  = "/appapi/root-ceo-commodity/skuInfoApi/queryCommonProductGroupList"

        /**
         * 新接口显示金币库存明细
         */
        const val QUERY_COST_TYPE = "/appapi/root-ceo-order/queryFreeCostType"

        /**
         * 新接口查询订单列表
         */
        const val QUERY_FREE_ORDER_LIST = "/appapi/root-ceo-order/queryFreeOrderList"

        /**
         * 查看组织目标
         */
        const val QUERY_HISTORY_VEHICLE_TARGET= "appapi/root-ceo-marketing/targetExpand/queryHistoryVehicleTarget"

        /**
         * Uses the member controller of root-ceo-member, the same controller as
         * QUERY_DELIVERY_ADDRESS further down.
         */
        const val QUERY_CHANGE_IDENTITY = "/appapi/root-ceo-member/member/queryChangeIdentity"

        /**
         * 获取历史目标详情
         */
        const val QUERY_ACCOUNTING_PERFORMANCE = "appapi/root-ceo-marketing/target/userTargetAchievementData"

        /**
         * 查询附近门店
         */
        const val QUERY_MARKER = "/appapi/root-ceo-customer/customerManage/queryCustomerByMap"
        /*******************************绩效***************************************************************/

        /**
         * 保存取消凭证地址图片编号
         */
        const val SAVE_CHECK_ADDRESS_IMAGE_URL = "/appapi/root-ceo-order/saveRecheckAddressImgUrl"


        /**
         * 浮动页面-->独家经销双人
         */
        const val QUERY_MEMBER_ADDRESS_USE_WANT_RECEIPT_SEAL = "/appapi/root-ceo-member/memberInfoQuery/queryMemberAddressUseWantReceiptSeal"

        /**
         * 浮动页面-->独家经销单人
         */
        const val QUERY_ACCUMULATED_PERFORMANCE_ACHIEVEMENT = "/appapi/root-ceo-customer/visitInfo/accumulatedPerformanceAchievement"

        /**
         * 浮动页面-->接口
         */
        const val QUERY_MEMBER_ACT_DISPLAY_QUOTA = "/appapi/root-ceo-member/memberInfoQuery/queryMemberActDisplayQuota"

        /**
         * 累计客户
         */
        const val QUERY_MEMBER_CHANGE_INFO = "/appapi/root-ceo-marketing/target/queryMemberChangeInfo"



        /*********************************团队人数提升，弹窗
         * **************************************************************************************/
        /**
         * 查询团队级别和结束时间
         */
        const val QUERY_MEMBER_ADD_GROUP_ORG = "/appapi/root-ceo-member/organization/queryMemberAddGroupOrg"

        /*************************************厂家据点图*************************************************/
        /**
         * 查询厂家据点图
         */
        const val QUERY_LONG_ACT_SHOPPING_MONTHLY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongActShoppingMonthlyInfo"

        /**
         * 查询厂家据点图分页显示所有code码
         */
        const val QUERY_ALL_DISTRICT = "/appapi/root-ceo-customer/distributionRange/queryAllDistrict"

        /**
         * 根据code码分组查询ceo门店信息
         */
        const val QUERY_ADDRESS_BY_CODE = "appapi/root-ceo-customer/distributionRange/queryAddressByCode"

        /*************************************厂家日清*********************************************************/
        /**
         * 查询厂家日清详情（按实际工作日）
         */
        const val QUERY_LONG_GUIDE_BD_SALARY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongGuideBdSalaryInfo"

        /**
         *查询厂家 店销获得金币
         */
        const val QUERY_ITEM_PROFIT_DETAIL = "appapi/root-ceo-member/memberSalaryDetail/queryItemProfitDetail"

        /*************************************个人
         * 中心扣款凭证 *******************************************************************************/

        const val QUERY_FULL_ORGANIZATIONAL_INFORMATION ="/appapi/root-ceo-member/skuSaleInventoryControl/queryFullOrganizationalInformation"

        /**
         * Pairs with QUERY_FULL_ORGANIZATIONAL_INFORMATION above under the skuSaleInventoryControl
         * controller of root-ceo-member; both are plain constants, so nothing here ties a request
         * to one with a request to the other.
         */
        const val QUERY_MEMBER_CHOICE_COMPANY_INFO = "/appapi/root-ceo-member/skuSaleInventoryControl/queryMemberChoiceCompanyInfo"

        /**
         * 点击弹窗时下一个弹出框
         */
        const val QUERY_MEMBER_ACCOUNT_REVIEW_COUNT = "/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberAccountReviewCount"

        /*************************************耗占
         * 详情搜索 *******************************************************************************/
        /**
         * 请选择活动下拉列表
         */
        const val QUERY_DISPLAY_TYPE_LIST = "appapi/root-ceo-customer/displayActivity/queryDisplayTypeList"

        /*************************************上传直供订单拍照 *******************************************************************************/
        /**
         * 拍照上传
         */
        const val QUERY_DIRECTLY_IMAGE = "/appapi/root-ceo-order/directlyOrderApi/queryDirectlyOrderImage"

        /**
         * Part of the contractCompanyApi controller in root-ceo-customer, which also serves
         * QUERY_CONTRACT_COMPANY_CONTRACT_LIST and QUERY_CONTRACT_CONTRACT_URL further down.
         */
        const val QUERY_CONTRACT_COMPANY_BANK = "/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyBank"

        /*************************************厂家 advertisement
         * ******************************************/

        /**
         * 查询厂家明细（按周）
         */
        const val QUERY_GUIDE_BD_SHOPPING_ACT_SALARY_INFO = "/appapi/root-ceo-member/shoppingBDAct/queryGuideBdShoppingActSalaryInfo"

        /**
         *查询文章栏目名字
         */
        const val QUERY_CHILD_FEEDBACK_CATEGORY = "appapi/root-ceo-member/memberFeedBack/queryChildFeedbackCategory"


        /*************************************厂家 日清
         * ******************************************/
        /**
         * (总)厂家 日清
         */
        const val QUERY_LONG_GUIDE_BD_INVENTORY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongShoppingGuideBdInventoryInfo"

        /*************************************厂家 daily_tasks
         * ******************************************/
        /**
         *(分)厂家 daily_tasks
         */
        const val QUERY_DAILY_WORK_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryDailyWorkInfo"

        /*************************************新
         * ******************************************/
        /**
         * 新 - 编辑会员表dialog
         */
        const val QUERY_COMMON_POOL_INFO = "/appapi/root-ceo-member/goodsRequire/queryCommonPoolInfo"

        /**
         * Shares the goodsRequire controller of root-ceo-member with QUERY_COMMON_POOL_INFO just
         * above.
         */
        const val QUERY_GOODS_REQUIRED_INFO = "/appapi/root-ceo-member/goodsRequire/queryGoodsRequiredInfo"

        /**
         * Another operation of the memberInfoQuery controller in root-ceo-member, which also backs
         * QUERY_EXAMINE_CONFIG_SHOW_FLAG and QUERY_EXAMINE_CONFIG_DETAIL.
         */
        const val QUERY_ASSISTANT_ENTRANCE_SHOW_FLAG = "/appapi/root-ceo-member/memberInfoQuery/queryAssistantEntranceShowFlag"

        /**
         * Belongs to the distributionRange controller of root-ceo-customer, together with
         * QUERY_ALL_DISTRICT, QUERY_ADDRESS_BY_CODE, QUERY_CUSTOMER_DISTRICT and
         * QUERY_ALL_BY_DISTRICT.
         */
        const val QUERY_DESIGNATIVE_SMALL_MARKET = "/appapi/root-ceo-customer/distributionRange/queryDesignativeSmallMarket"

        /**********************************维护期 & 接口做准备 ****************************************************************************/

        /**
         * 新售后
         */
        const val QUERY_BATCH_PRODUCT_SKU = "/appapi/root-ceo-order/saleAfterApi/queryBatchProductBySku"

        /**
         * 新售后
         */
        const val QUERY_BATCH_PRODUCT_LIST = "/appapi/root-ceo-order/saleAfterApi/queryBatchProductList"
        /**
         * Same memberSalaryDetail controller of root-ceo-member as QUERY_ITEM_PROFIT_DETAIL; it
         * stands under the after-sales banner only by its place in the file, since nothing in the
         * string refers to saleAfterApi.
         */
        const val QUERY_MEMBER_EXPENSE_DETAIL = "appapi/root-ceo-member/memberSalaryDetail/queryMemberExpenseDetail"
        /**********************************结束维护期 & 总部接口优化 ****************************************************************************/


        /**********************************活动详情获取筛选项****************************************************************************/

        /**
         * 获取筛选项
         */
        const val QUERY_GUIDE_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/queryActGuideCategoryList"

        /**
         * 获取商品列表
         */
        const val QUERY_GUIDE_CATEGORY_SKU_LIST = "/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuList"

        /**
         * 获取筛选商品列表
         */
        const val QUERY_GUIDE_CATEGORY_SKU_SEARCH = "/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuSearch"

        /**********************************自动出账****************************************************************************/

        /**
         * 申请列表
         */
        const val QUERY_GOLD_COIN_TRANSFER_APPLY_RECORD_LIST = "/appapi/root-ceo-member/goldCoinTransferApplyRecord/queryGoldCoinTransferApplyRecordList"

        /**
         * 申请记录
         */
        const val QUERY_APPLY_INFO_DETAIL = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/queryApplyInfoDetail"

        /**
         * 重新申请藕耗占
         */
        const val QUERY_DISPLAY_ACTIVITY_REVIEW_INFO = "/appapi/root-ceo-customer/displayActivity/queryDisplayActivityReviewInfo"

        /**
         * 查询耗占审核结果及申请信息
         */
        const val QUERY_DISPLAY_ACTIVITY_INFO = "/appapi/root-ceo-customer/displayActivity/queryDisplayActivityInfo"

        /**
         * 耗占审核结果及申请信息
         */
        const val QUERY_DISPLAY_ACTIVITY_LIST = "/appapi/root-ceo-customer/displayActivity/queryDisplayActivityList"

        /**********************************考核****************************************************************************/
        /**
         * 查询关联客户列表信息 *
         */
        const val QUERY_CUSTOMER_DISTRICT = "/appapi/root-ceo-customer/distributionRange/queryCustomerDistrictByCustomerId"
        /**
         * 获取二级目录
         */
        const val QUERY_CATEGORY_BY_CATEGORY = "/appapi/root-ceo-customer/commonApi/queryCategoryByCategoryType"
        /**
         * 获取三级目录
         */
        const val QUERY_LEVEL_CATEGORY_BY_CATEGORY_TYPE = "/appapi/root-ceo-customer/commonApi/queryLevelCategoryByCategoryType"
        /**
         * 判断是否弹窗
         */
        const val QUERY_IS_ABNORMAL = "appapi/root-ceo-customer/displayActivity/isAbnormal"
        /**
         * Served by the user controller of root-ceo-member, as are QUERY_BUSINESS_BD_PERSONNEL,
         * QUERY_BUSINESS_BD_BRANCH and QUERY_EVALUATE_DIALOG_CONFIG.
         */
        const val QUERY_MEMBER_BY_PRODUCT_GROUP_AND_ORGANIZATION = "/appapi/root-ceo-member/user/queryMemberByProductGroupAndOrganization"
        /**********************************常量****************************************************************************/
        //常量
        const val QUERY_CUSTOMER_VISIT_SUMMARY = "/appapi/root-ceo-customer/visitInfo/customerVisitSummary"


        /**
         * 查询免单规则接口
         */
        const val QUERY_GIFT_THRESHOLD =  "/appapi/root-ceo-order/gift/queryGiftThreshold"


        /**
         * 查询赠品列表
         */
        const val QUERY_GIFT_LIST =  "/appapi/root-ceo-order/gift/queryGiftList"


        /**********************************招商****************************************************************************/
        /**
         * 填写信息提交认证
         */
        const val QUERY_AUTHENTICATION_INFO = "appapi/root-ceo-customer/contract/queryAuthenticationInfo"


        /**
         * 检查是否认证
         */
        const val QUERY_AUTHENTICATION = "appapi/root-ceo-member/authentication/query"


        /**
         * 新人弹框询否认证
         */
        const val QUERY_AUTHENTICATION_POPUP = "appapi/root-ceo-member/authentication/authenticationPopUp"


        /**********************************小目标****************************************************************************/
        /**
         * 收入明细
         */
        const val QUERY_INCOME_LIST =  "/appapi/root-ceo-order/smallTargetApi/queryIncomeList"
        /**********************************商家****************************************************************************/
        /**
         * 商家权限列表,消息中心
         */
        const val QUERY_BUSINESS_LIST =  "/appapi/root-ceo-customer/businessManagement/getList"
        /**
         * 商家订单搜索条件
         */
        const val QUERY_INFO_BY_BUSINESS_ID =  "/appapi/root-ceo-member/BusinessPeople/member/queryInfoByBusinessId"

        /**
         * 商家角色权限查询
         */
        const val QUERY_BUSINESS_BY_ID =  "/appapi/root-ceo-member/BusinessPeople/queryBusinessPeopleById"


        /**
         * QUERY_BUSINESS_BD_BRANCH below uses the same user controller and the same operation name
         * with a ByBranch suffix added; the suffix is the only difference between the two strings.
         */
        const val QUERY_BUSINESS_BD_PERSONNEL =  "/appapi/root-ceo-member/user/queryBusinessBDServicePersonnel"

        /**********************************补充大漏监************************************************/
        /**
         * 根据团队查询太漏监
         */
        const val QUERY_BUSINESS_BD_BRANCH =  "/appapi/root-ceo-member/user/queryBusinessBDServicePersonnelByBranch"


        /**
         * 查询特殊会员的公司名
         */
        const val QUERY_MEMBER_ACCOUNT_DETAIL =  "/appapi/root-ceo-member/memberAccountApply/queryMemberAccountDetail"

        /**
         * The only entry here that targets the memberPerformance controller of root-ceo-member;
         * the constant name ends in DETAIL while the operation segment ends in List.
         */
        const val QUERY_RATROACTIVE_DETAIL =  "/appapi/root-ceo-member/memberPerformance/queryRatroactiveCommissionList"

        /**
         * 主题邀约列表
         */
        const val QUERY_ACT_EXHIBITION_SKU_LIST =  "/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuList"


        /**
         * 主题邀约分类列表
         */
        const val QUERY_ACT_EXHIBITION_SKU_CATEGORY_LIST =  "/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategoryList"



        /**
         * 主题邀约搜索列表
         */
        const val QUERY_ACT_EXHIBITION_SKU_INFO_LIST =  "/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategorySkuInfoList"

        /**
         * 查询库存
         */
        const val QUERY_ACT_EXHIBITION_SKU_COUNT =  "/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuCount"
        /**
         * 展销执行进度
         */
        const val QUERY_ACT_EXHIBITION_EXECUTION_INFO =  "/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionExecuteDayInfo"
        /**
         * 展销绩效收益
         */
        const val QUERY_ACT_EXHIBITION_PERFORMANCE_INFO =  "/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionPerformanceInfo"

        /**
         * 当日活动
         */
        const val QUERY_ACT_CLOCK_INFO =  "/appapi/root-ceo-member/actExhibitionEvent/queryActCockInfo"

        /**
         * One of four actBuyApi operations in root-ceo-commodity keyed by pt, with
         * QUERY_GOODS_ACT_PT, QUERY_ACT_BY_PT and QUERY_ACTINFO_BY_PT; all four differ only in the
         * final segment.
         */
        const val QUERY_BARCODE_ACT =  "/appapi/root-ceo-commodity/actBuyApi/queryDisplayAndBarcodeActByPtKey"
        /**
         * Ends in the same operation segment as QUERY_ACT_CLOCK_INFO but under the
         * longPromotionShoppingBDAct controller rather than actExhibitionEvent, so the two
         * constants name different endpoints despite the shared last segment.
         */
        const val QUERY_ACT_LONG_CLOCK_INFO =  "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActCockInfo"


        /***********************************今日回款************************************/
        /**
         * 退财住
         */
        const val QUERY_EVALUATE_BY_SALE_NO =  "appapi/root-ceo-order/saleAfterApi/queryEvaluationBySaleNo"


        /**
         * 购物车优惠显示
         */
        const val QUERY_CART_ORDER_REBATE =  "/appapi/root-ceo-order/orderRebate/queryCartOrderRebate"

        /**
         * Same controller and operation names as QUERY_CART_ORDER_REBATE above, but under
         * root-ceo-marketing rather than root-ceo-order; which endpoint a request reaches depends
         * only on which of the two constants the caller picks.
         */
        const val QUERY_CART_ORDER_REBATE_NEW =  "appapi/root-ceo-marketing/orderRebate/queryCartOrderRebate"


        /**
         * 起送金额
         */
        const val QUERY_CART_TOTAL_AMOUNT =  "/appapi/root-ceo-order/cartApi/queryCartTotalAmount"

        /**
         * Uses the commonApi controller of root-ceo-commodity; QUERY_CATEGORY_BY_CATEGORY and
         * QUERY_LEVEL_CATEGORY_BY_CATEGORY_TYPE also use a commonApi controller, but in
         * root-ceo-customer, so the module segment is what tells them apart.
         */
        const val QUERY_CEO_CONFIG_DICT_LIST =  "/appapi/root-ceo-commodity/commonApi/queryCeoConfigDictList"

        /**
         * The operation segment is evaluatePopWindowConfig, worded differently from the constant;
         * the string, not the name, is what the server receives.
         */
        const val QUERY_EVALUATE_DIALOG_CONFIG =  "/appapi/root-ceo-member/user/evaluatePopWindowConfig"

        /**
         *推送邮箱
         */
        const val PUSH_INVOICE_EMAIL =  "/appapi/root-ceo-order/invoiceApi/pushInvoiceV2"

        /**
         * 首单推送
         */
        const val QUERY_FIRST_ORDER_REMIND =  "appapi/root-ceo-order/orderApi/checkFirstOrderMemberKey"


        /**
         * 会员点赞
         */
        const val PRAISE_OPERATE =  "/appapi/api/root-ceo-content/heroBenchmark/praiseOperate"

        /**
         * Nests two controller levels, orderApi then performance, under root-ceo-order;
         * QUERY_ESTIMATE_LIST and QUERY_ESTIMATE_DETAIL nest the same way with orderApi then
         * saleEstimate.
         */
        const val PERSONAL_RANK_INFO =  "/appapi/root-ceo-order/orderApi/performance/personalRankInfo"


        /**
         * A lookup in the member module; the distributionRange address queries such as
         * QUERY_ALL_BY_DISTRICT live in root-ceo-customer instead.
         */
        const val QUERY_DELIVERY_ADDRESS =  "/appapi/root-ceo-member/member/queryDeliveryAddress"


        /**
         * One of several customerManage operations in root-ceo-customer, with QUERY_MARKER,
         * QUERY_CUSTOMER_STATUS, QUERY_COMPETITIVE_INFO, QUERY_CUSTOMER_TRANSACTION_ITEM and
         * QUERY_CUSTOMER_AND_BRANCH_CUSTOMER.
         */
        const val QUERY_CUSTOMER_ADD_NUM =  "/appapi/root-ceo-customer/customerManage/queryCustomerAddNum"

        /**
         * Content-module paths carry an extra api segment between the prefix and the module name,
         * as in PRAISE_OPERATE and QUERY_DATE_SPLIT; that segment is part of the path as sent.
         */
        const val QUERY_CONTENT_ID =  "/appapi/api/root-ceo-content/content/getInfoByContenId"

        /**
         * Uses the shoppingBDAct controller, whereas QUERY_LONG_GUIDE_BD_INVENTORY_INFO uses
         * longPromotionShoppingBDAct and an operation with Long inserted; choose between them by
         * controller, since the names are close.
         */
        const val QUERY_GUIDE_BD_INVENTORY_INFO =  "/appapi/root-ceo-member/shoppingBDAct/queryShoppingGuideBdInventoryInfo"


        /**
         * Ends in queryActList like QUERY_LONG_ACT_LIST; the controller segment, shoppingBDAct
         * here and longPromotionShoppingBDAct there, is the only difference.
         */
        const val QUERY_GUIDE_ACT_LIST =  "/appapi/root-ceo-member/shoppingBDAct/queryActList"

        /**
         * The operation segment is queryGoldOrderList under the order controller of
         * root-ceo-order, the same controller as QUERY_EX_DETAIL_LIST.
         */
        const val QUERY_GOLD_ORDER_INFO =  "/appapi/root-ceo-order/order/queryGoldOrderList"

        /**
         *客户初始化
         */
        const val QUERY_CUSTOMER_TRANSACTION_ITEM =  "/appapi/root-ceo-customer/customerManage/queryCustomerTransactionItems"

        /**
         * 商品详情优惠券领取列表 接口
         */
        const val PRODUCT_DETAIL_COUPON_LIST =  "/appapi/root-ceo-marketing/commodity/list"

        /**
         * 商品预约更新状态
         */
        const val PRODUCT_DETAIL_UPDATE_RESERVE =  "/appapi/root-ceo-commodity/secKill/updateReserve"

        /**
         * 查询商品预约接口
         */
        const val QUERY_ACT_RESERVE_INFO_BY_COMMODITY =  "/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveInfoByNormalCommodity"

        /**
         * 查询商品的活动组合接口
         */
        const val QUERY_ACT_COMBINATION =  "/appapi/root-ceo-commodity/categoryApi/queryActCombinationByCategory"

        /**
         * 查询商品下方是否带活动
         */
        const val QUERY_ACT_COMBINATION_TAG_INFO =  "/appapi/root-ceo-commodity/actCombinationApi/queryActCombinationTagByPt"

        /**
         * 查询商品下方的活动标签
         */
        const val QUERY_ACT_REDUCTION_TAG_BY_RESERVE =  "/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActReductionTagByReserve"

        /**
         * 查询商品优惠
         */
        const val QUERY_ACT_PRODUCT_REDUCTION_INFO_BY_ACT_ID =  "/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActProductReductionInfoByActId"

        /**
         * 查询组合商品
         */
        const val QUERY_ACT_COMBINATION_INFO =  "/appapi/root-ceo-commodity/actCombinationApi/qreryActCombinationInfo"

        /**
         * 查询商品活动pt码
         */
        const val QUERY_GOODS_ACT_PT =  "/appapi/root-ceo-commodity/actBuyApi/queryTargetInfoByPtKey"
        /**
         * Differs from QUERY_ACTINFO_BY_PT on the next line only by the Info in the final segment.
         */
        const val QUERY_ACT_BY_PT =  "/appapi/root-ceo-commodity/actBuyApi/queryActByPt"
        /**
         * Unlike QUERY_GOODS_ACT_PT and QUERY_BARCODE_ACT, this entry and QUERY_ACT_BY_PT end in
         * ByPt with no Key suffix; each suffix is part of its path.
         */
        const val QUERY_ACTINFO_BY_PT =  "/appapi/root-ceo-commodity/actBuyApi/queryActInfoByPt"


        /**
         * One of the memberAccountApply operations in root-ceo-member, with
         * QUERY_MEMBER_ACCOUNT_DETAIL, QUERY_MEMBER_ACCOUNT_AMOUNT and
         * QUERY_CUSTOMER_OPEN_ACCOUNT_INFO; QUERY_MEMBER_ACCOUNT_REVIEW_COUNT uses
         * memberAccountUpdateApply instead.
         */
        const val QUERY_MEMBER_ACCOUNT_LIST =  "/appapi/root-ceo-member/memberAccountApply/queryMemberAccountList"


        /**
         * 新增移动路由  编码
         */
        const val QUERY_AREA_INFO =  "/appapi/root-ceo-customer/areaInfo/queryAreaInfo"



        /**
         * 账户余额
         */
        const val QUERY_MEMBER_ACCOUNT_AMOUNT =  "/appapi/root-ceo-member/memberAccountApply/queryMemberAccountAmount"

        /**
         *   查询会员允许门店可以使用品牌金章全部地址
         */
        const val QUERY_CONTRACT_COMPANY_CONTRACT_LIST =  "/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractList"

        /**
         *   查询品牌金章地址
         */
        const val QUERY_CONTRACT_CONTRACT_URL =  "/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractUrl"


        /**
         *  查询会员资料
         */
        const val QUERY_CUSTOMER_BY_ID = "/appapi/root-ceo-customer/displayCustomer/queryCustomerById"

        /**
         *  查询客户门店动销达标
         */
        const val QUERY_CUSTOMER_STATUS = "/appapi/root-ceo-customer/customerManage/queryCustomerStatusInfo"

        /**
         * 查询是否有开户申请信息
         */
        const val QUERY_CUSTOMER_OPEN_ACCOUNT_INFO = "/appapi/root-ceo-member/memberAccountApply/queryCustomerOpenAccountInfo"


        /**
         * 门店展销联盟
         */
        const val QUERY_DISPLAY_CUSTOMER_LIST = "/appapi/root-ceo-customer/displayCustomer/queryDisplayCustomerList"

        /**
         * 市场开发 - 客户目标达标 查询寻单
         */
        const val QUERY_EXAMINE_CONFIG_SHOW_FLAG = "/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfigShowFlag"

        /**
         * 客户目标达标
         */
        const val QUERY_EXAMINE_CONFIG_DETAIL = "/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfig"

        /**
         *  查询动销物料清单
         */
        const val QUERY_COMPETITIVE_INFO = "/appapi/root-ceo-customer/customerManage/getCompetitiveInfo"

        /**
         *  查询今日
         */
        const val QUERY_CUSTOMER_VISIT_INFO = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitInfo"


        /**
         *  查询今日数据
         */
        const val QUERY_CUSTOMER_VISIT_BY_DATE = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitListByDate"

        /**
         *  查询客户拜访
         */
        const val QUERY_CUSTOMER_VISIT_LIST = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitList"

        /**
         * The longPromotionShoppingBDAct counterpart of QUERY_GUIDE_ACT_LIST; that controller also
         * serves QUERY_LONG_ACT_SHOPPING_MONTHLY_INFO, QUERY_LONG_GUIDE_BD_SALARY_INFO,
         * QUERY_LONG_GUIDE_BD_INVENTORY_INFO, QUERY_DAILY_WORK_INFO and QUERY_ACT_LONG_CLOCK_INFO.
         */
        const val QUERY_LONG_ACT_LIST = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActList"

        /**
         *  维护期查询厂家显示
         */
        const val QUERY_GUIDE_POS_INFO = "/appapi/root-ceo-member/shoppingBDAct/queryActPossInfo"

        /**
         * 考核 查询上月厂家信息
         */
        const val QUERY_GUIDE_BD_INVENTORY_REMINDER = "/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBdInventoryReminder"

        /**
         * 优绩厂家详情
         */
        const val QUERY_CUSTOMER_AND_BRANCH_CUSTOMER = "appapi/root-ceo-customer/customerManage/queryCustomerAndBranchCustomer"

        /**
         * 优绩厂家选择展销
         */
        const val QUERY_ACT_DISPLAY_CATEGORY = "appapi/root-ceo-commodity/categoryApi/queryActDisplayCategory"

        /**
         * 销量检测主理厂家选择展销
         */
        const val QUERY_ACT_DISPLAY_SKU_INFO = "appapi/root-ceo-commodity/categoryApi/queryActDisplaySkuInfo"

        /**
         * Goes to displayActivity in root-ceo-customer like the other display-activity entries,
         * while QUERY_ACT_DISPLAY_CATEGORY and QUERY_ACT_DISPLAY_SKU_INFO above go to categoryApi
         * in root-ceo-commodity despite their similar names.
         */
        const val QUERY_ACT_DISPLAY_BY_CUSTOMER_INFO = "/appapi/root-ceo-customer/displayActivity/queryActDisplayByCustomerId"

        /**
         * The operation is queryApplyList under memberGroupApplyApi in root-ceo-member, so the
         * string names an application list while the constant speaks of a group list.
         */
        const val QUERY_GROUP_LIST = "/appapi/root-ceo-member/memberGroupApplyApi/queryApplyList"

        /**
         * Goes through the index controller of the content module, with the same extra api segment
         * after the prefix as QUERY_CONTENT_ID and PRAISE_OPERATE.
         */
        const val QUERY_DATE_SPLIT = "appapi/api/root-ceo-content/index/dateSplit"

        /**
         * The only displayActivity operation here whose final segment starts with get rather than
         * query or is.
         */
        const val QUERY_ACT_DETAIL_INFO = "appapi/root-ceo-customer/displayActivity/getDisplayActivityDetailResponse"

        /**
         * 查询邀约列表
         */
        const val QUERY_CUSTOMER_LEAD_ALLOCATION_LIST = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryCustomerLeadAllocationList"

        /**
         * 查看邀约反馈
         */
        const val QUERY_FEEDBACK_CATEGORY_INFO = "/appapi/root-ceo-member/memberFeedBack/queryFeedbackCategoryInfos"

        /**
         * 查看彩虹跟进记录
         */
        const val QUERY_FOLLOW_UP_RECORD = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryFollowUpRecord"

        /**
         * Uses the memberFeedBack controller, shared with QUERY_CHILD_FEEDBACK_CATEGORY and
         * QUERY_FEEDBACK_CATEGORY_INFO; this operation writes FeedBack with a capital B while the
         * other two write Feedback, and each must stay as written because URL paths are
         * case-sensitive.
         */
        const val QUERY_FEED_BACK_EVALUATION = "/appapi/root-ceo-member/memberFeedBack/queryFeedBackEvaluation"

        /**
         *  查询结算清单
         */
        const val QUERY_INVOICE_LIST = "/appapi/root-ceo-order/invoiceApi/queryInvoiceList"

        /**
         * 结算清单详情
         */
        const val QUERY_INVOICE_ORDER_LIST = "/appapi/root-ceo-order/invoiceApi/queryInvoiceOrderList"

        /**
         * 申请结算清单
         */
        const val QUERY_INVOICE_BY_ORDER_CODE = "/appapi/root-ceo-order/invoiceApi/queryInvoiceByOrderCode"

        /**
         * 预估奖励
         */
        const val QUERY_ESTIMATE_LIST = "/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateList"

        /**
         * 预估详情
         */
        const val QUERY_ESTIMATE_DETAIL = "/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateDetail"

        /**********图=************/
        const val QUERY_SIGN_AGREEMENT_AND_PHOTOS = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/querySignAgreementAndPhotoUrls"

        /**
         * 售后维权
         */
        const val QUERY_REFUND_INFO = "/appapi/root-ceo-order/customizePageApi/queryRefundInfo"

        /**
         * 查询配送收获地址
         */
        const val QUERY_ALL_BY_DISTRICT = "/appapi/root-ceo-customer/distributionRange/queryAllTownshipStreetsByDistrict"


        /**
         * Shares the customizePageApi controller of root-ceo-order with QUERY_REFUND_INFO above;
         * it is the last entry, and a new path added after it inside the companion object is
         * reachable the same way, as NewPath.NAME.
         */
        const val QUERY_UNIFIED_DATASET_DETAIL = "/appapi/root-ceo-order/customizePageApi/queryUnifiedDatasetDetail"



        //会员相关-----------------------------------------------------
        //*查询会员分组信息
        const val QUERY_MEMBER_GROUP_INFO = "/appapi/root-ceo-commodity/skuInfoApi/queryMemberGroupInfo"
        //*查询未过服的会员信息
        const val QUERY_MEMBER_INFO_DETAIL = "/appapi/root-ceo-member/memberAccountApply/queryMemberInfoDetail"

        //*审核会员账号申请复核
        const val REVIEW_MEMBER_ACCOUNT_APPLY = "/appapi/root-ceo-member/memberAccountApply/reviewMemberAccountApply"
        /**
         * Although it sits among the member entries, this path belongs to the order service under
         * its saleEstimate controller. The section heading is only a grouping aid and says nothing
         * about which service handles the request.
         */
        const val QUERY_MONTH = "/appapi/root-ceo-order/orderApi/saleEstimate/queryMonth"
        /**
         * This is another order-service route placed in the member section. It reaches orderApi
         * directly, without the saleEstimate segment used by the entry above.
         */
        const val QUERY_ORDER_DELIVERY_DAY = "/appapi/root-ceo-order/orderApi/queryOrderDeliveryDay"
        //*查询重复客户新增商品数据
        const val REPEAT_CUSTOMER_PRODUCT_GROUP = "/appapi/root-ceo-customer/customerManage/repeatCustomerAddProductGroup"
        /**
         * Unlike most neighbours, this path has no controller segment between the service and the
         * action, so it is one level shallower than paths such as orderApi/queryOrderDeliveryDay.
         */
        const val QUERY_PRE_COMMODITY_CART = "/appapi/root-ceo-order/queryPreCommodityCart"
        /**
         * This value differs from SAVE_CREATE_CUSTOMER in the customer section, which inserts a
         * /save segment. The two strings are separate routes and cannot be swapped.
         */
        const val CREATE_CUSTOMER = "/appapi/root-ceo-customer/createCustomer"
        /**
         * Like CREATE_CUSTOMER, this path sits directly under root-ceo-customer with no controller
         * segment.
         */
        const val APPOINT_CUSTOMER = "/appapi/root-ceo-customer/appointCustomer"
        /**
         * The constant keeps its own short name, while the path action reads
         * queryReserveActCombinationByCategory under the commodity categoryApi controller. The
         * string is what gets sent, not the name.
         */
        const val QUERY_YD_ACT_COMBINATION = "/appapi/root-ceo-commodity/categoryApi/queryReserveActCombinationByCategory"
        /**
         * This value has no leading slash, unlike the commodityApi paths just below. Under RFC
         * 3986 resolution it therefore keeps any path prefix the base URL carries.
         */
        const val QUERY_PT_BATCH_INFO = "appapi/root-ceo-commodity/commodityApi/queryPtBatchInfo"
        /**
         * This entry and the next share commodityApi and differ only in the action: one ends in
         * Info, the other in List.
         */
        const val QUERY_TAST_INFO_BY_PT = "/appapi/root-ceo-commodity/commodityApi/queryTastPtInfoByPt"
        /**
         * This is the list counterpart of QUERY_TAST_INFO_BY_PT. Its action ends in ListByPt
         * instead of PtInfoByPt.
         */
        const val QUERY_TAST_PT_LIST_BYPT_INFO = "/appapi/root-ceo-commodity/commodityApi/queryTastPtListByPt"
        //---------------------------------------------------------

        //客户--------------------------------------------------------
        //*查询客诉列表
        const val QUERY_TERMINAL_CUSTOMER_CLOSURE_LIST = "/appapi/root-ceo-customer/terminalCustomerApply/queryTerminalCustomerClosureList"
        //*完结客诉(需要对客诉列表的数据进行判断 部分可完结 部分不可完结)
        const val CREATOR_TO_FINISH_END = "/appapi/root-ceo-customer/terminalCustomerApply/creatorToFinishEnd"
        //*查询销售团队邀码
        const val QUERY_CEO_SALE_TEAM_INVITATION_CODE = "/appapi/root-ceo-organization/queryCeoSaleTeamInvitationCode"
        //*查询伙伴或用户开通经销商过服的商品列表
        const val QUERY_OPEN_ACCOUNT_SKU_LIST = "/appapi/root-ceo-commodity/skuCategory/queryOpenAccountSkuList"
        //*查询伙伴或用户财务状况
        const val QUERY_FINANCIAL_STATUS_BY_MEMBERKEY = "/appapi/root-ceo-customer/customer/queryFinancialStatusByMemberKey"
        //*查询经销客户主品 加载绑定客户的信息 若是不同的主品 添加成功后 需要 允许跨品类添加分销主营产品范围
        const val QUERY_CURRENT_SUB_DEPARTMENT_RELATED_PRODUCT = "/appapi/root-ceo-customer/distributionRange/queryCurrentSubDepartmentRelatedProducts"
        //*保存经销商信息
        const val SAVE_CREATE_CUSTOMER = "/appapi/root-ceo-customer/save/createCustomer"
        //*查询经销区域范围
        const val QUERY_AREA_BY_SUBDEPARTMENT = "/appapi/root-ceo-customer/distributionRange/queryAreaBySubDepartment"
        //*查询当前经销商事业部列表
        const val QUERY_CURRENT_SUB_DEPARTMENTS = "/appapi/root-ceo-customer/distributionRange/queryCurrentSubDepartments"
        //*系统区域信息
        const val QUERY_UN_CHAIN_AREN_INFO = "/appapi/root-ceo-customer/distributionRange/queryUnChainAreaInfo"
        /**
         * The name and the path use the same spelling of queryPayerPositionDictConfigration under
         * commonApi. The path string, not the constant name, is what the server matches.
         */
        const val QUERY_PAYER_POSITION_DICT_CONFIGRATION = "/appapi/root-ceo-customer/commonApi/queryPayerPositionDictConfigration"
        //*保存范围分销
        const val SAVE_DISTRIBUTION_RANGEVO_LIST_BATCH = "/appapi/root-ceo-customer/saveDistributionRangeVoListBatch"
        //*查询终端客户列表
        const val GET_TERMINAL_CUSTOMER_LIST = "/appapi/root-ceo-customer/getTerminalCustomerList"
        //*系列分销条件查询
        const val QUERY_PRODUCT_GROUP_LIST = "/appapi/root-ceo-commodity/skuInfoApi/queryProductGroupList"
        //*根据系统大区查询用户信息
        const val QUERY_MEMBER_SYSTEM_REGION = "/appapi/root-ceo-member/memberInfoQuery/queryMemberBySystemRegion"
        //*伙伴和客户品牌选项查询
        const val QUERY_MEMBER_OR_CUSTOMER_BRAND_CHOICE = "/appapi/root-ceo-member/memberInfoQuery/queryMemberOrCustomerBrandChoice"
        //*伙伴和客户品牌选项保存
        const val SAVE_MEMBER_OR_CUSTOMER_BRAND_CHOICE = "/appapi/root-ceo-member/memberInfoQuery/saveMemberOrCustomerBrandChoice"
        //*查询经销商获取经销商信息
        const val QUERY_CUSTOMER_DISTRIBUTION_INFO = "/appapi/root-ceo-customer/queryCustomerDistributionInfo"
        //*查询大区系列
        const val QUERY_AREA_SERIES = "/appapi/root-ceo-customer/distributionRange/queryAreaSeries"
        //*查询客户拥有的财务编码
        const val QUERY_CUSTOMER_FINANCIAL_CODE = "/appapi/root-ceo-customer/distribution/queryCustomerFinancialCode"
        //*合并经销客户列表
        const val MERGE_CUSTOMER_LIST = "/appapi/root-ceo-customer/customer/mergeCustomerList"
        //*查询经销商过服进度
        const val QUERY_CUSTOMER_INFO = "/appapi/root-ceo-customer/customer/queryCustomerInfo"
        //*查询经销商经营详情与绩效
        const val QUERY_CUSTOMER_BUSINESS_INFO = "/appapi/root-ceo-customer/customer/queryCustomerBusinessInfo"
        //*查询经销商经营详情与绩效(简化)
        const val QUERY_CUSTOMER_BASE_INFO = "/appapi/root-ceo-customer/customer/queryCustomerBaseInfo"
        //*添加经销商地址
        const val SAVE_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/save"
        //*修改经销商地址
        const val UPDATE_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/update"
        //*删除经销商地址
        const val REMOVE_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/remove"
        //*获取经销商地址列表
        const val QUERY_CUSTOMER_ADDRESS_LIST = "/appapi/root-ceo-customer/customer/addressApi/queryList"
        //*保存客户联系人
        const val SAVE_CUSTOMER_CONTACTS = "/appapi/root-ceo-customer/customer/contactsApi/save"
        //*更新客户联系人
        const val UPDATE_CUSTOMER_CONTACTS = "/appapi/root-ceo-customer/customer/contactsApi/update"
        //*查询客户联系人列表
        const val QUERY_CUSTOMER_CONTACTS_LIST = "/appapi/root-ceo-customer/customer/contactsApi/queryList"
        //*查询客户联系人详情
        const val QUERY_CUSTOMER_CONTACTS_DETAIL = "/appapi/root-ceo-customer/customer/contactsApi/queryDetail"
        //*设置经销商默认联系人
        const val SET_CUSTOMER_CONTACTS_DEFAULT = "/appapi/root-ceo-customer/customer/contactsApi/setDefault"
        //*保存客户收票信息
        const val SAVE_CUSTOMER_INVOICE = "/appapi/root-ceo-customer/customer/invoiceApi/save"
        //*修改客户收票信息
        const val UPDATE_CUSTOMER_INVOICE = "/appapi/root-ceo-customer/customer/invoiceApi/update"
        //*查询客户收票信息列表
        const val QUERY_CUSTOMER_INVOICE_LIST = "/appapi/root-ceo-customer/customer/invoiceApi/queryList"
        //*查询客户收票信息详情
        const val QUERY_CUSTOMER_INVOICE_DETAIL = "/appapi/root-ceo-customer/customer/invoiceApi/queryDetail"
        //*设置默认收票信息
        const val SET_CUSTOMER_INVOICE_DEFAULT = "/appapi/root-ceo-customer/customer/invoiceApi/setDefault"
        //*保存客户产品组信息
        const val SAVE_CUSTOMER_PRODUCT_GROUP = "/appapi/root-ceo-customer/customer/swivelChairApi/save"
        //*修改客户产品组信息
        const val UPDATE_CUSTOMER_PRODUCT_GROUP = "/appapi/root-ceo-customer/customer/swivelChairApi/update"
        //*查询客户产品组信息列表
        const val QUERY_CUSTOMER_PRODUCT_GROUP_LIST = "/appapi/root-ceo-customer/customer/swivelChairApi/queryList"
        //*查询客户产品组信息详情
        const val QUERY_CUSTOMER_PRODUCT_GROUP_DETAIL = "/appapi/root-ceo-customer/customer/swivelChairApi/queryDetail"
        //*修改绑定客户的主营品类以及联系方式
        const val UPDATE_APPLY_CHANGE_MAIN_PRODUCT_AND_MOBILE = "/appapi/root-ceo-customer/customer/updateApplyChangeMainProductAndMobile"
        //*获取待复核分销归属变更
        const val QUERY_NEED_REVIEW_BY_GROUP_ID = "/appapi/root-ceo-customer/customerManage/getNeedReviewByGroupIdAndOrg"
        //*待我复核中查询数量
        const val GET_COUNT_BY_GROUP_ID = "/appapi/root-ceo-customer/customerManage/getCountByGroupId"
        //*完结经销商拜访记录
        const val SAVE_END_PARTNER_RECOMMENDED_BY_VISIT_ID = "/appapi/root-ceo-customer/visitInfo/saveEndPartnerRecommendedByVisitId"
        //*提交经销商拜访记录
        const val SAVE_PARTNER_RECOMMENDED_VISIT_RECORD_INFO = "/appapi/root-ceo-customer/visitInfo/savePartnerRecommendedVisitRecordInfo"
        //*查询拜访商家客户
        const val QUERY_PARTNER_MEMBER_INFO = "/appapi/root-ceo-customer/visitInfo/queryPartnerMemberList"

        //---------------------------------------------------------
        //工作台----------------------------------------------------
        //*查询拜访计划分页数据(3.0)
        const val QUERYS_VISIT_PLAN_PAGEINFO = "/appapi/root-ceo-customer/visitInfo/querysVisitPlanPageInfo"
        //*查询单个拜访商家
        const val GET_PARTNER_URGENT_AORTA_TEL = "/appapi/root-ceo-customer/visitInfo/getPartnerUrgentAortaTel"
        //*取消临时拜访计划
        const val CANCEL_VISIT_PLAN = "/appapi/root-ceo-customer/visitInfo/cancelVisitPlan"
        //*查询累计绩效排名(战队)
        const val QUERY_PERFORMANCE_RANKING = "/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRanking"
        //*获取目标信息类型设置
        const val QUERY_TARGET_EXPAND = "appapi/root-ceo-marketing/targetExpand/query"
        //*添加更新备忘
        const val MEMO_UPDATE = "appapi/root-ceo-content/memo/update"
        //*备忘通知状态
        const val MEMO_NOTICE = "appapi/root-ceo-content/memo/updateNotice"
        //*查询未来七天日程
        const val QUERY_SCHEDULE_CALENDAR = "appapi/api/root-ceo-content/index/scheduleCalendar"
        //*查询战地表彰榜标题
        const val QUERY_ARM_TITLE = "appapi/root-ceo-marketing/armTitle/query"
        //*角色转换请求转换接口
        const val CHANGE_ROLE = "appapi/root-ceo-member/org/roleChange/changeRole"
        //*查询配置
        const val GET_ROLESCONFIG = "appapi/ceo-base/organization/getRolesConfig"
        //*查询现在角色-公司信息表
        const val GET_ROLE = "/appapi/root-ceo-member/org/roleChange/getRole"
        //*查询目标原始信息
        const val QUERY_TARGET_INFO_BY_TARGET_ID = "appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId"
        //*查询历史
        const val QUERY_TASK_HISTORY_TARGET = "appapi/root-ceo-marketing/targetExpand/queryHistoryTarget"
        //*查询战队成员信息
        const val CAMP_MEMBER_QUERY = "appapi/root-ceo-marketing/campMember/query"
        //*查询目标达成记录接口
        const val QUERY_TARGET_COMPLETE_RECORDS = "appapi/root-ceo-marketing/target/queryTargetCompleteRecords"
        //*查询未达成记录接口
        const val QUERY_TARGET_REBATE_DATA = "appapi/root-ceo-marketing/targetExpand/queryTargetRebateData"
        //*查询目标数据
        const val QUERY_TARGET_DATA = "appapi/root-ceo-marketing/targetExpand/queryTargetData"
        //*查询签到補貼信息
        const val QUERY_SIGN_IN_SUBSIDY_INFO = "appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo"
        //*获取岗位-公司信息表配置
        const val GET_COMPANY = "appapi/ceo-base/organization/getCompany"
        //*查询人事异动
        const val GET_QUERY_USER_STATUSECHANGE = "appapi/root-ceo-member/hr/queryUserStatusChange"
        //*查询我关注的标签
        const val QUERY_USER_TARGET_LABEL = "appapi/root-ceo-marketing/target/queryUserTargetLabel"
        //*根据标签查询目标列表
        const val QUERY_TARGET_BY_LABEL = "appapi/root-ceo-marketing/target/queryTargetByLabel"
        //*查询补贴时效期
        const val QUERY_SUBSIDY_NOTICE_DESC = "appapi/root-ceo-marketing/companySubsidyApi/querySubsidyNoticeDesc"
        //*查询签到補貼信息
        const val WORK_BENCH_QUERY_SIGN_IN_SUBSIDY_INFO = "appapi/root-ceo-marketing/workbenchApi/querySignInSubsidyInfo"
        //*查询我的权益
        const val QUERY_MY_BENEFITS = "/appapi/root-ceo-marketing/workbenchApi/myBenefits"
        //*查询业绩提醒
        const val QUERY_PERFORMANCE_ALERT = "appapi/root-ceo-marketing/workbenchApi/performanceAlertQuery"
        //*添加更新用户信息
        const val UPDATE_USER_INFO = "appapi/root-ceo-marketing/workbenchApi/updateUserInfo"
        //*绩效排名 3.0
        const val QUERY_PERFORMANCE_RANK_NEW = "/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRankingNew"
        //*领取奖励
        const val RECEIVE_TARGET_REWARDS = "appapi/root-ceo-marketing/targetExpand/receiveTargetRewards"
        //*查询目标数据 拼团、电票等加入其他数据的拼接
        const val QUERY_TARGET_DATA_FOR_ORGANIZATION = "/appapi/root-ceo-marketing/targetExpand/queryTargetDataForOrganization"
        //*合伙人业务员查询活动目标
        const val QUERY_NEW_TARGET_INFO_FOR_PARTNER_MEMBER = "/appapi/root-ceo-marketing/target/queryNewTargetInfoForPartnerMember"
        //*经销商日发货目标查询
        const val QUERY_PARTNER_TERMINAL_ORDER_LIST = "/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderList"
        //*角色转换记录
        const val ROLE_TRANS_FROM_CONFIG = "appapi/api/root-ceo-content/pageFunction/getRoleTransformConfig"

        //团队信息-----------------------------------
        const val QUERY_PARTNER_INFO = "/appapi/root-ceo-member/businessPartner/queryCompanyPartnerInfo"
        /**
         * This is the list route of the recommendedPartner controller.
         * QUERY_RECOMMENDED_PARTNER_INFO, further down, is the single-record route on the same
         * controller.
         */
        const val QUERY_RECOMMENDED_PARTNER_LIST = "/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerList"
        /**
         * This path reaches the goodsRequire controller of the member service, which is a separate
         * controller from the businessPartner and recommendedPartner paths above it in this team
         * section.
         */
        const val QUERY_YEAR_MONTH_LIST = "/appapi/root-ceo-member/goodsRequire/queryYearMonthList"
        /**
         * Although it is placed under team information, this path goes to the marketing service's
         * target controller, the same controller as QUERY_USER_TARGET_LABEL and
         * QUERY_TARGET_BY_LABEL.
         */
        const val QUERY_TASTE_SUBSIDY_TARGET = "/appapi/root-ceo-marketing/target/queryTasteSubsidyTarget"
        /**
         * This path sits under /ceo/settings instead of /appapi/, so it joins the base URL
         * differently from its team-section neighbours. It shares a prefix with the settings
         * routes further down. Its action segment reads setBusynessNumber.
         */
        const val BATCH_BUSINESS_PEOPLE_ACCOUNT = "/ceo/settings/setBusynessNumber"
        //其他-----------------------------------------------------
        //*获取抽奖信息
        const val GET_PRIZE_INFO = "appapi/root-ceo-marketing/lottery/prizeInfo"
        /**
         * This is one of three lottery routes under root-ceo-marketing/lottery, alongside
         * GET_PRIZE_INFO and DRAW_COUNT_RECORD. None of the three has a leading slash.
         */
        const val DRAW = "appapi/root-ceo-marketing/lottery/draw"
        //记录是不是第一次抽奖
        const val DRAW_COUNT_RECORD = "appapi/root-ceo-marketing/lottery/getDrawCountRecord"
        //*上传质保卡
        const val UPLOAD_IMAGES_URL = "appapi/root-ceo-marketing/winimages/add"
        //*上传奖票截图
        const val UPLOAD_PURCHASE_ORDER_IMAGES = "appapi/root-ceo-marketing/ticket/upload"
        //*获取抽奖弹窗信息
        const val QUESTIONNAIRE_POP_WINDOW_GET_WINDOW = "/appapi/api/root-ceo-content/order/questionnaire/hpPopWindow/getWindow"
        //*查询体验金信息
        const val QUERY_MEMBER_CERCLE = "appapi/root-ceo-marketing/experience/queryMemberCircle"
        //*领取积分
        const val EXPERIENCEJIFEN = "appapi/ceo-other/experience/share"
        //********************会员拓展*****************************
        const val QUERY_MEMBER_UPDATE_ACCOUNT_DETAIL = "/appapi/root-ceo-member/memberAccountUpdateApply/queryUpdateApplyDetail"
        /**
         * This member-service path ends in organizationFromAds under the member controller, not
         * the organization controller used by the next three entries.
         */
        const val QUERY_ORGANIZATION_INFO = "/appapi/root-ceo-member/member/organizationFromAds"
        /**
         * This entry and the next differ only in getMemberBranch versus getMemberSubBranch on the
         * same organization controller.
         */
        const val QUERY_SUBORDINATE_ORGANIZATION_MEMBER = "/appapi/root-ceo-member/organization/getMemberBranch"
        /**
         * This is the sub-branch counterpart of QUERY_SUBORDINATE_ORGANIZATION_MEMBER, on the same
         * controller.
         */
        const val QUERY_MEMBER_SUB_BRANCH = "/appapi/root-ceo-member/organization/getMemberSubBranch"
        /**
         * This is a separate route from QUERY_ORGANIZATION_BY_MEMBERKEY_INFO near the end, whose
         * action carries a 2 (queryOrganizationName2ByMemberKey). Choosing between them changes
         * the endpoint that is hit.
         */
        const val QUERY_ORGANIZATION_NAME = "/appapi/root-ceo-member/organization/queryOrganizationNameByMemberKey"

        //账户-------------------------------------------------
        //*获取公司联系方式
        const val GET_COMPANY_INFO = "/appapi/root-ceo-customer/customer/getCompanyInfo"
        //*查询登录用户信息管理员信息
        const val QUERY_USER_ACCOUNT_MANAGER_LIST = "/appapi/root-ceo-member/user/queryUserAccountManagerList"

        //公司自购-------------------------------------------------
        //*查询终端商品列表
        const val QUERY_TERMINAL_ORDER_SKU_INFO = "/appapi/root-ceo-commodity/categoryApi/queryTerminalOrderSkuInfo"
        //*查询SPU信息
        const val QUERY_SPU_INFO = "/appapi/root-ceo-commodity/categoryApi/querySpuInfo"

        //订单----------------------------------------------------------
        //*查询基配与终端客户列表
        const val QUERY_ACT_ELEVATOR_BASE_STATEMENT_LIST = "/appapi/root-ceo-customer/visitInfo/queryActElevatorBaseStatementList"

        //单号明细
        const val QUERY_SALE_BATCH_DETAIL = "appapi/root-ceo-order/saleAfterApi/querySaleBatchDetail"
        //下级合伙人
        const val QUERY_PARTNESR = "/appapi/root-ceo-order/saleAfterApi/querySubordinatePartners"

        //儿童拓展过服概生更改
        const val QUERY_SIGNING_CONTRACT = "appapi/root-ceo-customer/contract/querySigningContract"
        /**
         * This path pairs with QUERY_SIGNING_CONTRACT on the customer contract controller. Both
         * have no leading slash.
         */
        const val QUERY_MY_CONTRACT = "appapi/root-ceo-customer/contract/queryMyContract"

        // 实名认证
        const val REAL_NAME_AUTHENTICATION = "appapi/root-ceo-member/authentication/saveOrUpdate"

        //信息更改
        const val QUERY_MEMBER_ORGANIZATION_INFO_BY_MEMBERKEY = "/appapi/root-ceo-member/organization/queryMemberOrganizationInfoByMemberKey"
        /**
         * This path shares the organization controller with
         * QUERY_MEMBER_ORGANIZATION_INFO_BY_MEMBERKEY above, but its action,
         * getMemberOrganization, takes no ByMemberKey suffix.
         */
        const val QUERY_MEMBER_ORGANIZATION_INFO = "/appapi/root-ceo-member/organization/getMemberOrganization"
        /**
         * This begins a run of memberInfoQuery routes on the member service. Each constant name
         * mirrors its action closely.
         */
        const val QUERY_MEMBER_INFO_LIST_BY_MEMBERKEY = "/appapi/root-ceo-member/memberInfoQuery/queryMemberInfoListByMemberKey"
        /**
         * This is a menu-control lookup on the same memberInfoQuery controller. It is a separate
         * route from QUERY_MEMBER_MENU near the end, which goes to the user controller.
         */
        const val QUERY_MEMBER_MENU_CONTROL_BY_MEMBERKEY = "/appapi/root-ceo-member/memberInfoQuery/queryMemberMenuControlByMemberKey"
        /**
         * The path nests invoiceApi under member/, mirroring the customer/invoiceApi routes in the
         * customer section but on the member service.
         */
        const val QUERY_MEMBER_INVOICE_SWITCH = "/appapi/root-ceo-member/member/invoiceApi/queryMemberInvoiceSwitch"
        /**
         * This is another memberInfoQuery route. Only the action, queryMemberMaterialList,
         * distinguishes it from its neighbours.
         */
        const val QUERY_MEMBER_MATERIAL_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryMemberMaterialList"
        /**
         * This is the last memberInfoQuery route in this group. Its action concerns statement
         * partner members.
         */
        const val QUERY_STATEMENT_PARTNER_MEMBER_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryStatementPartnerMemberList"

        /**
         * This is the 2 variant of the organization lookup by member key. It is distinct from
         * QUERY_MEMBER_ORGANIZATION_INFO_BY_MEMBERKEY, which has no 2 in its action.
         */
        const val QUERY_MEMBER_ORGANIZATION_INFO_2_BY_MEMBER_KEY = "/appapi/root-ceo-member/organization/queryMemberOrganizationInfo2ByMemberKey"
        /**
         * Like a few others, this path puts the action directly after the service segment, with no
         * controller in between.
         */
        const val QUERY_MEMBER_STRUCTURE = "/appapi/root-ceo-member/queryMemberStructure"
        /**
         * This path shares the memberAccountApply controller with QUERY_MEMBER_INFO_DETAIL and
         * REVIEW_MEMBER_ACCOUNT_APPLY in the member section.
         */
        const val QUERY_REGION_BY_MEMBER_KEY = "/appapi/root-ceo-member/memberAccountApply/queryRegionByMemberKey"

        /**
         * This begins a block of /ceo/customer routes. They sit outside the /appapi/ tree, so they
         * resolve against the base URL the same way as the other /ceo/ paths.
         */
        const val QUERY_CUSTOMER = "/ceo/customer/queryCustomer"
        /**
         * This route is on the same /ceo/customer prefix as QUERY_CUSTOMER, with the action
         * queryCustomerCode.
         */
        const val QUERY_CUSTOMER_CODE = "/ceo/customer/queryCustomerCode"
        /**
         * This write route on /ceo/customer is distinct from CREATE_CUSTOMER and
         * SAVE_CREATE_CUSTOMER, which live under /appapi/root-ceo-customer.
         */
        const val ADD_CUSTOMER = "/ceo/customer/add"
        /**
         * This is the last /ceo/customer route. It looks up a branch code.
         */
        const val QUERY_BRANCH_CODE = "/ceo/customer/queryBranchCode"
        /**
         * This is the plain form of the organization search. The entry below uses the same prefix
         * but adds path segments.
         */
        const val SEARCH_ORGANIZATION = "/ceo/settings/searchOrganization"
        /**
         * This value contains two brace-delimited segments, {name} and {queryStatus}. It is a
         * template whose segments must be filled in before a request is sent, whereas
         * SEARCH_ORGANIZATION is a fixed path.
         */
        const val SEARCH_ORGANIZATION_QUERYSTATUS = "/ceo/settings/searchOrganization/{name}/{queryStatus}"
        /**
         * This starts the remaining /ceo/settings routes, which share the prefix of
         * BATCH_BUSINESS_PEOPLE_ACCOUNT.
         */
        const val QUERY_ASSIGNS = "/ceo/settings/queryAssigns"
        /**
         * This is another /ceo/settings route. Its action is queryChildren.
         */
        const val QUERY_CHILDREN = "/ceo/settings/queryChildren"
        /**
         * The action addBusiness shares the /ceo/settings prefix. It is unrelated by path to
         * SAVE_BUSINESS_INFO, which goes to the member service's BusinessPeople controller.
         */
        const val ADD_BUSINESS_PEOPLE = "/ceo/settings/addBusiness"
        /**
         * This is the last /ceo/settings route. Its action is appointManager.
         */
        const val APPOINT_MANAGER = "/ceo/settings/appointManager"

        //供应链物流类型接口
        const val QUERY_REMOTE_SKU_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/remoteSkuInvLineCategoryList"
        //供应链线上线下品类查询接口
        const val QUERY_REMOTE_SKU_BY_LINE_ID = "/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoByLineId"
        //供应链线上线下根据品类派发查询接口
        const val QUERY_REMOTE_SKU_SEARCH = "/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoSearch"

        //"未客户科学购进货的品类列表接口
        const val QUERY_NOT_ACT_DISPLAY_CATEGORY = "/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuCategory"

        //未流科学购进换货列表结口
        const val QUERY_NOT_ACT_DISPLAY_SKU_INFO = "/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuInfoByCategory"

        // 公司自购
        const val QUERY_REMOTE_INVENTORY_CHECK_INFO = "/appapi/root-ceo-customer/remoteInventoryCheck/queryRemoteInventoryCheckInfo"
        /**
         * This path shares the remoteInventoryCheck controller of the customer service with the
         * entries just above and below.
         */
        const val QUERY_FAVORITE_INFO_LIST = "/appapi/root-ceo-customer/remoteInventoryCheck/queryFavoriteInfoList"
        /**
         * Between two remoteInventoryCheck routes, this path instead reaches the member service's
         * user controller.
         */
        const val QUERY_OP_MEMBER_SUPERIOR_INFO = "/appapi/root-ceo-member/user/queryOpMemberSuperiorInfoList"
        /**
         * The action segment begins with a capital R (RemoteInventoryCheckList). Since servers
         * commonly match path segments case-sensitively, the casing is part of the route.
         */
        const val REMOTE_INVENTORY_CHECK_LIST = "/appapi/root-ceo-customer/remoteInventoryCheck/RemoteInventoryCheckList"

        //BD订货审核
        const val SAVE_BUSINESS_INFO = "/appapi/root-ceo-member/BusinessPeople/saveBusinessPeople"
        /**
         * This is the list route paired with SAVE_BUSINESS_INFO. Both use the capitalised
         * BusinessPeople controller segment.
         */
        const val QUERY_NEW_BUSINESS_LIST = "/appapi/root-ceo-member/BusinessPeople/queryList"

        // 上传Excel数据 拿到异步任务id
        const val EXCEL_INSERT_UPDATE_ACT_RESERVE_ACTIVITY = "/appapi/root-ceo-commodity/actReserveActivityApi/excel/insertOrUpdateActReserveActivity"
        // 开始分批写入数据 传上面异步任务id
        const val BATCH_INSERT_UPDATE_ACT_RESERVE_ACTIVITY = "/appapi/root-ceo-commodity/actReserveActivityApi/batchInsertOrUpdateActReserveActivity"
        // 查询异步状态
        const val QUERY_INSERT_UPDATE_ACT_RESERVE_ACTIVITY_TSK = "/appapi/root-ceo-commodity/actReserveActivityApi/queryInsertOrUpdateActReserveActivityTask"
        // 查看模版
        const val RESERVE_MONTH_FLAG = "/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveMonthFlag"
        /**
         * This lists reserve activities on the same actReserveActivityApi controller as the
         * upload, batch-write and task-status routes above, and as the modify/delete route below.
         */
        const val QUERY_ACT_RESERVE_ACTIVITY_LIST = "/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveActivityList"
        // 修改/删除
        const val MODIFY_OR_DELETE_ACT_RESERVE_ACTIVITY = "/appapi/root-ceo-commodity/actReserveActivityApi/modifyOrDeleteActReserveActivity"

        /**
         * This starts an ungrouped tail of paths spanning all services. Each value's service
         * segment, not its position here, shows which backend area it reaches.
         */
        const val QUERY_MEMBER_MENU = "/appapi/root-ceo-member/user/queryMemberMenu"
        /**
         * This path goes to the marketing service's saleTargetInfoApi controller, which no other
         * constant here uses.
         */
        const val QUERY_MEMBER_MONTH_PERFORMANCE = "/appapi/root-ceo-marketing/saleTargetInfoApi/queryMemberMonthPerformance"
        /**
         * Its action, queryReviewUpdateApplyDetail, matches QUERY_REVIEW_UPDATE_APPLY_DETAIL. This
         * one, however, is under the order service's ceoOrderStatementApi, so the service segment
         * is the only difference between the two.
         */
        const val QUERY_MEMBER_STATEMENT_REVIEW_DETAIL = "/appapi/root-ceo-order/ceoOrderStatementApi/queryReviewUpdateApplyDetail"
        /**
         * This belongs to the memberAccountUpdateApply family, together with
         * QUERY_MEMBER_UPDATE_ACCOUNT_DETAIL, QUERY_MEMBER_UPDATE_APPROVED_LIST,
         * QUERY_REVIEW_UPDATE_APPLY_DETAIL, REVIEW_UPDATE_APPLY and REVOKE_UPDATE_APPLY.
         */
        const val QUERY_MEMBER_UPDATE_APPLY_REVIEW_INFO = "/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApplyReviewInfo"
        /**
         * This is the approved-list route of the same memberAccountUpdateApply controller.
         */
        const val QUERY_MEMBER_UPDATE_APPROVED_LIST = "/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApprovedList"
        /**
         * This is one of the member-service paths with no controller segment.
         */
        const val QUERY_MEMBER_VCARD = "/appapi/root-ceo-member/queryMemberVcard"
        /**
         * This path has no leading slash. QUERY_NEW_TARGET_INFO_FOR_PARTNER_MEMBER, on the same
         * target controller, does have one.
         */
        const val QUERY_NEW_TARGET_INFO = "appapi/root-ceo-marketing/target/queryNewTargetInfo"
        /**
         * This entry, QUERY_NORMAL_ORDER_FULL_REDUCTION_DETAIL and
         * QUERY_PRE_ORDER_FULL_REDUCTION_DETAIL all fetch reduction details. This one is the only
         * one on cartApi; the other two are on the order controller.
         */
        const val QUERY_NORMAL_CART_REDUCTION_DETAIL = "/appapi/root-ceo-order/cartApi/queryNormalCartReductionDetail"
        /**
         * This is the order-controller counterpart of QUERY_NORMAL_CART_REDUCTION_DETAIL.
         */
        const val QUERY_NORMAL_ORDER_FULL_REDUCTION_DETAIL = "/appapi/root-ceo-order/order/queryNormalOrderFullReductionDetail"
        /**
         * This path goes to the memberLeaveNotice controller, which no other constant uses.
         */
        const val QUERY_NOTICE_INFO_BY_MEMBER_KEY = "/appapi/root-ceo-member/memberLeaveNotice/queryNoticeInfoByMemberKey"
        /**
         * This path goes to the order service's smallTargetApi controller.
         */
        const val QUERY_ORDER_DETAIL_LIST = "/appapi/root-ceo-order/smallTargetApi/queryOrderDetailList"
        /**
         * This is the 2 variant of the organization-name lookup and is a separate route from
         * QUERY_ORGANIZATION_NAME.
         */
        const val QUERY_ORGANIZATION_BY_MEMBERKEY_INFO = "/appapi/root-ceo-member/organization/queryOrganizationName2ByMemberKey"
        /**
         * This entry and the next differ only in ByArea versus ByBranch on the member user
         * controller.
         */
        const val QUERY_PARTNER_BY_AREA = "/appapi/root-ceo-member/user/queryPartnersByArea"
        /**
         * This is the branch counterpart of QUERY_PARTNER_BY_AREA.
         */
        const val QUERY_PARTNER_BY_BRANCH = "/appapi/root-ceo-member/user/queryPartnersByBranch"
        /**
         * This path goes to the memberCustomerInfoApi controller of the member service.
         */
        const val QUERY_PARTNER_MEMBER_AND_CUSTOMER_INFO_COUNT = "/appapi/root-ceo-member/memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount"
        /**
         * This path returns SKU info on the commodity categoryApi controller. The next entry, on
         * the same controller, returns SKU lines.
         */
        const val QUERY_PARTNER_MEMBER_SKU_INFO_LIST = "/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuInfoList"
        /**
         * This is the line-list counterpart of QUERY_PARTNER_MEMBER_SKU_INFO_LIST.
         */
        const val QUERY_PARTNER_MEMBER_SKU_LINE_LIST = "/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuLineList"
        /**
         * This path is on the same visitInfo controller as QUERY_PERFORMANCE_RANKING and
         * QUERY_PERFORMANCE_RANK_NEW, with a Partner-specific action.
         */
        const val QUERY_PARTNER_PERFORMANCE_RANKING = "/appapi/root-ceo-customer/visitInfo/cumulativePartnerPerformanceRanking"
        /**
         * This path uses the v2 segment of terminalOrderApi, like
         * QUERY_PARTNER_TERMINAL_ORDER_LIST. The unversioned detail route is
         * QUERY_TERMINAL_ORDER_DETAIL, further down.
         */
        const val QUERY_PARTNER_TERMINAL_ORDER_DETAIL = "/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderDetail"
        /**
         * Despite the QUERY prefix in its name, the action here is review, on the v2
         * terminalOrderApi.
         */
        const val QUERY_PARTNER_TERMINAL_ORDER_REVIEW = "/appapi/root-ceo-order/terminalOrderApi/v2/review"
        /**
         * This is the pre-order counterpart in the reduction-detail trio.
         */
        const val QUERY_PRE_ORDER_FULL_REDUCTION_DETAIL = "/appapi/root-ceo-order/order/queryPreOrderFullReductionDetail"
        /**
         * This path goes to the order service's actCombinationCart controller.
         */
        const val QUERY_PRICE_BY_COMBINATION = "/appapi/root-ceo-order/actCombinationCart/queryPriceByActCombination"
        /**
         * This path goes to the commodity service's actProductReductionActivityApi controller.
         */
        const val QUERY_PRODUCT_REDUCTION_INFO = "/appapi/root-ceo-commodity/actProductReductionActivityApi/queryPtActProductReductionInfo"
        /**
         * This entry, QUERY_RECHARGE_PRE_PAYMENT_ENTERPRISE_INFO,
         * QUERY_REVIEW_PAYMENT_ACCOUNT_RESULT and the RECHARGE_DETAIL routes share the
         * rechargeManagement controller. This one submits a payment account for examination.
         */
        const val QUERY_RECHARGE_PAYMENT_ACCOUNT_SUBMIT = "/appapi/root-ceo-customer/rechargeManagement/rechargePaymentAccountSubmitToExamine"
        /**
         * This is an enterprise-info lookup on the same rechargeManagement controller.
         */
        const val QUERY_RECHARGE_PRE_PAYMENT_ENTERPRISE_INFO = "/appapi/root-ceo-customer/rechargeManagement/getRechargePrePaymentEnterpriseInfo"
        /**
         * This is the single-record counterpart of QUERY_RECOMMENDED_PARTNER_LIST.
         */
        const val QUERY_RECOMMENDED_PARTNER_INFO = "/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerInfo"
        /**
         * This shares reportApi with REPORT_DETAIL, which adds ById, and with REPORT_REMINDER.
         */
        const val QUERY_REPORT = "/appapi/root-ceo-commodity/reportApi/queryReport"
        /**
         * This path reads the examination result on rechargeManagement, following the submit route
         * above.
         */
        const val QUERY_REVIEW_PAYMENT_ACCOUNT_RESULT = "/appapi/root-ceo-customer/rechargeManagement/reviewPaymentAccountExamineResult"
        /**
         * This is the member-service route that has the same action name as
         * QUERY_MEMBER_STATEMENT_REVIEW_DETAIL.
         */
        const val QUERY_REVIEW_UPDATE_APPLY_DETAIL = "/appapi/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail"
        /**
         * This path goes to the commodity service's skuInvInfoApi controller. Its action is
         * querySkuInvTotalCount.
         */
        const val QUERY_SKU_COUNT = "/appapi/root-ceo-commodity/skuInvInfoApi/querySkuInvTotalCount"
        /**
         * This shares the skuSaleInventoryControl controller with
         * SAVE_APP_BORROW_COMPANY_INVENTORY.
         */
        const val QUERY_SKU_INVENTORY_CONTROL_BORROW_DETAIL = "/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowDetail"
        /**
         * This path has no leading slash and goes to the commodity actBuyApi controller.
         */
        const val QUERY_SKU_LIMIT_AREA_INFO = "appapi/root-ceo-commodity/actBuyApi/querySkuLimitAreaInfo"
        /**
         * This shares the actExhibitionEvent controller with the three SAVE_ACT_EXHIBITION routes
         * below.
         */
        const val QUERY_SPECIFIED_SKU_INVENTORY_INFO = "/appapi/root-ceo-member/actExhibitionEvent/querySpecifiedSkuInventoryInfo"
        /**
         * The constant name mentions a stream keyword, but the path action is
         * queryCompetitorBrandName. The string is what gets sent.
         */
        const val QUERY_STREAM_KEYWORD_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryCompetitorBrandName"
        /**
         * This path goes to the customer service's visitInfo controller.
         */
        const val QUERY_SUBORDINATE_LIST = "/appapi/root-ceo-customer/visitInfo/querySubordinateList"
        /**
         * This path goes to the member user controller, which is a different service from the
         * visitInfo route above it.
         */
        const val QUERY_SUBORDINATE_MEMBER_INFO = "/appapi/root-ceo-member/user/querySubordinateMemberInfo"
        /**
         * This nests addressApi under member/, parallel to the customer addressApi routes.
         */
        const val QUERY_SYSTEM_REGION_COVERAGE = "/appapi/root-ceo-member/member/addressApi/querySystemRegionCoverages"
        /**
         * This entry and the next share the marketing target controller. They differ by the Detail
         * segment in the action.
         */
        const val QUERY_TARGET_DETAIL_FROM_MANAGER = "/appapi/root-ceo-marketing/target/queryTargetDetailFromManager"
        /**
         * This is the summary counterpart of QUERY_TARGET_DETAIL_FROM_MANAGER.
         */
        const val QUERY_TARGET_FROM_MANAGER = "/appapi/root-ceo-marketing/target/queryTargetFromManager"
        /**
         * This is an unversioned terminalOrderApi route. It is distinct from the v2 partner detail
         * route.
         */
        const val QUERY_TERMINAL_ORDER_DETAIL = "/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderDetail"
        /**
         * This is unversioned, unlike QUERY_PARTNER_TERMINAL_ORDER_LIST, which goes through v2.
         */
        const val QUERY_TERMINAL_ORDER_LIST = "/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderList"
        /**
         * This is the return-order lookup on the unversioned terminalOrderApi.
         */
        const val QUERY_TERMINAL_RETURN_ORDER = "/appapi/root-ceo-order/terminalOrderApi/queryTerminalReturnOrder"
        /**
         * The path action is spelled quereyWarehouseList, on the memberAddress controller.
         */
        const val QUERY_WAREHOUSE_LIST = "/appapi/root-ceo-member/memberAddress/quereyWarehouseList"
        /**
         * The constant name and the action wording differ. The path is
         * queryMemberRealNameAndContractForceCheck.
         */
        const val REAL_NAME_FORCE_CHECK_FLAG = "/appapi/root-ceo-member/memberInfoQuery/queryMemberRealNameAndContractForceCheck"
        /**
         * This is the only /ceo/order path here.
         */
        const val REASON_FOR_CANCEL = "/ceo/order/cancelReason"
        /**
         * This path has no leading slash and goes to the memberClock controller.
         */
        const val RECEIVE_REWARD = "appapi/root-ceo-member/memberClock/receiveReward"
        /**
         * This entry and the next differ only in Info versus List on rechargeManagement.
         */
        const val RECHARGE_DETAIL_INFO = "/appapi/root-ceo-customer/rechargeManagement/rechargeDetailInfo"
        /**
         * This is the list counterpart of RECHARGE_DETAIL_INFO.
         */
        const val RECHARGE_DETAIL_LIST = "/appapi/root-ceo-customer/rechargeManagement/rechargeDetailList"
        /**
         * This and the next path use a /backend/ prefix and the root-ceo-centre service, which no
         * /appapi/ constant uses.
         */
        const val RECHARGE_PAY = "/backend/root-ceo-centre/payApi/rechargePayEncrypt"
        /**
         * This is the balance query on the same /backend/ payApi controller as RECHARGE_PAY.
         */
        const val RECHARGE_QUERY_BALANCE = "/backend/root-ceo-centre/payApi/rechargeQueryBalance"
        /**
         * This shares ceoOrderStatementApi with REVIEW_ORDER_STATEMENT.
         */
        const val RECOGNIZE_ACCOUNTANT_PHOTO = "/appapi/root-ceo-order/ceoOrderStatementApi/recognizeAccountantPhoto"
        /**
         * This is a /ceo/ path outside the /appapi/ tree, like REFRESH_TOKEN below.
         */
        const val REFRESH_COOKIES = "/ceo/loginByToken"
        /**
         * This path sits at /ceo/oauth/token, beside REFRESH_COOKIES, outside the /appapi/ tree.
         */
        const val REFRESH_TOKEN = "/ceo/oauth/token"
        /**
         * This is the member-service address removal route. It is distinct from
         * REMOVE_CUSTOMER_ADDRESS under the customer service.
         */
        const val REMOVE_ADDRESS = "/appapi/root-ceo-member/member/addressApi/remove"
        /**
         * This adds ById to the reportApi controller used by QUERY_REPORT.
         */
        const val REPORT_DETAIL = "/appapi/root-ceo-commodity/reportApi/queryReportById"
        /**
         * This path goes to the member service's userApi controller, not the user controller used
         * elsewhere.
         */
        const val REPORT_EXCEPTION_LOGIN = "/appapi/root-ceo-member/userApi/reportExceptionLogin"
        /**
         * This is the reminder route on reportApi.
         */
        const val REPORT_REMINDER = "/appapi/root-ceo-commodity/reportApi/reportReminder"
        /**
         * This is the review action on ceoOrderStatementApi.
         */
        const val REVIEW_ORDER_STATEMENT = "/appapi/root-ceo-order/ceoOrderStatementApi/reviewOrderStatement"
        /**
         * This is the review action on memberAccountUpdateApply.
         */
        const val REVIEW_UPDATE_APPLY = "/appapi/root-ceo-member/memberAccountUpdateApply/reviewUpdateApply"
        /**
         * This is the revoke action on the same memberAccountUpdateApply controller.
         */
        const val REVOKE_UPDATE_APPLY = "/appapi/root-ceo-member/memberAccountUpdateApply/revokeUpdateApply"
        /**
         * The constant name and the path differ. The path is reserveUserDrawGift, directly under
         * the commodity service.
         */
        const val RIGHT_AWAY_BUY_THRESHOLD = "/appapi/root-ceo-commodity/reserveUserDrawGift"
        /**
         * The constant says CLOCK while the path action reads saveActCockInfo. The string is what
         * reaches the server.
         */
        const val SAVE_ACT_CLOCK_INFO = "/appapi/root-ceo-member/shoppingBDAct/saveActCockInfo"
        /**
         * This and the next two paths save different parts of an exhibition event on
         * actExhibitionEvent: execution day, inventory and performance.
         */
        const val SAVE_ACT_EXHIBITION_EXECUTION_INFO = "/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionExecuteDayInfo"
        /**
         * This is the inventory save route in the actExhibitionEvent trio.
         */
        const val SAVE_ACT_EXHIBITION_INVENTORY_INFO = "/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionInventoryInfo"
        /**
         * This is the performance save route in the same trio.
         */
        const val SAVE_ACT_EXHIBITION_PERFORMANCE_INFO = "/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionPerformanceInfo"
        /**
         * This is the save route paired with QUERY_SKU_INVENTORY_CONTROL_BORROW_DETAIL.
         */
        const val SAVE_APP_BORROW_COMPANY_INVENTORY = "/appapi/root-ceo-member/skuSaleInventoryControl/saveAppBorrowCompanyInventory"
        /**
         * This path goes to the customer service's authorization controller, which no other
         * constant uses.
         */
        const val SAVE_AUTHORIZATION = "/appapi/root-ceo-customer/authorization/saveAuthorization"

        // 售后专用地址
        const val localUrl = "http://203.0.113.4:9183//root-ceo-order/doc.html#/default/App\u552e\u540e/addSaleAfterUsingPOST"

        //品牌排行榜和热门话题
        const val HOT_RANK = "/appapi/root-ceo-content/hpHotRank/list"
        //动态发布相关的标签和话题
        const val HOT_TOPIC = "/appapi/root-ceo-content/hpTag/getTagInfo"
        //排行动态详情
        const val RANK_DYNAMIC_DETAIL = "/appapi/root-ceo-content/hpHotRank/dynamicDetail"
        //获取商品详情
        const val GET_PRODUCT_DETAIL = "/appapi/root-ceo-commodity/commodityApi/commodityById"
        //关注用户/取消关注
        const val ATTENTION = "appapi/root-ceo-content/hpAttention/attention"
        //关注列表
        const val ATTENTION_LIST = "appapi/root-ceo-content/hpAttention/list"
        //绑定第三方账号
        const val USER_LOGIN_BY_WEIXIN_CODE = "/appapi/root-ceo-member/weixinApi/app/bind"
        //退出登录
        const val USER_LOGIN_OUT = "/appapi/root-ceo-member/userApi/logout"
        //帮助中心分类
        const val HELP_COLUMN_LIST = "appapi/root-ceo-member/help/columnList"
        //帮助中心列表
        const val HELP_DOC_LIST = "appapi/root-ceo-member/help/docList"
        //帮助中心详情
        const val HELP_DOC_INFO = "appapi/root-ceo-member/help/docInfo"
        //获取省份
        const val PROVIENCE_DATA_URL = "/appapi/root-ceo-member/region/provinceList"
        //获取市
        const val CITY_DATA_URL = "/appapi/root-ceo-member/region/cityList"
        //查询分享次数
        const val QUERY_SHARE_NUM = "/appapi/root-ceo-customer/customerMarketing/queryShareNum"
        //获取物流信息
        const val GET_LOGISTICS_INFO = "/appapi/root-ceo-order/orderApi/getLogisticsInfo"
        //物流公司列表
        const val LOGISTIC_COMPANY_LIST =
            "/appapi/root-ceo-order/ceoOrderStatementApi/getExpenseCompanyList"
        //重新上传物流单号
        const val REUPLOAD_STATEMENT_NO =
            "/appapi/root-ceo-order/ceoOrderStatementApi/resubmitStatementNo"
        //档期年份
        const val GET_FESTIVAL_YEAR = "/appapi/root-ceo-customer/festivalManagement/getFestivalYear"


        //查询门店申请订单审核状态详情(审核详情页)
        const val APPLY_STORE_APPROVAL_DETAIL =
            "/appapi/root-ceo-member/member/applyStoreApprovalDetail"
        //获取所有国家
        const val GET_COUNTRY_LIST_URL = "/appapi/root-ceo-member/store/globalList"

        //根据国家id获取所有省份"国际查询
        const val COUNTRY_PROVINCE_DATA_URL = "/appapi/root-ceo-member/store/provinceList"
        //删除门店视频
        const val DEL_STORE_VIDEO = "/appapi/root-ceo-customer/storeVideoApi/delStoreVideo"
        //查询汇款账户是否开通
        const val IS_OPEN_REMIT = "/appapi/root-ceo-order/fundsManage/queryRemitAccount"
        //申请开通汇款账户
        const val OPEN_REMIT_ACT = "/appapi/root-ceo-order/fundsManage/openRemitAccount"

        //获取门店信息（码的弹窗信息）
        const val GET_STORE_INFO = "/appapi/root-ceo-customer/storeVideoApi/getStoreInfo"

        //扫码查询客户
        const val QUERY_BY_QR_CODE = "/appapi/root-ceo-customer/customerManage/queryByQRCode"

        //插入门店浏览量 记录浏览量
        const val INSERT_STORE_VISIT_COUNT =
            "/appapi/root-ceo-customer/storeVideoApi/insertStoreVisitCount"
        //获取门店二维码
        const val GET_STORE_QR_CODE = "/appapi/root-ceo-customer/storeVideoApi/getStoreQRCode"
        //考评菜单栏
        const val GET_STORE_PERFORMANCE_ASSESSMENT = "/appapi/root-ceo-customer/businessManagement/getbindAppStorePerformanceMenu"
        //门店评分菜单新接口
        const val BIND_APP_STORE_PERFORMANCEW_VOV_MENU_NEW = "/appapi/root-ceo-customer/businessManagement/getbindAppStorePerformanceWovMenuNew"
        //门店评分指标新接口
        const val BIND_APP_STORE_PERFORMANCE_WOV_MENU_NEW = "/appapi/root-ceo-customer/businessManagement/getbindAppStorePerformanceWovMenuNew"


        //获取商品品牌、品类、类别
        const val GET_COMMODITY_CATEGORY = "/appapi/root-ceo-commodity/categoryApi/getCommodityCategory"

        //查询门店商品列表
        const val QUERY_COMMODITY_API = "/appapi/root-ceo-commodity/matrixApi/queryCommodityApi"

        //获取副招牌图片列表
        const val GET_APP_STORE_PHOTO_LIST = "/appapi/root-ceo-customer/businessManagement/getAppStorePhotoList"
        //保存上传的副招牌图片
        const val SAVE_BRAND_PHOTO = "/appapi/root-ceo-customer/businessManagement/saveBrandPhoto"
        //删除门店图片信息
        const val DEL_APP_STORE_PHOTO = "/appapi/root-ceo-customer/businessManagement/delAppStorePhoto"
        //获取品类字典项
        const val GET_PRODUCTS_DICT = "/appapi/root-ceo-customer/customerManage/getProductsDict"
        //查询门店建议库存
        const val GET_STORE_RECOMMEND_SKU_INFO = "/appapi/root-ceo-customer/customerManage/getStoreRecommendSkuInfo"
        //管家设置获取品类接口
        const val GET_PRODUCTS_BY_POTENTIAL_STORE_ID_AND_LINE_ID = "/appapi/root-ceo-customer/customerManage/getProductsByPotentialStoreIdAndLineId"
        //获取门店进货品类列表
        const val GET_STORE_PRODUCTS = "/appapi/root-ceo-customer/customerManage/getStoreProducts"
        //查询库存设置
        const val QUERY_INVENTORY_SETTING = "/appapi/root-ceo-customer/customerManage/queryInventorySetting"
        //搜索关键字联想
        const val SEARCH_KEYWORD_MATCH = "/appapi/root-ceo-commodity/esApi/suggestion"
        //获取搜索栏热搜词或官方推荐词
        const val SEARCH_HOT_KEYWORDS = "/appapi/root-ceo-commodity/commodityApi/searchWords"
        //获取搜索词吧内容
        const val SEARCH_WORK_QUERY = "/appapi/root-ceo-commodity/skuInfoApi/searchWordQuery"
        //商品参加活动
        const val SEARCH_ACTIVITYS_MESSAGES = "/appapi/root-ceo-marketing/subtotalTips"
        //根据活动ID 查询赠品
        const val SEARCH_ACTIVITY_GIFTS_BY_ACTIVITY_ID =
            "/appapi/root-ceo-commodity/queryActivityProductById"
        //根据活动ID、 集采ID 查询单品活动
        const val SEARCH_ACTIVITYS_REGULARS_GIFTS_BY_PRODUCT_ID =
            "/appapi/root-ceo-commodity/queryActivityCommodityListByPtKeyAndRepeat"

        //获取所有入驻商品所属分类信息
        const val GET_ALL_CATEGORY = "/appapi/root-ceo-commodity/queryFirstLevelCategoryListService"
        //查询涨价品类列表
        const val QUERY_ALL_BRANDS_CATE_GORY_LIST="/appapi/root-ceo-commodity/queryAllBrandsCategoryList"
        //查询响应适配活动列表
        const val QUERY_ACT_MATCHING_LIST="/appapi/root-ceo-commodity/queryActMatchingList"
        //查询活动弹窗
        const val QUERY_ACT_POP_UP="/appapi/root-ceo-commodity/queryActPopUp"
        //品牌榜弹窗
        const val BRAND_POP_WINDOW="/appapi/api/root-ceo-content/hpBrandRank/popWindow"
        // 根据分类列表获取二、三级品类
        const val QUERY_CATEGORY_LIST = "/appapi/root-ceo-commodity/queryCategoryListService"
        // 品类列表
        const val QUERY_CATEGORYS = "/appapi/root-ceo-commodity/categoryApi/customerQueryCombinedCategories"
        //获取商品列表
        const val PRODUCTS_INFO_LIST = "/appapi/root-ceo-commodity/commodityApi/commoditySearchList"
        //根据第一层级品类id 查询palla支付信息
        const val PLALLA_PAY_INFO = "/appapi/root-ceo-marketing/queryPlallaPayInfoByFirstLevelCategoryId"
        //商品收藏
        const val PRODUCTS_COLLECTION = "/appapi/root-ceo-commodity/savePcpBrowse"
        //商品收藏列表
        const val PRODUCTS_COLLECTION_LIST = "/appapi/root-ceo-commodity/queryPcpBrowseList"
        //取消商品收藏
        const val CANCEL_PRODUCTS_COLLECTION = "/appapi/root-ceo-commodity/delPcpBrowse"
        //查询客户被拜访的关联信息
        const val QUERY_VISIT_PROCESS_BY_STORE_ID = "/appapi/root-ceo-customer/customerManage/queryVisitProcessByStoreId"
        //客户回访
        const val CUSTOMER_RETURN_VISIT= "/appapi/root-ceo-customer/customerManage/customerReturnVisit"
       //更新巡店周期
        const val PATROL_UPDATE_STORE_PERIOD = "/appapi/root-ceo-customer/patrol/updateStorePeriod"
        //查询更新巡店周期记录
        const val QUERY_STORE_PERIOD_UPDATE_RECORD = "/appapi/root-ceo-customer/patrol/queryStorePeriodUpdateRecord"
        //枚举查询
        const val CODE_OR_NAME="/appapi/root-ceo-customer/customerProfitApi/codeOrName"
        //获取区域集合
        const val QUERY_SALE_ZONE="/appapi/root-ceo-customer/customerProfitApi/querySaleZone"
        //服务中心下拉列表
        const val QUERY_ALL_SERVICE_ORG_BY_PROVINCE_CODE_API="/appapi/root-ceo-customer/customerProfitApi/queryAllServiceOrgByProvinceCodeNew"
        //查询省份下所有销售组织（专管部分）
        const val GET_ALL_SALE_ORG_BY_PROVINCE_CODE_API="/appapi/root-ceo-customer/customerProfitApi/queryAllSaleOrgByProvinceCodeNew"
        //查询经销商
        const val QUERY_ALL_ZTM_FROM_ERP_NEW="/appapi/root-ceo-customer/customerProfitApi/queryAllZtmFromERPNew"
        //利润维护
        const val PROFIT_MAINTENANCE="/appapi/root-ceo-customer/customerProfitApi/profitMaintenance"
        //归属大区查询
        const val QUERY_SALE_ZONE_ZH="/appapi/root-ceo-customer/customerProfitApi/querySaleZoneZh"
        //查询商品是否开通
        const val QUERY_PRODUCT_OPEN_API="/appapi/root-ceo-customer/customerProfitApi/queryProductOpenApi"
        //品牌下拉列表
        const val QUERY_PRODUCT_BRAND_LIST_API="/appapi/root-ceo-customer/customerProfitApi/queryProductBrandListApi"
        //品类下拉列表
        const val QUERY_PRODUCT_CATEGORY_LIST_API="/appapi/root-ceo-customer/customerProfitApi/queryProductCategoryListApi"
        //组织返点率
        const val QUERY_ORG_REBATE_RATE_API="/appapi/root-ceo-customer/customerProfitApi/queryOrgRebateRateApi"
        //关联专管员，战酬主管列表
        const val QUERY_SALE_STAFF="/appapi/root-ceo-customer/customerProfitApi/querySaleStaffApi"
        //查询全部组织架构
        const val QUERY_ALL_ORG_TREE_API="/appapi/root-ceo-customer/customerProfitApi/queryAllOrgTreeApi"
        //渠道对接经理、销售-根据销售在职离职查询响应经销商
        const val QUERY_ALL_SALE_STAFF_DEALER_API="/appapi/root-ceo-customer/customerProfitApi/queryAllSaleStaffDealerApi"
        //查询门店申请基本信息（第一步联系人信息）
        const val QUERY_BASIC_INFORMATION="/appapi/root-ceo-customer/customerProfitApi/queryBasicInformation"

        /**
         * Saves a gold-coin transfer application. The similarly named
         * SAVE_GOLD_COIN_TRANSFER_APPLY_RECORD below uses the same controller but a different
         * endpoint, so the two names cannot be swapped.
         */
        const val SAVE_COIN_TRANSFER_APPLY_RECORD = "/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord"
        /**
         * Pairs with UPDATE_CUSTOMER_DISTRICT further down; both use the distributionRange
         * controller of the customer module.
         */
        const val SAVE_CUSTOMER_DISTRICT = "/appapi/root-ceo-customer/distributionRange/saveCustomerDistrict"
        /**
         * One of the longPromotionShoppingBDAct paths, along with
         * SAVE_LONG_ACT_SHOPPING_MONTHLY_INFO, SAVE_LONG_GUIDE_BD_INVENTORY_ENTRY and
         * ACT_LONG_CLOCK. The plain shoppingBDAct controller serves the short-form counterparts.
         */
        const val SAVE_DAILY_WORK_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/saveDailyWorkInfo"
        /**
         * The constant name is shorter than the path, which targets saveMemberPriceExamineConfig
         * under memberInfoQuery in the member module.
         */
        const val SAVE_EXAMINE_CONFIG = "/appapi/root-ceo-member/memberInfoQuery/saveMemberPriceExamineConfig"
        /**
         * The FaceImage ending is the only thing that separates this path from
         * SAVE_COIN_TRANSFER_APPLY_RECORD; both share the goldCoinTransferApplyRecord controller.
         */
        const val SAVE_GOLD_COIN_TRANSFER_APPLY_RECORD = "/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage"
        /**
         * Inventory entry under shoppingBDAct. SAVE_LONG_GUIDE_BD_INVENTORY_ENTRY is the
         * longPromotionShoppingBDAct counterpart and ends in a different segment.
         */
        const val SAVE_GUIDE_BD_INVENTORY_ENTRY = "/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBDInventoryEntry"
        /**
         * The constant says GUIDE_POS, but the path ends in saveActPosInfo under shoppingBDAct.
         */
        const val SAVE_GUIDE_POS_INFO = "/appapi/root-ceo-member/shoppingBDAct/saveActPosInfo"
        /**
         * Its last segment, saveSnapshotInfo, is the same as in SAVE_SNAP_SHOT_INFO. This one is
         * under inventoryCheck and that one under customerManage, so the two reach different
         * paths.
         */
        const val SAVE_INVENTORY_SNAP_SHOT_INFO = "/appapi/root-ceo-customer/inventoryCheck/saveSnapshotInfo"
        /**
         * The inventoryCheck controller in the customer module also serves
         * SAVE_INVENTORY_SNAP_SHOT_INFO and TEMPORARY_INV_DATA.
         */
        const val SAVE_INV_CHECK_INFO = "/appapi/root-ceo-customer/inventoryCheck/saveInventoryCheckInfo"
        const val SAVE_LONG_ACT_SHOPPING_MONTHLY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo"
        const val SAVE_LONG_GUIDE_BD_INVENTORY_ENTRY = "/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo"
        /**
         * Goes to the remoteInventoryCheck controller rather than inventoryCheck, even though the
         * constant name speaks of SKU info.
         */
        const val SAVE_REMOTE_SKU_INFO = "/appapi/root-ceo-customer/remoteInventoryCheck/saveRemoteInventoryCheckInfo"
        /**
         * Borrow side of skuSaleInventoryControl. The lend side is
         * UPDATE_SKU_INVENT_TORY_CONTROL_LEND_INFOS, whose name must be used exactly as it stands.
         */
        const val SAVE_SKU_INVENTORY_CONTROL_BORROW_INFOS = "/appapi/root-ceo-member/skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos"
        const val SAVE_SNAP_SHOT_INFO = "/appapi/root-ceo-customer/customerManage/saveSnapshotInfo"
        /**
         * SAVE_THIRD_CONTRACT, SAVE_UPDATE_CONTRACT and UPDATE_CONTRACT_STATE have no leading
         * slash. They therefore resolve against the base URL's directory rather than its root.
         */
        const val SAVE_THIRD_CONTRACT = "appapi/root-ceo-customer/contract/saveThirdContract"
        const val SAVE_UPDATE_CONTRACT = "appapi/root-ceo-customer/contract/saveOrUpdateContract"
        /**
         * Keyword search under commodityApi. PRODUCTS_INFO_LIST above uses commoditySearchList in
         * the same controller, which is a separate endpoint.
         */
        const val SEARCH_PRODUCT = "/appapi/root-ceo-commodity/commodityApi/commoditySearch"
        const val SECKILL_ZONE_PRODUCT_LIST = "/appapi/root-ceo-commodity/secKill/productList"
        /**
         * Paths under /ceo/ are split into c, b and order sub-trees and sit outside the
         * /appapi/root-ceo module layout that most entries follow.
         */
        const val SELECTED_BANNER_DATA = "/ceo/c/home/selectBanner"
        /**
         * SELLER_CASH_ACCTBALANCE and SELLER_WITHDRAW share the /ceo/b/user prefix.
         * SELLER_COMMISSION_LIST, between them, goes to fundsManage in the order module instead.
         */
        const val SELLER_CASH_ACCTBALANCE = "/ceo/b/user/acctBalance"
        const val SELLER_COMMISSION_LIST = "/appapi/root-ceo-order/fundsManage/commissionList"
        const val SELLER_WITHDRAW = "/ceo/b/user/withdraw"
        /**
         * Lives under the verificationCode controller. None of the VERIFY_ constants below share
         * this controller, so each check goes to an endpoint of its own.
         */
        const val SEND_VERIFICATION_CODE = "/appapi/root-ceo-member/verificationCode/sendVerificationCode"
        /**
         * SERVICED_APPLY, SERVICED_REASON and SERVICED_UPLOAD_PIC all use the /ceo/order prefix,
         * while the after-sale paths in the order module, such as ADD_BATCH_SALE_AFTER, use
         * saleAfterApi.
         */
        const val SERVICED_APPLY = "/ceo/order/service/apply"
        const val SERVICED_REASON = "/ceo/order/serviceReason"
        const val SERVICED_UPLOAD_PIC = "/ceo/order/service/uploadImage"
        /**
         * The string stops at shareByType with no trailing slash.
         */
        const val SHARE_BASE_PATH = "/appapi/root-ceo-commodity/share/shareByType"
        /**
         * The constant name mentions sharing, but the path is queryOrderList in orderApi. The
         * mixed-case List ending is part of the name and must be kept when the constant is
         * referenced.
         */
        const val SHARE_ORDER_List = "/appapi/root-ceo-order/orderApi/queryOrderList"
        const val SHARE_STORE_PIC = "/ceo/c/home/shareInfo"
        /**
         * SHOP_CAR_COUPON and SHOP_ORDER_POSTAGE go through member/cartApi in the order module.
         * UPDATE_SELECT_ALL_CART_ITEM, by contrast, uses a cartApi path with no member segment.
         */
        const val SHOP_CAR_COUPON = "/appapi/root-ceo-order/member/cartApi/cartCouponList"
        const val SHOP_ORDER_POSTAGE = "/appapi/root-ceo-order/member/cartApi/discountInfo"
        /**
         * Has no leading slash and uses the /appapi/api/ content prefix. It is in the same content
         * tree as BRAND_POP_WINDOW but resolves relative to the base directory.
         */
        const val SHOW_MEDAL_WINDOW = "appapi/api/root-ceo-content/hpMedal/showMedalPopWindow"
        /**
         * SIGN_IN_FLAG starts with a slash and SIGN_IN_REWARD_LIST does not, although both use
         * memberClock. Against a base URL that carries a path, they therefore resolve differently.
         */
        const val SIGN_IN_FLAG = "/appapi/root-ceo-member/memberClock/signInFlag"
        const val SIGN_IN_REWARD_LIST = "appapi/root-ceo-member/memberClock/signInRewardList"
        /**
         * Three categoryApi paths in the commodity module are grouped here: a line category list,
         * a three-month list ending in queryLineThreeMonthList, and skuInvInfoByLineId.
         */
        const val SKU_INV_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList"
        const val SKU_INV_CATEGORY_LIST_3_MONTH = "/appapi/root-ceo-commodity/categoryApi/queryLineThreeMonthList"
        const val SKU_INV_INFO = "/appapi/root-ceo-commodity/categoryApi/skuInvInfoByLineId"
        /**
         * SMALL_ASSESSMENT_HISTORY, SMALL_ASSESSMENT_SPECIFICATION and SMALL_MARKET_TARGET use
         * workbenchApi in the marketing module. SMALL_INCOME_DETAIL, SMALL_INCOME_LIST and
         * SMALL_ORDER_HISTORY use smallTargetApi in the order module.
         */
        const val SMALL_ASSESSMENT_HISTORY = "/appapi/root-ceo-marketing/workbenchApi/getHistoryPerformance"
        const val SMALL_ASSESSMENT_SPECIFICATION = "/appapi/root-ceo-marketing/workbenchApi/getPerformanceStandard"
        const val SMALL_INCOME_DETAIL = "/appapi/root-ceo-order/smallTargetApi/detail"
        const val SMALL_INCOME_LIST = "/appapi/root-ceo-order/smallTargetApi/list"
        /**
         * Unlike its SMALL_ neighbours, this path has no leading slash.
         */
        const val SMALL_MARKET_TARGET = "appapi/root-ceo-marketing/workbenchApi/querySmallMarketPopulationTarget"
        const val SMALL_ORDER_HISTORY = "/appapi/root-ceo-order/smallTargetApi/history"
        /**
         * SMALL_ORDER_PLACE and SMALL_ORDER_PRE_PLACE are separate endpoints under orderApi/small.
         * Nothing here links them, so any order between the two calls is kept by the callers.
         */
        const val SMALL_ORDER_PLACE = "/appapi/root-ceo-order/orderApi/small/place"
        const val SMALL_ORDER_PRE_PLACE = "/appapi/root-ceo-order/orderApi/small/preOrderPlace"
        /**
         * The constant says DELIVERY_ADDRESS, but the path is queryExpectDeliverDate under
         * memberAddress.
         */
        const val SMALL_QUERY_DELIVERY_ADDRESS = "/appapi/root-ceo-member/memberAddress/queryExpectDeliverDate"
        /**
         * Goes to deliveryFee/region in the order module, a different controller from the cartApi
         * discountInfo path of SHOP_ORDER_POSTAGE.
         */
        const val SMALL_SHOP_ORDER_POSTAGE = "/appapi/root-ceo-order/deliveryFee/region/get"
        /**
         * Uses the /appapi/api/ prefix of the content module, as do the VIDEO_COURSEWARE_ and
         * WORK_BENCH_TOOLS paths.
         */
        const val SPLASH_URL = "/appapi/api/root-ceo-content/hpSparkleScreen/getSparkleScreen"
        const val SUBMITP_PRICE_REPORT = "/appapi/root-ceo-commodity/reportApi/submitPriceReport"
        const val SUBMIT_FEED_BACK_RECONSIDERATION = "/appapi/root-ceo-member/memberFeedBack/submitFeedBackReconsideration"
        const val SUBMIT_FOLLOW_UP_RESULT = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/submitFollowUpResult"
        const val SUBMIT_INCOME_APPEAL = "/appapi/root-ceo-member/member/submitIncomeAppeal"
        const val SUBMIT_PARTNER_INFO = "/appapi/root-ceo-member/businessPartner/submitCompanyPartnerInfo"
        const val SUK_INVENTORY_QUANTITY = "/appapi/root-ceo-customer/customerManage/getSkuInventoryQuantity"
        /**
         * Both SUPERVISOR_RATE_ paths lack a leading slash and share supervisorRateApi in the
         * marketing module.
         */
        const val SUPERVISOR_RATE_LIST = "appapi/root-ceo-marketing/supervisorRateApi/list"
        const val SUPERVISOR_RATE_REWARD = "appapi/root-ceo-marketing/supervisorRateApi/getReward"
        const val SYNC_LOCATION_INFO = "/appapi/root-ceo-member/thirdSfaApi/syncLocationInfo"
        /**
         * The TASK_ constants are split across two marketing controllers. targetSetting handles
         * the setting check, query and save, and target handles rewards, invoices and target info.
         * Only some of them carry a leading slash.
         */
        const val TASK_CHECK_TARGET_SETTING = "appapi/root-ceo-marketing/targetSetting/checkTargetSetting"
        const val TASK_GET_TARGET_REWARDS = "/appapi/root-ceo-marketing/target/getTargetRewards"
        const val TASK_QUERY_INVOICE_INFO = "appapi/root-ceo-marketing/target/queryInvoiceInfo"
        const val TASK_QUERY_TARGET_INFO = "/appapi/root-ceo-marketing/target/queryTargetInfo"
        const val TASK_QUERY_TARGET_SETTING = "appapi/root-ceo-marketing/targetSetting/queryTargetSetting"
        const val TASK_SUBMIT_INVOICE_INFO = "appapi/root-ceo-marketing/target/submitInvoiceInfo"
        const val TASK_UPDATE_TARGET_SETTING = "appapi/root-ceo-marketing/targetSetting/saveOrUpdateTargetSetting"
        const val TEMPORARY_INV_DATA = "/appapi/root-ceo-customer/inventoryCheck/temporaryInventoryCheckData"
        /**
         * Sits directly under the order module root with no controller segment, like
         * UPDATE_FREE_CAT_ITEM and ADD_COMPANY_PAY_IMG.
         */
        const val TRIAL_ORDER_PLACE = "/appapi/root-ceo-order/placeFreeItem"
        /**
         * This is a /ceo/b/user path, whereas USER_LOGIN_BY_WEIXIN_CODE and WECHART_OTHER_LOG use
         * weixinApi in the member module.
         */
        const val UNBIND_WECHAT = "/ceo/b/user/memberUnbindWeixin"
        const val UNREAD_MESSAGE_COUNT = "/appapi/root-ceo-marketing/message/getUnreadMessageCenterNum"
        /**
         * UPDATE_ACCOUNT and UPDATE_APPLY_REVIEW_LIST share memberAccountUpdateApply.
         * UPDATE_ACCOUNT_STATE goes to a BusinessPeople controller whose capital letters must be
         * kept, because URL paths are case-sensitive under the URI standard.
         */
        const val UPDATE_ACCOUNT = "/appapi/root-ceo-member/memberAccountUpdateApply/updateMemberInfoApply"
        const val UPDATE_ACCOUNT_STATE = "/appapi/root-ceo-member/BusinessPeople/updateAccountStatus"
        /**
         * Member addresses (UPDATE_ADDRESS, UPDATE_DEFAULT_ADDRESS, ADD_ADDRESS, ADDRESS_LIST) use
         * member/addressApi in the member module. Customer addresses (UPDATE_CUSTOMER_ADDRESS,
         * ADD_CUSTOMER_ADDRESS) use customer/addressApi in the customer module.
         */
        const val UPDATE_ADDRESS = "/appapi/root-ceo-member/member/addressApi/update"
        const val UPDATE_APPLY_REVIEW_LIST = "/appapi/root-ceo-member/memberAccountUpdateApply/updateApplyReviewList"
        const val UPDATE_BANK_INFO = "appapi/root-ceo-member/authentication/updateBankInfo"
        /**
         * Cart paths are spread over three controllers. actCombinationCart serves this path and
         * ADD_ACT_COMBINATION_CART; member/cartApi serves adds, updates and coupons; and cartApi
         * without the member segment serves select-all.
         */
        const val UPDATE_CART_SELECT_STATUS = "/appapi/root-ceo-order/actCombinationCart/updateCartSelectStatus"
        /**
         * Sits at the marketing module root with no controller segment.
         */
        const val UPDATE_CHOOSE_GIFT = "/appapi/root-ceo-marketing/fullUpdGifr"
        /**
         * contractCompanyApi is used here and in ADD_CONTRACT_CONTRACT. The other contract paths
         * use the contract controller and have no leading slash.
         */
        const val UPDATE_CONTRACT_COMPANY_BANK = "/appapi/root-ceo-customer/contractCompanyApi/updateContractCompanyBank"
        const val UPDATE_CONTRACT_STATE = "appapi/root-ceo-customer/contract/updateContractStatus"
        const val UPDATE_CUSTOMER_DISTRICT = "/appapi/root-ceo-customer/distributionRange/updateCustomerDistrict"
        const val UPDATE_DEFAULT_ADDRESS = "/appapi/root-ceo-member/member/addressApi/updateDefault"
        /**
         * Both free-item and gift cart updates go to the order module. The free-item path has no
         * controller segment, while UPDATE_GIFT_CART uses gift/.
         */
        const val UPDATE_FREE_CAT_ITEM = "/appapi/root-ceo-order/updateFreeCartItem"
        const val UPDATE_GIFT_CART = "/appapi/root-ceo-order/gift/saveOrUpdateGiftCart"
        /**
         * Updates the head image for business management in the customer module. The member's own
         * head image goes to USER_INFO_UPDATE_USERIMAGE in the member module.
         */
        const val UPDATE_HEAD = "/appapi/root-ceo-customer/businessManagement/updateHeadImage"
        const val UPDATE_INVALID_ITEMS = "/appapi/root-ceo-order/member/cartApi/updateInvalidItems"
        const val UPDATE_MEMBER_CHANNEL = "/appapi/root-ceo-member/memberManage/updateMemberChannelId"
        const val UPDATE_MEMBER_IMAGE_NAME = "/appapi/root-ceo-member/member/updateMemberImageName"
        const val UPDATE_OPERATE_STATE = "/appapi/root-ceo-customer/customerManage/updateOperatingStatus"
        const val UPDATE_POTENTIAL_CUSTOMER_INFO = "/appapi/root-ceo-customer/customerManage/updatePotentialCustomerInfo"
        const val UPDATE_SELECT_ALL_CART_ITEM = "/appapi/root-ceo-order/cartApi/selectAllCartItem"
        const val UPDATE_SKU_INVENT_TORY_CONTROL_LEND_INFOS = "/appapi/root-ceo-member/skuSaleInventoryControl/updateSkuInventoryControlLendInfos"
        const val UPDATE_TERMINAL_ORDER = "/appapi/root-ceo-order/terminalOrderApi/updateTerminalOrder"
        const val UPDATE_VIEW_FLAG_MESSAGE = "/appapi/root-ceo-marketing/message/updateViewFlagByMemberIdAndId"
        /**
         * Uploads differ by module: directly-order images and order statements go to the order
         * module, display activities to the customer module, and generic files to commonApi in the
         * commodity module.
         */
        const val UPLOAD_DIRECTLY_IMAGE = "/appapi/root-ceo-order/directlyOrderApi/directlyOrderImageUpload"
        const val UPLOAD_DISPLAY_ACTIVITY = "/appapi/root-ceo-customer/displayActivity/uploadDisplayActivity"
        const val UPLOAD_FILES = "/appapi/root-ceo-commodity/commonApi/uploadFiles"
        const val UPLOAD_ORDER_STATEMENT = "/appapi/root-ceo-order/ceoOrderStatementApi/uploadOrderStatement"
        const val UPLOAD_SHOP_CAR = "/appapi/root-ceo-order/member/cartApi/update"
        /**
         * Uses rechargeManagement in the customer module. The similarly named
         * URGE_REVIEW_MEMBER_ACCOUNT_CHECK below uses memberAccountApply in the member module.
         */
        const val URGENT_REVIEW = "/appapi/root-ceo-customer/rechargeManagement/urgentReview"
        const val URGE_REVIEW_MEMBER_ACCOUNT_CHECK = "/appapi/root-ceo-member/memberAccountApply/urgeReviewMemberAccountCheck"
        const val USER_EVALUATE = "/appapi/root-ceo-member/user/evaluate"
        /**
         * USER_INFO and most USER_INFO_UPDATE_ paths use member/member in the member module. The
         * store name update goes through /ceo/b/user instead, and the two password paths are split
         * between the user and member controllers.
         */
        const val USER_INFO = "/appapi/root-ceo-member/member/profile"
        const val USER_INFO_FORGET_PWD = "/appapi/root-ceo-member/user/forgetPasword"
        const val USER_INFO_RESET_PWD = "/appapi/root-ceo-member/member/resetPassword"
        const val USER_INFO_UPDATE_NICKNAME = "/appapi/root-ceo-member/member/updateMemberNickname"
        const val USER_INFO_UPDATE_STORENAME = "/ceo/b/user/updateStoreName"
        const val USER_INFO_UPDATE_USERDOB = "/appapi/root-ceo-member/member/updateMemberDob"
        const val USER_INFO_UPDATE_USERGENDER = "/appapi/root-ceo-member/member/updateMemberGender"
        const val USER_INFO_UPDATE_USERIMAGE = "/appapi/root-ceo-member/member/updateMemberHeadImage"
        const val USER_INFO_UPDATE_USERNAME = "/appapi/root-ceo-member/member/updateMemberName"
        /**
         * USER_LOGIN, USER_LOGIN_BUSINESS_LINE, USER_ONEKEY_LOGIN and USER_REGISTER share userApi
         * with USER_LOGIN_OUT above.
         */
        const val USER_LOGIN = "/appapi/root-ceo-member/userApi/loginByPassword"
        const val USER_LOGIN_BUSINESS_LINE = "/appapi/root-ceo-member/userApi/loginBusinessLine"
        const val USER_ONEKEY_LOGIN = "/appapi/root-ceo-member/userApi/oneKeyLogin"
        const val USER_REAL_AUTHENTICATION = "/appapi/root-ceo-member/member/realAuth"
        const val USER_REGISTER = "/appapi/root-ceo-member/userApi/register"
        const val USER_SHOW_PR_FLAG = "/appapi/root-ceo-customer/rechargeManagement/getShowFlagWithActivity"
        const val VERIFY_DEVICE_SMS_CODE = "/appapi/root-ceo-member/userApi/checkSmsCodeCode  "
        /**
         * Goes to the transactionPassword controller, which is separate from the login and reset
         * password paths.
         */
        const val VERIFY_TRANSACTION_PWD_BY_USER_ID = "/appapi/root-ceo-member/transactionPassword/verifyTransactionPwdByUserId"
        /**
         * Queries memberIsNeedRealAuth, while USER_REAL_AUTHENTICATION above uses realAuth; both
         * are under member/member.
         */
        const val VERIFY_USER_REAL_AUTHENTICATION = "/appapi/root-ceo-member/member/memberIsNeedRealAuth"
        /**
         * A /ceo/b/user path written without a leading slash.
         */
        const val VERIFY_VERIFICATION_CODE = "ceo/b/user/validationSecretCode"
        /**
         * The five VIDEO_COURSEWARE_ paths share hpCourse/courseware under the /appapi/api/
         * content prefix and differ only in their last segment.
         */
        const val VIDEO_COURSEWARE_CLICK_LIKE = "/appapi/api/root-ceo-content/hpCourse/courseware/like"
        const val VIDEO_COURSEWARE_COMMENT = "/appapi/api/root-ceo-content/hpCourse/courseware/comment"
        const val VIDEO_COURSEWARE_INFO = "/appapi/api/root-ceo-content/hpCourse/courseware/info"
        const val VIDEO_COURSEWARE_RECORD = "/appapi/api/root-ceo-content/hpCourse/courseware/studyRecord"
        const val VIDEO_COURSEWARE_SHOW_COMMENT = "/appapi/api/root-ceo-content/hpCourse/courseware/showComment"
        const val VOUCHER_CENTER_LIST = "/appapi/root-ceo-marketing/center/retailCouponCentreList"
        const val WECHART_OTHER_LOG = "/appapi/root-ceo-member/weixinApi/app/auth"
        /**
         * WORK_BENCH goes to smallTargetApi in the order module. WORK_BENCH_TOOLS and
         * WORK_BENCH_TOOLS_SUB go to the content module's HpWorkbench controller, whose capital H
         * must be kept.
         */
        const val WORK_BENCH = "/appapi/root-ceo-order/smallTargetApi/workbench"
        const val WORK_BENCH_TOOLS = "/appapi/api/root-ceo-content/HpWorkbench/getInfo"
        const val WORK_BENCH_TOOLS_SUB = "/appapi/api/root-ceo-content/HpWorkbench/getParentOrChildInfo"
        const val WORK_CURRENT_MONTH_PERFORMANCE = "/appapi/root-ceo-marketing/workbenchApi/getCurrentMonthPerformance"
        /**
         * The only entry whose tail nests workSpace/workSummary/monthly under businessBDApi.
         */
        const val WORK_MONTHLY_SUMMARY = "/appapi/root-ceo-customer/businessBDApi/workSpace/workSummary/monthly"
        const val WORK_MY_SALES_INFO = "/appapi/root-ceo-marketing/workbenchApi/getMySalesInfo"
        const val WORK_QUERY_TARGET_CATEGORY = "/appapi/root-ceo-marketing/target/queryTargetCategory"
        /**
         * WORK_SPACE_INCOME_DETAIL and WORK_SPACE_INCOME_OVERVIEW use member/member.
         * WORK_SPACE_TRIAL_JOB_TASK sits at the member module root with no controller segment.
         */
        const val WORK_SPACE_INCOME_DETAIL = "/appapi/root-ceo-member/member/workSpaceIncomeDetail"
        const val WORK_SPACE_INCOME_OVERVIEW = "/appapi/root-ceo-member/member/workSpaceIncomeOverview"
        const val WORK_SPACE_TRIAL_JOB_TASK = "/appapi/root-ceo-member/workSpaceTrialJobTask"

        /**
         * Despite its name, this path goes to updateCartActivity under member/cartApi.
         */
        const val ACTIVITY_CHANGED_COMMIT = "/appapi/root-ceo-order/member/cartApi/updateCartActivity"
        /**
         * The three actClock paths differ only by controller: actExhibitionEvent here,
         * shoppingBDAct for ACT_CLOCK and longPromotionShoppingBDAct for ACT_LONG_CLOCK.
         */
        const val ACT_BRAND_CLOCK = "/appapi/root-ceo-member/actExhibitionEvent/actClock"
        const val ACT_CLOCK = "/appapi/root-ceo-member/shoppingBDAct/actClock"
        /**
         * Shares the displayActivity controller with UPLOAD_DISPLAY_ACTIVITY.
         */
        const val ACT_DISPLAY_PARTNER_REVIEW_OP = "/appapi/root-ceo-customer/displayActivity/actDisplayPartnerReviewOp"
        /**
         * Shares actExhibitionEvent with ACT_BRAND_CLOCK. The marketing list and sign-in paths use
         * actExhibitionMarketingCampaign instead.
         */
        const val ACT_EXHIBITION_EVENT_LIST = "/appapi/root-ceo-member/actExhibitionEvent/list"
        const val ACT_EXHIBITION_MARKETING_LIST = "/appapi/root-ceo-member/actExhibitionMarketingCampaign/list"
        const val ACT_EXHIBITION_MARKETING_SIGN = "/appapi/root-ceo-member/actExhibitionMarketingCampaign/signIn"
        const val ACT_LONG_CLOCK = "/appapi/root-ceo-member/longPromotionShoppingBDAct/actClock"
        const val ADDRESS_LIST = "/appapi/root-ceo-member/member/addressApi/list"
        const val ADDRESS_WITH_RECEIPT_SEAL = "/appapi/root-ceo-member/member/addressApi/addressWithReceiptSeal"
        const val ADD_ACT_COMBINATION_CART = "/appapi/root-ceo-order/actCombinationCart/addActCombinationCart"
        const val ADD_ADDRESS = "/appapi/root-ceo-member/member/addressApi/add"
        /**
         * ADD_BATCH_SALE_AFTER and ADD_EVALUATE both use saleAfterApi and have no leading slash.
         */
        const val ADD_BATCH_SALE_AFTER = "appapi/root-ceo-order/saleAfterApi/addBatchSaleAfter"
        const val ADD_COMPANY_PAY_IMG = "/appapi/root-ceo-order/addCompanyPayImg"
        const val ADD_CONTRACT_CONTRACT = "/appapi/root-ceo-customer/contractCompanyApi/addContractCompanyContract"
        const val ADD_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/add"
        const val ADD_EVALUATE = "appapi/root-ceo-order/saleAfterApi/addEvaluation"
        /**
         * ADD_SALE_ESTIMATE goes through orderApi/saleEstimate with a leading slash.
         * ADD_SALE_ESTIMATE_DATA sits at the order module root without one, so the two are
         * distinct endpoints.
         */
        const val ADD_SALE_ESTIMATE = "/appapi/root-ceo-order/orderApi/saleEstimate/addSaleEstimate"
        const val ADD_SALE_ESTIMATE_DATA = "appapi/root-ceo-order/addSaleEstimateData"
        /**
         * Pairs with UPDATE_TERMINAL_ORDER under terminalOrderApi.
         */
        const val ADD_TERMINAL_ORDER = "/appapi/root-ceo-order/terminalOrderApi/addTerminalOrder"
        /**
         * Adds go to member/cartApi/add, and UPLOAD_SHOP_CAR uses the same controller's update
         * path.
         */
        const val ADD_TO_SHOP_CAR_CLUB = "/appapi/root-ceo-order/member/cartApi/add"
        const val AFFIRM_INCOME = "/appapi/root-ceo-member/member/affirmIncome"
        /**
         * AFTER_SALE_DETAIL and ANALYTIC_LIST are /ceo/ paths, under order/service and b/msg
         * respectively.
         */
        const val AFTER_SALE_DETAIL = "/ceo/order/service/get"
        const val ANALYTIC_LIST = "/ceo/b/msg/all"
        /**
         * Uses memberAccountApply, the same controller as URGE_REVIEW_MEMBER_ACCOUNT_CHECK.
         */
        const val APPLY_ACCOUNT = "/appapi/root-ceo-member/memberAccountApply/memberAccountApply"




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
        const val GET_CALENDAR_TOP_INFO = "appapi/api/root-ceo-content/index/scheduleDataInfo" //课表顶部数据
        const val CLICK_CLASS_LIVE = "/appapi/api/root-ceo-content/hpCourse/appointmentClassSign" //点击报名预约

        const val FINISH_CLASS = "/appapi/api/root-ceo-content/hpCourse/finish" // 完成课程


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

        const val ALL_MODEL_SKULIST = "/appapi/root-ceo-commodity/categoryApi/queryAllModelKindList"
        const val CALL_LOGIN_FOR_SALARY = "/appapi/root-ceo-member/member/call/loginForSalary"







        // 预约得奖活动-根据code获取有效的预约得奖信息列表
        const val THE_BOOK_IS_ASTHMA = "/appapi/root-ceo-marketing/appointment/querymyActivityById"

        // 预约得奖活动-提交预约
        const val APPOINTMENT_REWARD = "/appapi/root-ceo-marketing/appointment/submitAppointment"


        /**
         * Uses the same memberManage base as GET_MEMBER_MANAGE_INFO above and
         * MEMBER_MANAGE_TAB_MENU further down. Its final segment selects the lookup by customer.
         */
        const val QUERY_MEMBER_MANAGE_BY_CUSTOMER = "/appapi/root-ceo-member/memberManage/queryMemberManageByCustomer"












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





        // CEO端-资源中心/资源包-资源包入口(获取资源包信息)
        const val ENTRANCE_RESOURCE_PACKAGE = "/appapi/root-ceo-content/resourceCenterManage/entranceResourcePackage"




        /*----------用户招募---------*/

        /*----------客户管理---------*/

        const val COMPANY_ANNOUNCEMENT = "/appapi/root-ceo-marketing/companyAnnouncement/list"

        /**
         * CEO端-品牌首页-入口图片信息
         */
        const val ENTRANCE_IMAGE_INFO = "/appapi/root-ceo-content/commodity/entrance/imageInfo"




















        /** CEO 端-小店管理-智能压价-约定赠品数量 */
        const val WEB_CEO_AGREED_GIFT_NUM = "/appapi/root-ceo-order/system/skuGives/queryProtocolGiveCount"
        /**
         * Shares skuGives with WEB_CEO_AGREED_GIFT_NUM and with WEB_CEO_UPDATE_AGREED_GIFT_NUM
         * further down. Query, detail and update are three separate paths, not one path used in
         * different ways.
         */
        const val WEB_CEO_AGREED_GIFT_NUM_DETAIL = "/appapi/root-ceo-order/system/skuGives/queryProtocolGiveDetail"


        /**
         * Both area statistics paths start with appapi and no leading slash. Summary and detail
         * differ only in their final segment.
         */
        const val GET_AREA_COUNTRY_STATISTICS_SUMMARY = "appapi/root-ceo-order/areaCountryStatistics/summary"
        const val GET_AREA_COUNTRY_STATISTICS_DETAIL = "appapi/root-ceo-order/areaCountryStatistics/detail"


        /**
         * 小店管理-宣传页名称查询
         */
        const val WEB_CEO_QUERY_PROMOTIONAL_PAGE_NAME = "/appapi/root-ceo-activity/theBrandsOfCompetition/listPromotionalPageTitle"

        /**
         * 小店管理-宣传页轮播名称查询
         */
        const val WEB_CEO_QUERY_PROMOTIONAL_PAGE_CAROUSEL_NAME = "/appapi/root-ceo-activity/theBrandsOfCompetition/listPromotionalPageNameAndImage"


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









































































































        //快速点击详情
        const val COMMODITY_DETAIL = "appapi/root-ceo-commodity/infoApi/distributionCommodityInfo"
























































        /**
         * Sits beside SMALL_ORDER_PLACE and ORDERS_PLACE under the root-ceo-order prefix but on
         * the gift route, so it is a separate endpoint from both; editing one place path leaves
         * the others untouched.
         */
        const val GIFT_PLACE = "/appapi/root-ceo-order/gift/place"




        /**
         * Shares the workbenchApi route under root-ceo-marketing with SMALL_ASSESSMENT_HISTORY,
         * SMALL_ASSESSMENT_SPECIFICATION and WORK_CURRENT_MONTH_PERFORMANCE, so all four follow
         * that controller segment if it changes on the server.
         */
        const val DATA_LIST = "/appapi/root-ceo-marketing/workbenchApi/dataListForFuture"








        /***********************************************************************************/



        /***********************************************************************************/




        /***********************************************************************************/



        /***********************************************************************************/

        /*********************************** 注册/解绑 ***********************************/




































        //动态表单
        const val GET_DYNAMIC_FORM = "/bc/config/field/getDynamicForm"



        //查询首页待办
        const val HOME_TO_DO_LIST = "/performanceTarget/c/home/toDoList"


        //其他-新用户信息填写-获取验证码
        const val NEW_USER_GET_CODE = "/bc/self/apply/applyVerificationCode"

        //其他-新用户信息填写-客户信息提交
        const val NEW_USER_INFO_COMMIT = "/bc/self/commitApply/commitCustomerInfo"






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














    }
}
