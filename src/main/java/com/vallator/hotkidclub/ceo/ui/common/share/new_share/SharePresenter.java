/*
 * Fetches share details from the server for one bound view and hands the result back to it.
 * loadShareData shows loading, packs the keys into a request body and subscribes to the service
 * call. On success it copies the bean's code into its template names before passing it on. On
 * failure it shows a toast and passes null. The view reference is cleared by unbindView, so each
 * step checks it first.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share;

import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class SharePresenter implements ShareContract.Presenter {

    public static final int DATA_TYPE_LINK_SHARE =1;
    public static final int DATA_TYPE_POSTER_SHARE =2;
    public static final int DATA_TYPE_LONG_IMAGE_SHARE =3;

    /**
     * Becomes null after unbindView; callbacks can arrive later, so every use is guarded.
     */
    private ShareContract.View mView;

    public SharePresenter(ShareContract.View view) {
        mView = view;
    }

    public void unbindView(){
        mView = null;
    }

    @Override
    public void loadShareData(String ptKey,int type, int campaignKey,String ceoKey) {
        // With no view bound there is nothing to update, so no request is sent.
        if(mView == null)
            return;
        mView.startLoading();
        if (campaignKey != 1)
            campaignKey = 1;
        // LinkedHashMap keeps insertion order, so the map iterates ptKey, type, campaignKey, then
        // the lower-case ceokey key.
        HashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("ptKey", ptKey);
        paramsMap.put("type",type);
        paramsMap.put("campaignKey",campaignKey);
        paramsMap.put("ceokey", ceoKey);
        RequestBody body = OkhttpUtils.objToRequestBody(paramsMap);
        Api.getWantWantService().getShareData(body)
                .compose(XApi.<IResponse.ShareDetailBeanResult>getScheduler())
                .compose(XApi.<IResponse.ShareDetailBeanResult>getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ShareDetailBeanResult>() {
                    @Override
                    public void on_Next(IResponse.ShareDetailBeanResult s) {
                        ShareDetailBean data = s.getData();
                        if(mView!=null){
                            // Stores code as text, e.g. code 7 gives ptkey "7". It is skipped when
                            // data or its template names are null, yet updateView still runs,
                            // possibly with null.
                            if (data != null && data.templateImageNames != null) {
                                data.templateImageNames.ptkey = String.valueOf(data.code);
                            }
                            mView.updateView(data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The toast appears only for a non-empty message, and errorInternet runs
                        // only when that message contains "网络".
                        if(error != null && !TextUtils.isEmpty(error.getMessage())){
                            if(mView != null)
                               Toast.makeText(mView.getContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                            if(error.getMessage().contains("网络") && mView != null)
                            mView.errorInternet();
                        }
                        // Any failure with a bound view ends in updateView(null).
                        if(mView != null)
                        mView.updateView(null);
                    }
                });
    }
}
