/*
 * Holds the content of one share: title, text, link, images in several forms, mini-program data
 * and store details. Values are set on the Builder and checked in build(). For each share type,
 * build() requires the fields that type needs and throws IllegalArgumentException if one is
 * missing; the constructor then copies every value across. The resulting fields stay public and
 * mutable, so consumers read and change them directly.
 */
package com.vallator.hotkidclub.ceo.ui.common.share;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 指明分享的对象信息
 */

public class ShareParameter {

    public Object tag;

    public String title;

    public File imageFile;

    public String imageUrl;

    public String singleImageUrl;

    public int imageResId;

    public String description;

    public String link;

    /**
     * This ArrayList is replaced in the constructor by the builder's imageList, which is null
     * unless imageList() was called.
     */
    public List<String> imageList = new ArrayList<>();

    public String miniProgramBp;

    public String miniPath;

    /**
     * Never null after construction, because a missing builder type becomes WEB.
     */
    public ShareType type;




    public String sku;


    public String ceoKey;



    /**
     * "小程序分享的海报封面  1:1  600*600 建议"
     */


    public String storeCover;


    /**
     * "小程序的无奖拼团简介"
     */

    public String storeDesc;


    public String shareFrom;




    public String shortName;


    public enum ShareType {
        TEXT, IMAGE, SINGLE_IMAGE, WEB, EMOJI, MULTIIMAGE,MINIPROGRAM
    }

    private ShareParameter(Builder builder) {
        this.tag = builder.tag;
        this.title = builder.title;
        this.imageFile = builder.imageFile;
        this.imageUrl = builder.imageUrl;
        this.imageResId = builder.imageResId;
        this.description = builder.description;
        this.link = builder.link;
        // The WEB default is applied only here, after build() has checked the builder's own type.
        // With no type set, none of the per-type checks ran.
        this.type = builder.type == null ? ShareType.WEB : builder.type;
        // Taken by reference, so later changes to the caller's list show up here.
        this.imageList = builder.imageList;
        this.singleImageUrl = builder.singleImageUrl;
        this.miniProgramBp = builder.miniProgramBp;
        this.miniPath = builder.miniPath;
        this.sku = builder.sku;
        this.ceoKey = builder.ceoKey;

        this.storeCover = builder.storeCover;
        this.storeDesc = builder.storeDesc;
        this.shareFrom = builder.shareFrom;
        this.shortName = builder.shortName;
    }

    /**
     * Fields start as null or 0. Setters may be called in any order and any number of times, and
     * the last value wins.
     */
    public static class Builder {
        private Object tag;
        private String title;
        private File imageFile;
        private String imageUrl;
        private String singleImageUrl;
        private int imageResId;
        private String description;
        private String link;
        private ShareType type;
        public List<String> imageList;
        public String miniProgramBp;
        public String miniPath;

        public String sku;

        public String ceoKey;


        /**
         * "小程序分享的海报封面  1:1  600*600 建议"
         */


        public String storeCover;


        /**
         * "小程序的无奖拼团简介"
         */

        public String storeDesc;


        public String shareFrom;


        public String shortName;

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The three image overloads fill separate fields, so setting one does not clear the
         * others.
         */
        public Builder image(File imageFile) {
            this.imageFile = imageFile;
            return this;
        }

        public Builder image(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * This is the field that IMAGE validation requires; a value in imageUrl does not satisfy
         * IMAGE.
         */
        public Builder singleImage(String singleImageUrl) {
            this.singleImageUrl = singleImageUrl;
            return this;
        }

        public Builder image(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder type(ShareType type) {
            this.type = type;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder imageList(List<String> imageList) {
            this.imageList = imageList;
            return this;
        }

        public Builder miniProgramBp(String miniProgramBp) {
            this.miniProgramBp = miniProgramBp;
            return this;
        }

        public Builder miniPath(String miniPath) {
            this.miniPath = miniPath;
            return this;
        }

        public Builder sku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder ceoKey(String ceoKey) {
            this.ceoKey = ceoKey;
            return this;
        }

        public Builder storeCover(String storeCover) {
            this.storeCover = storeCover;
            return this;
        }

        public Builder storeDesc(String storeDesc) {
            this.storeDesc = storeDesc;
            return this;
        }

        public Builder shareFrom(String shareFrom) {
            this.shareFrom = shareFrom;
            return this;
        }

        public Builder shortName(String shortName) {
            this.shortName = shortName;
            return this;
        }


        public ShareParameter build() {
            // WEB needs a non-empty link plus an image, given as either a URL or a resource id. A
            // link with imageResId 5 and no URL passes, while a link with an empty URL and id 0
            // throws.
            if (type == ShareType.WEB) {
                if (TextUtils.isEmpty(link)) {
                    throw new IllegalArgumentException("link is must not be null");
                }
                if (TextUtils.isEmpty(imageUrl) && imageResId == 0) {
                    throw new IllegalArgumentException("image url must not be null");
                }
            } else if (type == ShareType.EMOJI) {
                if (TextUtils.isEmpty(imageUrl)) {
                    throw new IllegalArgumentException("image url must not be null");
                }
            } else if (type == ShareType.IMAGE) {
                if (TextUtils.isEmpty(singleImageUrl)) {
                    throw new IllegalArgumentException("image url must not be null");
                }
            } else if (type == ShareType.TEXT) {
                // TEXT needs only a description; title, link and images may all be empty.
                if (TextUtils.isEmpty(description)) {
                    throw new IllegalArgumentException("description must not be null");
                }
            } else if (type == ShareType.MINIPROGRAM) {
                // 组队不需要link 参数
            }
            // SINGLE_IMAGE, MULTIIMAGE and MINIPROGRAM have no requirement and reach this line
            // unchecked, as does a builder with no type set.
            return new ShareParameter(this);
        }
    }
}
