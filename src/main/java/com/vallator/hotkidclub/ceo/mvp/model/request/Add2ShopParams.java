/*
 * Holds the request fields for adding a product to a shopping cart. Each argument constructor
 * calls this() first, which reads version, adid, roleKey and memberKey from DefineShopCarKt,
 * PApplication and LocalUserInfoManager at the moment the object is built, so later changes to
 * those sources reach an existing object only through the setters. All three argument constructors
 * map the isWholeSale boolean onto both orderType and isWholeSale in the same way. They differ
 * only in whether they also set cartType, or channelId with priceVersionFlag. Fields no
 * constructor touches, such as configId and isOnlyNewMember, stay at Java defaults until set,
 * except activityId and seckillActivityId, which start as empty strings.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.DefineShopCarKt;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

/**
 * 加入购物车参数
 */
public class Add2ShopParams {
    /**ceo内容模板key*/
    private String productTemplateKey;
    /**购买数量*/
    private String quantity;
    /**是否选择商品*/
    private String isSelect;
    /**订单类型：1、普通零售购物车（不传默认为普通购物车）；2、批发购物车*/
    private int orderType;
    /**是否进货单:0否则代表进货单【种草流程没有进货单】*/
    private int isWholeSale;
    /**adid*/
    private String adid;
    /**
     * Filled from DefineShopCarKt.getVersion() in the no-argument constructor; setVersion can
     * replace it afterwards.
     */
    private int version ;
    /**新增活动折扣id，没有则不传*/
    private String activityId = "";
    /**秒杀活动id*/
    private String seckillActivityId = "";
    /**是否是只有新人才能买*/
    private int isOnlyNewMember;
    /**本次运营活动key*/
    private String configId;
    /**
     * Only the constructor that takes channelId fills this; otherwise it stays null until
     * setChannelId is called.
     */
    private String channelId;
    /**
     * Filled from LocalUserInfoManager.getAreaCode() when the object is built.
     */
    private String roleKey;
    /**
     * Filled from LocalUserInfoManager.getMemberKey() when the object is built, so it reflects the
     * member known at that moment.
     */
    private String memberKey;
    /**购物车类型
     * 0 普通购物车
     * 3 种草购物车
     * */
    private int cartType;
    /***售价或售罄价标识 1为售罄价 2为售价 只可是1或2*/
    private int priceVersionFlag;

    /**
     * Captures the four app-wide values, so they are filled whichever constructor is used, because
     * every argument constructor chains here before setting its own fields.
     */
    public Add2ShopParams(){
        this.version = DefineShopCarKt.getVersion();
        this.adid = PApplication.channelName;
        this.roleKey = LocalUserInfoManager.getAreaCode();
        this.memberKey = LocalUserInfoManager.getMemberKey();
    }

    /**
     * Turns the boolean into both flags: true gives orderType 2 and isWholeSale 1, false gives
     * orderType 1 and isWholeSale 0; cartType is left at 0, which the field comment lists as the
     * ordinary cart.
     */
    public Add2ShopParams(String productTemplateKey, String quantity, String isSelect, boolean isWholeSale) {
        this();
        this.productTemplateKey = productTemplateKey;
        this.quantity = quantity;
        this.isSelect = isSelect;
        this.orderType = isWholeSale? 2 : 1;
        this.isWholeSale = isWholeSale ? 1 : 0;
    }

    /**
     * 带购物车类型的构造方法
     */
    public Add2ShopParams(String productTemplateKey, String quantity, String isSelect, boolean isWholeSale, int cartType) {
        this();
        this.productTemplateKey = productTemplateKey;
        this.quantity = quantity;
        this.isSelect = isSelect;
        this.orderType = isWholeSale ? 2 : 1;
        this.isWholeSale = isWholeSale ? 1 : 0;
        // cartType is stored as given with no check; the field comment names 0 and 3 as the known
        // values.
        this.cartType = cartType;
    }

    /**
     * Uses the same flag mapping as the other constructors, plus channelId and priceVersionFlag;
     * the flag is stored unchecked, so a 0 passed here looks the same as never setting it.
     */
    public Add2ShopParams(String productTemplateKey, String quantity, String isSelect, boolean isWholeSale, String channelId, int priceVersionFlag){
        this();
        this.productTemplateKey = productTemplateKey;
        this.quantity = quantity;
        this.isSelect = isSelect;
        this.orderType = isWholeSale? 2 : 1;
        this.isWholeSale = isWholeSale ? 1 : 0;
        this.channelId = channelId;
        this.priceVersionFlag = priceVersionFlag;
    }

    public String getProductTemplateKey() {
        return productTemplateKey;
    }

    public void setProductTemplateKey(String productTemplateKey) {
        this.productTemplateKey = productTemplateKey;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Changes orderType alone; isWholeSale is not updated, so the pairing the constructors keep (2
     * with 1, 1 with 0) holds only if setIsWholeSale is called to match.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(int isWholeSale) {
        this.isWholeSale = isWholeSale;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public int getIsOnlyNewMember() {
        return isOnlyNewMember;
    }

    public void setIsOnlyNewMember(int isOnlyNewMember) {
        this.isOnlyNewMember = isOnlyNewMember;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRoleKey() {
        return roleKey;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    public int getCartType() {
        return cartType;
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    public int getPriceVersionFlag() {
        return priceVersionFlag;
    }

    public void setPriceVersionFlag(int priceVersionFlag) {
        this.priceVersionFlag = priceVersionFlag;
    }
}
