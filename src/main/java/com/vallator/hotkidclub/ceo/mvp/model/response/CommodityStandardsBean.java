/*
 * Carries one commodity (SKU) record as read from server JSON through Gson field mapping: prices,
 * stock and purchase limits, images and videos, labels, flash-sale and batch data, plus a few
 * client-side flags. Nearly every member is a private field with a plain getter and setter. The
 * object is therefore mutable and shares no state beyond its own fields, and four fields are also
 * public and can be written directly. equals and hashCode cover a fixed subset of product, price
 * and image fields, and the static getImageUrl turns the comma-separated list images into one URL
 * through ImageURL.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.vallator.hotkidclub.ceo.common.bean.LabelBean;
import com.vallator.hotkidclub.ceo.common.bean.PtSkuBatchResponse;
import com.vallator.hotkidclub.ceo.common.bean.SkuBrandInfoList;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson can use the implicit no-argument constructor. Field
 * initialisers such as startSaleNum = 1 therefore still hold when the JSON omits that key. Because
 * the class implements Serializable, the whole bean can also go through Java serialization.
 */
public class CommodityStandardsBean implements Serializable {

    /**
     * expectDate and expectNum are kept as raw strings. Nothing in this class parses or checks
     * them, so callers get whatever text the JSON carried, or null when the key is absent.
     */
    private String expectDate;
    private String expectNum;
    /**
     * The ranking names are stored as given and are not part of equals or hashCode.
     */
    private String companyRankingName;
    private String lineRankingName;

    /**
     * 管控标识 (0:正常，1售罄 2：预售) 默认：0
     */
    private int controlFlag;

    /**
     * 优质品商品库存(0啥都不干，大于0显示已售罄和已售完，0有货)
     */
    private int highQualityInventory;

    /**
     * 排期预期售罄时间
     */
    private String expectSaleOutDateDesc;

    /**
     * 商品检验报告名
     */
    private String qualityReportName;

    /**
     * 商品检验报告URL
     */
    private String qualityReportUrl;

    /**
     * 商品标签图片地址
     */
    private String commodityLabelUrl;

    /**
     * 商品关联Key
     */
    private String configId;

    /**
     * Passed through unchanged by its getter and setter. It has no effect on equality.
     */
    private String normalWJBSupportTagDesc;

    /**
     * 营期标识
     */
    private int ptSaleFlag;

    /**
     * The five member-apply group fields are independent values. Nothing here keeps the id list
     * and the name list the same length or in the same order, and none of the five takes part in
     * equals or hashCode.
     */
    private int memberApplyProductGroupFlag;
    private List<String> memberApplyProductGroupIdList;
    private List<String> memberApplyProductGroupNameList;
    private int memberApplyProductGroupReviewStatus;
    private String memberUpdateFlowId;


    /**
     * 商品提醒标识(0:未设置，1：已设置) 默认0
     */
    private int commodityNoticeFlag;

    /**
     * 品鉴商品标记（0：不是；1：是：热销品鉴）
     */
    private int tastWJBFlag;

    /**
     * The three ptItem strings are part of equals and hashCode. Two beans with the same ptKey but
     * a different flavour or spec therefore compare unequal.
     */
    private String ptItemFlavor;
    private String ptItemName;
    private String ptItemSpec;

    /**
     * 生产日期
     */
    @SerializedName("productionDate")
    private String production_date;

    /**
     * 销售单位
     */
    private String soldUnit;

    /**
     * 库存
     */
    private int inventory;

    /**
     * 限购数量
     */
    private int limitCount;
    /**
     * 定制限购含少量数量
     */
    private int normalLimitCount;
    /**
     * 是否是新客专享
     * 1表示是新客商品，0表示非新客商品
     */
    private int isOnlyNewMember;
    /**
     * 限购数量
     */
    private int limitNum;

    /**
     * 限购包含数量
     */
    private int limitQuantity;
    /**
     * 月限购
     */
    private int monthLimitQuantity;
    /**
     * 足茅标签后端返回的
     */
    private String categoryFlag;
    /**
     * 云霄标签信息
     */
    private String cultureFlag;
    /**
     * 优质件标签信息
     */
    private String hignQualityCaseUrl;

    /**
     * 分享图片文件流
     */
    public String bitmap;

    /**
     * ceoKey is public and also has a getter and setter, so a direct assignment skips the setter.
     * Because it is part of equals and hashCode, changing it also changes the hash.
     */
    public String ceoKey;

    /***
     * 多规格数量
     */
    private int multiSkuNum;
    /***
     * 是否多次下单线下
     */
    private int multiPtKeyNum;

    /**
     * 活动状态数量 如果是合伙人，当前为分享货盘
     * 如果是vip，当前为优惠券
     */
    private int activiCount;


    /**
     * 优惠券、促销券
     */
    private int isCoupon;

    /**
     * 已售
     */
    private int sold;

    /**
     * 直播带货图
     */
    public String introductionMainTitle;

    /**
     * 建议售价
     */
    private double origPrice;
    /***
     * 起售数量
     */
    private int startSaleNum = 1;

    /**
     * 省
     */
    private double retailPrice;

    /**
     * 响应分享类型 shareType  2 是优惠券分享  1 代表是字母商品的分享
     */
    public int shareType;

    /**
     * 描述 description
     */
    private String description;

    /**
     * 品牌名供应商名
     */
    private String name;

    /***
     * 商品是否是秒杀
     * 1.表示支持秒杀返回的为null ,0 不支持秒杀为null
     */
    private SecKillDetailResponse secKillCommodityInfo;

    /**
     * 是否上架标识
     */
    private int isShow;

    /**
     * 详情url
     */
    @SerializedName(alternate = "detailImages", value = "detail_images")
    private String detailImages;

    /**
     * shipment_combination_product_key
     */
    private int ptKey;

    /**
     * 1： 2元换购 String 1表示加入购物车
     */
    private String status;

    /**
     * 京东返回的供应价
     */
    private double supplyPrice;

    /**
     * 商品图片
     */
    @SerializedName(alternate = "listImages", value = "list_images")
    private String listImages;

    /**
     * 商品banner图
     */
    @SerializedName(alternate = "bannerImages", value = "banner_images")
    private String bannerImages;

    /**
     * skuCode
     */
    private String barcode;
    /**
     * 标题
     */
    private String displayName;



    /**
     * 保质期
     */
    private String shelfLife;

    /**
     * 购物车数量
     */
    private int buyCartNum;

    /**
     * 促销价
     */
    private double seckillPrice;

    /**
     * 活动来源
     */
    private ArrayList<String> actTags;

    /**
     * 预约信息
     */
    private ActSecKillActivityReserve actSecKillActivityReserve;

    /**
     * 一起买的活动信息
     */
    private List<CommodityBatchListBean> commodityBatchList;


    /**
     * orderBatchControlMessage
     */
    private String orderBatchControlMessage;

    /**
     * 缓存中判断被勾选的
     */
    private boolean localCheckedLogic = false;

    /**
     * 采购规格信息描述
     */
    private String unit;

    /**
     * 单价
     */
    private double unitPrice;

    /**
     * 收藏状态
     */
    private boolean collectionIs;
    /**
     * Not compared by equals or hashed, so beans that differ only in brand info compare equal.
     */
    private List<SkuBrandInfoList> skuBrandInfoList;

    /**
     * 当前商品参与的SKU直接管控和批次总限购只能够满足其中一种。
     * SKU直接管控结果：
     * 1）状态0：不限制
     * 2）状态1：批次总限售剩余库存 - 购物车当前其他商品的相同sku下单总数
     * 3）状态2：总库存 - 购物车当前其他商品的相同sku下单总数
     * 4）状态3：不满足配置条件（套餐，规格商品返回总库实际剩余库存）
     * 5）状态4：直接返回批次剩余库存
     * 6）状态5：停售SKU已经下单总数+剩余总库存
     */
    private int ptSkuSaleInvControlFlag;
    /**
     * 商品总件数
     */
    private int ptBatchCaseTotalNum;

    /**
     * SKU下批次列表
     */
    private List<PtSkuBatchResponse> ptSkuBatchList;
    /**
     * 传递的图片地址集合
     */
    private List<String> scPtListImagesList;

    /**
     * 商品的标签 字符传 请查看 LabelBean 这里自定义 info列表 按 | 分割
     */
    private List<LabelBean> productPictureLabelResponseList;
    /**
     * 商品的标签  大家使用 上面的字段信息吧 这个后期不再使用
     */
    private List<LabelBean> productPictureLabelList;


    //商品图片视频视频地址
    private String rotateVideoImageUrl;
    /**
     * The rotate and detail video URLs and their cover images are stored exactly as received. They
     * take no part in equals or hashCode.
     */
    private String rotateVideoUrl;

    //图文视频 配图图片 视频
    private String detailVideoImageUrl;
    private String detailVideoUrl;

    //新零售2差集，标识
    private double discountPrice;

    /**
     * When the JSON omits fullCaseNum it stays 0. Like the limit fields, it is left out of
     * equality.
     */
    private int fullCaseNum;

    //违禁品判断
    private String isLimit;
    //加购数
    private int buyAddNum;

    //相关投放物料链接
    private String relatedAdvertiseMaterialUrl;
    //产品资料链接
    private String productInformationUrl;


    /**
     * Walks about thirty fields and returns false at the first mismatch. Cart count, checked
     * state, collection state, limits, batch lists and video fields are not compared, so beans
     * that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true before any field is read.
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain CommodityStandardsBean, and null always returns false.
        if (o == null || getClass() != o.getClass()) return false;

        CommodityStandardsBean that = (CommodityStandardsBean) o;

        // This is a null-aware comparison: two nulls count as equal, null against a value is
        // unequal, and otherwise String.equals decides. The same pattern repeats for every
        // reference field below.
        if (ptItemName != null ? !ptItemName.equals(that.ptItemName) : that.ptItemName != null) return false;
        if (ptItemFlavor != null ? !ptItemFlavor.equals(that.ptItemFlavor) : that.ptItemFlavor != null) return false;
        if (ptItemSpec != null ? !ptItemSpec.equals(that.ptItemSpec) : that.ptItemSpec != null) return false;
        if (inventory != that.inventory) return false;
        if (ptKey != that.ptKey) return false;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 is unequal to -0.0.
        // This matches the doubleToLongBits values in hashCode and keeps equal beans hashing
        // alike. For example, retailPrice 0.0 against -0.0 makes compare return nonzero, so equals
        // returns false.
        if (Double.compare(that.retailPrice, retailPrice) != 0) return false;
        if (Double.compare(that.origPrice, origPrice) != 0) return false;
        if (Double.compare(that.seckillPrice, seckillPrice) != 0) return false;
        if (isCoupon != that.isCoupon) return false;
        if (sold != that.sold) return false;
        // discountPercentage is declared after this method but is compared here like the other
        // prices.
        if (Double.compare(that.discountPercentage, discountPercentage) != 0)
            return false;
        if (Double.compare(that.supplyPrice, supplyPrice) != 0) return false;
        if (shareType != that.shareType) return false;
        if (isShow != that.isShow) return false;
        if (detailImages != null ? !detailImages.equals(that.detailImages) : that.detailImages != null)
            return false;
        if (bannerImages != null ? !bannerImages.equals(that.bannerImages) : that.bannerImages != null)
            return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null)
            return false;
        if (shelfLife != null ? !shelfLife.equals(that.shelfLife) : that.shelfLife != null)
            return false;
        if (barcode != null ? !barcode.equals(that.barcode) : that.barcode != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (listImages != null ? !listImages.equals(that.listImages) : that.listImages != null)
            return false;
        // actTags is compared with ArrayList.equals, which is order-sensitive. The list ["a","b"]
        // does not equal ["b","a"].
        if (actTags != null ? !actTags.equals(that.actTags) : that.actTags != null)
            return false;
        // Both label lists are compared element by element with List.equals, so the result depends
        // on whatever equality LabelBean defines.
        if (productPictureLabelResponseList != null ? !productPictureLabelResponseList.equals(that.productPictureLabelResponseList) : that.productPictureLabelResponseList != null)
            return false;
        if (productPictureLabelList != null ? !productPictureLabelList.equals(that.productPictureLabelList) : that.productPictureLabelList != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if (production_date != null ? !production_date.equals(that.production_date) : that.production_date != null)
            return false;
        if (ceoKey != null ? !ceoKey.equals(that.ceoKey) : that.ceoKey != null)
            return false;
        if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null)
            return false;
        if (introductionMainTitle != null ? !introductionMainTitle.equals(that.introductionMainTitle) : that.introductionMainTitle != null)
            return false;
        // The flash-sale info is compared through SecKillDetailResponse.equals. If that class
        // keeps Object's default, this is reference identity, so two separately parsed beans would
        // differ here.
        if (secKillCommodityInfo != null ? !secKillCommodityInfo.equals(that.secKillCommodityInfo) : that.secKillCommodityInfo != null)
            return false;
        if (ruleResponseList != null ? !ruleResponseList.equals(that.ruleResponseList) : that.ruleResponseList != null)
            return false;
        // The last field becomes the return value. If both are null the result is true; otherwise
        // its own equals decides.
        return actSecKillActivityReserve != null ? actSecKillActivityReserve.equals(that.actSecKillActivityReserve) : that.actSecKillActivityReserve == null;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal beans always get equal hashes.
     * Changing any of these fields while the bean sits in a HashSet, or is a HashMap key, leaves
     * it under the old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        int result;
        // temp holds the 64-bit pattern of each double before it is folded into 32 bits.
        long temp;
        // The hash is seeded with inventory. A bean whose hashed fields are all zero or null
        // hashes to 0.
        result = inventory;
        // Each step multiplies the running value by 31 and adds the next field's hash. Int
        // overflow simply wraps, which is harmless for a hash code.
        result = 31 * result + ptKey;
        result = 31 * result + (detailImages != null ? detailImages.hashCode() : 0);
        result = 31 * result + (bannerImages != null ? bannerImages.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        // Take retailPrice 1.0. Its bits are 0x3FF0000000000000, and temp >>> 32 is 0x3FF00000.
        temp = Double.doubleToLongBits(retailPrice);
        // XOR gives 0x3FF000003FF00000, and the int cast keeps the low word 0x3FF00000
        // (1072693248), which is then added after the multiply by 31.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(origPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(seckillPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + isCoupon;
        result = 31 * result + sold;
        result = 31 * result + (shelfLife != null ? shelfLife.hashCode() : 0);
        result = 31 * result + (barcode != null ? barcode.hashCode() : 0);
        // discountPercentage is folded the same way, even though its declaration comes after this
        // method.
        temp = Double.doubleToLongBits(discountPercentage);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        temp = Double.doubleToLongBits(supplyPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (listImages != null ? listImages.hashCode() : 0);
        result = 31 * result + (actTags != null ? actTags.hashCode() : 0);
        result = 31 * result + (productPictureLabelResponseList != null ? productPictureLabelResponseList.hashCode() : 0);
        result = 31 * result + (productPictureLabelList != null ? productPictureLabelList.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (production_date != null ? production_date.hashCode() : 0);
        result = 31 * result + (ceoKey != null ? ceoKey.hashCode() : 0);
        result = 31 * result + shareType;
        result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
        result = 31 * result + (introductionMainTitle != null ? introductionMainTitle.hashCode() : 0);
        result = 31 * result + isShow;
        result = 31 * result + (ptItemName != null ? ptItemName.hashCode() : 0);
        result = 31 * result + (ptItemFlavor != null ? ptItemFlavor.hashCode() : 0);
        result = 31 * result + (ptItemSpec != null ? ptItemSpec.hashCode() : 0);
        result = 31 * result + (secKillCommodityInfo != null ? secKillCommodityInfo.hashCode() : 0);
        // ruleResponseList is hashed through List.hashCode, which combines the element hashes in
        // order.
        result = 31 * result + (ruleResponseList != null ? ruleResponseList.hashCode() : 0);
        result = 31 * result + (actSecKillActivityReserve != null ? actSecKillActivityReserve.hashCode() : 0);
        return result;
    }

    /**
     * discountPercentage and the ruleResponseList below sit after the methods but are ordinary
     * fields. Gson maps them like the rest, and both are part of equals and hashCode.
     */
    private double discountPercentage;

    /**
     * 限购说明
     */
    private List<RuleResponse> ruleResponseList;


    /**
     * Returns the stored list itself, so edits made through it change this bean and its hash.
     */
    public ArrayList<String> getActTags() {
        return actTags;
    }

    /**
     * Assigns the same field as setActTags and stores the caller's list without copying it.
     */
    public void setActTagactTagss(ArrayList<String> actTags) {
        this.actTags = actTags;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    /**
     * seckillPrice is compared and hashed, so setting it changes equality.
     */
    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }


    public String getOrderBatchControlMessage() {
        return orderBatchControlMessage;
    }

    public void setOrderBatchControlMessage(String orderBatchControlMessage) {
        this.orderBatchControlMessage = orderBatchControlMessage;
    }

    public List<SkuBrandInfoList> getSkuBrandInfoList() {
        return skuBrandInfoList;
    }

    public void setSkuBrandInfoList(List<SkuBrandInfoList> skuBrandInfoList) {
        this.skuBrandInfoList = skuBrandInfoList;
    }

    /**
     * Stored as received. Nothing here checks that the value is one of the states listed on the
     * field.
     */
    public int getPtSkuSaleInvControlFlag() {
        return ptSkuSaleInvControlFlag;
    }

    public void setPtSkuSaleInvControlFlag(int ptSkuSaleInvControlFlag) {
        this.ptSkuSaleInvControlFlag = ptSkuSaleInvControlFlag;
    }

    public int getPtBatchCaseTotalNum() {
        return ptBatchCaseTotalNum;
    }

    public void setPtBatchCaseTotalNum(int ptBatchCaseTotalNum) {
        this.ptBatchCaseTotalNum = ptBatchCaseTotalNum;
    }

    /**
     * Null when the JSON has no batch list. It is not part of equality.
     */
    public List<PtSkuBatchResponse> getPtSkuBatchList() {
        return ptSkuBatchList;
    }

    public void setPtSkuBatchList(List<PtSkuBatchResponse> ptSkuBatchList) {
        this.ptSkuBatchList = ptSkuBatchList;
    }

    public int getTastWJBFlag() {
        return tastWJBFlag;
    }

    public void setTastWJBFlag(int tastWJBFlag) {
        this.tastWJBFlag = tastWJBFlag;
    }

    public String getPtItemFlavor() {
        return ptItemFlavor;
    }

    public void setPtItemFlavor(String ptItemFlavor) {
        this.ptItemFlavor = ptItemFlavor;
    }

    public String getPtItemName() {
        return ptItemName;
    }

    public void setPtItemName(String ptItemName) {
        this.ptItemName = ptItemName;
    }

    /**
     * This list is separate from listImages, and getImageUrl reads only listImages.
     */
    public List<String> getScPtListImagesList() {
        return scPtListImagesList;
    }

    public void setScPtListImagesList(List<String> scPtListImagesList) {
        this.scPtListImagesList = scPtListImagesList;
    }

    public String getPtItemSpec() {
        return ptItemSpec;
    }

    public void setPtItemSpec(String ptItemSpec) {
        this.ptItemSpec = ptItemSpec;
    }

    /**
     * isLimit is a String rather than an int flag, so callers compare text, not numbers.
     */
    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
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

    public int getActiviCount() {
        return activiCount;
    }

    public void setActiviCount(int activiCount) {
        this.activiCount = activiCount;
    }

    public int getMultiSkuNum() {
        return multiSkuNum;
    }

    public void setMultiSkuNum(int multiSkuNum) {
        this.multiSkuNum = multiSkuNum;
    }

    public String getSoldUnit() {
        return soldUnit;
    }

    public void setSoldUnit(String soldUnit) {
        this.soldUnit = soldUnit;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns 1 unless the JSON or a setter supplied another value. The other int counters here
     * default to 0.
     */
    public int getStartSaleNum() {
        return startSaleNum;
    }

    public void setStartSaleNum(int startSaleNum) {
        this.startSaleNum = startSaleNum;
    }

    /**
     * localCheckedLogic starts false and is outside equals and hashCode, so toggling it never
     * changes the bean's hash.
     */
    public boolean isLocalCheckedLogic() {
        return localCheckedLogic;
    }

    public void setLocalCheckedLogic(boolean localCheckedLogic) {
        this.localCheckedLogic = localCheckedLogic;
    }

    public List<CommodityBatchListBean> getCommodityBatchList() {
        return commodityBatchList;
    }

    public void setCommodityBatchList(List<CommodityBatchListBean> commodityBatchList) {
        this.commodityBatchList = commodityBatchList;
    }

    /**
     * collectionIs is also outside equality, so a bean's favourite state can change while it is a
     * hash key.
     */
    public boolean isCollectionIs() {
        return collectionIs;
    }

    public void setCollectionIs(boolean collectionIs) {
        this.collectionIs = collectionIs;
    }

    /**
     * Null when the JSON carries no flash-sale info, so callers must check for null before reading
     * it.
     */
    public SecKillDetailResponse getSecKillCommodityInfo() {
        return secKillCommodityInfo;
    }

    public void setSecKillCommodityInfo(SecKillDetailResponse secKillCommodityInfo) {
        this.secKillCommodityInfo = secKillCommodityInfo;
    }

    public ActSecKillActivityReserve getActSecKillActivityReserve() {
        return actSecKillActivityReserve;
    }

    public void setActSecKillActivityReserve(ActSecKillActivityReserve actSecKillActivityReserve) {
        this.actSecKillActivityReserve = actSecKillActivityReserve;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getInventory() {
        return inventory;
    }

    /**
     * inventory seeds hashCode and is compared by equals, so changing it changes the bean's hash.
     */
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getPtKey() {
        return ptKey;
    }

    /**
     * ptKey is hashed and compared, and getImageUrl passes it to ImageURL when it builds the image
     * URL.
     */
    public void setPtKey(int ptKey) {
        this.ptKey = ptKey;
    }

    public String getDetailImages() {
        return detailImages;
    }

    /**
     * Gson reads this from either detail_images or detailImages and writes it back under
     * detail_images.
     */
    public void setDetailImages(String detailImages) {
        this.detailImages = detailImages;
    }

    public String getBannerImages() {
        return bannerImages;
    }

    /**
     * This works like detailImages: it is read from banner_images or bannerImages and written as
     * banner_images.
     */
    public void setBannerImages(String bannerImages) {
        this.bannerImages = bannerImages;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }


    public int getBuyCartNum() {
        return buyCartNum;
    }

    /**
     * buyCartNum is outside equals and hashCode, so updating the cart count leaves equality
     * unchanged.
     */
    public void setBuyCartNum(int buyCartNum) {
        this.buyCartNum = buyCartNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    /**
     * Holds a comma-separated string of images, and getImageUrl uses only the text before the
     * first comma.
     */
    public String getListImages() {
        return listImages;
    }

    /**
     * Reads accept list_images or listImages, and writes use list_images.
     */
    public void setListImages(String listImages) {
        this.listImages = listImages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Filled from the JSON key productionDate through the SerializedName on the field.
     */
    public String getProduction_date() {
        return production_date;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public String getRotateVideoImageUrl() {
        return rotateVideoImageUrl;
    }

    public void setRotateVideoImageUrl(String rotateVideoImageUrl) {
        this.rotateVideoImageUrl = rotateVideoImageUrl;
    }

    public String getRotateVideoUrl() {
        return rotateVideoUrl;
    }

    public void setRotateVideoUrl(String rotateVideoUrl) {
        this.rotateVideoUrl = rotateVideoUrl;
    }

    public String getDetailVideoImageUrl() {
        return detailVideoImageUrl;
    }

    public void setDetailVideoImageUrl(String detailVideoImageUrl) {
        this.detailVideoImageUrl = detailVideoImageUrl;
    }

    public String getDetailVideoUrl() {
        return detailVideoUrl;
    }

    public void setDetailVideoUrl(String detailVideoUrl) {
        this.detailVideoUrl = detailVideoUrl;
    }

    public List<LabelBean> getProductPictureLabelResponseList() {
        return productPictureLabelResponseList;
    }

    public void setProductPictureLabelResponseList(List<LabelBean> productPictureLabelResponseList) {
        this.productPictureLabelResponseList = productPictureLabelResponseList;
    }

    public List<LabelBean> getProductPictureLabelList() {
        return productPictureLabelList;
    }

    public void setProductPictureLabelList(List<LabelBean> productPictureLabelList) {
        this.productPictureLabelList = productPictureLabelList;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getFullCaseNum() {
        return fullCaseNum;
    }

    public void setFullCaseNum(int fullCaseNum) {
        this.fullCaseNum = fullCaseNum;
    }

    /**
     * Equivalent to setActTagactTagss; both replace the list reference without copying.
     */
    public void setActTags(ArrayList<String> actTags) {
        this.actTags = actTags;
    }

    public String getCeoKey() {
        return ceoKey;
    }

    public void setCeoKey(String ceoKey) {
        this.ceoKey = ceoKey;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * bitmap is a public String as well, so direct writes skip this setter. It is also hashed, so
     * every change alters the hash code.
     */
    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getIntroductionMainTitle() {
        return introductionMainTitle;
    }

    public void setIntroductionMainTitle(String introductionMainTitle) {
        this.introductionMainTitle = introductionMainTitle;
    }

    public String getCultureFlag() {
        return cultureFlag;
    }

    public void setCultureFlag(String cultureFlag) {
        this.cultureFlag = cultureFlag;
    }

    /**
     * Returns categoryFlag, whose JSON key is still categoryFlag.
     */
    public String getxFlag() {
        return categoryFlag;
    }

    /**
     * Writes categoryFlag, the same field that getxFlag reads.
     */
    public void setxFlag(String categoryFlag) {
        this.categoryFlag = categoryFlag;
    }

    public String getHignQualityCaseUrl() {
        return hignQualityCaseUrl;
    }

    public void setHignQualityCaseUrl(String hignQualityCaseUrl) {
        this.hignQualityCaseUrl = hignQualityCaseUrl;
    }

    public int getMonthLimitQuantity() {
        return monthLimitQuantity;
    }

    public void setMonthLimitQuantity(int monthLimitQuantity) {
        this.monthLimitQuantity = monthLimitQuantity;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public String getCommodityLabelUrl() {
        return commodityLabelUrl;
    }

    public void setCommodityLabelUrl(String commodityLabelUrl) {
        this.commodityLabelUrl = commodityLabelUrl;
    }

    public String getNormalWJBSupportTagDesc() {
        return normalWJBSupportTagDesc;
    }

    public void setNormalWJBSupportTagDesc(String normalWJBSupportTagDesc) {
        this.normalWJBSupportTagDesc = normalWJBSupportTagDesc;
    }

    public int getCommodityNoticeFlag() {
        return commodityNoticeFlag;
    }

    public void setCommodityNoticeFlag(int commodityNoticeFlag) {
        this.commodityNoticeFlag = commodityNoticeFlag;
    }

    public int getPtSaleFlag() {
        return ptSaleFlag;
    }

    public void setPtSaleFlag(int ptSaleFlag) {
        this.ptSaleFlag = ptSaleFlag;
    }

    public int getMemberApplyProductGroupFlag() {
        return memberApplyProductGroupFlag;
    }

    public void setMemberApplyProductGroupFlag(int memberApplyProductGroupFlag) {
        this.memberApplyProductGroupFlag = memberApplyProductGroupFlag;
    }

    public List<String> getMemberApplyProductGroupIdList() {
        return memberApplyProductGroupIdList;
    }

    public void setMemberApplyProductGroupIdList(List<String> memberApplyProductGroupIdList) {
        this.memberApplyProductGroupIdList = memberApplyProductGroupIdList;
    }

    public List<String> getMemberApplyProductGroupNameList() {
        return memberApplyProductGroupNameList;
    }

    public void setMemberApplyProductGroupNameList(List<String> memberApplyProductGroupNameList) {
        this.memberApplyProductGroupNameList = memberApplyProductGroupNameList;
    }

    public String getMemberUpdateFlowId() {
        return memberUpdateFlowId;
    }

    public void setMemberUpdateFlowId(String memberUpdateFlowId) {
        this.memberUpdateFlowId = memberUpdateFlowId;
    }

    public int getMemberApplyProductGroupReviewStatus() {
        return memberApplyProductGroupReviewStatus;
    }

    public void setMemberApplyProductGroupReviewStatus(int memberApplyProductGroupReviewStatus) {
        this.memberApplyProductGroupReviewStatus = memberApplyProductGroupReviewStatus;
    }

    public List<RuleResponse> getRuleResponseList() {
        return ruleResponseList;
    }

    public void setRuleResponseList(List<RuleResponse> ruleResponseList) {
        this.ruleResponseList = ruleResponseList;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public int getIsOnlyNewMember() {
        return isOnlyNewMember;
    }

    public void setIsOnlyNewMember(int isOnlyNewMember) {
        this.isOnlyNewMember = isOnlyNewMember;
    }

    public int getMultiPtKeyNum() {
        return multiPtKeyNum;
    }

    public void setMultiPtKeyNum(int multiPtKeyNum) {
        this.multiPtKeyNum = multiPtKeyNum;
    }

    /**
     * Returns "" for a null model. Otherwise it takes the first entry of listImages and hands it,
     * with the model's ptKey, to ImageURL.getTemplateURL. For example, listImages "a.jpg,b.jpg"
     * with ptKey 12 passes 12 and "a.jpg".
     */
    public static String getImageUrl(CommodityStandardsBean model) {
        //变种商品默认是第一个
        String image = model == null ? "" : model.getListImages();
        // TextUtils.isEmpty is true for both null and "", so split only runs on non-empty text. An
        // empty or null value is passed on as it is.
        if (!TextUtils.isEmpty(image)) {
            // For "a.jpg" with no comma, split returns the whole string as element 0, so
            // single-image values come through unchanged.
            image = image.split(",")[0];
        }
        // Checks the model for null again, because image was already set to "" for a null model
        // and the URL builder must not be called with model.getPtKey().
        return model == null ? "" : ImageURL.getTemplateURL(model.getPtKey(), image);
    }

    /**
     * configId is a String key stored as given and left out of equality.
     */
    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getQualityReportName() {
        return qualityReportName;
    }

    public void setQualityReportName(String qualityReportName) {
        this.qualityReportName = qualityReportName;
    }

    /**
     * The report URL is kept exactly as received; nothing here checks its format.
     */
    public String getQualityReportUrl() {
        return qualityReportUrl;
    }

    public void setQualityReportUrl(String qualityReportUrl) {
        this.qualityReportUrl = qualityReportUrl;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getExpectNum() {
        return expectNum;
    }

    public void setExpectNum(String expectNum) {
        this.expectNum = expectNum;
    }

    public String getCompanyRankingName() {
        return companyRankingName;
    }

    public void setCompanyRankingName(String companyRankingName) {
        this.companyRankingName = companyRankingName;
    }

    public String getLineRankingName() {
        return lineRankingName;
    }

    public void setLineRankingName(String lineRankingName) {
        this.lineRankingName = lineRankingName;
    }

    /**
     * controlFlag is stored without checking that it is one of the values described on the field.
     */
    public int getControlFlag() {
        return controlFlag;
    }

    public void setControlFlag(int controlFlag) {
        this.controlFlag = controlFlag;
    }

    /**
     * highQualityInventory is taken as received; no range check or clamping happens here.
     */
    public int getHighQualityInventory() {
        return highQualityInventory;
    }

    public void setHighQualityInventory(int highQualityInventory) {
        this.highQualityInventory = highQualityInventory;
    }

    public String getExpectSaleOutDateDesc() {
        return expectSaleOutDateDesc;
    }

    public void setExpectSaleOutDateDesc(String expectSaleOutDateDesc) {
        this.expectSaleOutDateDesc = expectSaleOutDateDesc;
    }

    /**
     * The material and information URLs at the end of the class only pass through their getters
     * and setters.
     */
    public String getProductInformationUrl() {
        return productInformationUrl;
    }

    public void setProductInformationUrl(String productInformationUrl) {
        this.productInformationUrl = productInformationUrl;
    }

    public String getRelatedAdvertiseMaterialUrl() {
        return relatedAdvertiseMaterialUrl;
    }

    public void setRelatedAdvertiseMaterialUrl(String relatedAdvertiseMaterialUrl) {
        this.relatedAdvertiseMaterialUrl = relatedAdvertiseMaterialUrl;
    }
}
