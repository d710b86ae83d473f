/*
 * Declares the HTTP endpoints that Retrofit turns into a client, each mapping one server path to a
 * call that sends a caller-built okhttp RequestBody, a query map or a full URL, and parses the
 * reply into a wrapper bean. Two calling styles coexist: suspend functions return the parsed bean
 * directly inside a coroutine and throw on HTTP or parse failure, while the others return an
 * RxJava3 Flowable that sends nothing until subscribed. Paths starting with a slash resolve from
 * the host root of the Retrofit base URL, whereas paths without one are appended to the base URL's
 * own path. The two forms reach the same address only when the base URL has no path of its own.
 * Query-map parameters carry @JvmSuppressWildcards so Retrofit sees a plain String value type
 * rather than a wildcard it cannot convert.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.mvp.base.BaseHttpResult
import com.vallator.hotkidclub.ceo.mvp.base.CPAuthBean
import com.vallator.hotkidclub.ceo.mvp.base.HKCCMessageBean
import com.vallator.hotkidclub.ceo.mvp.base.CheckRegisteredBean
import com.vallator.hotkidclub.ceo.mvp.base.AccountVIPData
import com.vallator.hotkidclub.ceo.mvp.base.AllLeaveNoticeBean
import com.vallator.hotkidclub.ceo.mvp.base.BankDetatilList
import com.vallator.hotkidclub.ceo.mvp.base.BeforeCheckUserPermissionBean
import com.vallator.hotkidclub.ceo.mvp.base.CheckMessageListBean
import com.vallator.hotkidclub.ceo.mvp.base.CpPartnerInfo
import com.vallator.hotkidclub.ceo.mvp.base.CustomerInfoList
import com.vallator.hotkidclub.ceo.mvp.base.DraftBean
import com.vallator.hotkidclub.ceo.mvp.base.EmployeeBean
import com.vallator.hotkidclub.ceo.mvp.base.EvaluateNoteBean
import com.vallator.hotkidclub.ceo.mvp.base.EvaluateSetting
import com.vallator.hotkidclub.ceo.mvp.base.GiftPriceBean
import com.vallator.hotkidclub.ceo.mvp.base.HKCCInitialData
import com.vallator.hotkidclub.ceo.mvp.base.IncentiveBean
import com.vallator.hotkidclub.ceo.mvp.base.LeaderBean
import com.vallator.hotkidclub.ceo.mvp.base.LeaderList
import com.vallator.hotkidclub.ceo.mvp.base.ResumeInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.TicketBean
import com.vallator.hotkidclub.ceo.mvp.base.TicketListNew
import com.vallator.hotkidclub.ceo.mvp.base.TicketType
import com.vallator.hotkidclub.ceo.mvp.base.TicketListBean
import com.vallator.hotkidclub.ceo.mvp.base.TrainCheckBean
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationGroup
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.bean.ActYDCombinationInfo
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.common.bean.CollectionListBean
import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean
import com.vallator.hotkidclub.ceo.common.bean.SystemRegion
import com.vallator.hotkidclub.ceo.common.bean.WelcomeListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.DisplayAmountInfo
import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionMarketingBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActivityReviewInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.cp.bean.AppointmentClassBean
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferAllTypeGoldCoin
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.CheckSkuInventoryControlBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.EvaluateBean
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.cp.bean.FollowUpRecord
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.HpExamIndexBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.LongGuideBdSalaryInfo
import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberChoiceCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.MemberExpenseDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberUpdateApprovedBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderPasswordBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.bean.OrderQuestionBean
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.PendingReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.cp.bean.RealNameForceCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.cp.bean.RoleTransformConfigBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleDataInfo
import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryInfoVos
import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowResponse
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerClosureDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalReturnOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.TimeSectionList
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.UploadResultBean
import com.vallator.hotkidclub.ceo.cp.bean.UserInfoWarehouse
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractUrlBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberGroupCompanyChannelBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContracts
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceTypeSwitchBean
import com.vallator.hotkidclub.ceo.mvp.bean.NormalCartReductionDetail
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressWithReceiptSealList
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvp.model.response.ReductionTagBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchKeywordMatchBean
import com.vallator.hotkidclub.ceo.mvp.model.response.TokenBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceZoneTotalMoneyBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReductionZoneBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.Add2ShipCarResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.AddressBeanResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.AgentGroupPersonalNextAllOrderListObjectResponse
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.AnalyticDataListResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.BatchAdd2ShipCarResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.BindingEmpBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CeoTeamInfoResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CeoTeamListResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CheckoutResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ClassifySecondaryPageResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CollectBillsResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ConfigServerResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CouponAvailableResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CouponListResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.HashMapResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.MemberInfoResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ObjectBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.OrderCancelResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ServerDataResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.StringResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.UnreadMessageCount
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.UserInfoMemberResult
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ActBuyDescBean
import com.vallator.hotkidclub.ceo.mvvm.network.ActDisplayQuotaBean
import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean
import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CompetitorBrandNameResponse
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerAddBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerOpenAccountInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayCustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.EnterpriseInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamHistoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExhibitionSkuCountBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean
import com.vallator.hotkidclub.ceo.mvvm.network.FirstOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.FiscalBean
import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryPopStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.MemberGroupApplyBean
import com.vallator.hotkidclub.ceo.mvvm.network.MenuClickBean
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAccumulatedPerformanceAchievementBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActCommoditiesByCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDisplayCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAdventBatchProductResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectApplyProductInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeCustomerDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentHistory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentStandard
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssignCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarMonthlyInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceClockBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendancePeriodInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationStatus
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberManagerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberTabInfo
import com.vallator.hotkidclub.ceo.mvvm.network.MemberBankCardBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessByIdInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsItemBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractStateBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractorResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCostType
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerByIdOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerTransactionItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDeliveryTemplateAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInvoiceList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsShowSalary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsSuccess
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLineList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalWindowBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberChannelDetailList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMyContract
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewWorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPersonalRankInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectProfitTimeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryGiftThreshold
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankType
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSalaryDirection
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkipFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkuCountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallInComeDetail
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallPostageInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSpuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStudyDataInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSysDateTimeBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoEditorBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWantCoin
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.RechargePay
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.SpecialAreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SuperiorDetailListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.WantReceiptSealBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkAssessmentBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean
import io.reactivex.rxjava3.core.Flowable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import com.vallator.hotkidclub.ceo.mvp.net.IResponse

/**
 * 服务器返回接口汇总
 * */
interface WantClubService {
    //修改客户上级资料
    @POST("/appapi/root-ceo-customer/customerManage/ChangeCustomerChainSystemInformation")
    suspend fun ChangeCustomerChainSystemInformation(@Body body: RequestBody): ObjectBooleanBean

    //B端员工注册登录
    @POST("/appapi/root-ceo-member/BusinessPeople/loginByMobileValidationCode")
    fun LoginMsgBusinessData(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //登录注册数据提交
    @POST("/appapi/root-ceo-member/userApi/registerOrLogin")
    fun LoginMsgData(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //我的优惠券列表请求
    @POST("/appapi/root-ceo-marketing/personal/list")
    fun MyCouponsList(@Body requestBody: RequestBody): Flowable<CouponListResult>

    //极光一键登录
    @POST("/appapi/root-ceo-member/userApi/oneKeyLogin")
    fun OneKey_Login(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //请求未读消息数
    @POST("/appapi/root-ceo-marketing/message/getUnreadMessageCenterNum")
    fun UnMsgCount(@Body requestBody: RequestBody): Flowable<UnreadMessageCount>

    //品牌活动库存打卡
    @POST("/appapi/root-ceo-member/actExhibitionEvent/actClock")
    suspend fun actBrandClock(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<BrandActInventoryReminderBean>

    //打卡
    @POST("/appapi/root-ceo-member/shoppingBDAct/actClock")
    suspend fun actClock(@Body requestBody: RequestBody): ObjectBooleanBean

    //陈列活动合伙人审核
    @POST("/appapi/root-ceo-customer/displayActivity/actDisplayPartnerReviewOp")
    suspend fun actDisplayPartnerReviewOp(@Body requestBody: RequestBody): ObjectAnyBean

    //展会活动列表
    @POST("/appapi/root-ceo-member/actExhibitionEvent/list")
    suspend fun actExhibitionEventList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<OfflineActBean>>

    //福利账户费用申请活动列表接口
    @POST("/appapi/root-ceo-member/actExhibitionMarketingCampaign/list")
    suspend fun actExhibitionMarketingList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActExhibitionMarketingBean>

    //福利账户费用申请-现场签到
    @POST("/appapi/root-ceo-member/actExhibitionMarketingCampaign/signIn")
    suspend fun actExhibitionMarketingSign(@Body requestBody: RequestBody): ObjectBooleanBean

    //长期促销活动打卡
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/actClock")
    suspend fun actLongClock(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<InventoryPopStatusBean>

    //添加SKU到活动购物车
    @POST("/appapi/root-ceo-order/actCombinationCart/addActCombinationCart")
    suspend fun addActCombinationCart(@Body requestBody: RequestBody): ObjectAnyBean

    //添加用户收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/add")
    fun addAddress(@Body requestBody: RequestBody): Flowable<AddressBeanResult>

    //添加批量售后申请
    @POST("appapi/root-ceo-order/saleAfterApi/addBatchSaleAfter")
    fun addBatchAfterSale(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    //添加公司付款截图信息
    @POST("/appapi/root-ceo-order/addCompanyPayImg")
    suspend fun addCompanyPayImg(@Body body: RequestBody): ObjectAnyBean

    //添加渠道合同
    @POST("/appapi/root-ceo-customer/contractCompanyApi/addContractCompanyContract")
    suspend fun addContractCompanyContract(@Body body: RequestBody): ObjectBaseBeanWithNull<ContractBean>

    //添加客户收货地址
    @POST("/appapi/root-ceo-customer/customer/addressApi/add")
    fun addCustomerAddress(@Body requestBody: RequestBody): Flowable<AddressBeanResult>

    //添加商品评价
    @POST("appapi/root-ceo-order/saleAfterApi/addEvaluation")
    suspend fun addEvaluate(@Body body: RequestBody): ObjectBooleanBean

    //添加商品到购物车
    @POST("/appapi/root-ceo-order/member/cartApi/add")
    fun addGood2Car(@Body requestBody: RequestBody): Flowable<Add2ShipCarResult>

    //添加发票
    @POST("/appapi/root-ceo-member/member/invoiceApi/add")
    suspend fun addInvoiceApi(@Body body: RequestBody): ObjectBaseBeanWithNull<Invoice>

    /**
     * Posts to the same invoiceApi/add path as addInvoiceApi, but as an Rx Flowable wrapped in
     * BaseIModel<Invoice> instead of a suspend call returning ObjectBaseBeanWithNull<Invoice>.
     * Each Invoice parse happens through a different wrapper type, so a change to the server's
     * response shape has to keep both wrappers decoding correctly. Otherwise one calling path
     * breaks while the other still works.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/add")
    fun addInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Invoice>>

    //添加售后申请
    @POST("/appapi/root-ceo-order/saleAfterApi/addSaleAfter")
    fun addSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 新增报价单
     * **/
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/addSaleEstimate")
    suspend fun addSaleEstimate(@Body requestBody: RequestBody): ObjectStringBean

    //添加报价单数据
    @POST("appapi/root-ceo-order/addSaleEstimateData")
    fun addSaleEstimateData(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //终端客户开单/或自助业务员自采（自己订单录入）下单
    @POST("/appapi/root-ceo-order/terminalOrderApi/addTerminalOrder")
    suspend fun addTerminalOrder(@Body requestBody: RequestBody): ObjectAnyBean

    //批量售后申请—订单列表
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchSaleAfterList")
    fun adventSaleAfterList(@Body body: RequestBody): Flowable<BaseIModel<AdventAfterSaleListBean>>

    /**affirmIncome 确认收入到账*/
    @POST("/appapi/root-ceo-member/member/affirmIncome")
    suspend fun affirmIncome(@Body body: RequestBody): ObjectBooleanBean

    //下级全部订单列表
    @POST("/ceo/b/order/getNextAllOrderList")
    fun agentGroupPersonalNextAllOrderListObjectResponse(@Body requestBody: RequestBody): Flowable<AgentGroupPersonalNextAllOrderListObjectResponse>

    //分析汇总列表
    @POST("/ceo/b/msg/all")
    fun analyticList(@Body requestBody: RequestBody): Flowable<AnalyticDataListResult>

    //申请明码活动成本
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/applyActBarcodeCost")
    suspend fun applyActBarcodeCost(@Body body: RequestBody): ObjectAnyBean

    //样品订单 申请样品订单
    @POST("/appapi/root-ceo-order/saveFreeSampleApply")
    fun applyFreeOrder(@Body requestBody: RequestBody): Flowable<ObjectBean>

    /**
     * 会员分组申请
     * **/
    @POST("/appapi/root-ceo-member/memberGroupApplyApi/applyGroup")
    suspend fun applyGroupInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MemberGroupApplyBean>

    /**applyReimbursementCost 费用计提申请*/
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/applyReimbursementCost")
    suspend fun applyReimbursementCost(@Body body: RequestBody): ObjectAnyBean

    //当前可用区域
    @POST("/appapi/root-ceo-order/areaApi/areaList")
    suspend fun areaList(@Body requestBody: RequestBody): ObjectRankAreaBean

    /**
     * 参与人员关联客户
     * **/
    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/associateCustomer")
    suspend fun associateCustomer(@Body body: RequestBody): ObjectIntBean

    /**auditSubsidyStatus 专项补贴申请审核*/
    @POST("appapi/root-ceo-marketing/companySubsidyApi/auditSubsidyStatus")
    suspend fun auditSubsidyStatus(@Body body: RequestBody): ObjectAnyBean

    /**auditTerminalCustomerClosure 终端客户关店审核**/
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/auditTerminalCustomerClosure")
    suspend fun auditTerminalCustomerClosure(@Body requestBody: RequestBody): ObjectBooleanBean

    //可用优惠券列表
    @POST("appapi/root-ceo-order/orderApi/placeAvaliableCouponList")
    fun availableCoupon(@Body requestBody: RequestBody): Flowable<CouponAvailableResult>


    /**
     * Suspend POST on the same order controller as checkGoldOrder and checkPlaceInfo, with a
     * leading slash so it resolves from the host root. The reply is an ObjectBooleanBean, so the
     * caller gets only a boolean outcome and no voucher data back. The request body's JSON is
     * built entirely by the caller, and this declaration enforces no field names.
     */
    @POST("/appapi/root-ceo-order/order/balancePaymentVoucherCallBack")
    suspend fun balancePaymentVoucherCallBack(@Body body: RequestBody): ObjectBooleanBean

    //批量添加购物车
    @POST("/appapi/root-ceo-order/member/cartApi/batchAdd")
    fun batchAddGood2Car(@Body requestBody: RequestBody): Flowable<BatchAdd2ShipCarResult>

    /**batchDownloadOrderStatement 订单对账单下载**/
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/batchDownloadOrderStatement")
    suspend fun batchDownloadOrderStatement(@Body requestBody: RequestBody): ObjectAnyBean

    /**batchDownloadRecord 订单对账单下载记录**/
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/batchDownloadRecord")
    suspend fun batchDownloadRecord(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BatchDownloadRecord>>

    /**批量移除免费单中的无效商品**/
    @POST("/appapi/root-ceo-order/batchRemoveFreeCartItem")
    suspend fun batchRemoveFreeCartItem(@Body requestBody: RequestBody): ObjectBooleanBean

    //微信绑定手机号
    @POST("/appapi/root-ceo-member/weixinApi/app/bind")
    fun bindWXAndMobileNumber(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //绑定员工ID
    @POST("/ceo/b/mail/empBinding")
    fun bindingEmp(@QueryMap map: Map<@JvmSuppressWildcards String, String?>): Flowable<BindingEmpBean>

    /**
     * 首页/我的/专区/直播页中间弹卡页打点
     * **/
    @POST("/appapi/api/root-ceo-content/hpSparkleScreen/buryPoint")
    fun buryPoint(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //打点上报
    @POST("/ceo/event/add")
    fun buryingPointResult(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>>

    //注销账号
    @GET("appapi/root-ceo-member/cancelAccount")
    suspend fun cancelAccount(@QueryMap params: Map<@JvmSuppressWildcards String, String>): ObjectBooleanBean

    // The same request for the Java screens, which subscribe to it (AboutActivity)
    @GET("appapi/root-ceo-member/cancelAccount")
    fun cancelAccount(@QueryMap params: HashMap<String, String>): Flowable<BaseIModel<Boolean>>

    //取消费用申请(专项费用 展示营销活动)
    @POST("/appapi/root-ceo-customer/displayActivity/cancelDisplayActivity")
    suspend fun cancelDisplayActivity(@Body body: RequestBody): ObjectAnyBean

    //取消报价单
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/cancel")
    suspend fun cancelEstimate(@Body requestBody: RequestBody): ObjectIntBean

    //样品订单 取消样品申请
    @POST("/appapi/root-ceo-order/cancelFreeSampleApply")
    fun cancelFreeOrderApply(@Body requestBody: RequestBody): Flowable<ObjectBean>

    //取消订单
    @POST("/appapi/root-ceo-order/orderApi/appCancel")
    fun cancelOrder(@Body requestBody: RequestBody): Flowable<OrderCancelResult>

    /**
     * 小组信息获取
     * **/
    @POST("/ceo/b/user/getCeoTeamInfo")
    fun ceoTeamInfo(@Body requestBody: RequestBody): Flowable<CeoTeamInfoResult>

    /**
     * 小组列表获取
     * **/
    @POST("/ceo/b/user/getCeoTeamList")
    fun ceoTeamList(@Body requestBody: RequestBody): Flowable<CeoTeamListResult>

    // 切换用户身份
    @POST("/appapi/root-ceo-member/member/changeIdentity")
    suspend fun changeIdentity(@Body requestBody: RequestBody): ObjectBooleanBean

    //API Host地址切换
    @GET
    fun changeServer(@Url url: String): Flowable<ServerDataResult>

    /**
     * Shares both the skuSaleInventoryControl controller and the
     * CheckSkuInventoryControlBorrowBean response type with checkSkuInventoryControlBorrowInfos
     * further down. Any field added to or renamed in that bean changes how both replies are
     * decoded. The two calls differ only in server path, so picking the wrong one still compiles
     * and parses but asks the server a different question.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppBorrowCheckInfo")
    suspend fun checkAppBorrowCheckInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CheckSkuInventoryControlBorrowBean>

    /**
     * Has no leading slash, so Retrofit appends actBarcodeCostApplyApi/checkApplySku to the base
     * URL's path instead of the host root. It is the only call in this controller group that
     * returns a list wrapper, ObjectBaseListBeanWithNull<ApplySkuBean>, rather than a single
     * object. The siblings applyActBarcodeCost, applyReimbursementCost and
     * checkReimbursementBefore use the same relative form and resolve under the same base path.
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkApplySku")
    suspend fun checkApplySku(@Body body: RequestBody): ObjectBaseListBeanWithNull<ApplySkuBean>

    //金币转账申请校验
    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/checkGoldCoinTransferApplyRecord")
    suspend fun checkCoinTransferStatus(@Body body: RequestBody): ObjectBooleanBean

    /**checkCustomerContactAndLicense 校验客户联系方式和其营业执照**/
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerContactAndLicense")
    suspend fun checkCustomerContactAndLicense(@Body requestBody: RequestBody): ObjectBooleanBean

    /**queryCompanyInfo 校验营业执照号与企业名称**/
    @POST("/appapi/root-ceo-customer/customerManage/queryCompanyInfo")
    suspend fun queryCompanyInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CompanyInfoBean>

    /**checkCustomerLicense 校验客户工商信息**/
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerLicense")
    suspend fun checkCustomerLicense(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    //检查设备号与会员信息
    @POST("/appapi/root-ceo-member/memberPay/checkDeviceNumberAndMemberKey")
    fun checkDeviceNumberAndMemberKey(@Body requestBody: RequestBody): Flowable<ObjectBean>

    //校验报价单
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/checkSaleEstimate")
    suspend fun checkEstimate(@Body requestBody: RequestBody): ObjectIntBean

    /**
     * Rx call whose payload type is Any, so the Flowable's subscriber learns only what
     * BaseIModel's wrapper fields report and receives no typed data. The path is relative, so it
     * resolves under the base URL's path like the other orderApi calls written without a slash.
     * The leading-slash orderApi calls, such as checkoutOrder, resolve from the host root instead.
     */
    @POST("appapi/root-ceo-order/orderApi/checkFirstOrderMemberKeyNoticeToSFA")
    fun checkFirstOrderMemberKeyNoticeToSFA(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //判断客户是否有金币订单
    @POST("/appapi/root-ceo-order/order/checkGoldOrder")
    suspend fun checkGoldOrder(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Int>

    /**checkLoginDevice 登录设备校验**/
    @POST("/appapi/root-ceo-member/userApi/checkLoginDevice")
    suspend fun checkLoginDevice(@Body body: RequestBody): ObjectBaseBeanWithNull<LoginDevice>

    //checkMemberAccountApply 校验会员信息
    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberAccountApply")
    suspend fun checkMemberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean>

    /**
     * Uses the memberAccountApply controller and the PartnerCompanyInfoBean response type, both
     * shared with checkMemberAccountApply just above. A caller can switch between the two checks
     * without changing its result handling. Any change to PartnerCompanyInfoBean affects how both
     * replies are decoded.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberBusinessLicense")
    suspend fun checkMemberBusinessLicense(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean>

    /**
     * Lives on the same member invoiceApi controller as addInvoiceApi and addInvoice_. It returns
     * ObjectAnyBean, so the data part of the reply is untyped. Callers have to inspect or cast it
     * themselves, and the compiler cannot catch a mismatch with the server's shape.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/checkMemberInvoiceInfo")
    suspend fun checkMemberInvoiceInfo(@Body requestBody: RequestBody): ObjectAnyBean

    //签署合同提醒
    @POST("/appapi/root-ceo-customer/rechargeManagement/checkMemberSignedFlag")
    suspend fun checkMemberSignedFlag(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * One of the few order checks exposed as an Rx Flowable instead of a suspend function. Its
     * BaseIModel<OrderPasswordBean> reply is delivered only once the caller subscribes, and an
     * error surfaces through the Flowable's error channel rather than as a thrown exception. Code
     * that combines it with the suspend checks, such as checkPlaceInfo, has to bridge the two
     * styles.
     */
    @POST("/appapi/root-ceo-order/order/checkOrderPassword")
    fun checkOrderPassword(@Body body: RequestBody): Flowable<BaseIModel<OrderPasswordBean>>

    /**
     * Suspend call on the same order controller as checkGoldOrder. It decodes into
     * ObjectBaseBeanWithNull<OrderPlaceCheckInfo>, whose type name marks the data part as possibly
     * absent. Callers should handle a null payload even when the request itself succeeds.
     */
    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    suspend fun checkPlaceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<OrderPlaceCheckInfo>

    /**checkReimbursementBefore 报销前校验**/
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkReimbursementBefore")
    suspend fun checkReimbursementBefore(@Body body: RequestBody): ObjectStringBean

    /**
     * The Kotlin name and the server path differ: callers use checkSaleAfterCount, while the
     * request goes to saleAfterApi/checkSaleAfterStatus. The reply's payload is decoded as an Int
     * inside BaseIModel. A search for either name alone will miss the other end.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/checkSaleAfterStatus")
    fun checkSaleAfterCount(@Body body: RequestBody): Flowable<BaseIModel<Int>>

    /**
     * checkSkuInventoryControlBorrowInfos 检查sku库存管控借调信息
     * **/
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/checkSkuInventoryControlBorrowInfos")
    suspend fun checkSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CheckSkuInventoryControlBorrowBean>

    /**
     * 验证短信验证码
     * **/
    @POST("/appapi/root-ceo-member/member/checkSmsCodeForSalary")
    suspend fun checkSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 校验目标值设定
     * **/
    @GET("appapi/root-ceo-marketing/targetSetting/checkTargetSetting")
    suspend fun checkTargetSetting(@QueryMap map: Map<@JvmSuppressWildcards String, String>): ObjectBooleanBean

    /**
     * 提现前校验账户余额及交易密码
     * **/
    @POST("/appapi/root-ceo-member/transactionPassword/checkTransactionPwdStatus")
    suspend fun checkTransactionPwdStatus(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountBalanceInfo>

    /**
     * Suspend POST whose only result is the boolean in ObjectBooleanBean. Whatever the server
     * checks is decided by the caller-built body, and the declaration fixes only the path under
     * the verificationCode controller. No other call in this interface touches that controller.
     */
    @POST("/appapi/root-ceo-member/verificationCode/checkVerificationCode")
    suspend fun checkVerificationCode(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Rx call on the orderApi controller, written with a leading slash, whereas availableCoupon on
     * the same controller has none. With a base URL that carries a path segment, the two would
     * therefore resolve to different prefixes. The parsed CheckoutResult reaches subscribers
     * through the returned Flowable.
     */
    @POST("/appapi/root-ceo-order/orderApi/checkout")
    fun checkoutOrder(@Body requestBody: RequestBody): Flowable<CheckoutResult>

    /**
     * 账户变更 配送地址切换
     */
    @POST("/appapi/root-ceo-member/member/choiceDeliveryAddress")
    fun choiceDeliveryAddress(@Body requestBody: RequestBody): Flowable<UserInfoMemberResult>

    //二级类目的列表获取
    @POST("/ceo/product/category/list")
    fun classifySecondaryPage(@Body requestBody: RequestBody): Flowable<ClassifySecondaryPageResult>

    //库存盘点 清除盘点快照
    @POST("/appapi/root-ceo-customer/inventoryCheck/clearSnapshotInfo")
    suspend fun clearInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    //客户管理 清除快照信息
    @POST("/appapi/root-ceo-customer/customerManage/clearSnapshotInfo")
    suspend fun clearSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * 报名/取消报名直播课程
     **/
    @POST("/appapi/api/root-ceo-content/hpCourse/appointmentClassSign")
    suspend fun clickClassLive(@Body body: RequestBody): ObjectBaseBeanWithNull<AppointmentClassBean>

    /**
     * The Kotlin name and the server path differ: the method is closeBatchSaleAfter, but the path
     * is saleAfterApi/batchCloseSaleAfter. It pairs with addBatchAfterSale and adventSaleAfterList
     * in the batch after-sale flow. addBatchAfterSale's path has no leading slash while this one
     * has one, so with a base URL that has a path they resolve under different prefixes.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/batchCloseSaleAfter")
    fun closeBatchSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    /**
     * closeContract 关闭合同
     */
    @POST("/appapi/root-ceo-customer/contract/closeContract")
    suspend fun closeContract(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * Single-request counterpart of closeBatchSaleAfter on the same saleAfterApi controller. It
     * returns BaseIModel<Any>, so callers can read only the wrapper's own fields and get no typed
     * close result.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/closeSaleAfter")
    fun closeSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //计算购物车满减后的返回结果
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDiscount")
    fun collectBills(@Body requestBody: RequestBody): Flowable<CollectBillsResult>

    //收藏商品
    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodity")
    fun collectionCommodity(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>>

    //收藏商品列表
    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodityList")
    fun collectionList(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>>

    /**
     * Relative path under the commodity complaints controller, appended to the base URL's path
     * rather than resolved from the host root. The method name and the server path share no word,
     * so a search for commitComplaints finds only the annotation and not the method.
     */
    @POST("appapi/root-ceo-commodity/complaints/commitComplaints")
    suspend fun commitFleeComplaints(@Body body: RequestBody): ObjectBooleanBean

    //提交满赠变更
    @POST("/appapi/root-ceo-marketing/fullUpdGifr")
    fun commitGiftChange(@Body body: RequestBody): Flowable<StringResult>

    //垫销账户预警(垫销产品增补申请)
    @POST("appapi/root-ceo-marketing/workbenchApi/commitPerformanceAlert")
    suspend fun commitPerformanceAlert(@Body body: RequestBody): ObjectAnyBean

    //绑定商品与活动
    @POST("/appapi/root-ceo-order/member/cartApi/updateCartActivity")
    fun commitProductActivityId(@Body body: RequestBody): Flowable<HashMapResult>

    //API Host地址获取
    @GET
    fun configServer(@Url url: String): Flowable<ConfigServerResult>

    /**
     * Relative path memberClock/userCheck, resolved under the base URL's path. The reply is
     * ObjectAnyBean, leaving the data part untyped for the caller to interpret. The method name
     * and the path share no word, so only the annotation links confirmAttendance to userCheck.
     */
    @POST("appapi/root-ceo-member/memberClock/userCheck")
    suspend fun confirmAttendance(@Body body: RequestBody): ObjectAnyBean

    /**离职提醒   confirmRead**/
    @POST("/appapi/root-ceo-member/memberLeaveNotice/confirmRead")
    suspend fun confirmRead(@Body requestBody: RequestBody): ObjectBooleanBean



    /**
     * 统计推广门店数量
     */
    @POST("/ceo/b/user/countStoreSpread")
    fun countSpreadStore(@Body requestBody: RequestBody): Flowable<IResponse.CountSpreadStoreResult>

    /**
     * 购物车优惠券列表
     */
    @POST("/appapi/root-ceo-order/member/cartApi/cartCouponList")
    fun couponList(@Body body: RequestBody): Flowable<BaseIModel<CouponList>>

    /**
     * 会员优惠券奖励
     */
    @POST("/ceo/coupon/club/reward")
    fun couponReward(@Body body: RequestBody): Flowable<IResponse.MemberCouponRewardResult>

    //------------------- 收货地址 -------【暂时继续使用 API 请求】 ---------------------------
    @POST("/appapi/root-ceo-member/member/addressApi/remove")
    fun deleteAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    //===================================================================================
    //------------------- 【数据库】11 客户仓接口 ---------------------------
    //===================================================================================

    /**
     * 【数据库】11.1 CEO删除客户仓
     */
    @POST("/appapi/root-ceo-customer/customerWarehouse/deleteWarehouse")
    suspend fun delCustomerWarehouse(@Body requestBody: RequestBody): ObjectBooleanBean


    /**
     * 1-23   从免费购物车删除子项
     */
    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    fun delNTrailCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CartItemList>>>

    /**
     * 【数据库】14.2 移除免费购物车子项
     */
    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    suspend fun delTrailCarItem(@Body requestBody: RequestBody): ObjectDelFreeCarBean

    /**
     * 清空拼团活动购物车
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/deleteActCombinationCart")
    fun deleteActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    //===================================================================================
    //------------------- 【数据库】17 客户接口 ---------------------------
    //===================================================================================

    /**
     * 【数据库】17.8 CEO删除单个客户
     */
    @POST("/appapi/root-ceo-customer/customerManage/deleteCustomer")
    suspend fun deleteCustomer(@Body requestBody: RequestBody): ObjectBooleanBean

    //------------------- 【数据库】17.17 删除客户地址 ------------------------------
    @POST("/appapi/root-ceo-customer/customer/addressApi/remove")
    fun deleteCustomerAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>


    //------------------- 【数据库】44.4 删除礼品赠送免费购物车 ------------------------------
    @GET("/appapi/root-ceo-order/gift/deleteGiftCart")
    suspend fun deleteGiftCart(@QueryMap map: MutableMap<String, String>): ObjectBooleanBean


    /**
     * 删除发票
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    fun deleteInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //------------------- 【数据库】51.9 采购草稿单删除 ------------------------------
    @POST("/appapi/root-ceo-member/memberAccountApply/deleteDraft")
    suspend fun deleteMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean


    //------------------- 【数据库】57.5 删除订单 ------------------------------
    @POST("/appapi/root-ceo-order/orderApi/deleteOrder")
    fun deleteOrder(@Body requestBody: RequestBody): Flowable<IResponse.OrderDeleteResult>

    //------------------- 【数据库】61.5 删除发票 ------------------------------
    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    suspend fun deleteSmallInvoice(@Body body: RequestBody): ObjectAnyBean

    /**
     * 【数据库】100.9 美妆评价上传图片
     */
    @POST("/appapi/root-ceo-order/directlyOrderApi/directlyOrderImageUpload")
    fun directlyOrderImageUpload(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>>

    /**
     * 【数据库】106.1 获取订单明细单
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/downloadOrderStatement")
    suspend fun downloadOrderStatement(@Body body: RequestBody): ObjectStringBean

    /**
     * 【数据库】56.11 编辑员工取消签到记录
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/edit")
    suspend fun employeeAttendanceEdit(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Boolean>

    /**
     * 【数据库】56.9 员工取消签到记录列表
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/list")
    suspend fun employeeAttendanceList(@Body requestBody: RequestBody): ObjectBaseBean<CommonBeanList<AttendanceManagerBean>>

    /**
     * 大区经理评价员工
     */
    @POST("/appapi/root-ceo-member/user/evaluate")
    suspend fun evaluateManager(@Body requestBody: RequestBody): ObjectAnyBean

    //===================================================================================
    //------------------- 【数据库】70 营销活动接口 ---------------------------
    //===================================================================================

    /**
     * 【数据库】70.1 兑换券码
     */
    @POST("/appapi/root-ceo-marketing/redemption/exchangeCode")
    fun exchangeCouponCode(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    /**
     * 1-43 是否弹窗反馈开关 Boolean
     */
    @GET("appapi/root-ceo-member/memberFeedBack/feedbackPopupConfig")
    suspend fun feedbackPopupConfig(): ObjectBooleanBean

    /**
     * 1-42 用户信息反馈
     */
    @GET("appapi/root-ceo-member/memberFeedBack/feedbackReminder")
    suspend fun feedbackReminder(@QueryMap params: MutableMap<String, String>): ObjectBooleanBean

    /**
     * 1-41 评价
     */
    @POST("appapi/root-ceo-member/memberFeedBack/feedbackReplyScore")
    suspend fun feedbackReplyScope(@Body requestBody: RequestBody): ObjectBooleanBean

    //------------------- 【数据库】1-39 提交反馈 ----------------------------
    @POST("/appapi/root-ceo-member/memberFeedBack/submit")
    suspend fun feedbackSubmit(@Body body: RequestBody): ObjectAnyBean

    /**
     * 1-44 用户反馈上限提醒 Boolean
     */
    @POST("appapi/root-ceo-member/memberFeedBack/feedbackUpperLimitNotification")
    suspend fun feedbackUpperLimitNotification(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Posts to the course "finish" endpoint under the same hpCourse prefix used by getClassInfo
     * and getClassInfoStart, with the caller supplying the whole body. The reply is parsed only as
     * the plain BaseBean wrapper, so callers get no typed payload and can read only what BaseBean
     * itself exposes. Because the method is suspend, it has to be called from a coroutine. An HTTP
     * error status comes back as a thrown exception rather than as a BaseBean, so the caller's
     * try/catch must cover it.
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/finish")
    suspend fun finishClass(@Body requestBody: RequestBody): BaseBean

    /**
     * 【数据库】84.10 通过满减分区id查询分区信息
     */
    @POST("/appapi/root-ceo-commodity/fullReduce/fullReduceByReductionId")
    fun fullReduceZoneList(@Body body: RequestBody): Flowable<BaseIModel<FullReductionZoneBean>>

    /**
     * 【数据库】84.9 已凑 【满减】 金额
     */
    @POST("/appapi/root-ceo-marketing/fullReduceTip")
    fun fullReduceZoneTotalMoney(@Body body: RequestBody): Flowable<BaseIModel<FullReduceZoneTotalMoneyBean>>

    //===================================================================================
    //------------------- 【数据库】114 审计中心接口 ---------------------------
    //===================================================================================
    /**
     * 获取订单列表
     */
    @POST("/appapi/root-ceo-order/order/small/queryOrderList")
    fun geManagerOrderList(@Body requestBody: RequestBody): Flowable<IResponse.OrderListResult>


    /**
     * 客户累积业绩达成
     */
    @GET("/appapi/root-ceo-customer/visitInfo/accumulatedPerformanceAchievement")
    suspend fun getAccumulatedPerformanceAchievement(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ObjectAccumulatedPerformanceAchievementBean>

    /**
     * 建议零售价申请列表
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostApplyList")
    suspend fun getActBarcodeCostApplyList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>>

    /**
     * 建议零售价sku下拉
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostSku")
    suspend fun getActBarcodeCostSku(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreCustomerSku>

    /**
     * 建议零售价申请类型列表
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostType")
    suspend fun getActBarcodeCostType(@Body body: RequestBody): ObjectBaseListBeanWithNull<BarcodeConstTypeBean>

    /**
     * 1-4 活动说明
     */
    @POST("/appapi/root-ceo-marketing/actBuyApi/getActBuyDesc")
    suspend fun getActBuyDesc(@Body body: RequestBody): ObjectBaseBean<ActBuyDescBean>

    /**
     * 1-19 活动页-分类/品牌的列表
     */
    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplayCategory")
    suspend fun getActCategoryList(@Body body: RequestBody): ObjectActDisplayCategoryBeanData

    /**
     * 【数据库】16.2 支付宝支付
     */
    @POST("/ceo/pay/order/pay")
    fun getAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.Ali>

    /**
     * 会员等级列表
     */
    @POST("/appapi/root-ceo-marketing/level/levelList")
    fun getAllLevel(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllLevelResult>

    /**
     * 会员权益列表
     */
    @POST("/appapi/root-ceo-marketing/level/rightlist")
    fun getAllRights(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllRightsResult>

    /**
     * 库存公共池列表
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppInventoryCommonPoolList")
    suspend fun getAppInventoryCommonPoolList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CommonPoolBorrowBean>>

    /**
     * 查询历史考核业绩
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/queryNewPerformance")
    fun getAssessmentHistory(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentHistory>

    /**
     * 获取考核说明
     */
    @POST("/appapi/api/root-ceo-content/storeContent/getAssessmentSpecification")
    fun getAssessmentSpecification(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentSpecification>

    /**
     * 获取可分配的客户列表
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getCustomerList")
    suspend fun getAssignCustomerList(@Body requestBody: RequestBody): ObjectAssignCustomerInfo

    /**
     * 考勤日历
     */
    @POST("/appapi/root-ceo-member/memberClock/calendar")
    suspend fun getAttendanceCalendarInfo(@Body body: RequestBody): ObjectAttendanceCalendarBean

    /**
     * 打卡及请假明细
     */
    @POST("/appapi/root-ceo-member/memberClock/clockAndLeaveDetails")
    suspend fun getAttendanceDetailInfo(@Body body: RequestBody): ObjectAttendanceDetailBean

    /**
     * 获取授权信息
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationInfo")
    suspend fun getAuthorizationInfo(@Body requestBody: RequestBody): ObjectAuthorizationInfo

    /**
     * 获取授权状态
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationStatus")
    suspend fun getAuthorizationStatus(@Body requestBody: RequestBody): ObjectAuthorizationStatus


    //===================================================================================
    //------------------- 【 B 端】10.1 订单支付记录接口 ---------------------------
    //===================================================================================
    /**
     * 【B端】16.2 支付宝支付
     */
    @POST("/ceo/b/order/payForApp")
    fun getBAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.Ali>


    /**
     * 【B端】97.1 获取B端申请加入分类列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    fun getBClassify(@Body requestBody: RequestBody): Flowable<IResponse.BClassifyResult>


    /**
     * 【B端】 10.2 查询是否完成支付及支付详情
     */
    @POST("/ceo/b/user/completePaymentForApp")
    fun getBPayCompleteResult(@Body requestBody: RequestBody): Flowable<IResponse.BPaymentCompleteResult>

    /**
     * 【B端】16.1 微信支付
     */
    @POST("/ceo/b/order/payForApp")
    fun getBWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.WeChat>

    /**
     * 客户预充值余额详情
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getBalanceInfo")
    suspend fun getBalanceInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PreRechargeManagerBean>

    /**
     * 客户保存时信息回显
     */
    @POST("/appapi/root-ceo-customer/businessManagement/showSaveInfo")
    suspend fun getBusinessByIdInfo(@Body requestBody: RequestBody): ObjectBusinessByIdInfo


    /**
     * 查询客户拜访信息
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getInfo")
    suspend fun getBusinessInfo(@Body requestBody: RequestBody): ObjectBusinessInfo

    /**
     * 【数据库】25.1 获取活动满减赠信息
     */
    @POST("/appapi/root-ceo-commodity/queryActivityCommodityListByPtKeyAndRepeat")
    fun getBuyAndSendActivityGiftByPtkeyResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftByPtkeyResult>

    /**
     * 【数据库】26.1 选择赠品
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductById")
    fun getBuyAndSendActivityGiftResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftResult>

    /**
     * 【数据库】26.11 已凑【买赠】金额查询
     */
    @POST("/appapi/root-ceo-marketing/subtotalTips")
    fun getBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivitySubtotalResult>

    /**
     * 【数据库】26.2 赠品专区列表
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    fun getBuyAndSendActivityZonesResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityZonesResult>

    /**
     * 获取文章内容
     */
    @POST("/appapi/api/root-ceo-content/storeContent/get")
    fun getByCategoryIdContentData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ChildContentBean>>>

    /**
     * 获取榜样信息界面信息
     */
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInfoByHeroesType")
    suspend fun getByHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo

    /**
     * 【数据库】21.3 查询日期下拉选框
     */
    @POST("appapi/api/root-ceo-content/hpCourse/calendarIndex")
    suspend fun getCalendarIndex(@Body body: RequestBody): ObjectBaseListBeanWithNull<CalendarBean>

    /**
     * 【数据库】21.4 查询某个日期的课程信息  getCalendarInfo
     */
    @POST("appapi/api/root-ceo-content/hpCourse/calendar/getInfo")
    suspend fun getCalendarInfo(@Body requestBody: RequestBody): ObjectBaseBean<CalendarDetailBean>

    /**
     * 【数据库】21.2 查询今日课程信息
     */
    @POST("appapi/api/root-ceo-content/index/scheduleDataInfo")
    suspend fun getCalendarTopInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ScheduleDataInfo>

    /**
     * 【数据库】15.8 超时支付取消的订单的订单信息获取接口
     */
    @POST("/appapi/root-ceo-marketing/lotteryCancelOrderReminder")
    fun getCancelOrderReminder(@Body body: RequestBody): Flowable<IResponse.CancelOrderBeanResult>


    /**
     * 【数据库】5.1 订单取消原因
     */
    @GET("/ceo/order/cancelReason")
    fun getCancelReason(): Flowable<IResponse.CancelReasonResult>

    //------------------- 【数据库】 18. 首页车信息获取接口 ---------------------------------
    @POST("/appapi/root-ceo-order/getCeoFreeCartItemCounts")
    fun getCarCount(@Body requestBody: RequestBody): Flowable<BaseIModel<Int>>

    /**
     * 【数据库】1-22 分类/品牌的列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    suspend fun getCategoryClassify(@Body requestBody: RequestBody): ObjectCategoryBeanData

    /**
     * 获取文章分类列表(二级分类）
     */
    @POST("/appapi/api/root-ceo-content/storeContent/category/getSecond")
    fun getCategoryOrManualData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<OneCategoryBean>>>

    /**
     *  获取商品二级分类下 SKU 列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/querySkuListByCatKey")
    fun getCategorySkuList(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CategorySkuBean>>>

    /**
     * 1-23 分类商品列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    fun getCclassify(@Body requestBody: RequestBody): Flowable<IResponse.CClassifyResult>



    /**
     * 【B端】60.1 如果是修改提交的单据编号+区域，如果是新建传店铺ID+区域
     * 以方便查询店铺当前所属的区域
     */
    @POST("/ceo/b/user/getCeoAreaInfo")
    fun getCeoAreaInfo(@Body requestBody: RequestBody): Flowable<IResponse.CeoAreaInfoResult>
    //点击去凑单
    /**
     * 1-25 免费购物车数据查询
     */
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    suspend fun getCeoFreeCartItem(@Body body: RequestBody):ObjectFreeCartItem

    //------------------- 【数据库】 取 免费购物车列表数据 ---------------------------------
    @POST("/appapi/root-ceo-order/getCeoFreeCartInfo")
    fun getCeoFreeCartItemCounts(@Body body: RequestBody): Flowable<BaseIModel<SmallShopCarExchangeBean>>

    /**
     * 【数据库】84.21 排除了已满减赠的满减列表
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartReductionActInfo")
    fun getCeoFreeCartReductionActInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ReductionRuleBean>>>

    /**
     * 【数据库】115.2 获取CEO会员信息接口
     */
    @POST("/appapi/root-ceo-marketing/level/info")
    fun getCeoInfo(@Body body: RequestBody): Flowable<IResponse.CeoLevelInoResult>

    /**
     * 1-28 获取门店剩余的可合作时间轴和飞天时间轴
     */
    @POST("/appapi/root-ceo-member/member/getChargeOutTimes")
    suspend fun getChargeOutTimes(@Body body: RequestBody): ObjectProfitTimeInfo

    /**
     * 【数据库】 包含百万利润 【查询课程详情】
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    suspend fun getClassInfo(@Body requestBody: RequestBody): ObjectCourseBean

    /**
     * 【数据库】 查询课程详情
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    fun getClassInfoStart(@Body requestBody: RequestBody): Flowable<BaseIModel<CourseBean>>

    /**
     * 1-22 分类/品牌的列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    fun getClassify(@Body requestBody: RequestBody): Flowable<IResponse.ClassifyResult>

    /**
     * 1-24 活动页-分类商品列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actZoneCommodityByCategory")
    suspend fun getClassifyZoneList(@Body body: RequestBody): ObjectActCommoditiesByCategory

    /**
     * 1-21 分类商品列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actCommoditiesByCategory")
    suspend fun getCommoditiesCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory

    /**
     * 客户维度查询竞品信息
     */
    @GET("/appapi/root-ceo-customer/customerManage/getCompetitiveInfo")
    suspend fun getCompetitiveInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseListBeanWithNull<String>

    /**
     * 【数据库】169.1 查询是否可以购买活动
     */
    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    fun getConfigByName(@Body body: RequestBody): Flowable<BaseIModel<String>>

    /**
     * 【数据库】查询导购话术跳转名称
     */
    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    suspend fun getConfigByName2(@Body body: RequestBody): ObjectStringBean

    /**
     * 获取合同步骤
     */
    @GET("/appapi/root-ceo-commodity/commonApi/getConfigure")
    suspend fun getConfigure(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ObjectConfigureBean>

    //------------------- 【数据库】54.2 合同详情查询接口 ------------------------------
    @POST("appapi/root-ceo-customer/contract/queryContractDetail")
    suspend fun getContractDetail(@Body body: RequestBody): ObjectContractDetailBeanResponse

    //-------------------- 【数据库】 优惠券前置的banner和列表数据 ------------------------------
    @POST("/appapi/root-ceo-marketing/center/retailCouponCentreList")
    fun getCouponsAndBanner(@Body requestBody: RequestBody): Flowable<IResponse.CouponListResult>

    /**
     * 【数据库】8.1 获取课程大区的品牌
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getAllCategory")
    suspend fun getCourseAllCategory(@Body body: RequestBody): ObjectBaseListBean<CourseCategoryBean>

    /**
     * 【数据库】8.5 点赞接口
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/like")
    suspend fun getCoursewareClickLike(@Body body: RequestBody): ObjectAnyBean


    //视频课件评论列表
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showComment")
    suspend fun getCoursewareCommentList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>>

    //首页视频课件详情
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/info")
    suspend fun getCoursewareInfo(@Body body: RequestBody): ObjectBaseBean<VideoCourseWareInfo>

    //获取文创分类商品列表
    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    fun getCultureClassify(@Body body: RequestBody): Flowable<IResponse.LabelResult>

    //获取文创分类商品列表
    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    suspend fun getCultureCommoditiesByCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory

    //获取CEO 合伙人累计业绩排行
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePartnerPerformanceRanking")
    suspend fun getCumulativePartnerPerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean>

    //获取CEO 累计业绩排行
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRanking")
    suspend fun getCumulativePerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean>

    //获取个人本月累计业绩
    @POST("/appapi/root-ceo-marketing/workbenchApi/getCurrentMonthPerformance")
    fun getCurrentMonthPerformance(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkAssessmentBean>>

    //获取客户地址列表
    @POST("/appapi/root-ceo-customer/customer/addressApi/list")
    suspend fun getCustomerAddressList(@Body requestBody: RequestBody): ObjectAddressList

    //获取客户信息
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerInfoById")
    suspend fun getCustomerByIdInfo(@Body requestBody: RequestBody): ObjectCustomerByIdOrderInfo

    //获取客户信息
    @POST("/appapi/root-ceo-customer/customerManage/getCustomerInfo")
    suspend fun getCustomerInfo(@Body requestBody: RequestBody): ObjectCustomerDetailInfo

    //获取客户列表
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerList")
    suspend fun getCustomerList(@Body requestBody: RequestBody): ObjectCustomerInfo

    //校验客户手机号
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobile")
    suspend fun getCustomerMobile(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    //获取客户订单数据
    @POST("/appapi/root-ceo-order/order/performance/performanceCustomerOrderData")
    suspend fun getCustomerOrderInfo(
        @Body body: RequestBody
    ): ObjectCustomerOrderBeanInfo

    //获取客户订单列表
    @POST("/appapi/root-ceo-order/getMemberManageForOrderDetailsByCustomer")
    suspend fun getCustomerOrderList(@Body requestBody: RequestBody): ObjectCustomerOrderInfo

    //查询客户拜访汇总
    @GET("/appapi/root-ceo-customer/visitInfo/customerVisitSummary")
    suspend fun getCustomerVisitSummary(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ObjectCustomerVisitSummaryBean>

    //查询客户拜访汇总
    @POST("/appapi/root-ceo-customer/visitInfo/getCustomerVisitSummary")
    suspend fun getCustomerVisitSummary(@Body body: RequestBody): ObjectBaseListBeanWithNull<ObjectCustomerVisitSummary>

    ///查询默认地址
    @POST("/appapi/root-ceo-member/member/addressApi/default")
    fun getDefaultAddress(@Body body: RequestBody): Flowable<IResponse.DefaultAddressResult>

    // 获取运费模板金额
    @POST("appapi/root-ceo-order/deliveryFee/getDeliveryTemplateAmount")
    fun getDeliveryAmount(@Body requestBody: RequestBody): Flowable<BaseIModel<ObjectDeliveryTemplateAmountBean>>

    //根据订单查询配送信息
    @POST("/appapi/root-ceo-order/orderApi/deliveryByOrder")
    fun getDeliveryByOrder(@Body requestBody: RequestBody): Flowable<IResponse.DeliveryByOrderResult>

    //获取短信验证码
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    suspend fun getDeviceSmsCode(@Body requestBody: RequestBody): BaseBean

    //根据分类查询展示sku列表
    @POST("/appapi/root-ceo-commodity/categoryApi/queryDisplaySkuListByCatKey")
    suspend fun getDisplaySkuByCatKey(@Body body: RequestBody): ObjectByCatKeySkuListResponse

    //预览协议
    @POST("/appapi/root-ceo-customer/authorization/getDraftContracts")
    suspend fun getDraftContract(@Body requestBody: RequestBody): ObjectStringBean

    //获取评价弹窗配置
    @GET("/appapi/root-ceo-member/user/evaluatePopWindowConfig")
    suspend fun getEvaluatePopWindowConfig(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<EvaluatePopBean>

    //考试历史
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showHistory")
    suspend fun getExamHistory(@Body body: RequestBody): ObjectBaseBean<ExamHistoryBean>

    //开始考试
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/startExam")
    suspend fun getExamInfo(@Body body: RequestBody): ObjectBaseBean<ExamInfoBean>

    //考试排行榜
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/rank")
    suspend fun getExamRanking(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ExamRankingBean>>

    //考试记录
    @POST("appapi/api/root-ceo-content/hpCourse/examinationRecord")
    suspend fun getExamRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectExamRecordBean>>

    //查询当前试用装的所有子商品
    @POST("/appapi/root-ceo-order/getCeoFreeCartItem")
    fun getExitsCarInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CartItemList>>>

    //获取会员等级经验配置
    @POST("/appapi/root-ceo-marketing/level/experienceList")
    fun getExperiences(@Body body: RequestBody): Flowable<IResponse.MemberCenterExperiencesResult>

    //首页榜样名言
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getFamousQuoTesList")
    suspend fun getFamousQuoTesInfo(@Body requestBody: RequestBody): ObjectFamousQuoTesInfo

    ///意见反馈
    @GET("/appapi/root-ceo-member/memberFeedBack/getFeedBackInfo")
    suspend fun getFeedBackInfo(@QueryMap requestBody: MutableMap<String, String>): ObjectBaseBeanWithNull<FeedbackInfo>

    ///意见反馈列表
    @POST("/appapi/root-ceo-member/memberFeedBack/getList")
    suspend fun getFeedback(@Body body: RequestBody): ObjectFeedbackInfo

    ///热点问题
    @POST("appapi/api/root-ceo-content/realTimePage/getInfo")
    suspend fun getFeedbackBanner(@Body body: RequestBody): ObjectBaseBeanWithNull<CarouselBean>

    //查询当前试用装状态/金额
    @POST("/appapi/root-ceo-order/getCeoFreeCartAmount")
    fun getFreeCarAmountCount(@Body requestBody: RequestBody): Flowable<BaseIModel<UpdateFreeCarAmountBean>>

    //会员领取礼包
    @POST("/appapi/root-ceo-marketing/level/grade/giftbag")
    fun getGiftPackReceiveResult(@Body body: RequestBody): Flowable<IResponse.MemberGiftPackReceiveResult>

    //获取金币明细
    @POST("/appapi/root-ceo-member/freeCost/getAllDetail")
    suspend fun getGoldDetail(@Body body: RequestBody): ObjectGoldDetailBeanInfo

    //获取商品模板分页列表
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityTemplateList")
    fun getGoodCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GoodCommodityResult>

    //查询猜你喜欢
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityMore")
    fun getGuessYouLike(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult>

    //查询个性化猜你喜欢接口
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityByBigData")
    fun getGuessYouLikeBigData(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult>

    ///获取榜样信息
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInformation")
    suspend fun getHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo

    //获取榜样标题头像列表
    @GET("/appapi/api/root-ceo-content/heroBenchmark/getHeroTitle")
    suspend fun getHeroTitle(@QueryMap params: MutableMap<String, String>): ObjectRankType

    //获取个人往月业绩
    @POST("/appapi/root-ceo-marketing/workbenchApi/getHistoryPerformance")
    suspend fun getHistoryPerformance(@Body requestBody: RequestBody): ObjectAssessmentHistory

    //首页弹窗
    @POST("/appapi/api/root-ceo-content/hpPopWindow/getWindow")
    fun getHomePageDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomePageDialogResult>

    //首页欢迎语
    @POST("/appapi/api/root-ceo-content/salutatory/getSalutatoryInfo")
    fun getHomeWelcomeDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomeWelcomeDialogResult>

    ///热点问题
    @POST("appapi/api/root-ceo-content/realTimePage/getItemInfo")
    suspend fun getHotIssuesItemInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<Question>

    //查询热卖爆品
    @POST("/appapi/root-ceo-commodity/commodityApi/hotSaleCommodity")
    fun getHotSaleCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult>

    //查询孩道课程相关信息
    @POST("/appapi/api/root-ceo-content/hpCourse/index")
    suspend fun getHpCourse(@Body body: RequestBody): ObjectCourseWareInfo

    //查询孩道课程考试首页信息
    @POST("appapi/api/root-ceo-content/hpCourse/examIndex")
    suspend fun getHpExamInfo(@Body body: RequestBody): ObjectBaseListBean<HpExamIndexBean>

    //获取图片配置
    @POST("appapi/api/root-ceo-content/pageFunction/getImageConfig")
    suspend fun getImageConfig(@Body body: RequestBody): ObjectBaseBean<ImageConfigBean>

    //查询收益申诉信息
    @POST("/appapi/root-ceo-member/member/getIncomeAppealInfo")
    fun getIncomeAppealInfo(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealDetail>

    //查询收益申诉结果
    @POST("/appapi/root-ceo-member/member/getComplaintResult")
    fun getIncomeAppealResult(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealResult>

    ///获取子内容
    @GET("/appapi/api/root-ceo-content/content/getInfoByContenId")
    suspend fun getInfoByContentId(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ChildContentBean>

    ///根据sku查询当前库存
    @POST("/appapi/root-ceo-order/member/cartApi/inventory")
    fun getInventoryByCodes(@Body requestBody: RequestBody): Flowable<IResponse.InventoryResult>

    //客户盘点
    @GET("/appapi/root-ceo-customer/inventoryCheck/getInventoryCheckListInfo")
    suspend fun getInventoryCheckListInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<InventoryCheckBean>

    //开票信息
    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    fun getInvoiceList_(@Body body: RequestBody): Flowable<IResponse.InvoiceListResult>

    //查询小目标收益详情
    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    suspend fun getKSmallInComeDetail(@Body requestBody: RequestBody): ObjectSmallInComeDetail

    ///标签接口
    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    fun getLabelResult(@Body body: RequestBody): Flowable<IResponse.LabelResult>

    ///标签接口
    @POST("/appapi/root-ceo-commodity/tagApi/commoditiesByTag")
    fun getLabelTagResult(@Body body: RequestBody): Flowable<IResponse.LabelTagResult>

    //学习记录
    @POST("appapi/api/root-ceo-content/hpCourse/learnRecord")
    suspend fun getLearnRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectLearnRecordBean>>

    //获取引导词列表
    @POST("/appapi/root-ceo-customer/authorization/getLineList")
    suspend fun getLineList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<String>

    //密码登录
    @POST("/appapi/root-ceo-member/userApi/loginByPassword")
    fun getLogInData(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    //获取物流信息
    @POST("/appapi/root-ceo-customer/authorization/getLogistics")
    suspend fun getLogistics(@Body requestBody: RequestBody): ObjectStringBean

    //收益明细
    @POST("/appapi/root-ceo-member/member/getSalaryForSalesDetail")
    suspend fun getMeEarningsDetail(@Body body: RequestBody): ObjectMeEarningDetailBeanInfo

    //查询勋章列表
    @POST("appapi/api/root-ceo-content/medal/getList")
    suspend fun getMedalList(@Body body: RequestBody): ObjectBaseListBean<ObjectMedalBean>

    /**
     * 合伙人架构
     */
    @POST("/appapi/root-ceo-member/organization/getMemberBranch")
    suspend fun getMemberBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean>

    //领券中心列表
    @POST("/appapi/root-ceo-marketing/center/couponCentreList")
    fun getMemberCouponList(@Body body: RequestBody): Flowable<IResponse.MemberCouponListResult>

    //会员每日签到
    @POST("/appapi/root-ceo-marketing/level/signin")
    fun getMemberDailyCheckin(@Body body: RequestBody): Flowable<IResponse.MemberDailyCheckinResult>

    //查询金币账户余额
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    suspend fun getMemberGoldCoinAmount(@Body requestBody: RequestBody): ObjectGoldCoinAmount

    /**
     * 合作伙伴架构
     */
    @POST("/appapi/root-ceo-member/organization/getMemberOrganization")
    suspend fun getMemberOrganization(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean>

    //查询收益信息
    @POST("/appapi/root-ceo-member/member/getMemberSalaryInfo")
    suspend fun getMemberSalaryInfo(@Body requestBody: RequestBody): ObjectMemberProfitInfo

    //查询本周签到情况
    @POST("/appapi/root-ceo-marketing/level/signinweek")
    fun getMemberSigninWeek(@Body body: RequestBody): Flowable<IResponse.MemberSigninWeekResult>

    //查询会员直属结构
    @POST("/appapi/root-ceo-member/queryMemberStructure")
    suspend fun getMemberStructure(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean>

    /**
     * 合伙人下级架构
     */
    @POST("/appapi/root-ceo-member/organization/getMemberSubBranch")
    suspend fun getMemberSubBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean>

    //查询用户vcard码
    @GET("/appapi/root-ceo-member/queryMemberVcard")
    suspend fun getMemberVCardInfo(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<MemberVCard>

    //消息中心内容列表
    @POST("/appapi/root-ceo-marketing/message/getMessageCenterInfoList")
    suspend fun getMessageCenterInfoList(@Body requestBody: RequestBody): ObjectMessageCenterInfo

    //消息中心列表
    @POST("/appapi/root-ceo-marketing/message/getMessageCenterList")
    suspend fun getMessageCenterList(@Body requestBody: RequestBody): ObjectMessageCenter

    ///查询地址修改信息
    @Deprecated(message = "废弃")
    @POST("/appapi/root-ceo-member/member/addressApi/getModificationInfo")
    fun getModificationInfo(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanResult>

    ///查询试用装商品
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    fun getMustCartItem(@Body body: RequestBody): Flowable<BaseIModel<TrialBean>>

    //查询我的陈列活动上传列表
    @POST("/appapi/root-ceo-customer/displayActivity/queryUploadDisplayActivityList")
    suspend fun getMyArrangeList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<MyArrangeInfo>>

    //查询当前用户个人、团队业绩
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyGroupSalesInfo")
    suspend fun getMyGroupSalesInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean>

    //查询可用考核列表
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyPerformanceList")
    suspend fun getMyPerformanceList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean>



    // <editor-fold desc="工作台">
    @Deprecated(message = "废弃")
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMySalesInfo")
    fun getMySalesInfo(
        @Body requestBody: RequestBody): Flowable<BaseIModel<SalesInfoBean>>

    /**
     * 获取我的Top业绩
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyTopPerformance")
    suspend fun getMyTopPerformance(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<TopPerformance>

    /**
     * 获取销售详情
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/saleDetail")
    suspend fun getSaleDetail(
        @Body body: RequestBody
    ): ObjectSaleDetailInfo

    /**
     * 获取合伙人的收益
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/partnerBenefits")
    suspend fun getPartnerBenefits(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<PartnerProfitBean>


    /**
     * 获取任务明细系列接口
     */
    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetDetail")
    suspend fun getTargetMonthDetail(
        @Body body: RequestBody
    ): ObjectTargetMonthBeanInfo


    /**
     * 获取目标信息
     */
    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetInfo")
    suspend fun getTargetInfo(
        @Body body: RequestBody
    ): ObjectTargetDetailInfo


    /**
     * 校验用户状态
     */
    @POST("/appapi/root-ceo-member/member/changeCompanyStatus")
    suspend fun changeCompanyStatus(
        @Body body: RequestBody
    ): ObjectAliBindBean

    /**
     * 工作台广告位
     */
    @POST("/appapi/root-ceo-marketing/businessPartnerConfig/getAdPosition")
    suspend fun getAdPosition(
        @Body body: RequestBody
    ): ObjectWorkBenchAdPositionBean

    /**
     * 工作台新版工作台
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getParentOrChildInfo")
    suspend fun getParentOrChildInfo(
        @Body requestBody: RequestBody
    ): ObjectNewWorkBenchTools

    // </editor-fold>

    // <editor-fold desc="用户信息">
    /**
     * 绑定阿里云
     */
    @POST("/appapi/root-ceo-member/memberCentre/bindingSMAuthUrl")
    suspend fun bindingSMAuthUrl(
        @Body body: RequestBody
    ): ObjectAliBindBean

    /**
     * memberCentre/bindingSMBankAuthUrl
     * 绑定阿里云
     */
    @POST("/appapi/root-ceo-member/memberCentre/bindingSMBankAuthUrl")
    suspend fun bindingSMBankAuthUrl(
        @Body body: RequestBody
    ): ObjectAliBindBean

    /**
     * 申请取消绑定
     */
    @POST("/appapi/root-ceo-member/member/cancelAccount")
    suspend fun cancelAccount(): ObjectBaseBeanWithNull<String>

    /**
     * 发送手机验证码
     */
    @POST("/appapi/root-ceo-member/changePhone/sendPhoneMsg")
    suspend fun sendPhoneMsg(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 校验账号
     */
    @POST("/appapi/root-ceo-member/changePhone/checkPrePhoneInfo")
    suspend fun checkPrePhoneInfo(
        @Body body: RequestBody
    ): ObjectBasePhoneBean

    /**
     * 更换手机号(下一步)
     */
    @POST("appapi/root-ceo-member/changePhone/checkNewPhoneInfo")
    suspend fun checkNewPhoneInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 新手机号
     */
    @POST("appapi/root-ceo-member/changePhone/saveNewPhoneInfo")
    suspend fun saveNewPhoneInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 更换银行卡
     */
    @POST("/appapi/root-ceo-member/member/changeBank")
    suspend fun changeBank(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 获取银行卡结构
     */
    @POST("/appapi/root-ceo-member/member/getBankList")
    suspend fun getBankList(
    ): ObjectBankInfo

    /**
     * 修改员工信息
     */
    @POST("/appapi/root-ceo-member/businessPartner/updatePartnerInfo")
    suspend fun updatePartnerInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 查询员工信息
     */
    @GET("/appapi/root-ceo-member/businessPartner/queryCompanyPartnerInfo")
    suspend fun getPartnerInfo(
        @QueryMap map: Map<String, String>
    ): ObjectUserInfoEditorBeanInfo

    /**
     * 销售业绩详情
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceForSalesDetail")
    suspend fun getPerformanceSaleDetail(
        @Body body: RequestBody
    ): ObjectPerformanceForSalesDetailBeanInfo


    /**
     * The result arrives as ObjectBaseBeanWithNull<Boolean>. On a non-2xx status this suspend call
     * throws Retrofit's HttpException instead of returning, so callers must catch it around the
     * call.
     */
    @POST("/appapi/root-ceo-customer/customerManage/getNeedReviewByGroupIdAndOrg")
    suspend fun getNeedReviewByGroupIdAndOrg(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<Boolean>


    /**
     * The result wraps a TerminalCustomerClosureDetailBean. The body is sent unchanged, so whoever
     * builds the RequestBody sets every field the server reads.
     */
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/getTerminalCustomerClosureDetail")
    suspend fun getTerminalCustomerClosureDetail(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<TerminalCustomerClosureDetailBean>

    /**
     * 获取考核挂钩
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceStandard")
    suspend fun getPerformanceStandard(
        @Body requestBody: RequestBody
    ): ObjectAssessmentStandard


    /**
     * 发送银行相关的验证码
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    suspend fun getSmsCodeForBank(
        @Body body: RequestBody
    ): ObjectBooleanBean


    /**
     * 获取小市场信息
     */
    @POST("/appapi/root-ceo-customer/distributionRange/querySmallMarket")
    suspend fun getSmallMarket(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<SmallMarketBean>


    /**
     * 获取薪资说明
     */
    @GET("/appapi/root-ceo-member/member/getSalaryDirection")
    suspend fun getSalaryDirection(): ObjectSalaryDirection

    /**
     * 获取合同状态
     */
    @POST("appapi/root-ceo-customer/contract/checkContract")
    suspend fun getNewContract(@Body body: RequestBody): ObjectContractStateBeanResponse

    // </editor-fold>

    // <editor-fold desc="播客">

    /**
     * 搜索接口
     */
    @POST("appapi/api/root-ceo-content/hpCourse/searchCourse")
    suspend fun getSearchCourse(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CauseList>>


    /**
     * 获取某一分类下的全部课程
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getOneCategoryAllCourse")
    suspend fun getOneCategoryAllCourse(@Body body: RequestBody): ObjectBaseListBean<CauseList>


    /**
     * 获取统计信息
     */
    @POST("appapi/api/root-ceo-content/hpCourse/studyDataInfo")
    suspend fun getStudyDataInfo(@Body body: RequestBody): ObjectBaseBean<ObjectStudyDataInfoBean>


    @POST("appapi/api/root-ceo-content/hpCourse/getSearchTagList")
    suspend fun getSearchTagList(): ObjectBaseListBeanWithNull<String>
    // </editor-fold>

    // <editor-fold desc="订单">
    /**
     * 获取订单今日数据
     */
    @POST("/appapi/root-ceo-order/member/orderInfoStatistic")
    suspend fun orderInfoStatistic(
        @Body body: RequestBody
    ): OrderToDataBean

    /**
     * 获取商品今日数据
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderStatistic")
    suspend fun queryOrderStatistic(
        @Body body: RequestBody
    ): ObjectTodayData

    // <editor-fold desc="新品机制">
    /**
     * 新品机制
     */
    @POST("/appapi/root-ceo-marketing/subtotalTips")
    suspend fun getNewBuyAndSendActivityGiftSubtotalResult(
        @Body body: RequestBody
    ): ObjectSubtotalTipsBean

    /**
     * 新品机制
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    suspend fun getNewBuyAndSendActivityZonesResult(
        @Body body: RequestBody
    ): ObjectBuyAndSendActivityBean

    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="专区">


    /**
     * 专区分类数据
     */

    @POST("/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuCategory")
    suspend fun getNotActCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<CategoryResponse>
// </editor-fold>

    // <editor-fold desc="供应链">
    /**
     * 纯销采购清单
     */
    @POST("/appapi/root-ceo-order/exportOrderRecord/getGoodsScanStatus")
    suspend fun getGoodsScanStatus(
        @Body body: RequestBody
    ): ObjectProcurementListeBeanBase

    /**
     * 加入购物车接口
     */
    @POST("/appapi/root-ceo-order/member/cartApi/skuOptAdd")
    suspend fun addCart(
        @Body body: RequestBody
    ): ObjectAnyBean

    // </editor-fold>

    // <editor-fold desc="通用（供应链）">
    /**
     * 获取商品库存
     */
    @POST("/appapi/root-ceo-order/incompatibilitySku")
    suspend fun incompatibilitySku(
        @Body body: RequestBody
    ): ObjectStringBean

    // </editor-fold>

    // <editor-fold desc="回访记录">
    /**
     * 新增回访记录
     */
    @POST("/appapi/root-ceo-marketing/returnVisitRecord/saveReturnVisitRecord")
    suspend fun saveReturnVisitRecord(
        @Body body: RequestBody
    ): ObjectBooleanBase

    /**
     * 通知小红点被点击
     */
    @POST("/appapi/root-ceo-marketing/returnVisitRecord/redPointClicked")
    suspend fun redPointClicked(
        @Body body: RequestBody
    ): ObjectStringBean

    /**
     * 新增 修改回访记录标签
     */
    @POST("appapi/root-ceo-marketing/returnVisitRecord/saveReturnVisitTag")
    suspend fun saveReturnVisitTag(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<VisitRecordBean>


    /**
     * 删除回访记录标签
     */
    @POST("appapi/root-ceo-marketing/returnVisitRecord/delReturnVisitTag")
    suspend fun delReturnVisitTag(
        @Body body: RequestBody
    ): ObjectBooleanBase


    /**
     * 更新回访记录标签
     */
    @POST("appapi/root-ceo-marketing/returnVisitRecord/updReturnVisitTag")
    suspend fun updReturnVisitTag(
        @Body body: RequestBody
    ): ObjectBooleanBase
    // </editor-fold>

    // <editor-fold desc="习惯问卷">
    /**
     * 小团子习惯问卷
     */
    @POST("/appapi/root-ceo-marketing/showHomePageDiv")
    suspend fun showHomePageDiv(
        @Body body: RequestBody
    ): ObjectPageDiv

    /**
     * question
     */
    @POST("appapi/root-ceo-marketing/questionnaire/generateByShopperId")
    suspend fun generateByShopperId(
        @Body body: RequestBody
    ): ObjectGenerateByShopperIdBeanBase
    // </editor-fold>

    // <editor-fold desc="资金流动">
    /**
     * 流水
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/pageList")
    suspend fun getStatementPageList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<ReconcilerManagerBean>>

    /**
     * 获取账户信息
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getPartnerBalanceInfo")
    suspend fun getPartnerBalanceInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountBalanceInfo>

    /**
     * 获取首充信息
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeActivityList")
    suspend fun getUserRechargeActivityList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean>
    /**
     * 获取活动信息
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivity")
    suspend fun getRechargeActivity(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<RechargeActiveBean>

    /**
     * 充值的活动
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityInfo")
    suspend fun getRechargeActivityInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<RechargeActiveBean>

    /**
     * 活动相关的充值规则
     */
    @POST ("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDesc")
    /**
     * This call is on the same rechargeManagement service as its neighbours and returns the rule
     * text as an ObjectStringBean. The ByConfig variant below returns the same kind of text
     * through GET query parameters instead of a body.
     */
    suspend fun getRechargeActivityRuleDesc(
        @Body requestBody: RequestBody
    ): ObjectStringBean

    /**
     * 获取充值活动的文案展示配置
     */
    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDescByConfig")
    suspend fun getRechargeActivityRuleDescByConfig(
        @QueryMap params: Map<String, String>
    ): ObjectStringBean

    /**
     * 最近一个自然月内的充值记录
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListInOneMonth")
    suspend fun getUserRechargeListInOneMonth(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<RechargeRecordBean>

    /**
     * 全量充值记录
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListHistory")
    suspend fun getUserRechargeListHistory(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>>


    /**
     * 获取活动充值状态
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getShowFlagWithActivity")
    suspend fun getShowFlag(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<PRActivityInfoBean>
    // </editor-fold>

    // <editor-fold desc="工资方案">
    /**
     * 工资方案
     */
    @POST("/appapi/api/root-ceo-content/realTimePage/getSalaryRemark")
    suspend fun getSalaryRemark(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<SalaryPlanBean>


    /**
     * 获取验证码
     */
    @POST("/appapi/root-ceo-member/member/getSmsCodeForSalary")
    suspend fun getSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean

    // </editor-fold>

    // <editor-fold desc="内容">
    @POST("/appapi/api/root-ceo-content/storeContent/category/getIndex")
    fun getOneCategoryData(@Body requestBody: RequestBody):
            Flowable<BaseIModel<List<OneCategoryBean>>>

    /**
     * Returns a Flowable of BaseIModel wrapping a list of ChildContentBean. As with every Flowable
     * here, nothing is sent until subscription, and each new subscriber triggers its own request.
     */
    @POST("/appapi/api/root-ceo-content/storeContent/search")
    fun getSearchData(@Body requestBody: RequestBody):
            Flowable<BaseIModel<List<ChildContentBean>>>
    // </editor-fold>

    // <editor-fold desc="订单流程">
    @POST("/ceo/order/service/get")
    fun getSaleAfterDetail(@Body requestBody: RequestBody):
            Flowable<IResponse.SaleAfterResult>

    /**
     * A GET with no parameters. The reason list is decoded into IResponse.ServicedReasonResult,
     * and a fresh request goes out on each subscription.
     */
    @GET("/ceo/order/serviceReason")
    fun getServicedReason():
            Flowable<IResponse.ServicedReasonResult>

    /**
     * Requests the coupon reward and returns IResponse.GetCouponDataResult. A non-2xx status
     * reaches the subscriber through onError; it is not thrown at the call site.
     */
    @POST("/ceo/coupon/reward")
    fun getOneCoupon(@Body requestBody: RequestBody):
            Flowable<IResponse.GetCouponDataResult>

    /**
     * Part of the same cartApi family as getShopCarInfo. The discount and postage figures are
     * decoded into IResponse.PostageInfoResult.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/discountInfo")
    fun getPostageInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.PostageInfoResult>

    /**
     * Uses the same path as getSmallShopCarInfo below but decodes into IResponse.ShopCarResult.
     * The two methods differ only in the type the JSON reply is mapped onto, so any change to the
     * response shape must suit both types.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/get")
    fun getShopCarInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.ShopCarResult>

    /**
     * Fetches the activity title shown above the order list. The raw RequestBody is sent as given,
     * and the reply maps to IResponse.OrderListTip.
     */
    @POST("/ceo/b/order/getActivityTitle")
    fun getOrderListTopTip(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderListTip>

    /**
     * A parameterless GET for chart data, decoded into IResponse.ScoreChartResult. Each
     * subscription sends a new request.
     */
    @GET("/ceo/order/showChart")
    fun getScoreChart():
            Flowable<IResponse.ScoreChartResult>

    /**
     * queryOrderList is bound three times. This method and getOrderList both decode into
     * IResponse.OrderListResult, while getSelectionOrderList reads the same reply as
     * ObjectBaseBean<OrderListData> from a coroutine.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    fun getShareOrderList(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderListResult>

    /**
     * The second binding of cartApi/get. The same response is read as
     * IResponse.SmallShopCarResult, so the type a caller receives depends only on which of the two
     * methods it calls.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/get")
    fun getSmallShopCarInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallShopCarResult>

    /**
     * Fetches store spread data under the /ceo/b prefix, returned as IResponse.OtherBeanResult.
     */
    @POST("/ceo/b/user/getStoreSpread")
    fun getStoreSpread(@Body requestBody: RequestBody):
            Flowable<IResponse.OtherBeanResult>

    /**
     * Fetches the order reminder tied to a lottery success. The reply maps to
     * IResponse.OrderReminderBeanResult.
     */
    @POST("/appapi/root-ceo-marketing/lotterySuccessOrderReminder")
    fun getOrderReminder(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderReminderBeanResult>

    /**
     * The gold coin amount arrives wrapped in BaseIModel<GoldCoinAmount>, the same envelope the
     * content and role calls use.
     */
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    fun getPMemberGoldCoinAmount(@Body requestBody: RequestBody):
            Flowable<BaseIModel<GoldCoinAmount>>


    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. Paths with a
     * leading slash resolve from the host root, and the two forms only reach the same place when
     * the base URL has no path beyond the host. The unread count is decoded as BaseIModel<Int>.
     */
    @POST("appapi/root-ceo-member/memberFeedBack/getUnread")
    fun getUnRead(@Body body: RequestBody):
            Flowable<BaseIModel<Int>>

    /**
     * A coroutine call that returns the subsidy list directly as
     * ObjectBaseListBean<WorkSubsidyBean>. A failed HTTP status is thrown as HttpException at the
     * suspension point.
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyList")
    suspend fun getSubsidyList(@Body body: RequestBody):
            ObjectBaseListBean<WorkSubsidyBean>

    /**
     * Returns the detail for one subsidy, wrapped in ObjectBaseBean. Which entry is fetched
     * depends only on what the caller puts in the body.
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyDetail")
    suspend fun getSubsidyDetail(@Body body: RequestBody):
            ObjectBaseBean<WorkSubsidyDetailBean>

    /**
     * The reward reply is read as ObjectAnyBean, the same result type that addCart uses.
     */
    @POST("appapi/root-ceo-marketing/supervisorRateApi/getReward")
    suspend fun getSupervisorRateReward(@Body body: RequestBody):
            ObjectAnyBean

    /**
     * Returns a list of SupervisorRateBean from the supervisorRateApi service, which also serves
     * getSupervisorRateReward above.
     */
    @POST("appapi/root-ceo-marketing/supervisorRateApi/list")
    suspend fun getSupervisorRateList(@Body body: RequestBody):
            ObjectBaseListBean<SupervisorRateBean>

    /**
     * Target rewards come back as ObjectBaseBean<ObjectTaskBean>, through the target service
     * instead of saleTargetApi.
     */
    @POST("/appapi/root-ceo-marketing/target/getTargetRewards")
    suspend fun getTargetRewards(@Body body: RequestBody):
            ObjectBaseBean<ObjectTaskBean>

    /**
     * Fetches the server date and time with a POST that has no body parameter, so an empty body is
     * sent. The reply is ObjectSysDateTimeBean.
     */
    @POST("/appapi/root-ceo-member/memberClock/getSysDateTime")
    suspend fun getSysDateTime():
            ObjectSysDateTimeBean

    /**
     * The approval flag for terminal customer applications is a Boolean inside
     * ObjectBaseBeanWithNull, the same shape getNeedReviewByGroupIdAndOrg returns.
     */
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/getApprovalFlag")
    suspend fun getApprovalFlag(@Body body: RequestBody):
            ObjectBaseBeanWithNull<Boolean>

    /**
     * The region scope list uses SmallMarketBean, the same element type as getSmallMarket,
     * although it is served by the authorization API.
     */
    @POST("/appapi/root-ceo-customer/authorization/getRegionScope")
    suspend fun getRegionScope(@Body requestBody: RequestBody):
            ObjectBaseListBeanWithNull<SmallMarketBean>

    /**
     * Returns the borrow detail for inventory-controlled SKUs, decoded into
     * SkuInventoryControlBorrowResponse.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowDetail")
    suspend fun getSkuInventoryControlBorrowDetail(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<SkuInventoryControlBorrowResponse>

    /**
     * Borrow records arrive wrapped in CommonBeanList<BorrowReviewBean>, the wrapper also used for
     * course search and recharge history.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowInfos")
    suspend fun getSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>>

    /**
     * A GET with a QueryMap: each map entry becomes one URL-encoded query parameter, and an empty
     * map sends the bare path. The quantity is an Int inside ObjectBaseBeanWithNull.
     */
    @GET("/appapi/root-ceo-customer/customerManage/getSkuInventoryQuantity")
    suspend fun getSkuInventoryQuantity(@QueryMap params: Map<String, String>):
            ObjectBaseBeanWithNull<Int>

    /**
     * Returns the user's business offices as a list of PartnerBranchBean.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/userBusinessOffice")
    suspend fun getUserBusinessOffice(@Body requestBody: RequestBody):
            ObjectBaseListBeanWithNull<PartnerBranchBean>


    /**
     * 获取商品系列
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList")
    suspend fun getSkuCategoryList(@Body body: RequestBody):
            ObjectCategoryBeanData

    // </editor-fold>

    @POST("/ceo/order/diyCouponList")
    fun getBillList(@Body body: RequestBody):
            Flowable<BillListRepo>

    /**
     * Returns order detail as IResponse.OrderDetailResult, from the same orderApi service as the
     * order list calls.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderDetail")
    fun getOrderDetail(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderDetailResult>

    /**
     * Fetches bill detail under the /ceo/order prefix and decodes it straight into BillDetailRepo
     * rather than an IResponse type. getBillList above uses BillListRepo the same way.
     */
    @POST("/ceo/order/diyCouponProducts")
    fun getBillDetail(@Body body: RequestBody):
            Flowable<BillDetailRepo>

    /**
     * Returns the products of the seckill zone from the commodity service as
     * IResponse.SeckillZoneProductResult.
     */
    @POST("/appapi/root-ceo-commodity/secKill/productList")
    fun getSeckillZoneProductResult(@Body body: RequestBody):
            Flowable<IResponse.SeckillZoneProductResult>

    /**
     * Returns the coupons for a product detail page, read as IResponse.ProductCouponsBeanResult.
     */
    @POST("/appapi/root-ceo-marketing/commodity/list")
    fun getProductDetailCoupons(@Body requestBody: RequestBody):
            Flowable<IResponse.ProductCouponsBeanResult>

    /**
     * Returns an Int inside BaseIModel, the same envelope shape getUnRead uses for its count.
     */
    @POST("/appapi/root-ceo-commodity/reserveUserDrawGift")
    fun getRightAwayBuyThreshold(@Body requestBody: RequestBody):
            Flowable<BaseIModel<Int>>

    /**
     * Returns share content for a given type, read as IResponse.ShareDetailBeanResult. The caller
     * sets the type in the body.
     */
    @POST("/appapi/root-ceo-commodity/share/shareByType")
    fun getShareData(@Body requestBody: RequestBody):
            Flowable<IResponse.ShareDetailBeanResult>

    /**
     * Fetches the image code by GET with a QueryMap, so the parameters travel in the URL. The
     * reply maps to IResponse.PicVerifyCode.
     */
    @GET("/appapi/root-ceo-member/commonApi/captchaCode")
    fun getPicVerifyCode(@QueryMap map: Map<String, String>):
            Flowable<IResponse.PicVerifyCode>

    /**
     * Uses the same commonApi/smsCode path as the suspend getSmsCodeForBank, but here as a
     * Flowable whose reply is decoded into IResponse.PtIsExits, the type getPtIsExist also uses.
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    fun getSmsCode(@Body requestBody: RequestBody):
            Flowable<IResponse.PtIsExits>

    /**
     * A cart check whose result type, IResponse.PtIsExits, is shared with getSmsCode.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/queryPtIsExist")
    fun getPtIsExist(@Body requestBody: RequestBody):
            Flowable<IResponse.PtIsExits>

    /**
     * Fetches the home page questionnaire popup, decoded into IResponse.HomePageDialogResult.
     */
    @POST("/appapi/api/root-ceo-content/order/questionnaire/hpPopWindow/getWindow")
    fun getQuestionnaireWindow(@Body requestBody: RequestBody):
            Flowable<IResponse.HomePageDialogResult>

    /**
     * Returns the delivery traces for an order, decoded into IResponse.TracesInfoResult.
     */
    @POST("/appapi/root-ceo-order/orderApi/delivery/get")
    fun getTracesInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.TracesInfoResult>

    /**
     * Returns the payment completion result. Because this is a Flowable, subscribing again after
     * an error sends the POST again, so a retry repeats the request on the server.
     */
    @POST("/ceo/pay/completePayment")
    fun getPayCompleteResult(@Body requestBody: RequestBody):
            Flowable<IResponse.PayCompleteResult>

    /**
     * Uses the same pageList path as the suspend getStatementPageList but decodes into
     * IResponse.CapitalFlowResult. Both readings must fit one server response.
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/pageList")
    fun getCapitalFlowList(@Body body: RequestBody):
            Flowable<IResponse.CapitalFlowResult>

    /**
     * Returns menu counts under the /ceo/b prefix, read as IResponse.MenuNumInfoResult.
     */
    @POST("/ceo/b/order/getMenuNumInfo")
    fun getMenuNumInfo(@Body body: RequestBody):
            Flowable<IResponse.MenuNumInfoResult>

    /**
     * Bound exactly like getShareOrderList: same path, a RequestBody and the
     * IResponse.OrderListResult type.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    fun getOrderList(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderListResult>

    /**
     * Returns the member profile as IResponse.MemberInfoResult.
     */
    @POST("/appapi/root-ceo-member/member/profile")
    fun getUserInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.MemberInfoResult>

    /**
     * Fetches the default address from a coroutine and returns it as ObjectAddressBean.
     */
    @POST("/appapi/root-ceo-member/member/addressApi/default")
    suspend fun getTrailDefaultAddress(@Body body: RequestBody):
            ObjectAddressBean

    /**
     * deliveryFee/region/get is bound twice. This suspend call returns ObjectSmallPostageInfo,
     * while getSmallPostageInfo below reads the same reply as IResponse.SmallPostageInfoResult
     * through a Flowable.
     */
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    suspend fun getTrailPostageInfo(@Body requestBody: RequestBody):
            ObjectSmallPostageInfo


    /**
     * Returns commodity search results as IResponse.SearchBoxResult.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commoditySearch")
    fun getSearchList(@Body requestBody: RequestBody):
            Flowable<IResponse.SearchBoxResult>

    /**
     * Returns province and city data, read as IResponse.AddressDetailBeanResult.
     */
    @POST("/appapi/root-ceo-member/getProvincesCities")
    fun getProvincesCities(@Body requestBody: RequestBody):
            Flowable<IResponse.AddressDetailBeanResult>

    /**
     * The Flowable counterpart of getTrailPostageInfo, on the same path with the same kind of
     * body.
     */
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    fun getSmallPostageInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallPostageInfoResult>

    /**
     * Returns the order preview under the /ceo/order prefix, decoded into
     * IResponse.CompleteOrderResult.
     */
    @POST("/ceo/order/preview2")
    fun completeOrder(@Body body: RequestBody):
            Flowable<IResponse.CompleteOrderResult>

    /**
     * The third binding of queryOrderList, used from coroutines. It reads the response as
     * ObjectBaseBean<OrderListData> instead of IResponse.OrderListResult.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    suspend fun getSelectionOrderList(@Body requestBody: RequestBody):
            ObjectBaseBean<OrderListData>

    /**
     * Returns the smallTargetApi list, decoded into IResponse.SmallInComeListResult. The detail
     * and history calls below and saleDetail above use the same service.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/list")
    fun getSmallInComeList(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallInComeListResult>

    /**
     * Returns the detail entry of smallTargetApi as IResponse.SmallInComeDetailResult.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    fun getSmallInComeDetail(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallInComeDetailResult>

    /**
     * Returns the history from smallTargetApi as IResponse.SmallOrderHistoryResult.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/history")
    fun getSmallOrderHistory(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallOrderHistoryResult>

    // <editor-fold desc="发票">
    /**
     * 获取发票列表
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    suspend fun getSmallInvoiceList(@Body body: RequestBody):
            ObjectInvoiceList
    // </editor-fold>

    // <editor-fold desc="角色相关">
    @POST("appapi/api/root-ceo-content/pageFunction/getRoleTransformConfig")
    fun getRoleTransFromConfig( @Body requestBody: RequestBody):
            Flowable<BaseIModel<RoleTransformConfigBean>>
    // </editor-fold>


    /**
     * This suspend call returns the bare BaseBean with no payload type, so callers can read only
     * what BaseBean itself holds. Its path carries an extra api segment that the order and member
     * paths lack, so copying a neighbour's prefix here would build a different URL.
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/goToIndex")
    suspend fun goToIndex(@Body requestBody: RequestBody): BaseBean

    // 获取工作台数据
    @POST("/appapi/root-ceo-order/smallTargetApi/workbench")
    fun getWorkBench(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkBench>>

    // 工作台 -- 获取大促销单店活动key
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActInfoByPt")
    fun queryActInfoByPtKey(@Body requestBody: RequestBody): Flowable<BaseIModel<ActInfoBean>>

    // 工作台 -- 获取换购活动key
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActByPt")
    fun queryActByPtKey(@Body requestBody: RequestBody): Flowable<BaseIModel<ChangeActivitiesList>>

    /**
     * This Rx call sits under the /ceo/b prefix rather than /appapi. The Flowable is cold, so a
     * caller that resubscribes, for example through a retry operator, sends the code request again
     * each time.
     */
    @POST("/ceo/b/user/getSecretCode")
    fun getVerificationCode(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * This returns IResponse.MsgVerifyCode, a different wrapper from getVerificationCode above.
     * The two code endpoints therefore cannot share a response type, even though both take a raw
     * RequestBody.
     */
    @POST("/appapi/root-ceo-member/commonApi/validationCode")
    fun getVerifyMsgCode(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode>

    // 通过解析商品详情包含的sku,优惠券促销，规格等信息
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    fun productDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductDetailResult>

    // 解析经销商商品详情
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    fun productAgentDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductAgentDetailResult>

    // 秒杀预约/取消预约
    @POST("/appapi/root-ceo-commodity/secKill/updateReserve")
    fun productUpdateReserve(@Body requestBody: HashMap<String, Any>): Flowable<IResponse.SeckillUpdateReserveResult>

    // 邀请好友链接
    @POST("/ceo/b/user/inviteFriends")
    fun pullFriendUrl(@Body requestBody: RequestBody): Flowable<IResponse.PullFriendURL>

    /**
     * This payment request sits under the /ceo/pay prefix. The order to pay is identified only by
     * the fields the caller writes into the body. Because the Flowable is cold, every subscription
     * submits the payment request again.
     */
    @POST("/ceo/pay/order/pay")
    fun getWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.WeChat>

    /**
     * This posts to the content service's bannerPayment/configure path and yields
     * IResponse.OrderPaySuccessPhotoResult. Like goToIndex, its path includes the extra api
     * segment.
     */
    @POST("/appapi/api/root-ceo-content/bannerPayment/configure")
    fun orderPaySuccessPhoto(@Body requestBody: RequestBody): Flowable<IResponse.OrderPaySuccessPhotoResult>

    /**
     * The payload comes wrapped in the generic BaseIModel envelope, unlike the IResponse types
     * returned by the surrounding address and message methods. Code handling this result reads it
     * through BaseIModel, not through an IResponse class.
     */
    @POST("/appapi/api/root-ceo-content/salutatory/getWelcomePageList")
    fun getWelcomePageList(@Body requestBody: RequestBody): Flowable<BaseIModel<WelcomeListBean>>

    //  修改收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/modification")
    fun modificationAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    //  获取平台大图
    @POST("/ceo/b/banner/getTeamNotify")
    fun msgImage(@Body requestBody: RequestBody): Flowable<IResponse.MsgImage>

    //  消息首页
    @POST("/ceo/b/msg/listAllNotify")
    fun msgListAll(@Body requestBody: RequestBody): Flowable<IResponse.MsgListAllResult>

    //  消息指定类型
    @POST("/ceo/b/msg/listNotifys")
    fun msgList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists>

    /**
     * This has the same response type as msgList above but a different path, so one list parser
     * can handle both results. The caller picks the route, and its RequestBody must match what
     * that route expects, because no body format is fixed here.
     */
    @POST("/ceo/b/msg/listByNotifyType")
    fun msgTypeList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists>

    //  消息详情
    @POST("/ceo/b/msg/detail")
    fun msgDetail(@Body requestBody: RequestBody): Flowable<IResponse.MsgDetail>

    //  消息条目总数
    @POST("/ceo/b/msg/unreadCount")
    fun msgCount(@Body requestBody: RequestBody): Flowable<IResponse.MsgCount>

    /**
     * This shares the /ceo/b/msg prefix with the message calls but returns
     * IResponse.AnalyTicsResult, not a message list type. Its response is therefore decoded into a
     * different shape from msgListAll and msgDetail.
     */
    @POST("/ceo/b/msg/brief")
    fun homeAnalytic(@Body requestBody: RequestBody): Flowable<IResponse.AnalyTicsResult>

    /**
     * This posts to the content service's page-list path, which has the extra api segment, and
     * returns IResponse.NewHomeMainResult. The request body is sent unchanged, so the caller must
     * already have encoded any selection fields.
     */
    @POST("/appapi/api/root-ceo-content/hpPageConfigure/pageList")
    fun newHomeMain(@Body requestBody: RequestBody): Flowable<IResponse.NewHomeMainResult>

    /**
     * This is one of two order-placing routes: it sits under /ceo/b/order and yields
     * IResponse.BPlaceCeoResult, while orderPlace below uses the order service path. The two
     * differ in both path and response type, so callers cannot swap one for the other.
     */
    @POST("/ceo/b/order/placeForApp")
    fun placeForCeo(@Body requestBody: RequestBody): Flowable<IResponse.BPlaceCeoResult>

    /**
     * This uses the order service path and returns IResponse.OrderPlaceResult. The Flowable is
     * cold, so every subscription sends the place request again; a resubscribe after an error
     * submits a second request.
     */
    @POST("/appapi/root-ceo-order/orderApi/place")
    fun orderPlace(@Body requestBody: RequestBody): Flowable<IResponse.OrderPlaceResult>

    // 获取用户全部类型金币
    @POST("/appapi/root-ceo-member/freeCost/queryAllTypeGoldCoin")
    fun queryAllGoldCoin(@Body requestBody: RequestBody): Flowable<BaseIModel<GoldCoinBean>>

    // 用户免费申领
    @POST("/appapi/root-ceo-order/placeFreeItem")
    suspend fun placeTrailCarItem(@Body requestBody: RequestBody): ObjectFreeCarPlaceBean

    //获取订单提交前的信息（物流信息、商品信息、可用红包信息、订单总价格等）
    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    fun oldCheckPlaceInfo(@Body body:RequestBody): Flowable<BaseIModel<OrderPlaceCheckInfo>>

    //  获取个人绩效列表
    @POST("/appapi/root-ceo-order/orderApi/performance/listV2")
    suspend fun performanceList(@Body requestBody: RequestBody): ObjectPerformanceBean

    //  查询带收货章的收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/addressWithReceiptSeal")
    suspend fun queryAddressWithReceiptSeal(@Body body: RequestBody): ObjectBaseBeanWithNull<AddressWithReceiptSealList>

    //  绩效个人排名信息
    @POST("/appapi/root-ceo-order/orderApi/performance/personalRankInfo")
    suspend fun personalRankInfo(@Body requestBody: RequestBody): ObjectPersonalRankInfo

    //  是否需要显示剩下的绩效结算单等信息
    @GET("/appapi/root-ceo-member/member/isShowSalaryInfo")
    suspend fun isShowSalaryInfo(@QueryMap params: Map<String, String>?): ObjectIsShowSalary
    //  查询全部区域的Id编号
    @GET("/appapi/root-ceo-customer/distributionRange/queryAllDistrict")
    suspend fun queryAllDistrict(@QueryMap params: Map<String, String>?): ObjectQueryAllDistrict

    /**
     * Unlike queryAllDistrict just above, which sends a GET with query parameters, this call posts
     * a body. Its inputs travel in the RequestBody rather than in the URL.
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryAllTownshipStreetsByDistrict")
    suspend fun queryAllByDistrict (@Body requestBody: RequestBody): ObjectQueryAllTownshipStreetsByDistrict

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root. The resulting URL matches the slash form only when the base
     * URL has no path beyond the host. The result is an ObjectBaseListBeanWithNull of
     * RangAddressBean items.
     */
    @POST("appapi/root-ceo-customer/distributionRange/queryAddressByCode")
    suspend fun queryAddressByCode(@Body body: RequestBody): ObjectBaseListBeanWithNull<RangAddressBean>

    /**
     * The return type is nullable, so when a response arrives without a body, such as a 204, the
     * suspend call yields null instead of throwing. Callers must null-check the result before
     * reading it.
     */
    @POST("/appapi/root-ceo-customer/customerManage/inputVisitInfo")
    suspend fun inputVisitInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-marketing/level/usersIsNew")
    fun isNewUser(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * In this suspend call, as in the other suspend methods, a network failure or non-2xx status
     * is thrown as an exception at the call site rather than returned. Callers need a try/catch or
     * a coroutine exception handler around it.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/memberAccountApply")
    suspend fun memberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountResponse>

    /**
     * Login goes through a Flowable, while loginOut further down is a suspend function, so the two
     * are consumed differently. This one needs a subscription and its disposal; the other needs a
     * coroutine scope.
     */
    @POST("/appapi/root-ceo-member/userApi/loginBusinessLine")
    fun loginBusinessLine(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    /**
     * This returns BaseIModel<Boolean>, the same shape as isNewUser above, so a single
     * Boolean-envelope handler can serve both. The caller builds the whole body.
     */
    @POST("/appapi/root-ceo-member/userApi/liveDetectionBinding")
    fun liveDetectionBinding(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * This is a suspend logout returning ObjectBooleanBean. Cancelling the coroutine cancels the
     * underlying Retrofit call, so a logout launched in a scope that is cancelled early may never
     * reach the server.
     */
    @POST("/appapi/root-ceo-member/userApi/logout")
    suspend fun loginOut(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * ObjectAnyBean carries no typed payload, so nothing about the saved account can be read from
     * this result. A later payAccountManagement or payAccountManagementInfo call is the typed way
     * to read stored data.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementSave")
    suspend fun payAccountManagementSave(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * This is the delete counterpart of the save call and returns the same untyped ObjectAnyBean.
     * The account to remove is identified solely by the caller's RequestBody.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementDelete")
    suspend fun payAccountManagementDelete(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * This returns the list-level AccountManagement, whereas payAccountManagementInfo below
     * returns a single PayAccountBean. Both post under the same rechargeManagement prefix and
     * differ only in the last path segment.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePayAccountManagement")
    suspend fun payAccountManagement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountManagement>

    /**
     * This is the per-account lookup. It provides the typed ObjectBaseBeanWithNull<PayAccountBean>
     * result that the save and delete calls above do not return.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementInfo")
    suspend fun payAccountManagementInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PayAccountBean>

    // 查询核算业绩
   @POST("appapi/root-ceo-marketing/target/userTargetAchievementData")
   suspend fun queryAccountingPerformance(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountingPerformanceBean>

    // 发送发票至邮箱
    @POST("/appapi/root-ceo-order/invoiceApi/pushInvoiceV2")
    suspend fun pushInvoiceEmail(@Body requestBody: RequestBody): ObjectAnyBean

    // 根据商品分类查询活动详情
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActCombinationByCategory")
    fun queryActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActCombinationGroup>>

    // 查询组合活动购物车
    @POST("/appapi/root-ceo-order/actCombinationCart/queryActCombinationCart")
    fun queryActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<GroupCarBean>>

    // 查询商品可参加的组合活动
    @POST("/appapi/root-ceo-commodity/actCombinationApi/queryActCombinationTagByPt")
    fun queryActCombinationTagByPt(@Body body: RequestBody): Flowable<BaseIModel<CombinationTagBean>>

    // 根据活动和前端传入的条件查询分类sku信息
    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplaySkuInfo")
    suspend fun queryActDisplaySkuInfo(@Body body: RequestBody): ObjectByCatKeySkuListResponse

    // 小b端查询客户当月排期的展陈活动返回信息
    @POST("/appapi/root-ceo-customer/displayActivity/queryActDisplayByCustomerId")
    suspend fun queryActDisplayByCustomerId(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthActDisplayResponse>

    // 小b查看展陈活动商品列表
    @POST("appapi/root-ceo-customer/displayActivity/getDisplayActivityDetailResponse")
    suspend  fun queryActDetailInfo(@Body body: RequestBody): ObjectActDetailResponse

    // 静态陈列活动列表
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityList")
    suspend fun queryActivityList(@Body body: RequestBody): ObjectArrangeActivityListResponse

    // 静态陈列活动详情
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityInfo")
    suspend fun queryActivityDetailInfo(@Body body: RequestBody): ObjectArrangeActivityDetailResponse

    // 查看展陈活动表现
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionPerformanceInfo")
    suspend fun queryActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionPerformanceBean>

    // 展陈活动分类列表
    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategoryList")
    suspend fun queryActExhibitionSkuCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList>

    // 展陈活动SKU列表
    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategorySkuInfoList")
    suspend fun queryActExhibitionSkuCategorySkuInfoList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CategorySkuInfoBean>

    // 查询展陈活动的盘点列表
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuList")
    suspend fun queryActExhibitionSkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<LineInfoBean>

    // 查询展陈活动sku盘点总数
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuCount")
    suspend fun queryActExhibitionSkuCount(@Body body: RequestBody): ObjectBaseBeanWithNull<ExhibitionSkuCountBean>

    // 活动盘点首页查询
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategoryList")
    suspend fun queryActGuideCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList>

    // 活动盘点分类下SKU列表查询
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuList")
    suspend fun queryActGuideCategorySkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean>

    // 活动盘点分类下SKU名称查询
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuSearch")
    suspend fun queryActGuideCategorySkuSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean>

    // 查询条码费用申请详情
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/queryApplyInfoDetail")
    suspend fun queryApplyInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<BarcodeInfoBean>

    // 查询申请列表
    @POST("/appapi/root-ceo-member/memberGroupApplyApi/queryApplyList")
    suspend fun queryApplyList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectApplyProductInfo>

    // 查询产品组活动信息
    @POST("/appapi/root-ceo-commodity/actCombinationApi/qreryActCombinationInfo")
    suspend fun queryActCombinationInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActCombinationDetailBean>

    // 查询活动详细信息
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActCockInfo")
    suspend fun queryActBrandCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandActBean>

    // 查询活动详细信息
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActCockInfo")
    suspend fun queryActLongCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActLongCockInfo>

    // 查询活动执行详细信息
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionExecuteDayInfo")
    suspend fun queryActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionExecuteDayBean>

    // 保存长期导购盘点信息
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo")
    suspend fun longShoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCheckStatusBean>

    // 开具发票
    @POST("/appapi/root-ceo-order/invoiceApi/openInvoice")
    suspend fun openInvoice(@Body body: RequestBody): ObjectAnyBean

    // 查询各状态订单数量
    @POST("/appapi/root-ceo-order/saleAfterApi/orderStatusQuantity")
    fun orderStatusQuantity(@Body body: RequestBody): Flowable<BaseIModel<OrderStatusQuantityBean>>

    // 订单问卷列表
    @POST("/appapi/api/root-ceo-content/order/questionnaire/orderQuestionnaireList")
    suspend fun orderQuestionnaireList(@Body requestBody: RequestBody):  ObjectBaseBeanWithNull<CommonBeanList<OrderQuestionBean>>

    // 查询商品减价活动标签
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActReductionTagByReserve")
    fun queryActReductionTagByReserve(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ReductionTagBean>>>

    // 查询商品减价活动详情
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActProductReductionInfoByActId")
    suspend  fun queryActProductReductionInfoByActId(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalActReductionBean>

    // 查询客户里是否存在预约信息
    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveMonthFlag")
    suspend fun queryActReserveMonthFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean>

    /**
     * The BaseIModel type argument is nullable, so Kotlin code reading the payload must handle a
     * missing ActReserveInfoCommodityBean. queryActReserveMonthFlag just above is a suspend call
     * on the same actReserveActivityApi prefix, so the two reserve queries are consumed in
     * different styles.
     */
    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveInfoByNormalCommodity")
    fun queryActReserveInfoByNormalCommodity(@Body body: RequestBody): Flowable<BaseIModel<ActReserveInfoCommodityBean>>

    // 推送发票
    @POST("/appapi/root-ceo-member/orderInvoiceApi/pushInvoice")
    fun pushInvoice(@Body body: RequestBody): Flowable<BaseIModel<String>>

    // 开启交易密码
    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    fun openTransactionPwdOFF(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    // 开启交易密码
    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    suspend fun openTransactionPwd(@Body body: RequestBody): ObjectBooleanBean

    // 判断用户是否跳过此步骤
    @POST("/appapi/root-ceo-customer/inventoryCheck/inventoryCheckSkipFlag")
    suspend fun inventoryCheckSkipFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectSkipFlagBean>

    /**
     * 获取今年是否有年度报告
     */
    @POST("appapi/root-ceo-member/hasAnnualReport")
    suspend fun hasAnnualReport(@Body body: RequestBody): ObjectBaseBeanWithNull<FiscalBean>

    /**
     * Like hasAnnualReport above, this path lacks a leading slash and is resolved against the base
     * URL's path, not the host root. Both return their typed bean inside ObjectBaseBeanWithNull.
     */
    @POST("appapi/root-ceo-member/getYrialAccomplish")
    suspend fun getYrialAccomplish(@Body body: RequestBody): ObjectBaseBeanWithNull<YrialAccomplishBean>

    /**
     * This suspend check returns ObjectBooleanBean and sits under commonApi beside validationCode.
     * As with the other suspend methods, a non-2xx status is thrown as an exception rather than
     * delivered as a false value.
     */
    @POST("/appapi/root-ceo-member/commonApi/idCardCheck")
    suspend fun idCardCheck(@Body body: RequestBody): ObjectBooleanBean


    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. With a base
     * URL whose path is /api/, the request goes to
     * /api/appapi/root-ceo-order/orderApi/checkFirstOrderMemberKey, whereas a leading-slash path
     * such as those below would go to /appapi/... directly under the host. The Flowable is cold:
     * nothing is sent until it is subscribed, and each new subscription sends a fresh request. It
     * emits the converted BaseIModel once and then completes, or signals onError for a network
     * failure or a non-2xx status.
     */
    @POST("appapi/root-ceo-order/orderApi/checkFirstOrderMemberKey")
    fun queryFirstOrderRemindInfo(
        @Body body: RequestBody
    ): Flowable<BaseIModel<FirstOrderBean>>


    /**
     * 全部活动选品 弹窗接口
     * @param requestBody
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryDisplayAndBarcodeActByPtKey")
    fun queryDisplayAndBarcodeActByPtKey(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<DisplayAndBarcodeAct>>



    /**
     * The request body is the only input, with no query map or extra header, so every key the
     * server needs must already be inside the body the caller builds. The Kotlin name and the
     * server path use different words, so when tracing this call in server logs, search by the
     * path string rather than the method name. As with the other Flowable calls, the result
     * arrives wrapped in BaseIModel, and the payload has to be read out of that wrapper.
     */
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryPtActProductReductionInfo")
    fun queryFullDiscountInfoByPtKey(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<FullDiscountInfoBean>>

    /**
     * Unlike the neighbouring Flowable calls, this one declares IResponse.FreeOrderListBeanResult
     * rather than BaseIModel<...> as its result. The converter therefore maps the whole response
     * body straight onto that nested type, and code written for BaseIModel results cannot handle
     * it unchanged. Disposing the subscription before the response arrives cancels the underlying
     * HTTP call, so a screen that disposes on exit sends no late result to a dead view.
     */
    @POST("/appapi/root-ceo-order/queryFreeOrderList")
    fun queryFreeOrderList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.FreeOrderListBeanResult>


    /**
     * 查询返利信息
     */
    @GET("/appapi/root-ceo-order/orderRebate/queryCartOrderRebate")
    fun queryCartOrderRebate(
        @QueryMap map: Map<String, String>
    ): Flowable<BaseIModel<List<CartOrderRebateBean>>>


    /**
     * 查询返利
     */
    @GET("appapi/root-ceo-marketing/orderRebate/queryCartOrderRebate")
    suspend fun queryCartOrderRebate2(
        @QueryMap map: Map<String, String>
    ): ObjectBaseBeanWithNull<CartOrderRebateBean2>

    /**
     * 购物车总金额
     */
    @POST("/appapi/root-ceo-order/cartApi/queryCartTotalAmount")
    fun queryCartTotalAmount(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<Double>>


    /**
     * This uses the same path as queryAreaInfo2 below; the two differ only in how the result comes
     * back. This suspend form must be called from a coroutine. It returns the converted
     * ObjectQueryArea directly and throws on failure: HttpException for a non-2xx status, or an
     * IOException for a network error, which the caller has to catch. Cancelling the calling
     * coroutine cancels the HTTP request. queryAreaInfo2 instead delivers AddressInfoBeanResult
     * through a Flowable and reports the same failures through onError.
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    suspend fun queryAreaInfo(
        @Body requestBody: RequestBody
    ): ObjectQueryArea


    /**
     * area
     * @param requestBody
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    fun queryAreaInfo2(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.AddressInfoBeanResult>


    /**
     * The Kotlin name and the path name differ, so when tracing this call match it by the path
     * string. ObjectCostType is the whole body type, with no generic wrapper, so the converter
     * must build it from the entire response body. Because the declared return type is non-null, a
     * 2xx response with an empty body, such as 204, makes the call throw instead of returning
     * null.
     */
    @POST("/appapi/root-ceo-order/queryFreeCostType")
    suspend fun queryCostType(
        @Body requestBody: RequestBody
    ): ObjectCostType


    /**
     * This returns ObjectBaseListBean, while most list calls further down declare
     * ObjectBaseListBeanWithNull. The wrapper is chosen per endpoint and the two are distinct
     * types, so code that reads one cannot take the other without changes. The body is sent
     * exactly as the caller built it. The same suspend rules as queryAreaInfo apply: the call
     * throws on a non-2xx status or a network error, and cancelling the coroutine cancels the
     * request.
     */
    @POST("/appapi/root-ceo-order/gift/queryGiftList")
    suspend fun queryGiftList(
        @Body body: RequestBody
    ): ObjectBaseListBean<SpecialAreaBean>


    /**
     * The payload is a List<BranchBean> inside BaseIModel. The Flowable emits that one wrapped
     * value and completes; it does not stream the branches one by one, so flatMapIterable or a
     * plain loop is needed to handle each element. Unless the call adapter was set up with a
     * scheduler or as asynchronous, the request runs on whichever thread subscribes, so callers
     * need subscribeOn to keep the network call off the main thread.
     */
    @POST("/appapi/root-ceo-order/order/queryExDetailList")
    fun queryExDetailList(
        @Body body: RequestBody
    ): Flowable<BaseIModel<List<BranchBean>>>

    /**
     * 期望送达日期
     */
    @POST("/appapi/root-ceo-member/memberAddress/queryExpectDeliverDate")
    fun queryExpectDeliverDate(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<ExpectDeliverBean>>

    /**
     * （美陈）查询是否为店员，如果为店员，需要在美陈专区展示相关入口
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryAssistantEntranceShowFlag")
    suspend fun queryAssistantEntranceShowFlag(
        @Body body: RequestBody
    ): ObjectBooleanBean


    /**
     * 查询认证信息
     */
    @GET("appapi/root-ceo-member/authentication/query")
    suspend fun queryAuthentication(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<AuthenticationBean>


    /**
     * 联系方式
     */
    @POST("appapi/root-ceo-customer/contract/queryAuthenticationInfo")
    suspend fun queryAuthenticationInfo(
        @Body body: RequestBody
    ): ObjectAuthenticationInfoResponse

    /**
     * 授权码弹窗
     */
    @GET("appapi/root-ceo-member/authentication/authenticationPopUp")
    fun queryAuthenticationPopUp(
        @QueryMap map: Map<String, String>
    ): Flowable<BaseIModel<AuthenticationBeanPopUp>>


    /**
     * 查询审批单详情
     */
    @POST("appapi/root-ceo-order/saleAfterApi/querySaleBatchDetail")
    fun queryBatchAfterSaleDetail(
        @Body body: RequestBody
    ): Flowable<BaseIModel<AdventAfterSaleDetailBean>>


    /**
     * 临期售后-批次商品信息
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductList")
    suspend fun queryBatchProductInfo(
        @Body body: RequestBody
    ): ObjectAdventBatchProductResponse

    /**
     * 临期售后-按SKU查询批次商品信息
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductBySku")
    fun queryBatchProductSkuInfo(
        @Body body: RequestBody
    ): Flowable<BaseIModel<AdventBatchProductBySkuBean>>

    /**
     * BD服务人员列表
     *
     */
    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnel")
    suspend fun queryBusinessBDServicePersonnel(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean>


    /**
     * BD及BD服务人员列表
     */
    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnelByBranch")
    suspend fun queryBusinessBDServicePersonnelByBranch(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean>


    /**
     * 客户列表
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getList")
    suspend fun queryBusinessList(
        @Body requestBody: RequestBody
    ): ObjectBusinessList


    /**
     * 查询组织架构
     */
    @POST("/appapi/root-ceo-member/BusinessPeople/queryList")
    suspend fun queryBusinessListInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<BusinessPeopleInfo>


    /**
     * 查询商商信息
     */
    @GET("/appapi/root-ceo-member/BusinessPeople/queryBusinessPeopleById")
    suspend fun queryBusinessPeopleById(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBean<BusinessPeopleInfo>


    /**
     * 购物金转换信息
     *
     */
    @POST("/appapi/root-ceo-member/freeCost/queryCanTransferAllTypeGoldCoin")
    suspend fun queryCanTransferAllTypeGoldCoin(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CanTransferAllTypeGoldCoin>


    /**
     * 通过类别查询分类
     *
     */
    @POST("/appapi/root-ceo-customer/commonApi/queryCategoryByCategoryType")
    suspend fun queryCategoryByCategoryType(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<CategoryBean>


    /**
     * 查询配置字典列表
     *
     */
    @POST("/appapi/root-ceo-commodity/commonApi/queryCeoConfigDictList")
    suspend fun queryCeoConfigDictList(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<DictBean>


    /**
     * 查询是否开启身份转换入口
     */
    @GET("/appapi/root-ceo-member/member/queryChangeIdentity")
    suspend fun queryChangeIdentity(
        @QueryMap params: Map<String, String>
    ): ObjectBooleanBean


    /**
     * 查询子品类
     */
    @GET("appapi/root-ceo-member/memberFeedBack/queryChildFeedbackCategory")
    suspend fun queryChildFeedbackCategory(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<FeedbackCategoryBean>


    /**
     * 商金转换-获取商商列表
     *
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/goldCoinqueryMemberInfoListByMemberKey")
    suspend fun queryCoinMemberInfoListByMemberKey(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean>


    /**
     * 公海池
     */
    @POST("/appapi/root-ceo-member/goodsRequire/queryCommonPoolInfo")
    suspend fun queryCommonPoolInfo(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ProductDetailBean>


    /**
     * 共享商品组
     *
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryCommonProductGroupList")
    suspend fun queryCommonProductGroupList(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<ProductGroupVo>


    /**
     * 查询合同公司的银行
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyBank")
    suspend fun queryContractCompanyBank(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ContractBankBean>


    /**
     * 查询合同公司的合同
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractList")
    suspend fun queryContractCompanyContractList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CompanyContracts>


    /**
     * 查询合同公司的合同详情
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractUrl")
    suspend fun queryContractCompanyContractUrl(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ContractUrlBean>


    /**
     * 查询累计业绩排名
     */
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRankingNew")
    suspend fun queryCumulativePerformanceRankingNew(
        @Body requestBody: RequestBody
    ): ObjectCustomerInfo


    /**
     * 新增客户统计
     */
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerAddNum")
    suspend fun queryCustomerAddNum(
        @Body body: RequestBody
    ): ObjectBaseBean<CustomerAddBean>

    /**
     * 获取分型供货客户列表
     */
    @GET("appapi/root-ceo-customer/customerManage/queryCustomerAndBranchCustomer")
    suspend fun queryCustomerAndBranchCustomer(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBeanWithNull<CustomerBean>


    /**
     * 获取客户列表
     */
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerByMap")
    suspend fun queryCustomerByMap(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<CustomerBean>


    /**
     * 查询客户详情
     */
    @GET("/appapi/root-ceo-customer/displayCustomer/queryCustomerById")
    suspend fun queryCustomerDetailById(
        @QueryMap params: Map<String, String>
    ): ObjectArrangeCustomerDetailResponse


    /**
     * 经销商区域
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryCustomerDistrictByCustomerId")
    suspend fun queryCustomerDistrictByCustomerId(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<DistributionBean>


    /**
     * 线索分配列表
     */
    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryCustomerLeadAllocationList")
    suspend fun queryCustomerLeadAllocationList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<ExhibitionBean>>


    /**
     * 申请企业账户 信息
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryCustomerOpenAccountInfo")
    suspend fun queryCustomerOpenAccountInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CustomerOpenAccountInfoResponse>


    /**
     * 查询客户状态详情
     */
    @GET("/appapi/root-ceo-customer/customerManage/queryCustomerStatusInfo")
    suspend fun queryCustomerStatus(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<ObjectCustomerStatusBean>


    /**
     * 查询单一客户购买 总数，总额
     */
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerTransactionItems")
    suspend fun queryCustomerTransactionItems(
        @Body requestBody: RequestBody
    ): ObjectCustomerTransactionItem

    /**
     * 查询拜访记录详情
     */
    @GET("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitInfo")
    suspend fun queryCustomerVisitInfo(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<CustomerVisitInfoBean>


    /**
     * 查询拜访列表
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitList")
    suspend fun queryCustomerVisitList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>>


    /**
     * 查询拜访列表（根据时间轴的节点查询）
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitListByDate")
    suspend fun queryCustomerVisitListByDate(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>>


    /**
     * 查询拜访规则
     */
    @GET("/appapi/root-ceo-customer/customerManage/queryCustomerVisitRule")
    suspend fun queryCustomerVisitRule(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<String>


    /**
     * 查询拜访记录
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitSummary")
    suspend fun queryCustomerVisitSummary(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<ObjectNewCustomerVisitSummaryBean>

    //按周查询客户拜访汇总
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitSummaryByWeek")
    suspend fun queryCustomerVisitSummaryByWeek(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectCustomerVisitSummary>


    /**
     * 查询导购每日工作信息
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryDailyWorkInfo")
    suspend fun queryDailyWorkInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<GuideLongDayWorkBean>

    /**
     * 查询日期拆分
     */
    @POST("appapi/api/root-ceo-content/index/dateSplit")
    suspend fun queryDateSplit(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<TimeSectionList>

    /**
     * 获取收货地址
     */
    @POST("/appapi/root-ceo-member/member/queryDeliveryAddress")
    fun queryDeliveryAddress(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ExceptedAddressListResult>


    /**
     * 查询指定小市场
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryDesignativeSmallMarket")
    suspend fun queryDesignativeSmallMarket(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<SmallMarketBean>


    /**
     * 查询直订单图片
     */
    @POST("/appapi/root-ceo-order/directlyOrderApi/queryDirectlyOrderImage")
    fun queryDirectlyOrderImage(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<String>>>


    /**
     * 查询陈列活动附件审核内容
     */
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityReviewInfo")
    suspend fun queryDisplayActivityReviewInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<ActivityReviewInfoBean>


    /**
     * 获取陈列活动类型
     */
    @POST("appapi/root-ceo-customer/displayActivity/queryDisplayTypeList")
    suspend fun queryDisplayTypeList(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBean<DisplayName>


    /**
     * 陈列客户列表
     */
    @POST("/appapi/root-ceo-customer/displayCustomer/queryDisplayCustomerList")
    suspend fun queryDisplayCustomerList(
        @Body body: RequestBody
    ): ObjectBaseBean<CommonBeanList<DisplayCustomerBean>>


    /**
     * 跟进记录
     */
    @GET("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryFollowUpRecord")
    suspend fun queryFollowUpRecord(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBeanWithNull<FollowUpRecord>


    /**
     * 查询反馈分类
     */
    @GET("/appapi/root-ceo-member/memberFeedBack/queryFeedbackCategoryInfos")
    suspend fun queryFeedbackCategoryInfo(): ObjectFeedbackCategoryResponse


    /**
     * 查询反馈评价
     */
    @POST("/appapi/root-ceo-member/memberFeedBack/queryFeedBackEvaluation")
    suspend fun queryFeedBackEvaluation(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<FeedbackScoreBean>


    /**
     * 查询投诉商品
     */
    @GET("appapi/root-ceo-commodity/complaints/queryComplaintsSku")
    suspend fun queryFleeComplaintsSku(): ObjectBaseListBean<ObjectComplaintsBean>


    /**
     * 资质投诉图片回显
     */
    @GET("appapi/root-ceo-commodity/complaints/querySettingImages")
    suspend fun queryFleeSettingImages(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBean<String>


    /**
     * 投诉列表
     */
    @POST("appapi/root-ceo-commodity/complaints/queryComplaints")
    suspend fun queryFleeComplaints(
        @Body body: RequestBody
    ): ObjectBaseListBean<ObjectComplaintsItemBean>


    /**
     * 资质投诉列表回显
     */
    @GET("appapi/root-ceo-commodity/complaints/queryComplaintsById")
    suspend fun queryFleeComplaintsById(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBean<ObjectComplaintsInfoBean>

    /**
     * 根据单号查询评价信息
     */
    @POST("appapi/root-ceo-order/saleAfterApi/queryEvaluationBySaleNo")
    suspend fun queryEvaluateBySaleNo(
        @Body body: RequestBody
    ): ObjectBaseBean<EvaluateBean>


    /**
     * 预估单列表
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateList")
    suspend fun queryEstimateList(
        @Body requestBody: RequestBody
    ): ObjectEstimateListBean

    /**
     * 预估单详情
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateDetail")
    suspend fun queryEstimateDetatil(
        @Body requestBody: RequestBody
    ): ObjectEstimateBean


    /**
     * 查询完整组织信息
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/queryFullOrganizationalInformation")
    suspend fun queryFullOrganizationalInformation(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<FullOrganizationalInfo>




    /**
     * A suspend method with a plain body type returns only on a successful HTTP status. A non-2xx
     * reply throws HttpException, and a network failure throws IOException, so callers need
     * try/catch or a coroutine exception handler rather than checking the return value.
     */
    @POST("/appapi/root-ceo-order/gift/queryGiftThreshold")
    suspend fun queryGiftThreshold(@Body body: RequestBody): ObjectQueryGiftThreshold

    /**
     * The records arrive two wrapper levels deep, CanTransferRecordBean items inside
     * CommonBeanList inside ObjectBaseBeanWithNull, so callers unwrap both levels before reading
     * the list.
     */
    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/queryGoldCoinTransferApplyRecordList")
    suspend fun queryGoldCoinTransferApplyRecordList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CanTransferRecordBean>>

    /**
     * Uses the same two-level wrapping as the transfer records above, here holding
     * ObjectBusinessOrderBean items.
     */
    @POST("/appapi/root-ceo-order/order/queryGoldOrderList")
    suspend fun queryGoldOrderList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<ObjectBusinessOrderBean>>

    /**
     * The server path ends in queryTargetInfoByPtKey under actBuyApi even though the method name
     * says GoodsActInfo. The returned Flowable is cold: each subscription issues a fresh HTTP
     * call, which emits one BaseIModel and completes, or signals an error on a failed status.
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryTargetInfoByPtKey")
    fun queryGoodsActInfoByPtKey(@Body body: RequestBody): Flowable<BaseIModel<GoodsActInfoBean>>

    /**
     * Same cold Flowable behaviour as above; the payload is a whole List of ProductDetailBean
     * inside BaseIModel rather than a single object.
     */
    @POST("/appapi/root-ceo-member/goodsRequire/queryGoodsRequiredInfo")
    fun queryGoodsRequiredInfo(@Body body: RequestBody): Flowable<BaseIModel<List<ProductDetailBean>>>

    /**
     * Returns GuideActBean, the same element type as queryLongGuideActList but from the
     * shoppingBDAct service path, so any change to GuideActBean's fields must fit both responses.
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryActList")
    suspend fun queryGuideActList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideActBean>

    /**
     * Single-object reply from the same shoppingBDAct service as the act list above.
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryActPossInfo")
    suspend fun queryGuideActPossInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<GuideActPosBean>

    /**
     * The salary info comes back as one ShoppingActSalaryInfoVos object, not a list.
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryGuideBdShoppingActSalaryInfo")
    suspend fun queryGuideBdShoppingActSalaryInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ShoppingActSalaryInfoVos>

    /**
     * Has no leading slash, so it is resolved under the base URL's path. It differs from
     * queryNewHistoryTarget, which uses the targetExpand/queryHistoryTarget path and returns
     * NewTaskHistoryBean.
     */
    @POST("appapi/root-ceo-marketing/target/queryHistoryTarget")
    suspend fun queryHistoryTarget(@Body body: RequestBody): ObjectBaseListBeanWithNull<TargetInfo>

    //查询历史任务
    @POST("/appapi/root-ceo-marketing/target/queryHistoryTargetFromManager")
    suspend fun queryHistoryTargetFromManager(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<MonthPartnerTargetInfo>>

    /**
     * Also relative to the base URL path; the TargetOrderInfo items are wrapped in CommonBeanList
     * inside the nullable-data wrapper.
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryHistoryVehicleTarget")
    suspend fun queryHistoryVehicleTarget(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TargetOrderInfo>>

    /**
     * The path is under smallTargetApi in the order service, and the reply decodes straight into
     * ObjectWantCoin with no generic wrapper.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/queryIncomeList")
    suspend fun queryIncomeList(@Body body: RequestBody): ObjectWantCoin

    @GET("/appapi/root-ceo-member/BusinessPeople/member/queryInfoByBusinessId")
    suspend fun queryInfoByBusinessId(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<BusinessPeopleInfo>

    // 根据团队id，查询当前团队下的客户/合伙人信息(满减门槛的员工/客户信息查询接口)
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoByGroupId")
    suspend fun queryInterlockSystemInfoByGroupId(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<InterlockSystemInfo>

    // 根据客户/合伙人信息，查询当前条件的员工信息（满减门槛、客户信息查询接口）
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer")
    suspend fun queryInterlockSystemInfoForMemberOrCustomer(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<InterlockSystemInfo>

    /**
     * Posts to orderInvoiceApi in the member service, unlike the invoiceApi paths in the order
     * service below. The payload is read as a plain String inside BaseIModel and emitted once per
     * subscription.
     */
    @POST("/appapi/root-ceo-member/orderInvoiceApi/queryInvoice")
    fun queryInvoice(@Body body: RequestBody): Flowable<BaseIModel<String>>

    /**
     * Fetches a single SmallInvoiceBean by order code, using the WithNull wrapper. The list calls
     * that follow use ObjectBaseBean instead, so wrapper changes do not carry across them.
     */
    @POST("/appapi/root-ceo-order/invoiceApi/queryInvoiceByOrderCode")
    suspend fun queryInvoiceByOrderCode(@Body body: RequestBody): ObjectBaseBeanWithNull<SmallInvoiceBean>

    /**
     * Returns a CommonBeanList of SmallInvoiceBean, the same item type as the by-order-code lookup
     * above.
     */
    @POST("/appapi/root-ceo-order/invoiceApi/queryInvoiceList")
    suspend fun queryInvoiceList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<SmallInvoiceBean>>

    /**
     * Lists InvoiceOrderBean items with the same ObjectBaseBean-over-CommonBeanList wrapping as
     * the invoice list.
     */
    @POST("/appapi/root-ceo-order/invoiceApi/queryInvoiceOrderList")
    suspend fun queryInvoiceOrderList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<InvoiceOrderBean>>

    /**
     * Relative path under the customer service; the answer is a yes/no wrapped in
     * ObjectBooleanBean.
     */
    @POST("appapi/root-ceo-customer/displayActivity/isAbnormal")
    suspend fun queryIsAbnormal(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Relative path under memberSalaryDetail, the same controller as queryMemberExpenseDetail,
     * returning a list of ItemProfitBean.
     */
    @POST("appapi/root-ceo-member/memberSalaryDetail/queryItemProfitDetail")
    suspend fun queryItemProfitDetail(@Body body: RequestBody): ObjectBaseListBeanWithNull<ItemProfitBean>

    /**
     * Returns a list of StoreStructureBean for whatever category type the request body names.
     */
    @POST("/appapi/root-ceo-customer/commonApi/queryLevelCategoryByCategoryType")
    suspend fun queryLevelCategoryByCategoryType(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreStructureBean>

    /**
     * The method name is queryLine, but the server path is contract/querySpuByGroupId, relative to
     * the base URL path. The reply decodes into ObjectLineList with no generic wrapper.
     */
    @POST("appapi/root-ceo-customer/contract/querySpuByGroupId")
    suspend fun queryLine(@Body body: RequestBody): ObjectLineList

    /**
     * One monthly info object from the longPromotionShoppingBDAct service, the same service as the
     * two calls below.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongActShoppingMonthlyInfo")
    suspend fun queryLongActShoppingMonthlyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActLongMonthInfoBean>


    /**
     * Parallels queryGuideActList on the longPromotionShoppingBDAct path and shares its
     * GuideActBean element type.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActList")
    suspend fun queryLongGuideActList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideActBean>

    /**
     * Salary counterpart of queryGuideBdShoppingActSalaryInfo for the long-promotion service,
     * decoded as LongGuideBdSalaryInfo.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongGuideBdSalaryInfo")
    suspend fun queryLongGuideBdSalaryInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<LongGuideBdSalaryInfo>


    // 长期活动-导购库存
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongShoppingGuideBdInventoryInfo")
    suspend fun queryLongShoppingGuideBdInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>

    /**
     * The list holds plain Strings, so callers get names only, with no ids or structure.
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryManagerBranchName")
    suspend fun queryManagerBranchName(@Body body: RequestBody): ObjectBaseListBeanWithNull<String>

    /**
     * The nullable type argument means the data part may decode to null even when the call
     * succeeds, so callers must null-check it before use.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberAccountAmount")
    suspend fun queryMemberAccountAmount(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberAccountAmountBean>

    /**
     * Returns PartnerInfoBean, the same type as queryMemberInfoDetail, but from the
     * memberAccountApply/queryMemberAccountDetail endpoint. Both responses must therefore fit that
     * bean.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberAccountDetail")
    suspend fun queryMemberAccountDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerInfoBean>


    // 查询合伙人名单
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberAccountList")
    suspend fun queryMemberAccountList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>

    // 查询合伙人/客户信息修改时，待审核的信息
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberAccountReviewCount")
    suspend fun queryMemberAccountReviewCount(@Body body: RequestBody): ObjectBaseBeanWithNull<PendingReviewBean>

    // 查询活动报备额度
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberActDisplayQuota")
    suspend fun queryMemberActDisplayQuota(@Body body: RequestBody): ObjectBaseBeanWithNull<ActDisplayQuotaBean?>

    // 查询分公司特陈额度（按分公司，含各规则的额度明细）
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryCompanyDisplayQuotaList")
    suspend fun queryCompanyDisplayQuotaList(@Body body: RequestBody): ObjectBaseListBeanWithNull<DisplayAmountInfo>

    // 查询合伙人选中的大区下的分公司信息
    @POST("/appapi/root-ceo-member/organization/queryMemberAddGroupOrg")
    suspend fun queryMemberAddGroupOrg(@Body body: RequestBody): ObjectBaseListBeanWithNull<AreaBranchCompanyInfo>

    // 查询地址是否使用收货印章
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberAddressUseWantReceiptSeal")
    fun queryMemberAddressUseWantReceiptSeal(@Body body: RequestBody): Flowable<BaseIModel<WantReceiptSealBean>>


    //根据商品组一级品类一级客户，查询对应一级品类的业务员信息
    @POST("/appapi/root-ceo-member/user/queryMemberByProductGroupAndOrganization")
    suspend fun queryMemberByProductGroupAndOrganization(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerBean>

    // 合伙人员选择，所属的地区信息列表
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberBySystemRegion")
    suspend fun queryMemberBySystemRegion(@Body body: RequestBody): ObjectBaseListBeanWithNull<SystemRegion>

    //查询员工在职状态是否发生变更
    @GET("/appapi/root-ceo-marketing/target/queryMemberChangeInfo")
    suspend fun queryMemberChangeInfo(@QueryMap queryMap:MutableMap<String,String>): ObjectStringBean

    /**
     * The body parameter is split over several lines only for layout. The reply wraps
     * ObjectMemberChannelDetailList in the nullable-data wrapper.
     */
    @POST("/appapi/root-ceo-member/memberManage/queryMemberChannelList")
    suspend fun queryMemberChannelList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ObjectMemberChannelDetailList>

    // 根据合伙人信息，查询对应所属大区，公司信息
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/queryMemberChoiceCompanyInfo")
    suspend fun queryMemberChoiceCompanyInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<MemberChoiceCompanyInfo>

    // 消费明细列表接口
    @POST("appapi/root-ceo-member/memberSalaryDetail/queryMemberExpenseDetail")
    suspend fun queryMemberExpenseDetail(@Body body: RequestBody): ObjectBaseListBeanWithNull<MemberExpenseDetailBean>

    // 查询业务员的大区、公司、渠道信息
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberGroupCompanyChannelList")
    suspend fun queryMemberGroupCompanyChannelList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<MemberGroupCompanyChannelBean>

    /**
     * 根据客户的条件信息（对应一级品类、二级品类、以及对应的系统地理信息），查询直属,间接的合伙人信息
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryMemberGroupInfo")
    suspend fun queryMemberGroupList(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberGroupVo>

    //查询合伙人信息
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberInfoDetail")
    suspend fun queryMemberInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerInfoBean>

    // 客户信息修改时，根据自己包含的条件，查询上级可服务他的人员
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberInfoListByMemberKey")
    suspend fun queryMemberInfoListByMemberKey(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerBean>

    //查询此人的开发票开关
    @POST("/appapi/root-ceo-member/member/invoiceApi/queryMemberInvoiceSwitch")
    suspend fun queryMemberInvoiceSwitch(@Body body: RequestBody): ObjectBaseBeanWithNull<InvoiceTypeSwitchBean>

    //查询材料列表
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMaterialList")
    suspend fun queryMemberMaterialList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CheckOrderPlaceInfoResponse>

    /**
     * Both the list elements and the bean type are nullable, so entries of the returned list may
     * themselves be null and need filtering before use.
     */
    @POST("/appapi/root-ceo-member/user/queryMemberMenu")
    suspend fun queryMemberMenu(@Body body: RequestBody): ObjectBaseListBeanWithNull<MeManagerBean>

    // 根据合伙人信息，查询菜单控制信息
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMenuControlByMemberKey")
    suspend fun queryMemberMenuControlByMemberKey(@Body body: RequestBody): ObjectBaseBeanWithNull<MenuClickBean>

    //查询品牌选择
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberOrCustomerBrandChoice")
    suspend fun queryMemberOrCustomerBrandChoice(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandChoiceBean>

    // 合伙人员选择时，根据合伙人信息，查询到，对应的大区，片区，城市，省份信息
    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfo2ByMemberKey")
    suspend fun queryMemberOrganizationInfo2ByMemberKey(@Body body: RequestBody): ObjectBaseListBeanWithNull<BillOrganizationInfo>

    // 合伙人选中的大区城市信息
    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfoByMemberKey")
    suspend fun queryMemberOrganizationInfoByMemberKey(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerRegionBean>

    //查询价格审核配置
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfig")
    suspend fun queryMemberPriceExamineConfig(@Body body: RequestBody): ObjectBaseBeanWithNull<PriceExamineConfigBean?>

    //查询是否显示价格审核配置
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfigShowFlag")
    suspend fun queryMemberPriceExamineConfigShowFlag(@Body body: RequestBody): ObjectBooleanBean

    // 查询客户/合伙人审核记录
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApplyReviewInfo")
    suspend fun queryMemberUpdateApplyReviewInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ReviewStateBean>

    // 查询合伙人审核记录
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApprovedList")
    suspend fun queryMemberUpdateApprovedList(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberUpdateApprovedBean>

    //查询用户月绩效
    @POST("/appapi/root-ceo-marketing/saleTargetInfoApi/queryMemberMonthPerformance")
    suspend fun queryMonthPerformance(@Body body: RequestBody): ObjectTargetMonthDetailBeanInfo

    /**
     * The path is workbenchApi/myBenefits in the marketing service. The nullable type argument
     * means a successful reply can still carry no MyBenefitsBean.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/myBenefits")
    suspend fun queryMyBenefitsInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<MyBenefitsBean>

    //查询合同
    @POST("appapi/root-ceo-customer/contract/queryMyContract")
    suspend fun queryMyContract(@Body body: RequestBody): ObjectMyContract

    //  是否有新课件
    @POST("appapi/api/root-ceo-content/hpCourse/haveNewCourseware")
    suspend fun queryNewCourseware(@Body body:RequestBody) : ObjectBooleanBean


    /**
     *为合伙人查询历史任务的
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryHistoryTarget")
    suspend fun queryNewHistoryTarget(@Body body:RequestBody) : ObjectBaseBeanWithNull<NewTaskHistoryBean>


    /**
     * Relative path with no leading slash; its sibling below uses an absolute path and the same
     * TaskNoviceBean type.
     */
    @POST("appapi/root-ceo-marketing/target/queryNewTargetInfo")
    suspend fun queryNewTargetInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<TaskNoviceBean>

    /**
     * Partner-member variant of queryNewTargetInfo that decodes into the same TaskNoviceBean, so a
     * field change affects both screens.
     */
    @POST("/appapi/root-ceo-marketing/target/queryNewTargetInfoForPartnerMember")
    suspend fun queryNewTargetInfoForPartnerMember(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TaskNoviceBean>

    /**
     * The path sits under /appapi/api/ in the content service. The cold Flowable emits the whole
     * list of WorkToolsModelBean once per subscription.
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getInfo")
    fun queryNewWorkTools(@Body body: RequestBody): Flowable<BaseIModel<List<WorkToolsModelBean>>>

    /**
     * 查看普通订单的订单满减优惠
     */
    @POST("/appapi/root-ceo-order/cartApi/queryNormalCartReductionDetail")
    fun queryNormalCartReductionDetail(@Body body: RequestBody): Flowable<BaseIModel<NormalCartReductionDetail>>

    /**
     * Suspend counterpart for placed orders of the Flowable cart query above; both decode into
     * NormalCartReductionDetail, so that bean must fit both the cart and the order responses.
     */
    @POST("/appapi/root-ceo-order/order/queryNormalOrderFullReductionDetail")
    suspend fun queryNormalOrderFullReductionDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalCartReductionDetail>



    /**
     * 查询全部常规sku接口
     */
    @POST(
        "/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuInfoByCategory"
    )
    /**
     * The Kotlin name and the last segment of the path differ, so searching for the server path
     * will not find this method by name. A RequestBody parameter skips the converter, so the body
     * goes out byte for byte with the content type it already carries. The reply decodes straight
     * into ObjectByCatKeySkuListResponse rather than one of the generic wrappers used by most
     * calls here. A non-2xx status surfaces as an exception thrown from the suspend call, not as a
     * returned value.
     */
    suspend fun queryNotActDisplaySkuInfo(@Body body: RequestBody)
            : ObjectByCatKeySkuListResponse

    /**
     * 通过会员Key获取会员离职通知信息
     */
    @POST("/appapi/root-ceo-member/memberLeaveNotice/queryNoticeInfoByMemberKey")
    suspend fun queryNoticeInfoByMemberKey(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<ResignationNoticeBean>

    /**
     * 查询上级信息
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<SuperiorDetailListResponse>
     */
    @POST("/appapi/root-ceo-member/user/queryOpMemberSuperiorInfoList")
    suspend fun queryOpMemberSuperiorInfoList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<SuperiorDetailListResponse>

    /**
     * 查询开户线品
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<LineInfoListBean>
     */
    @POST("/appapi/root-ceo-commodity/skuCategory/queryOpenAccountSkuList")
    suspend fun queryOpenAccountSkuList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<LineInfoListBean>


    /**
     * 根据下单预售时间获取物流信息
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<String>>
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderDeliveryDay")
    fun queryOrderDeliveryDay(@Body requestBody: RequestBody): Flowable<BaseIModel<String>>

    /**
     * 查询订单详情
     * @param body RequestBody
     * @return ObjectBaseBean<CommonBeanList<OrderDetailBean>>
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/queryOrderDetailList")
    suspend fun queryOrderDetailList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<OrderDetailBean>>

    /**
     * 查询当前登录用户的组织架构[token]
     * @param requestBody RequestBody
     * @return ObjectQueryArea
     */
    @POST("/appapi/root-ceo-member/member/organizationFromAds")
    suspend fun queryOrganizationFromAds(@Body requestBody: RequestBody): ObjectQueryArea

    /**
     * 根据会员信息查询对应的分地信息
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<MemberStructureBean>
     */
    @POST("/appapi/root-ceo-member/organization/queryOrganizationName2ByMemberKey")
    suspend fun queryOrganizationName2ByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<MemberStructureBean>

    /**
     * 根据memberKey 查询分地名称
     * @return ObjectBaseListBeanWithNull<MemberStructureBean>
     */
    @POST("/appapi/root-ceo-member/organization/queryOrganizationNameByMemberKey")
    suspend fun queryOrganizationNameByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<MemberStructureBean>


    /**
     * 查询伙伴和客户总数
     */
    @POST("/appapi/root-ceo-member/memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount")
    suspend fun queryPartnerMemberAndCustomerInfoCount(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<WorkCustomerBean>


    /**
     * 查询伙伴管理列表
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryPartnerMemberList")
    suspend fun queryPartnerMemberList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>

    /**
     * 根据商品code和folverlv获取sku列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuInfoList")
    suspend fun queryPartnerMemberSkuInfoList(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<ArrangeInventoryBean>

    /**
     * 伙伴线品查询
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<InventoryCategoryList>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuLineList")
    suspend fun queryPartnerMemberSkuLineList(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<InventoryCategoryList>

    /**
     * 伙伴订单补货：查询伙伴订单详情
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean>
     */
    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderDetail")
    suspend fun queryPartnerTerminalOrderDetail(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean>

    /**
     * 伙伴订单补货：查询伙伴订单列表
     * @param body RequestBody
     * @return ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>>
     */
    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderList")
    suspend fun queryPartnerTerminalOrderList(@Body body: RequestBody)
            : ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>>

    /**
     * The GET sends no body, and each map entry becomes one key=value query parameter. The values
     * are URL-encoded because encoded is left at its default, and the parameters follow the map's
     * iteration order. An empty map sends the bare path with no query string. The Kotlin types
     * rule out null keys and values, which Retrofit would otherwise reject while building the
     * request. The result is a list wrapper of PartnerBean, the same type returned by the branch
     * and subordinate partner queries, so one list handler can take the output of all three.
     */
    @GET("/appapi/root-ceo-member/user/queryPartnersByArea")
    suspend fun queryPartnersByArea(@QueryMap params: MutableMap<String, String>)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * This has the same shape as the area query above: no body, one query parameter per map entry,
     * and a PartnerBean list as the result. Only the path differs, so any difference in filtering
     * rests on that path and on the keys the caller puts in the map, not on this declaration. The
     * parameter order follows the map's iteration order. A map built with mutableMapOf keeps
     * insertion order, so putting key a and then key b gives a=… followed by &b=….
     */
    @GET("/appapi/root-ceo-member/user/queryPartnersByBranch")
    suspend fun queryPartnersByBranch(@QueryMap params: MutableMap<String, String>)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * This is the only call in the interface that takes no argument, so every request is identical
     * and has no query string or body. The Kotlin name matches the last path segment exactly, so
     * the method and the endpoint can be found with one search. It returns ObjectBaseListBean of
     * PostDictBean, not the WithNull list wrapper that most list calls here use. A caller handling
     * it therefore has to work with that wrapper type rather than share code written for the
     * others.
     */
    @GET("/appapi/root-ceo-customer/commonApi/queryPayerPositionDictConfigration")
    suspend fun queryPayerPositionDictConfigration(): ObjectBaseListBean<PostDictBean>

    /**
     * 查询工作台预警
     */
    @POST("appapi/root-ceo-marketing/workbenchApi/performanceAlertQuery")
    suspend fun queryPerformanceAlert(@Body body: RequestBody): ObjectBaseBean<WorkPerformanceBean>

    /**
     * 查询下单的购物车信息
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<List<PreShopCarBean>>>
     */
    @POST("/appapi/root-ceo-order/queryPreCommodityCart")
    fun queryPreCommodityCart(@Body requestBody: RequestBody): Flowable<BaseIModel<List<PreShopCarBean>>>


    /**
     * 查询预售普通赠品信息
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<UpdateFreeCarAmountBean>
     */
    @POST("/appapi/root-ceo-order/order/queryPreOrderFullReductionDetail")
    suspend fun queryPreOrderFullReductionDetail(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<UpdateFreeCarAmountBean>

    /**
     * 查询预售进度日期
     * @param requestBody RequestBody
     * @return ObjectStringBean
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/queryMonth")
    suspend fun queryPreSaleMonth(@Body requestBody: RequestBody): ObjectStringBean


    /**
     * 根据CODE 改变数量获取购物车最新价格
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<Double>>
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/queryPriceByActCombination")
    fun queryPriceByActCombination(@Body requestBody: RequestBody): Flowable<BaseIModel<Double>>

    /**
     * 查询产品集团关键词
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<ProductGroupVo>
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryProductGroupList")
    suspend fun queryProductGroupList(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<ProductGroupVo>

    /**
     * 查询产品的批次号
     * */
    @POST("appapi/root-ceo-commodity/commodityApi/queryPtBatchInfo")
    fun queryPtBatchInfo(@Body body: RequestBody): Flowable<BaseIModel<List<ProductDateBean>>>


    /**
     * 充值待预存申请并提交审核
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<Any>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePaymentAccountSubmitToExamine")
    suspend fun queryRechargePaymentAccountSubmitToExamine(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<Any>

    /**
     * 充值待预存企业查询信息
     * @param  map Map<String, String>
     * @return ObjectBaseBeanWithNull<EnterpriseInfoBean>
     */
    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargePrePaymentEnterpriseInfo")
    suspend fun queryRechargePrePaymentEnterpriseInfo(@QueryMap map: Map<String, String>)
            : ObjectBaseBeanWithNull<EnterpriseInfoBean>

    /**
     * 查询自己推荐的伙伴信息
     * @param map Map<String, String>
     * @return ObjectBaseBean<RecruitPartnerBean>
     */
    @GET("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerInfo")
    suspend fun queryRecommendedPartnerInfo(@QueryMap map: Map<String, String>)
            : ObjectBaseBean<RecruitPartnerBean>

    /**
     * 查询自己推荐的伙伴列表
     * @param body RequestBody
     * @return ObjectBaseListBean<RecruitPartnerBean>
     */
    @POST("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerList")
    suspend fun queryRecommendedPartnerList(@Body body: RequestBody)
            : ObjectBaseListBean<RecruitPartnerBean>

    /**
     * 根据会员信息查询对应的大区分地信息
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<PartnerRegionBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryRegionByMemberKey")
    suspend fun queryRegionByMemberKey(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<PartnerRegionBean>

    /**
     * 查询远程盘点详情
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<RemoteInventoryBean>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/queryRemoteInventoryCheckInfo")
    suspend fun queryRemoteInventoryCheckInfo(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<RemoteInventoryBean>

    /**
     * 查询远程盘点列表
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/RemoteInventoryCheckList")
    suspend fun queryRemoteInventoryCheckList(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>>

    /**
     * 远程盘点：根据盘点岗位和线品查询产品列表
     * @param body RequestBody
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoByLineId")
    suspend fun queryRemoteSkuInvInfoByLineId(@Body body: RequestBody)
            : ObjectBaseListBean<NewInventoryBean>

    /**
     * 远程盘点：根据盘点岗位和关键字查询产品列表
     * @param body RequestBody
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoSearch")
    suspend fun queryRemoteSkuInvInfoSearch(@Body body: RequestBody)
            : ObjectBaseListBean<NewInventoryBean>

    /**
     * 查询远程盘点的线品列表
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<InventoryCategoryList>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvLineCategoryList")
    suspend fun queryRemoteSkuInvLineCategoryList(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<InventoryCategoryList>

    /**
     * 分页查询消息中心
     * @param requestBody RequestBody
     * @return ObjectReportListBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReport")
    suspend fun queryReport(@Body requestBody: RequestBody): ObjectReportListBean

    /**
     * 查询消息详情
     * @param requestBody RequestBody
     * @return  ObjectReportDetailBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReportById")
    suspend fun queryReportDetail(@Body requestBody: RequestBody): ObjectReportDetailBean

    /**
     * 查询团购线品
     * @param body RequestBody
     * @return Flowable<BaseIModel<ActYDCombinationInfo>>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryReserveActCombinationByCategory")
    fun queryReserveActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActYDCombinationInfo>>

    /**
     * 查看充值确认入帐结果
     * @param requestBody RequestBody
     * @return  ObjectBaseBeanWithNull<ReviewAccountResultBean>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/reviewPaymentAccountExamineResult")
    suspend fun queryReviewPaymentAccountExamineResult(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<ReviewAccountResultBean>


    /**
     * 查看会员账户变更申请信息
     * @param requestBody RequestBody
     * @return  ObjectBaseBeanWithNull<UpdateExamineBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail")
    suspend fun queryReviewUpdateApplyDetail(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<UpdateExamineBean>

    /**
     * 查询当前营销日历
     */
    @POST("appapi/api/root-ceo-content/index/scheduleCalendar")
    suspend fun queryScheduleCalendar(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<CalendarWorkBean>

    /**
     * 导购BD库存查询
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryShoppingGuideBdInventoryInfo")
    suspend fun queryShoppingGuideBdInventoryInfo(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>

    /**
     * Retrofit resolves this path, which has no leading slash, against the path of the base URL.
     * Paths written with a leading slash replace that base path instead. For a base URL that ends
     * at its root, both forms give the same address. For a base URL whose path is /p/, this call
     * goes to /p/appapi/root-ceo-member/…, while a slashed call goes to /appapi/…. The body is
     * sent unconverted, and the reply decodes into the WithNull wrapper around SubsidyInfoBean.
     */
    @POST("appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo")
    suspend fun querySignInSubsidyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<SubsidyInfoBean>

    /**
     * 查询签约合同
     */
    @POST("appapi/root-ceo-customer/contract/querySigningContract")
    suspend fun querySigningContract(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 商品库存管理：商品总数量统计
     *
     */
    @POST("/appapi/root-ceo-commodity/skuInvInfoApi/querySkuInvTotalCount")
    suspend fun querySkuInvTotalCount(@Body body: RequestBody):
            ObjectSkuCountResponse

    /**
     * 查询sku属地
     */
    @POST("appapi/root-ceo-commodity/actBuyApi/querySkuLimitAreaInfo")
    fun querySkuLimitAreaInfo(@Body body: RequestBody): Flowable<BaseIModel<List<SkuLimitAreaBean>>>

    /**
     * 查询数据看板挂载数据需要的小市场拓展任务
     */
    @POST("appapi/root-ceo-marketing/workbenchApi/querySmallMarketPopulationTarget")
    suspend fun querySmallMarketInfo(@Body body: RequestBody)
            : ObjectSmallMarketInfoResponse

    /**
     * 查询指定线下sku库存
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/querySpecifiedSkuInventoryInfo")
    suspend fun querySpecifiedSkuInventoryInfo(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<OffLineSkuInfoBean>

    /**
     * 根据产品code和folderlv获取产品id
     * @param requestBody RequestBody
     * @return ObjectSpuInfoBean
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/querySpuInfo")
    suspend fun querySpuInfo(@Body requestBody: RequestBody)
            : ObjectSpuInfoBean

    /**
     * 查询对账模块查询订货伙伴信息
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryStatementPartnerMemberList")
    suspend fun queryStatementPartnerMemberList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>>

    /**
     * 查询对账申请账变详情
     * @param body RequestBody
     * @return  ObjectBaseBeanWithNull<ReviewDetailData>
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/queryReviewUpdateApplyDetail")
    suspend fun queryStmtReviewUpdateApplyDetails(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<ReviewDetailData>

    /**
     * 查找竞品品牌名
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<CompetitorBrandNameResponse>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryCompetitorBrandName")
    suspend fun queryStreamKeywordList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<CompetitorBrandNameResponse>

    /**
     * 根据会员信息查询对应的分地信息
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<StructureBean>
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    suspend fun queryStructureBeanInfo(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<StructureBean>

    /**
     * 申请账变查询直属上级列表接口
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<SubordinateResponse>
     */
    @POST("/appapi/root-ceo-customer/visitInfo/querySubordinateList")
    suspend fun querySubordinateList(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<SubordinateResponse>

    /**
     * 查询直属上级
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<PartnerBean>
     */
    @POST("/appapi/root-ceo-member/user/querySubordinateMemberInfo")
    suspend fun querySubordinateMemberInfo(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * 查询直属上级列表
     */
    @GET("/appapi/root-ceo-order/saleAfterApi/querySubordinatePartners")
    suspend fun querySubordinatePartners(@QueryMap params: MutableMap<String, String>)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * 查询当前补贴月份接口提示语
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/querySubsidyNoticeDesc")
    suspend fun querySubsidyNoticeDesc(@Body body: RequestBody)
            : ObjectStringBean

    /**
     * 根据会员主键查询系统可覆盖区域[token]
     * @param body RequestBody
     * @return ObjectBaseListBeanWithNull<ControlProvinceAddressBean>
     */
    @POST("/appapi/root-ceo-member/member/addressApi/querySystemRegionCoverages")
    suspend fun querySystemRegionCoverages(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<ControlProvinceAddressBean>

    /**
     * 查询任务标签信息
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetByLabel")
    suspend fun queryTargetByLabel(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<LabelTaskBean>

    /**
     * 查询目标类型接口
     */
    @GET("/appapi/root-ceo-marketing/target/queryTargetCategory")
    fun queryTargetCategory(@QueryMap params: Map<String, String>): Flowable<BaseIModel<List<ObjectWorkTaskInfo>>>

    /**
     * 查询当前任务完成情况
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetCompleteRecords")
    suspend fun queryTargetCompleteRecords(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<RebateDetailBean>

    /**
     * 首页工作台查询当前返利信息接口
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetData")
    suspend fun queryTargetData(@QueryMap params: Map<String, String>)
            : ObjectBaseBeanWithNull<WorkTargetData>

    /**
     * 首页工作台查询经理任务完成情况接口
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<ManagerWorkTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/targetExpand/queryTargetDataForOrganization")
    suspend fun queryTargetDataForOrganization(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<ManagerWorkTaskBean>

    /**
     * 查询伙伴月度目标
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<BranchTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetDetailFromManager")
    suspend fun queryTargetDetailFromManager(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<BranchTaskBean>

    /**
     * 查询客户拓展任务信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<CustomerTaskBean>

    /**
     * 查询任务标签信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand2(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<LabelTaskBean>

    /**
     * 查询视频拍摄任务信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand3(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<TaskVDDataBean>

    /**
     * 查询客组共建任务信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand4(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<CompanyTargetInfoBean>

    /**
     * This follows the same pattern as queryTargetDetailFromManager above: a POST to the marketing
     * target service with a prebuilt body. Its path lacks the Detail segment, and its reply
     * decodes into MonthPartnerBean instead of BranchTaskBean. Like the other paths that start
     * with a slash, it drops any path part of the base URL. As a suspend function, it returns the
     * decoded wrapper on success and throws on a non-2xx status, so callers must call it from a
     * coroutine and handle that exception there.
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetFromManager")
    suspend fun queryTargetFromManager(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPartnerBean>


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, while paths without it, as in the next method, are appended to the
     * base URL's path; with a bare-host base URL both forms reach the same place.
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetInfo")
    suspend fun queryTargetInfo(
        @Body body: RequestBody
    ): ObjectBaseBean<ObjectTaskBean>

    /**
     * A non-2xx status makes this suspend call throw HttpException instead of returning a wrapper,
     * so callers need try/catch or runCatching around it; cancelling the calling coroutine cancels
     * the HTTP call.
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId")
    suspend fun queryTargetInfoByTargetId(@Body body: RequestBody): ObjectBaseBeanWithNull<CompanyTargetBean>

    /**
     * Each map entry becomes one URL-encoded query parameter, so mapOf("a" to "1", "b" to "2")
     * yields ...queryTargetRebateData?a=1&b=2, and an empty map sends the bare path.
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetRebateData")
    suspend fun queryTargetRebateData(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetRebateData>

    /**
     * Retrofit only reads the map while building the request, so the mutable type gives no
     * write-back and later edits by the caller do not affect a request already built.
     */
    @GET("appapi/root-ceo-marketing/targetSetting/queryTargetSetting")
    suspend fun queryTargetSetting(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<TaskTargetSettingBean>

    /**
     * Posts the caller's RequestBody as is, with no converter applied, so the content type and
     * encoding are whatever the caller chose when building it.
     */
    @POST("appapi/root-ceo-marketing/target/queryInvoiceInfo")
    suspend fun queryTaskInvoiceInfo(@Body body: RequestBody): ObjectBaseBean<TaskInvoiceBean>

    /**
     * Returns a cold Flowable: no request is sent until subscription, each subscriber triggers its
     * own HTTP request, and the decoded body comes as one item followed by completion, with HTTP
     * or I/O failures delivered through onError.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/queryTastPtInfoByPt")
    fun queryTastPtInfoByPt(@Body requestBody: RequestBody): Flowable<BaseIModel<List<TrialShopBean>>>

    @POST("/appapi/root-ceo-commodity/commodityApi/queryTastPtListByPt")
    suspend fun queryTastPtListByPt(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommodityStandardsMultiBean>

    @POST("/appapi/root-ceo-marketing/target/queryTasteSubsidyTarget")
    suspend fun queryTasteSubsidyTarget(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TrialSubsidyBean>

    /**
     * The list is wrapped in CommonBeanList inside the nullable-style wrapper, so callers unwrap
     * two levels to reach TerminalCustomerBean items.
     */
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/queryTerminalCustomerClosureList")
    suspend fun queryTerminalCustomerClosureList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TerminalCustomerBean>>

    @POST("/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderDetail")
    suspend fun queryTerminalOrderDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalOrderDetailBean>

    @POST("/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderList")
    suspend fun queryTerminalOrderList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalManagerBean>

    /**
     * Returns a list wrapper rather than a single-object wrapper; the converter must find a JSON
     * shape matching ObjectBaseListBeanWithNull or decoding fails with an exception.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryTerminalOrderSkuInfo")
    suspend fun queryTerminalOrderSkuInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SpuInfoBean>

    @POST("/appapi/root-ceo-order/terminalOrderApi/queryTerminalReturnOrder")
    suspend fun queryTerminalReturnOrder(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<TerminalReturnOrderBean>

    @POST("/appapi/root-ceo-customer/distributionRange/queryUnChainAreaInfo")
    suspend fun queryUnChainAreaInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean>

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryUpdateApplyDetail")
    suspend fun queryUpdateApplyDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdatePartnerInfoBean>

    @POST("/appapi/root-ceo-member/user/queryUserAccountManagerList")
    suspend fun queryUserAccountManagerList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountManagerListBean>

    /**
     * Unlike its neighbours, this decodes into a dedicated ObjectUserInfoBean instead of a generic
     * wrapper, so its payload type is fixed by that class.
     */
    @POST("/appapi/root-ceo-member/member/profile")
    suspend fun queryUserInfo(@Body requestBody: RequestBody): ObjectUserInfoBean

    @POST("appapi/root-ceo-marketing/target/queryUserTargetLabel")
    suspend fun queryUserTargetLabel(@Body body: RequestBody): ObjectBaseListBeanWithNull<TaskLabelBean>

    /**
     * Rx-style call that yields a list inside BaseIModel; the path is sent exactly as written, so
     * any change here must match the server route character for character.
     */
    @POST("/appapi/root-ceo-member/memberAddress/quereyWarehouseList")
    fun queryWarehouseList(@Body requestBody: RequestBody): Flowable<BaseIModel<List<UserInfoWarehouse>>>

    /**
     * Routed under /appapi/api/ rather than /appapi/, as is requestPraiseOperate further down.
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getInfo")
    fun queryWorkTools(@Body requestBody: RequestBody): Flowable<BaseIModel<List<WorkBenchTools>>>

    @POST("/appapi/root-ceo-member/goodsRequire/queryYearMonthList")
    fun queryYearMonthList(@Body body: RequestBody): Flowable<BaseIModel<List<String>>>

    @POST("/appapi/root-ceo-customer/contractCompanyApi/getYztSignLinkUrl")
    suspend fun queryYztSignLinkUrl(@Body body: RequestBody): ObjectBaseBeanWithNull<ContractBean>

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberRealNameAndContractForceCheck")
    suspend fun realNameAndContractForceReCheckFlag(@Body body: RequestBody): ObjectBaseBeanWithNull<RealNameForceCheckBean>

    @POST("appapi/root-ceo-member/authentication/saveOrUpdate")
    suspend fun realNameAuthentication(@Body body: RequestBody): ObjectBooleanBean

    @POST("appapi/root-ceo-member/memberClock/receiveReward")
    suspend fun receiveReward(@Body body: RequestBody): ObjectAnyBean

    @POST("appapi/root-ceo-marketing/targetExpand/receiveTargetRewards")
    suspend fun receiveTargetRewards(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * Decodes into the nested type IResponse.OrderReceiveResult rather than BaseIModel, so its
     * envelope follows that class's fields.
     */
    @POST("/appapi/root-ceo-order/orderApi/manualReceive")
    fun receivedOrder(@Body requestBody: RequestBody): Flowable<IResponse.OrderReceiveResult>

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargeDetailInfo")
    suspend fun rechargeDetailInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<RechargeDetailInfoBean>

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargeDetailList")
    suspend fun rechargeDetailList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeDetailBean>>

    @POST("/appapi/root-ceo-customer/rechargeManagement/recharge")
    suspend fun rechargeManagement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ApplyManagementBean>

    /**
     * This and rechargeQueryBalance resolve under /backend on the base URL's host; reaching a
     * different host would need another Retrofit instance or an absolute URL.
     */
    @POST("/backend/root-ceo-centre/payApi/rechargePayEncrypt")
    fun rechargePay(@Body body: RequestBody): Flowable<BaseIModel<RechargePay>>

    @POST("/backend/root-ceo-centre/payApi/rechargeQueryBalance")
    fun rechargeQueryBalance(@Body body: RequestBody): Flowable<BaseIModel<AccountBalanceInfo>>

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargeSubmit")
    suspend fun rechargeSubmit(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/recognizeAccountantPhoto")
    suspend fun recognizeStatement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<RecognizeBean>

    @FormUrlEncoded
    @POST("/ceo/oauth/token")
    fun refreshToken(@Header("Authorization") authorization: String,
                     @Field("grant_type") grant_type: String,
                     @Field("refresh_token") refresh_token: String): Call<BaseIModel<TokenBean>>?

    @POST("/appapi/root-ceo-customer/customerManage/repeatCustomerAddProductGroup")
    suspend fun repeatCustomerAddProductGroup(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * Emits one Boolean wrapped in BaseIModel when subscribed; resubscribing sends the report
     * again.
     */
    @POST("/appapi/root-ceo-member/userApi/reportExceptionLogin")
    fun reportExceptionLogin(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    @POST("/appapi/root-ceo-commodity/reportApi/reportReminder")
    fun reportReminder(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * Shares its path with reqAppointAddressList; this variant is Rx-based and decodes into
     * IResponse.AddressBeanListResult, while the other suspends and decodes into
     * ObjectBaseBeanWithNull<AddressBeanList>. Which one a caller picks sets the response type and
     * threading model.
     */
    @POST("/appapi/root-ceo-member/member/addressApi/list")
    fun reqAddressList(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult>

    @POST("/appapi/root-ceo-member/member/addressApi/list")
    suspend fun reqAppointAddressList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AddressBeanList>

    /**
     * Decodes into the same IResponse.AddressBeanListResult as reqAddressList, so code reading one
     * address list can read this one.
     */
    @POST("/appapi/root-ceo-customer/customer/addressApi/list")
    fun reqCustomerAddressList(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult>

    /**
     * Routed under /ceo/b/user, a root separate from the /appapi and /backend paths, and like them
     * it is resolved from the host root.
     */
    @POST("/ceo/b/user/levelAchv2")
    fun reqLevelAchv(@Body requestBody: RequestBody): Flowable<IResponse.CeoAchvBeanResult>

    @POST("/ceo/b/user/updateStoreName")
    fun reqOpenShop(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    @POST("/appapi/root-ceo-member/weixinApi/app/auth")
    fun reqUserLoginByWx(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    /**
     * Decodes into the same ObjectInventoryCategory type as requestInventoryCategoryList, so both
     * paths must answer with the same JSON shape.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryLineThreeMonthList")
    suspend fun request3MonthInventoryCategoryList(@Body body: RequestBody): ObjectInventoryCategory

    /**
     * The leave, clock and cancelLeave calls below are independent requests; the interface
     * enforces no sequence between listing, applying and cancelling.
     */
    @POST("/appapi/root-ceo-member/memberClock/showUserCanCancelLeaveList")
    suspend fun requestAttendanceApplyDestroyVacation(@Body body: RequestBody): ObjectAttendanceApplyDestroyVacationInfo

    @POST("/appapi/root-ceo-member/memberClock/leave")
    suspend fun requestAttendanceApplyLeave(@Body body: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-member/memberClock/clock")
    suspend fun requestAttendanceClockInfo(@Body body: RequestBody): ObjectAttendanceClockBean

    @POST("/appapi/root-ceo-member/memberClock/cancelLeave")
    suspend fun requestAttendanceDestroyVacation(@Body body: RequestBody): ObjectAnyBean

    /**
     * Returns only a Boolean wrapper; any location data must be in the caller's body, since no
     * query or header parameters are declared.
     */
    @POST("/appapi/root-ceo-member/memberClock/checkGeographicInfo")
    suspend fun requestClockRang(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList")
    suspend fun requestInventoryCategoryList(@Body body: RequestBody): ObjectInventoryCategory

    /**
     * Decodes a list of NewInventoryBean inside ObjectBaseListBean, a different list wrapper from
     * the WithNull variants used elsewhere.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/skuInvInfoByLineId")
    suspend fun requestInventoryInfo(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean>

    /**
     * GET whose query string comes entirely from the map; the reply decodes into a plain BaseBean
     * with no payload type.
     */
    @GET("/appapi/api/root-ceo-content/heroBenchmark/praiseOperate")
    suspend fun requestPraiseOperate(@QueryMap params: Map<String, String>): BaseBean

    @POST("/appapi/root-ceo-member/memberAccountApply/reviewMemberAccountApply")
    suspend fun reviewMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/reviewOrderStatement")
    suspend fun reviewOrderStatement(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/reviewUpdateApply")
    suspend fun reviewUpdateApply(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/revokeUpdateApply")
    suspend fun revokeUpdateApply(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * Note the space before the colon; the return type is still
     * Flowable<BaseIModel<AfterSaleDetailBean>>.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleAfterDetail")
    fun saleAfterDetail(@Body body: RequestBody) : Flowable<BaseIModel<AfterSaleDetailBean>>

    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleAfterList")
    fun saleAfterList(@Body body: RequestBody): Flowable<BaseIModel<AfterSaleListBean>>

    /**
     * The payload is declared as ArrayList<ReasonBean>, so the converter builds a mutable list the
     * caller may change.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus")
    fun saleAfterReason(@Body body: RequestBody): Flowable<BaseIModel<ArrayList<ReasonBean>>>

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActCockInfo")
    suspend fun saveActCockInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SaveActCockInfo>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionExecuteDayInfo")
    suspend fun saveActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionInventoryInfo")
    suspend fun saveActExhibitionInventoryInfo(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionPerformanceInfo")
    suspend fun saveActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBooleanBean

    /**
     * This and saveSkuInventoryControlBorrowInfos return an Int wrapper instead of the Boolean
     * wrapper most save calls use.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveAppBorrowCompanyInventory")
    suspend fun saveAppBorrowCompanyInventory(@Body requestBody: RequestBody): ObjectIntBean

    @POST("/appapi/root-ceo-customer/authorization/saveAuthorization")
    suspend fun saveAuthorization(@Body requestBody: RequestBody): ObjectStringBean

    @POST("/appapi/root-ceo-customer/businessManagement/save")
    suspend fun saveBusinessInfo(@Body requestBody: RequestBody): ObjectStringBean

    @POST("/appapi/root-ceo-member/BusinessPeople/saveBusinessPeople")
    suspend fun saveBusinessPeople(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * The Int payload sits inside the nullable-style wrapper, so callers must handle it being
     * absent.
     */
    @POST("/appapi/root-ceo-customer/distributionRange/saveCustomerDistrict")
    suspend fun saveCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int>

    @POST("/appapi/root-ceo-customer/customerManage/saveOrUpdateCustomerInfo")
    suspend fun saveCustomerInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveDailyWorkInfo")
    suspend fun saveDailyWorkInfo(@Body body: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-customer/customerManage/saveDraftCustomerInfo")
    suspend fun saveDraftCustomerInfo(@Body requestBody: RequestBody): ObjectStringBean

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord")
    suspend fun saveGoldCoinTransferApplyRecord(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage")
    suspend fun saveGoldCoinTransferApplyRecordFaceImage(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActPosInfo")
    suspend fun saveGuideActPossInfo(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveInventoryCheckInfo")
    suspend fun saveInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveSnapshotInfo")
    suspend fun saveInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo")
    suspend fun saveLongActShoppingMonthlyInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/memberInfoQuery/saveMemberPriceExamineConfig")
    suspend fun saveMemberPriceExamineConfig(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/saveRemoteInventoryCheckInfo")
    suspend fun saveRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Shares its response type, ObjectIntBean, with saveAppBorrowCompanyInventory, and posts to
     * the same skuSaleInventoryControl route prefix.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos")
    suspend fun saveSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectIntBean


    /**
     * 保存客户快照信息
     */
    @POST("/appapi/root-ceo-customer/customerManage/saveSnapshotInfo")
    suspend fun saveSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean


    /**
     * 第三方合同信息保存
     */
    @POST("appapi/root-ceo-customer/contract/saveThirdContract")
    suspend fun saveThirdContract(@Body body: RequestBody): ObjectContractorResponse

    /**
     * 费用预算信息提交
     * @param body
     */
    @POST("/appapi/root-ceo-customer/displayCustomer/saveOrUpdate")
    suspend fun saveUpdateArrange(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 签署合同
     */
    @POST("appapi/root-ceo-customer/contract/saveOrUpdateContract")
    suspend fun saveUpdateContract(@Body body: RequestBody): ObjectContractDetailBeanResponse

    /**
     * The Flowable is cold. Each subscription sends a new POST to the order service, emits at most
     * one ScoreDetailListResult, and then completes or errors. Retrying or re-subscribing
     * therefore repeats the request. The call fails through onError rather than by throwing, so
     * subscribers must handle errors there.
     */
    @POST("/ceo/order/showDetail")
    fun scoreDeatilList(@Body body: RequestBody): Flowable<IResponse.ScoreDetailListResult>


    // 热销商品搜索 联想词
    @POST("/appapi/root-ceo-commodity/commodityApi/searchWords")
    fun searchHotKeyWords(@Body requestBody: RequestBody): Flowable<IResponse.SearchHotResult>

    // 搜索界面匹配
    @POST("/appapi/root-ceo-commodity/esApi/suggestion")
    fun searchKeyWordsMatch(@Body requestBody: RequestBody): Flowable<BaseIModel<SearchKeywordMatchBean>>

    //搜索热词
    @POST("/appapi/root-ceo-commodity/skuInfoApi/searchWordQuery")
    fun searchWordQuery(@Body requestBody: RequestBody): Flowable<BaseIModel<List<SearchWordQueryBean>>>

    /**
     * [购物车全选反选]
     */
    @POST("/appapi/root-ceo-order/cartApi/selectAllCartItem")
    fun selectAllCartItem(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    //余额信息查询
    @POST("/ceo/b/user/acctBalance")
    fun sellerAcctBalance(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 佣金明细查询
     * @param requestBody
     */
    @POST("/appapi/root-ceo-order/fundsManage/commissionList")
    fun sellerCommissionList(@Body requestBody: RequestBody): Flowable<IResponse.CommissionListResult>

    // 提现信息检索
    @POST("/ceo/b/user/withdraw")
    fun sellerWiWithdraw(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 发表评论
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/comment")
    suspend fun sendCoursewareComment(@Body body: RequestBody): ObjectStringBean

    /**
     * 发送验证码
     * @param body RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-member/verificationCode/sendVerificationCode")
    suspend fun sendVerificationCode(@Body body: RequestBody): ObjectBooleanBean

    /**
     * [分配客户]
     * @param requestBody RequestBody
     * @return ObjectAnyBean
     */
    @POST("/appapi/root-ceo-customer/businessManagement/assignCustomer")
    suspend fun setAssignCustomerList(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * 完成考试
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/finishExam")
    suspend fun setExamInfo(@Body body: RequestBody): ObjectAnyBean

    /**
     * 通知消息确认回执
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-marketing/message/messageConfirm")
    suspend fun setMessageConform(@Body requestBody: RequestBody): ObjectAnyBean

    //推送通知
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityNotice")
    fun setProductNotify(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>>

    //分享封面
    @POST("/ceo/c/home/shareInfo")
    fun shareStoreCover(@Body requestBody: RequestBody): Flowable<IResponse.ShareWWStoreCover>

    /**
     * BD库存录入
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<Boolean>
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBDInventoryEntry")
    suspend fun shoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean>

    /**
     * BD库存录入提醒
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<InventoryReminderBean>
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBdInventoryReminder")
    suspend fun shoppingGuideBdInventoryReminder(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryReminderBean>

    /**
     * 时点考勤月度考勤列表
     * @param body RequestBody
     * @return ObjectAttendanceCalendarMonthlyInfo
     */
    @POST("/appapi/root-ceo-member/memberClock/goToLookOrCheck")
    suspend fun showAttendanceMonthlyLook(@Body body: RequestBody): ObjectAttendanceCalendarMonthlyInfo

    /**
     * 获取时点考勤时段
     * @param body RequestBody
     * @return ObjectAttendancePeriodInfo
     */
    @POST("/appapi/root-ceo-member/memberClock/showClockPageAttendancePeriod")
    suspend fun showAttendancePeriod(@Body body: RequestBody): ObjectAttendancePeriodInfo

    /**
     * 展示授勋弹窗
     * @param body RequestBody
     * @return ObjectBaseBean<ObjectMedalWindowBean>?
     */
    @POST("appapi/api/root-ceo-content/hpMedal/showMedalPopWindow")
    suspend fun showMedalPopWindow(@Body body: RequestBody): ObjectBaseBean<ObjectMedalWindowBean>?

    /**
     * 签到
     * @param requestBody
     */
    @POST("/appapi/root-ceo-member/memberClock/signInFlag")
    suspend fun signInFlag(@Body requestBody: RequestBody): ObjectBooleanBean

    //签到奖励列表
    @POST("appapi/root-ceo-member/memberClock/signInRewardList")
    suspend fun signInRewardList(@Body body: RequestBody): ObjectBaseBean<SignInRewardBean>


    /**
     * 查询门店库存
     * @param body
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/skuInvInfoSearch")
    suspend fun skuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<NewInventoryBean>

    /**
     * 小程序下单
     */
    @POST("/appapi/root-ceo-order/orderApi/small/place")
    fun smallOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult>

    /**
     * 小程序补单单接口
     */
    @POST("/appapi/root-ceo-order/orderApi/small/preOrderPlace")
    fun smallPreOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult>

    /**
     * 小程序加减购物车接口
     */
    @POST("/appapi/root-ceo-order/member/cartApi/update")
    fun smallUploadShopCarContent(@Body requestBody: RequestBody): Flowable<IResponse.SmallUpLoadShopCarResult>

    //开屏图请求
    @POST("/appapi/api/root-ceo-content/hpSparkleScreen/getSparkleScreen")
    fun splashRequest(@Body requestBody: RequestBody): Flowable<IResponse.SplashListResult>

    //提交反馈复议
    @POST("/appapi/root-ceo-member/memberFeedBack/submitFeedBackReconsideration")
    suspend fun submitFeedBackReconsideration(@Body requestBody: RequestBody): ObjectBooleanBean

    //提交跟进结果
    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/submitFollowUpResult")
    suspend fun submitFollowUpResult(@Body body: RequestBody?): ObjectIntBean

    //申诉提交
    @POST("/appapi/root-ceo-member/member/submitIncomeAppeal")
    suspend fun submitIncomeAppeal(@Body body: RequestBody): ObjectBooleanBean

    //提交企业合作伙伴信息
    @POST("/appapi/root-ceo-member/businessPartner/submitCompanyPartnerInfo")
    suspend fun submitPartnerInfo(@Body body: RequestBody): ObjectBooleanBean

    //价格填报提交
    @POST("/appapi/root-ceo-commodity/reportApi/submitPriceReport")
    suspend fun submitPriceReport(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * 提交售后单
     */
    @POST("/ceo/order/service/apply")
    fun submitServicedApply(@Body requestBody: RequestBody): Flowable<IResponse.ServicedApplyResult>

    //任务里程碑 开票信息提交
    @POST("appapi/root-ceo-marketing/target/submitInvoiceInfo")
    suspend fun submitTaskInvoiceInfo(@Body body: RequestBody): ObjectBooleanBean


    /**
     * 同步地址
     * @param requestBody
     */
    @POST("/appapi/root-ceo-member/thirdSfaApi/syncLocationInfo")
    suspend fun syncLocationInfo(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * 内包装盘点数据临时存储
     * @param body RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-customer/inventoryCheck/temporaryInventoryCheckData")
    suspend fun temporaryInventoryCheckData(@Body body: RequestBody): ObjectBooleanBean

    //首页顶部大banner
    @POST("/ceo/c/home/selectBanner")
    fun topBanner(@Body requestBody: RequestBody): Flowable<IResponse.TopBanner>

    //解绑员工
    @POST("/backend/backend-ceo-member/internal/unBundling")
    fun unBindingEmp(@Body requestBody: RequestBody): Flowable<IResponse.PtIsExits>

    // 解除绑定微信
    @POST("/ceo/b/user/memberUnbindWeixin")
    fun unbindUserInfoWechat(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 更新客户账号状态
     */
    @GET("/appapi/root-ceo-member/BusinessPeople/updateAccountStatus")
    suspend fun updateAccountStatus(@QueryMap params: Map<String, String>): ObjectBooleanBean

    // 更新收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/update")
    fun updateAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    /**
     * 更新申请审核列表
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/updateApplyReviewList")
    suspend fun updateApplyReviewList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>>


    /**
     * 修改员工银行信息
     * @param body RequestBody
     */
    @POST("appapi/root-ceo-member/authentication/updateBankInfo")
    suspend fun updateBankInfo(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 修改购物车
     */
    @POST("/appapi/root-ceo-order/updateFreeCartItem")
    fun updateCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<UpdateFreeCarBean>>

    //[全选反选] [整单商品选中和非选中状态改变]
    @POST("/appapi/root-ceo-order/actCombinationCart/updateCartSelectStatus")
    fun updateCartSelectStatus(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 合同公司收款银行编辑
     * @param body RequestBody
     * @return ObjectAnyBean
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/updateContractCompanyBank")
    suspend fun updateContractCompanyBank(@Body body: RequestBody): ObjectAnyBean

    /**
     * 合同签署成功
     * @param body RequestBody
     * @return ObjectAnyBean
     */
    @POST("appapi/root-ceo-customer/contract/updateContractStatus")
    suspend fun updateContractState(@Body body: RequestBody): ObjectAnyBean

    /**
     * 记录学习记录
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/studyRecord")
    suspend fun updateCoursewareRecord(@Body body: RequestBody): ObjectAnyBean

    /**
     * [更新]客户地址信息
     * @param requestBody
     */
    @POST("/appapi/root-ceo-customer/customer/addressApi/update")
    fun updateCustomerAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    //陈列区域编辑
    @POST("/appapi/root-ceo-customer/distributionRange/updateCustomerDistrict")
    suspend fun updateCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int>

    //恢复默认地址
    @POST("/appapi/root-ceo-member/member/addressApi/updateDefault")
    fun updateDefaultAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    /**
     * 礼品卡：保存/更新购物车
     * @param requestBody
     */
    @POST("/appapi/root-ceo-order/gift/saveOrUpdateGiftCart")
    suspend fun updateGiftCart(@Body requestBody: RequestBody): ObjectIsSuccess

    //修改头像
    @POST("/appapi/root-ceo-customer/businessManagement/updateHeadImage")
    suspend fun updateHead(@Body requestBody: RequestBody): ObjectStringBean

    // [更新失效商品勾选状态]
    @POST("/appapi/root-ceo-order/member/cartApi/updateInvalidItems")
    fun updateInvalidItems(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 更新开取发票信息
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/update")
    suspend fun updateInvoiceApi(@Body body: RequestBody): ObjectBooleanBean

    //更新发票信息
    @POST("/appapi/root-ceo-member/member/invoiceApi/update")
    fun updateInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 更新邀请来源
     */
    @POST("/appapi/root-ceo-member/memberManage/updateMemberChannelId")
    suspend fun updateMemberChannelId(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Any?>

    //更新会员信息 图片名称
    @POST("/appapi/root-ceo-member/member/updateMemberImageName")
    suspend fun updateMemberImageName(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 更新个人基本信息（不进入审批）
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/updateMemberInfoApply")
    suspend fun updateMemberInfoApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdateAccountResponse>

    /**
     *
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<CartItemList>>
     */
    @POST("/appapi/root-ceo-order/updateFreeCartItem")
    fun updateNTrailCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<CartItemList>>

    //更新昵称
    @POST("/appapi/root-ceo-member/member/updateMemberNickname")
    fun updateNickName(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 经营状态更新
     * @param body RequestBody
     */
    @POST("/appapi/root-ceo-customer/customerManage/updateOperatingStatus")
    suspend fun updateOperateState(@Body body: RequestBody): ObjectBooleanBean

    //更新申请的审批状态
    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/review")
    suspend fun updatePartnerReview(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 编辑潜在客户信息
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-customer/customerManage/updatePotentialCustomerInfo")
    suspend fun updatePotentialCustomerInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    //[售后更新]
    @POST("/appapi/root-ceo-order/saleAfterApi/updateSaleAfter")
    fun updateSaleAfter(@Body body: RequestBody?): Flowable<BaseIModel<Any>>

    /**
     * 调整分配
     * @param requestBody RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/updateSkuInventoryControlLendInfos")
    suspend fun updateSkuInventoryControlLendInfos(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * 任务设置
     * @param body RequestBody
     */
    @POST("appapi/root-ceo-marketing/targetSetting/saveOrUpdateTargetSetting")
    suspend fun updateTargetSetting(@Body body: RequestBody): ObjectBooleanBean?

    /**
     * 客户合同列表的分享和取消
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<Any?>
     */
    @POST("/appapi/root-ceo-order/terminalOrderApi/updateTerminalOrder")
    suspend fun updateTerminalOrder(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Any>

    /**
     * 修改购物车
     */
    @POST("/appapi/root-ceo-order/updateFreeCartItem")
    suspend fun updateTrailCarItem(@Body requestBody: RequestBody): ObjectUpdateFreeCarBean

    //更新用户生日
    @POST("/appapi/root-ceo-member/member/updateMemberDob")
    fun updateUserDob(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    //更新用户性别
    @POST("/appapi/root-ceo-member/member/updateMemberGender")
    fun updateUserGender(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    // 更新我的页面 头像信息
    @POST("/appapi/root-ceo-member/member/updateMemberHeadImage")
    fun updateUserImage(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    // 更新用户资料修改名字
    @POST("/appapi/root-ceo-member/member/updateMemberName")
    fun updateUserName(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    /**
     * 消息查看后更新
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-marketing/message/updateViewFlagByMemberIdAndId")
    suspend fun updateViewFlagMessage(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * 提交陈列陈列活动
     * @param body RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-customer/displayActivity/uploadDisplayActivity")
    suspend fun uploadArrangeActivity(@Body body: RequestBody): ObjectBooleanBean

    // 文件上传接口
    @POST("/appapi/root-ceo-commodity/commonApi/uploadFiles")
    suspend fun uploadFiles(@Body requestBody: RequestBody): ObjectUploadFileBean

    //签收上传
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/uploadOrderStatement")
    suspend fun uploadOrderStatement(@Body body: RequestBody): ObjectBaseBeanWithNull<UploadResultBean>

    /**
     * 上传图片
     */
    @POST("/ceo/order/service/uploadImage")
    fun uploadServicedPic(@Body requestBody: RequestBody): Flowable<IResponse.ServicedUploadPicResult>

    /**
     * 1.2购物车接口
     */
    @POST("/appapi/root-ceo-order/member/cartApi/update")
    fun uploadShopCarContent(@Body requestBody: RequestBody): Flowable<IResponse.UpLoadShopCarResult>

    //会员账户审核结果填报催审接口
    @POST("/appapi/root-ceo-member/memberAccountApply/urgeReviewMemberAccountCheck")
    suspend fun urgeReviewMemberAccountCheck(@Body requestBody: RequestBody): ObjectAnyBean

    //充值列表申请催审
    @POST("/appapi/root-ceo-customer/rechargeManagement/urgentReview")
    suspend fun urgentReview(@Body requestBody: RequestBody): ObjectAnyBean

    //用户绑定微信
    @POST("/ceo/b/user/bindOpenIdAndUnionId")
    fun userBindWx(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * The request is built and sent only when the returned Flowable is subscribed, and each new
     * subscription logs in again. The result is decoded into IResponse.MemberInfoResult, the same
     * type that userRegister and verifySmsCode return. Code that handles those responses can
     * therefore handle this one too. The endpoint path sits under /ceo rather than under the
     * /appapi prefix that most other methods use.
     */
    @POST("/ceo/loginByToken")
    fun userLoginByCache(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    //退出app
    @POST("/appapi/root-ceo-member/userApi/logout")
    fun userLoginOut(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    //实名认证
    @POST("/appapi/root-ceo-member/member/realAuth")
    fun userRealAuthentication(@Body requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean>

    //注册
    @POST("/appapi/root-ceo-member/userApi/register")
    fun userRegister(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    //更新密码
    @POST("/appapi/root-ceo-member/member/resetPassword")
    fun userResetPassword(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode>

    //重置密码
    @POST("/appapi/root-ceo-member/user/forgetPasword")
    fun userforgetPassword(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode>

    //验证短信码
    @POST("/appapi/root-ceo-member/userApi/checkSmsCodeCode  ")
    fun verifySmsCode(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    /**
     * 交易密码验证码
     */
    @POST("/appapi/root-ceo-member/transactionPassword/verifyTransactionPwdByUserId")
    suspend fun verifyTransactionPwdByUserId(@Body body: RequestBody): ObjectBooleanBean

    //是否需要实名验证
    @POST("/appapi/root-ceo-member/member/memberIsNeedRealAuth")
    fun verifyUserRealAuthentication(@Body requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean>

    //忘记密码
    @POST("ceo/b/user/validationSecretCode")
    fun verifyVerificationCode(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 我的-员工：账单明细
     */
    @POST("/appapi/root-ceo-customer/businessBDApi/workSpace/workSummary/monthly")
    suspend fun workMonthlySummary(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<WorkToolOrderBean>

    /**
     * 我的-员工：我的收入详情
     * @param body RequestBody
     */
    @POST("/appapi/root-ceo-member/member/workSpaceIncomeDetail")
    suspend fun workSpaceIncomeDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<SalaryBean>

    /**
     * 我的-员工：我的收入总纲
     * @param body RequestBody
     */
    @POST("/appapi/root-ceo-member/member/workSpaceIncomeOverview")
    suspend fun workSpaceIncomeOverview(@Body body: RequestBody): ObjectBaseBeanWithNull<WorkSpaceManagerBean>


    /**
     * 我的-员工：试岗任务
     */
    @POST("/appapi/root-ceo-member/workSpaceTrialJobTask")
    suspend fun workSpaceTrialJobTask(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<WorkTrialTaskBean>

    // Calls that the presenters forward through Presentor; declared here with the routes the
    // forwarders give (a call without a route is refused by Retrofit when made).

    fun getCategoryClass(body: RequestBody): Flowable<IResponse.CategoryClassResult>

    fun requestCheckHasAlbum(body: RequestBody?): Flowable<ObjectBooleanBean>

    fun requestCheckHasApplicationGifts(body: RequestBody?): Flowable<ObjectBooleanBean>

    fun requestCheckHasImage(map: Map<String, String>?): Flowable<ObjectStringBean>

    fun requestCheckHasImageWant(map: RequestBody?): Flowable<ObjectBaseBean<TrainCheckBean>>

    fun requestCheckHasPDF(body: RequestBody?): Flowable<ObjectBaseBean<List<String>>>

    fun requestCheckHasSalesTask(body: RequestBody?): Flowable<ObjectBooleanBean>

    fun requestCheckHasVideo(map: RequestBody?): Flowable<ObjectBaseBean<TrainCheckBean>>

    suspend fun getEvaluateSetting(map: Map<String, String>): ObjectBaseBeanWithNull<EvaluateSetting>

    fun requestConfirmReceived(body: RequestBody): Flowable<ObjectBaseBeanWithNull<Boolean>>

    suspend fun getCheckList(body: RequestBody): ObjectBaseBeanWithNull<CheckMessageListBean>

    suspend fun getEvaluateNote(map: Map<String, String>): ObjectBaseBeanWithNull<EvaluateNoteBean>

    suspend fun requestCheckSaleRewardInfo(body: RequestBody): ObjectStringBean

    suspend fun requestDefaultKey(body: RequestBody): ObjectBaseBeanWithNull<String>

    suspend fun requestSalesManKey(main: RequestBody): ObjectBaseBeanWithNull<String>

    fun applyCp(main: RequestBody): Flowable<BaseHttpResult>

    fun getCpAuth(body: RequestBody): Flowable<CPAuthBean>

    fun requestCancelAuth(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun requestChangeAuth(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    suspend fun getCpPartnerInfo(body: RequestBody): ObjectBaseBeanWithNull<CpPartnerInfo>

    fun requestProductHot(body: RequestBody): Flowable<ObjectStringBean>

    fun getLeaderList(body: RequestBody): Flowable<ObjectBaseBean<LeaderList>>

    fun setTicketAsRead(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun replyTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun getTicketDetail(body: RequestBody): Flowable<ObjectBaseBean<TicketBean>>

    fun getTicketType(body: RequestBody): Flowable<ObjectBaseBean<List<TicketType>>>

    fun saveDraftTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun saveTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun changeTicketState(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun getTicketListNew(body: RequestBody): Flowable<ObjectBaseBean<TicketListNew>>

    fun updateYellowDot(): Flowable<ObjectBaseBean<Boolean>>

    fun getTicketLisByLabel(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean>>

    fun superDelby(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean?>>

    fun superBanby(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean?>>

    fun getTicketList(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean?>>

    fun requestDraftTicket(params: Map<String, String>): Flowable<ObjectBaseBean<DraftBean?>>

    fun protectedDel(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean>>

    fun protectedBan(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean>>

    fun screenByLabel(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean?>>

    suspend fun getLeaderManager(body: RequestBody): ObjectBaseBeanWithNull<LeaderBean>

    suspend fun getEmployeeByLabel(body: RequestBody): ObjectBaseBeanWithNull<EmployeeBean>

    fun requestMemberExpand(body: RequestBody): Flowable<ObjectBaseBean<Boolean>>

    fun requestHKCCMessages(body: RequestBody): Flowable<HKCCMessageBean>

    suspend fun getHKCCInitialData(): ObjectBaseBeanWithNull<HKCCInitialData>

    fun openService(params: Map<String, String>): Flowable<ObjectBooleanBean>

    fun getResumeInfo(params: Map<String, String>): Flowable<ObjectBaseBean<ResumeInfoBean>>

    suspend fun getVIPData(): ObjectBaseBeanWithNull<AccountVIPData>

    fun requestSelectShuDaInner(body: RequestBody): Flowable<ObjectBaseBean<CustomerInfoList>>

    suspend fun getMessageInfo(params: Map<String, String>): ObjectAnyBean

    suspend fun judgment(): ObjectBooleanBean

    fun judgeShowFullScreen(map: RequestBody): Flowable<IResponse.ObjectBean>

    fun getReceivePayByBank(map: Map<String, String>): Flowable<IResponse.ObjectBean>

    fun getReceivePayByDate(map: Map<String, String>): Flowable<IResponse.ObjectBean>

    suspend fun getClientDelay(map: Map<String, String>): ObjectBooleanBean

    suspend fun incentiveSetting(map: Map<String, String>): ObjectBaseBeanWithNull<IncentiveBean>

    fun requestDefaultChannel(): Flowable<IResponse.StringBean>

    @POST("appapi/root-ceo-member/user/addUserDevice")
    fun addUserDevice(@Body params: RequestBody): Flowable<BaseIModel<Boolean>>

    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobileExists")
    fun requestRegisteredPhoneNumber(@Body body: RequestBody): Flowable<CheckRegisteredBean>

    @POST("/appapi/root-ceo-member/member/delivery_addressApi/getDeliveryAddress")
    fun getDeliveryAddress(@Body requestBody: RequestBody?): Flowable<IResponse.DeliveryAddressResult>

    @POST("/appapi/root-ceo-commodity/interactive/findCountPraiseEach")
    fun getDiscountCategoryList(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult>

    @POST("/appapi/root-ceo-content/hpPage/findHpPageList")
    fun getHpPageList(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult>

    @POST("/appapi/root-ceo-content/comm/getCityDeploy")
    fun getCityDeploy(@Body requestBody: RequestBody?): Flowable<IResponse.GetCityDeployResult>

    @POST("/appapi/root-ceo-content/comm/getComPosterInfo")
    fun getComPosterInfo(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult>

    @POST("/appapi/root-ceo-commodity/interactive/getDotPraiseEach")
    fun getDotPraiseEach(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/getStoreActTime")
    fun getStoreActTime(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult>

    @POST("/appapi/root-ceo-marketing/actExhibitionEvent/getAllExhibition")
    fun getAllExhibition(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/lottery/confirm")
    fun lotteryConfirm(@Body requestBody: RequestBody?): Flowable<BaseIModel<Any>>

    @POST("/appapi/root-ceo-member/memberLeaveNotice/all")
    suspend fun allLeaveNotice(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<AllLeaveNoticeBean?>?

    @POST("/appapi/root-ceo-member/userApi/beforeCheckUserPermission")
    suspend fun beforeCheckUserPermission(@Body body: RequestBody?): ObjectBaseBeanWithNull<BeforeCheckUserPermissionBean?>?

    @POST("/appapi/root-ceo-member/memberPay/payListByChanel")
    suspend fun payListByChanel(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<BankDetatilList?>

    @POST("/appapi/root-ceo-customer/contract/saveContractInfo")
    suspend fun saveContractInfo(@Body requestBody: RequestBody?): ObjectBooleanBean

    @POST("/appapi/root-ceo-order/orderApi/calculatePrice")
    suspend fun calculateGiftPrice(@Body body: RequestBody): ObjectBaseBeanWithNull<GiftPriceBean>

    @POST("/appapi/root-ceo-marketing/exhibitionReport/drop")
    suspend fun modifyAttendance(@Body body: RequestBody?): ObjectAnyBean

    @POST("/appapi/root-ceo-marketing/exhibitionReport/userCate")
    suspend fun modifyStoreName(@Body body: RequestBody?): ObjectAnyBean

    @POST("/appapi/root-ceo-marketing/exhibitionReport/removeSwitch")
    suspend fun modifyAttendanceSwitch(@Body body: RequestBody?): ObjectAnyBean

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppSkuInventoryControlApplyInfos")
    suspend fun getAppSkuInventoryControlApplyInfos(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>>

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getLendAbleCompanyInventoryControlInfos")
    suspend fun getLendAbleCompanyInventoryControlInfos(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<CommonBeanList<com.vallator.hotkidclub.ceo.cp.bean.SalesControlDetailBean>>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/updateActExhibitionEventStatus")
    suspend fun updateActExhibitionEventStatus(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryEventMessageList")
    suspend fun queryEventMessageList(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<CommonBeanList<com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean>>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryEventMessageDetail")
    suspend fun queryEventMessageDetail(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<com.vallator.hotkidclub.ceo.cp.bean.ActivityEffectResponse>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryDictByType")
    suspend fun queryDictByType(@Body requestBody: RequestBody):
            ObjectBaseListBeanWithNull<com.vallator.hotkidclub.ceo.cp.bean.DictConfigDictBean>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryDailyPerformanceDetail")
    suspend fun queryDailyPerformanceDetail(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailBean>

    /**
     * 个人信息 - 银行卡信息
     */
    @POST("appapi/root-ceo-member/member/bankCard/search")
    suspend fun queryMemberBankCard(@Body body: RequestBody): ObjectBaseBean<MemberBankCardBean>

    /**
     * 客户管理 - 顶部标签菜单
     */
    @POST("/appapi/root-ceo-member/memberManage/getMemberManageTabMenu")
    suspend fun getMemberManageTabMenu(@Body body: RequestBody): ObjectMemberTabInfo

    /**
     * 客户管理 - 客户列表信息
     */
    @POST("/appapi/root-ceo-member/memberManage/getMemberManageInfo")
    suspend fun getMemberManageInfo(@Body requestBody: RequestBody): ObjectMemberManagerInfo

    // 查询用户vcard码, in the Rx form the member page presenter subscribes to
    @GET("/appapi/root-ceo-member/queryMemberVcard")
    fun getMemberVCardInfoRx(@QueryMap params: Map<String, String>): Flowable<IResponse.MemberCardInfoResult>
}
