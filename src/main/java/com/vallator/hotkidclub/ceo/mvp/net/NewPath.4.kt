/*
 * Collects the relative request paths the app sends to its backend as string constants in the
 * companion object of an interface that has no members of its own, so callers read them as
 * NewPath.NAME without any instance. Each value is only a path; the scheme, host and port come
 * from whatever base the caller joins it to. Most paths start with /appapi/ followed by a root-ceo
 * module segment such as member, order, customer, commodity, marketing or content, while a few
 * start with /ceo/. No constant depends on another, so nothing here implies a call order.
 */
package com.vallator.hotkidclub.ceo.mvp.net

/**
 * Declares no abstract members, so nothing has to implement it; it exists only to carry the
 * companion object below.
 */
interface NewPath {
    /**
     * Every entry is a const val String, so each is fixed at compile time and can be used wherever
     * Kotlin demands a constant, such as an annotation argument. Under the standard
     * relative-reference rules, a path with a leading slash replaces the whole path of the base
     * URL, and a path without one is resolved after the base's last slash. With a base path of
     * /a/b/, for example, "/appapi/x" resolves to /appapi/x but "appapi/x" resolves to
     * /a/b/appapi/x, so adding or removing that slash changes the address that is reached.
     */
    companion object {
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
        const val UPDATE_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/update"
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

    }
}
