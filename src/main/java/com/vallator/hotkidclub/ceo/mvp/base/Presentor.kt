/*
 * Gives every BasePager an api property that fetches the WantClubService from Api on each access.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationGroup
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.bean.ActYDCombinationInfo
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.common.bean.CollectionListBean
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean
import com.vallator.hotkidclub.ceo.common.bean.WelcomeListBean
import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActivityReviewInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.bean.AppointmentClassBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferAllTypeGoldCoin
import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.CheckSkuInventoryControlBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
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
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.HpExamIndexBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberUpdateApprovedBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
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
import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowResponse
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContracts
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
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
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ActBuyDescBean
import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean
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
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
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
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessByIdInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList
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
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalWindowBean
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
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.RechargePay
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SuperiorDetailListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.WorkAssessmentBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean
import io.reactivex.rxjava3.core.Flowable
import kotlin.ReplaceWith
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

val <V : IView<*>?> BasePager<V>.api: WantClubService
    get() = Api.getWantWantService()


// Every WantClubService call is forwarded to the wrapped api instance.
@Deprecated("sometimes when add new presentor files it will make compile errori have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * The service is private, so subclasses reach it only through the WantClubService methods;
 * those without a forwarder below go to it through the delegation.
 */
open class Presentor<V : IView<*>>(private val wantClubService: WantClubService) : BasePager<V>(),
    WantClubService by wantClubService {

    // The forwarders below reach the same service under these names too.
    private val delegate: WantClubService get() = wantClubService
    private val wantClubServiceDelegate: WantClubService get() = wantClubService



    /**
     * Rx-style forwarders such as this one return the service's Flowable as it is, so subscribing,
     * threading and disposal are all left to the caller.
     */
    override fun getCategoryClass(body: RequestBody): Flowable<IResponse.CategoryClassResult> {
        return wantClubService.getCategoryClass(body)
    }

    /**
     * Nullable bodies in these check calls are passed on as null without any check here, so how a
     * null body is treated depends entirely on the service object.
     */
    override fun requestCheckHasAlbum(body: RequestBody?): Flowable<ObjectBooleanBean> {
        return wantClubService.requestCheckHasAlbum(body)
    }

    override fun requestCheckHasApplicationGifts(body: RequestBody?): Flowable<ObjectBooleanBean> {
        return wantClubService.requestCheckHasApplicationGifts(body)
    }

    /**
     * Unlike the checks around it, this one takes its parameters as a string map rather than a
     * request body, and it answers with a string bean instead of a boolean bean.
     */
    override fun requestCheckHasImage(map: Map<String, String>?): Flowable<ObjectStringBean> {
        return wantClubService.requestCheckHasImage(map)
    }

    /**
     * The parameter is named map but is a RequestBody and is forwarded as the body. The response
     * type is the same TrainCheckBean wrapper that requestCheckHasVideo returns.
     */
    override fun requestCheckHasImageWant(map: RequestBody?): Flowable<ObjectBaseBean<TrainCheckBean>> {
        return wantClubService.requestCheckHasImageWant(map)
    }

    override fun requestCheckHasPDF(body: RequestBody?): Flowable<ObjectBaseBean<List<String>>> {
        return wantClubService.requestCheckHasPDF(body)
    }

    override fun requestCheckHasSalesTask(body: RequestBody?): Flowable<ObjectBooleanBean> {
        return wantClubService.requestCheckHasSalesTask(body)
    }

    override fun requestCheckHasVideo(map: RequestBody?): Flowable<ObjectBaseBean<TrainCheckBean>> {
        return wantClubService.requestCheckHasVideo(map)
    }

    /**
     * Suspends the calling coroutine until the service call returns, and any exception thrown by
     * the service reaches the caller unchanged. The same holds for every suspend forwarder below.
     */
    override suspend fun getEvaluateSetting(map: Map<String, String>): ObjectBaseBeanWithNull<EvaluateSetting> {
        return wantClubService.getEvaluateSetting(map)
    }

    override fun requestConfirmReceived(body: RequestBody): Flowable<ObjectBaseBeanWithNull<Boolean>> {
        return wantClubService.requestConfirmReceived(body)
    }

    override suspend fun getCheckList(body: RequestBody): ObjectBaseBeanWithNull<CheckMessageListBean> {
        return wantClubService.getCheckList(body)
    }

    override suspend fun getEvaluateNote(map: Map<String, String>): ObjectBaseBeanWithNull<EvaluateNoteBean> {
        return wantClubService.getEvaluateNote(map)
    }

    override suspend fun requestCheckSaleRewardInfo(body: RequestBody): ObjectStringBean {
        return wantClubService.requestCheckSaleRewardInfo(body)
    }

    /**
     * requestDefaultKey and requestSalesManKey both return a wrapper whose String payload may be
     * null. The parameter named main is simply the request body.
     */
    override suspend fun requestDefaultKey(body: RequestBody): ObjectBaseBeanWithNull<String> {
        return wantClubService.requestDefaultKey(body)
    }

    override suspend fun requestSalesManKey(main: RequestBody): ObjectBaseBeanWithNull<String> {
        return wantClubService.requestSalesManKey(main)
    }

    override fun applyCp(main: RequestBody): Flowable<BaseHttpResult> {
        return wantClubService.applyCp(main)
    }

    override fun getCpAuth(body: RequestBody): Flowable<CPAuthBean> {
        return wantClubService.getCpAuth(body)
    }

    override fun requestCancelAuth(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.requestCancelAuth(body)
    }

    override fun requestChangeAuth(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.requestChangeAuth(body)
    }

    override suspend fun getCpPartnerInfo(body: RequestBody): ObjectBaseBeanWithNull<CpPartnerInfo> {
        return wantClubService.getCpPartnerInfo(body)
    }

    override fun requestProductHot(body: RequestBody): Flowable<ObjectStringBean> {
        return wantClubService.requestProductHot(body)
    }

    override fun getLeaderList(body: RequestBody): Flowable<ObjectBaseBean<LeaderList>> {
        return wantClubService.getLeaderList(body)
    }

    /**
     * The ticket calls from here on mix request bodies and string maps, and each forwards exactly
     * the argument type its interface method declares. For example, setTicketAsRead takes a body
     * while getTicketList takes a map.
     */
    override fun setTicketAsRead(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.setTicketAsRead(body)
    }

    override fun replyTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.replyTicket(body)
    }

    override fun getTicketDetail(body: RequestBody): Flowable<ObjectBaseBean<TicketBean>> {
        return wantClubService.getTicketDetail(body)
    }

    override fun getTicketType(body: RequestBody): Flowable<ObjectBaseBean<List<TicketType>>> {
        return wantClubService.getTicketType(body)
    }

    override fun saveDraftTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.saveDraftTicket(body)
    }

    override fun saveTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.saveTicket(body)
    }

    override fun changeTicketState(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.changeTicketState(body)
    }

    override fun getTicketListNew(body: RequestBody): Flowable<ObjectBaseBean<TicketListNew>> {
        return wantClubService.getTicketListNew(body)
    }

    /**
     * Takes no arguments, so nothing in the request comes from the presenter.
     */
    override fun updateYellowDot(): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.updateYellowDot()
    }

    override fun getTicketLisByLabel(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean>> {
        return wantClubService.getTicketLisByLabel(params)
    }

    /**
     * The Boolean payload is nullable here, unlike protectedDel and protectedBan below. A caller
     * must treat a null payload as neither true nor false.
     */
    override fun superDelby(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean?>> {
        return wantClubService.superDelby(params)
    }

    override fun superBanby(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean?>> {
        return wantClubService.superBanby(params)
    }

    /**
     * Both the list and the draft responses declare a nullable payload, so a caller that reads the
     * data must handle null first.
     */
    override fun getTicketList(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean?>> {
        return wantClubService.getTicketList(params)
    }

    override fun requestDraftTicket(params: Map<String, String>): Flowable<ObjectBaseBean<DraftBean?>> {
        return wantClubService.requestDraftTicket(params)
    }

    override fun protectedDel(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.protectedDel(params)
    }

    override fun protectedBan(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.protectedBan(params)
    }

    override fun screenByLabel(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean?>> {
        return wantClubService.screenByLabel(params)
    }

    override suspend fun getLeaderManager(body: RequestBody): ObjectBaseBeanWithNull<LeaderBean> {
        return wantClubService.getLeaderManager(body)
    }

    override suspend fun getEmployeeByLabel(body: RequestBody): ObjectBaseBeanWithNull<EmployeeBean> {
        return wantClubService.getEmployeeByLabel(body)
    }

    override fun requestMemberExpand(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.requestMemberExpand(body)
    }

    override fun requestHKCCMessages(body: RequestBody): Flowable<HKCCMessageBean> {
        return wantClubService.requestHKCCMessages(body)
    }

    /**
     * The override repeats the "defunct" deprecation, so calling it through any presenter still
     * raises a warning.
     */
    @Deprecated("defunct") override suspend fun getHKCCInitialData(): ObjectBaseBeanWithNull<HKCCInitialData> {
        return wantClubService.getHKCCInitialData()
    }

    override fun openService(params: Map<String, String>): Flowable<ObjectBooleanBean> {
        return wantClubService.openService(params)
    }

    override fun getResumeInfo(params: Map<String, String>): Flowable<ObjectBaseBean<ResumeInfoBean>> {
        return wantClubService.getResumeInfo(params)
    }

    /**
     * Takes no parameters, so the request depends only on what the service object itself supplies.
     */
    override suspend fun getVIPData(): ObjectBaseBeanWithNull<AccountVIPData> {
        return wantClubService.getVIPData()
    }

    override fun requestSelectShuDaInner(body: RequestBody): Flowable<ObjectBaseBean<CustomerInfoList>> {
        return wantClubService.requestSelectShuDaInner(body)
    }

    /**
     * ObjectAnyBean carries an untyped payload, so the caller must check or cast its type before
     * use.
     */
    override suspend fun getMessageInfo(params: Map<String, String>): ObjectAnyBean {
        return wantClubService.getMessageInfo(params)
    }

    /**
     * Written as an expression body, it behaves exactly like the block-bodied forwarders around
     * it.
     */
    override suspend fun judgment(): ObjectBooleanBean = wantClubService.judgment()
    override fun judgeShowFullScreen(map: RequestBody): Flowable<IResponse.ObjectBean>{
        return wantClubService.judgeShowFullScreen(map)
    }

    override fun getReceivePayByBank(map: Map<String, String>): Flowable<IResponse.ObjectBean> {
        return wantClubService.getReceivePayByBank(map)
    }

    override fun getReceivePayByDate(map: Map<String, String>): Flowable<IResponse.ObjectBean> {
        return wantClubService.getReceivePayByDate(map)
    }

    /**
     * The next two forwarders also use expression bodies and take their query as a string map.
     */
    override suspend fun getClientDelay(map: Map<String, String>): ObjectBooleanBean = wantClubService.getClientDelay(map)

    override suspend fun incentiveSetting(map: Map<String, String>): ObjectBaseBeanWithNull<IncentiveBean> = wantClubService.incentiveSetting(map)


    /**
     * From here on each forwarder repeats its HTTP verb and route as annotations, and the body is
     * handed to the service object unchanged.
     */
    @POST("/appapi/root-ceo-member/memberPay/checkDeviceNumberAndMemberKey")

    override fun checkDeviceNumberAndMemberKey(@Body requestBody: RequestBody): Flowable<ObjectBean> {

            return wantClubService.checkDeviceNumberAndMemberKey(requestBody);

    }




    /**
     * Both the wrapper and its LoginDevice payload are nullable. A caller must null-check the
     * response before reading its data, and then null-check the data as well.
     */
    @POST("/appapi/root-ceo-member/userApi/checkLoginDevice")
    override suspend fun checkLoginDevice(@Body body: RequestBody): ObjectBaseBeanWithNull<LoginDevice> {
       return  wantClubService.checkLoginDevice(body);
    }


    @POST("/appapi/root-ceo-member/transactionPassword/checkTransactionPwdStatus")
    override suspend fun checkTransactionPwdStatus(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountBalanceInfo>{
        return  wantClubService.checkTransactionPwdStatus(body);
    }

    /**
     * Returns a nullable boolean bean, so a caller must handle a null response separately from a
     * false result.
     */
    @POST("/appapi/root-ceo-member/verificationCode/checkVerificationCode")
    override suspend fun checkVerificationCode(@Body body: RequestBody): ObjectBooleanBean{
        return  wantClubService.checkVerificationCode(body);
    }



    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberBusinessLicense")
    override suspend fun checkMemberBusinessLicense(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean> {
        return wantClubService.checkMemberBusinessLicense(requestBody);
    }

    /**
     * Unlike the member license check above, the wrapper here is non-null while its
     * CustomerResponse payload may be null.
     */
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerLicense")
    override suspend fun checkCustomerLicense(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse> {
        return wantClubService.checkCustomerLicense(requestBody);
    }

    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberAccountApply")
    override suspend fun checkMemberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean> {
        return wantClubService.checkMemberAccountApply(requestBody);
    }


    @POST("/appapi/api/root-ceo-content/hpCourse/appointmentClassSign")
    override suspend fun clickClassLive(@Body body: RequestBody): ObjectBaseBeanWithNull<AppointmentClassBean> {
        return wantClubService.clickClassLive(body);
    }

    /**
     * Query parameters arrive as a nullable string map. The GET forwarders take maps where the
     * POST forwarders take bodies.
     */
    @GET("appapi/root-ceo-member/memberFeedBack/feedbackReminder")
    override suspend fun feedbackReminder(@QueryMap params: MutableMap<String, String>): ObjectBooleanBean {
        return wantClubService.feedbackReminder(params);
    }

    @GET("appapi/root-ceo-member/memberFeedBack/feedbackPopupConfig")
    override suspend fun feedbackPopupConfig(): ObjectBooleanBean {
        return wantClubService.feedbackPopupConfig();
    }

    @POST("appapi/root-ceo-member/memberFeedBack/feedbackReplyScore")
    override suspend fun feedbackReplyScope(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.feedbackReplyScope(requestBody);
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/checkMemberSignedFlag")
    override suspend fun checkMemberSignedFlag(@Body requestBody: RequestBody): ObjectBooleanBean{
        return  wantClubService.checkMemberSignedFlag(requestBody);
    }

    /**
     * The result nests three nullable levels: the response, the CommonBeanList and each
     * AttendanceManagerBean inside it. Every level needs a null check before it is used.
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/list")
    override suspend fun employeeAttendanceList(@Body requestBody: RequestBody): ObjectBaseBean<CommonBeanList<AttendanceManagerBean>>{
        return  wantClubService.employeeAttendanceList(requestBody);
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/edit")
    override suspend fun employeeAttendanceEdit(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Boolean>{
        return  wantClubService.employeeAttendanceEdit(requestBody);
    }

    /**
     * Takes a non-null body, so Kotlin callers cannot pass null here, unlike with most of the
     * nullable-body check calls around it.
     */
    @POST("/appapi/root-ceo-order/orderApi/checkout")
    override fun checkoutOrder(@Body requestBody: RequestBody): Flowable<CheckoutResult> {
        return wantClubService.checkoutOrder(requestBody)
    }

    /**
     * The whole return value is nullable and carries an Int bean, so a caller must tell a null
     * result apart from any number.
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/checkSaleEstimate")
    override suspend fun checkEstimate(@Body requestBody: RequestBody): ObjectIntBean {
        return wantClubService.checkEstimate(requestBody);
    }

    /**
     * Returns a non-null wrapper whose Int payload may be null.
     */
    @POST("/appapi/root-ceo-order/order/checkGoldOrder")
    override suspend fun checkGoldOrder(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Int> {
        return wantClubService.checkGoldOrder(requestBody);
    }

    @POST("appapi/root-ceo-order/orderApi/checkFirstOrderMemberKeyNoticeToSFA")
    override fun checkFirstOrderMemberKeyNoticeToSFA(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.checkFirstOrderMemberKeyNoticeToSFA(body)
    }

    /**
     * The caller supplies the complete address as a String, and it is passed on as is. No base
     * route is added in this class.
     */
    @GET
    override fun configServer(@Url url: String): Flowable<ConfigServerResult> {
        return wantClubService.configServer(url);
    }

    @POST("/appapi/root-ceo-member/member/invoiceApi/checkMemberInvoiceInfo")
    override suspend fun checkMemberInvoiceInfo(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.checkMemberInvoiceInfo(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/checkOrderPassword")
    override fun checkOrderPassword(@Body body: RequestBody): Flowable<BaseIModel<OrderPasswordBean>> {
        return wantClubService.checkOrderPassword(body)
    }

    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    override suspend fun checkPlaceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<OrderPlaceCheckInfo> {
        return wantClubService.checkPlaceInfo(body)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkReimbursementBefore")
    override suspend fun checkReimbursementBefore(@Body body: RequestBody): ObjectStringBean {
        return wantClubService.checkReimbursementBefore(body)
    }

    /**
     * Forwards to the service method of the same name, and the result carries an Int payload.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/checkSaleAfterStatus")
    override fun checkSaleAfterCount(@Body body: RequestBody): Flowable<BaseIModel<Int>> {
        return wantClubService.checkSaleAfterCount(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/checkSkuInventoryControlBorrowInfos")
    override suspend fun checkSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CheckSkuInventoryControlBorrowBean> {
        return wantClubService.checkSkuInventoryControlBorrowInfos(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/checkSmsCodeForSalary")
    override suspend fun checkSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.checkSmsCodeForSalary(body)
    }

    @GET("appapi/root-ceo-marketing/targetSetting/checkTargetSetting")
    override suspend fun checkTargetSetting(@QueryMap map: Map<String, String>): ObjectBooleanBean {
        return wantClubService.checkTargetSetting(map)
    }

    @POST("/appapi/root-ceo-member/member/choiceDeliveryAddress")
    override fun choiceDeliveryAddress(@Body requestBody: RequestBody): Flowable<UserInfoMemberResult> {
        return wantClubService.choiceDeliveryAddress(requestBody)
    }

    /**
     * The two clearSnapshotInfo routes differ only in their prefix, and each forwarder calls its
     * own service method with a nullable body.
     */
    @POST("/appapi/root-ceo-customer/inventoryCheck/clearSnapshotInfo")
    override suspend fun clearInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.clearInventorySnapshotInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/clearSnapshotInfo")
    override suspend fun clearSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.clearSnapshotInfo(requestBody)
    }

    /**
     * Batch and single after-sale close both return BaseIModel<Any>. A caller that reads the
     * payload must check or cast its type.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/batchCloseSaleAfter")
    override fun closeBatchSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.closeBatchSaleAfter(body)
    }

    @POST("/appapi/root-ceo-customer/contract/closeContract")
    override suspend fun closeContract(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.closeContract(requestBody)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/closeSaleAfter")
    override fun closeSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.closeSaleAfter(body)
    }

    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodity")
    override fun collectionCommodity(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>> {
        return wantClubService.collectionCommodity(body)
    }

    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodityList")
    override fun collectionList(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>> {
        return wantClubService.collectionList(body)
    }

    @POST("/appapi/root-ceo-marketing/fullUpdGifr")
    override fun commitGiftChange(@Body body: RequestBody): Flowable<StringResult> {
        return wantClubService.commitGiftChange(body)
    }

    @POST("appapi/root-ceo-marketing/workbenchApi/commitPerformanceAlert")
    override suspend fun commitPerformanceAlert(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.commitPerformanceAlert(body)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/updateCartActivity")
    override fun commitProductActivityId(@Body body: RequestBody): Flowable<HashMapResult> {
        return wantClubService.commitProductActivityId(body)
    }

    @POST("appapi/root-ceo-member/memberClock/userCheck")
    override suspend fun confirmAttendance(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.confirmAttendance(body)
    }

    @POST("/appapi/root-ceo-member/memberLeaveNotice/confirmRead")
    override suspend fun confirmRead(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.confirmRead(requestBody)
    }

    @POST("/ceo/b/user/countStoreSpread")
    override fun countSpreadStore(@Body requestBody: RequestBody): Flowable<IResponse.CountSpreadStoreResult> {
        return wantClubService.countSpreadStore(requestBody)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/cartCouponList")
    override fun couponList(@Body body: RequestBody): Flowable<BaseIModel<CouponList>> {
        return wantClubService.couponList(body)
    }

    @POST("/ceo/coupon/club/reward")
    override fun couponReward(@Body body: RequestBody): Flowable<IResponse.MemberCouponRewardResult> {
        return wantClubService.couponReward(body)
    }

    @POST("/appapi/root-ceo-customer/customerWarehouse/deleteWarehouse")
    override suspend fun delCustomerWarehouse(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.delCustomerWarehouse(requestBody)
    }

    /**
     * delNTrailCarItem and delTrailCarItem carry the same route. The first gives RxJava callers a
     * Flowable of cart item lists, and the second gives coroutine callers an ObjectDelFreeCarBean.
     */
    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    override fun delNTrailCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CartItemList>>> {
        return wantClubService.delNTrailCarItem(requestBody)
    }

    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    override suspend fun delTrailCarItem(@Body requestBody: RequestBody): ObjectDelFreeCarBean {
        return wantClubService.delTrailCarItem(requestBody)
    }

    @POST("/appapi/root-ceo-order/actCombinationCart/deleteActCombinationCart")
    override fun deleteActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        return wantClubService.deleteActCombinationCart(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/remove")
    override fun deleteAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> {
        return wantClubService.deleteAddress(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/deleteCustomer")
    override suspend fun deleteCustomer(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.deleteCustomer(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customer/addressApi/remove")
    override fun deleteCustomerAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> {
        return wantClubService.deleteCustomerAddress(requestBody)
    }

    @GET("/appapi/root-ceo-order/gift/deleteGiftCart")
    override suspend fun deleteGiftCart(@QueryMap map: MutableMap<String, String>): ObjectBooleanBean {
        return wantClubService.deleteGiftCart(map)
    }

    /**
     * deleteInvoice_ and deleteSmallInvoice carry the same route. The first is Rx-based with a
     * non-null body, and the second suspends and accepts a null body. The trailing underscore in
     * the name is covered by the FunctionName suppression on the class.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    override fun deleteInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.deleteInvoice_(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountApply/deleteDraft")
    override suspend fun deleteMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.deleteMemberAccountApply(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/deleteOrder")
    override fun deleteOrder(@Body requestBody: RequestBody): Flowable<IResponse.OrderDeleteResult> {
        return wantClubService.deleteOrder(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    override suspend fun deleteSmallInvoice(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.deleteSmallInvoice(body)
    }

    @POST("/appapi/root-ceo-order/directlyOrderApi/directlyOrderImageUpload")
    override fun directlyOrderImageUpload(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.directlyOrderImageUpload(requestBody)
    }

    @POST("/appapi/root-ceo-member/user/evaluate")
    override suspend fun evaluateManager(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.evaluateManager(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/redemption/exchangeCode")
    override fun exchangeCouponCode(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.exchangeCouponCode(body)
    }

    /**
     * Has no route annotation and no arguments, so the service object alone determines the
     * request.
     */
    override fun requestDefaultChannel(): Flowable<IResponse.StringBean> {
        return wantClubService.requestDefaultChannel()
    }

    @POST("appapi/root-ceo-member/user/addUserDevice")
    override fun addUserDevice(@Body params: RequestBody): Flowable<BaseIModel<Boolean>> {
        return wantClubService.addUserDevice(params)
    }

    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobileExists")
    @Throws(Exception::class)
    override fun requestRegisteredPhoneNumber(@Body body: RequestBody): Flowable<CheckRegisteredBean> {
        return wantClubService.requestRegisteredPhoneNumber(body)
    }

    @POST("/ceo/product/category/list")
    override fun classifySecondaryPage(@Body requestBody: RequestBody): Flowable<ClassifySecondaryPageResult> {
        return wantClubService.classifySecondaryPage(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDiscount")
    override fun collectBills(@Body requestBody: RequestBody): Flowable<CollectBillsResult> {
        return wantClubService.collectBills(requestBody)
    }

    @POST("appapi/root-ceo-commodity/complaints/commitComplaints")
    override suspend fun commitFleeComplaints(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.commitFleeComplaints(body)
    }

    /**
     * The body is nullable even though the result is a Flowable, and a null body is passed
     * through.
     */
    @POST("/appapi/root-ceo-member/member/delivery_addressApi/getDeliveryAddress")
    override fun getDeliveryAddress(@Body requestBody: RequestBody?): Flowable<IResponse.DeliveryAddressResult> {
        return wantClubService.getDeliveryAddress(requestBody)
    }

    /**
     * Several content and interaction lookups below return IResponse.StringResult, and parsing
     * that string is left to the caller.
     */
    @POST("/appapi/root-ceo-commodity/interactive/findCountPraiseEach")
    override fun getDiscountCategoryList(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getDiscountCategoryList(requestBody)
    }

    @POST("/appapi/root-ceo-content/hpPage/findHpPageList")
    override fun getHpPageList(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getHpPageList(requestBody)
    }

    @POST("/appapi/root-ceo-content/comm/getCityDeploy")
    override fun getCityDeploy(@Body requestBody: RequestBody?): Flowable<IResponse.GetCityDeployResult> {
        return wantClubService.getCityDeploy(requestBody)
    }

    @POST("/appapi/root-ceo-content/comm/getComPosterInfo")
    override fun getComPosterInfo(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getComPosterInfo(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/interactive/getDotPraiseEach")
    override fun getDotPraiseEach(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getDotPraiseEach(requestBody)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/getStoreActTime")
    override fun getStoreActTime(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getStoreActTime(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/actExhibitionEvent/getAllExhibition")
    override fun getAllExhibition(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getAllExhibition(requestBody)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/lottery/confirm")
    override fun lotteryConfirm(@Body requestBody: RequestBody?): Flowable<BaseIModel<Any>> {
        return wantClubService.lotteryConfirm(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberLeaveNotice/all")
    override suspend fun allLeaveNotice(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<AllLeaveNoticeBean?>?{
        return wantClubService.allLeaveNotice(requestBody);
    }

    @POST("/appapi/root-ceo-member/userApi/beforeCheckUserPermission")
    override suspend fun beforeCheckUserPermission(@Body body: RequestBody?): ObjectBaseBeanWithNull<BeforeCheckUserPermissionBean?>? {
        return wantClubService.beforeCheckUserPermission(body);
    }

    /**
     * The BankDetatilList payload may be null while the wrapper itself is not.
     */
    @POST("/appapi/root-ceo-member/memberPay/payListByChanel")
    override suspend fun payListByChanel(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<BankDetatilList?> {
        return wantClubService.payListByChanel(requestBody);
    }

    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/downloadOrderStatement")
    override suspend fun downloadOrderStatement(@Body body: RequestBody): ObjectStringBean {
        return wantClubService.downloadOrderStatement(body)
    }

    @POST("/appapi/root-ceo-customer/contract/saveContractInfo")
    override suspend fun saveContractInfo(@Body requestBody: RequestBody?): ObjectBooleanBean {
       return wantClubService.saveContractInfo(requestBody)
    }

    /**
     * The body is non-null here, unlike most of the suspend forwarders around it.
     */
    @POST("/appapi/root-ceo-order/orderApi/calculatePrice")
    override suspend fun calculateGiftPrice(@Body body: RequestBody): ObjectBaseBeanWithNull<GiftPriceBean> {
        return wantClubService.calculateGiftPrice(body)
    }

    /**
     * All three exhibitionReport forwarders return ObjectAnyBean, so callers get an untyped
     * payload and must check its type before use.
     */
    @POST("/appapi/root-ceo-marketing/exhibitionReport/drop")
    override suspend fun modifyAttendance(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.modifyAttendance(body)
    }

    @POST("/appapi/root-ceo-marketing/exhibitionReport/userCate")
    override suspend fun modifyStoreName(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.modifyStoreName(body)
    }

    @POST("/appapi/root-ceo-marketing/exhibitionReport/removeSwitch")
    override suspend fun modifyAttendanceSwitch(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.modifyAttendanceSwitch(body)
    }





    /**
     * The HTTP annotations on these overrides restate the service contract. The bodies here build
     * no request from them; they hand the call to the delegate, which decides the actual request.
     */
    @POST("/appapi/root-ceo-member/memberFeedBack/submit")
    override suspend fun feedbackSubmit(@Body body: RequestBody): ObjectAnyBean {
        // Suspends until the delegate's call completes. The body is passed on without checks, so
        // an empty or malformed body reaches the delegate exactly as given.
        return wantClubServiceDelegate.feedbackSubmit(body)
    }

    @POST("appapi/root-ceo-member/memberFeedBack/feedbackUpperLimitNotification")
    override suspend fun feedbackUpperLimitNotification(@Body body: RequestBody): ObjectBooleanBean {
        // Same forwarding as feedbackSubmit. The boolean wrapper is returned as is, so reading its
        // flag is left to the caller.
        return wantClubServiceDelegate.feedbackUpperLimitNotification(body)
    }

    /** 结课 */
    @POST("/appapi/api/root-ceo-content/hpCourse/finish")
    override suspend fun finishClass(@Body requestBody: RequestBody): BaseBean {
        // Returns the plain BaseBean, which has no typed payload parameter, unlike the wrapped
        // beans its neighbours return.
        return wantClubServiceDelegate.finishClass(requestBody)
    }


    /** 验证满减活动是否还可以使用
     *
     *
     * 		reductionId ; 满减活动id
    activityName ； 活动名称 style=font-size:15px;color:#fb385a
    fullElementName： 满减类型名称 style=font-size:15px;
     */
    @POST("/appapi/root-ceo-commodity/fullReduce/fullReduceByReductionId")
    override fun fullReduceZoneList(@Body body: RequestBody): Flowable<BaseIModel<FullReductionZoneBean>>{
        // Returns the delegate's Flowable without subscribing, so no result arrives until the
        // caller subscribes. The FullReductionZoneBean then comes wrapped in BaseIModel.
        return wantClubServiceDelegate.fullReduceZoneList(body)
    }

    @POST("/appapi/root-ceo-marketing/fullReduceTip")
    override fun fullReduceZoneTotalMoney(@Body body: RequestBody): Flowable<BaseIModel<FullReduceZoneTotalMoneyBean>>  {
        // Its path is under the marketing prefix, while fullReduceZoneList sits under commodity.
        // The two are independent streams, and nothing here ties their results together.
        return wantClubServiceDelegate.fullReduceZoneTotalMoney(body)
    }

    @POST("/appapi/root-ceo-order/order/small/queryOrderList")
    override fun geManagerOrderList(@Body requestBody: RequestBody): Flowable<IResponse.OrderListResult> {
        // The name must match the WantClubService declaration exactly. Renaming it here alone
        // would stop it overriding the interface member.
        return wantClubServiceDelegate.geManagerOrderList(requestBody)
    }

    /**
     * This is the only GET in the class that takes a query map.
     */
    @GET("/appapi/root-ceo-customer/visitInfo/accumulatedPerformanceAchievement")
    override suspend fun getAccumulatedPerformanceAchievement(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ObjectAccumulatedPerformanceAchievementBean> {
        // The map has type Map<String, String>, so numbers or dates must be turned into strings by
        // the caller before this forwards them.
        return wantClubServiceDelegate.getAccumulatedPerformanceAchievement(params)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostApplyList")
    override suspend fun getActBarcodeCostApplyList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>> {
        // A CommonBeanList arrives inside a single-object wrapper here. The SKU and type calls
        // below use a list wrapper instead, so callers unpack the three barcode-cost results
        // differently.
        return wantClubServiceDelegate.getActBarcodeCostApplyList(body)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostSku")
    override suspend fun getActBarcodeCostSku(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreCustomerSku> {
        // The list comes back in ObjectBaseListBeanWithNull, not in a CommonBeanList.
        return wantClubServiceDelegate.getActBarcodeCostSku(body)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostType")
    override suspend fun getActBarcodeCostType(@Body body: RequestBody): ObjectBaseListBeanWithNull<BarcodeConstTypeBean> {
        // This has the same list wrapper as getActBarcodeCostSku, with BarcodeConstTypeBean
        // elements.
        return wantClubServiceDelegate.getActBarcodeCostType(body)
    }

    /**
     * 活动购活动说明
     */

    @POST("/appapi/root-ceo-marketing/actBuyApi/getActBuyDesc")
    override suspend fun getActBuyDesc(@Body body: RequestBody): ObjectBaseBean<ActBuyDescBean> {
        // The ActBuyDescBean is returned in ObjectBaseBean, not in the WithNull wrappers used by
        // the barcode calls above.
        return wantClubServiceDelegate.getActBuyDesc(body)
    }

    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplayCategory")
    override suspend fun getActCategoryList(@Body body: RequestBody): ObjectActDisplayCategoryBeanData {
        // The result is the dedicated ObjectActDisplayCategoryBeanData type, which is distinct
        // from the ObjectCategoryBeanData that getCategoryClassify returns.
        return wantClubServiceDelegate.getActCategoryList(body)
    }

    @POST("/ceo/pay/order/pay")
    override fun getAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.Ali> {
        // The stream emits an IResponse.Payment.Ali. The B-prefixed payment methods below use
        // other paths and other result types.
        return wantClubServiceDelegate.getAliPayment(requestBody)
    }

    /**
     * 获取会员中心的CEO等级数据
     */
    @POST("/appapi/root-ceo-marketing/level/levelList")
    override fun getAllLevel(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllLevelResult> {
        // This and getAllRights are separate streams. A screen that needs both must subscribe to
        // each one.
        return wantClubServiceDelegate.getAllLevel(body)
    }


    /**
     * 获取会员中心的CEO权益数据
     */
    @POST("/appapi/root-ceo-marketing/level/rightlist")
    override fun getAllRights(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllRightsResult> {
        // Same forwarding as getAllLevel, with its own result type.
        return wantClubServiceDelegate.getAllRights(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppInventoryCommonPoolList")
    override suspend fun getAppInventoryCommonPoolList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CommonPoolBorrowBean>> {
        // The common-pool list comes inside a CommonBeanList, wrapped in ObjectBaseBeanWithNull.
        return wantClubServiceDelegate.getAppInventoryCommonPoolList(requestBody)
    }

    /**
     * 获取考核历史数据
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/queryNewPerformance")
    override fun getAssessmentHistory(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentHistory> {
        // The stream is cold as far as this class goes: it only returns what the delegate gives
        // back.
        return wantClubServiceDelegate.getAssessmentHistory(requestBody)
    }

    /**
     * 获取成就详情
     */
    @POST("/appapi/api/root-ceo-content/storeContent/getAssessmentSpecification")
    override fun getAssessmentSpecification(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentSpecification> {
        // Forwarded unchanged. The result type is IResponse.AssessmentSpecification.
        return wantClubServiceDelegate.getAssessmentSpecification(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/getCustomerList")
    override suspend fun getAssignCustomerList(@Body requestBody: RequestBody): ObjectAssignCustomerInfo {
        // This suspends and returns the ObjectAssignCustomerInfo exactly as the delegate produced
        // it.
        return wantClubServiceDelegate.getAssignCustomerList(requestBody)
    }

    /**
     * 月考勤
     */
    @POST("/appapi/root-ceo-member/memberClock/calendar")
    override suspend fun getAttendanceCalendarInfo(@Body body: RequestBody): ObjectAttendanceCalendarBean {
        // This gives month-level data. getAttendanceDetailInfo below is a separate call for the
        // details, and nothing here links the two.
        return wantClubServiceDelegate.getAttendanceCalendarInfo(body)
    }

    /**
     * 考勤暨请假详情
     */
    @POST("/appapi/root-ceo-member/memberClock/clockAndLeaveDetails")
    override suspend fun getAttendanceDetailInfo(@Body body: RequestBody): ObjectAttendanceDetailBean {
        // The same request body type is used as for the calendar call. What fields the body needs
        // is decided by the delegate's endpoint.
        return wantClubServiceDelegate.getAttendanceDetailInfo(body)
    }

    /**
     * 获取授权细信息
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationInfo")
    override suspend fun getAuthorizationInfo(@Body requestBody: RequestBody): ObjectAuthorizationInfo {
        // This call and getAuthorizationStatus are independent. Calling one does not fetch or
        // cache the other.
        return wantClubServiceDelegate.getAuthorizationInfo(requestBody)
    }

    /**
     * 获取授权状态
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationStatus")
    override suspend fun getAuthorizationStatus(@Body requestBody: RequestBody): ObjectAuthorizationStatus {
        // The status comes back in its own response type, ObjectAuthorizationStatus.
        return wantClubServiceDelegate.getAuthorizationStatus(requestBody)
    }


    @POST("/ceo/b/order/payForApp")
    override fun getBAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.Ali> {
        // This declares the same path as getBWeChatPayment. The two differ only in the result type
        // they return, so the caller picks the method by the payment kind it expects.
        return wantClubServiceDelegate.getBAliPayment(requestBody)
    }


    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    override fun getBClassify(@Body requestBody: RequestBody): Flowable<IResponse.BClassifyResult> {
        // This shares its categoryList path with getCategoryClassify and getClassify. Each one
        // returns its own result type.
        return wantClubServiceDelegate.getBClassify(requestBody)
    }

    @POST("/ceo/b/user/completePaymentForApp")
    override fun getBPayCompleteResult(@Body requestBody: RequestBody): Flowable<IResponse.BPaymentCompleteResult> {
        // Forwarded unchanged. The result is an IResponse.BPaymentCompleteResult stream.
        return wantClubServiceDelegate.getBPayCompleteResult(requestBody)
    }

    @POST("/ceo/b/order/payForApp")
    override fun getBWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.WeChat> {
        // This has the same path as getBAliPayment and emits an IResponse.BPayment.WeChat instead.
        return wantClubServiceDelegate.getBWeChatPayment(requestBody)
    }

    /**
     * 预充值管理-获取订单数据
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getBalanceInfo")
    override suspend fun getBalanceInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PreRechargeManagerBean> {
        // The PreRechargeManagerBean comes back in ObjectBaseBeanWithNull.
        return wantClubServiceDelegate.getBalanceInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/showSaveInfo")
    override suspend fun getBusinessByIdInfo(@Body requestBody: RequestBody): ObjectBusinessByIdInfo {
        // This suspends and returns ObjectBusinessByIdInfo. getBusinessInfo below uses another
        // path and another type.
        return wantClubServiceDelegate.getBusinessByIdInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/getInfo")
    override suspend fun getBusinessInfo(@Body requestBody: RequestBody): ObjectBusinessInfo {
        // This is independent of getBusinessByIdInfo. No result is shared between the two.
        return wantClubServiceDelegate.getBusinessInfo(requestBody)
    }

    /**
     * 购赠-点击兑换查询已兑换商品json
     */
    @POST("/appapi/root-ceo-commodity/queryActivityCommodityListByPtKeyAndRepeat")
    override fun getBuyAndSendActivityGiftByPtkeyResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftByPtkeyResult> {
        // This is one of four buy-and-send calls. Each returns its own IResponse result, and any
        // order between them is up to the caller.
        return wantClubServiceDelegate.getBuyAndSendActivityGiftByPtkeyResult(body)
    }

    /**
     * 购赠-获取赠品数据
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductById")
    override fun getBuyAndSendActivityGiftResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftResult> {
        // Forwarded unchanged. The stream emits an IResponse.BuyAndSendActivityGiftResult.
        return wantClubServiceDelegate.getBuyAndSendActivityGiftResult(body)
    }

    /**
     * 购赠-获取提交后的总数和金额
     */
    @POST("/appapi/root-ceo-marketing/subtotalTips")
    override fun getBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivitySubtotalResult> {
        // Its path is under the marketing prefix, while the other three buy-and-send calls use
        // commodity paths.
        return wantClubServiceDelegate.getBuyAndSendActivityGiftSubtotalResult(body)
    }


    /**
     * 购赠-加载页面专区
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    override fun getBuyAndSendActivityZonesResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityZonesResult> {
        // Forwarded unchanged. The stream emits the zones result.
        return wantClubServiceDelegate.getBuyAndSendActivityZonesResult(body)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/get")
    override fun getByCategoryIdContentData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ChildContentBean>>> {
        // The payload is a List<ChildContentBean> inside BaseIModel.
        return wantClubServiceDelegate.getByCategoryIdContentData(requestBody)
    }

    /**
     * 获取最佳英雄榜数据
     */
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInfoByHeroesType")
    override suspend fun getByHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo {
        // This suspends and returns the ObjectHeroInfo as given by the delegate.
        return wantClubServiceDelegate.getByHeroInformation(requestBody)
    }

    @POST("appapi/api/root-ceo-content/hpCourse/calendarIndex")
    override suspend fun getCalendarIndex(@Body body: RequestBody): ObjectBaseListBeanWithNull<CalendarBean> {
        // The calendar beans come in a list wrapper, while getCalendarInfo returns a single
        // CalendarDetailBean.
        return wantClubServiceDelegate.getCalendarIndex(body)
    }

    @POST("appapi/api/root-ceo-content/hpCourse/calendar/getInfo")
    override suspend fun getCalendarInfo(@Body requestBody: RequestBody): ObjectBaseBean<CalendarDetailBean> {
        // The CalendarDetailBean is returned in ObjectBaseBean.
        return wantClubServiceDelegate.getCalendarInfo(requestBody)
    }

    @POST("appapi/api/root-ceo-content/index/scheduleDataInfo")
    override suspend fun getCalendarTopInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ScheduleDataInfo> {
        // The ScheduleDataInfo comes back in a WithNull single-object wrapper.
        return wantClubServiceDelegate.getCalendarTopInfo(body)
    }

    /**
     * 判断进行抽奖活动订单是否可以取消
     */
    @POST("/appapi/root-ceo-marketing/lotteryCancelOrderReminder")
    override fun getCancelOrderReminder(@Body body: RequestBody): Flowable<IResponse.CancelOrderBeanResult> {
        // This returns the Flowable at once. The reminder result arrives only after the caller
        // subscribes.
        return wantClubServiceDelegate.getCancelOrderReminder(body)
    }

    /**
     * 获取默认取消原因
     */
    @GET("/ceo/order/cancelReason")
    override fun getCancelReason(): Flowable<IResponse.CancelReasonResult> {
        // This is the only method in the class that takes no argument. The delegate's call is made
        // with nothing to forward.
        return wantClubServiceDelegate.getCancelReason()
    }


    /**
     * 获取购物车商品数量
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartItemCounts")
    override fun getCarCount(@Body requestBody: RequestBody): Flowable<BaseIModel<Int>> {
        // The body parameter is nullable and is passed on as is, so a null body reaches the
        // delegate as null. The count arrives as an Int inside BaseIModel.
        return wantClubServiceDelegate.getCarCount(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    override suspend fun getCategoryClassify(@Body requestBody: RequestBody): ObjectCategoryBeanData {
        // This is the suspend variant on the categoryList path. It returns ObjectCategoryBeanData
        // rather than a Flowable.
        return wantClubServiceDelegate.getCategoryClassify(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/category/getSecond")
    override fun getCategoryOrManualData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<OneCategoryBean>>> {
        // The payload is a List<OneCategoryBean> inside BaseIModel.
        return wantClubServiceDelegate.getCategoryOrManualData(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/querySkuListByCatKey")
    override fun getCategorySkuList(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CategorySkuBean>>> {
        // The payload is a List<CategorySkuBean> inside BaseIModel.
        return wantClubServiceDelegate.getCategorySkuList(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    override fun getCclassify(@Body requestBody: RequestBody): Flowable<IResponse.CClassifyResult> {
        // Forwarded unchanged. The stream emits an IResponse.CClassifyResult.
        return wantClubServiceDelegate.getCclassify(requestBody)
    }

    @POST("/ceo/b/user/getCeoAreaInfo")
    override fun getCeoAreaInfo(@Body requestBody: RequestBody): Flowable<IResponse.CeoAreaInfoResult> {
        // Forwarded unchanged. The stream emits an IResponse.CeoAreaInfoResult.
        return wantClubServiceDelegate.getCeoAreaInfo(requestBody)
    }

    /**
     * 购物车结算，结算商品数据
     */
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    override suspend fun getCeoFreeCartItem(@Body body: RequestBody): ObjectFreeCartItem {
        // This suspends and returns the ObjectFreeCartItem from the delegate.
        return wantClubServiceDelegate.getCeoFreeCartItem(body)
    }

    /**
     * 获取购物车列表
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartInfo")
    override fun getCeoFreeCartItemCounts(@Body body: RequestBody): Flowable<BaseIModel<SmallShopCarExchangeBean>> {
        // This emits a SmallShopCarExchangeBean in BaseIModel. The numeric count itself comes from
        // getCarCount.
        return wantClubServiceDelegate.getCeoFreeCartItemCounts(body)
    }

    /**
     * 获取购物车满减满折信息
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartReductionActInfo")
    override fun getCeoFreeCartReductionActInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ReductionRuleBean>>> {
        // The body parameter is nullable, as in getCarCount, and a null body is passed to the
        // delegate unchanged.
        return wantClubServiceDelegate.getCeoFreeCartReductionActInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/info")
    override fun getCeoInfo(@Body body: RequestBody): Flowable<IResponse.CeoLevelInoResult> {
        // Forwarded unchanged. The stream emits an IResponse.CeoLevelInoResult.
        return wantClubServiceDelegate.getCeoInfo(body)
    }

    /**
     * 获取等级服务介绍对应的分享时间配置
     */
    @POST("/appapi/root-ceo-member/member/getChargeOutTimes")
    override suspend fun getChargeOutTimes(@Body body: RequestBody): ObjectProfitTimeInfo {
        // This suspends and returns the ObjectProfitTimeInfo as is.
        return wantClubServiceDelegate.getChargeOutTimes(body)
    }

    /**
     * 获取课程信息
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    override suspend fun getClassInfo(@Body requestBody: RequestBody): ObjectCourseBean {
        // This shares its path with getClassInfoStart. It is the suspend form, returning
        // ObjectCourseBean directly.
        return wantClubServiceDelegate.getClassInfo(requestBody)
    }

    /**
     * 获取课程信息
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    override fun getClassInfoStart(@Body requestBody: RequestBody): Flowable<BaseIModel<CourseBean>> {
        // This is the Flowable form of the same course lookup. Unlike getClassInfo, it accepts a
        // null body and forwards it unchanged.
        return wantClubServiceDelegate.getClassInfoStart(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    override fun getClassify(@Body requestBody: RequestBody): Flowable<IResponse.ClassifyResult> {
        // This is the third method on the categoryList path. It emits an IResponse.ClassifyResult.
        return wantClubServiceDelegate.getClassify(requestBody)
    }



    /**
     * The HTTP annotations on these overrides are never read by the bodies, which call delegate
     * directly. Editing a path or verb here alone changes nothing about the request that is sent,
     * so keep these annotations in step with WantClubService whenever either is edited.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actZoneCommodityByCategory")
    override suspend fun getClassifyZoneList(@Body body: RequestBody): ObjectActCommoditiesByCategory {
        // The call suspends until the delegate returns. Any exception the delegate throws reaches
        // the caller's coroutine untouched, because nothing here catches it.
        return delegate.getClassifyZoneList(body)
    }

    /**
     * Returns the same ObjectActCommoditiesByCategory type as getClassifyZoneList and
     * getCultureCommoditiesByCategory, although each uses its own path. One result handler can
     * therefore serve all three commodity-by-category lookups.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actCommoditiesByCategory")
    override suspend fun getCommoditiesCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory {
        return delegate.getCommoditiesCategory(requestBody)
    }

    /**
     * The query map is forwarded exactly as given, with no defaults added and no entries filtered.
     * The caller must therefore supply every parameter the endpoint expects.
     */
    @GET("/appapi/root-ceo-customer/customerManage/getCompetitiveInfo")
    override suspend fun getCompetitiveInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseListBeanWithNull<String> {
        return delegate.getCompetitiveInfo(map)
    }

    /**
     * This method and getConfigByName2 name the same endpoint and take the same body; they differ
     * only in call style. This one wraps a BaseIModel<String> in a Flowable, while the second
     * suspends and yields an ObjectStringBean. Choose whichever fits the caller's Rx or coroutine
     * code.
     */
    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    override fun getConfigByName(@Body body: RequestBody): Flowable<BaseIModel<String>> {
        // The delegate's Flowable is returned unchanged. Subscribing, choosing schedulers and
        // disposing are left to the caller; this method only obtains the stream.
        return delegate.getConfigByName(body)
    }

    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    override suspend fun getConfigByName2(@Body body: RequestBody): ObjectStringBean {
        return delegate.getConfigByName2(body)
    }

    /**
     * Like the other map-based GET members, this one builds no query itself. An empty map is
     * passed on as empty.
     */
    @GET("/appapi/root-ceo-commodity/commonApi/getConfigure")
    override suspend fun getConfigure(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ObjectConfigureBean> {
        return delegate.getConfigure(params)
    }

    /**
     * Under Retrofit's URL rules, a path without a leading slash resolves against the base URL's
     * path, while one starting with a slash resolves from the host root. The difference takes
     * effect only in the delegate's own declaration, since this annotation is not read here.
     */
    @POST("appapi/root-ceo-customer/contract/queryContractDetail")
    override suspend fun getContractDetail(@Body body: RequestBody): ObjectContractDetailBeanResponse {
        return delegate.getContractDetail(body)
    }

    @POST("/appapi/root-ceo-marketing/center/retailCouponCentreList")
    override fun getCouponsAndBanner(@Body requestBody: RequestBody): Flowable<IResponse.CouponListResult> {
        return delegate.getCouponsAndBanner(requestBody)
    }

    /**
     * The course category list comes back as an ObjectBaseListBean. The courseware members below
     * wrap either a single object or a CommonBeanList page in ObjectBaseBean, so their results are
     * unwrapped differently.
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getAllCategory")
    override suspend fun getCourseAllCategory(@Body body: RequestBody): ObjectBaseListBean<CourseCategoryBean> {
        return delegate.getCourseAllCategory(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/like")
    override suspend fun getCoursewareClickLike(@Body body: RequestBody): ObjectAnyBean {
        return delegate.getCoursewareClickLike(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showComment")
    override suspend fun getCoursewareCommentList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>> {
        return delegate.getCoursewareCommentList(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/info")
    override suspend fun getCoursewareInfo(@Body body: RequestBody): ObjectBaseBean<VideoCourseWareInfo> {
        return delegate.getCoursewareInfo(body)
    }

    /**
     * Shares its endpoint with getCultureCommoditiesByCategory. This Flowable version accepts a
     * null body and forwards it as null without building an empty one, and it yields
     * IResponse.LabelResult. The suspend version requires a body and returns
     * ObjectActCommoditiesByCategory.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    override fun getCultureClassify(@Body body: RequestBody): Flowable<IResponse.LabelResult> {
        return delegate.getCultureClassify(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    override suspend fun getCultureCommoditiesByCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory {
        return delegate.getCultureCommoditiesByCategory(requestBody)
    }

    /**
     * Partner and overall cumulative rankings differ only in path. Both produce lists of
     * ObjectCumulativePerformanceRankingBean in the same wrapper type, so a single list handler
     * fits either call.
     */
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePartnerPerformanceRanking")
    override suspend fun getCumulativePartnerPerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean> {
        return delegate.getCumulativePartnerPerformanceRanking(requestBody)
    }

    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRanking")
    override suspend fun getCumulativePerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean> {
        return delegate.getCumulativePerformanceRanking(requestBody)
    }

    /**
     * A null body is forwarded as null; no default body is built here. getDeliveryAmount,
     * getExitsCarInfo and getFreeCarAmountCount follow the same rule.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getCurrentMonthPerformance")
    override fun getCurrentMonthPerformance(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkAssessmentBean>> {
        return delegate.getCurrentMonthPerformance(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customer/addressApi/list")
    override suspend fun getCustomerAddressList(@Body requestBody: RequestBody): ObjectAddressList {
        return delegate.getCustomerAddressList(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerInfoById")
    override suspend fun getCustomerByIdInfo(@Body requestBody: RequestBody): ObjectCustomerByIdOrderInfo {
        return delegate.getCustomerByIdInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/getCustomerInfo")
    override suspend fun getCustomerInfo(@Body requestBody: RequestBody): ObjectCustomerDetailInfo {
        return delegate.getCustomerInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerList")
    override suspend fun getCustomerList(@Body requestBody: RequestBody): ObjectCustomerInfo {
        return delegate.getCustomerList(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobile")
    override suspend fun getCustomerMobile(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse> {
        return delegate.getCustomerMobile(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/performance/performanceCustomerOrderData")
    override suspend fun getCustomerOrderInfo(@Body body: RequestBody): ObjectCustomerOrderBeanInfo {
        return delegate.getCustomerOrderInfo(body)
    }

    @POST("/appapi/root-ceo-order/getMemberManageForOrderDetailsByCustomer")
    override suspend fun getCustomerOrderList(@Body requestBody: RequestBody): ObjectCustomerOrderInfo {
        return delegate.getCustomerOrderList(requestBody)
    }

    /**
     * getCustomerVisitSummary is overloaded, and the compiler picks the overload from the argument
     * type. Passing a Map<String, String> selects this GET member, which yields a single
     * ObjectCustomerVisitSummaryBean wrapper. Passing a RequestBody selects the POST member below,
     * which yields a list of ObjectCustomerVisitSummary.
     */
    @GET("/appapi/root-ceo-customer/visitInfo/customerVisitSummary")
    override suspend fun getCustomerVisitSummary(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ObjectCustomerVisitSummaryBean> {
        return delegate.getCustomerVisitSummary(params)
    }

    /**
     * Distinct from the GET overload above in path, verb and result shape. Changing the argument
     * type at a call site silently switches endpoints.
     */
    @POST("/appapi/root-ceo-customer/visitInfo/getCustomerVisitSummary")
    override suspend fun getCustomerVisitSummary(@Body body: RequestBody): ObjectBaseListBeanWithNull<ObjectCustomerVisitSummary> {
        return delegate.getCustomerVisitSummary(body)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/default")
    override fun getDefaultAddress(@Body body: RequestBody): Flowable<IResponse.DefaultAddressResult> {
        return delegate.getDefaultAddress(body)
    }

    @POST("appapi/root-ceo-order/deliveryFee/getDeliveryTemplateAmount")
    override fun getDeliveryAmount(@Body requestBody: RequestBody): Flowable<BaseIModel<ObjectDeliveryTemplateAmountBean>> {
        return delegate.getDeliveryAmount(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/deliveryByOrder")
    override fun getDeliveryByOrder(@Body requestBody: RequestBody): Flowable<IResponse.DeliveryByOrderResult> {
        return delegate.getDeliveryByOrder(requestBody)
    }

    /**
     * Unlike most members, the result is a plain BaseBean with no typed payload.
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    override suspend fun getDeviceSmsCode(@Body requestBody: RequestBody): BaseBean {
        return delegate.getDeviceSmsCode(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryDisplaySkuListByCatKey")
    override suspend fun getDisplaySkuByCatKey(@Body body: RequestBody): ObjectByCatKeySkuListResponse {
        return delegate.getDisplaySkuByCatKey(body)
    }

    @POST("/appapi/root-ceo-customer/authorization/getDraftContracts")
    override suspend fun getDraftContract(@Body requestBody: RequestBody): ObjectStringBean {
        return delegate.getDraftContract(requestBody)
    }

    /**
     * The map is forwarded as given. The result wrapper is
     * ObjectBaseBeanWithNull<EvaluatePopBean>, matching the interface's declared type.
     */
    @GET("/appapi/root-ceo-member/user/evaluatePopWindowConfig")
    override suspend fun getEvaluatePopWindowConfig(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<EvaluatePopBean> {
        return delegate.getEvaluatePopWindowConfig(params)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showHistory")
    override suspend fun getExamHistory(@Body body: RequestBody): ObjectBaseBean<ExamHistoryBean> {
        return delegate.getExamHistory(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/startExam")
    override suspend fun getExamInfo(@Body body: RequestBody): ObjectBaseBean<ExamInfoBean> {
        return delegate.getExamInfo(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/rank")
    override suspend fun getExamRanking(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ExamRankingBean>> {
        return delegate.getExamRanking(body)
    }

    @POST("appapi/api/root-ceo-content/hpCourse/examinationRecord")
    override suspend fun getExamRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectExamRecordBean>> {
        return delegate.getExamRecord(body)
    }

    /**
     * Both this member and getFreeCarAmountCount accept a nullable body. Each returns a Flowable
     * of BaseIModel: a list of CartItemList here, and an UpdateFreeCarAmountBean there.
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartItem")
    override fun getExitsCarInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CartItemList>>> {
        return delegate.getExitsCarInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/experienceList")
    override fun getExperiences(@Body body: RequestBody): Flowable<IResponse.MemberCenterExperiencesResult> {
        return delegate.getExperiences(body)
    }

    @POST("/appapi/api/root-ceo-content/heroBenchmark/getFamousQuoTesList")
    override suspend fun getFamousQuoTesInfo(@Body requestBody: RequestBody): ObjectFamousQuoTesInfo {
        return delegate.getFamousQuoTesInfo(requestBody)
    }

    /**
     * The parameter is a query map despite its name. It is passed on unchanged, and the member
     * issues a GET rather than a POST.
     */
    @GET("/appapi/root-ceo-member/memberFeedBack/getFeedBackInfo")
    override suspend fun getFeedBackInfo(@QueryMap requestBody: MutableMap<String, String>): ObjectBaseBeanWithNull<FeedbackInfo> {
        return delegate.getFeedBackInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberFeedBack/getList")
    override suspend fun getFeedback(@Body body: RequestBody): ObjectFeedbackInfo {
        return delegate.getFeedback(body)
    }

    @POST("appapi/api/root-ceo-content/realTimePage/getInfo")
    override suspend fun getFeedbackBanner(@Body body: RequestBody): ObjectBaseBeanWithNull<CarouselBean> {
        return delegate.getFeedbackBanner(body)
    }

    @POST("/appapi/root-ceo-order/getCeoFreeCartAmount")
    override fun getFreeCarAmountCount(@Body requestBody: RequestBody): Flowable<BaseIModel<UpdateFreeCarAmountBean>> {
        return delegate.getFreeCarAmountCount(requestBody)
    }

    /**
     * Returns the delegate's Flowable of IResponse.MemberGiftPackReceiveResult unchanged.
     * Subscribing and disposing are left to the caller, as with getExperiences above.
     */
    @POST("/appapi/root-ceo-marketing/level/grade/giftbag")
    override fun getGiftPackReceiveResult(@Body body: RequestBody): Flowable<IResponse.MemberGiftPackReceiveResult> {
        return delegate.getGiftPackReceiveResult(body)
    }

    @POST("/appapi/root-ceo-member/freeCost/getAllDetail")
    override suspend fun getGoldDetail(@Body body: RequestBody): ObjectGoldDetailBeanInfo {
        return delegate.getGoldDetail(body)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityTemplateList")
    override fun getGoodCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GoodCommodityResult> {
        return delegate.getGoodCommodity(requestBody)
    }

    /**
     * This member and getGuessYouLikeBigData call different paths but both yield
     * IResponse.GuessYouLiketResult. A caller can switch between the two sources without touching
     * its result handling.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityMore")
    override fun getGuessYouLike(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult> {
        return delegate.getGuessYouLike(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityByBigData")
    override fun getGuessYouLikeBigData(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult> {
        return delegate.getGuessYouLikeBigData(requestBody)
    }

    /**
     * A suspend forwarder like the others. It returns ObjectHeroInfo directly, and the delegate's
     * exceptions propagate to the calling coroutine.
     */
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInformation")
    override suspend fun getHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo {
       return delegate.getHeroInformation(requestBody)
    }

    /**
     * A GET whose query map is forwarded untouched. The result is an ObjectRankType rather than
     * one of the generic wrappers.
     */
    @GET("/appapi/api/root-ceo-content/heroBenchmark/getHeroTitle")
    override suspend fun getHeroTitle(@QueryMap params: MutableMap<String, String>): ObjectRankType {
        return delegate.getHeroTitle(params)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/getHistoryPerformance")
    override suspend fun getHistoryPerformance(@Body requestBody: RequestBody): ObjectAssessmentHistory {
        return delegate.getHistoryPerformance(requestBody)
    }

    /**
     * Both home dialog members return the delegate's Flowable as is. Each needs its own
     * subscription by the caller; nothing here combines or orders the two requests.
     */
    @POST("/appapi/api/root-ceo-content/hpPopWindow/getWindow")
    override fun getHomePageDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomePageDialogResult> {
        return delegate.getHomePageDialog(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/salutatory/getSalutatoryInfo")
    override fun getHomeWelcomeDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomeWelcomeDialogResult> {
        return delegate.getHomeWelcomeDialog(requestBody)
    }

    /**
     * The path is relative, as for getFeedbackBanner. The member suspends and returns the
     * delegate's ObjectBaseBeanWithNull<Question> without reading or checking its contents.
     */
    @POST("appapi/api/root-ceo-content/realTimePage/getItemInfo")
    override suspend fun getHotIssuesItemInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<Question> {
        return delegate.getHotIssuesItemInfo(body)
    }



    /**
     * The path annotation names the endpoint, but the wrapped service builds and sends the
     * request. The body is passed on untouched, with no validation or copying here.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/hotSaleCommodity")
    override fun getHotSaleCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult> {
        // The service's Flowable is returned without subscribing, so no network work starts in
        // this method. The caller's subscription decides when the request runs and on which
        // scheduler.
        return wantClubService.getHotSaleCommodity(requestBody)
    }

    /**
     * Suspend variants run inside the caller's coroutine and suspend until the wrapped call
     * returns. Nothing here catches exceptions, so any exception the service throws reaches the
     * caller directly.
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/index")
    override suspend fun getHpCourse(@Body body: RequestBody): ObjectCourseWareInfo {
        return wantClubService.getHpCourse(body)
    }

    /**
     * Unlike most paths in this class, this one has no leading slash. Under Retrofit's URL rules
     * it therefore resolves against the base URL's path instead of replacing that path from the
     * host root.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/examIndex")
    override suspend fun getHpExamInfo(@Body body: RequestBody): ObjectBaseListBean<HpExamIndexBean> {
        return wantClubService.getHpExamInfo(body)
    }

    /**
     * This is another relative path without a leading slash. The reply is an ObjectBaseBean
     * wrapper around ImageConfigBean, passed back as the service produced it.
     */
    @POST("appapi/api/root-ceo-content/pageFunction/getImageConfig")
    override suspend fun getImageConfig(@Body body: RequestBody): ObjectBaseBean<ImageConfigBean> {
        return wantClubService.getImageConfig(body)
    }

    @POST("/appapi/root-ceo-member/member/getIncomeAppealInfo")
    override fun getIncomeAppealInfo(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealDetail> {
        return wantClubService.getIncomeAppealInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/getComplaintResult")
    override fun getIncomeAppealResult(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealResult> {
        return wantClubService.getIncomeAppealResult(requestBody)
    }

    /**
     * Each map entry becomes one query parameter of the GET request, and an empty map sends none.
     * The non-null String types keep null keys and values out at compile time for Kotlin callers.
     */
    @GET("/appapi/api/root-ceo-content/content/getInfoByContenId")
    override suspend fun getInfoByContentId(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ChildContentBean> {
        return wantClubService.getInfoByContentId(params)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/inventory")
    override fun getInventoryByCodes(@Body requestBody: RequestBody): Flowable<IResponse.InventoryResult> {
        return  wantClubService.getInventoryByCodes(requestBody)
    }

    /**
     * This is the same query-map pattern as getInfoByContentId. The result type is ObjectBaseBean
     * rather than its WithNull counterpart, so callers unwrap a different type here.
     */
    @GET("/appapi/root-ceo-customer/inventoryCheck/getInventoryCheckListInfo")
    override suspend fun getInventoryCheckListInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<InventoryCheckBean> {
        return wantClubService.getInventoryCheckListInfo(map)
    }

    /**
     * The trailing underscore is part of the interface member's name. The override must spell it
     * identically, or it becomes a separate method and delegation answers the interface call
     * instead.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    override fun getInvoiceList_(@Body body: RequestBody): Flowable<IResponse.InvoiceListResult> {
        return wantClubService.getInvoiceList_(body)
    }

    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    override suspend fun getKSmallInComeDetail(@Body requestBody: RequestBody): ObjectSmallInComeDetail {
        return wantClubService.getKSmallInComeDetail(requestBody)
    }

    /**
     * This call and getLabelTagResult below take the same kind of body but reach different
     * endpoints and return different IResponse types. Callers must pick the one that matches the
     * result they parse.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    override fun getLabelResult(@Body body: RequestBody): Flowable<IResponse.LabelResult> {
        return wantClubService.getLabelResult(body)
    }

    @POST("/appapi/root-ceo-commodity/tagApi/commoditiesByTag")
    override fun getLabelTagResult(@Body body: RequestBody): Flowable<IResponse.LabelTagResult> {
        return  wantClubService.getLabelTagResult(body)
    }

    /**
     * This path is relative as well. The result nests a CommonBeanList inside an ObjectBaseBean,
     * so callers unwrap two levels to reach the ObjectLearnRecordBean items.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/learnRecord")
    override suspend fun getLearnRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectLearnRecordBean>> {
        return wantClubService.getLearnRecord(body)
    }

    @POST("/appapi/root-ceo-customer/authorization/getLineList")
    override suspend fun getLineList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<String> {
        return wantClubService.getLineList(requestBody)
    }

    /**
     * The login body is forwarded exactly as the caller built it. This class neither creates nor
     * reads credentials, so their encoding is entirely the caller's responsibility.
     */
    @POST("/appapi/root-ceo-member/userApi/loginByPassword")
    override fun getLogInData(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return wantClubService.getLogInData(requestBody)
    }

    @POST("/appapi/root-ceo-customer/authorization/getLogistics")
    override suspend fun getLogistics(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.getLogistics(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/getSalaryForSalesDetail")
    override suspend fun getMeEarningsDetail(@Body body: RequestBody): ObjectMeEarningDetailBeanInfo {
        return wantClubService.getMeEarningsDetail(body)
    }

    /**
     * This is a relative path again. The list wrapper holds ObjectMedalBean entries and is
     * returned without filtering or sorting.
     */
    @POST("appapi/api/root-ceo-content/medal/getList")
    override suspend fun getMedalList(@Body body: RequestBody): ObjectBaseListBean<ObjectMedalBean> {
        return wantClubService.getMedalList(body)
    }

    /**
     * getMemberBranch and getMemberStructure below both return lists of StructureBean.
     * getMemberOrganization and getMemberSubBranch return PartnerStructureBean instead, so callers
     * cannot swap these calls freely.
     */
    @POST("/appapi/root-ceo-member/organization/getMemberBranch")
    override suspend fun getMemberBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean> {
        return wantClubService.getMemberBranch(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/center/couponCentreList")
    override fun getMemberCouponList(@Body body: RequestBody): Flowable<IResponse.MemberCouponListResult> {
        return wantClubService.getMemberCouponList(body)
    }

    @POST("/appapi/root-ceo-marketing/level/signin")
    override fun getMemberDailyCheckin(@Body body: RequestBody): Flowable<IResponse.MemberDailyCheckinResult> {
        return  wantClubService.getMemberDailyCheckin(body)
    }

    /**
     * This shares its endpoint path with getPMemberGoldCoinAmount further down. This suspend form
     * returns ObjectGoldCoinAmount, while that one returns a Flowable of
     * BaseIModel<GoldCoinAmount>, so callers choose by calling style and expected type.
     */
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    override suspend fun getMemberGoldCoinAmount(@Body requestBody: RequestBody): ObjectGoldCoinAmount {
        return wantClubService.getMemberGoldCoinAmount(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/getMemberOrganization")
    override suspend fun getMemberOrganization(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean> {
        return wantClubService.getMemberOrganization(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/getMemberSalaryInfo")
    override suspend fun getMemberSalaryInfo(@Body requestBody: RequestBody): ObjectMemberProfitInfo {
        return wantClubService.getMemberSalaryInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/signinweek")
    override fun getMemberSigninWeek(@Body body: RequestBody): Flowable<IResponse.MemberSigninWeekResult> {
        return wantClubService.getMemberSigninWeek(body)
    }

    @POST("/appapi/root-ceo-member/queryMemberStructure")
    override suspend fun getMemberStructure(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean> {
        return wantClubService.getMemberStructure(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/getMemberSubBranch")
    override suspend fun getMemberSubBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean> {
        return wantClubService.getMemberSubBranch(requestBody)
    }

    /**
     * Like getInfoByContentId, this call builds its GET query entirely from the map. Whatever the
     * caller puts in is exactly what the request carries.
     */
    @GET("/appapi/root-ceo-member/queryMemberVcard")
    override suspend fun getMemberVCardInfo(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<MemberVCard> {
        return wantClubService.getMemberVCardInfo(params)
    }

    @POST("/appapi/root-ceo-marketing/message/getMessageCenterInfoList")
    override suspend fun getMessageCenterInfoList(@Body requestBody: RequestBody): ObjectMessageCenterInfo {
        return wantClubService.getMessageCenterInfoList(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/message/getMessageCenterList")
    override suspend fun getMessageCenterList(@Body requestBody: RequestBody): ObjectMessageCenter {
        return wantClubService.getMessageCenterList(requestBody)
    }

    /**
     * The method is marked deprecated, so Kotlin callers get a compiler warning. It still forwards
     * normally and behaves like every other Flowable call here.
     */
    @POST("/appapi/root-ceo-member/member/addressApi/getModificationInfo")
    @Deprecated("废弃")
    override fun getModificationInfo(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanResult> {
        return wantClubService.getModificationInfo(requestBody)
    }

    /**
     * The result is a generic BaseIModel<TrialBean> rather than an IResponse type. That wrapper
     * type comes straight from the service signature this method overrides.
     */
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    override fun getMustCartItem(@Body body: RequestBody): Flowable<BaseIModel<TrialBean>> {
        return wantClubService.getMustCartItem(body)
    }

    @POST("/appapi/root-ceo-customer/displayActivity/queryUploadDisplayActivityList")
    override suspend fun getMyArrangeList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<MyArrangeInfo>> {
        return wantClubService.getMyArrangeList(body)
    }

    /**
     * getMyGroupSalesInfo and getMyPerformanceList below use different endpoints but share the
     * result type ObjectBaseBeanWithNull<MonthPerformanceBean>. Callers can share parsing code
     * between them.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyGroupSalesInfo")
    override suspend fun getMyGroupSalesInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> {
        return wantClubService.getMyGroupSalesInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyPerformanceList")
    override suspend fun getMyPerformanceList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> {
        return wantClubService.getMyPerformanceList(requestBody)
    }

    /**
     * This is also marked deprecated. Its body is nullable, and a null is passed to the wrapped
     * service unchanged because nothing here checks it.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMySalesInfo")
    @Deprecated("废弃")
    override fun getMySalesInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<SalesInfoBean>> {
        return wantClubService.getMySalesInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyTopPerformance")
    override suspend fun getMyTopPerformance(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<TopPerformance> {
        return wantClubService.getMyTopPerformance(requestBody)
    }

    /**
     * The payload is a single Boolean wrapped in ObjectBaseBeanWithNull, so callers read it from
     * the wrapper rather than from a list.
     */
    @POST("/appapi/root-ceo-customer/customerManage/getNeedReviewByGroupIdAndOrg")
    override suspend fun getNeedReviewByGroupIdAndOrg(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean> {
        return wantClubService.getNeedReviewByGroupIdAndOrg(body)
    }

    @POST("/appapi/root-ceo-marketing/subtotalTips")
    override suspend fun getNewBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): ObjectSubtotalTipsBean {
        return wantClubService.getNewBuyAndSendActivityGiftSubtotalResult(body)
    }

    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    override suspend fun getNewBuyAndSendActivityZonesResult(@Body body: RequestBody): ObjectBuyAndSendActivityBean {
        return wantClubService.getNewBuyAndSendActivityZonesResult(body)
    }

    /**
     * This path is relative and also lacks the api segment that several content paths carry. Both
     * facts affect how it combines with the base URL.
     */
    @POST("appapi/root-ceo-customer/contract/checkContract")
    override suspend fun getNewContract(@Body body: RequestBody): ObjectContractStateBeanResponse {
        return wantClubService.getNewContract(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuCategory")
    override suspend fun getNotActCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<CategoryResponse> {
        return wantClubService.getNotActCategoryList(body)
    }

    /**
     * This is a relative path. It returns a list wrapper of CauseList entries for one category,
     * forwarded with no paging or trimming.
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getOneCategoryAllCourse")
    override suspend fun getOneCategoryAllCourse(@Body body: RequestBody): ObjectBaseListBean<CauseList> {
        return wantClubService.getOneCategoryAllCourse(body)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/category/getIndex")
    override fun getOneCategoryData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<OneCategoryBean>>> {
        return wantClubService.getOneCategoryData(requestBody)
    }

    /**
     * This path sits outside the /appapi prefix that most paths in this class share, so it
     * addresses a different route tree on the server.
     */
    @POST("/ceo/coupon/reward")
    override fun getOneCoupon(@Body requestBody: RequestBody): Flowable<IResponse.GetCouponDataResult> {
        return wantClubService.getOneCoupon(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/queryOrderDetail")
    override fun getOrderDetail(@Body requestBody: RequestBody): Flowable<IResponse.OrderDetailResult> {
        return wantClubService.getOrderDetail(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    override fun getOrderList(@Body requestBody: RequestBody): Flowable<IResponse.OrderListResult> {
        return wantClubService.getOrderList(requestBody)
    }

    /**
     * Like getOneCoupon, this path does not start with /appapi. Changing the shared prefix
     * elsewhere would not move this route.
     */
    @POST("/ceo/b/order/getActivityTitle")
    override fun getOrderListTopTip(@Body requestBody: RequestBody): Flowable<IResponse.OrderListTip> {
        return wantClubService.getOrderListTopTip(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/lotterySuccessOrderReminder")
    override fun getOrderReminder(@Body requestBody: RequestBody): Flowable<IResponse.OrderReminderBeanResult> {
        return wantClubService.getOrderReminder(requestBody)
    }

    /**
     * Its body is nullable, unlike the suspend getMemberGoldCoinAmount above, which points at the
     * same path. A null body is forwarded as is.
     */
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    override fun getPMemberGoldCoinAmount(@Body requestBody: RequestBody): Flowable<BaseIModel<GoldCoinAmount>> {
        return wantClubService.getPMemberGoldCoinAmount(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/HpWorkbench/getParentOrChildInfo")
    override suspend fun getParentOrChildInfo(@Body requestBody: RequestBody): ObjectNewWorkBenchTools {
        return wantClubService.getParentOrChildInfo(requestBody)
    }

    /**
     * The list wrapper of AccountBalanceInfo is returned directly. No totals or other derived
     * values are computed here.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getPartnerBalanceInfo")
    override suspend fun getPartnerBalanceInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountBalanceInfo> {
        return wantClubService.getPartnerBalanceInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/partnerBenefits")
    override suspend fun getPartnerBenefits(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerProfitBean> {
        return wantClubService.getPartnerBenefits(requestBody)
    }

    /**
     * This is the last GET in the class, and its query comes only from the map. The result is a
     * specific ObjectUserInfoEditorBeanInfo type rather than a generic wrapper.
     */
    @GET("/appapi/root-ceo-member/businessPartner/queryCompanyPartnerInfo")
    override suspend fun getPartnerInfo(@QueryMap map: Map<String, String>): ObjectUserInfoEditorBeanInfo {
        return wantClubService.getPartnerInfo(map)
    }




    /**
     * Returns the delegate's Flowable as is, with no subscribeOn, observeOn or error mapping
     * added, so the caller picks the threads and handles failures when it subscribes.
     */
    @POST("/ceo/pay/completePayment")
    override fun getPayCompleteResult(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PayCompleteResult> = delegate.getPayCompleteResult(requestBody)

    /**
     * Suspends until the delegate returns. Nothing here catches exceptions, so a failure thrown by
     * the delegate reaches the calling coroutine unchanged.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceForSalesDetail")
    override suspend fun getPerformanceSaleDetail(@Body body: RequestBody): ObjectPerformanceForSalesDetailBeanInfo {
        return delegate.getPerformanceSaleDetail(body)
    }

    /**
     * The expression body returns the same value as the block-bodied overrides around it; the two
     * forms differ only in style.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceStandard")
    override suspend fun getPerformanceStandard(@Body requestBody: RequestBody): ObjectAssessmentStandard =
        delegate.getPerformanceStandard(requestBody)

    @GET("/appapi/root-ceo-member/commonApi/captchaCode")
    override fun getPicVerifyCode(
        @QueryMap map: Map<String, String>
    ): Flowable<IResponse.PicVerifyCode> = delegate.getPicVerifyCode(map)

    /**
     * Uses the cart discount path, but the result is typed as postage info; both come from the
     * delegate's declaration.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/discountInfo")
    override fun getPostageInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PostageInfoResult> = delegate.getPostageInfo(requestBody)

    @POST("/appapi/root-ceo-marketing/commodity/list")
    override fun getProductDetailCoupons(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ProductCouponsBeanResult> = delegate.getProductDetailCoupons(requestBody)

    @POST("/appapi/root-ceo-member/getProvincesCities")
    override fun getProvincesCities(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.AddressDetailBeanResult> = delegate.getProvincesCities(requestBody)

    /**
     * The result type is PtIsExits, the same type getSmsCode returns further down, so both calls
     * produce the same response shape.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/queryPtIsExist")
    override fun getPtIsExist(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PtIsExits> = delegate.getPtIsExist(requestBody)

    /**
     * Both the path and the result type tie this to the home page dialog window; the request body
     * is forwarded without changes.
     */
    @POST("/appapi/api/root-ceo-content/order/questionnaire/hpPopWindow/getWindow")
    override fun getQuestionnaireWindow(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.HomePageDialogResult> = delegate.getQuestionnaireWindow(requestBody)



    /**
     * Returns a list wrapper of RechargeActiveBean, while getRechargeActivityInfo below returns a
     * single-object wrapper of the same bean.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivity")
    override suspend fun getRechargeActivity(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeActiveBean> =
        delegate.getRechargeActivity(requestBody)

    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityInfo")
    override suspend fun getRechargeActivityInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<RechargeActiveBean> =
        delegate.getRechargeActivityInfo(requestBody)


    /**
     * Returns the same ObjectStringBean as the next method, but this one sends a POST body and the
     * next sends GET query parameters built from a map.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDesc")
    override suspend fun getRechargeActivityRuleDesc(@Body requestBody: RequestBody): ObjectStringBean =
        delegate.getRechargeActivityRuleDesc(requestBody)

    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDescByConfig")
    override suspend fun getRechargeActivityRuleDescByConfig(@QueryMap params: Map<String, String>): ObjectStringBean =
        delegate.getRechargeActivityRuleDescByConfig(params)

    /**
     * Returns the same SmallMarketBean list wrapper as getSmallMarket, but from the authorization
     * path instead of the distribution-range path.
     */
    @POST("/appapi/root-ceo-customer/authorization/getRegionScope")
    override suspend fun getRegionScope(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> =
        delegate.getRegionScope(requestBody)

    /**
     * BaseIModel is declared in this package, so it needs no import. The Int payload comes back
     * inside it as the delegate delivers it.
     */
    @POST("/appapi/root-ceo-commodity/reserveUserDrawGift")
    override fun getRightAwayBuyThreshold(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<Int>> = delegate.getRightAwayBuyThreshold(requestBody)

    /**
     * Wraps RoleTransformConfigBean in BaseIModel rather than an IResponse type, like
     * getSearchData below.
     */
    @POST("appapi/api/root-ceo-content/pageFunction/getRoleTransformConfig")
    override fun getRoleTransFromConfig(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<RoleTransformConfigBean>> = delegate.getRoleTransFromConfig(requestBody)

    /**
     * Takes no arguments, so the GET carries only the path, and the delegate call is made with no
     * parameters.
     */
    @GET("/appapi/root-ceo-member/member/getSalaryDirection")
    override suspend fun getSalaryDirection(): ObjectSalaryDirection {
        return delegate.getSalaryDirection()
    }

    @POST("/appapi/api/root-ceo-content/realTimePage/getSalaryRemark")
    override suspend fun getSalaryRemark(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SalaryPlanBean> =
        delegate.getSalaryRemark(requestBody)

    @POST("/ceo/order/service/get")
    override fun getSaleAfterDetail(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SaleAfterResult> = delegate.getSaleAfterDetail(requestBody)

    /**
     * A suspend counterpart to the Flowable smallTargetApi methods further down; it posts to
     * saleDetail and returns ObjectSaleDetailInfo.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/saleDetail")
    override suspend fun getSaleDetail(@Body body: RequestBody): ObjectSaleDetailInfo {
        return delegate.getSaleDetail(body)
    }

    /**
     * A parameterless GET. The returned Flowable comes straight from the delegate.
     */
    @GET("/ceo/order/showChart")
    override fun getScoreChart(): Flowable<IResponse.ScoreChartResult> = delegate.getScoreChart()

    /**
     * The course search result comes back as a CommonBeanList of CauseList inside a WithNull
     * wrapper, so callers unwrap two layers to reach the items.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/searchCourse")
    override suspend fun getSearchCourse(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CauseList>> {
        return delegate.getSearchCourse(body)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/search")
    override fun getSearchData(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<ChildContentBean>>> = delegate.getSearchData(requestBody)

    @POST("/appapi/root-ceo-commodity/commodityApi/commoditySearch")
    override fun getSearchList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SearchBoxResult> = delegate.getSearchList(requestBody)

    /**
     * Declared as a POST but takes no parameters, so there is no request body to forward.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/getSearchTagList")
    override suspend fun getSearchTagList(): ObjectBaseListBeanWithNull<String> {
        return delegate.getSearchTagList()
    }

    @POST("/appapi/root-ceo-commodity/secKill/productList")
    override fun getSeckillZoneProductResult(
        @Body body: RequestBody
    ): Flowable<IResponse.SeckillZoneProductResult> = delegate.getSeckillZoneProductResult(body)

    /**
     * Shares its path with getShareOrderList below. The two differ only in call style and in the
     * type the delegate decodes, ObjectBaseBean<OrderListData> here and IResponse.OrderListResult
     * there.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    override suspend fun getSelectionOrderList(@Body requestBody: RequestBody): ObjectBaseBean<OrderListData> {
        return delegate.getSelectionOrderList(requestBody)
    }

    /**
     * A parameterless GET that returns the delegate's Flowable of service reasons.
     */
    @GET("/ceo/order/serviceReason")
    override fun getServicedReason(): Flowable<IResponse.ServicedReasonResult> =
        delegate.getServicedReason()

    @POST("/appapi/root-ceo-commodity/share/shareByType")
    override fun getShareData(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ShareDetailBeanResult> = delegate.getShareData(requestBody)

    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    override fun getShareOrderList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.OrderListResult> = delegate.getShareOrderList(requestBody)

    /**
     * Shares the cartApi/get path with getSmallShopCarInfo. The method chosen decides whether
     * ShopCarResult or SmallShopCarResult is produced.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/get")
    override fun getShopCarInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ShopCarResult> = delegate.getShopCarInfo(requestBody)

    /**
     * Despite the name, it posts to getShowFlagWithActivity and returns PRActivityInfoBean, not a
     * plain flag.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getShowFlagWithActivity")
    override suspend fun getShowFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PRActivityInfoBean> =
        delegate.getShowFlag(requestBody)

    @POST("/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList")
    override suspend fun getSkuCategoryList(@Body body: RequestBody): ObjectCategoryBeanData {
        return delegate.getSkuCategoryList(body)
    }

    /**
     * Returns a single borrow response, while the next method returns a CommonBeanList of
     * BorrowReviewBean.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowDetail")
    override suspend fun getSkuInventoryControlBorrowDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SkuInventoryControlBorrowResponse> =
        delegate.getSkuInventoryControlBorrowDetail(requestBody)

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowInfos")
    override suspend fun getSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>> =
        delegate.getSkuInventoryControlBorrowInfos(requestBody)

    /**
     * A GET whose query parameters come from the map. The Int payload is held inside
     * ObjectBaseBeanWithNull.
     */
    @GET("/appapi/root-ceo-customer/customerManage/getSkuInventoryQuantity")
    override suspend fun getSkuInventoryQuantity(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<Int> =
        delegate.getSkuInventoryQuantity(params)

    /**
     * Three Flowable methods share the smallTargetApi prefix: detail, list, and history below.
     * Each forwards its body unchanged and returns its own result type.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    override fun getSmallInComeDetail(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallInComeDetailResult> = delegate.getSmallInComeDetail(requestBody)

    @POST("/appapi/root-ceo-order/smallTargetApi/list")
    override fun getSmallInComeList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallInComeListResult> = delegate.getSmallInComeList(requestBody)

    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    override suspend fun getSmallInvoiceList(@Body body: RequestBody): ObjectInvoiceList {
        return delegate.getSmallInvoiceList(body)
    }

    @POST("/appapi/root-ceo-customer/distributionRange/querySmallMarket")
    override suspend fun getSmallMarket(@Body body: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> {
        return delegate.getSmallMarket(body)
    }

    @POST("/appapi/root-ceo-order/smallTargetApi/history")
    override fun getSmallOrderHistory(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallOrderHistoryResult> = delegate.getSmallOrderHistory(requestBody)

    /**
     * Uses the deliveryFee region path, which differs from getPostageInfo's cart discount path;
     * the results are SmallPostageInfoResult and PostageInfoResult.
     */
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    override fun getSmallPostageInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallPostageInfoResult> = delegate.getSmallPostageInfo(requestBody)

    @POST("/appapi/root-ceo-order/member/cartApi/get")
    override fun getSmallShopCarInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallShopCarResult> = delegate.getSmallShopCarInfo(requestBody)

    /**
     * Shares the smsCode path with getSmsCodeForBank. This Flowable form returns PtIsExits, and
     * the suspend form returns ObjectBooleanBean.
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    override fun getSmsCode(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PtIsExits> = delegate.getSmsCode(requestBody)

    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    override suspend fun getSmsCodeForBank(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.getSmsCodeForBank(body)
    }

    /**
     * Uses a separate member path for salary SMS codes and returns the same ObjectBooleanBean as
     * getSmsCodeForBank.
     */
    @POST("/appapi/root-ceo-member/member/getSmsCodeForSalary")
    override suspend fun getSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.getSmsCodeForSalary(body)
    }

    /**
     * Reconciler statements come back as a CommonBeanList inside a WithNull wrapper, the same
     * nesting as getSearchCourse.
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/pageList")
    override suspend fun getStatementPageList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<ReconcilerManagerBean>> {
        return delegate.getStatementPageList(body)
    }

    /**
     * Flowable result typed as IResponse.OtherBeanResult; the body is forwarded unchanged.
     */
    @POST("/ceo/b/user/getStoreSpread")
    override fun getStoreSpread(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.OtherBeanResult> = delegate.getStoreSpread(requestBody)

    /**
     * The study data bean is returned inside ObjectBaseBean rather than a WithNull wrapper.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/studyDataInfo")
    override suspend fun getStudyDataInfo(
        @Body body: RequestBody
    ): ObjectBaseBean<ObjectStudyDataInfoBean> {
        return delegate.getStudyDataInfo(body)
    }

    /**
     * Returns a single WorkSubsidyDetailBean inside ObjectBaseBean, while getSubsidyList returns
     * WorkSubsidyBean items inside ObjectBaseListBean.
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyDetail")
    override suspend fun getSubsidyDetail(@Body body: RequestBody): ObjectBaseBean<WorkSubsidyDetailBean> {
        return delegate.getSubsidyDetail(body)
    }

    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyList")
    override suspend fun getSubsidyList(@Body body: RequestBody): ObjectBaseListBean<WorkSubsidyBean> {
        return delegate.getSubsidyList(body)
    }

    /**
     * Both supervisorRateApi calls take a body. The list call returns SupervisorRateBean items,
     * and getReward returns ObjectAnyBean.
     */
    @POST("appapi/root-ceo-marketing/supervisorRateApi/list")
    override suspend fun getSupervisorRateList(@Body body: RequestBody): ObjectBaseListBean<SupervisorRateBean> {
        return delegate.getSupervisorRateList(body)
    }

    @POST("appapi/root-ceo-marketing/supervisorRateApi/getReward")
    override suspend fun getSupervisorRateReward(@Body body: RequestBody): ObjectAnyBean{
        return delegate.getSupervisorRateReward(body)
    }

    /**
     * Declared as a POST with no parameters, so the delegate call carries no body.
     */
    @POST("/appapi/root-ceo-member/memberClock/getSysDateTime")
    override suspend fun getSysDateTime(): ObjectSysDateTimeBean {
        return delegate.getSysDateTime()
    }

    /**
     * Shares the saleTargetApi prefix with getTargetMonthDetail. queryTargetInfo returns
     * ObjectTargetDetailInfo and queryTargetDetail returns ObjectTargetMonthBeanInfo.
     */
    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetInfo")
    override suspend fun getTargetInfo(@Body body: RequestBody): ObjectTargetDetailInfo {
        return delegate.getTargetInfo(body)
    }

    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetDetail")
    override suspend fun getTargetMonthDetail(@Body body: RequestBody): ObjectTargetMonthBeanInfo {
        return delegate.getTargetMonthDetail(body)
    }

    /**
     * The last pass-through. It returns ObjectTaskBean inside ObjectBaseBean from the marketing
     * target path.
     */
    @POST("/appapi/root-ceo-marketing/target/getTargetRewards")
    override suspend fun getTargetRewards(@Body body: RequestBody): ObjectBaseBean<ObjectTaskBean> {
        return delegate.getTargetRewards(body)
    }




    @POST("/appapi/root-ceo-customer/terminalCustomerApply/getTerminalCustomerClosureDetail")
    override suspend fun getTerminalCustomerClosureDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalCustomerClosureDetailBean> {
        // Suspends until the delegate's call finishes and returns its result untouched. Nothing
        // here catches, so an exception thrown by the delegate reaches the calling coroutine
        // directly.
        return delegate.getTerminalCustomerClosureDetail(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/delivery/get")
    override fun getTracesInfo(@Body requestBody: RequestBody): Flowable<IResponse.TracesInfoResult> {
        // Passes the delegate's Flowable back as it is, with no scheduler, retry or error handling
        // added. The subscriber therefore decides which thread the work runs on and must handle
        // onError itself.
        return delegate.getTracesInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/default")
    override suspend fun getTrailDefaultAddress(@Body body: RequestBody): ObjectAddressBean {
        // Takes a raw RequestBody like almost every endpoint here, so the caller builds the
        // request content; this method neither reads nor validates it.
        return delegate.getTrailDefaultAddress(body)
    }
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    override suspend fun getTrailPostageInfo(@Body requestBody: RequestBody): ObjectSmallPostageInfo {
        return delegate.getTrailPostageInfo(requestBody)
    }

    /**
     * Unlike most paths in this class, this one has no leading slash. Retrofit resolves such a
     * path against the base URL's path rather than the host root, so the two forms can reach
     * different URLs when the base URL has a path segment.
     */
    @POST("appapi/root-ceo-member/memberFeedBack/getUnread")
    override fun getUnRead(@Body body: RequestBody): Flowable<BaseIModel<Int>> {
        return delegate.getUnRead(body)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/userBusinessOffice")
    override suspend fun getUserBusinessOffice(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBranchBean> {
        return delegate.getUserBusinessOffice(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/profile")
    override fun getUserInfo(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return delegate.getUserInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeActivityList")
    override suspend fun getUserRechargeActivityList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean> {
        return delegate.getUserRechargeActivityList(requestBody)
    }

    //获取充值历史
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListHistory")
    override suspend fun getUserRechargeListHistory(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>> {
        return delegate.getUserRechargeListHistory(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListInOneMonth")
    override suspend fun getUserRechargeListInOneMonth(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean> {
        return delegate.getUserRechargeListInOneMonth(requestBody)
    }

    /**
     * Paths under /ceo/ and /appapi/ are mixed across this class. The override only forwards the
     * call, so which server answers is decided by how the delegate was built, not by anything
     * here.
     */
    @POST("/ceo/b/user/getSecretCode")
    override fun getVerificationCode(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {
        return delegate.getVerificationCode(requestBody)
    }

    @POST("/appapi/root-ceo-member/commonApi/validationCode")
    override fun getVerifyMsgCode(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode> {
        return delegate.getVerifyMsgCode(requestBody)
    }

    /**
     * The payment result comes back as IResponse.Payment.WeChat. The body is forwarded unchanged,
     * so every order and payment field the server needs must already be in requestBody.
     */
    @POST("/ceo/pay/order/pay")
    override fun getWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.WeChat> {
        return delegate.getWeChatPayment(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/salutatory/getWelcomePageList")
    override fun getWelcomePageList(@Body requestBody: RequestBody): Flowable<BaseIModel<WelcomeListBean>> {
        return delegate.getWelcomePageList(requestBody)
    }

    @POST("/appapi/root-ceo-order/smallTargetApi/workbench")
    override fun getWorkBench(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkBench>> {
        return delegate.getWorkBench(requestBody)
    }

    /**
     * Another path without a leading slash, like getUnRead and hasAnnualReport, so it resolves
     * relative to the base URL's path.
     */
    @POST("appapi/root-ceo-member/getYrialAccomplish")
    override suspend fun getYrialAccomplish(@Body body: RequestBody): ObjectBaseBeanWithNull<YrialAccomplishBean> {
        return delegate.getYrialAccomplish(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/goToIndex")
    override suspend fun goToIndex(@Body requestBody: RequestBody): BaseBean {
        return delegate.goToIndex(requestBody)
    }

    @POST("appapi/root-ceo-member/hasAnnualReport")
    override suspend fun hasAnnualReport(@Body body: RequestBody): ObjectBaseBeanWithNull<FiscalBean> {
        return delegate.hasAnnualReport(body)
    }

    @POST("/ceo/b/msg/brief")
    override fun homeAnalytic(@Body requestBody: RequestBody): Flowable<IResponse.AnalyTicsResult> {
        return delegate.homeAnalytic(requestBody)
    }

    @POST("/appapi/root-ceo-member/commonApi/idCardCheck")
    override suspend fun idCardCheck(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.idCardCheck(body)
    }

    @POST("/appapi/root-ceo-customer/customerManage/inputVisitInfo")
    override suspend fun inputVisitInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return delegate.inputVisitInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/inventoryCheck/inventoryCheckSkipFlag")
    override suspend fun inventoryCheckSkipFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectSkipFlagBean> {
        return delegate.inventoryCheckSkipFlag(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/usersIsNew")
    override fun isNewUser(@Body body: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.isNewUser(body)
    }

    /**
     * The only GET in this class. Each map entry becomes one query parameter, and an empty map
     * sends the request with no query string at all.
     */
    @GET("/appapi/root-ceo-member/member/isShowSalaryInfo")
    override suspend fun isShowSalaryInfo(@QueryMap params: Map<String, String>?): ObjectIsShowSalary {
        return delegate.isShowSalaryInfo(params)
    }

    @POST("/appapi/root-ceo-member/userApi/liveDetectionBinding")
    override fun liveDetectionBinding(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.liveDetectionBinding(requestBody)
    }

    /**
     * Shares IResponse.MemberInfoResult with getUserInfo, so a caller can feed the results of both
     * calls into the same handling code.
     */
    @POST("/appapi/root-ceo-member/userApi/loginBusinessLine")
    override fun loginBusinessLine(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return delegate.loginBusinessLine(requestBody)
    }

    @POST("/appapi/root-ceo-member/userApi/logout")
    override suspend fun loginOut(@Body requestBody: RequestBody): ObjectBooleanBean {
        return delegate.loginOut(requestBody)
    }

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo")
    override suspend fun longShoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCheckStatusBean> {
        return delegate.longShoppingGuideBDInventoryEntry(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountApply/memberAccountApply")
    override suspend fun memberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountResponse> {
        return delegate.memberAccountApply(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/modification")
    override fun modificationAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> {
        return delegate.modificationAddress(requestBody)
    }

    @POST("/ceo/b/msg/unreadCount")
    override fun msgCount(@Body requestBody: RequestBody): Flowable<IResponse.MsgCount> {
        return delegate.msgCount(requestBody)
    }

    @POST("/ceo/b/msg/detail")
    override fun msgDetail(@Body requestBody: RequestBody): Flowable<IResponse.MsgDetail> {
        return delegate.msgDetail(requestBody)
    }

    @POST("/ceo/b/banner/getTeamNotify")
    override fun msgImage(@Body requestBody: RequestBody): Flowable<IResponse.MsgImage> {
        return delegate.msgImage(requestBody)
    }

    /**
     * msgList and msgTypeList hit different paths but both produce IResponse.MsgTypeLists. Code
     * that renders one list can therefore take the result of either call.
     */
    @POST("/ceo/b/msg/listNotifys")
    override fun msgList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists> {
        return delegate.msgList(requestBody)
    }

    @POST("/ceo/b/msg/listAllNotify")
    override fun msgListAll(@Body requestBody: RequestBody): Flowable<IResponse.MsgListAllResult> {
        return delegate.msgListAll(requestBody)
    }

    @POST("/ceo/b/msg/listByNotifyType")
    override fun msgTypeList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists> {
        return delegate.msgTypeList(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/hpPageConfigure/pageList")
    override fun newHomeMain(@Body requestBody: RequestBody): Flowable<IResponse.NewHomeMainResult> {
        return delegate.newHomeMain(requestBody)
    }

    /**
     * Returns the Rx form BaseIModel<OrderPlaceCheckInfo>, so callers must subscribe to get a
     * result; nothing here runs a check on its own.
     */
    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    override fun oldCheckPlaceInfo(@Body body: RequestBody): Flowable<BaseIModel<OrderPlaceCheckInfo>> {
        return delegate.oldCheckPlaceInfo(body)
    }

    @POST("/appapi/root-ceo-order/invoiceApi/openInvoice")
    override suspend fun openInvoice(@Body body: RequestBody): ObjectAnyBean {
        return delegate.openInvoice(body)
    }

    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    override suspend fun openTransactionPwd(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.openTransactionPwd(body)
    }

    /**
     * Same path as openTransactionPwd, exposed as a Flowable of BaseIModel<Boolean> for Rx callers
     * instead of a suspend call returning ObjectBooleanBean. Both forward the body unchanged, so
     * the request sent depends only on what the caller puts in body.
     */
    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    override fun openTransactionPwdOFF(@Body body: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.openTransactionPwdOFF(body)
    }

    @POST("/appapi/api/root-ceo-content/bannerPayment/configure")
    override fun orderPaySuccessPhoto(@Body requestBody: RequestBody): Flowable<IResponse.OrderPaySuccessPhotoResult> {
        return delegate.orderPaySuccessPhoto(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/place")
    override fun orderPlace(@Body requestBody: RequestBody): Flowable<IResponse.OrderPlaceResult> {
        return delegate.orderPlace(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/order/questionnaire/orderQuestionnaireList")
    override suspend fun orderQuestionnaireList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<OrderQuestionBean>> {
        return delegate.orderQuestionnaireList(requestBody)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/orderStatusQuantity")
    override fun orderStatusQuantity(@Body body: RequestBody): Flowable<BaseIModel<OrderStatusQuantityBean>> {
        return delegate.orderStatusQuantity(body)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePayAccountManagement")
    override suspend fun payAccountManagement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountManagement> {
        return delegate.payAccountManagement(requestBody)
    }

    /**
     * Delete and save below return the untyped ObjectAnyBean, while payAccountManagement and
     * payAccountManagementInfo return typed beans. Callers of delete and save get no typed payload
     * to read fields from.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementDelete")
    override suspend fun payAccountManagementDelete(@Body requestBody: RequestBody): ObjectAnyBean {
        return delegate.payAccountManagementDelete(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementInfo")
    override suspend fun payAccountManagementInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PayAccountBean> {
        return delegate.payAccountManagementInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementSave")
    override suspend fun payAccountManagementSave(@Body requestBody: RequestBody): ObjectAnyBean {
        return delegate.payAccountManagementSave(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/performance/listV2")
    override suspend fun performanceList(@Body requestBody: RequestBody): ObjectPerformanceBean {
        return delegate.performanceList(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/performance/personalRankInfo")
    override suspend fun personalRankInfo(@Body requestBody: RequestBody): ObjectPersonalRankInfo {
        return delegate.personalRankInfo(requestBody)
    }

    @POST("/ceo/b/order/placeForApp")
    override fun placeForCeo(@Body requestBody: RequestBody): Flowable<IResponse.BPlaceCeoResult> {
        return delegate.placeForCeo(requestBody)
    }

    @POST("/appapi/root-ceo-order/placeFreeItem")
    override suspend fun placeTrailCarItem(@Body requestBody: RequestBody): ObjectFreeCarPlaceBean {
        return delegate.placeTrailCarItem(requestBody)
    }

    /**
     * productAgentDetail and productDetail post to the same commodityDetail path but declare
     * different result types. The same response is read as IResponse.ProductAgentDetailResult or
     * IResponse.ProductDetailResult depending on which method the caller picks.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    override fun productAgentDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductAgentDetailResult> {
        return delegate.productAgentDetail(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    override fun productDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductDetailResult> {
        return delegate.productDetail(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/secKill/updateReserve")
    override fun productUpdateReserve(@Body requestBody: HashMap<String, Any>): Flowable<IResponse.SeckillUpdateReserveResult> {
        return delegate.productUpdateReserve(requestBody)
    }

    @POST("/ceo/b/user/inviteFriends")
    override fun pullFriendUrl(@Body requestBody: RequestBody): Flowable<IResponse.PullFriendURL> {
        return delegate.pullFriendUrl(requestBody)
    }

    @POST("/appapi/root-ceo-member/orderInvoiceApi/pushInvoice")
    override fun pushInvoice(@Body body: RequestBody): Flowable<BaseIModel<String>> {
        return delegate.pushInvoice(body)
    }

    @POST("/appapi/root-ceo-order/invoiceApi/pushInvoiceV2")
    override suspend fun pushInvoiceEmail(@Body requestBody: RequestBody): ObjectAnyBean {
        // The last forwarding method. As with every override in this class, the result and any
        // thrown error come straight from the delegate with nothing added.
        return delegate.pushInvoiceEmail(requestBody)
    }



    /**
     * The HTTP annotations on these overrides are not used by the forwarding, because each body
     * just calls the delegate. Keep them identical to the interface's. In Retrofit, a path with no
     * leading slash, as here, resolves against the base URL's path, while one starting with a
     * slash resolves against the host root.
     */
    @POST("appapi/root-ceo-marketing/target/userTargetAchievementData")
    override suspend fun queryAccountingPerformance(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountingPerformanceBean> {
        // Suspends until the delegate returns. Nothing here catches exceptions, so a failure
        // thrown by the delegate reaches the calling coroutine untouched.
        return delegate.queryAccountingPerformance(body)
    }

    /**
     * Ends in queryActCockInfo, like queryActLongCockInfo below, but sits under a different route
     * prefix and returns a different bean type, so the two are not interchangeable.
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActCockInfo")
    override suspend fun queryActBrandCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandActBean> {
        return delegate.queryActBrandCockInfo(body)
    }

    /**
     * The Flowable comes straight from the delegate, so when the request runs depends on when and
     * how the caller subscribes. The body is nullable here and is forwarded with no null check,
     * leaving the null case to the delegate.
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActByPt")
    override fun queryActByPtKey(@Body requestBody: RequestBody): Flowable<BaseIModel<ChangeActivitiesList>> {
        return delegate.queryActByPtKey(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActCombinationByCategory")
    override fun queryActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActCombinationGroup>> {
        return delegate.queryActCombinationByCategory(body)
    }

    /**
     * Same Flowable style as the combination queries above. The caller owns the subscription and
     * must dispose of it, because this class keeps no reference to it.
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/queryActCombinationCart")
    override fun queryActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<GroupCarBean>> {
        return delegate.queryActCombinationCart(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/actCombinationApi/qreryActCombinationInfo")
    override suspend fun queryActCombinationInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActCombinationDetailBean> {
        return delegate.queryActCombinationInfo(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/actCombinationApi/queryActCombinationTagByPt")
    override fun queryActCombinationTagByPt(@Body body: RequestBody): Flowable<BaseIModel<CombinationTagBean>> {
        return delegate.queryActCombinationTagByPt(body)
    }

    /**
     * Returns a dedicated response type rather than the generic nullable wrapper, so callers read
     * its fields through that class and not through ObjectBaseBeanWithNull.
     */
    @POST("appapi/root-ceo-customer/displayActivity/getDisplayActivityDetailResponse")
    override suspend fun queryActDetailInfo(@Body body: RequestBody): ObjectActDetailResponse {
        return delegate.queryActDetailInfo(body)
    }

    @POST("/appapi/root-ceo-customer/displayActivity/queryActDisplayByCustomerId")
    override suspend fun queryActDisplayByCustomerId(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthActDisplayResponse> {
        return delegate.queryActDisplayByCustomerId(requestBody)
    }

    /**
     * Also returns a dedicated response class instead of a generic wrapper. It sits under the
     * commodity category routes, not under the customer display routes of its neighbours.
     */
    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplaySkuInfo")
    override suspend fun queryActDisplaySkuInfo(@Body body: RequestBody): ObjectByCatKeySkuListResponse {
        return delegate.queryActDisplaySkuInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionExecuteDayInfo")
    override suspend fun queryActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionExecuteDayBean> {
        return delegate.queryActExhibitionExecutionInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionPerformanceInfo")
    override suspend fun queryActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionPerformanceBean> {
        return delegate.queryActExhibitionPerformanceInfo(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategoryList")
    override suspend fun queryActExhibitionSkuCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return delegate.queryActExhibitionSkuCategoryList(body)
    }

    /**
     * List endpoints return ObjectBaseListBeanWithNull, so callers must handle both an empty list
     * and a null payload.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategorySkuInfoList")
    override suspend fun queryActExhibitionSkuCategorySkuInfoList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CategorySkuInfoBean> {
        return delegate.queryActExhibitionSkuCategorySkuInfoList(body)
    }

    /**
     * Returns a single count bean, not a list, even though it shares the category route with the
     * list queries around it.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuCount")
    override suspend fun queryActExhibitionSkuCount(@Body body: RequestBody): ObjectBaseBeanWithNull<ExhibitionSkuCountBean> {
        return delegate.queryActExhibitionSkuCount(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuList")
    override suspend fun queryActExhibitionSkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<LineInfoBean> {
        return delegate.queryActExhibitionSkuList(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategoryList")
    override suspend fun queryActGuideCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return delegate.queryActGuideCategoryList(body)
    }

    /**
     * This method and the search method below return the same GuideSkuBean list wrapper, so one
     * result handler can serve both the category listing and the search results.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuList")
    override suspend fun queryActGuideCategorySkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean> {
        return delegate.queryActGuideCategorySkuList(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuSearch")
    override suspend fun queryActGuideCategorySkuSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean> {
        return delegate.queryActGuideCategorySkuSearch(body)
    }

    /**
     * Nullable body forwarded unchecked, like queryActByPtKey. The payload is ActInfoBean wrapped
     * in BaseIModel.
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActInfoByPt")
    override fun queryActInfoByPtKey(@Body requestBody: RequestBody): Flowable<BaseIModel<ActInfoBean>> {
        return delegate.queryActInfoByPtKey(requestBody)
    }

    /**
     * Shares its final path segment with queryActBrandCockInfo but uses a different route prefix
     * and returns ActLongCockInfo.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActCockInfo")
    override suspend fun queryActLongCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActLongCockInfo> {
        return delegate.queryActLongCockInfo(body)
    }

    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActProductReductionInfoByActId")
    override suspend fun queryActProductReductionInfoByActId(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalActReductionBean> {
        return delegate.queryActProductReductionInfoByActId(body)
    }

    /**
     * One of the nullable-body Flowable methods. Its payload is a List inside BaseIModel, so an
     * empty result and a missing result may reach the subscriber as different cases.
     */
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActReductionTagByReserve")
    override fun queryActReductionTagByReserve(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ReductionTagBean>>> {
        return delegate.queryActReductionTagByReserve(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveInfoByNormalCommodity")
    override fun queryActReserveInfoByNormalCommodity(@Body body: RequestBody): Flowable<BaseIModel<ActReserveInfoCommodityBean>> {
        return delegate.queryActReserveInfoByNormalCommodity(body)
    }

    /**
     * Suspend form with a dedicated flag bean inside the nullable wrapper. Check for null before
     * reading the flag.
     */
    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveMonthFlag")
    override suspend fun queryActReserveMonthFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean> {
        return delegate.queryActReserveMonthFlag(requestBody)
    }

    /**
     * This method and queryActivityList below return dedicated response classes, not the generic
     * wrappers.
     */
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityInfo")
    override suspend fun queryActivityDetailInfo(@Body body: RequestBody): ObjectArrangeActivityDetailResponse {
        return delegate.queryActivityDetailInfo(body)
    }

    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityList")
    override suspend fun queryActivityList(@Body body: RequestBody): ObjectArrangeActivityListResponse {
        return delegate.queryActivityList(body)
    }

    /**
     * Relative path with no leading slash, so it resolves under the base URL's path. The result is
     * a nullable list of range addresses.
     */
    @POST("appapi/root-ceo-customer/distributionRange/queryAddressByCode")
    override suspend fun queryAddressByCode(@Body body: RequestBody): ObjectBaseListBeanWithNull<RangAddressBean> {
        return delegate.queryAddressByCode(body)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/addressWithReceiptSeal")
    override suspend fun queryAddressWithReceiptSeal(@Body body: RequestBody): ObjectBaseBeanWithNull<AddressWithReceiptSealList> {
        return delegate.queryAddressWithReceiptSeal(body)
    }

    /**
     * The Kotlin name is shorter than the path's last segment. Search by either one when tracing a
     * call. The result is a dedicated response class.
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryAllTownshipStreetsByDistrict")
    override suspend fun queryAllByDistrict(@Body requestBody: RequestBody): ObjectQueryAllTownshipStreetsByDistrict {
        return delegate.queryAllByDistrict(requestBody)
    }

    @GET("/appapi/root-ceo-customer/distributionRange/queryAllDistrict")
    override suspend fun queryAllDistrict(@QueryMap params: Map<String, String>?): ObjectQueryAllDistrict {
        return delegate.queryAllDistrict(params)
    }

    /**
     * Flowable with a nullable body. Compare queryCanTransferAllTypeGoldCoin at the end, which is
     * a suspend function under the same freeCost route.
     */
    @POST("/appapi/root-ceo-member/freeCost/queryAllTypeGoldCoin")
    override fun queryAllGoldCoin(@Body requestBody: RequestBody): Flowable<BaseIModel<GoldCoinBean>> {
        return delegate.queryAllGoldCoin(requestBody)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/queryApplyInfoDetail")
    override suspend fun queryApplyInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<BarcodeInfoBean> {
        return delegate.queryApplyInfoDetail(body)
    }

    /**
     * List of apply product info in the nullable list wrapper. The caller builds the body, and it
     * is passed on as is.
     */
    @POST("/appapi/root-ceo-member/memberGroupApplyApi/queryApplyList")
    override suspend fun queryApplyList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectApplyProductInfo> {
        return delegate.queryApplyList(requestBody)
    }

    /**
     * This method and queryAreaInfo2 below target the same path but return different types: a
     * suspend ObjectQueryArea here, and a Flowable of IResponse.AddressInfoBeanResult there. Pick
     * the one that matches the caller's async style.
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    override suspend fun queryAreaInfo(@Body requestBody: RequestBody): ObjectQueryArea {
        return delegate.queryAreaInfo(requestBody)
    }

    /**
     * Same endpoint as queryAreaInfo, but in Flowable form with a result type from IResponse, so
     * the two methods' results cannot be swapped.
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    override fun queryAreaInfo2(@Body requestBody: RequestBody): Flowable<IResponse.AddressInfoBeanResult> {
        return delegate.queryAreaInfo2(requestBody)
    }

    /**
     * Returns ObjectBooleanBean, a wrapped flag, so callers must read the boolean out of the
     * wrapper.
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryAssistantEntranceShowFlag")
    override suspend fun queryAssistantEntranceShowFlag(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.queryAssistantEntranceShowFlag(body)
    }

    /**
     * GET with a query map under the member authentication route. This is a different endpoint and
     * payload from queryAuthenticationInfo below, which POSTs to a customer contract route.
     */
    @GET("appapi/root-ceo-member/authentication/query")
    override suspend fun queryAuthentication(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<AuthenticationBean> {
        return delegate.queryAuthentication(params)
    }

    @POST("appapi/root-ceo-customer/contract/queryAuthenticationInfo")
    override suspend fun queryAuthenticationInfo(@Body body: RequestBody): ObjectAuthenticationInfoResponse {
        return delegate.queryAuthenticationInfo(body)
    }

    /**
     * The parameter is named map rather than params, but it works the same way: each entry becomes
     * a query parameter. The pop-up bean arrives inside BaseIModel through a Flowable.
     */
    @GET("appapi/root-ceo-member/authentication/authenticationPopUp")
    override fun queryAuthenticationPopUp(@QueryMap map: Map<String, String>): Flowable<BaseIModel<AuthenticationBeanPopUp>> {
        return delegate.queryAuthenticationPopUp(map)
    }

    /**
     * After-sale batch queries mix styles. This one and the SKU lookup below return Flowables,
     * while queryBatchProductInfo between them is a suspend function.
     */
    @POST("appapi/root-ceo-order/saleAfterApi/querySaleBatchDetail")
    override fun queryBatchAfterSaleDetail(@Body body: RequestBody): Flowable<BaseIModel<AdventAfterSaleDetailBean>> {
        return delegate.queryBatchAfterSaleDetail(body)
    }

    /**
     * Suspend batch product list with a dedicated response class. The call has no retry or
     * fallback; a failure propagates to the caller.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductList")
    override suspend fun queryBatchProductInfo(@Body body: RequestBody): ObjectAdventBatchProductResponse {
        return delegate.queryBatchProductInfo(body)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductBySku")
    override fun queryBatchProductSkuInfo(@Body body: RequestBody): Flowable<BaseIModel<AdventBatchProductBySkuBean>> {
        return delegate.queryBatchProductSkuInfo(body)
    }

    /**
     * This method and the ByBranch variant below return the same PartnerBean list wrapper. Only
     * the route and whatever the body carries differ.
     */
    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnel")
    override suspend fun queryBusinessBDServicePersonnel(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryBusinessBDServicePersonnel(requestBody)
    }

    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnelByBranch")
    override suspend fun queryBusinessBDServicePersonnelByBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryBusinessBDServicePersonnelByBranch(requestBody)
    }

    /**
     * Returns the dedicated ObjectBusinessList type, while queryBusinessListInfo below returns a
     * generic list wrapper of BusinessPeopleInfo, so their results are handled differently.
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getList")
    override suspend fun queryBusinessList(@Body requestBody: RequestBody): ObjectBusinessList {
        return delegate.queryBusinessList(requestBody)
    }

    @POST("/appapi/root-ceo-member/BusinessPeople/queryList")
    override suspend fun queryBusinessListInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<BusinessPeopleInfo> {
        return delegate.queryBusinessListInfo(requestBody)
    }

    /**
     * The only method here that returns ObjectBaseBean rather than the WithNull variant. It looks
     * one person up by query map parameters.
     */
    @GET("/appapi/root-ceo-member/BusinessPeople/queryBusinessPeopleById")
    override suspend fun queryBusinessPeopleById(@QueryMap params: Map<String, String>): ObjectBaseBean<BusinessPeopleInfo> {
        return delegate.queryBusinessPeopleById(params)
    }

    /**
     * The last forwarder. It is a suspend query of the transferable coin amounts, in contrast to
     * the Flowable all-type query at queryAllGoldCoin.
     */
    @POST("/appapi/root-ceo-member/freeCost/queryCanTransferAllTypeGoldCoin")
    override suspend fun queryCanTransferAllTypeGoldCoin(@Body body: RequestBody): ObjectBaseBeanWithNull<CanTransferAllTypeGoldCoin> {
        return delegate.queryCanTransferAllTypeGoldCoin(body)
    }




    /**
     * Rx-style methods such as this one return the delegate's Flowable directly. Nothing is
     * subscribed and no scheduler is applied here, so the caller decides which threads are used,
     * when to subscribe, and how to dispose the result.
     */
    override fun queryCartOrderRebate(map: Map<String, String>): Flowable<BaseIModel<List<CartOrderRebateBean>>> {
        return wantClubService.queryCartOrderRebate(map)
    }

    /**
     * Suspend methods must be called from a coroutine and return whatever the delegate returns.
     * There is no try/catch, so any exception thrown by the delegate reaches the caller unchanged.
     */
    override suspend fun queryCartOrderRebate2(map: Map<String, String>): ObjectBaseBeanWithNull<CartOrderRebateBean2> {
        return wantClubService.queryCartOrderRebate2(map)
    }

    /**
     * The RequestBody is passed through unchanged, so the caller must build it with the content
     * and media type the endpoint expects. This class never reads or rewrites it.
     */
    override fun queryCartTotalAmount(requestBody: RequestBody): Flowable<BaseIModel<Double>> {
        return wantClubService.queryCartTotalAmount(requestBody)
    }

    /**
     * A WithNull list wrapper is returned here, unlike the plain ObjectBaseListBean used further
     * down. The caller should follow whatever null handling that wrapper type requires.
     */
    override suspend fun queryCategoryByCategoryType(body: RequestBody): ObjectBaseListBeanWithNull<CategoryBean> {
        return wantClubService.queryCategoryByCategoryType(body)
    }

    override suspend fun queryCeoConfigDictList(requestBody: RequestBody): ObjectBaseListBeanWithNull<DictBean> {
        return wantClubService.queryCeoConfigDictList(requestBody)
    }

    /**
     * Map-based methods pass the caller's map through as the request parameters. An empty map
     * sends no parameters, and nothing here checks for required keys.
     */
    override suspend fun queryChangeIdentity(params: Map<String, String>): ObjectBooleanBean {
        return wantClubService.queryChangeIdentity(params)
    }

    override suspend fun queryChildFeedbackCategory(params: Map<String, String>): ObjectBaseBeanWithNull<FeedbackCategoryBean> {
        return wantClubService.queryChildFeedbackCategory(params)
    }

    override suspend fun queryCoinMemberInfoListByMemberKey(body: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        return wantClubService.queryCoinMemberInfoListByMemberKey(body)
    }

    override suspend fun queryCommonPoolInfo(body: RequestBody): ObjectBaseListBeanWithNull<ProductDetailBean> {
        return wantClubService.queryCommonPoolInfo(body)
    }

    override suspend fun queryCommonProductGroupList(requestBody: RequestBody): ObjectBaseListBeanWithNull<ProductGroupVo> {
        return wantClubService.queryCommonProductGroupList(requestBody)
    }

    override suspend fun queryContractCompanyBank(body: RequestBody): ObjectBaseBeanWithNull<ContractBankBean> {
        return wantClubService.queryContractCompanyBank(body)
    }

    override suspend fun queryContractCompanyContractList(requestBody: RequestBody): ObjectBaseBeanWithNull<CompanyContracts> {
        return wantClubService.queryContractCompanyContractList(requestBody)
    }

    override suspend fun queryContractCompanyContractUrl(body: RequestBody): ObjectBaseBeanWithNull<ContractUrlBean> {
        return wantClubService.queryContractCompanyContractUrl(body)
    }

    /**
     * Some endpoints return their own response type, such as ObjectCostType, instead of a generic
     * wrapper. Callers read the fields of that type directly.
     */
    override suspend fun queryCostType(requestBody: RequestBody): ObjectCostType {
        return wantClubService.queryCostType(requestBody)
    }

    override suspend fun queryCumulativePerformanceRankingNew(requestBody: RequestBody): ObjectCustomerInfo {
        return wantClubService.queryCumulativePerformanceRankingNew(requestBody)
    }

    override suspend fun queryCustomerAddNum(body: RequestBody): ObjectBaseBean<CustomerAddBean> {
        return wantClubService.queryCustomerAddNum(body)
    }

    override suspend fun queryCustomerAndBranchCustomer(params: Map<String, String>): ObjectBaseListBeanWithNull<CustomerBean> {
        return wantClubService.queryCustomerAndBranchCustomer(params)
    }

    override suspend fun queryCustomerByMap(requestBody: RequestBody): ObjectBaseListBeanWithNull<CustomerBean> {
        return wantClubService.queryCustomerByMap(requestBody)
    }

    override suspend fun queryCustomerDetailById(params: Map<String, String>): ObjectArrangeCustomerDetailResponse {
        return wantClubService.queryCustomerDetailById(params)
    }

    override suspend fun queryCustomerDistrictByCustomerId(body: RequestBody): ObjectBaseListBeanWithNull<DistributionBean> {
        return wantClubService.queryCustomerDistrictByCustomerId(body)
    }

    /**
     * The result is a CommonBeanList nested inside a nullable-object wrapper. Callers therefore
     * unwrap two levels to reach the ExhibitionBean items.
     */
    override suspend fun queryCustomerLeadAllocationList(
        body: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<ExhibitionBean>> {
        return wantClubService.queryCustomerLeadAllocationList(body)
    }

    override suspend fun queryCustomerOpenAccountInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerOpenAccountInfoResponse> {
        return wantClubService.queryCustomerOpenAccountInfo(requestBody)
    }

    /**
     * This is the only method whose return type is itself nullable, so callers must handle a null
     * response as well as a null payload inside the wrapper.
     */
    override suspend fun queryCustomerStatus(params: Map<String, String>): ObjectBaseBeanWithNull<ObjectCustomerStatusBean> {
        return wantClubService.queryCustomerStatus(params)
    }

    override suspend fun queryCustomerTransactionItems(requestBody: RequestBody): ObjectCustomerTransactionItem {
        return wantClubService.queryCustomerTransactionItems(requestBody)
    }

    override suspend fun queryCustomerVisitInfo(params: Map<String, String>): ObjectBaseBeanWithNull<CustomerVisitInfoBean> {
        return wantClubService.queryCustomerVisitInfo(params)
    }

    /**
     * This method and the next share the same parameter and return types. They differ only in
     * which delegate endpoint is called, so the caller picks the request shape by choosing the
     * method.
     */
    override suspend fun queryCustomerVisitList(
        requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>> {
        return wantClubService.queryCustomerVisitList(requestBody)
    }

    override suspend fun queryCustomerVisitListByDate(
        requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>> {
        return wantClubService.queryCustomerVisitListByDate(requestBody)
    }

    /**
     * The payload is a plain String inside the nullable wrapper rather than a bean. Any parsing of
     * that string is up to the caller.
     */
    override suspend fun queryCustomerVisitRule(params: Map<String, String>): ObjectBaseBeanWithNull<String> {
        return wantClubService.queryCustomerVisitRule(params)
    }

    override suspend fun queryCustomerVisitSummary(requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectNewCustomerVisitSummaryBean> {
        return wantClubService.queryCustomerVisitSummary(requestBody)
    }

    override suspend fun queryDailyWorkInfo(body: RequestBody): ObjectBaseBeanWithNull<GuideLongDayWorkBean> {
        return wantClubService.queryDailyWorkInfo(body)
    }

    override suspend fun queryDateSplit(body: RequestBody): ObjectBaseListBeanWithNull<TimeSectionList> {
        return wantClubService.queryDateSplit(body)
    }

    /**
     * The response type comes from IResponse rather than BaseIModel. Subscribers therefore unwrap
     * it differently from the other Flowable methods in this class.
     */
    override fun queryDeliveryAddress(requestBody: RequestBody): Flowable<IResponse.ExceptedAddressListResult> {
        return wantClubService.queryDeliveryAddress(requestBody)
    }

    override suspend fun queryDesignativeSmallMarket(requestBody: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> {
        return wantClubService.queryDesignativeSmallMarket(requestBody)
    }

    /**
     * The image list is typed as MutableList<String>, so whoever receives it can change it in
     * place.
     */
    override fun queryDirectlyOrderImage(
        requestBody: RequestBody
    ): Flowable<BaseIModel<List<String>>> {
        return wantClubService.queryDirectlyOrderImage(requestBody)
    }

    override suspend fun queryDisplayActivityReviewInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<ActivityReviewInfoBean> {
        return wantClubService.queryDisplayActivityReviewInfo(requestBody)
    }

    /**
     * The body is nullable here, and a null is forwarded to the delegate as is, with no default
     * built in its place.
     */
    override fun queryDisplayAndBarcodeActByPtKey(requestBody: RequestBody): Flowable<BaseIModel<DisplayAndBarcodeAct>> {
        return wantClubService.queryDisplayAndBarcodeActByPtKey(requestBody)
    }

    /**
     * The non-null ObjectBaseBean wrapper is used here rather than the WithNull variant, even
     * though the payload is a CommonBeanList like the visit queries above.
     */
    override suspend fun queryDisplayCustomerList(body: RequestBody): ObjectBaseBean<CommonBeanList<DisplayCustomerBean>> {
        return wantClubService.queryDisplayCustomerList(body)
    }

    /**
     * The parameter type is MutableMap, so a caller holding a read-only Map must convert it before
     * calling this method.
     */
    override suspend fun queryDisplayTypeList(params: Map<String, String>): ObjectBaseListBean<DisplayName> {
        return wantClubService.queryDisplayTypeList(params)
    }

    /**
     * The delegate's method name is spelled this way, and the override has to match it exactly to
     * implement the interface.
     */
    override suspend fun queryEstimateDetatil(requestBody: RequestBody): ObjectEstimateBean {
        return wantClubService.queryEstimateDetatil(requestBody)
    }

    override suspend fun queryEstimateList(requestBody: RequestBody): ObjectEstimateListBean {
        return wantClubService.queryEstimateList(requestBody)
    }

    override suspend fun queryEvaluateBySaleNo(body: RequestBody): ObjectBaseBean<EvaluateBean> {
        return wantClubService.queryEvaluateBySaleNo(body)
    }

    override fun queryExDetailList(body: RequestBody): Flowable<BaseIModel<List<BranchBean>>> {
        return wantClubService.queryExDetailList(body)
    }

    /**
     * This is another Rx method that forwards the delegate's Flowable without subscribing, so
     * whoever subscribes must dispose of it.
     */
    override fun queryExpectDeliverDate(
        requestBody: RequestBody
    ): Flowable<BaseIModel<ExpectDeliverBean>> {
        return wantClubService.queryExpectDeliverDate(requestBody)
    }

    override suspend fun queryFeedBackEvaluation(requestBody: RequestBody): ObjectBaseBeanWithNull<FeedbackScoreBean> {
        return wantClubService.queryFeedBackEvaluation(requestBody)
    }

    /**
     * There are no arguments, so the request is fixed and every call asks the delegate for the
     * same category data.
     */
    override suspend fun queryFeedbackCategoryInfo(): ObjectFeedbackCategoryResponse {
        return wantClubService.queryFeedbackCategoryInfo()
    }

    override fun queryFirstOrderRemindInfo(body: RequestBody): Flowable<BaseIModel<FirstOrderBean>> {
        return wantClubService.queryFirstOrderRemindInfo(body)
    }

    /**
     * This list query and the by-id query below are two separate calls. A caller that needs one
     * item's details passes its own parameter map to queryFleeComplaintsById.
     */
    override suspend fun queryFleeComplaints(body: RequestBody): ObjectBaseListBean<ObjectComplaintsItemBean> {
        return wantClubService.queryFleeComplaints(body)
    }

    override suspend fun queryFleeComplaintsById(params: Map<String, String>): ObjectBaseBean<ObjectComplaintsInfoBean> {
        return wantClubService.queryFleeComplaintsById(params)
    }

    /**
     * This method takes no arguments and returns the plain list wrapper, ending the forwarding
     * methods. Any new WantClubService method must get an override like these, or this class fails
     * to compile.
     */
    override suspend fun queryFleeComplaintsSku(): ObjectBaseListBean<ObjectComplaintsBean> {
        return wantClubService.queryFleeComplaintsSku()
    }


    /**
     * Retrofit reads HTTP annotations only from the interfaces it proxies, and the body never uses
     * them, so the request actually sent is whatever the delegate does with requestBody.
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryMemberGroupInfo")
    override suspend fun queryMemberGroupList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MemberGroupVo> {
        return delegate.queryMemberGroupList(requestBody)
    }

    /**
     * This override names its parameter body where other overrides use requestBody. Kotlin takes
     * named arguments from the static type, so a call through Presentor must write body = ...,
     * while a call through WantClubService uses the interface's name.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberInfoDetail")
    override suspend fun queryMemberInfoDetail(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PartnerInfoBean> {
        return delegate.queryMemberInfoDetail(body)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberInfoListByMemberKey")
    override suspend fun queryMemberInfoListByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean> {
        // The result is a list wrapper of PartnerBean, the same type that queryPartnersByArea and
        // queryPartnersByBranch return, so screens can share handling of all three.
        return delegate.queryMemberInfoListByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/invoiceApi/queryMemberInvoiceSwitch")
    override suspend fun queryMemberInvoiceSwitch(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<InvoiceTypeSwitchBean> {
        return delegate.queryMemberInvoiceSwitch(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMaterialList")
    override suspend fun queryMemberMaterialList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<CheckOrderPlaceInfoResponse> {
        return delegate.queryMemberMaterialList(body)
    }

    /**
     * The annotated path is under user/ and not memberInfoQuery/, unlike the neighbouring member
     * queries, so a search by path prefix will not group it with them.
     */
    @POST("/appapi/root-ceo-member/user/queryMemberMenu")
    override suspend fun queryMemberMenu(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<MeManagerBean> {
        return delegate.queryMemberMenu(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMenuControlByMemberKey")
    override suspend fun queryMemberMenuControlByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MenuClickBean> {
        return delegate.queryMemberMenuControlByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberOrCustomerBrandChoice")
    override suspend fun queryMemberOrCustomerBrandChoice(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<BrandChoiceBean> {
        return delegate.queryMemberOrCustomerBrandChoice(body)
    }

    /**
     * The "2" variant returns BillOrganizationInfo, while queryMemberOrganizationInfoByMemberKey
     * below returns PartnerRegionBean from a sibling path, so callers pick the overload by the
     * element type they need.
     */
    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfo2ByMemberKey")
    override suspend fun queryMemberOrganizationInfo2ByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<BillOrganizationInfo> {
        return delegate.queryMemberOrganizationInfo2ByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfoByMemberKey")
    override suspend fun queryMemberOrganizationInfoByMemberKey(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerRegionBean> {
        return delegate.queryMemberOrganizationInfoByMemberKey(body)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfig")
    override suspend fun queryMemberPriceExamineConfig(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PriceExamineConfigBean?> {
        return delegate.queryMemberPriceExamineConfig(body)
    }

    /**
     * The result is an ObjectBooleanBean and not a generic wrapper, matching queryNewCourseware,
     * so callers read a flag instead of a bean.
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfigShowFlag")
    override suspend fun queryMemberPriceExamineConfigShowFlag(
        @Body body: RequestBody
    ): ObjectBooleanBean {
        return delegate.queryMemberPriceExamineConfigShowFlag(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApplyReviewInfo")
    override suspend fun queryMemberUpdateApplyReviewInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ReviewStateBean> {
        return delegate.queryMemberUpdateApplyReviewInfo(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApprovedList")
    override suspend fun queryMemberUpdateApprovedList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MemberUpdateApprovedBean> {
        return delegate.queryMemberUpdateApprovedList(requestBody)
    }

    /**
     * The annotated path ends in queryMemberMonthPerformance while the method is named
     * queryMonthPerformance, so a search by endpoint has to use the annotation text.
     */
    @POST("/appapi/root-ceo-marketing/saleTargetInfoApi/queryMemberMonthPerformance")
    override suspend fun queryMonthPerformance(
        @Body body: RequestBody
    ): ObjectTargetMonthDetailBeanInfo {
        return delegate.queryMonthPerformance(body)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/myBenefits")
    override suspend fun queryMyBenefitsInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MyBenefitsBean> {
        return delegate.queryMyBenefitsInfo(requestBody)
    }

    /**
     * This path has no leading slash. Retrofit resolves such a relative path against the base
     * URL's path, not the host root, unlike most annotations in this class.
     */
    @POST("appapi/root-ceo-customer/contract/queryMyContract")
    override suspend fun queryMyContract(@Body body: RequestBody): ObjectMyContract {
        return delegate.queryMyContract(body)
    }

    /**
     * This path is relative like the one above, and it sits under appapi/api/ where the others use
     * appapi/root-ceo-..., so the two prefixes must not be merged by a bulk edit.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/haveNewCourseware")
    override suspend fun queryNewCourseware(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.queryNewCourseware(body)
    }

    @POST("appapi/root-ceo-marketing/targetExpand/queryHistoryTarget")
    override suspend fun queryNewHistoryTarget(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<NewTaskHistoryBean> {
        return delegate.queryNewHistoryTarget(requestBody)
    }

    @POST("appapi/root-ceo-marketing/target/queryNewTargetInfo")
    override suspend fun queryNewTargetInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<TaskNoviceBean> {
        return delegate.queryNewTargetInfo(body)
    }

    /**
     * This override returns the same TaskNoviceBean wrapper as queryNewTargetInfo, so one result
     * handler can serve both target queries.
     */
    @POST("/appapi/root-ceo-marketing/target/queryNewTargetInfoForPartnerMember")
    override suspend fun queryNewTargetInfoForPartnerMember(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<TaskNoviceBean> {
        return delegate.queryNewTargetInfoForPartnerMember(body)
    }

    /**
     * This is not a suspend function. The delegate's Flowable is returned with no operators added,
     * so the subscribing caller decides the scheduler, error handling and disposal.
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getInfo")
    override fun queryNewWorkTools(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<WorkToolsModelBean>>> {
        return delegate.queryNewWorkTools(requestBody)
    }

    /**
     * This Flowable variant shares NormalCartReductionDetail with the suspend
     * queryNormalOrderFullReductionDetail below, so the same bean is read both from a callback
     * stream and from a coroutine.
     */
    @POST("/appapi/root-ceo-order/cartApi/queryNormalCartReductionDetail")
    override fun queryNormalCartReductionDetail(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<NormalCartReductionDetail>> {
        return delegate.queryNormalCartReductionDetail(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/queryNormalOrderFullReductionDetail")
    override suspend fun queryNormalOrderFullReductionDetail(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<NormalCartReductionDetail> {
        return delegate.queryNormalOrderFullReductionDetail(body)
    }

    /**
     * The method name drops the "Rule" and "ByCategory" parts of the annotated path, so renaming
     * either one needs the other checked by hand.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuInfoByCategory")
    override suspend fun queryNotActDisplaySkuInfo(
        @Body body: RequestBody
    ): ObjectByCatKeySkuListResponse {
        return delegate.queryNotActDisplaySkuInfo(body)
    }

    @POST("/appapi/root-ceo-member/memberLeaveNotice/queryNoticeInfoByMemberKey")
    override suspend fun queryNoticeInfoByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<ResignationNoticeBean> {
        return delegate.queryNoticeInfoByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/user/queryOpMemberSuperiorInfoList")
    override suspend fun queryOpMemberSuperiorInfoList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<SuperiorDetailListResponse> {
        return delegate.queryOpMemberSuperiorInfoList(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/skuCategory/queryOpenAccountSkuList")
    override suspend fun queryOpenAccountSkuList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<LineInfoListBean> {
        return delegate.queryOpenAccountSkuList(requestBody)
    }

    /**
     * The delivery day arrives as a String inside BaseIModel, and nothing here parses it, so any
     * date handling happens in the subscriber.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderDeliveryDay")
    override fun queryOrderDeliveryDay(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<String>> {
        return delegate.queryOrderDeliveryDay(requestBody)
    }

    /**
     * This returns ObjectBaseBean and not the WithNull wrapper used by most members, and
     * queryPartnerTerminalOrderList and queryPerformanceAlert do the same, so callers must not
     * assume a single wrapper type.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/queryOrderDetailList")
    override suspend fun queryOrderDetailList(
        @Body body: RequestBody
    ): ObjectBaseBean<CommonBeanList<OrderDetailBean>> {
        return delegate.queryOrderDetailList(body)
    }

    @POST("/appapi/root-ceo-member/member/organizationFromAds")
    override suspend fun queryOrganizationFromAds(
        @Body requestBody: RequestBody
    ): ObjectQueryArea {
        return delegate.queryOrganizationFromAds(requestBody)
    }

    /**
     * This and queryOrganizationNameByMemberKey both yield lists of MemberStructureBean from
     * sibling paths, so only the method chosen decides which endpoint's data a screen shows.
     */
    @POST("/appapi/root-ceo-member/organization/queryOrganizationName2ByMemberKey")
    override suspend fun queryOrganizationName2ByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<MemberStructureBean> {
        return delegate.queryOrganizationName2ByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/queryOrganizationNameByMemberKey")
    override suspend fun queryOrganizationNameByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<MemberStructureBean> {
        return delegate.queryOrganizationNameByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount")
    override suspend fun queryPartnerMemberAndCustomerInfoCount(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<WorkCustomerBean> {
        return delegate.queryPartnerMemberAndCustomerInfoCount(requestBody)
    }

    @POST("/appapi/root-ceo-customer/visitInfo/queryPartnerMemberList")
    override suspend fun queryPartnerMemberList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>> {
        return delegate.queryPartnerMemberList(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuInfoList")
    override suspend fun queryPartnerMemberSkuInfoList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ArrangeInventoryBean> {
        return delegate.queryPartnerMemberSkuInfoList(body)
    }

    /**
     * The method takes the same body parameter as queryPartnerMemberSkuInfoList above but returns
     * a single InventoryCategoryList wrapper instead of a list of ArrangeInventoryBean.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuLineList")
    override suspend fun queryPartnerMemberSkuLineList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return delegate.queryPartnerMemberSkuLineList(body)
    }

    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderDetail")
    override suspend fun queryPartnerTerminalOrderDetail(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean> {
        return delegate.queryPartnerTerminalOrderDetail(body)
    }

    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderList")
    override suspend fun queryPartnerTerminalOrderList(
        @Body body: RequestBody
    ): ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>> {
        return delegate.queryPartnerTerminalOrderList(body)
    }

    /**
     * The map is passed by reference, so the delegate gets the caller's own instance. Its
     * String-to-String type keeps null keys and values out on the Kotlin side, which Retrofit's
     * QueryMap would reject.
     */
    @GET("/appapi/root-ceo-member/user/queryPartnersByArea")
    override suspend fun queryPartnersByArea(
        @QueryMap params: MutableMap<String, String>
    ): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryPartnersByArea(params)
    }

    @GET("/appapi/root-ceo-member/user/queryPartnersByBranch")
    override suspend fun queryPartnersByBranch(
        @QueryMap params: MutableMap<String, String>
    ): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryPartnersByBranch(params)
    }

    /**
     * This is the only member with no parameters. Its name keeps the spelling "Configration", and
     * the override must match the interface exactly or it stops overriding.
     */
    @GET("/appapi/root-ceo-customer/commonApi/queryPayerPositionDictConfigration")
    override suspend fun queryPayerPositionDictConfigration(): ObjectBaseListBean<PostDictBean> {
        return delegate.queryPayerPositionDictConfigration()
    }

    @POST("appapi/root-ceo-marketing/workbenchApi/performanceAlertQuery")
    override suspend fun queryPerformanceAlert(
        @Body body: RequestBody
    ): ObjectBaseBean<WorkPerformanceBean> {
        return delegate.queryPerformanceAlert(body)
    }

    /**
     * Like the other Flowable members, this adds no threading, so the subscriber decides where the
     * cart list is received.
     */
    @POST("/appapi/root-ceo-order/queryPreCommodityCart")
    override fun queryPreCommodityCart(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<PreShopCarBean>>> {
        return delegate.queryPreCommodityCart(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/queryPreOrderFullReductionDetail")
    override suspend fun queryPreOrderFullReductionDetail(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<UpdateFreeCarAmountBean> {
        return delegate.queryPreOrderFullReductionDetail(requestBody)
    }

    /**
     * The month arrives as an ObjectStringBean. Nothing here validates or parses it, so its format
     * is left to the caller.
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/queryMonth")
    override suspend fun queryPreSaleMonth(
        @Body requestBody: RequestBody
    ): ObjectStringBean {
        return delegate.queryPreSaleMonth(requestBody)
    }

    /**
     * The price comes back as a Double inside BaseIModel, and nothing here rounds it, so currency
     * formatting and rounding stay with the subscriber.
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/queryPriceByActCombination")
    override fun queryPriceByActCombination(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<Double>> {
        return delegate.queryPriceByActCombination(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryProductGroupList")
    override suspend fun queryProductGroupList(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<ProductGroupVo> {
    // Presentor is open but not abstract, so every abstract member of WantClubService needs a
    // forwarding override like this one, or the class no longer compiles.
    return delegate.queryProductGroupList(requestBody)
    }



    /**
     * 品牌特渠列表查询
     * @path/queryPtBatchInfo
     * @return Flowable<BaseIModel<List<ProductDateBean>>>
     */
    @POST("appapi/root-ceo-commodity/commodityApi/queryPtBatchInfo")
    override fun queryPtBatchInfo(@Body body: RequestBody): Flowable<BaseIModel<List<ProductDateBean>>> =
        wantClubService.queryPtBatchInfo(body)

    /**
     * 渠道审核预充值列表充值账户提交审批接口
     * @path/rechargePaymentAccountSubmitToExamine
     * @param requestBody 预充值账户充值提交审批接口
     * @return ObjectBaseBeanWithNull<Object>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePaymentAccountSubmitToExamine")
    override suspend fun queryRechargePaymentAccountSubmitToExamine(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Any> =
        wantClubService.queryRechargePaymentAccountSubmitToExamine(requestBody)

    /**
     * 渠道预充值企业信息接口
     * @path/getRechargePrePaymentEnterpriseInfo
     * @return ObjectBaseBeanWithNull<EnterpriseInfoBean>
     */
    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargePrePaymentEnterpriseInfo")
    override suspend fun queryRechargePrePaymentEnterpriseInfo(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<EnterpriseInfoBean> =
        wantClubService.queryRechargePrePaymentEnterpriseInfo(map)

    /**
     * 忠小宝-招募合伙人
     * @path/queryRecommendedPartnerInfo
     * @return ObjectBaseBean<RecruitPartnerBean>
     */
    @GET("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerInfo")
    override suspend fun queryRecommendedPartnerInfo(@QueryMap map: Map<String, String>): ObjectBaseBean<RecruitPartnerBean> =
        wantClubService.queryRecommendedPartnerInfo(map)

    /**
     * 推荐合伙人列表
     * @path/queryRecommendedPartnerList
     * @return ObjectBaseListBean<RecruitPartnerBean>
     */
    @POST("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerList")
    override suspend fun queryRecommendedPartnerList(@Body body: RequestBody): ObjectBaseListBean<RecruitPartnerBean> =
        wantClubService.queryRecommendedPartnerList(body)

    /**
     * 根据会员key查询地区
     * @path/root-ceo-member/memberAccountApply/queryRegionByMemberKey
     * @param requestBody 根据会员key查询地区
     * @return ObjectBaseListBeanWithNull<PartnerRegionBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryRegionByMemberKey")
    override suspend fun queryRegionByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerRegionBean> =
        wantClubService.queryRegionByMemberKey(requestBody)

    /**
     * 终端远程盘点详情
     * @path/remoteInventoryCheck/queryRemoteInventoryCheckInfo
     * @param body
     * @return ObjectBaseBeanWithNull<RemoteInventoryBean>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/queryRemoteInventoryCheckInfo")
    override suspend fun queryRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<RemoteInventoryBean> =
        wantClubService.queryRemoteInventoryCheckInfo(body)

    /**
     * 终端远程盘点列表
     * @path/remoteInventoryCheck/RemoteInventoryCheckList
     * @param body
     * @return ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/RemoteInventoryCheckList")
    override suspend fun queryRemoteInventoryCheckList(@Body body: RequestBody) : ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>> =
        wantClubService.queryRemoteInventoryCheckList(body)

    /**
     * 根据产业链获取远程库存信息
     * @path/categoryApi/remoteSkuInvInfoByLineId
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoByLineId")
    override suspend fun queryRemoteSkuInvInfoByLineId(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> =
        wantClubService.queryRemoteSkuInvInfoByLineId(body)


    /**
     * 远程库存查询
     * @path/categoryApi/remoteSkuInvInfoSearch
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoSearch")
    override suspend fun queryRemoteSkuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> =
        wantClubService.queryRemoteSkuInvInfoSearch(body)

    /**
     * 查询产业链列表
     * @path/categoryApi/remoteSkuInvLineCategoryList
     * @return ObjectBaseBeanWithNull<InventoryCategoryList>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvLineCategoryList")
    override suspend fun queryRemoteSkuInvLineCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> =
        wantClubService.queryRemoteSkuInvLineCategoryList(body)

    /**
     * 无忧报告查询
     * @path/reportApi/queryReport
     * @param requestBody 无忧报告查询
     * @return ObjectReportListBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReport")
    override suspend fun queryReport(@Body requestBody: RequestBody): ObjectReportListBean =
        wantClubService.queryReport(requestBody)

    /**
     * 无忧报告详情
     * @path/reportApi/queryReportById
     * @param requestBody 无忧报告详情
     * @return ObjectReportDetailBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReportById")
    override suspend fun queryReportDetail(@Body requestBody: RequestBody): ObjectReportDetailBean =
        wantClubService.queryReportDetail(requestBody)

    /**
     * 首页预约组合接口
     * @path/categoryApi/queryReserveActCombinationByCategory
     * @return Flowable<BaseIModel<ActYDCombinationInfo>>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryReserveActCombinationByCategory")
    override fun queryReserveActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActYDCombinationInfo>> =
        wantClubService.queryReserveActCombinationByCategory(body)

    /**
     * 渠道审核预充值列表详情查询
     * @path/reviewPaymentAccountExamineResult
     * @param requestBody 渠道审核预充值列表详情查询
     * @return ObjectBaseBeanWithNull<ReviewAccountResultBean>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/reviewPaymentAccountExamineResult")
    override suspend fun queryReviewPaymentAccountExamineResult(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ReviewAccountResultBean> =
        wantClubService.queryReviewPaymentAccountExamineResult(requestBody)

    /**
     * 会员账号审核详情
     * @path/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail
     * @param requestBody 会员账号审核详情
     * @return ObjectBaseBeanWithNull<UpdateExamineBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail")
    override suspend fun queryReviewUpdateApplyDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdateExamineBean> =
        wantClubService.queryReviewUpdateApplyDetail(requestBody)

    /**
     * 日历组件工作安排信息接口
     * @path/index/scheduleCalendar
     * @param body
     * @return ObjectBaseListBeanWithNull<CalendarWorkBean>
     */
    @POST("appapi/api/root-ceo-content/index/scheduleCalendar")
    override suspend fun queryScheduleCalendar(@Body body: RequestBody): ObjectBaseListBeanWithNull<CalendarWorkBean> =
        wantClubService.queryScheduleCalendar(body)

    /**
     * 查找导购BD每月库存信息
     * @path/shoppingBDAct/queryShoppingGuideBdInventoryInfo
     * @param body
     * @return ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryShoppingGuideBdInventoryInfo")
    override suspend fun queryShoppingGuideBdInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean> =
        wantClubService.queryShoppingGuideBdInventoryInfo(body)

    /**
     * 查询签到补贴接口
     * @path/querySignInSubsidyInfo
     * @param body 查询签到补贴接口
     * @return ObjectBaseBeanWithNull<SubsidyInfoBean>
     */
    @POST("appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo")
    override suspend fun querySignInSubsidyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<SubsidyInfoBean> =
        wantClubService.querySignInSubsidyInfo(body)

    /**
     * 查询是否在签署有效合同
     * @path/contract/querySigningContract
     * @param body
     * @return ObjectBooleanBean
     */
    @POST("appapi/root-ceo-customer/contract/querySigningContract")
    override suspend fun querySigningContract(@Body body: RequestBody): ObjectBooleanBean =
        wantClubService.querySigningContract(body)

    /**
     * 根据商品spu或专户id+skuId查询条码箱内数
     * @path/skuInvInfoApi/querySkuInvTotalCount
     * @return ObjectSkuCountResponse
     */
    @POST("/appapi/root-ceo-commodity/skuInvInfoApi/querySkuInvTotalCount")
    override suspend fun querySkuInvTotalCount(@Body body: RequestBody): ObjectSkuCountResponse =
        wantClubService.querySkuInvTotalCount(body)

    /**
     * 根据skuId数组查询数组对应significanceZoneCode
     * @path/actBuyApi/querySkuLimitAreaInfo
     * @return Flowable<BaseIModel<List<SkuLimitAreaBean>>>
     */
    @POST("appapi/root-ceo-commodity/actBuyApi/querySkuLimitAreaInfo")
    override fun querySkuLimitAreaInfo(@Body body: RequestBody):
            Flowable<BaseIModel<List<SkuLimitAreaBean>>> = wantClubService.querySkuLimitAreaInfo(body)

    /**
     * 忠小宝-小市场人口接口
     * @path/workbenchApi/querySmallMarketPopulationTarget
     * @param body 小市场人口接口
     * @return ObjectSmallMarketInfoResponse
     */
    @POST("appapi/root-ceo-marketing/workbenchApi/querySmallMarketPopulationTarget")
    override suspend fun querySmallMarketInfo(@Body body: RequestBody): ObjectSmallMarketInfoResponse =
        wantClubService.querySmallMarketInfo(body)

    /**
     * 查询指定商品在线下的库存
     * @path/actExhibitionEvent/querySpecifiedSkuInventoryInfo
     * @param body 查询指定商品在线下的库存
     * @return ObjectBaseListBeanWithNull<OffLineSkuInfoBean>
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/querySpecifiedSkuInventoryInfo")
    override suspend fun querySpecifiedSkuInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<OffLineSkuInfoBean> =
        wantClubService.querySpecifiedSkuInventoryInfo(body)

    /**
     * 商品-查询商品
     * @path/categoryApi/querySpuInfo
     * @param requestBody 商品-查询商品
     * @return ObjectSpuInfoBean
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/querySpuInfo")
    override suspend fun querySpuInfo(@Body requestBody: RequestBody): ObjectSpuInfoBean =
        wantClubService.querySpuInfo(requestBody)

    /**
     * 查询对账会员列表
     * @path/queryStatementPartnerMemberList
     * @param requestBody 查询对账会员列表
     * @return ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryStatementPartnerMemberList")
    override suspend fun queryStatementPartnerMemberList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>> =
        wantClubService.queryStatementPartnerMemberList(requestBody)

    /**
     * 对账修改申请审核详情
     * @path/ceoOrderStatementApi/queryReviewUpdateApplyDetail
     * @return ObjectBaseBeanWithNull<ReviewDetailData>
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/queryReviewUpdateApplyDetail")
    override suspend fun queryStmtReviewUpdateApplyDetails(@Body body: RequestBody): ObjectBaseBeanWithNull<ReviewDetailData> =
        wantClubService.queryStmtReviewUpdateApplyDetails(body)

    /**
     * 查询竞品品牌名称
     * @path/queryCompetitorBrandName
     * @param requestBody 查询竞品品牌名称
     * @return ObjectBaseBeanWithNull<CompetitorBrandNameResponse>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryCompetitorBrandName")
    override suspend fun queryStreamKeywordList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CompetitorBrandNameResponse> =
        wantClubService.queryStreamKeywordList(requestBody)

    /**
     * 查询地域
     * @path/areaInfo/queryAreaInfo
     * @param requestBody 查询地域
     * @return ObjectBaseListBeanWithNull<StructureBean>
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    override suspend fun queryStructureBeanInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean> =
        wantClubService.queryStructureBeanInfo(requestBody)

    /**
     * 下级员工列表接口
     * @path/visitInfo/querySubordinateList
     * @param requestBody 下级员工列表接口
     * @return ObjectBaseListBeanWithNull<SubordinateResponse>
     */
    @POST("/appapi/root-ceo-customer/visitInfo/querySubordinateList")
    override suspend fun querySubordinateList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SubordinateResponse> =
        wantClubService.querySubordinateList(requestBody)

    /**
     * 查询下级会员信息
     * @path/user/querySubordinateMemberInfo
     * @param requestBody 查询下级会员信息
     * @return ObjectBaseListBeanWithNull<PartnerBean>
     */
    @POST("/appapi/root-ceo-member/user/querySubordinateMemberInfo")
    override suspend fun querySubordinateMemberInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> =
        wantClubService.querySubordinateMemberInfo(requestBody)

    /**
     * 下级合伙人
     * @path/saleAfterApi/querySubordinatePartners
     * @param params 下级合伙人
     * @return ObjectBaseListBeanWithNull<PartnerBean>
     */
    @GET("/appapi/root-ceo-order/saleAfterApi/querySubordinatePartners")
    override suspend fun querySubordinatePartners(@QueryMap params: MutableMap<String, String>): ObjectBaseListBeanWithNull<PartnerBean> =
        wantClubService.querySubordinatePartners(params)

    /**
     * 代充首页—说明接口
     * @path/companySubsidyApi/querySubsidyNoticeDesc
     * @return ObjectStringBean
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/querySubsidyNoticeDesc")
    override suspend fun querySubsidyNoticeDesc(@Body body: RequestBody): ObjectStringBean =
        wantClubService.querySubsidyNoticeDesc(body)

    /**
     * 渠道合伙人中可管控省份地址查询
     * @path/root-ceo-member/member/addressApi/querySystemRegionCoverages
     * @param body 渠道合伙人中可管控省份地址查询
     * @return ObjectBaseListBeanWithNull<ControlProvinceAddressBean>
     */
    @POST("/appapi/root-ceo-member/member/addressApi/querySystemRegionCoverages")
    override suspend fun querySystemRegionCoverages(@Body body: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean> =
        wantClubService.querySystemRegionCoverages(body)

    /**
     * 查询标签对应任务
     * @path/target/queryTargetByLabel
     * @param body 查询标签对应任务
     * @return ObjectBaseBeanWithNull<LabelTaskBean>
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetByLabel")
    override suspend fun queryTargetByLabel(@Body body: RequestBody): ObjectBaseBeanWithNull<LabelTaskBean> =
        wantClubService.queryTargetByLabel(body)

    /**
     * 上级任务回顾大类
     * @path/target/queryTargetCategory
     * @param params 上级任务回顾大类
     * @return Flowable<BaseIModel<List<ObjectWorkTaskInfo>>>
     */
    @GET("/appapi/root-ceo-marketing/target/queryTargetCategory")
    override fun queryTargetCategory(@QueryMap params: Map<String, String>):
            Flowable<BaseIModel<List<ObjectWorkTaskInfo>>> = wantClubService.queryTargetCategory(params)

    /**
     * 任务拓展二期_任务返利_概览_返利查询_返利记录
     * @path/target/queryTargetCompleteRecords
     * @param body 任务拓展二期_任务返利_概览_返利查询_返利记录
     * @return ObjectBaseListBeanWithNull<RebateDetailBean>
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetCompleteRecords")
    override suspend fun queryTargetCompleteRecords(@Body body: RequestBody): ObjectBaseListBeanWithNull<RebateDetailBean> =
        wantClubService.queryTargetCompleteRecords(body)


    /**
     * 根据时间类型查询任务规划信息
     * @path/targetExpand/queryTargetData
     * @param params 根据时间类型查询任务规划信息
     * @return ObjectBaseBeanWithNull<WorkTargetData>
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetData")
    override suspend fun queryTargetData(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetData> =
        wantClubService.queryTargetData(params)

    /**
     * 任务拓展三期_总监自己上级任务进度
     * @path/targetExpand/queryTargetDataForOrganization
     * @param requestBody 任务拓展三期_总监自己上级任务进度
     * @return ObjectBaseBeanWithNull<ManagerWorkTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/targetExpand/queryTargetDataForOrganization")
    override suspend fun queryTargetDataForOrganization(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ManagerWorkTaskBean> =
        wantClubService.queryTargetDataForOrganization(requestBody)

    /**
     * 任务拓展三期_分公司上级任务详情
     * @path/root-ceo-marketing/target/queryTargetDetailFromManager
     * @param requestBody 任务拓展三期_分公司上级任务详情
     * @return ObjectBaseBeanWithNull<BranchTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetDetailFromManager")
    override suspend fun queryTargetDetailFromManager(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<BranchTaskBean> =
        wantClubService.queryTargetDetailFromManager(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseBeanWithNull<CustomerTaskBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerTaskBean> =
        wantClubService.queryTargetExpand(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseBeanWithNull<LabelTaskBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand2(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<LabelTaskBean> =
        wantClubService.queryTargetExpand2(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseBeanWithNull<TaskVDDataBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand3(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TaskVDDataBean> =
        wantClubService.queryTargetExpand3(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseListBeanWithNull<CompanyTargetInfoBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand4(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<CompanyTargetInfoBean> =
        wantClubService.queryTargetExpand4(requestBody)

    /**
     * 任务拓展三期_分公司上级任务进度
     * @path/root-ceo-marketing/target/queryTargetFromManager
     * @param requestBody 任务拓展三期_分公司上级任务进度
     * @return ObjectBaseBeanWithNull<MonthPartnerBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetFromManager")
    override suspend fun queryTargetFromManager(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPartnerBean> =
        wantClubService.queryTargetFromManager(requestBody)

    /**
     * 任务目标查询
     * @path/root-ceo-marketing/target/queryTargetInfo
     * @return ObjectBaseBean<ObjectTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetInfo")
    override suspend fun queryTargetInfo(@Body body: RequestBody): ObjectBaseBean<ObjectTaskBean> =
        wantClubService.queryTargetInfo(body)

    /**
     * 任务返利记录-任务详情回顾
     * @path/queryTargetInfoByTargetId
     * @param body 任务返利记录-任务详情回顾
     * @return ObjectBaseBeanWithNull<CompanyTargetBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId")
    override suspend fun queryTargetInfoByTargetId(@Body body: RequestBody): ObjectBaseBeanWithNull<CompanyTargetBean> =
        wantClubService.queryTargetInfoByTargetId(body)

    /**
     * 根据时间查询任务返利信息
     * @path/queryTargetRebateData
     * @param params 根据时间查询任务返利信息
     * @return ObjectBaseBeanWithNull<WorkTargetRebateData>
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetRebateData")
    override suspend fun queryTargetRebateData(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetRebateData> =
        wantClubService.queryTargetRebateData(params)

    /**
     * 目标管理-月度任务-上级任务回顾
     * @path/targetSetting/queryTargetSetting
     * @param map 目标管理-月度任务-上级任务回顾
     * @return ObjectBaseBean<TaskTargetSettingBean>
     */
    @GET("appapi/root-ceo-marketing/targetSetting/queryTargetSetting")
    override suspend fun queryTargetSetting(@QueryMap map: MutableMap<String, String>) :
            ObjectBaseBean<TaskTargetSettingBean> =
        wantClubService.queryTargetSetting(map)




    /**
     * The body is nullable here, and null is forwarded as given. This method does not subscribe to
     * the returned Flowable, so when the request runs depends on the delegate's Flowable and on
     * the caller's subscription.
     */
    override fun queryWorkTools(requestBody: RequestBody): Flowable<BaseIModel<List<WorkBenchTools>>> =
        delegate.queryWorkTools(requestBody)

    /**
     * A suspend function must be called from a coroutine or another suspend function. It suspends
     * for as long as the delegate does, and any exception from the delegate reaches the caller,
     * because no try/catch wraps the call.
     */
    override suspend fun queryTastPtListByPt(requestBody: RequestBody): ObjectBaseBeanWithNull<CommodityStandardsMultiBean> =
        delegate.queryTastPtListByPt(requestBody)

    override suspend fun queryTerminalOrderList(requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalManagerBean> =
        delegate.queryTerminalOrderList(requestBody)

    override suspend fun queryTasteSubsidyTarget(requestBody: RequestBody): ObjectBaseBeanWithNull<TrialSubsidyBean> =
        delegate.queryTasteSubsidyTarget(requestBody)

    override suspend fun queryTerminalOrderSkuInfo(requestBody: RequestBody): ObjectBaseListBeanWithNull<SpuInfoBean> =
        delegate.queryTerminalOrderSkuInfo(requestBody)

    override suspend fun queryUserInfo(requestBody: RequestBody): ObjectUserInfoBean {
        return delegate.queryUserInfo(requestBody)
    }

    @POST("appapi/root-ceo-marketing/target/queryUserTargetLabel")
    override suspend fun queryUserTargetLabel(body: RequestBody): ObjectBaseListBeanWithNull<TaskLabelBean> {
        return delegate.queryUserTargetLabel(body)
    }

    override suspend fun queryTaskInvoiceInfo(body: RequestBody): ObjectBaseBean<TaskInvoiceBean> {
        return delegate.queryTaskInvoiceInfo(body)
    }

    /**
     * Like queryWorkTools, this accepts a null body and passes it on unchanged.
     */
    override fun queryTastPtInfoByPt(requestBody: RequestBody): Flowable<BaseIModel<List<TrialShopBean>>> =
        delegate.queryTastPtInfoByPt(requestBody)

    override suspend fun queryUnChainAreaInfo(requestBody: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean> {
        return delegate.queryUnChainAreaInfo(requestBody)
    }

    override fun queryWarehouseList(requestBody: RequestBody): Flowable<BaseIModel<List<UserInfoWarehouse>>> =
        delegate.queryWarehouseList(requestBody)

    /**
     * The BaseIModel wrapper is returned without unwrapping, so callers read the list of strings
     * out of it themselves.
     */
    override fun queryYearMonthList(body: RequestBody): Flowable<BaseIModel<List<String>>> {
        return delegate.queryYearMonthList(body)
    }


    override suspend fun queryYztSignLinkUrl(body: RequestBody): ObjectBaseBeanWithNull<ContractBean> {
        return delegate.queryYztSignLinkUrl(body)
    }

    override suspend fun realNameAndContractForceReCheckFlag(body: RequestBody): ObjectBaseBeanWithNull<RealNameForceCheckBean> {
        return delegate.realNameAndContractForceReCheckFlag(body)
    }

    override suspend fun queryUserAccountManagerList(requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountManagerListBean> {
        return delegate.queryUserAccountManagerList(requestBody)
    }

    override suspend fun queryUpdateApplyDetail(requestBody: RequestBody): ObjectBaseBeanWithNull<UpdatePartnerInfoBean> {
        return delegate.queryUpdateApplyDetail(requestBody)
    }

    /**
     * revokeUpdateApply and reviewUpdateApply are independent calls. Nothing here orders them or
     * links one to the other, so any required sequence is the caller's job.
     */
    override suspend fun revokeUpdateApply(requestBody: RequestBody): ObjectAnyBean {
        return delegate.revokeUpdateApply(requestBody)
    }

    override suspend fun reviewUpdateApply(requestBody: RequestBody): ObjectAnyBean {
        return delegate.reviewUpdateApply(requestBody)
    }

    /**
     * Returns IResponse.OrderReceiveResult instead of a BaseIModel wrapper. The type comes from
     * the interface and is not converted here.
     */
    override fun receivedOrder(requestBody: RequestBody): Flowable<IResponse.OrderReceiveResult> =
        delegate.receivedOrder(requestBody)


    /**
     * Nothing in this class ties the balance read to rechargePay below. Any check that the balance
     * covers a payment has to happen in the caller between the two calls.
     */
    override fun rechargeQueryBalance(body: RequestBody): Flowable<BaseIModel<AccountBalanceInfo>> {
        return delegate.rechargeQueryBalance(body)
    }

    override fun rechargePay(body: RequestBody): Flowable<BaseIModel<RechargePay>> {
        return delegate.rechargePay(body)
    }

    /**
     * Returns a Retrofit Call instead of a Flowable or a suspend result. The caller chooses
     * between execute, which blocks the current thread, and enqueue, which reports through a
     * callback.
     */
    @FormUrlEncoded
    @POST("/ceo/oauth/token")
    override fun refreshToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grant_type: String, @Field("refresh_token") refresh_token: String
    ): Call<BaseIModel<TokenBean>>? {
        // All three arguments are Strings, so swapping grant_type and refresh_token would still
        // compile. The order here must match the delegate's parameter order.
        return delegate.refreshToken(authorization, grant_type, refresh_token)
    }

    override fun reportExceptionLogin(body: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.reportExceptionLogin(body)
    }

    /**
     * Each req* Flowable method returns its own IResponse result type. The types differ, so a
     * wrong pairing of caller and method shows up at compile time.
     */
    override fun reqOpenShop(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> {
        return delegate.reqOpenShop(requestBody)
    }

    override fun reqAddressList(requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult> {
        return delegate.reqAddressList(requestBody)
    }

    /**
     * The suspend counterpart among the address calls. It returns AddressBeanList inside
     * ObjectBaseBeanWithNull, while reqAddressList and reqCustomerAddressList return Flowable
     * results.
     */
    override suspend fun reqAppointAddressList(requestBody: RequestBody): ObjectBaseBeanWithNull<AddressBeanList> {
        return delegate.reqAppointAddressList(requestBody)
    }

    override fun reqCustomerAddressList(requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult> {
        return delegate.reqCustomerAddressList(requestBody)
    }

    /**
     * The body is nullable, as in queryWorkTools, and null is forwarded unchanged.
     */
    override fun reportReminder(requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.reportReminder(requestBody)
    }

    override fun reqLevelAchv(requestBody: RequestBody): Flowable<IResponse.CeoAchvBeanResult> {
        return delegate.reqLevelAchv(requestBody)
    }

    override fun reqUserLoginByWx(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return delegate.reqUserLoginByWx(requestBody)
    }

    override suspend fun rechargeDetailInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<RechargeDetailInfoBean> {
        return delegate.rechargeDetailInfo(requestBody)
    }

    /**
     * The records arrive as CommonBeanList nested inside ObjectBaseBeanWithNull, and both layers
     * are passed through untouched.
     */
    override suspend fun rechargeDetailList(requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeDetailBean>> {
        return delegate.rechargeDetailList(requestBody)
    }

    override suspend fun rechargeManagement(requestBody: RequestBody): ObjectBaseBeanWithNull<ApplyManagementBean> {
        return delegate.rechargeManagement(requestBody)
    }

    /**
     * rechargeSubmit returns ObjectAnyBean, so this layer types no payload. The caller reads
     * whatever the delegate's response holds.
     */
    override suspend fun rechargeSubmit(requestBody: RequestBody): ObjectAnyBean {
        return delegate.rechargeSubmit(requestBody)
    }

    override suspend fun recognizeStatement(requestBody: RequestBody): ObjectBaseBeanWithNull<RecognizeBean> {
        return delegate.recognizeStatement(requestBody)
    }

    override suspend fun repeatCustomerAddProductGroup(requestBody: RequestBody): ObjectBooleanBean {
        return delegate.repeatCustomerAddProductGroup(requestBody)
    }

    /**
     * The attendance methods below each forward to their namesake on the delegate. The leave,
     * destroy-vacation and clock calls share no state here, so calling them in any order has no
     * effect on this class.
     */
    override suspend fun requestAttendanceClockInfo(body: RequestBody): ObjectAttendanceClockBean {
        return delegate.requestAttendanceClockInfo(body)
    }

    override suspend fun receiveReward(body: RequestBody): ObjectAnyBean {
        return delegate.receiveReward(body)
    }

    override suspend fun requestClockRang(body: RequestBody): ObjectBooleanBean {
        return delegate.requestClockRang(body)
    }

    override suspend fun requestAttendanceApplyLeave(body: RequestBody): ObjectAnyBean {
        return delegate.requestAttendanceApplyLeave(body)
    }

    override suspend fun requestAttendanceApplyDestroyVacation(body: RequestBody): ObjectAttendanceApplyDestroyVacationInfo {
        return delegate.requestAttendanceApplyDestroyVacation(body)
    }

    override suspend fun requestAttendanceDestroyVacation(body: RequestBody): ObjectAnyBean {
        return delegate.requestAttendanceDestroyVacation(body)
    }

    /**
     * Both inventory category methods return ObjectInventoryCategory. If the delegate calls in
     * these two bodies were swapped, the code would still compile but silently return the other
     * list.
     */
    override suspend fun request3MonthInventoryCategoryList(body: RequestBody): ObjectInventoryCategory {
        return delegate.request3MonthInventoryCategoryList(body)
    }

    override suspend fun requestInventoryCategoryList(body: RequestBody): ObjectInventoryCategory {
        return delegate.requestInventoryCategoryList(body)
    }

    /**
     * This is the only method that takes a map instead of a RequestBody. The map reference is
     * handed to the delegate; this class does not copy it.
     */
    override suspend fun requestPraiseOperate(@QueryMap params: Map<String, String>): BaseBean {
        return delegate.requestPraiseOperate(params)
    }

    override suspend fun realNameAuthentication(body: RequestBody): ObjectBooleanBean {
        return delegate.realNameAuthentication(body)
    }

    /**
     * Returns ObjectBaseListBean, not the WithNull list wrapper used by the query methods above,
     * so callers handle the two wrapper types separately.
     */
    override suspend fun requestInventoryInfo(body: RequestBody): ObjectBaseListBean<NewInventoryBean> {
        return delegate.requestInventoryInfo(body)
    }

    override suspend fun receiveTargetRewards(requestBody: RequestBody): ObjectBooleanBean {
        return delegate.receiveTargetRewards(requestBody)
    }

    override suspend fun reviewMemberAccountApply(requestBody: RequestBody): ObjectAnyBean {
        return delegate.reviewMemberAccountApply(requestBody)
    }

    /**
     * Uses the Flowable style among mostly suspend methods. A caller must subscribe to it, not
     * call it from a coroutine.
     */
    override fun saleAfterDetail(body: RequestBody): Flowable<BaseIModel<AfterSaleDetailBean>> {
        return delegate.saleAfterDetail(body)
    }

    override suspend fun reviewOrderStatement(body: RequestBody): ObjectBooleanBean {
        return delegate.reviewOrderStatement(body)
    }

    /**
     * The terminal order methods below pair with queryTerminalOrderList and
     * queryTerminalOrderSkuInfo above. Each forwards independently, and none reuses another's
     * result.
     */
    override suspend fun queryTerminalOrderDetail(requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalOrderDetailBean> {
        return delegate.queryTerminalOrderDetail(requestBody)
    }

    override suspend fun queryTerminalCustomerClosureList(requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TerminalCustomerBean>> {
        return delegate.queryTerminalCustomerClosureList(requestBody)
    }

    override suspend fun queryTerminalReturnOrder(requestBody: RequestBody): ObjectBaseListBeanWithNull<TerminalReturnOrderBean> {
        return delegate.queryTerminalReturnOrder(requestBody)
    }


    /**
     * The body only delegates, so the path and body handling of the request come from
     * wantClubService and not from this annotation. Editing only this path does not change where
     * the request goes.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityNotice")
    override fun setProductNotify(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>> {
        // The Flowable is returned exactly as received. Nothing here subscribes to it, chooses
        // schedulers or handles errors, so threading, error handling and disposal are left to the
        // caller.
        return wantClubService.setProductNotify(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/esApi/suggestion")
    override fun searchKeyWordsMatch(@Body requestBody: RequestBody): Flowable<BaseIModel<SearchKeywordMatchBean>> {
        return wantClubService.searchKeyWordsMatch(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/searchWords")
    override fun searchHotKeyWords(@Body requestBody: RequestBody): Flowable<IResponse.SearchHotResult> {
        return wantClubService.searchHotKeyWords(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/skuInfoApi/searchWordQuery")
    override fun searchWordQuery(@Body requestBody: RequestBody): Flowable<BaseIModel<List<SearchWordQueryBean>>> {
        // Nothing here inspects the payload, so an empty or absent list inside BaseIModel reaches
        // the subscriber however the service delivered it.
        return wantClubService.searchWordQuery(requestBody)
    }

    @POST("/appapi/root-ceo-order/cartApi/selectAllCartItem")
    override fun selectAllCartItem(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        // The Boolean comes back inside BaseIModel, so the caller reads it from the wrapper and
        // not from the Flowable item itself.
        return wantClubService.selectAllCartItem(requestBody)
    }

    @POST("/ceo/b/user/acctBalance")
    override fun sellerAcctBalance(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {
        // This method and sellerWiWithdraw both emit IResponse.ObjectBean, so one subscriber type
        // can handle either response.
        return wantClubService.sellerAcctBalance(requestBody)
    }

    @POST("/appapi/root-ceo-order/fundsManage/commissionList")
    override fun sellerCommissionList(@Body requestBody: RequestBody): Flowable<IResponse.CommissionListResult> {
        return wantClubService.sellerCommissionList(requestBody)
    }

    @POST("/ceo/b/user/withdraw")
    override fun sellerWiWithdraw(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {
        return wantClubService.sellerWiWithdraw(requestBody)
    }

    @POST("/ceo/order/showDetail")
    override fun scoreDeatilList(@Body body: RequestBody): Flowable<IResponse.ScoreDetailListResult> {
        return wantClubService.scoreDeatilList(body)
    }

    @POST("/ceo/c/home/shareInfo")
    override fun shareStoreCover(@Body requestBody: RequestBody): Flowable<IResponse.ShareWWStoreCover> {
        return wantClubService.shareStoreCover(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/small/place")
    override fun smallOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult> {
        return wantClubService.smallOrderPlace(requestBody)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/update")
    override fun smallUploadShopCarContent(@Body requestBody: RequestBody): Flowable<IResponse.SmallUpLoadShopCarResult> {
        // The body is forwarded as given and is not copied or rebuilt, so whatever the caller
        // encoded is exactly what the service receives.
        return wantClubService.smallUploadShopCarContent(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/small/preOrderPlace")
    override fun smallPreOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult> {
        return wantClubService.smallPreOrderPlace(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/hpSparkleScreen/getSparkleScreen")
    override fun splashRequest(@Body requestBody: RequestBody): Flowable<IResponse.SplashListResult> {
        // Like the other Flowable forwarders, this adds no retry or timeout. Any such behaviour
        // comes from the wrapped service or from the caller's chain.
        return wantClubService.splashRequest(requestBody)
    }

    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/submitFollowUpResult")
    override suspend fun submitFollowUpResult(@Body body: RequestBody?): ObjectIntBean {
        return wantClubService.submitFollowUpResult(body)
    }

    @POST("/appapi/root-ceo-member/businessPartner/submitCompanyPartnerInfo")
    override suspend fun submitPartnerInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.submitPartnerInfo(body)
    }

    @POST("/appapi/root-ceo-member/member/submitIncomeAppeal")
    override suspend fun submitIncomeAppeal(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.submitIncomeAppeal(body)
    }

    @POST("/appapi/root-ceo-commodity/reportApi/submitPriceReport")
    override suspend fun submitPriceReport(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.submitPriceReport(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberFeedBack/submitFeedBackReconsideration")
    override suspend fun submitFeedBackReconsideration(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.submitFeedBackReconsideration(requestBody)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBDInventoryEntry")
    override suspend fun shoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean> {
        return wantClubService.shoppingGuideBDInventoryEntry(body)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBdInventoryReminder")
    override suspend fun shoppingGuideBdInventoryReminder(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryReminderBean> {
        return wantClubService.shoppingGuideBdInventoryReminder(body)
    }

    @POST("/appapi/root-ceo-member/memberClock/goToLookOrCheck")
    override suspend fun showAttendanceMonthlyLook(@Body body: RequestBody): ObjectAttendanceCalendarMonthlyInfo {
        return wantClubService.showAttendanceMonthlyLook(body)
    }

    @POST("/appapi/root-ceo-member/memberClock/showClockPageAttendancePeriod")
    override suspend fun showAttendancePeriod(@Body body: RequestBody): ObjectAttendancePeriodInfo {
        return wantClubService.showAttendancePeriod(body)
    }

    @POST("appapi/api/root-ceo-content/hpMedal/showMedalPopWindow")
    override suspend fun showMedalPopWindow(@Body body: RequestBody): ObjectBaseBean<ObjectMedalWindowBean>? {
        return wantClubService.showMedalPopWindow(body)
    }

    @POST("/appapi/root-ceo-member/memberClock/signInFlag")
    override suspend fun signInFlag(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.signInFlag(requestBody)
    }

    @POST("appapi/root-ceo-member/memberClock/signInRewardList")
    override suspend fun signInRewardList(@Body body: RequestBody): ObjectBaseBean<SignInRewardBean> {
        return wantClubService.signInRewardList(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/skuInvInfoSearch")
    override suspend fun skuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<NewInventoryBean> {
        return wantClubService.skuInvInfoSearch(body)
    }

    @POST("/ceo/order/service/apply")
    override fun submitServicedApply(@Body requestBody: RequestBody): Flowable<IResponse.ServicedApplyResult> {
        return wantClubService.submitServicedApply(requestBody)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleAfterList")
    override fun saleAfterList(@Body body: RequestBody): Flowable<BaseIModel<AfterSaleListBean>> {
        return wantClubService.saleAfterList(body)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus")
    override fun saleAfterReason(@Body body: RequestBody): Flowable<BaseIModel<ArrayList<ReasonBean>>> {
        return wantClubService.saleAfterReason(body)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActCockInfo")
    override suspend fun saveActCockInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SaveActCockInfo> {
        return wantClubService.saveActCockInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionExecuteDayInfo")
    override suspend fun saveActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveActExhibitionExecutionInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionInventoryInfo")
    override suspend fun saveActExhibitionInventoryInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveActExhibitionInventoryInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionPerformanceInfo")
    override suspend fun saveActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveActExhibitionPerformanceInfo(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveAppBorrowCompanyInventory")
    override suspend fun saveAppBorrowCompanyInventory(@Body requestBody: RequestBody): ObjectIntBean {
        return wantClubService.saveAppBorrowCompanyInventory(requestBody)
    }

    @POST("/appapi/root-ceo-customer/authorization/saveAuthorization")
    override suspend fun saveAuthorization(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.saveAuthorization(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/save")
    override suspend fun saveBusinessInfo(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.saveBusinessInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/BusinessPeople/saveBusinessPeople")
    override suspend fun saveBusinessPeople(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveBusinessPeople(requestBody)
    }

    @POST("/appapi/root-ceo-customer/distributionRange/saveCustomerDistrict")
    override suspend fun saveCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int> {
        return wantClubService.saveCustomerDistrict(body)
    }

    @POST("/appapi/root-ceo-customer/customerManage/saveOrUpdateCustomerInfo")
    override suspend fun saveCustomerInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse> {
        return wantClubService.saveCustomerInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveDailyWorkInfo")
    override suspend fun saveDailyWorkInfo(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.saveDailyWorkInfo(body)
    }

    @POST("/appapi/root-ceo-customer/customerManage/saveDraftCustomerInfo")
    override suspend fun saveDraftCustomerInfo(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.saveDraftCustomerInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord")
    override suspend fun saveGoldCoinTransferApplyRecord(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveGoldCoinTransferApplyRecord(body)
    }

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage")
    override suspend fun saveGoldCoinTransferApplyRecordFaceImage(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveGoldCoinTransferApplyRecordFaceImage(body)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActPosInfo")
    override suspend fun saveGuideActPossInfo(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.saveGuideActPossInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveInventoryCheckInfo")
    override suspend fun saveInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveInventoryCheckInfo(body)
    }

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveSnapshotInfo")
    override suspend fun saveInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveInventorySnapshotInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo")
    override suspend fun saveLongActShoppingMonthlyInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveLongActShoppingMonthlyInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/saveMemberPriceExamineConfig")
    override suspend fun saveMemberPriceExamineConfig(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveMemberPriceExamineConfig(body)
    }

    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/saveRemoteInventoryCheckInfo")
    override suspend fun saveRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveRemoteInventoryCheckInfo(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos")
    override suspend fun saveSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectIntBean {
        return wantClubService.saveSkuInventoryControlBorrowInfos(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/saveSnapshotInfo")
    override suspend fun saveSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveSnapshotInfo(requestBody)
    }

    @POST("appapi/root-ceo-customer/contract/saveThirdContract")
    override suspend fun saveThirdContract(@Body body: RequestBody): ObjectContractorResponse {
        return wantClubService.saveThirdContract(body)
    }

    @POST("/appapi/root-ceo-customer/displayCustomer/saveOrUpdate")
    override suspend fun saveUpdateArrange(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveUpdateArrange(body)
    }

    @POST("appapi/root-ceo-customer/contract/saveOrUpdateContract")
    override suspend fun saveUpdateContract(@Body body: RequestBody): ObjectContractDetailBeanResponse {
        return wantClubService.saveUpdateContract(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/comment")
    override suspend fun sendCoursewareComment(@Body body: RequestBody): ObjectStringBean {
        return wantClubService.sendCoursewareComment(body)
    }

    @POST("/appapi/root-ceo-member/verificationCode/sendVerificationCode")
    override suspend fun sendVerificationCode(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.sendVerificationCode(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/finishExam")
    override suspend fun setExamInfo(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.setExamInfo(body)
    }

    @POST("/appapi/root-ceo-marketing/message/messageConfirm")
    override suspend fun setMessageConform(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.setMessageConform(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/assignCustomer")
    override suspend fun setAssignCustomerList(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.setAssignCustomerList(requestBody)
    }



    /**
     * Suspend forwarder: the caller's coroutine waits while the delegate runs, and anything the
     * delegate throws propagates unchanged because nothing here catches it.
     */
    override suspend fun syncLocationInfo(requestBody: RequestBody): ObjectAnyBean = wantClubService.syncLocationInfo(requestBody)

    override suspend fun temporaryInventoryCheckData(body: RequestBody): ObjectBooleanBean = wantClubService.temporaryInventoryCheckData(body)

    override suspend fun submitTaskInvoiceInfo(body: RequestBody): ObjectBooleanBean = wantClubService.submitTaskInvoiceInfo(body)

    /**
     * Flowable forwarder: the delegate's Flowable is returned without being subscribed to here, so
     * the caller chooses schedulers, subscribes and disposes.
     */
    override fun topBanner(requestBody: RequestBody): Flowable<IResponse.TopBanner> = wantClubService.topBanner(requestBody)

    /**
     * The params map is nullable and is forwarded as received, so a null map reaches the delegate
     * as null rather than as an empty map.
     */
    override suspend fun updateAccountStatus(params: Map<String, String>): ObjectBooleanBean = wantClubService.updateAccountStatus(params)

    /**
     * The fully qualified return type is the same ObjectBaseBeanWithNull that is imported above.
     * The CommonBeanList of UpdatePartnerBean comes straight from the delegate and is not built or
     * filtered here.
     */
    override suspend fun updateApplyReviewList(requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>> = wantClubService.updateApplyReviewList(requestBody)

    override suspend fun updateBankInfo(body: RequestBody): ObjectBooleanBean = wantClubService.updateBankInfo(body)

    /**
     * Account binding calls such as this one and userBindWx return IResponse.ObjectBean streams.
     * The presenter keeps no copy of their outcome.
     */
    override fun unbindUserInfoWechat(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.unbindUserInfoWechat(requestBody)

    override fun unBindingEmp(requestBody: RequestBody): Flowable<IResponse.PtIsExits> = wantClubService.unBindingEmp(requestBody)

    override fun updateAddress(requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> = wantClubService.updateAddress(requestBody)

    override fun updateNickName(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.updateNickName(requestBody)

    /**
     * requestBody is nullable here, and a null body is passed to the delegate unchanged;
     * updateCarItem and updateTrailCarItem accept null in the same way.
     */
    override fun updateNTrailCarItem(requestBody: RequestBody): Flowable<BaseIModel<CartItemList>> = wantClubService.updateNTrailCarItem(requestBody)

    /**
     * Cart calls in the Flowable style wrap their payload in BaseIModel, while suspend calls such
     * as updateGiftCart return their own bean types, so callers unwrap each style differently.
     */
    override fun updateCartSelectStatus(requestBody: RequestBody): Flowable<BaseIModel<Boolean>> = wantClubService.updateCartSelectStatus(requestBody)

    override suspend fun updateContractCompanyBank(body: RequestBody): ObjectAnyBean = wantClubService.updateContractCompanyBank(body)

    override suspend fun updateContractState(body: RequestBody): ObjectAnyBean = wantClubService.updateContractState(body)

    override suspend fun updateCoursewareRecord(body: RequestBody): ObjectAnyBean = wantClubService.updateCoursewareRecord(body)

    override fun updateCustomerAddress(requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> = wantClubService.updateCustomerAddress(requestBody)

    /**
     * The payload is typed as Int inside ObjectBaseBeanWithNull. Any checking of that value is
     * left to the caller.
     */
    override suspend fun updateCustomerDistrict(body: RequestBody): ObjectBaseBeanWithNull<Int> = wantClubService.updateCustomerDistrict(body)

    override fun updateDefaultAddress(requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> = wantClubService.updateDefaultAddress(requestBody)

    override suspend fun updateGiftCart(requestBody: RequestBody): ObjectIsSuccess = wantClubService.updateGiftCart(requestBody)

    override suspend fun updateHead(requestBody: RequestBody): ObjectStringBean = wantClubService.updateHead(requestBody)

    override fun updateInvalidItems(requestBody: RequestBody): Flowable<BaseIModel<Boolean>> = wantClubService.updateInvalidItems(requestBody)

    override suspend fun updateInvoiceApi(body: RequestBody): ObjectBooleanBean = wantClubService.updateInvoiceApi(body)

    /**
     * The trailing underscore is part of the interface method name, and the override must match it
     * exactly. updateInvoiceApi is a separate suspend call with its own bean type.
     */
    override fun updateInvoice_(body: RequestBody): Flowable<BaseIModel<Boolean>> = wantClubService.updateInvoice_(body)

    override suspend fun updateMemberChannelId(requestBody: RequestBody): ObjectBaseBeanWithNull<Any?> = wantClubService.updateMemberChannelId(requestBody)

    override suspend fun updateMemberImageName(body: RequestBody): ObjectBooleanBean = wantClubService.updateMemberImageName(body)

    override suspend fun updateMemberInfoApply(requestBody: RequestBody): ObjectBaseBeanWithNull<UpdateAccountResponse> = wantClubService.updateMemberInfoApply(requestBody)

    /**
     * This Flowable call yields BaseIModel of UpdateFreeCarBean. updateTrailCarItem, just below,
     * is a suspend call returning ObjectUpdateFreeCarBean, so the two reach different delegate
     * methods.
     */
    override fun updateCarItem(requestBody: RequestBody): Flowable<BaseIModel<UpdateFreeCarBean>> = wantClubService.updateCarItem(requestBody)

    override suspend fun updateTrailCarItem(requestBody: RequestBody): ObjectUpdateFreeCarBean = wantClubService.updateTrailCarItem(requestBody)

    override suspend fun updateOperateState(body: RequestBody): ObjectBooleanBean = wantClubService.updateOperateState(body)

    override suspend fun updatePartnerReview(body: RequestBody): ObjectBooleanBean = wantClubService.updatePartnerReview(body)

    override suspend fun updatePotentialCustomerInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse> = wantClubService.updatePotentialCustomerInfo(requestBody)

    /**
     * The payload type is Any, so callers get back whatever the delegate parsed and must cast it
     * themselves.
     */
    override fun updateSaleAfter(body: RequestBody?): Flowable<BaseIModel<Any>> = wantClubService.updateSaleAfter(body)

    override suspend fun updateSkuInventoryControlLendInfos(requestBody: RequestBody): ObjectBooleanBean = wantClubService.updateSkuInventoryControlLendInfos(requestBody)

    override suspend fun updateTargetSetting(body: RequestBody): ObjectBooleanBean? = wantClubService.updateTargetSetting(body)

    override suspend fun updateTerminalOrder(requestBody: RequestBody): ObjectBaseBeanWithNull<Any> = wantClubService.updateTerminalOrder(requestBody)

    /**
     * The four profile edits for date of birth, gender, image and name each return a
     * UserInfoMemberResult Flowable, and each is a separate delegate call with its own body.
     */
    override fun updateUserDob(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserDob(requestBody)

    override fun updateUserGender(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserGender(requestBody)

    override fun updateUserImage(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserImage(requestBody)

    override fun updateUserName(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserName(requestBody)

    override suspend fun updateViewFlagMessage(requestBody: RequestBody): ObjectAnyBean = wantClubService.updateViewFlagMessage(requestBody)

    override suspend fun uploadArrangeActivity(body: RequestBody): ObjectBooleanBean = wantClubService.uploadArrangeActivity(body)

    /**
     * The body goes out exactly as the caller built it, so any multipart encoding must already be
     * in the RequestBody because nothing here changes it.
     */
    override suspend fun uploadFiles(requestBody: RequestBody): ObjectUploadFileBean = wantClubService.uploadFiles(requestBody)

    override suspend fun uploadOrderStatement(body: RequestBody): ObjectBaseBeanWithNull<UploadResultBean> = wantClubService.uploadOrderStatement(body)

    /**
     * The two upload calls here return Flowables of their own result types, unlike uploadFiles and
     * uploadOrderStatement, which are suspend calls.
     */
    override fun uploadServicedPic(requestBody: RequestBody): Flowable<IResponse.ServicedUploadPicResult> = wantClubService.uploadServicedPic(requestBody)

    override fun uploadShopCarContent(requestBody: RequestBody): Flowable<IResponse.UpLoadShopCarResult> = wantClubService.uploadShopCarContent(requestBody)

    override suspend fun urgeReviewMemberAccountCheck(requestBody: RequestBody): ObjectAnyBean = wantClubService.urgeReviewMemberAccountCheck(requestBody)

    override suspend fun urgentReview(requestBody: RequestBody): ObjectAnyBean = wantClubService.urgentReview(requestBody)

    /**
     * The password check returns ObjectBooleanBean directly from the delegate. Callers read the
     * flag from the bean, since this method does not interpret it.
     */
    override suspend fun verifyTransactionPwdByUserId(body: RequestBody): ObjectBooleanBean = wantClubService.verifyTransactionPwdByUserId(body)

    override fun userBindWx(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.userBindWx(requestBody)

    /**
     * Cached login, registration and SMS code checks all yield MemberInfoResult Flowables. This
     * class stores nothing from them, so any session state must be kept by the subscriber.
     */
    override fun userLoginByCache(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> = wantClubService.userLoginByCache(requestBody)

    override fun userLoginOut(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.userLoginOut(requestBody)

    override fun userRealAuthentication(requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean> = wantClubService.userRealAuthentication(requestBody)

    /**
     * The forget and reset password calls share the MsgVerifyCode result type but are separate
     * delegate methods taking separate bodies.
     */
    override fun userforgetPassword(requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode> = wantClubService.userforgetPassword(requestBody)

    override fun userRegister(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> = wantClubService.userRegister(requestBody)

    override fun userResetPassword(requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode> = wantClubService.userResetPassword(requestBody)

    override fun verifySmsCode(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> = wantClubService.verifySmsCode(requestBody)

    /**
     * Real-name submission and its verification both return RealAuthenticationResponseBean, so
     * subscribers must tell them apart by which call they made, not by the type.
     */
    override fun verifyUserRealAuthentication(requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean> = wantClubService.verifyUserRealAuthentication(requestBody)

    override fun verifyVerificationCode(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.verifyVerificationCode(requestBody)

    /**
     * The work* calls at the end are suspend forwarders whose payload bean comes wrapped in
     * ObjectBaseBeanWithNull. Callers unwrap the bean themselves.
     */
    override suspend fun workMonthlySummary(requestBody: RequestBody): ObjectBaseBeanWithNull<WorkToolOrderBean> = wantClubService.workMonthlySummary(requestBody)

    override suspend fun workSpaceIncomeDetail(body: RequestBody): ObjectBaseBeanWithNull<SalaryBean> = wantClubService.workSpaceIncomeDetail(body)

    /**
     * The income overview and income detail calls take the same kind of body but return different
     * payload types, WorkSpaceManagerBean and SalaryBean.
     */
    override suspend fun workSpaceIncomeOverview(body: RequestBody): ObjectBaseBeanWithNull<WorkSpaceManagerBean> = wantClubService.workSpaceIncomeOverview(body)

    /**
     * The last forwarder follows the same rule as the rest: the delegate's result or exception
     * comes back unchanged.
     */
    override suspend fun workSpaceTrialJobTask(requestBody: RequestBody): ObjectBaseBeanWithNull<WorkTrialTaskBean> = wantClubService.workSpaceTrialJobTask(requestBody)
}
