/*
 * Holds a product's share details (code, name, prices, description, template images, QR code and
 * labels) and turns its comma-separated image name strings into lists of template image addresses.
 * Each list getter passes one raw string to splitImages, which pairs every name with the product
 * code through ImageURL.getTemplateURL. Banner names come from two fields, bannerImageNames and
 * the banner_images key, each with its own list getter.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.vallator.hotkidclub.ceo.common.bean.LabelBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品广告分享详情
 */
public class ShareDetailBean implements Serializable {

    public int code;//产品编码
    public String name;//产品名称
    public double origPrice;//市场价
    public double retailPrice;//零售价
    public String description;//产品简介
    public String bannerImageNames;//产品banner图链接
    public String activeImageNames;//活动运营图

    public TemplateImagesEntity templateImageNames;

    public String QRCode;

    /**
     * Gson reads this from the detail_images key rather than from the field name.
     */
    @SerializedName("detail_images")
    public String detailImageNames;//产品详情图链接

    @SerializedName("banner_images")
    private String bannerImages;

    private List<LabelBean> productPictureLabelResponseList;

    public List<String> getBannerImageNamesList() {
        return splitImages(code, bannerImageNames);
    }

    public List<String> getDetailImageList() {
        return splitImages(code, detailImageNames);
    }

    public String getActiveImageUrl() {
        // Unlike the list getters, the whole active image string goes through as one name, without
        // splitting on commas.
        return ImageURL.getTemplateURL(code, activeImageNames);
    }


    private String displayName; //商品别名

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 拆分以逗号分隔的多张图片，并拼接成模板图片地址
     */
    private List<String> splitImages(int id, String str) {
        List<String> images = new ArrayList<>();
        // Null or empty input gives an empty list, never null, so callers can iterate without a
        // check.
        if (!TextUtils.isEmpty(str)) {
            // Each piece becomes one address in order: "a.jpg,b.jpg" with code 12 yields two
            // addresses built from "12" and each name. Empty pieces between commas are kept and
            // still produce an address.
            String[] split = str.split(",");
            for (String s : split) {
                images.add(ImageURL.getTemplateURL(String.valueOf(code), s));
            }
        }
        return images;
    }

    public void setBannerImages(String bannerImages) {
        this.bannerImages = bannerImages;
    }

    public String getBannerImages() {
        return bannerImages;
    }

    public List<String> getBannerImagesList(){
        return splitImages(code, bannerImages);
    }

    public List<LabelBean> getProductPictureLabelResponseList() {
        return productPictureLabelResponseList;
    }

    public void setProductPictureLabelResponseList(List<LabelBean> productPictureLabelResponseList) {
        this.productPictureLabelResponseList = productPictureLabelResponseList;
    }
}
