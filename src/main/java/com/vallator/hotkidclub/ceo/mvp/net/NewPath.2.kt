/*
 * Collects server endpoint paths as compile-time string constants in the companion object of an
 * interface, so callers read them as NewPath.NAME without implementing or creating anything. Each
 * value is a relative path whose segments give, in order, an API prefix, a backend module such as
 * root-ceo-member, root-ceo-order, root-ceo-customer, root-ceo-commodity, root-ceo-marketing or
 * root-ceo-content, usually a controller, and an operation. There is no state and no required call
 * order; the strings carry no host, so the base URL has to come from whatever code sends the
 * request.
 */
package com.vallator.hotkidclub.ceo.mvp.net

/**
 * Holds the constant API path strings for the endpoints used in the net package.
 */
interface NewPath {

    /**
     * Because these are const val members of a companion object, the compiler inlines each string
     * at its point of use and accepts it as an annotation argument; a module compiled against an
     * older copy keeps the old text until it is rebuilt.
     */
    companion object {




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


    }
}
