/*
 * Presenter for the CEO center fragment. It loads level info, the member profile, level
 * achievement, account balance and home analytics; each result goes to a matching fragment
 * callback, and failures go to onShowMsg. Store sharing is a chain: reqCurrentSeller fetches the
 * member, goToShare fetches spread content, and getStoreCover fetches cover info and calls
 * ThirdShareUtils.shareStore. Once a member is known, any failure in that chain falls back to
 * shareError, which shares a plain link with a local icon. Every request uses the fragment's
 * context and is bound to its lifecycle.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CCEOFragment;
import com.vallator.hotkidclub.ceo.extension.Extension_AnyKt;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.BannerParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoAchvBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareStoreCover;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.Constant;
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class CCeoCenterPresenter extends BasePager<CCEOFragment> {

    // 获得CEO信息
    public void getCeoLevelInfo() {
        // No parameters are sent; the body comes from Extension_AnyKt.getEmptyBody rather than
        // from a serialized map.
        Api.getWantWantService().getCeoInfo(Extension_AnyKt.getEmptyBody())
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CeoLevelInoResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.CeoLevelInoResult response) {
                        getV().getCeoLevelInfoSuccessful(response.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error);
                    }
                });
    }

    // 获得CEO 用户信息
    public void reqUserProfile() {
        // The empty map sends no fields. reqCurrentSeller calls the same getUserInfo endpoint but
        // sends the stored memberKey.
        HashMap params = new LinkedHashMap();
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getUserInfo(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult response) {
                        Member member = response.getData().getMember();
                        if (member != null && member != null) {
                            // The fragment is updated first, then LocalUserInfoManager.update
                            // stores the member locally, so later reads of local user info see
                            // this profile.
                            getV().getUserInfoSuccessful(member);
                            LocalUserInfoManager.update(member);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error);
                    }
                });
    }

    public void reqLevelAchv() {
        HashMap params = new LinkedHashMap();
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().reqLevelAchv(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CeoAchvBeanResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.CeoAchvBeanResult response) {
                        // There is no null check here, so getCeoAchvSuccessful may receive a null
                        // bean when the response has no data.
                        CeoAchvBean ceoAchvBean = response.getData();
                        getV().getCeoAchvSuccessful(ceoAchvBean);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error);
                    }
                });
    }

    public void reqAcctBalance() {
        HashMap params = new LinkedHashMap();
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().sellerAcctBalance(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.ObjectBean response) {
                        String data = response.getData();
                        // The balance is forwarded only when non-null; with null data the fragment
                        // gets no callback and keeps whatever it showed.
                        if (data != null) {
                            getV().getAcctBalanceSuccessful(data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error);
                    }
                });
    }


    public void reqAnaly() {
        HashMap<String, Object> params = new LinkedHashMap<>();
        // isAgency is always sent as 0 from this screen.
        params.put("isAgency", 0);

        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().homeAnalytic(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AnalyTicsResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.AnalyTicsResult response) {
                        AnalyTics analyTics = response.getData();
                        // Missing data is replaced by an empty AnalyTics, so getAnalySuccessful
                        // always receives a non-null object.
                        if (analyTics != null) {
                            getV().getAnalySuccessful(analyTics);
                        } else {
                            getV().getAnalySuccessful(new AnalyTics());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error);
                    }
                });
    }

    public void reqCurrentSeller() {
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("memberKey", LocalUserInfoManager.getMemberKey());

        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getUserInfo(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult response) {
                        Member mMyProfileData = response.getData().getMember();
                        // The share chain starts only when the profile has a member.
                        if (mMyProfileData != null) {
                            goToShare(mMyProfileData);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A profile failure shows a toast instead of the fallback share, because
                        // shareError needs a member to build the link and none is available yet.
                        UIHelper.toast(getV().getContext(), R.string.seller_share_error_msg);
                    }
                });
    }


    public void goToShare(Member member) {
        // Without a member or a store name, the method returns quietly and nothing is shared.
        if (member == null || member.getStoreName() == null) {
            return;
        }
        HashMap paramsSpread = new LinkedHashMap();
        RequestBody bodySpread = OkhttpUtils.objToRequestBody(paramsSpread);

        Api.getWantWantService().getStoreSpread(bodySpread)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OtherBeanResult>(getV().getContext(), false) {

                    @Override
                    public void on_Next(IResponse.OtherBeanResult response) {
                        // Null spread data ends the chain without sharing, whereas a request
                        // failure still shares the fallback through shareError.
                        if (response.getData() != null) {
                            getStoreCover(response.getData(), member);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        shareError(member);
                    }
                });
    }

    public void getStoreCover(OtherBean item, Member member) {
        BannerParams.ShareIndexPicParams picParams = new BannerParams.ShareIndexPicParams();
        picParams.setKey(1);
        Api.getWantWantService().shareStoreCover(OkhttpUtils.objToRequestBody(picParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ShareWWStoreCover>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.ShareWWStoreCover shareWWStoreCover) {
                        ShareStoreCover cover = shareWWStoreCover.getData();
                        // Both the cover and its shareInfo must be present; if either is missing,
                        // the plain fallback share is used.
                        if (cover != null && cover.shareInfo != null) {
                            String title = item.getTitle();
                            // Each text field falls back to a fixed default when empty: title,
                            // intro, text and pageUrl are checked one by one.
                            if (TextUtils.isEmpty(title)) {
                                title = "旺仔旺铺，承包你的零食库！";
                            }
                            // subTitle carries the shop share link built from the memberKey, not a
                            // caption.
                            String subTitle = Constant.getShopShareLink(member.getMemberKey());
                            // The image URL is resolved from the spread path plus the item's image
                            // names; for example, imageNames "a.png" resolves
                            // getResPathUrl("/headImage/spread/a.png").
                            String imaUrlage = HttpUtils.getResPathUrl("/headImage/spread/" + item.getImageNames());
                            String shareCover = ImageURL.getShareStoreCover(cover.shareInfo.imageName);
                            String intro = item.getDescribe();
                            if (TextUtils.isEmpty(intro)) {
                                intro = "吃货，你的春天在这里！带上旺铺零食去踏青吧～";
                            }
                            // intro and text use the same default string, so a cover without
                            // content and an item without a description read alike.
                            String text = cover.shareInfo.content;
                            if (TextUtils.isEmpty(text)) {
                                text = "吃货，你的春天在这里！带上旺铺零食去踏青吧～";
                            }

                            String pageUrl = cover.shareInfo.pageUrl;
                            if (TextUtils.isEmpty(pageUrl)) {
                                pageUrl = "pages/home/home?adid=wzwp_app-share-ceo_share-2t";
                            }
                            // The literal "store1" sits between intro and memberKey, and the
                            // remote cover image goes after it, so the argument order matters.
                            ThirdShareUtils.shareStore(getV().getActivity(), title, subTitle, imaUrlage,
                                    intro, "store1", member.getMemberKey(), shareCover, pageUrl, text);
                        } else {
                            shareError(member);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        shareError(member);
                    }
                });
    }

    public void shareError(Member member) {
        // The fallback uses the same default title and description as getStoreCover, with the
        // local store_normal_icon instead of a remote image. member must be non-null because its
        // key is read directly; all callers pass the member already checked in goToShare.
        String url = Constant.getShopShareLink(member.getMemberKey());
        ThirdShareUtils.shareStore(getV().getActivity(), "旺仔旺铺，承包你的零食库！", url, R.mipmap.store_normal_icon,
                "吃货，你的春天在这里！带上旺铺零食去踏青吧～", member.getMemberKey());

    }


}
