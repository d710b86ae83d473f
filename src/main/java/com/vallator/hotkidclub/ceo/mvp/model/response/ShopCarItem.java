/*
 * Models one shopping-cart line: the ordered quantity, the nested product spec in
 * wpProductTemplate, the selection state, and many activity, discount, limit and price fields.
 * This class only stores and returns those fields and never computes them. Instances come from
 * JSON, or from newInstance, which parses the built-in DATA sample with Gson. Every other member
 * is a plain getter or setter with no validation, so ranges and flag values are whatever the
 * caller or the data supplies. The one translation is isSelect, which is kept as an int 1/0 but
 * exposed as a boolean.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.google.gson.Gson;
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean;
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson, as newInstance uses it, maps JSON keys to these field names, so renaming a field stops
 * data under the old key from being read into it.
 */
public class ShopCarItem implements Serializable, Cloneable {

    /**
     * Sample cart item in JSON, read by newInstance. Here orderType is a quoted string and
     * productTemplateKey is a number, the opposite of the field types; Gson still converts them
     * ("2" to int 2, 19 to "19"). Keys missing from this sample leave their fields at their
     * initial values.
     */
    public static final String DATA = "{\n\t\t\t\t\"wpProductTemplate\": {\n\t\t\t\t\t\"inventory\": 15,\n\t\t\t\t\t\"displayName\": \"规格A\",\n\t\t\t\t\t\"retailPrice\": 0.01,\n\t\t\t\t\t\"origPrice\": 10.00,\n\t\t\t\t\t\"supplyPrice\": 0.01,\n\t\t\t\t\t\"list_images\": \"list_Hfiq0W3t.jpg\",\n\t\t\t\t\t\"name\": \"旺仔牛奶*1箱\",\n\t\t\t\t\t\"status\": 1\n\t\t\t\t},\n\t\t\t\t\"quantity\": 10,\n\t\t\t\t\"orderType\": \"2\",\n\t\t\t\t\"isSelect\": 1,\n\t\t\t\t\"productTemplateKey\": 19\n\t\t\t}";
    /**
     * Values to compare against isOnlyNewMember; the class itself never reads them.
     */
    public static int IS_ONLY_NEW_MEMBER = 1;
    public static int NOT_ONLY_NEW_MEMBER = 0;

    /**
     * Number in the cart; setQuantity accepts any int, including zero or negatives, so any range
     * check belongs to the caller.
     */
    private int quantity;
    /**
     * Nested product spec (name, prices, inventory and status in the DATA sample); null when the
     * JSON has no wpProductTemplate key.
     */
    private CommodityStandardsBean wpProductTemplate;

    /**
     * 赠品参与活动(满赠条件)
     */
    private int ptKeyActCount = 0;

    /**
     * 是否重复赠送[1:重复赠送、0:不重复赠送]
     */
    private int repeatFlag = 0;
    /**
     * Declared as int although DATA sends it as the string "2". Gson parses numeric strings into
     * int, but a non-numeric string makes parsing fail.
     */
    private int orderType;
    /**
     * Stored as 1 or 0 to match the JSON; only an exact 1 counts as selected in isSelect().
     */
    private int isSelect;
    /**
     * A String even though DATA gives a number: Gson turns 19 into "19", so compare keys as
     * strings.
     */
    private String productTemplateKey;
    private String activityId;
    /**
     * 1取赠品 ，0不取赠品
     */
    private int isGive;

    private double discountPercentage;// 折扣商品的优惠百分比

    private String currentTime;

    /**
     * Separate from quantity and buyCartNum; setting any one of them never updates the others.
     */
    private int buyCount;
    private boolean localCheckedLogic = false;//本地结算时，标识是否被选中

    /**
     * 套盒 活动标识
     */
    private int isSeckill;  //活动标识，0,表示非优惠商品,1,表示优惠商品
    private int seckillActivityId; //活动ID
    /**
     * Stays 0 when the data omits it, because Gson fills fields after the default constructor has
     * run the initializers.
     */
    private int buyCartNum = 0;


    /**
     * 新品,秒杀 起售量
     */
    private int startSaleNum = 1;

    /**
     * 新品,秒杀 秒杀价格
     */
    private double seckillPrice;
    /**
     * A float, while seckillPrice and the discount amounts are double; mixing them in arithmetic
     * widens to double, and a float keeps only about seven significant digits.
     */
    private float originalPrice;
    private float increasePrice;
    /**
     * Raw status code copied from data; nothing in this class checks or interprets its values.
     */
    private int status;

    /**
     * Separate from normalLimitCount; both are stored as given, and neither is applied to quantity
     * here.
     */
    private int limitCount;
    /**
     * 新品,秒杀 单品活动剩余数量
     */
    private int residualInventory;
    /**
     * 新品,秒杀 单品活动可购买数量
     */
    private int buyAddNum;  //购买数量加量


    /**
     * 普通活动限购
     */
    private int normalLimitCount;
    /**
     * startTime, endTime and currentTime are kept as raw strings; nothing here parses or compares
     * them.
     */
    private String startTime;
    private String endTime;

    private double singularDiscountAmount;//达量优惠金额
    private String unit;//添加下单单位

    /**
     * Null when absent from the data. The getter returns this same list, so edits made through it
     * change the item; the same holds for actShowTagName and groupNameList.
     */
    private List<CommodityBatchListBean> commodityBatchList;

    private List<ActTagName> actShowTagName;

    private double discountPointAmount;
    private double discountVoucherAmount;
    /**
     * Compared with IS_ONLY_NEW_MEMBER (1) or NOT_ONLY_NEW_MEMBER (0); it defaults to 0 when
     * absent, which equals NOT_ONLY_NEW_MEMBER.
     */
    private int isOnlyNewMember;

    private String normalWJBSupportTagDesc;//活动条件类不可用文案描述
    private int tastWJBFlag;
    private int normalWJBFlag;


    private String configId;
    /*限售标识*/
    private String isLimit;

    private List<String> groupNameList; //标签列表
    private String commodityLabelUrl;
    /**
     * Null when the data carries no reduction rule; the getter returns the stored bean itself.
     */
    private ReductionRuleBean actProductReductionInfo;

    public ReductionRuleBean getActProductReductionInfo() {
        return actProductReductionInfo;
    }

    public void setActProductReductionInfo(ReductionRuleBean actProductReductionInfo) {
        this.actProductReductionInfo = actProductReductionInfo;
    }

    public String getCommodityLabelUrl() {
        return commodityLabelUrl;
    }

    public void setCommodityLabelUrl(String commodityLabelUrl) {
        this.commodityLabelUrl = commodityLabelUrl;
    }

    public int getTastWJBFlag() {
        return tastWJBFlag;
    }

    public void setTastWJBFlag(int tastWJBFlag) {
        this.tastWJBFlag = tastWJBFlag;
    }

    public int getNormalWJBFlag() {
        return normalWJBFlag;
    }

    public void setNormalWJBFlag(int normalWJBFlag) {
        this.normalWJBFlag = normalWJBFlag;
    }

    public String getNormalWJBSupportTagDesc() {
        return normalWJBSupportTagDesc;
    }

    public void setNormalWJBSupportTagDesc(String normalWJBSupportTagDesc) {
        this.normalWJBSupportTagDesc = normalWJBSupportTagDesc;
    }

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public void setGroupNameList(List<String> groupNameList) {
        this.groupNameList = groupNameList;
    }

    public int getBuyAddNum() {
        return buyAddNum;
    }

    public void setBuyAddNum(int buyAddNum) {
        this.buyAddNum = buyAddNum;
    }

    public int getNormalLimitCount() {
        return normalLimitCount;
    }

    public void setNormalLimitCount(int normalLimitCount) {
        this.normalLimitCount = normalLimitCount;
    }

    public int getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(int repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getStartSaleNum() {
        return startSaleNum;
    }

    public void setStartSaleNum(int startSaleNum) {
        this.startSaleNum = startSaleNum;
    }

    public double getSingularDiscountAmount() {
        return singularDiscountAmount;
    }

    public void setSingularDiscountAmount(double singularDiscountAmount) {
        this.singularDiscountAmount = singularDiscountAmount;
    }

    public List<CommodityBatchListBean> getCommodityBatchList() {
        return commodityBatchList;
    }

    public void setCommodityBatchList(List<CommodityBatchListBean> commodityBatchList) {
        this.commodityBatchList = commodityBatchList;
    }

    public List<ActTagName> getActShowTagName() {
        return actShowTagName;
    }

    public void setActShowTagName(List<ActTagName> actShowTagName) {
        this.actShowTagName = actShowTagName;
    }

    public int getBuyCartNum() {
        return buyCartNum;
    }

    public void setBuyCartNum(int buyCartNum) {
        this.buyCartNum = buyCartNum;
    }

    public double getDiscountPointAmount() {
        return discountPointAmount;
    }

    public void setDiscountPointAmount(double discountPointAmount) {
        this.discountPointAmount = discountPointAmount;
    }

    public double getDiscountVoucherAmount() {
        return discountVoucherAmount;
    }

    public void setDiscountVoucherAmount(double discountVoucherAmount) {
        this.discountVoucherAmount = discountVoucherAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public float getIncreasePrice() {
        return increasePrice;
    }

    public void setIncreasePrice(float increasePrice) {
        this.increasePrice = increasePrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(int seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public int getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(int isSeckill) {
        this.isSeckill = isSeckill;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public int getResidualInventory() {
        return residualInventory;
    }

    public void setResidualInventory(int residualInventory) {
        this.residualInventory = residualInventory;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    /**
     * Builds a fresh Gson and parses DATA on each call, so every call returns a new object. That
     * object has quantity 10, orderType 2, productTemplateKey "19" and isSelect() true, with the
     * nested template filled in. All other fields keep their initial values, such as startSaleNum
     * 1 and buyCartNum 0.
     */
    public static final ShopCarItem newInstance() {
        Gson gson = new Gson();
        ShopCarItem shopCarItem = gson.fromJson(DATA, ShopCarItem.class);
        return shopCarItem;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Only an exact 1 reads as selected; for example, a value of 2 from data returns false.
     */
    public boolean isSelect() {
        return isSelect == 1;
    }

    /**
     * Writes only 1 or 0, so after any call the field is back in the range isSelect() expects.
     */
    public void setIsSelect(boolean select) {
        isSelect = select ? 1 : 0;
    }

    public CommodityStandardsBean getWpProductTemplate() {
        return wpProductTemplate;
    }

    public void setWpProductTemplate(CommodityStandardsBean wpProductTemplate) {
        this.wpProductTemplate = wpProductTemplate;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getProductTemplateKey() {
        return productTemplateKey;
    }

    public void setProductTemplateKey(String productTemplateKey) {
        this.productTemplateKey = productTemplateKey;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getPtKeyActCount() {
        return ptKeyActCount;
    }

    public void setPtKeyActCount(int ptKeyActCount) {
        this.ptKeyActCount = ptKeyActCount;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public boolean isLocalCheckedLogic() {
        return localCheckedLogic;
    }

    public void setLocalCheckedLogic(boolean localCheckedLogic) {
        this.localCheckedLogic = localCheckedLogic;
    }

    public int getIsOnlyNewMember() {
        return isOnlyNewMember;
    }

    public void setIsOnlyNewMember(int isOnlyNewMember) {
        this.isOnlyNewMember = isOnlyNewMember;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }
}
