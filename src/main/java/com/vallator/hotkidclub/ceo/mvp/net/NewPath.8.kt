/*
 * Holds the relative endpoint paths that the networking layer joins to a base address, as
 * compile-time string constants with no logic and no state. Each value names a backend service
 * segment (root-ceo-member, root-ceo-order, root-ceo-commodity, root-ceo-customer,
 * root-ceo-marketing and others), then a controller and an action. Most paths start with a slash
 * and some do not. Under standard URL resolution, the two forms land in different places when the
 * base address has a path of its own. Nothing here calls anything, so no call order applies.
 */
package com.vallator.hotkidclub.ceo.mvp.net

// Endpoint path constants for member, customer, order, commodity and marketing queries.
interface NewPath {
    /**
     * Each value is a const val inside a companion, so it is a compile-time constant. That lets it
     * appear in annotation arguments, and it is inlined into every use site, so callers see an
     * edited value only after they are recompiled. Names run in ascending character order: for
     * example, ORGANIZATION_INFO sorts before OR_CUSTOMER because the underscore ranks above
     * letters. That order shows where a new entry belongs.
     */
    companion object {
        /**
         * Lives under skuSaleInventoryControl, the same controller as
         * QUERY_SKU_INVENTORY_CONTROL_BORROW_DETAIL, although the constant name points at member
         * company info.
         */
        const val QUERY_MEMBER_CHOICE_COMPANY_INFO = "/appapi/root-ceo-member/skuSaleInventoryControl/queryMemberChoiceCompanyInfo"
        /**
         * No leading slash. Against a base whose path is /x/, this resolves to /x/appapi/... while
         * a slashed path such as the next one resolves to /appapi/... at the host root, dropping
         * /x/. With a base path of just /, both forms end the same.
         */
        const val QUERY_MEMBER_EXPENSE_DETAIL = "appapi/root-ceo-member/memberSalaryDetail/queryMemberExpenseDetail"
        const val QUERY_MEMBER_GOLD_COIN_AMOUNT = "/appapi/root-ceo-order/queryMemberGoldCoinAmount"
        const val QUERY_MEMBER_GROUP_COMPANY_CHANNEL_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryMemberGroupCompanyChannelList"
        /**
         * Although it is named for member groups, the path belongs to the commodity service's
         * skuInfoApi, alongside QUERY_PRODUCT_GROUP_LIST.
         */
        const val QUERY_MEMBER_GROUP_INFO = "/appapi/root-ceo-commodity/skuInfoApi/queryMemberGroupInfo"
        /**
         * Served by memberAccountApply, the same controller as QUERY_REGION_BY_MEMBER_KEY and
         * REVIEW_MEMBER_ACCOUNT_APPLY.
         */
        const val QUERY_MEMBER_INFO_DETAIL = "/appapi/root-ceo-member/memberAccountApply/queryMemberInfoDetail"
        const val QUERY_MEMBER_INFO_LIST_BY_MEMBERKEY = "/appapi/root-ceo-member/memberInfoQuery/queryMemberInfoListByMemberKey"
        /**
         * Has an extra member segment before invoiceApi, as the member/addressApi paths further
         * down do; dropping that segment reaches a different endpoint.
         */
        const val QUERY_MEMBER_INVOICE_SWITCH = "/appapi/root-ceo-member/member/invoiceApi/queryMemberInvoiceSwitch"
        const val QUERY_MEMBER_MATERIAL_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryMemberMaterialList"
        const val QUERY_MEMBER_MENU = "/appapi/root-ceo-member/user/queryMemberMenu"
        const val QUERY_MEMBER_MENU_CONTROL_BY_MEMBERKEY = "/appapi/root-ceo-member/memberInfoQuery/queryMemberMenuControlByMemberKey"
        const val QUERY_MEMBER_MONTH_PERFORMANCE = "/appapi/root-ceo-marketing/saleTargetInfoApi/queryMemberMonthPerformance"
        /**
         * These three organization lookups differ only in the final action: getMemberOrganization,
         * queryMemberOrganizationInfo2ByMemberKey and queryMemberOrganizationInfoByMemberKey. The
         * 2 is part of the action name, not a version segment.
         */
        const val QUERY_MEMBER_ORGANIZATION_INFO = "/appapi/root-ceo-member/organization/getMemberOrganization"
        const val QUERY_MEMBER_ORGANIZATION_INFO_2_BY_MEMBER_KEY = "/appapi/root-ceo-member/organization/queryMemberOrganizationInfo2ByMemberKey"
        const val QUERY_MEMBER_ORGANIZATION_INFO_BY_MEMBERKEY = "/appapi/root-ceo-member/organization/queryMemberOrganizationInfoByMemberKey"
        const val QUERY_MEMBER_OR_CUSTOMER_BRAND_CHOICE = "/appapi/root-ceo-member/memberInfoQuery/queryMemberOrCustomerBrandChoice"
        /**
         * Ends in queryReviewUpdateApplyDetail, the same action as
         * QUERY_REVIEW_UPDATE_APPLY_DETAIL. However, it sits under the order service's
         * ceoOrderStatementApi rather than the member service, so the two are separate endpoints
         * and cannot be swapped.
         */
        const val QUERY_MEMBER_STATEMENT_REVIEW_DETAIL = "/appapi/root-ceo-order/ceoOrderStatementApi/queryReviewUpdateApplyDetail"
        const val QUERY_MEMBER_STRUCTURE = "/appapi/root-ceo-member/queryMemberStructure"
        /**
         * getMemberSubBranch here and getMemberBranch in QUERY_SUBORDINATE_ORGANIZATION_MEMBER are
         * distinct actions of the same organization controller.
         */
        const val QUERY_MEMBER_SUB_BRANCH = "/appapi/root-ceo-member/organization/getMemberSubBranch"
        const val QUERY_MEMBER_SYSTEM_REGION = "/appapi/root-ceo-member/memberInfoQuery/queryMemberBySystemRegion"
        const val QUERY_MEMBER_UPDATE_ACCOUNT_DETAIL = "/appapi/root-ceo-member/memberAccountUpdateApply/queryUpdateApplyDetail"
        const val QUERY_MEMBER_UPDATE_APPLY_REVIEW_INFO = "/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApplyReviewInfo"
        const val QUERY_MEMBER_UPDATE_APPROVED_LIST = "/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApprovedList"
        const val QUERY_MEMBER_VCARD = "/appapi/root-ceo-member/queryMemberVcard"
        const val QUERY_MONTH = "/appapi/root-ceo-order/orderApi/saleEstimate/queryMonth"
        const val QUERY_MY_BENEFITS = "/appapi/root-ceo-marketing/workbenchApi/myBenefits"
        /**
         * Has no leading slash, like the other contract path, QUERY_SIGNING_CONTRACT.
         */
        const val QUERY_MY_CONTRACT = "appapi/root-ceo-customer/contract/queryMyContract"
        const val QUERY_NEED_REVIEW_BY_GROUP_ID = "/appapi/root-ceo-customer/customerManage/getNeedReviewByGroupIdAndOrg"
        const val QUERY_NEW_BUSINESS_LIST = "/appapi/root-ceo-member/BusinessPeople/queryList"
        /**
         * Slashless, while its partner-member counterpart on the next line starts with a slash.
         * Under a base address that has a path, the two therefore reach different prefixes.
         */
        const val QUERY_NEW_TARGET_INFO = "appapi/root-ceo-marketing/target/queryNewTargetInfo"
        const val QUERY_NEW_TARGET_INFO_FOR_PARTNER_MEMBER = "/appapi/root-ceo-marketing/target/queryNewTargetInfoForPartnerMember"
        const val QUERY_NORMAL_CART_REDUCTION_DETAIL = "/appapi/root-ceo-order/cartApi/queryNormalCartReductionDetail"
        const val QUERY_NORMAL_ORDER_FULL_REDUCTION_DETAIL = "/appapi/root-ceo-order/order/queryNormalOrderFullReductionDetail"
        const val QUERY_NOTICE_INFO_BY_MEMBER_KEY = "/appapi/root-ceo-member/memberLeaveNotice/queryNoticeInfoByMemberKey"
        const val QUERY_NOT_ACT_DISPLAY_CATEGORY = "/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuCategory"
        const val QUERY_NOT_ACT_DISPLAY_SKU_INFO = "/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuInfoByCategory"
        const val QUERY_OPEN_ACCOUNT_SKU_LIST = "/appapi/root-ceo-commodity/skuCategory/queryOpenAccountSkuList"
        const val QUERY_OP_MEMBER_SUPERIOR_INFO = "/appapi/root-ceo-member/user/queryOpMemberSuperiorInfoList"
        const val QUERY_ORDER_DELIVERY_DAY = "/appapi/root-ceo-order/orderApi/queryOrderDeliveryDay"
        const val QUERY_ORDER_DETAIL_LIST = "/appapi/root-ceo-order/smallTargetApi/queryOrderDetailList"
        /**
         * queryOrganizationName2ByMemberKey here and queryOrganizationNameByMemberKey in
         * QUERY_ORGANIZATION_NAME differ only by the 2. QUERY_ORGANIZATION_INFO instead uses the
         * member/organizationFromAds action.
         */
        const val QUERY_ORGANIZATION_BY_MEMBERKEY_INFO = "/appapi/root-ceo-member/organization/queryOrganizationName2ByMemberKey"
        const val QUERY_ORGANIZATION_INFO = "/appapi/root-ceo-member/member/organizationFromAds"
        const val QUERY_ORGANIZATION_NAME = "/appapi/root-ceo-member/organization/queryOrganizationNameByMemberKey"
        const val QUERY_PARTNER_BY_AREA = "/appapi/root-ceo-member/user/queryPartnersByArea"
        const val QUERY_PARTNER_BY_BRANCH = "/appapi/root-ceo-member/user/queryPartnersByBranch"
        const val QUERY_PARTNER_INFO = "/appapi/root-ceo-member/businessPartner/queryCompanyPartnerInfo"
        const val QUERY_PARTNER_MEMBER_AND_CUSTOMER_INFO_COUNT = "/appapi/root-ceo-member/memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount"
        /**
         * Goes to root-ceo-customer's visitInfo controller rather than the member service, as do
         * the performance-ranking and subordinate-list paths.
         */
        const val QUERY_PARTNER_MEMBER_INFO = "/appapi/root-ceo-customer/visitInfo/queryPartnerMemberList"
        const val QUERY_PARTNER_MEMBER_SKU_INFO_LIST = "/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuInfoList"
        const val QUERY_PARTNER_MEMBER_SKU_LINE_LIST = "/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuLineList"
        const val QUERY_PARTNER_PERFORMANCE_RANKING = "/appapi/root-ceo-customer/visitInfo/cumulativePartnerPerformanceRanking"
        /**
         * The three partner terminal-order paths carry a v2 segment. QUERY_TERMINAL_ORDER_DETAIL
         * and QUERY_TERMINAL_ORDER_LIST further down share their final actions without it, so
         * using one in place of the other reaches a different endpoint.
         */
        const val QUERY_PARTNER_TERMINAL_ORDER_DETAIL = "/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderDetail"
        const val QUERY_PARTNER_TERMINAL_ORDER_LIST = "/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderList"
        const val QUERY_PARTNER_TERMINAL_ORDER_REVIEW = "/appapi/root-ceo-order/terminalOrderApi/v2/review"
        /**
         * The name is used as it stands; the path ends in querySubordinatePartners under
         * saleAfterApi.
         */
        const val QUERY_PARTNESR = "/appapi/root-ceo-order/saleAfterApi/querySubordinatePartners"
        const val QUERY_PAYER_POSITION_DICT_CONFIGRATION = "/appapi/root-ceo-customer/commonApi/queryPayerPositionDictConfigration"
        const val QUERY_PERFORMANCE_ALERT = "appapi/root-ceo-marketing/workbenchApi/performanceAlertQuery"
        const val QUERY_PERFORMANCE_RANKING = "/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRanking"
        const val QUERY_PERFORMANCE_RANK_NEW = "/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRankingNew"
        const val QUERY_PRE_COMMODITY_CART = "/appapi/root-ceo-order/queryPreCommodityCart"
        const val QUERY_PRE_ORDER_FULL_REDUCTION_DETAIL = "/appapi/root-ceo-order/order/queryPreOrderFullReductionDetail"
        const val QUERY_PRICE_BY_COMBINATION = "/appapi/root-ceo-order/actCombinationCart/queryPriceByActCombination"
        const val QUERY_PRODUCT_GROUP_LIST = "/appapi/root-ceo-commodity/skuInfoApi/queryProductGroupList"
        const val QUERY_PRODUCT_REDUCTION_INFO = "/appapi/root-ceo-commodity/actProductReductionActivityApi/queryPtActProductReductionInfo"
        const val QUERY_PT_BATCH_INFO = "appapi/root-ceo-commodity/commodityApi/queryPtBatchInfo"
        /**
         * Named as a query, but the action is rechargePaymentAccountSubmitToExamine, a submission
         * to the rechargeManagement controller.
         */
        const val QUERY_RECHARGE_PAYMENT_ACCOUNT_SUBMIT = "/appapi/root-ceo-customer/rechargeManagement/rechargePaymentAccountSubmitToExamine"
        const val QUERY_RECHARGE_PRE_PAYMENT_ENTERPRISE_INFO = "/appapi/root-ceo-customer/rechargeManagement/getRechargePrePaymentEnterpriseInfo"
        const val QUERY_RECOMMENDED_PARTNER_INFO = "/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerInfo"
        const val QUERY_RECOMMENDED_PARTNER_LIST = "/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerList"
        const val QUERY_REGION_BY_MEMBER_KEY = "/appapi/root-ceo-member/memberAccountApply/queryRegionByMemberKey"
        const val QUERY_REMOTE_INVENTORY_CHECK_INFO = "/appapi/root-ceo-customer/remoteInventoryCheck/queryRemoteInventoryCheckInfo"
        const val QUERY_REMOTE_SKU_BY_LINE_ID = "/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoByLineId"
        const val QUERY_REMOTE_SKU_CATEGORY_LIST = "/appapi/root-ceo-commodity/categoryApi/remoteSkuInvLineCategoryList"
        const val QUERY_REMOTE_SKU_SEARCH = "/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoSearch"
        const val QUERY_REPORT = "/appapi/root-ceo-commodity/reportApi/queryReport"
        const val QUERY_REVIEW_PAYMENT_ACCOUNT_RESULT = "/appapi/root-ceo-customer/rechargeManagement/reviewPaymentAccountExamineResult"
        const val QUERY_REVIEW_UPDATE_APPLY_DETAIL = "/appapi/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail"
        const val QUERY_SALE_BATCH_DETAIL = "appapi/root-ceo-order/saleAfterApi/querySaleBatchDetail"
        /**
         * Has an api segment after appapi and targets root-ceo-content, the same prefix as
         * QUESTIONNAIRE_POP_WINDOW_GET_WINDOW; unlike that path, it has no leading slash.
         */
        const val QUERY_SCHEDULE_CALENDAR = "appapi/api/root-ceo-content/index/scheduleCalendar"
        const val QUERY_SIGNING_CONTRACT = "appapi/root-ceo-customer/contract/querySigningContract"
        const val QUERY_SIGN_IN_SUBSIDY_INFO = "appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo"
        const val QUERY_SKU_COUNT = "/appapi/root-ceo-commodity/skuInvInfoApi/querySkuInvTotalCount"
        const val QUERY_SKU_INVENTORY_CONTROL_BORROW_DETAIL = "/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowDetail"
        const val QUERY_SKU_LIMIT_AREA_INFO = "appapi/root-ceo-commodity/actBuyApi/querySkuLimitAreaInfo"
        const val QUERY_SPECIFIED_SKU_INVENTORY_INFO = "/appapi/root-ceo-member/actExhibitionEvent/querySpecifiedSkuInventoryInfo"
        const val QUERY_SPU_INFO = "/appapi/root-ceo-commodity/categoryApi/querySpuInfo"
        const val QUERY_STATEMENT_PARTNER_MEMBER_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryStatementPartnerMemberList"
        /**
         * The constant name and the action differ: the path requests queryCompetitorBrandName.
         */
        const val QUERY_STREAM_KEYWORD_LIST = "/appapi/root-ceo-member/memberInfoQuery/queryCompetitorBrandName"
        const val QUERY_SUBORDINATE_LIST = "/appapi/root-ceo-customer/visitInfo/querySubordinateList"
        const val QUERY_SUBORDINATE_MEMBER_INFO = "/appapi/root-ceo-member/user/querySubordinateMemberInfo"
        const val QUERY_SUBORDINATE_ORGANIZATION_MEMBER = "/appapi/root-ceo-member/organization/getMemberBranch"
        const val QUERY_SUBSIDY_NOTICE_DESC = "appapi/root-ceo-marketing/companySubsidyApi/querySubsidyNoticeDesc"
        const val QUERY_SYSTEM_REGION_COVERAGE = "/appapi/root-ceo-member/member/addressApi/querySystemRegionCoverages"
        /**
         * Most target and targetExpand paths in this block lack a leading slash.
         * QUERY_TARGET_DATA_FOR_ORGANIZATION, QUERY_TARGET_DETAIL_FROM_MANAGER,
         * QUERY_TARGET_FROM_MANAGER and QUERY_TASTE_SUBSIDY_TARGET have one, so check each form
         * against the base address in use.
         */
        const val QUERY_TARGET_BY_LABEL = "appapi/root-ceo-marketing/target/queryTargetByLabel"
        const val QUERY_TARGET_COMPLETE_RECORDS = "appapi/root-ceo-marketing/target/queryTargetCompleteRecords"
        const val QUERY_TARGET_DATA = "appapi/root-ceo-marketing/targetExpand/queryTargetData"
        const val QUERY_TARGET_DATA_FOR_ORGANIZATION = "/appapi/root-ceo-marketing/targetExpand/queryTargetDataForOrganization"
        const val QUERY_TARGET_DETAIL_FROM_MANAGER = "/appapi/root-ceo-marketing/target/queryTargetDetailFromManager"
        /**
         * Ends at the bare action query, the shortest targetExpand path; the longer targetExpand
         * actions are separate endpoints.
         */
        const val QUERY_TARGET_EXPAND = "appapi/root-ceo-marketing/targetExpand/query"
        const val QUERY_TARGET_FROM_MANAGER = "/appapi/root-ceo-marketing/target/queryTargetFromManager"
        const val QUERY_TARGET_INFO_BY_TARGET_ID = "appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId"
        const val QUERY_TARGET_REBATE_DATA = "appapi/root-ceo-marketing/targetExpand/queryTargetRebateData"
        const val QUERY_TASK_HISTORY_TARGET = "appapi/root-ceo-marketing/targetExpand/queryHistoryTarget"
        const val QUERY_TASTE_SUBSIDY_TARGET = "/appapi/root-ceo-marketing/target/queryTasteSubsidyTarget"
        const val QUERY_TAST_INFO_BY_PT = "/appapi/root-ceo-commodity/commodityApi/queryTastPtInfoByPt"
        const val QUERY_TAST_PT_LIST_BYPT_INFO = "/appapi/root-ceo-commodity/commodityApi/queryTastPtListByPt"
        const val QUERY_TERMINAL_CUSTOMER_CLOSURE_LIST = "/appapi/root-ceo-customer/terminalCustomerApply/queryTerminalCustomerClosureList"
        const val QUERY_TERMINAL_ORDER_DETAIL = "/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderDetail"
        const val QUERY_TERMINAL_ORDER_LIST = "/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderList"
        const val QUERY_TERMINAL_ORDER_SKU_INFO = "/appapi/root-ceo-commodity/categoryApi/queryTerminalOrderSkuInfo"
        const val QUERY_TERMINAL_RETURN_ORDER = "/appapi/root-ceo-order/terminalOrderApi/queryTerminalReturnOrder"
        const val QUERY_UN_CHAIN_AREN_INFO = "/appapi/root-ceo-customer/distributionRange/queryUnChainAreaInfo"
        const val QUERY_USER_ACCOUNT_MANAGER_LIST = "/appapi/root-ceo-member/user/queryUserAccountManagerList"
        const val QUERY_USER_TARGET_LABEL = "appapi/root-ceo-marketing/target/queryUserTargetLabel"
        /**
         * The action segment is quereyWarehouseList, and the string is sent exactly as written.
         */
        const val QUERY_WAREHOUSE_LIST = "/appapi/root-ceo-member/memberAddress/quereyWarehouseList"
        const val QUERY_YD_ACT_COMBINATION = "/appapi/root-ceo-commodity/categoryApi/queryReserveActCombinationByCategory"
        const val QUERY_YEAR_MONTH_LIST = "/appapi/root-ceo-member/goodsRequire/queryYearMonthList"
        /**
         * The deepest path here: the content service, then order/questionnaire/hpPopWindow, before
         * the getWindow action.
         */
        const val QUESTIONNAIRE_POP_WINDOW_GET_WINDOW = "/appapi/api/root-ceo-content/order/questionnaire/hpPopWindow/getWindow"
        const val REAL_NAME_AUTHENTICATION = "appapi/root-ceo-member/authentication/saveOrUpdate"
        const val REAL_NAME_FORCE_CHECK_FLAG = "/appapi/root-ceo-member/memberInfoQuery/queryMemberRealNameAndContractForceCheck"
        /**
         * Uses the shorter /ceo/ prefix with no service segment, shared with REFRESH_COOKIES and
         * REFRESH_TOKEN, unlike the /appapi/root-ceo-... paths around it.
         */
        const val REASON_FOR_CANCEL = "/ceo/order/cancelReason"
        const val RECEIVE_REWARD = "appapi/root-ceo-member/memberClock/receiveReward"
        const val RECEIVE_TARGET_REWARDS = "appapi/root-ceo-marketing/targetExpand/receiveTargetRewards"
        const val RECHARGE_DETAIL_INFO = "/appapi/root-ceo-customer/rechargeManagement/rechargeDetailInfo"
        const val RECHARGE_DETAIL_LIST = "/appapi/root-ceo-customer/rechargeManagement/rechargeDetailList"
        /**
         * These two payment paths sit under /backend/root-ceo-centre/payApi rather than /appapi,
         * so they reach a different top-level prefix from every other entry.
         */
        const val RECHARGE_PAY = "/backend/root-ceo-centre/payApi/rechargePayEncrypt"
        const val RECHARGE_QUERY_BALANCE = "/backend/root-ceo-centre/payApi/rechargeQueryBalance"
        const val RECOGNIZE_ACCOUNTANT_PHOTO = "/appapi/root-ceo-order/ceoOrderStatementApi/recognizeAccountantPhoto"
        /**
         * Two separate token paths under /ceo: loginByToken here and oauth/token on the next line.
         */
        const val REFRESH_COOKIES = "/ceo/loginByToken"
        const val REFRESH_TOKEN = "/ceo/oauth/token"
        /**
         * The action begins with a capital R. URL paths are case-sensitive under standard URL
         * rules, so the case is kept exactly as written.
         */
        const val REMOTE_INVENTORY_CHECK_LIST = "/appapi/root-ceo-customer/remoteInventoryCheck/RemoteInventoryCheckList"
        /**
         * REMOVE_ADDRESS targets the member service's address API and REMOVE_CUSTOMER_ADDRESS
         * targets the customer service's; both end in remove, so only the service and controller
         * segments tell them apart.
         */
        const val REMOVE_ADDRESS = "/appapi/root-ceo-member/member/addressApi/remove"
        const val REMOVE_CUSTOMER_ADDRESS = "/appapi/root-ceo-customer/customer/addressApi/remove"
        const val REPEAT_CUSTOMER_PRODUCT_GROUP = "/appapi/root-ceo-customer/customerManage/repeatCustomerAddProductGroup"
        const val REPORT_DETAIL = "/appapi/root-ceo-commodity/reportApi/queryReportById"
        const val REPORT_EXCEPTION_LOGIN = "/appapi/root-ceo-member/userApi/reportExceptionLogin"
        const val REPORT_REMINDER = "/appapi/root-ceo-commodity/reportApi/reportReminder"
        /**
         * Named as a flag; the path asks the commodity service's actReserveActivityApi for
         * queryActReserveMonthFlag.
         */
        const val RESERVE_MONTH_FLAG = "/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveMonthFlag"
        /**
         * The last entry, and the one action under memberAccountApply that reviews an apply rather
         * than querying one.
         */
        const val REVIEW_MEMBER_ACCOUNT_APPLY = "/appapi/root-ceo-member/memberAccountApply/reviewMemberAccountApply"
    }
}
