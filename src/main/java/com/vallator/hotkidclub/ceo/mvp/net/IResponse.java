/*
 * Collects the concrete reply envelope types of the network layer. Each reply class below binds
 * the type parameter of BaseIModel to one payload type: a bean, a List of beans, a boxed
 * primitive, String or Object. ServerDataResult and ConfigServerResult bind BBaseRespBean instead,
 * UserInfoMemberResult alone extends the raw type, and BPayment and Payment only group two such
 * classes each. None of them adds fields or methods, so all state and behaviour come from the
 * envelope base. Because each is a named non-generic subclass, its payload type stays recorded in
 * its generic superclass despite erasure, and a reply can be referred to by one Class object.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import com.vallator.hotkidclub.ceo.cc.bean.CClassify;
import com.vallator.hotkidclub.ceo.common.bean.AssessmentBean;
import com.vallator.hotkidclub.ceo.common.bean.AssessmentSpecificationBean;
import com.vallator.hotkidclub.ceo.common.bean.CancelOrderBean;
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean;
import com.vallator.hotkidclub.ceo.cp.bean.ProfitAppealDetailBean;
import com.vallator.hotkidclub.ceo.cp.bean.ProfitAppealResultBean;
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean;
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList;
import com.vallator.hotkidclub.ceo.mvp.bean.Label;
import com.vallator.hotkidclub.ceo.mvp.bean.LabelTag;
import com.vallator.hotkidclub.ceo.mvp.model.response.ActiveInfoBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressDetailBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.AgentGroupPersonalNextAllOrderListObject;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyticData;
import com.vallator.hotkidclub.ceo.mvp.model.response.AvailableCouponData;
import com.vallator.hotkidclub.ceo.mvp.model.response.BBaseRespBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.BPaymentInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.BooleanData;
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CancelReasonData;
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBeanData;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoAchvBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoAreaInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoTeamInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoTeamMemberSalesNote;
import com.vallator.hotkidclub.ceo.mvp.model.response.CheckoutData;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommissionDataBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.DataResponseBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.model.response.DiscountZoneBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.FreeOrderListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.FriendPageUrl;
import com.vallator.hotkidclub.ceo.mvp.model.response.GetCouponData;
import com.vallator.hotkidclub.ceo.mvp.model.response.GuessYouLikeData;
import com.vallator.hotkidclub.ceo.mvp.model.response.HomeMainBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HomePageDialogBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.KeywordList;
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderHistoryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderPaySuccessPhotoLinkBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderPlaceData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderReminderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherActiviysData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.PaymentInfoData;
import com.vallator.hotkidclub.ceo.mvp.model.response.PostageData;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductCouponsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SalutatoryInfoBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchResultBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SecKillUpdateReserveBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SeckillZoneBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServiceReasonResult;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServicedApplyData;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServicedUploadImageBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShowAfterSaleBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData;
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TopBannerData;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesInfoData;
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ValueModel;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoAllRightsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoDailyCheckinBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoIncomeDetailBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoIncomeListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInfoBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInterestExperienceBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoSigninWeekBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.RealAuthenticationBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreChartBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.ScoreDetailListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageItem;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;
import com.vallator.hotkidclub.ceo.mvp.model.response.server.ConfigServer;
import com.vallator.hotkidclub.ceo.mvp.model.response.server.ServerData;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareStoreCover;
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean;
import com.vallator.hotkidclub.ceo.mvvm.network.UnreadMessageNum;

import java.util.List;

/**
 * Declares no abstract methods and serves only as a namespace. A class nested in an interface is
 * implicitly public and static, so each reply type is named as IResponse.Name with no enclosing
 * instance.
 */
public interface IResponse {
    /**
     * Payload ProfitAppealResultBean; ProfitAppealDetail below wraps the separate
     * ProfitAppealDetailBean, so the two replies are distinct, non-assignable types.
     */
    class ProfitAppealResult extends BaseIModel<ProfitAppealResultBean> {
    }

    class ProfitAppealDetail extends BaseIModel<ProfitAppealDetailBean> {
    }

    /**
     * CourseBean comes from the mvvm network package, as does UnreadMessageNum used by
     * UnreadMessageCount further down.
     */
    class CourseBeanResult extends BaseIModel<CourseBean> {
    }


    class FreeOrderListBeanResult extends BaseIModel<FreeOrderListBean> {
    }

    class AssessmentSpecification extends BaseIModel<AssessmentSpecificationBean> {
    }

    /**
     * The payload is a bare List of AssessmentBean rather than a wrapper bean, so the element type
     * is fixed by this declaration.
     */
    class AssessmentHistory extends BaseIModel<List<AssessmentBean>> {
    }


    class OrderReminderBeanResult extends BaseIModel<OrderReminderBean> {
    }

    class CancelOrderBeanResult extends BaseIModel<CancelOrderBean> {
    }

    class SeckillUpdateReserveResult extends BaseIModel<SecKillUpdateReserveBean> {
    }

    class SeckillZoneProductResult extends BaseIModel<SeckillZoneBean> {
    }

    class InvoiceListResult extends BaseIModel<InvoiceList> {
    }

    /**
     * String payload; ObjectBean and MsgVerifyCode carry String too, while StringBean, despite its
     * name, carries Object.
     */
    class StringResult extends BaseIModel<String> {
    }

    /**
     * The payload is a boxed Integer, not a map, whatever the name says; auto-unboxing a null
     * payload to int throws NullPointerException.
     */
    class HashMapResult extends BaseIModel<Integer> {
    }

    class BuyAndSendActivitySubtotalResult extends BaseIModel<SubtotalTipsBean> {
    }

    class BuyAndSendActivityGiftByPtkeyResult extends BaseIModel<ActiveInfoBean> {
    }

    class BuyAndSendActivityGiftResult extends BaseIModel<ActivityGiftListBean> {
    }

    class BuyAndSendActivityZonesResult extends BaseIModel<BuyAndSendActivityBean> {
    }

    /**
     * Same envelope pattern written on one line; CClassify comes from the cc package, unlike
     * CategoryBeanData used by ClassifyResult and BClassifyResult.
     */
    class CClassifyResult extends BaseIModel<CClassify>{}

    class LabelTagResult extends BaseIModel<LabelTag>{}

    class LabelResult extends BaseIModel<Label>{}


    class ScoreChartResult extends BaseIModel<ScoreChartBean> {
    }

    class ScoreDetailListResult extends BaseIModel<ScoreDetailListBean> {
    }


    /**
     * Boxed Boolean payload, so it may be true, false or null; testing it with Boolean.TRUE.equals
     * avoids the NullPointerException that unboxing a null would throw.
     */
    class MemberGiftPackReceiveResult extends BaseIModel<Boolean> {
    }

    class MemberCouponRewardResult extends BaseIModel<CouponBean> {
    }

    /**
     * Shares CouponList with CouponListResult, while MemberCouponRewardResult above carries a
     * single CouponBean.
     */
    class MemberCouponListResult extends BaseIModel<CouponList> {
    }

    class MemberDailyCheckinResult extends BaseIModel<CeoDailyCheckinBean> {
    }

    class MemberSigninWeekResult extends BaseIModel<CeoSigninWeekBean> {
    }

    /**
     * Same payload type, CeoAllRightsBean, as MemberCenterAllRightsResult, yet the two are
     * separate classes, so a method typed on one does not accept the other.
     */
    class MemberCenterAllLevelResult extends BaseIModel<CeoAllRightsBean> {
    }

    class MemberCenterExperiencesResult extends BaseIModel<CeoInterestExperienceBean> {
    }

    class MemberCenterAllRightsResult extends BaseIModel<CeoAllRightsBean> {
    }

    class CeoLevelInoResult extends BaseIModel<CeoInfoBean> {
    }

    class ServicedApplyResult extends BaseIModel<ServicedApplyData> {
    }

    class ServicedUploadPicResult extends BaseIModel<ServicedUploadImageBean> {
    }

    class CountSpreadStoreResult extends BaseIModel<ValueModel> {
    }

    class CeoAreaInfoResult extends BaseIModel<CeoAreaInfo> {
    }

    /**
     * Payload is a List of CeoTeamMemberSalesNote, while CeoTeamInfoResult below carries one
     * CeoTeamInfo object.
     */
    class CeoTeamListResult extends BaseIModel<List<CeoTeamMemberSalesNote>> {
    }

    class CeoTeamInfoResult extends BaseIModel<CeoTeamInfo> {
    }

    class ServicedReasonResult extends BaseIModel<ServiceReasonResult> {
    }

    class CeoAchvBeanResult extends BaseIModel<CeoAchvBean> {
    }

    class PullFriendURL extends BaseIModel<FriendPageUrl> {
    }

    class AgentGroupPersonalNextAllOrderListObjectResponse extends BaseIModel<AgentGroupPersonalNextAllOrderListObject> {
    }

    class SaleAfterResult extends BaseIModel<ShowAfterSaleBean> {
    }

    /**
     * MsgImage, OtherBeanResult and OrderListTip all carry OtherBean, so one bean shape serves
     * three different replies.
     */
    class MsgImage extends BaseIModel<OtherBean> {
    }

    class DeliveryByOrderResult extends BaseIModel<DeliveryData> {
    }

    class TracesInfoResult extends BaseIModel<TracesInfoData> {
    }

    class TopBanner extends BaseIModel<TopBannerData> {
    }

    class ShareWWStoreCover extends BaseIModel<ShareStoreCover> {
    }

    class UnreadMessageCount extends BaseIModel<UnreadMessageNum> {
    }

    /**
     * Integer payload like HashMapResult, BindingEmpBean and BatchAdd2ShipCarResult; a null count
     * throws when unboxed to int.
     */
    class MsgCount extends BaseIModel<Integer> {
    }

    class OtherBeanResult extends BaseIModel<OtherBean> {
    }

    class SplashListResult extends BaseIModel<SparkleBean> {
    }

    /**
     * A bare List of AnalyticData, while AnalyTicsResult below wraps one AnalyTics bean.
     */
    class AnalyticDataListResult extends BaseIModel<List<AnalyticData>> {
    }

    class AnalyTicsResult extends BaseIModel<AnalyTics> {
    }

    class OrderListTip extends BaseIModel<OtherBean> {
    }

    class MsgDetail extends BaseIModel<MessageTypeItem> {
    }

    class CommissionListResult extends BaseIModel<CommissionDataBean> {
    }

    /**
     * BooleanData payload, a bean rather than the bare Boolean of PtIsExits or
     * AddressChangeResult; OrderReceiveResult and OrderCancelResult use it too.
     */
    class OrderDeleteResult extends BaseIModel<BooleanData> {
    }

    class MsgTypeLists extends BaseIModel<List<MessageTypeItem>> {
    }

    class OrderReceiveResult extends BaseIModel<BooleanData> {
    }

    class OrderPaySuccessPhotoResult extends BaseIModel<OrderPaySuccessPhotoLinkBean> {
    }

    /**
     * Boolean payload; as with MemberGiftPackReceiveResult, unboxing a null value throws.
     */
    class PtIsExits extends BaseIModel<Boolean> {
    }

    class OrderCancelResult extends BaseIModel<BooleanData> {
    }

    /**
     * OrderBean payload, shared with OrderDetailResult and SmallOrderPlaceResult, whereas
     * OrderPlaceResult carries OrderPlaceData.
     */
    class BPlaceCeoResult extends BaseIModel<OrderBean> {
    }

    class BindingEmpBean extends BaseIModel<Integer> {
    }

    class RealAuthenticationResponseBean extends BaseIModel<RealAuthenticationBean> {
    }

    /**
     * Despite the name, the payload is String.
     */
    class ObjectBean extends BaseIModel<String> {
    }

    class MsgListAllResult extends BaseIModel<List<MessageItem>> {
    }

    /**
     * Shares PayCompleteInfo with PayCompleteResult below.
     */
    class BPaymentCompleteResult extends BaseIModel<PayCompleteInfo> {
    }

    class PayCompleteResult extends BaseIModel<PayCompleteInfo> {
    }

    class ShareDetailBeanResult extends BaseIModel<ShareDetailBean> {
    }

    class ProductCouponsBeanResult extends BaseIModel<ProductCouponsBean> {
    }

    class HomeWelcomeDialogResult extends BaseIModel<SalutatoryInfoBean> {
    }

    class HomePageDialogResult extends BaseIModel<HomePageDialogBean> {
    }

    /**
     * A List of HomeDataBean, while HomeMainResult below carries one HomeMainBean; the two payload
     * shapes differ.
     */
    class NewHomeMainResult extends BaseIModel<List<HomeDataBean>> {
    }

    class HomeMainResult extends BaseIModel<HomeMainBean> {
    }

    class GetCouponDataResult extends BaseIModel<GetCouponData> {
    }

    /**
     * Holder class with no members of its own. Its static nested WeChat and Ali classes bind the
     * envelope to BPaymentInfo.WeChatPayment and BPaymentInfo.AliPayment and are named as
     * IResponse.BPayment.WeChat and IResponse.BPayment.Ali.
     */
    class BPayment {
        public static class WeChat extends BaseIModel<BPaymentInfo.WeChatPayment> {
        }

        public static class Ali extends BaseIModel<BPaymentInfo.AliPayment> {
        }
    }

    /**
     * Same grouping as BPayment, but the nested classes carry PaymentInfoData.WeChat and
     * PaymentInfoData.Ali; IResponse.Payment.WeChat and IResponse.BPayment.WeChat are unrelated
     * types despite the shared simple name.
     */
    class Payment {
        public static class WeChat extends BaseIModel<PaymentInfoData.WeChat> {
        }

        public static class Ali extends BaseIModel<PaymentInfoData.Ali> {
        }
    }

    class CouponAvailableResult extends BaseIModel<AvailableCouponData> {
    }

    class CouponListResult extends BaseIModel<CouponList> {
    }

    /**
     * SmallPostageData payload, separate from the PostageData in PostageInfoResult below.
     */
    class SmallPostageInfoResult extends BaseIModel<SmallPostageData> {
    }

    class PostageInfoResult extends BaseIModel<PostageData> {
    }

    class ClassifySecondaryPageResult extends BaseIModel<OtherActiviysData> {
    }

    /**
     * Payload is BoxBean parameterised by ProductPostageBean, a nested generic argument that this
     * named subclass keeps in its generic superclass; ProductDetailResult and GoodCommodityResult
     * carry the same type.
     */
    class ProductAgentDetailResult extends BaseIModel<BoxBean<ProductPostageBean>> {
    }

    class ProductDetailResult extends BaseIModel<BoxBean<ProductPostageBean>> {
    }

    class CollectBillsResult extends BaseIModel<DiscountZoneBean> {
    }

    /**
     * SmallUpLoadShopCarResult and SmallShopCarResult share SmallShopCarBean, which comes from the
     * cp package rather than the response package.
     */
    class SmallUpLoadShopCarResult extends BaseIModel<SmallShopCarBean> {
    }

    class SmallShopCarResult extends BaseIModel<SmallShopCarBean> {
    }

    /**
     * The upload and fetch replies share ShopCarData.
     */
    class UpLoadShopCarResult extends BaseIModel<ShopCarData> {
    }

    class ShopCarResult extends BaseIModel<ShopCarData> {
    }

    class AddressChangeResult extends BaseIModel<Boolean> {
    }

    /**
     * A List of AreaBean from the customer package, not an AddressBean; compare
     * AddressDetailBeanResult and AddressBeanResult next.
     */
    class AddressInfoBeanResult extends BaseIModel<List<AreaBean>> {
    }

    class AddressDetailBeanResult extends BaseIModel<AddressDetailBean> {
    }

    class AddressBeanResult extends BaseIModel<AddressBean> {
    }

    // 查询可用地址
    class ExceptedAddressListResult extends BaseIModel<List<AddressBean>> {
    }

    /**
     * Wraps AddressBeanList, a bean, whereas ExceptedAddressListResult above holds a bare List of
     * AddressBean.
     */
    class AddressBeanListResult extends BaseIModel<AddressBeanList> {
    }

    /**
     * BClassifyResult and ClassifyResult carry the same CategoryBeanData payload.
     */
    class BClassifyResult extends BaseIModel<CategoryBeanData> {
    }

    class ClassifyResult extends BaseIModel<CategoryBeanData> {
    }

    class MsgVerifyCode extends BaseIModel<String> {
    }

    /**
     * Names its payload PicVerifyCodeBean by fully qualified name, since that bean is not among
     * the imports; MsgVerifyCode above carries only a String.
     */
    class PicVerifyCode extends BaseIModel<com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean> {
    }

    class InventoryResult extends BaseIModel<List<CommodityStandardsBean>> {
    }

    /**
     * Integer payload, while the single-item Add2ShipCarResult below carries a DataResponseBean.
     */
    class BatchAdd2ShipCarResult extends BaseIModel<Integer> {
    }

    class Add2ShipCarResult extends BaseIModel<DataResponseBean> {
    }

    class GoodCommodityResult extends BaseIModel<BoxBean<ProductPostageBean>> {
    }

    class CancelReasonResult extends BaseIModel<CancelReasonData> {
    }

    class GuessYouLiketResult extends BaseIModel<GuessYouLikeData> {
    }

    class OrderDetailResult extends BaseIModel<OrderBean> {
    }

    /**
     * Extends the raw BaseIModel, so the payload's static type is the erasure of the base class's
     * type variable; using it as a specific bean needs a cast, and generic use gives unchecked
     * warnings.
     */
    class UserInfoMemberResult extends BaseIModel {
    }

    class MemberCardInfoResult extends BaseIModel<MemberVCard> {
    }

    /**
     * UserInfo payload, while MemberCardInfoResult above carries MemberVCard.
     */
    class MemberInfoResult extends BaseIModel<UserInfo> {
    }

    class OrderListResult extends BaseIModel<OrderListData> {
    }

    class DefaultAddressResult extends BaseIModel<AddressBean> {
    }

    class SmallInComeListResult extends BaseIModel<CeoIncomeListBean> {
    }

    class SmallInComeDetailResult extends BaseIModel<CeoIncomeDetailBean> {
    }

    class SmallOrderHistoryResult extends BaseIModel<OrderHistoryBean> {
    }

    class SmallOrderPlaceResult extends BaseIModel<OrderBean> {
    }

    class OrderPlaceResult extends BaseIModel<OrderPlaceData> {
    }

    class CheckoutResult extends BaseIModel<CheckoutData> {
    }

    /**
     * SearchBoxResult carries SearchResultBean, and SearchHotResult below carries a KeywordList.
     */
    class SearchBoxResult extends BaseIModel<SearchResultBean> {
    }

    class SearchHotResult extends BaseIModel<KeywordList> {
    }

    /**
     * One of only two classes built on BBaseRespBean rather than BaseIModel, so its envelope
     * fields are whatever that base defines.
     */
    class ServerDataResult extends BBaseRespBean<ServerData> {
    }

    /**
     * Payload is a List of ConfigServer inside the same BBaseRespBean envelope as
     * ServerDataResult.
     */
    class ConfigServerResult extends BBaseRespBean<List<ConfigServer>> {
    }

    /**
     * Replies of WantClubService calls that no page makes (capital flow, menu counts, order
     * completion): the envelope with its payload untyped.
     */
    class CapitalFlowResult extends BaseIModel<Object> {
    }

    class MenuNumInfoResult extends BaseIModel<Object> {
    }

    class CompleteOrderResult extends BaseIModel<Object> {
    }

    /**
     * Replies of the WantClubService calls that only Presentor forwards (default channel, category
     * classes, delivery address, city deploy): the envelope with its payload untyped.
     */
    class StringBean extends BaseIModel<Object> {
    }

    /**
     * Object payload like its neighbours; reading it as a bean needs a cast to a concrete type.
     */
    class CategoryClassResult extends BaseIModel<Object> {
    }

    class DeliveryAddressResult extends BaseIModel<Object> {
    }

    class GetCityDeployResult extends BaseIModel<Object> {
    }
}
