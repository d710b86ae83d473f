/*
 * Holds one order's data for the app. Gson fills the private fields from server JSON, and the
 * @SerializedName keys show where a JSON name differs from the field name; screens read the values
 * back through getters or a few public fields. Almost every method reads or writes one field. The
 * exceptions derive a value: getCode falls back to orderHeaderKey, getItems falls back to
 * serviceItems, getShowText turns null into an empty string, getAddressInfo joins the address
 * parts, and getInvalidTime turns stored seconds into milliseconds. getCode, getItems and
 * getShowText write their fallback back into the field, so the first call pins the result, and
 * toString, which reads fields directly, prints null for code and items until those getters have
 * run.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.vallator.hotkidclub.ceo.common.bean.OrderRefundStatusBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean;
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliveryTimeBean;
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole object go through Java serialization, which walks every non-static,
 * non-transient field, including the lists and nested beans; a referenced object whose class is
 * not Serializable makes writing fail with NotSerializableException. No constructor is declared,
 * so the implicit no-argument one runs the field initializers, which give freeTotalAmount,
 * paymentStatusFlag, payMethod and the other initialized fields their starting values before any
 * setter is called.
 */
public class OrderBean implements Serializable, MultiItemEntity {

    /**
     * Codes for the isManualReceived field: UN_RECEIVED is 0 and RECEIVED is 1, the same values
     * getIsManualReceived returns, so comparisons can use these names instead of bare numbers.
     */
    public static class ManualReceived {
        public static final int UN_RECEIVED = 0;
        public static final int RECEIVED = 1;
    }
    /**
     *  预计配送时间标识
     * 1:单次选择 2多次选择
     */
    private int expectDeliveryTimeFlag;

    /**
     * 预计配送时间
     */
    private List<ExpectDeliveryTimeBean> expectDeliveryTimeList;

    /**
     * 配送方式
     * 1=代购自提;2=代购配送;9=自提
     */
    private int deliveryModeFlag;


    /**
     * Returns the raw flag; nothing here checks that it is 1 or 2, so any other number from the
     * server comes through unchanged, and an absent key reads 0.
     */
    public int getExpectDeliveryTimeFlag() {
        return expectDeliveryTimeFlag;
    }

    public void setExpectDeliveryTimeFlag(int expectDeliveryTimeFlag) {
        this.expectDeliveryTimeFlag = expectDeliveryTimeFlag;
    }

    /**
     * Returns the field's own list, not a copy, so adding or removing entries through the result
     * changes this bean; it is null when the JSON had no such array and no setter was called.
     */
    public List<ExpectDeliveryTimeBean> getExpectDeliveryTimeList() {
        return expectDeliveryTimeList;
    }

    public void setExpectDeliveryTimeList(List<ExpectDeliveryTimeBean> expectDeliveryTimeList) {
        this.expectDeliveryTimeList = expectDeliveryTimeList;
    }

    /**
     * Read as a plain int code; no check limits it to the listed values, and an order without the
     * key reads 0, which is none of them.
     */
    public int getDeliveryModeFlag() {
        return deliveryModeFlag;
    }

    public void setDeliveryModeFlag(int deliveryModeFlag) {
        this.deliveryModeFlag = deliveryModeFlag;
    }

    /**
     * 【微店】子身份：0-联盟商，1-城市运营经理，2-城市服务商，3-市场部经理，4-合伙人，5-VIP推客，6-普通推客
     * NO_BEST_BUY = -1;// 不优选
     * IS_THE_RIGHT = 1;// 认购
     * ALLIANCE = 2;// 联盟商
     * INFLOW = 3;// 导流
     * PARTNER = 4;// 合伙人
     * ASSISTANT = 5;//助手
     */
    private int substituteType;

    public int getSubstituteType() {
        return substituteType;
    }

    public void setSubstituteType(int substituteType) {
        this.substituteType = substituteType;
    }

    /**
     * 联盟商派单网点
     */
    private String branch;

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * 联盟商派单配送月日
     */
    private String deliveryMonthDay;

    public String getDeliveryMonthDay() {
        return deliveryMonthDay;
    }

    public void setDeliveryMonthDay(String deliveryMonthDay) {
        this.deliveryMonthDay = deliveryMonthDay;
    }

    /**
     * 预售实物券
     */
    private double spuRebateAmount;

    public double getSpuRebateAmount() {
        return spuRebateAmount;
    }

    public void setSpuRebateAmount(double spuRebateAmount) {
        this.spuRebateAmount = spuRebateAmount;
    }

    /**
     * 预售服务券
     */
    private double preOrderReward;

    public double getPreOrderReward() {
        return preOrderReward;
    }

    public void setPreOrderReward(double preOrderReward) {
        this.preOrderReward = preOrderReward;
    }

    /**
     * 【团长金币折扣金额】
     */
    private double discountFullAmount;
    /**
     * 【团单状态，0非组团商品订单，1团单已失败，2团单已拼团成功，3 团单进行中】
     */
    private int orderGroupCheckFlag;


    /**
     * 零售商补贴总额
     */
    private double reserveTotalCommission;
    /**
     * 零售商补贴比例
     */
    private double reserveTotalCommissionRate;

    /**
     * 【团单状态，0非组团商品订单，1团单已失败，2团单已拼团成功，3 团单进行中】
     */
    private int orderGroupFlag;

    /**
     * 实物礼品金额
     */
    private double freeTotalAmount = 0.0;

    /**
     * 商品的供货合计
     */
    private double itemsSupplyTotal = 0.0;

    /**
     * 退款申请理由
     */
    private String applyReason;

    /**
     * 零售商实物券提成
     */
    private double productCommissionAmount = 0.0;

    /**
     * 零售商实物券的会员提成
     */
    private double rebateAmount = 0.0;

    /**
     * 团主易币折扣
     */
    private OrderGoldDisCountBean orderGoldDisCountVo;

    /**
     * 赠送信息
     */
    private String giftNotice;

    /**
     * 【冻结金币】，未下单：0，已经下单：1
     */
    private int goldFreeze;

    /**
     * 实收佣金
     */
    @SerializedName("manualreceivecommissionamount")
    private double receiveReward;

    /**
     * Gson fills receiveReward from the JSON key manualreceivecommissionamount, not from a key
     * named after the field, so renaming the field leaves parsing alone but editing the annotation
     * string changes what gets read.
     */
    public double getReceiveReward() {
        return receiveReward;
    }

    public void setReceiveReward(double receiveReward) {
        this.receiveReward = receiveReward;
    }

    public String getGiftNotice() {
        return giftNotice;
    }

    public void setGiftNotice(String giftNotice) {
        this.giftNotice = giftNotice;
    }

    /**
     * An absent key reads 0, the same as the not-yet-ordered state in the field note, so the two
     * cases look alike to callers.
     */
    public int getGoldFreeze() {
        return goldFreeze;
    }

    public void setGoldFreeze(int goldFreeze) {
        this.goldFreeze = goldFreeze;
    }

    /**
     * May be null when the response carries no such object, so callers need a null check before
     * reading its amounts.
     */
    public OrderGoldDisCountBean getOrderGoldDisCountVo() {
        return orderGoldDisCountVo;
    }

    public void setOrderGoldDisCountVo(OrderGoldDisCountBean orderGoldDisCountVo) {
        this.orderGoldDisCountVo = orderGoldDisCountVo;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public int getOrderGroupFlag() {
        return orderGroupFlag;
    }

    public void setOrderGroupFlag(int orderGroupFlag) {
        this.orderGroupFlag = orderGroupFlag;
    }

    /**
     * The backing field freeTotalDiscountAmount is declared further down with an initializer of
     * 0.0, which is what this returns until something sets it.
     */
    public double getFreeTotalDiscountAmount() {
        return freeTotalDiscountAmount;
    }

    public void setFreeTotalDiscountAmount(double freeTotalDiscountAmount) {
        this.freeTotalDiscountAmount = freeTotalDiscountAmount;
    }

    /**
     * orderGroupCheckFlag and orderGroupFlag carry the same documented codes, 0 to 3, but are
     * separate fields set independently; nothing here keeps them equal.
     */
    public int getOrderGroupCheckFlag() {
        return orderGroupCheckFlag;
    }

    public void setOrderGroupCheckFlag(int orderGroupCheckFlag) {
        this.orderGroupCheckFlag = orderGroupCheckFlag;
    }

    /**
     * 1 when the order needs its distribution-sheet photos uploaded (the upload button shows).
     */
    private int directlyNeedFlag;
    /**
     * 1 when the receipt seal must be uploaded before the order can earn its rebate.
     */
    private int mandatoryUploadReceiptSeal;

    /**
     * directlyNeedFlag has only a getter, so inside the app it holds just the value Gson parsed; 1
     * means the upload is needed, and an absent key reads 0.
     */
    public int getDirectlyNeedFlag() {
        return directlyNeedFlag;
    }

    /**
     * Read-only like directlyNeedFlag: it takes its value only from parsed JSON and reads 0 when
     * the key is absent.
     */
    public int getMandatoryUploadReceiptSeal() {
        return mandatoryUploadReceiptSeal;
    }

    /**
     * A rate kept apart from the amount returned by getReserveTotalCommission; nothing here
     * multiplies the two or checks that they agree.
     */
    public double getReserveTotalCommissionRate() {
        return reserveTotalCommissionRate;
    }

    public void setReserveTotalCommissionRate(double reserveTotalCommissionRate) {
        this.reserveTotalCommissionRate = reserveTotalCommissionRate;
    }

    public double getReserveTotalCommission() {
        return reserveTotalCommission;
    }

    public void setReserveTotalCommission(double reserveTotalCommission) {
        this.reserveTotalCommission = reserveTotalCommission;
    }

    public double getDiscountFullAmount() {
        return discountFullAmount;
    }

    public void setDiscountFullAmount(double discountFullAmount) {
        this.discountFullAmount = discountFullAmount;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public double getProductCommissionAmount() {
        return productCommissionAmount;
    }

    public void setProductCommissionAmount(double productCommissionAmount) {
        this.productCommissionAmount = productCommissionAmount;
    }

    /**
     * itemsSupplyTotal starts at 0.0 from its initializer and is taken as sent; it is never summed
     * from the item list here.
     */
    public double getItemsSupplyTotal() {
        return itemsSupplyTotal;
    }

    public void setItemsSupplyTotal(double itemsSupplyTotal) {
        this.itemsSupplyTotal = itemsSupplyTotal;
    }

    /**
     * 免费领取商品共用项
     */
    private double freeTotalDiscountAmount = 0.0;

    /**
     * 创建时间
     */
    private String placedAt;

    /**
     * 是否手动领取	0：否，1：是
     */
    private int isManualReceived;

    private TransactionMethod method;

    /**
     * 订单ID
     */
    private String orderHeaderKey;

    /**
     * 订单备注
     */
    private String remark;

    /**
     * 买家
     */
    private String customerName;

    /**
     * 卖家酷卖名称
     */
    private String ceoStoreName;
    /**
     * 卖家
     */
    private String customerNo;

    /**
     * 产品列表
     */
    private List<ProductBean> serviceItems;

    /**
     * 配送结果
     */
    private List<DeliveryBean> deliverys;

    /**
     * 运营经理电话
     */
    private String placedMobileNumber;

    /**
     * 可使用积分
     */
    private int canUsedPointAmount;

    /**
     * 微店提货订单号
     */
    private String code;

    /**
     * Adid
     */
    private String adid;

    /**
     * 币种渠道
     */
    private String channel;

    /**
     * 来源平台
     */
    private String platform;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 订单分类
     */
    private int contentType;

    /**
     * 内容入口
     */
    private String applicationSource;

    /**
     * 分享模式
     */
    private int shareMode;

    /**
     * 业务单类型
     * 3：开通公司  4：Need Pay
     * 5 支付尾款
     */
    private int type;

    /**
     * 是否使用优惠券 0:未使用；1：已使用
     */
    private int usedCouponStatus;

    /**
     * 交易金额
     */
    private double rmbTransactionAmount;

    /**
     * 支付时间
     */
    private String processingAt;

    /**
     * 获取当前地区联盟店铺名称
     */
    private String targetName;

    /**
     * 存储领取订单任务状态
     */
    private int taskStatus;

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * 代购订单，是否已支付，未支付：0,已支付1
     */
    private boolean paid;

    /**
     * 提货单类型
     */
    private String transactionMethodName;
    /**
     * 备货确认状态(2—已签收 3—已完成 5—等待用户17天确认)
     */
    private String rmbTransactionStatus;
    /**
     * 订单状态：distributing：“备货中”;delivering: “物流中”;delivered：“物流签收”;completed：“已完成”;refunding：“退款中”、pending：“待入组”、overtime：“已过期”
     */
    private String status;

    /**
     * 售后状态
     */
    private List<OrderRefundStatusBean> wpOrderRefundLogList;



    private String goldCoinRefundsRemark;
    /**
     * 存储人订单可领取任务状态
     */
    private int operatorAccountType;

    public int getOperatorAccountType() {
        return operatorAccountType;
    }

    public void setOperatorAccountType(int operatorAccountType) {
        this.operatorAccountType = operatorAccountType;
    }

    public String getGoldCoinRefundsRemark() {
        return goldCoinRefundsRemark;
    }

    public void setGoldCoinRefundsRemark(String goldCoinRefundsRemark) {
        this.goldCoinRefundsRemark = goldCoinRefundsRemark;
    }


    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
    /**
     * Refund log entries as received; null when the key is absent, so loops over the result need a
     * null check.
     */
    public List<OrderRefundStatusBean> getWpOrderRefundLogList() {
        return wpOrderRefundLogList;
    }

    public void setWpOrderRefundLogList(List<OrderRefundStatusBean> wpOrderRefundLogList) {
        this.wpOrderRefundLogList = wpOrderRefundLogList;
    }

    /**
     * A raw string; values such as distributing or completed from the field note are not validated
     * or mapped to constants here, so whatever the server sends reaches callers unchanged.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRmbTransactionStatus() {
        return rmbTransactionStatus;
    }

    public void setRmbTransactionStatus(String rmbTransactionStatus) {
        this.rmbTransactionStatus = rmbTransactionStatus;
    }

    public String getTransactionMethodName() {
        return transactionMethodName;
    }

    public void setTransactionMethodName(String transactionMethodName) {
        this.transactionMethodName = transactionMethodName;
    }

    public String getCeoStoreName() {
        return ceoStoreName;
    }

    public void setCeoStoreName(String ceoStoreName) {
        this.ceoStoreName = ceoStoreName;
    }

    public int getCanUsedPointAmount() {
        return canUsedPointAmount;
    }

    public void setCanUsedPointAmount(int canUsedPointAmount) {
        this.canUsedPointAmount = canUsedPointAmount;
    }

    public String getPlacedMobileNumber() {
        return placedMobileNumber;
    }

    public void setPlacedMobileNumber(String placedMobileNumber) {
        this.placedMobileNumber = placedMobileNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Holds 0 or 1, matching ManualReceived.UN_RECEIVED and ManualReceived.RECEIVED; an absent key
     * reads 0, the not-received value.
     */
    public int getIsManualReceived() {
        return isManualReceived;
    }

    public void setIsManualReceived(int isManualReceived) {
        this.isManualReceived = isManualReceived;
    }

    public String getPlacedAt() {
        return placedAt;
    }

    public void setPlacedAt(String placedAt) {
        this.placedAt = placedAt;
    }

    /**
     * orderHeaderKey also feeds getCode when code is empty; once getCode has copied it over,
     * setting a new key here does not change the cached code.
     */
    public String getOrderHeaderKey() {
        return orderHeaderKey;
    }

    public void setOrderHeaderKey(String orderHeaderKey) {
        this.orderHeaderKey = orderHeaderKey;
    }

    /**
     * serviceItems is the fallback list for getItems; after that fallback runs, both fields point
     * at the same list object, so edits made through one getter show up through the other.
     */
    public List<ProductBean> getServiceItems() {
        return serviceItems;
    }

    /**
     * Replacing the list here does not reach items if getItems has already fallen back to the old
     * list; setItems(null) makes the next getItems pick up the new one.
     */
    public void setServiceItems(List<ProductBean> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public List<DeliveryBean> getDeliverys() {
        return deliverys;
    }

    public void setDeliverys(List<DeliveryBean> deliverys) {
        this.deliverys = deliverys;
    }

    /**
     * 订单号，为空时使用订单ID
     */
    public String getCode() {
        // TextUtils.isEmpty treats null and an empty string alike. Example: code is "" and
        // orderHeaderKey is "K9", so the field becomes "K9" and every later call returns "K9"
        // without checking again, even if orderHeaderKey changes. If orderHeaderKey is empty as
        // well, that empty value is stored and returned, and the next call repeats the check.
        if (TextUtils.isEmpty(code)) {
            code = orderHeaderKey;
        }
        return code;
    }

    /**
     * Passing null or an empty string re-arms the fallback, so the next getCode copies
     * orderHeaderKey again.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getApplicationSource() {
        return applicationSource;
    }

    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    public int getShareMode() {
        return shareMode;
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUsedCouponStatus() {
        return usedCouponStatus;
    }

    public void setUsedCouponStatus(int usedCouponStatus) {
        this.usedCouponStatus = usedCouponStatus;
    }

    public double getRmbTransactionAmount() {
        return rmbTransactionAmount;
    }

    public void setRmbTransactionAmount(double rmbTransactionAmount) {
        this.rmbTransactionAmount = rmbTransactionAmount;
    }

    /**
     * 活动赠送收益
     */
    private double expectedGainAmount;

    /**
     * 任务完成时间
     */
    private String completeAt;

    /**
     * 任务发放时间
     */
    private String rewardTime;

    public double getExpectedGainAmount() {
        return expectedGainAmount;
    }

    public void setExpectedGainAmount(double expectedGainAmount) {
        this.expectedGainAmount = expectedGainAmount;
    }

    public String getCompleteAt() {
        return completeAt;
    }

    public void setCompleteAt(String completeAt) {
        this.completeAt = completeAt;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    /**
     * 活动名称
     */
    private String showText;

    /**
     * 服务网点
     */
    public String partnerName;

    private int isInvoice;

    /**
     * 用户身份
     */
    private int userIdentity;
    /**
     * partnerName is also a public field, so code can write it directly without this setter; both
     * routes read and write the same value.
     */
    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }


    /**
     * 分配到的人员
     */
    private String substituteMemberName;

    public String getSubstituteMemberName() {
        return substituteMemberName;
    }

    public void setSubstituteMemberName(String substituteMemberName) {
        this.substituteMemberName = substituteMemberName;
    }

    /**
     * Only null is replaced: the empty string is written back into showText, so later calls skip
     * the check and callers can use the result without a null test. An empty string from the
     * server passes through as it is.
     */
    public String getShowText() {
        if (showText == null) {
            showText = "";
        }
        return showText;
    }

    /**
     * 【用户秘钥】
     */
    private String memberKey;

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    /**
     * Setting null puts the field back to null, which the next getShowText again turns into an
     * empty string.
     */
    public void setShowText(String showText) {
        this.showText = showText;
    }

    /**
     * 是否选中
     */
    public boolean isCheck;

    /**
     * multiplePack, like isCheck above, is a public non-transient field with no accessors: it is
     * read and written directly, starts at 0, and is included by both Gson and Java serialization.
     */
    public int multiplePack;


    public String getProcessingAt() {
        return processingAt;
    }

    public void setProcessingAt(String processingAt) {
        this.processingAt = processingAt;
    }

    /**
     * 发票抬头
     */
    private String invoiceTitle;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public TransactionMethod getMethod() {
        return method;
    }

    public void setMethod(TransactionMethod method) {
        this.method = method;
    }

    /**
     * 备货单备注
     */
    private String noteMember;

    public String getNoteMember() {
        return noteMember;
    }

    public void setNoteMember(String noteMember) {
        this.noteMember = noteMember;
    }

    /**
     * 零售商佣金总额
     */
    @SerializedName("ceoCommission")
    public double deduct;

    /**
     * deduct is public and parsed from the JSON key ceoCommission; direct writes to the field and
     * this getter see the same value.
     */
    public double getDeduct() {
        return deduct;
    }

    public void setDeduct(double deduct) {
        this.deduct = deduct;
    }

    /**
     * 收货地址（市）
     */
    private String receiverCity;

    /**
     * 收货地址（区）
     */
    private String receiverDistrict;

    private String nextCheckOrgMemberName;

    /**
     * 订单经理电话
     */
    private String nextCheckOrgMemberMobile;

    /**
     * 收货人号码
     */
    private String receiverMobileNumber;

    private String receiverName;

    private String receiverProvince;

    /**
     * 街道
     */
    private String receiverStreet;

    /**
     * 镇
     */
    private String towns;

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public String getReceiverMobileNumber() {
        return receiverMobileNumber;
    }

    public void setReceiverMobileNumber(String receiverMobileNumber) {
        this.receiverMobileNumber = receiverMobileNumber;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public String getReceiverStreet() {
        return receiverStreet;
    }

    public void setReceiverStreet(String receiverStreet) {
        this.receiverStreet = receiverStreet;
    }

    public String getNextCheckOrgMemberName() {
        return nextCheckOrgMemberName;
    }

    public void setNextCheckOrgMemberName(String nextCheckOrgMemberName) {
        this.nextCheckOrgMemberName = nextCheckOrgMemberName;
    }

    public String getNextCheckOrgMemberMobile() {
        return nextCheckOrgMemberMobile;
    }

    public void setNextCheckOrgMemberMobile(String nextCheckOrgMemberMobile) {
        this.nextCheckOrgMemberMobile = nextCheckOrgMemberMobile;
    }

    /**
     * 收货地址详情
     */
    public String getAddressInfo() {
        // Appends province, city, district, towns and street in that fixed order with no
        // separators, skipping each part that is null. Example: province "P", city null, district
        // "D", towns null, street "S" gives "PDS". An empty-string part adds nothing, and when
        // every part is null the result is an empty string, never null. The receiver's name,
        // mobile number and the receiver field are not included.
        StringBuilder sb = new StringBuilder();
        if (receiverProvince != null) {
            sb.append(receiverProvince);
        }
        if (receiverCity != null) {
            sb.append(receiverCity);
        }
        if (receiverDistrict != null) {
            sb.append(receiverDistrict);
        }
        if(towns!=null){
            sb.append(towns);
        }
        if (receiverStreet != null) {
            sb.append(receiverStreet);
        }
        return sb.toString();
    }

    /**
     * 订单触发时间
     */
    private long invalidTime;

    /**
     * Stores the value as given, which getInvalidTime treats as seconds; feeding getInvalidTime's
     * millisecond result back in here would multiply it by 1000 a second time.
     */
    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    /**
     * 组团订单
     */
    private List<GroupActiveBean> groupItems;

    public List<GroupActiveBean> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(List<GroupActiveBean> groupItems) {
        this.groupItems = groupItems;
    }


    /**
     * 【商品列表】
     */
    private List<ProductBean> items;

    /**
     * 【商品列表】，为空时使用产品列表
     */
    public List<ProductBean> getItems() {
        // Falls back only when items is null, so an empty list from the server is returned as it
        // is. The fallback stores the serviceItems reference itself, so from then on items and
        // serviceItems share one list; if serviceItems is null too, null is returned and the next
        // call checks again.
        if (items == null) {
            items = serviceItems;
        }
        return items;
    }

    /**
     * 【支付状态】，支付成功：PAID，待支付：UNPAID,支付异常：NONE
     */
    private String paymentStatusFlag = "3";

    /**
     * 需付金额
     */
    private double wbTransactionAmount;

    /**
     * 付款方式
     * 0--易币 1--区块链 2--微信   3--优惠券
     */
    private String payMethod = "0";

    public double getWbTransactionAmount() {
        return wbTransactionAmount;
    }

    public void setWbTransactionAmount(double wbTransactionAmount) {
        this.wbTransactionAmount = wbTransactionAmount;
    }

    /**
     * payMethod starts as "0" from its initializer, so a bean whose JSON lacks the key keeps "0",
     * the first code in the field note.
     */
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * 收款账号
     */
    private String bankAccount;

    /**
     * 收款银行
     */
    private String bank;

    /**
     * 发票编号
     */
    private String invoiceCode;

    /**
     * 是否需要开发票
     */
    private int needInvoice;

    /**
     * 发票类型
     */
    private int invoiceType;

    /**
     * 是否是线上支付，1:线上支付   2:线下支付
     */
    private int onlinePay;

    /**
     * 发货结果证明图
     */
    private String shippingListUrl;

    public String getShippingListUrl() {
        return shippingListUrl;
    }

    public void setShippingListUrl(String shippingListUrl) {
        this.shippingListUrl = shippingListUrl;
    }

    /**
     * 总重量
     */
    private int weightTotal;
    /**
     * 配送费
     */
    private double deliveryFee;
    /**
     * 产品总额
     */
    private double itemsTotal;
    /**
     * 未折扣的总额
     */
    private double origTotal;
    /**
     * 折扣金额
     */
    private double discountAmount;
    /**
     * 赠送品描述，JSON字符串
     */
    private String freeDescription;
    /**
     * 赠送品SKU
     */
    private String freeProductSku;
    /**
     * 优惠券代码
     */
    private String couponCode;
    /**
     * 优惠券折扣广告语
     */
    private String couponDiscountDescription;
    /**
     * 优惠券折扣金额，当本单没有使用优惠券时为0
     */
    private double couponDiscountAmount;
    /**
     * 订单总额（折扣后）
     */
    private double grandTotal;
    /**
     * 商品数量，购物车界面展示使用
     */
    private int itemCount;
    private int itemQuantity;
    private String addressCode;

    public int getWeightTotal() {
        return weightTotal;
    }

    public void setWeightTotal(int weightTotal) {
        this.weightTotal = weightTotal;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public double getItemsTotal() {
        return itemsTotal;
    }

    public void setItemsTotal(double itemsTotal) {
        this.itemsTotal = itemsTotal;
    }

    public double getOrigTotal() {
        return origTotal;
    }

    public void setOrigTotal(double origTotal) {
        this.origTotal = origTotal;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFreeDescription() {
        return freeDescription;
    }

    public void setFreeDescription(String freeDescription) {
        this.freeDescription = freeDescription;
    }

    public String getFreeProductSku() {
        return freeProductSku;
    }

    public void setFreeProductSku(String freeProductSku) {
        this.freeProductSku = freeProductSku;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponDiscountDescription() {
        return couponDiscountDescription;
    }

    public void setCouponDiscountDescription(String couponDiscountDescription) {
        this.couponDiscountDescription = couponDiscountDescription;
    }

    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    /**
     * Taken as sent; nothing here recomputes it from itemsTotal, deliveryFee and the discounts, so
     * those fields are not checked against it.
     */
    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressTag() {
        return addressTag;
    }

    public void setAddressTag(String addressTag) {
        this.addressTag = addressTag;
    }

    private String addressTag;

    /**
     * paid is a boolean filled on its own; it is not derived from paymentStatusFlag or
     * EnumPayStatus, and nothing here keeps the two in step.
     */
    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * 总积分
     */
    private int pointTotal;

    /**
     * pointTotal has only a getter, so it holds just the parsed value, and an absent key reads 0.
     */
    public int getPointTotal() {
        return pointTotal;
    }

    /**
     * pointDeductionRate is likewise read-only here; this class stores the rate but never applies
     * it to any point count.
     */
    public double getPointDeductionRate() {
        return pointDeductionRate;
    }

    /**
     * 使用积分时，积分抵扣的比例，如 0.01即1个积分抵扣1分钱
     */
    private double pointDeductionRate;

    /**
     * Returns the raw string, which starts as "3" from the field initializer; that value matches
     * none of the EnumPayStatus names, so EnumPayStatus.statusOf("3") yields UNPAID.
     */
    public String getPaymentStatusFlag() {
        return paymentStatusFlag;
    }

    public void setPaymentStatusFlag(String paymentStatusFlag) {
        this.paymentStatusFlag = paymentStatusFlag;
    }

    /**
     * pointAmount and pointDeductionRmbAmount, like the other point fields, have getters only and
     * keep the parsed values.
     */
    public int getPointAmount() {
        return pointAmount;
    }

    public double getPointDeductionRmbAmount() {
        return pointDeductionRmbAmount;
    }

    /**
     * 当积分用于抵扣时，抵扣积分个数
     */
    private int pointAmount;

    /**
     * Passing null re-arms the fallback in getItems, which then shares serviceItems again; a
     * non-null list here is returned as it is and is no longer linked to serviceItems.
     */
    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    /**
     * 当积分用于抵扣时，积分能抵扣的金额，如10个积分抵扣0.1分
     */
    private double pointDeductionRmbAmount;

    public String getInvoiceCode() {
        return invoiceCode;
    }

    /**
     * isInvoice and needInvoice are separate int fields; nothing in this class relates one to the
     * other.
     */
    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public int getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    private int pointDeductionRule;
    /**
     * 创建订单时的满减金额
     */
    private double fullReductionAmount;
    /**
     * 积分抵扣类型，0：未知，1：满减 2：不满减  3.礼品卡
     */
    private int pointDiscountFlag;

    public String getTowns() {
        return towns;
    }

    public void setTowns(String towns) {
        this.towns = towns;
    }
    public int getPointDeductionRule() {
        return pointDeductionRule;
    }

    public void setPointDeductionRule(int pointDeductionRule) {
        this.pointDeductionRule = pointDeductionRule;
    }

    public double getFullReductionAmount() {
        return fullReductionAmount;
    }

    public void setFullReductionAmount(double fullReductionAmount) {
        this.fullReductionAmount = fullReductionAmount;
    }

    public int getPointDiscountFlag() {
        return pointDiscountFlag;
    }

    public void setPointDiscountFlag(int pointDiscountFlag) {
        this.pointDiscountFlag = pointDiscountFlag;
    }

    /**
     * 收货人
     */
    private String receiver;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * 配送方式key
     */
    private String senderKey;

    public String getSenderKey() {
        return senderKey;
    }

    public void setSenderKey(String senderKey) {
        this.senderKey = senderKey;
    }

    /**
     * freeTotalAmount starts at 0.0 from its initializer and, unlike freeTotalDiscountAmount, is
     * printed by toString.
     */
    public double getFreeTotalAmount() {
        return freeTotalAmount;
    }

    public void setFreeTotalAmount(double freeTotalAmount) {
        this.freeTotalAmount = freeTotalAmount;
    }

    /**
     * 存储订单预约配送收货状态
     */
    private int receivedTimeOut = 0;

    public int getReceivedTimeOut() {
        return receivedTimeOut;
    }

    public void setReceivedTimeOut(int receivedTimeOut) {
        this.receivedTimeOut = receivedTimeOut;
    }

    /**
     * 是否评价，"0" 未评价 "1" 已评价
     */
    private String questionnaireFlag;
    private String questionnaireUrl;

    public String getQuestionnaireFlag() {
        return questionnaireFlag;
    }

    public void setQuestionnaireFlag(String questionnaireFlag) {
        this.questionnaireFlag = questionnaireFlag;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    /**
     * Reads 0 when the key is absent, which is neither of the two documented values 1 and 2.
     */
    public int getOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(int onlinePay) {
        this.onlinePay = onlinePay;
    }


    /**
     * 以毫秒返回，服务端给出的是秒
     */
    public long getInvalidTime() {
        // invalidTime is a long, so the 1000 is widened and the product is computed in long
        // arithmetic with no int overflow. Example: a stored 90 returns 90000; an absent value
        // stays 0, which callers cannot tell apart from a real zero.
        return invalidTime * 1000;
    }


    public int getProfitStatus() {
        return profitStatus;
    }

    public void setProfitStatus(int profitStatus) {
        this.profitStatus = profitStatus;
    }

    /**
     * 订单利润倍数
     */
    private int profitStatus;

    private String labelCode;

    public String getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    /**
     * Reads the fields directly rather than through getters, so code and items print as null until
     * getCode and getItems have filled them. It covers only some of the fields, leaving out
     * receiver, refund, commission and point details, and calls toString on each listed
     * collection.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "code='" + code + '\'' +
                ", adid='" + adid + '\'' +
                ", channel='" + channel + '\'' +
                ", platform='" + platform + '\'' +
                ", orderType=" + orderType +
                ", contentType=" + contentType +
                ", applicationSource='" + applicationSource + '\'' +
                ", shareMode=" + shareMode +
                ", type=" + type +
                ", usedCouponStatus=" + usedCouponStatus +
                ", rmbTransactionAmount=" + rmbTransactionAmount +
                ", placedAt=" + placedAt +
                ", wbTransactionAmount=" + wbTransactionAmount +
                ", weightTotal=" + weightTotal +
                ", deliveryFee=" + deliveryFee +
                ", itemsTotal=" + itemsTotal +
                ", origTotal=" + origTotal +
                ", discountAmount=" + discountAmount +
                ", freeDescription='" + freeDescription + '\'' +
                ", freeProductSku='" + freeProductSku + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponDiscountDescription='" + couponDiscountDescription + '\'' +
                ", couponDiscountAmount=" + couponDiscountAmount +
                ", grandTotal=" + grandTotal +
                ", itemCount=" + itemCount +
                ", itemQuantity=" + itemQuantity +
                ", addressCode='" + addressCode + '\'' +
                ", paid=" + paid +
                ", invoiceCode='" + invoiceCode + '\'' +
                ", items=" + items +
                ", deliverys=" + deliverys +
                ", status=" + status +
                ", orderHeaderKey='" + orderHeaderKey + '\'' +
                ", serviceItems=" + serviceItems +
                ", fullReductionAmount=" + fullReductionAmount +
                ", pointDiscountFlag=" + pointDiscountFlag +
                ", freeTotalAmount=" + freeTotalAmount +
                '}';
    }

    public enum EnumPayStatus {
        /**
         * 已付
         */
        @SerializedName("PAID")
        PAID("PAID"),
        @SerializedName("NONE")
        NONE("NONE"),
        /**
         * 未支付
         */
        @SerializedName("UNPAID")
        UNPAID("UNPAID"),
        ;

        /**
         * The string statusOf compares against; set once by the constructor and equal to the
         * constant's name.
         */
        private String status;

        EnumPayStatus(String status) {
            this.status = status;
        }

        /**
         * Returns UNPAID for null or empty input without looping. Otherwise it walks the constants
         * in declaration order, PAID, NONE, UNPAID, and returns the first whose string equals the
         * input ignoring case, so "paid" gives PAID; any unmatched text, such as "3", also gives
         * UNPAID, and the method never returns null.
         */
        public static EnumPayStatus statusOf(String payStatus) {
            if (!TextUtils.isEmpty(payStatus)) {
                for (EnumPayStatus ps : EnumPayStatus.values()) {
                    if (payStatus.equalsIgnoreCase(ps.status)) {
                        return ps;
                    }
                }
            }
            return UNPAID;
        }
    }

    /**
     * The adapter library's multi-type adapters call getItemType to pick a row layout; every
     * OrderBean reports 0, so such an adapter needs a layout registered for 0 to show these rows.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 1 when the order's distribution-sheet photos are uploaded already (the B order list then only
     * shows them); otherwise they can still be uploaded.
     */
    private int directlyUploadFlag;

    /**
     * Gson is the only writer of directlyUploadFlag, as it has only a getter; an absent key reads
     * 0, the not-yet-uploaded case.
     */
    public int getDirectlyUploadFlag() {
        return directlyUploadFlag;
    }

    /**
     * Non-zero when the order is paid by the partner through the mini program.
     */
    private int partnerSmallProgramPayFlag;

    /**
     * Read-only; per the field note any non-zero value counts, and an absent key reads 0.
     */
    public int getPartnerSmallProgramPayFlag() {
        return partnerSmallProgramPayFlag;
    }

    /**
     * The audit state text of the order (who checks it next, with a phone number); empty when no
     * audit is pending.
     */
    private String nextCheckOrgText;

    /**
     * Null when the key is absent, not just empty, so callers that show it need a null check.
     */
    public String getNextCheckOrgText() {
        return nextCheckOrgText;
    }
}
