/*
 * Holds one message detail, with order, promotion and system fields in one shape, and turns
 * mediaKey and the image names into image addresses through Constant path builders. The image
 * getters wrap mediaKey with MyTextUtil.safeStr before building a path, and getMsgOrderImage also
 * picks one file from a comma-separated list.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.msg;

import android.text.TextUtils;

import com.vallator.hotkidclub.ceo.mvp.utils.Constant;
import com.vallator.hotkidclub.ceo.mvp.utils.MyTextUtil;

import java.io.Serializable;

public class MessageTypeItem implements Serializable {

    public String code;
    public String title;
    public double orderGrandTotal;
    public int orderItemQuantity;
    public long orderTime;
    public String orderReceiver;
    public long orderKey;
    public String imageNames;

    public long sendAt;
    public String brief;
    public String linkUrl;
    public String mediaKey;
    public long readAt;
    public String receiverCode;
    public String content;
    public String noteType;


    public int forCeoOrNot;

    /**
     * 优惠产品图
     */
    public String getProImage() {
        return Constant.getPromoteductListPath(MyTextUtil.safeStr(mediaKey));
    }


    /**
     * 系统公告图
     */
    public String getSystemImage() {
        return Constant.getSystemListPath(MyTextUtil.safeStr(mediaKey));
    }

    /**
     * 优惠产品大图
     */
    public String getProDetailImage() {
        return Constant.getPromoteDetailductListPath(MyTextUtil.safeStr(mediaKey));
    }

    /**
     * 系统公告大图
     */
    public String getSystemDetailImage() {
        return Constant.getSystemDetailListPath(MyTextUtil.safeStr(mediaKey));
    }

    /**
     * 订单产品图
     */
    public String getImage() {
        return Constant.getOderProductItemPath(MyTextUtil.safeStr(mediaKey));
    }

    /**
     * 消息中订单列表图片，取最后一张以 "list_" 开头的图片
     */
    public String getMsgOrderImage() {
        // With no image names the method returns an empty string and builds no path at all.
        if (TextUtils.isEmpty(imageNames)) {
            return "";
        }
        //产品图片
        String childProductImage = "";
        // Names are comma separated; a string of only commas splits to nothing, which leaves
        // childProductImage empty.
        if (imageNames.split(",").length >= 1) {
            String[] imageArr = imageNames.split(",");
            // Scanning from the end picks the last list_ entry: for
            // "list_a.jpg,big.jpg,list_b.jpg" the result is list_b.jpg.
            for (int i = imageArr.length - 1; i >= 0; i--) {
                if (imageArr[i].startsWith("list_")) {
                    childProductImage = imageArr[i];
                    break;
                }
            }
        }
        // If no entry starts with list_, the path is built from mediaKey followed by a bare slash.
        return Constant.getMsgOrderListItemPath2(MyTextUtil.safeStr(mediaKey + "/" + childProductImage));
    }
}
