/*
 * Carries one product line's data: codes and names, prices and quantities, refund amounts split by
 * currency, and many int flags. Almost all of it is exposed through plain getters and setters. The
 * only getter with logic is getIsOptional, which turns a missing value into 2. DATA holds a fixed
 * JSON sample, and newInstance parses it with Gson into a new object populated from just those
 * keys. Several fields have initializers (empty strings or zero) that hold until something
 * overwrites them, and toString prints only a subset of the fields.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable{
	/**
	 * Keys match field names exactly, which Gson's default field naming relies on to fill them.
	 * The sample sets productTemplateCode "1", weight 100, retailPrice 100, origPrice 323,
	 * discountPercentage 3.1, quantity 1 and subTotal 100, plus name, displayName and description
	 * strings.
	 */
	public static final String DATA = "{\n" +
			"                        \"productTemplateCode\": \"1\",\n" +
			"                        \"name\": \"旺仔牛奶+旺仔牛奶\",\n" +
			"                        \"displayName\": \"规格1\",\n" +
			"                        \"description\": \"没有描述\",\n" +
			"                        \"weight\": 100,\n" +
			"                        \"retailPrice\": 100,\n" +
			"                        \"origPrice\": 323,\n" +
			"                        \"discountPercentage\": 3.1,\n" +
			"                        \"quantity\": 1,\n" +
			"                        \"subTotal\": 100\n" +
			"                    }";


    /**
     * Typed as String, so the sample's quoted "1" is read as text rather than as a number.
     */
    private String productTemplateCode;
    /**
     * Not the same field as productTemplateName below. The sample fills this one but leaves that
     * one null.
     */
    private String name;
    private String displayName;
    private String description;
    //商品单位
    private String unit;
    //克重
    private int weight;
    //售价
    private double retailPrice;
    //促销价
    private double origPrice;
    /**
     * Stored as given. Nothing in the class derives it from retailPrice or origPrice, so the
     * sample's 3.1 is carried through as is.
     */
    private double discountPercentage;
    private int quantity;
    /**
     * Not computed from price and quantity here. The setter stores whatever is passed, as with the
     * sample's 100 for quantity 1.
     */
    private double subTotal;
    /**
     * Kept apart from lowestSupplyPrice further down. Each holds its own stored value.
     */
    private double supplyPrice;
    //拼团价
    private double seckillPrice;
    private double orderItemPrice;
    /**
     * Separate from reserveTotalCommission. Neither is computed from the other in this class.
     */
    private double commission;
    //规格图片(多个图片,分割)
    private String itemImageNames;

    //1在售  2下架  3预售
    private int itemSaleAfterStatus;

    /**
     * Starts as an empty string, like actId, afterSaleNo and key below. These getters return
     * non-null values unless null is stored through a setter or an explicit JSON null.
     */
    private String activityProductKey = "";
    /**
     * An int flag distinct from isGive on the next line. Each has its own accessors, and the class
     * never relates the two.
     */
    private int isGiveaway;
    private int isGive=0;
    private String actId = "";
    /**
     * Starts at 0, as does saleApplyCount. Neither setter checks the value against the other or
     * against quantity.
     */
    private int applyNum = 0;
    private int saleApplyCount=0;
    private String afterSaleNo = "";
    private String key = "";
    //套餐订单详情id
    private String actCombinationDetailId;
    //套餐商品
    private List<CommodityBatchListBean> commodityBatchList;
    //质检报告地址，多个以逗号分隔
    private String qualityReportUrl;
    //带批次商品预留总佣金
    private double reserveTotalCommission;

    //优惠价
    private double specRetailPayPrice;
    // 1：表示的是重复购买商品
    private int repeatFlag = 0;
    //是否仅限新人 1是
    private int isOnlyNewMember = 0;
    /**
     * The 0.00 initializer matches the default for a double. It is written out only for
     * readability.
     */
    private double profitPrice=0.00;
    //单件利润
    private double smallOrderItemPrice=0.00;
    //分销价
    private double salePrice;
    //批次价
    private double batchPrice;

    /**
     * Not present in DATA, so a bean from newInstance returns null here.
     */
    private String productTemplateName;
    //商品可选标记:1-必选 2-可选
    private Integer isOptional;

    private String flavour;
    //插入拼团加购的标记（非商品，只做标记用），必填
    private String insertionId;
    //商品类型(0标准商品，1智能囤货)
    private int  cartType;
    /**
     * Public with no accessors, so it is read and written directly. It is not part of toString.
     */
    public String itemType;

    /**
     * 保存商品是否需要自己保存图片的flag
     * 0 无需操作
     * 1 需要自己保存图片
     */
    public int updateImageFlag;

    public int getIsOnlyNewMember() {
        return isOnlyNewMember;
    }

    public void setIsOnlyNewMember(int isOnlyNewMember) {
        this.isOnlyNewMember = isOnlyNewMember;
    }

    public int getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(int repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public double getSpecRetailPayPrice() {
        return specRetailPayPrice;
    }

    public void setSpecRetailPayPrice(double specRetailPayPrice) {
        this.specRetailPayPrice = specRetailPayPrice;
    }


    public String getInsertionId() {
        return insertionId;
    }

    public void setInsertionId(String insertionId) {
        this.insertionId = insertionId;
    }

    public int getCartType() {
        return cartType;
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean.
     */
    public List<CommodityBatchListBean> getCommodityBatchList() {
        return commodityBatchList;
    }

    public void setCommodityBatchList(List<CommodityBatchListBean> commodityBatchList) {
        this.commodityBatchList = commodityBatchList;
    }

    public String getQualityReportUrl() {
        return qualityReportUrl;
    }

    public void setQualityReportUrl(String qualityReportUrl) {
        this.qualityReportUrl = qualityReportUrl;
    }

    public String getActCombinationDetailId() {
        return actCombinationDetailId;
    }

    public void setActCombinationDetailId(String actCombinationDetailId) {
        this.actCombinationDetailId = actCombinationDetailId;
    }

    public double getReserveTotalCommission() {
        return reserveTotalCommission;
    }

    public void setReserveTotalCommission(double reserveTotalCommission) {
        this.reserveTotalCommission = reserveTotalCommission;
    }


    //拼团商品标记
    private int groupFlag = 0;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    //已申请售后数量
    public int getSaleApplyCount() {
        return saleApplyCount;
    }

    public void setSaleApplyCount(int saleApplyCount) {
        this.saleApplyCount = saleApplyCount;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }


    //拼团价
    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }


    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    //返回的数据可能为null
    public Integer getIsOptional() {
        // When the field is null, for example after parsing JSON without isOptional, this returns
        // 2, while toString still prints isOptional=null because it reads the field directly. A
        // stored 1 comes back as 1.
        return null == isOptional ? 2 : isOptional;
    }

    /**
     * Accepts null, which makes getIsOptional fall back to 2 again.
     */
    public void setIsOptional(Integer isOptional) {
        this.isOptional = isOptional;
    }

    public String  getActId() {
        return actId;
    }

    public String getActivityProductKey() {
        return activityProductKey;
    }

    public void setActivityProductKey(String activityProductKey) {
        this.activityProductKey = activityProductKey;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getProductTemplateName() {
        return productTemplateName;
    }

    public void setProductTemplateName(String productTemplateName) {
        this.productTemplateName = productTemplateName;
    }

    public int getItemSaleAfterStatus() {
        return itemSaleAfterStatus;
    }

    /**
     * Stores any int. Values outside the 1 to 3 codes in the field note are not rejected.
     */
    public void setItemSaleAfterStatus(int itemSaleAfterStatus) {
        this.itemSaleAfterStatus = itemSaleAfterStatus;
    }


    public double getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemImageNames() {
        return itemImageNames;
    }

    public void setItemImageNames(String itemImageNames) {
        this.itemImageNames = itemImageNames;
    }

    public String getFlavour() {
        return flavour;
    }

    public void setFlavour(String flavour) {
        this.flavour = flavour;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(double origPrice) {
        this.origPrice = origPrice;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public int getIsGiveaway() {
        return isGiveaway;
    }

    public void setIsGiveaway(int isGiveaway) {
        this.isGiveaway = isGiveaway;
    }

    public double getOrderItemPrice() {
        return orderItemPrice;
    }

    public void setOrderItemPrice(double orderItemPrice) {
        this.orderItemPrice = orderItemPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getBatchPrice() {
        return batchPrice;
    }

    public void setBatchPrice(double batchPrice) {
        this.batchPrice = batchPrice;
    }

    /**
     * Declared next to its accessors. It is not printed by toString.
     */
    private double lowestSupplyPrice;

    public double getLowestSupplyPrice() {
        return lowestSupplyPrice;
    }

    public void setLowestSupplyPrice(double lowestSupplyPrice) {
        this.lowestSupplyPrice = lowestSupplyPrice;
    }

    //退款方式 1-金豆 2-金币
    private int amountType;
    //退款金额
    private double refundsAmount;

    /**
     * Returns the code as stored. A value other than the two in the field note passes through
     * unchanged.
     */
    public int getAmountType() {
        return amountType;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    /**
     * A stored value of its own. The class never adds up the cash, coin and delivery-fee refund
     * fields to produce it.
     */
    public double getRefundsAmount() {
        return refundsAmount;
    }

    public void setRefundsAmount(double refundsAmount) {
        this.refundsAmount = refundsAmount;
    }

    //现金退款
    private double rmbRefundsAmount;
    //金币退款
    private double goldRefundsAmount;
    //现金配送费退款
    private double deliveryFeeRmbRefundsAmount;
    //金币配送费退款
    private double  deliveryFeeGoldRefundsAmount;

    //金豆退款
    private double goldCoinRefundsAmount;

    //是否提金伴手礼商品的标志 （是：1  不是：0 ）
    private int tastWJBFlag;

    /**
     * 1 or 0 per the field note, but the setter accepts any int.
     */
    public int getTastWJBFlag() {
        return tastWJBFlag;
    }

    public void setTastWJBFlag(int tastWJBFlag) {
        this.tastWJBFlag = tastWJBFlag;
    }

    //是否提金标准商品的标志 （是：1  不是：0 ）
    private int normalWJBFlag;

    public int getNormalWJBFlag() {
        return normalWJBFlag;
    }

    public void setNormalWJBFlag(int normalWJBFlag) {
        this.normalWJBFlag = normalWJBFlag;
    }

    //旺金币使用类型说明
    private String normalWJBSupportTagDesc;

    public String getNormalWJBSupportTagDesc() {
        return normalWJBSupportTagDesc;
    }

    public void setNormalWJBSupportTagDesc(String normalWJBSupportTagDesc) {
        this.normalWJBSupportTagDesc = normalWJBSupportTagDesc;
    }

    //旺金币不足的标志 （不足：1）
    private int normalPtTastSkuGoldCoinShortageFlag;

    /**
     * Only 1 has a stated meaning in the field note. Any other stored value is returned as is.
     */
    public int getNormalPtTastSkuGoldCoinShortageFlag() {
        return normalPtTastSkuGoldCoinShortageFlag;
    }

    public void setNormalPtTastSkuGoldCoinShortageFlag(int normalPtTastSkuGoldCoinShortageFlag) {
        this.normalPtTastSkuGoldCoinShortageFlag = normalPtTastSkuGoldCoinShortageFlag;
    }

    //可抵扣的旺金币金额
    private double normalPtTastSkuGoldCoinUsedAmount;

    /**
     * A stored amount. Nothing here checks it against the shortage flag or any price.
     */
    public double getNormalPtTastSkuGoldCoinUsedAmount() {
        return normalPtTastSkuGoldCoinUsedAmount;
    }

    public void setNormalPtTastSkuGoldCoinUsedAmount(double normalPtTastSkuGoldCoinUsedAmount) {
        this.normalPtTastSkuGoldCoinUsedAmount = normalPtTastSkuGoldCoinUsedAmount;
    }


    private String smallTargetTransactionMethodName;

    public String getSmallTargetTransactionMethodName() {
        return smallTargetTransactionMethodName;
    }

    public void setSmallTargetTransactionMethodName(String smallTargetTransactionMethodName) {
        this.smallTargetTransactionMethodName = smallTargetTransactionMethodName;
    }

    //商品配送标识
    private int itemDeliveryFlag;
    //批次规格满送组合后的合计金额（同模板）
    private double discountFullAmount;
    //批次规格供货套餐组合后的合计金额（同模板）
    private double specRetailSubtotal;
    //同名不同规分组类
    private List<String> groupNameList;
    //运费权益定义的资源key值
    private String orderHeaderKey;

    /**
     * Cash refund for the item. The delivery-fee cash refund is held separately in
     * deliveryFeeRmbRefundsAmount.
     */
    public double getRmbRefundsAmount() {
        return rmbRefundsAmount;
    }

    public void setRmbRefundsAmount(double rmbRefundsAmount) {
        this.rmbRefundsAmount = rmbRefundsAmount;
    }

    public double getGoldRefundsAmount() {
        return goldRefundsAmount;
    }

    public void setGoldRefundsAmount(double goldRefundsAmount) {
        this.goldRefundsAmount = goldRefundsAmount;
    }

    public double getDeliveryFeeRmbRefundsAmount() {
        return deliveryFeeRmbRefundsAmount;
    }

    public void setDeliveryFeeRmbRefundsAmount(double deliveryFeeRmbRefundsAmount) {
        this.deliveryFeeRmbRefundsAmount = deliveryFeeRmbRefundsAmount;
    }

    public double getDeliveryFeeGoldRefundsAmount() {
        return deliveryFeeGoldRefundsAmount;
    }

    public void setDeliveryFeeGoldRefundsAmount(double deliveryFeeGoldRefundsAmount) {
        this.deliveryFeeGoldRefundsAmount = deliveryFeeGoldRefundsAmount;
    }

    public int getItemDeliveryFlag() {
        return itemDeliveryFlag;
    }

    public void setItemDeliveryFlag(int itemDeliveryFlag) {
        this.itemDeliveryFlag = itemDeliveryFlag;
    }

    public double getDiscountFullAmount() {
        return discountFullAmount;
    }

    public void setDiscountFullAmount(double discountFullAmount) {
        this.discountFullAmount = discountFullAmount;
    }

    public double getSpecRetailSubtotal() {
        return specRetailSubtotal;
    }

    public void setSpecRetailSubtotal(double specRetailSubtotal) {
        this.specRetailSubtotal = specRetailSubtotal;
    }

    /**
     * Returns the stored list itself, not a copy. It stays null until set.
     */
    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public void setGroupNameList(List<String> groupNameList) {
        this.groupNameList = groupNameList;
    }

    public double getProfitPrice() {
        return profitPrice;
    }

    public void setProfitPrice(double profitPrice) {
        this.profitPrice = profitPrice;
    }

    public double getSmallOrderItemPrice() {
        return smallOrderItemPrice;
    }

    public void setSmallOrderItemPrice(double smallOrderItemPrice) {
        this.smallOrderItemPrice = smallOrderItemPrice;
    }

    public double getGoldCoinRefundsAmount() {
        return goldCoinRefundsAmount;
    }

    public void setGoldCoinRefundsAmount(double goldCoinRefundsAmount) {
        this.goldCoinRefundsAmount = goldCoinRefundsAmount;
    }

    public String getOrderHeaderKey() {
        return orderHeaderKey;
    }

    public void setOrderHeaderKey(String orderHeaderKey) {
        this.orderHeaderKey = orderHeaderKey;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    /**
     * Plain int constants rather than an enum, with values 0, 1, 2 and 4, so any int can be passed
     * where one of them is expected.
     */
    public static final int PRODUCT_NORMAL = 0;
	public static final int PRODUCT_GIVE = 1;
	public static final int PRODUCT_SECKILL = 2;
    public static final int PRODUCT_WANT_COIN = 4;


    @Override
	public String toString() {
		// Prints fields from productTemplateCode through flavour. Fields such as unit and
		// commodityBatchList are included, while cartType, insertionId, groupFlag, the refund
		// amounts and the flag fields are not. isOptional is read raw, so it can print as null.
		return "ProductBean{" +
				"productTemplateCode='" + productTemplateCode + '\'' +
				", name='" + name + '\'' +
				", displayName='" + displayName + '\'' +
				", description='" + description + '\'' +
				", unit='" + unit + '\'' +
				", weight=" + weight +
				", retailPrice=" + retailPrice +
				", origPrice=" + origPrice +
				", discountPercentage=" + discountPercentage +
				", quantity=" + quantity +
				", subTotal=" + subTotal +
				", supplyPrice=" + supplyPrice +
				", seckillPrice=" + seckillPrice +
				", orderItemPrice=" + orderItemPrice +
				", commission=" + commission +
				", itemImageNames='" + itemImageNames + '\'' +
				", itemSaleAfterStatus=" + itemSaleAfterStatus +
				", activityProductKey='" + activityProductKey + '\'' +
				", isGiveaway=" + isGiveaway +
				", isGive=" + isGive +
				", actId='" + actId + '\'' +
				", isOptional=" + isOptional +
				", applyNum=" + applyNum +
				", saleApplyCount=" + saleApplyCount +
				", afterSaleNo='" + afterSaleNo + '\'' +
				", key='" + key + '\'' +
				", commodityBatchList=" + commodityBatchList +
				", specRetailPayPrice=" + specRetailPayPrice +
				", repeatFlag=" + repeatFlag +
                ", isOnlyNewMember=" + isOnlyNewMember +
                ", profitPrice=" + profitPrice +
				", smallOrderItemPrice=" + smallOrderItemPrice +
				", salePrice=" + salePrice +
				", batchPrice=" + batchPrice +
				", productTemplateName='" + productTemplateName + '\'' +
				", flavour='" + flavour + '\'' +
				'}';
	}

	/**
	 * Creates a new Gson on each call and parses DATA into a new object. Because the class has an
	 * implicit no-arg constructor, Gson runs it, so the field initializers apply and only the keys
	 * in DATA overwrite them. The result has quantity 1, retailPrice 100, subTotal 100, actId and
	 * key as empty strings, isOptional null (the getter gives 2), and every other number 0.
	 */
	public static final ProductBean newInstance() {
		Gson gson = new Gson();
		ProductBean bean = gson.fromJson(DATA, ProductBean.class);
		return bean;
	}


}
