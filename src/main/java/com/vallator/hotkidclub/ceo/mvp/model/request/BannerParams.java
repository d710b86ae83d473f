/*
 * Groups three small request holders for the home page inside an interface, which makes them
 * implicitly public static classes that need no outer instance. They hold a long banner key, an
 * int key for a share image and a Y/N agency flag.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Desc: 首页中需要的参数
 */
public interface BannerParams{

  class BannerKeyParams{
        private long bannerKey;

        public long getBannerKey() {
            return bannerKey;
        }

        public void setBannerKey(long bannerKey) {
            this.bannerKey = bannerKey;
        }
    }

    class ShareIndexPicParams{
        /**
         * 0 分销开票    1 推广中心
         */
        private int key;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }
    }

    class AgencyImageParams{

        /**
         * Y 是代理用户的时候要传 N 不是代理
         */
        String isAgency;

        public String getIsAgency() {
            return isAgency;
        }

        public void setIsAgency(String isAgency) {
            this.isAgency = isAgency;
        }
    }

}
