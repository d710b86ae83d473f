/*
 * Holds server endpoint paths as compile-time string constants, gathered in the companion object
 * of an otherwise empty interface so callers read them as NewPath.NAME without an instance. Each
 * value is a path only, with no host, and most follow the shape
 * appapi/root-ceo-<service>/<controller>/<method>. Nothing here sends a request or checks a value:
 * whatever builds a request joins the path to a base address and gets these exact characters,
 * including whether a path starts with a slash. Because const val values are copied into every
 * place that reads them, editing one means rebuilding those readers too.
 */
package com.vallator.hotkidclub.ceo.mvp.net

/**
 * Declares no members of its own, so it serves only as a namespace for the constants in its
 * companion.
 */
interface NewPath {


    /**
     * Every entry is const val, so only String literals or other constants can be assigned here,
     * and each value is fixed when the code is built.
     */
    companion object {


        /**
         * Begins with /ceo/b rather than /appapi, so it does not follow the
         * service/controller/method layout the rest of the list uses.
         */
        const val PULL_FIREND_URL = "/ceo/b/user/inviteFriends"



        /**
         * Has no leading slash, unlike QUERY_GUIDE_ACT_LIST below. Joined by plain concatenation
         * to a base ending in '/', this gives one slash and the slashed entries give two, so keep
         * each prefix exactly as written.
         */
        const val QUERY_LINE = "appapi/root-ceo-customer/contract/querySpuByGroupId"

        /**
         * Ends in queryActList under shoppingBDAct. QUERY_LONG_ACT_LIST ends in the same method
         * name under longPromotionShoppingBDAct, so only the controller segment tells the two
         * apart.
         */
        const val QUERY_GUIDE_ACT_LIST = "/appapi/root-ceo-member/shoppingBDAct/queryActList"

        //获取关注小B工资
        const val QUERY_LONG_GUIDE_BD_SALARY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongGuideBdSalaryInfo"

        //获取关注小B商品库存信息
        const val QUERY_GUIDE_BD_INVENTORY_INFO = "/appapi/root-ceo-member/shoppingBDAct/queryShoppingGuideBdInventoryInfo"
        //活动分类
        const val QUERY_GUIDE_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/queryActGuideCategoryList"
        /**
         * This entry and its two neighbours share the stem categoryApi/queryActGuideCategory and
         * differ only in the trailing List, SkuList or SkuSearch.
         */
        const val QUERY_GUIDE_CATEGORY_SKU_LIST = "/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuList"
        const val QUERY_GUIDE_CATEGORY_SKU_SEARCH = "/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuSearch"

        const val QUERY_GUIDE_BD_INVENTORY_REMINDER = "/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBdInventoryReminder"

        //获取关注小B工资
        const val QUERY_GUIDE_BD_SHOPPING_ACT_SALARY_INFO = "/appapi/root-ceo-member/shoppingBDAct/queryGuideBdShoppingActSalaryInfo"

        const val QUERY_GUIDE_POS_INFO = "/appapi/root-ceo-member/shoppingBDAct/queryActPossInfo"

        /**
         * Counterpart of QUERY_GUIDE_BD_INVENTORY_INFO, but both the controller
         * (longPromotionShoppingBDAct) and the method (queryLongShopping… rather than
         * queryShopping…) differ, not just one segment.
         */
        const val QUERY_LONG_GUIDE_BD_INVENTORY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongShoppingGuideBdInventoryInfo"

        const val QUERY_LONG_ACT_SHOPPING_MONTHLY_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongActShoppingMonthlyInfo"

        const val QUERY_LONG_ACT_LIST = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActList"

        const val QUERY_DAILY_WORK_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryDailyWorkInfo"

        //关注小B活动信息
        const val QUERY_ACT_LONG_CLOCK_INFO = "/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActCockInfo"

        //关注小B活动信息
        const val QUERY_ACT_CLOCK_INFO = "/appapi/root-ceo-member/actExhibitionEvent/queryActCockInfo"

        //关注小B展业信息
        const val QUERY_ACT_EXHIBITION_PERFORMANCE_INFO = "/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionPerformanceInfo"

        //关注小B展业执行信息
        const val QUERY_ACT_EXHIBITION_EXECUTION_INFO = "/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionExecuteDayInfo"

        /**
         * Starts without a slash, while its neighbour QUERY_FEED_BACK_EVALUATION, on the same
         * memberFeedBack controller, starts with one.
         */
        const val QUERY_CHILD_FEEDBACK_CATEGORY = "appapi/root-ceo-member/memberFeedBack/queryChildFeedbackCategory"

        const val QUERY_FEED_BACK_EVALUATION = "/appapi/root-ceo-member/memberFeedBack/queryFeedBackEvaluation"

        const val QUERY_DIRECTLY_IMAGE = "/appapi/root-ceo-order/directlyOrderApi/queryDirectlyOrderImage"

        /**
         * Shares the gift controller under root-ceo-order with QUERY_GIFT_LIST further down.
         */
        const val QUERY_GIFT_THRESHOLD = "/appapi/root-ceo-order/gift/queryGiftThreshold"

        //查询所有区
        const val QUERY_ALL_DISTRICT = "/appapi/root-ceo-customer/distributionRange/queryAllDistrict"

        //根据区Code查询所有街道
        const val QUERY_ALL_BY_DISTRICT = "/appapi/root-ceo-customer/distributionRange/queryAllTownshipStreetsByDistrict"

        const val QUERY_CUSTOMER_BY_ID = "/appapi/root-ceo-customer/displayCustomer/queryCustomerById"

        const val QUERY_CUSTOMER_VISIT_SUMMARY = "/appapi/root-ceo-customer/visitInfo/customerVisitSummary"

        const val QUERY_CUSTOMER_STATUS = "/appapi/root-ceo-customer/customerManage/queryCustomerStatusInfo"

        /**
         * Has only a service and a method with no controller segment between them, unlike most
         * entries; QUERY_COST_TYPE has the same two-segment shape.
         */
        const val QUERY_FREE_ORDER_LIST= "/appapi/root-ceo-order/queryFreeOrderList"

        const val QUERY_MEMBER_BY_PRODUCT_GROUP_AND_ORGANIZATION = "/appapi/root-ceo-member/user/queryMemberByProductGroupAndOrganization"

        /**
         * Differs from QUERY_ACT_BY_PT only by InfoBy versus By in the method name; both sit on
         * actBuyApi.
         */
        const val QUERY_ACTINFO_BY_PT = "/appapi/root-ceo-commodity/actBuyApi/queryActInfoByPt"

        //货品需求列表查询
        const val QUERY_GOODS_REQUIRED_INFO = "/appapi/root-ceo-member/goodsRequire/queryGoodsRequiredInfo"

        //查询关注展业活动明细
        const val QUERY_ACT_DISPLAY_BY_CUSTOMER_INFO = "/appapi/root-ceo-customer/displayActivity/queryActDisplayByCustomerId"

        /**
         * Uses the distributionRange controller, shared with the district, street, address-by-code
         * and customer-district queries.
         */
        const val QUERY_DESIGNATIVE_SMALL_MARKET = "/appapi/root-ceo-customer/distributionRange/queryDesignativeSmallMarket"

        /**
         * Has no leading slash, while the other distributionRange entries have one.
         */
        const val QUERY_ADDRESS_BY_CODE = "appapi/root-ceo-customer/distributionRange/queryAddressByCode"

        //根据商品key查询所有类型场次活动/商品(场次商品查询)
        const val QUERY_ACT_BY_PT = "/appapi/root-ceo-commodity/actBuyApi/queryActByPt"

        /**
         * Shares actCombinationApi with QUERY_ACT_COMBINATION_TAG_INFO; the method segment is sent
         * exactly as spelled here.
         */
        const val QUERY_ACT_COMBINATION_INFO = "/appapi/root-ceo-commodity/actCombinationApi/qreryActCombinationInfo"

        //向邮箱推送发票
        const val PUSH_INVOICE_EMAIL = "/appapi/root-ceo-order/invoiceApi/pushInvoiceV2"

        //通过品类获取组合购商品
        const val QUERY_ACT_COMBINATION = "/appapi/root-ceo-commodity/categoryApi/queryActCombinationByCategory"

        /**
         * Has no leading slash; it shares the displayActivity controller with the review-info,
         * list, info, detail and type-list entries.
         */
        const val QUERY_IS_ABNORMAL = "appapi/root-ceo-customer/displayActivity/isAbnormal"

        const val QUERY_CUSTOMER_DISTRICT = "/appapi/root-ceo-customer/distributionRange/queryCustomerDistrictByCustomerId"

        const val QUERY_FIRST_ORDER_REMIND = "appapi/root-ceo-order/orderApi/checkFirstOrderMemberKey"

        const val QUERY_BARCODE_ACT = "/appapi/root-ceo-commodity/actBuyApi/queryDisplayAndBarcodeActByPtKey"

        /**
         * BusinessPeople is capitalised in the path, as in QUERY_INFO_BY_BUSINESS_ID, which adds a
         * further member segment before its method.
         */
        const val QUERY_BUSINESS_BY_ID = "/appapi/root-ceo-member/BusinessPeople/queryBusinessPeopleById"

        //通过会谈id获取会谈详情
        const val QUERY_CUSTOMER_VISIT_INFO = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitInfo"

        //获取关注运营列表
        const val QUERY_BUSINESS_LIST = "/appapi/root-ceo-customer/businessManagement/getList"

        const val QUERY_DISPLAY_CUSTOMER_LIST = "/appapi/root-ceo-customer/displayCustomer/queryDisplayCustomerList"

        const val QUERY_CUSTOMER_VISIT_BY_DATE = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitListByDate"

        const val QUERY_INFO_BY_BUSINESS_ID = "/appapi/root-ceo-member/BusinessPeople/member/queryInfoByBusinessId"

        const val QUERY_LEVEL_CATEGORY_BY_CATEGORY_TYPE = "/appapi/root-ceo-customer/commonApi/queryLevelCategoryByCategoryType"

        /**
         * The constant name does not echo the method segment queryCustomerByMap, so search by the
         * path text when tracing this call.
         */
        const val QUERY_MARKER = "/appapi/root-ceo-customer/customerManage/queryCustomerByMap"
        /**
         * Same two-segment shape as QUERY_FREE_ORDER_LIST, with no controller between service and
         * method.
         */
        const val QUERY_COST_TYPE = "/appapi/root-ceo-order/queryFreeCostType"

        const val QUERY_DISPLAY_ACTIVITY_REVIEW_INFO = "/appapi/root-ceo-customer/displayActivity/queryDisplayActivityReviewInfo"

        const val QUERY_DISPLAY_ACTIVITY_LIST = "/appapi/root-ceo-customer/displayActivity/queryDisplayActivityList"

        /**
         * Differs from QUERY_LEVEL_CATEGORY_BY_CATEGORY_TYPE only by the Level part of the method;
         * both use commonApi under root-ceo-customer.
         */
        const val QUERY_CATEGORY_BY_CATEGORY = "/appapi/root-ceo-customer/commonApi/queryCategoryByCategoryType"

        /**
         * Has no leading slash. QUERY_AUTHENTICATION further down is a separate path under
         * root-ceo-member, not root-ceo-customer.
         */
        const val QUERY_AUTHENTICATION_INFO = "appapi/root-ceo-customer/contract/queryAuthenticationInfo"

        //小B拜访列表
        const val QUERY_CUSTOMER_VISIT_LIST = "/appapi/root-ceo-customer/visitInfo/queryCustomerVisitList"

        const val QUERY_DISPLAY_ACTIVITY_INFO = "/appapi/root-ceo-customer/displayActivity/queryDisplayActivityInfo"

        const val QUERY_ACCUMULATED_PERFORMANCE_ACHIEVEMENT = "/appapi/root-ceo-customer/visitInfo/accumulatedPerformanceAchievement"

        const val QUERY_CUSTOMER_TRANSACTION_ITEM = "/appapi/root-ceo-customer/customerManage/queryCustomerTransactionItems"

        //查询公司银行账号
        const val QUERY_CONTRACT_COMPANY_BANK = "/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyBank"

        //查询公司签署合同列表
        const val QUERY_CONTRACT_COMPANY_CONTRACT_LIST = "/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractList"

        //合同链接
        const val QUERY_CONTRACT_CONTRACT_URL = "/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractUrl"

        const val QUERY_CUSTOMER_ADD_NUM = "/appapi/root-ceo-customer/customerManage/queryCustomerAddNum"

        //获取所属单位以及下级单位客户
        const val QUERY_CUSTOMER_AND_BRANCH_CUSTOMER = "appapi/root-ceo-customer/customerManage/queryCustomerAndBranchCustomer"

        //获取竞争对手信息
        const val QUERY_COMPETITIVE_INFO = "/appapi/root-ceo-customer/customerManage/getCompetitiveInfo"

        /**
         * Has no leading slash; its method segment, getDisplayActivityDetailResponse, is not
         * mirrored by the constant name.
         */
        const val QUERY_ACT_DETAIL_INFO = "appapi/root-ceo-customer/displayActivity/getDisplayActivityDetailResponse"

        const val QUERY_ACT_COMBINATION_TAG_INFO = "/appapi/root-ceo-commodity/actCombinationApi/queryActCombinationTagByPt"

        const val QUERY_GOODS_ACT_PT = "/appapi/root-ceo-commodity/actBuyApi/queryTargetInfoByPtKey"

        /**
         * Has no leading slash, unlike the two saleAfterApi batch-product entries that follow it.
         */
        const val QUERY_EVALUATE_BY_SALE_NO = "appapi/root-ceo-order/saleAfterApi/queryEvaluationBySaleNo"

        const val QUERY_BATCH_PRODUCT_SKU = "/appapi/root-ceo-order/saleAfterApi/queryBatchProductBySku"

        const val QUERY_BATCH_PRODUCT_LIST = "/appapi/root-ceo-order/saleAfterApi/queryBatchProductList"

        /**
         * Third memberFeedBack entry, beside the child-category and evaluation queries earlier in
         * the list.
         */
        const val QUERY_FEEDBACK_CATEGORY_INFO = "/appapi/root-ceo-member/memberFeedBack/queryFeedbackCategoryInfos"



        //查询用户可兑换各类型金币
        const val QUERY_CAN_TRANSFER_ALL_TYPE_GOLD_COIN = "/appapi/root-ceo-member/freeCost/queryCanTransferAllTypeGoldCoin"

        //查询用户各业务BD
        const val QUERY_BUSINESS_BD_PERSONNEL = "/appapi/root-ceo-member/user/queryBusinessBDServicePersonnel"

        //所属单位以及所属单位下级单位查询业务BD
        const val QUERY_BUSINESS_BD_BRANCH = "/appapi/root-ceo-member/user/queryBusinessBDServicePersonnelByBranch"

        //查询全部类型金币
        const val QUERY_ALL_TYPE_GOLD_COIN = "/appapi/root-ceo-member/freeCost/queryAllTypeGoldCoin"

        //改变当前身份
        const val QUERY_CHANGE_IDENTITY = "/appapi/root-ceo-member/member/queryChangeIdentity"

        /**
         * This entry and the list and detail entries below use memberAccountApply, while the
         * review count uses memberAccountUpdateApply.
         */
        const val QUERY_MEMBER_ACCOUNT_AMOUNT = "/appapi/root-ceo-member/memberAccountApply/queryMemberAccountAmount"

        const val QUERY_MEMBER_ACCOUNT_REVIEW_COUNT ="/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberAccountReviewCount"

        /**
         * Has no leading slash and is the only entry on the memberSalaryDetail controller.
         */
        const val QUERY_ITEM_PROFIT_DETAIL = "appapi/root-ceo-member/memberSalaryDetail/queryItemProfitDetail"

        const val QUERY_MEMBER_ACCOUNT_LIST = "/appapi/root-ceo-member/memberAccountApply/queryMemberAccountList"

        const val QUERY_MEMBER_ACCOUNT_DETAIL = "/appapi/root-ceo-member/memberAccountApply/queryMemberAccountDetail"

        const val QUERY_MEMBER_ADD_GROUP_ORG = "/appapi/root-ceo-member/organization/queryMemberAddGroupOrg"

        const val QUERY_COIN_TRANSFER_INFO = "/appapi/root-ceo-member/memberInfoQuery/goldCoinqueryMemberInfoListByMemberKey"

        /**
         * Shares memberInfoQuery with QUERY_INTER_LOCK_MEMBER_OR_CUSTOMER; the two differ only in
         * their method names.
         */
        const val QUERY_INTER_LOCK_SYSTEM_INFO = "/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoByGroupId"

        const val QUERY_MEMBER_CHANNEL_LIST = "/appapi/root-ceo-member/memberManage/queryMemberChannelList"

        //查询用户改价配置查询是否开启按钮
        const val QUERY_EXAMINE_CONFIG_SHOW_FLAG = "/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfigShowFlag"

        //查询用户改价配置
        const val QUERY_EXAMINE_CONFIG_DETAIL= "/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfig"

        const val QUERY_INTER_LOCK_MEMBER_OR_CUSTOMER = "/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer"

        //是否显示助手入口
        const val QUERY_ASSISTANT_ENTRANCE_SHOW_FLAG = "/appapi/root-ceo-member/memberInfoQuery/queryAssistantEntranceShowFlag"

        //查询认证信息
        const val QUERY_AUTHENTICATION = "appapi/root-ceo-member/authentication/query"

        //认证弹窗
        const val QUERY_AUTHENTICATION_POPUP = "appapi/root-ceo-member/authentication/authenticationPopUp"

        const val QUERY_MEMBER_ADDRESS_USE_WANT_RECEIPT_SEAL = "/appapi/root-ceo-member/memberInfoQuery/queryMemberAddressUseWantReceiptSeal"

        const val QUERY_INVOICE_ORDER_LIST = "/appapi/root-ceo-order/invoiceApi/queryInvoiceOrderList"

        //公共池查询
        const val QUERY_COMMON_POOL_INFO = "/appapi/root-ceo-member/goodsRequire/queryCommonPoolInfo"

        const val QUERY_GIFT_LIST = "/appapi/root-ceo-order/gift/queryGiftList"

        //查询开发票信息
        const val QUERY_INVOICE_BY_ORDER_CODE ="/appapi/root-ceo-order/invoiceApi/queryInvoiceByOrderCode"

        //查看评价对话框配置查询
        const val QUERY_EVALUATE_DIALOG_CONFIG= "/appapi/root-ceo-member/user/evaluatePopWindowConfig"

        //查询收益列表
        const val QUERY_INCOME_LIST= "/appapi/root-ceo-order/smallTargetApi/queryIncomeList"

        /**
         * The only entry under the skuSaleInventoryControl controller.
         */
        const val QUERY_FULL_ORGANIZATIONAL_INFORMATION = "/appapi/root-ceo-member/skuSaleInventoryControl/queryFullOrganizationalInformation"

        //查询发票列表
        const val QUERY_INVOICE_LIST = "/appapi/root-ceo-order/invoiceApi/queryInvoiceList"

        //快速点击详情
        const val COMMODITY_DETAIL = "appapi/root-ceo-commodity/infoApi/distributionCommodityInfo"

        //历史绩效查询
        const val QUERY_HISTORY_TARGET = "appapi/root-ceo-marketing/target/queryHistoryTarget"

        /**
         * The constant ends in INFO, but the method segment is queryGoldOrderList.
         */
        const val QUERY_GOLD_ORDER_INFO = "/appapi/root-ceo-order/order/queryGoldOrderList"

        /**
         * This commonApi is under root-ceo-commodity, not the root-ceo-customer commonApi used by
         * the category queries.
         */
        const val QUERY_CEO_CONFIG_DICT_LIST = "/appapi/root-ceo-commodity/commonApi/queryCeoConfigDictList"

        const val QUERY_GOLD_COIN_TRANSFER_APPLY_RECORD_LIST = "/appapi/root-ceo-member/goldCoinTransferApplyRecord/queryGoldCoinTransferApplyRecordList"

        const val QUERY_DISPLAY_TYPE_LIST = "appapi/root-ceo-customer/displayActivity/queryDisplayTypeList"

        /**
         * Same target controller as QUERY_HISTORY_TARGET, but with a leading slash and the
         * FromManager method.
         */
        const val QUERY_HISTORY_TARGET_FROM_MANAGER ="/appapi/root-ceo-marketing/target/queryHistoryTargetFromManager"

        //历史车绩效查询
        const val QUERY_HISTORY_VEHICLE_TARGET = "appapi/root-ceo-marketing/targetExpand/queryHistoryVehicleTarget"

        const val QUERY_MEMBER_CHANGE_INFO = "/appapi/root-ceo-marketing/target/queryMemberChangeInfo"

        //返利信息详情-普通
        const val QUERY_CART_ORDER_REBATE = "/appapi/root-ceo-order/orderRebate/queryCartOrderRebate"

        //返利信息详情
        const val QUERY_CART_ORDER_REBATE_NEW = "appapi/root-ceo-marketing/orderRebate/queryCartOrderRebate"

        /**
         * Uses cartApi under root-ceo-order. The two rebate entries above share the method
         * queryCartOrderRebate but split between root-ceo-order and root-ceo-marketing, and only
         * the order one has a leading slash.
         */
        const val QUERY_CART_TOTAL_AMOUNT = "/appapi/root-ceo-order/cartApi/queryCartTotalAmount"

        const val QUERY_CUSTOMER_OPEN_ACCOUNT_INFO = "/appapi/root-ceo-member/memberAccountApply/queryCustomerOpenAccountInfo"

        /**
         * This entry and QUERY_ESTIMATE_DETAIL nest saleEstimate under orderApi, giving two
         * controller segments.
         */
        const val QUERY_ESTIMATE_LIST = "/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateList"

        const val QUERY_ESTIMATE_DETAIL = "/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateDetail"

        //跟进记录
        const val QUERY_FOLLOW_UP_RECORD = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryFollowUpRecord"

        /**
         * Same exhibitionCustomerLeadAllocationApi controller as the follow-up record query above.
         */
        const val QUERY_CUSTOMER_LEAD_ALLOCATION_LIST = "/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryCustomerLeadAllocationList"

        /**
         * Begins /appapi/api/root-ceo-content, with an extra api segment that QUERY_DATE_SPLIT
         * also has; its method segment reads getInfoByContenId.
         */
        const val QUERY_CONTENT_ID = "/appapi/api/root-ceo-content/content/getInfoByContenId"

        const val QUERY_EX_DETAIL_LIST = "/appapi/root-ceo-order/order/queryExDetailList"

        //分割时间
        const val QUERY_DATE_SPLIT = "appapi/api/root-ceo-content/index/dateSplit"

        const val QUERY_ACT_RESERVE_INFO_BY_COMMODITY = "/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveInfoByNormalCommodity"

        /**
         * The only path under secKill, and one of the few constants whose name does not begin with
         * QUERY.
         */
        const val PRODUCT_DETAIL_UPDATE_RESERVE = "/appapi/root-ceo-commodity/secKill/updateReserve"

        //查询产品类别
        const val QUERY_ACT_EXHIBITION_SKU_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategoryList"

        const val QUERY_ACT_EXHIBITION_SKU_COUNT = "/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuCount"

        //查询执行商品信息
        const val QUERY_ACT_EXHIBITION_SKU_INFO_LIST = "/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategorySkuInfoList"

        /**
         * This entry and QUERY_ACT_REDUCTION_TAG_BY_RESERVE share the
         * actProductReductionActivityApi controller.
         */
        const val QUERY_ACT_PRODUCT_REDUCTION_INFO_BY_ACT_ID = "/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActProductReductionInfoByActId"

        const val QUERY_ACT_REDUCTION_TAG_BY_RESERVE = "/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActReductionTagByReserve"

        /**
         * Fourth categoryApi entry for exhibition SKUs, alongside the category list, count and
         * info list above.
         */
        const val QUERY_ACT_EXHIBITION_SKU_LIST = "/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuList"

        const val QUERY_MEMBER_ACT_DISPLAY_QUOTA = "/appapi/root-ceo-member/memberInfoQuery/queryMemberActDisplayQuota"

        //查询展示品
        const val QUERY_ACT_DISPLAY_CATEGORY = "appapi/root-ceo-commodity/categoryApi/queryActDisplayCategory"

        /**
         * Has no leading slash, matching QUERY_ACT_DISPLAY_CATEGORY just above.
         */
        const val QUERY_ACT_DISPLAY_SKU_INFO = "appapi/root-ceo-commodity/categoryApi/queryActDisplaySkuInfo"

        /**
         * The constant name and the method segment userTargetAchievementData do not match word for
         * word.
         */
        const val QUERY_ACCOUNTING_PERFORMANCE ="appapi/root-ceo-marketing/target/userTargetAchievementData"

        /**
         * Has no leading slash and is the only entry on actBarcodeCostApplyApi under
         * root-ceo-marketing.
         */
        const val QUERY_APPLY_INFO_DETAIL = "appapi/root-ceo-marketing/actBarcodeCostApplyApi/queryApplyInfoDetail"

        const val QUERY_AREA_INFO = "/appapi/root-ceo-customer/areaInfo/queryAreaInfo"

        /**
         * The method segment ends in List although the constant name ends in INFO.
         */
        const val QUERY_COMMON_PRODUCT_GROUP_INFO = "/appapi/root-ceo-commodity/skuInfoApi/queryCommonProductGroupList"

        const val QUERY_DELIVERY_ADDRESS = "/appapi/root-ceo-member/member/queryDeliveryAddress"

        /**
         * Uses memberGroupApplyApi with the method queryApplyList; the constant name leaves out
         * the Apply part.
         */
        const val QUERY_GROUP_LIST = "/appapi/root-ceo-member/memberGroupApplyApi/queryApplyList"

    }

}
