/*
 * Defines how a screen showing share details talks to the presenter that loads them: the view
 * receives data, loading and network-error signals, and either side can drop its link.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share;

import android.content.Context;

import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;

public interface ShareContract {
    interface View{
        void updateView(ShareDetailBean shareDetailBean);
        void startLoading();
        void errorInternet();
        void reload();
        Context getContext();

        void unbindPresenter();
    }
    interface Presenter{
        /**
         * Fetches share details for the given keys and reports back through the bound view.
         */
        void loadShareData(String ptKey,int type,int campaignKey,String ceoKey);
        void unbindView();
    }
}
