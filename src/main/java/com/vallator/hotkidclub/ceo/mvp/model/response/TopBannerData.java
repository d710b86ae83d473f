package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The data of the top banner request: the banner page.
 */
public class TopBannerData implements Serializable {
    private BannerBean banner;

    public BannerBean getBanner() {
        return banner;
    }
}
