/*
 * Holds the relative request paths that the app's network layer sends to its backend. They are
 * compile-time string constants in the companion object of an interface, so callers read them as
 * NewPath.NAME and need no instance. Nothing here builds a URL or sends a request; each value is
 * joined to a host or base URL elsewhere. Most paths start with /appapi/ and then a service
 * segment such as root-ceo-member, root-ceo-customer, root-ceo-order, root-ceo-commodity or
 * root-ceo-marketing. A smaller set start with /ceo/ or /backend/, and some have no leading slash.
 * The Chinese section comments group the constants loosely by business area, with a long ungrouped
 * tail at the end.
 */
package com.vallator.hotkidclub.ceo.mvp.net

/**
 * Endpoint path constants used for network requests.
 */
interface NewPath {
    /**
     * Each entry is a const val in a companion object, so Kotlin inlines it as a compile-time
     * constant wherever it is used. That lets it appear in annotation arguments, but a changed
     * value reaches calling code only after that code is recompiled. Every section shares this one
     * namespace, so each name must be unique across the whole object, even where the section
     * comments suggest separate groups. If these strings are resolved against a base URL under RFC
     * 3986 rules, a value with a leading slash replaces the base path, while one without a slash
     * is appended to the base's last directory.
     */
    companion object {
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
    }
}
