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

    }
}
