package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A top banner's page: its title, its detail text (shared with it) and the pictures it lists,
 * each leading to a product.
 */
public class BannerBean implements Serializable {
    private String title;
    private String detail;
    private List<BannerItems> bannerItems;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public List<BannerItems> getBannerItems() {
        return bannerItems;
    }

    /**
     * One picture of the banner page and the product key it opens (null: opens nothing).
     */
    public static class BannerItems implements Serializable {
        private String image;
        private String ptKey;
        /**
         * 1 for a banner that takes a whole row (two spans) of the top-banner grid.
         */
        private int isNormal;

        public String getImage() {
            return image;
        }

        public String getPtKey() {
            return ptKey;
        }

        public int getIsNormal() {
            return isNormal;
        }
    }
}
