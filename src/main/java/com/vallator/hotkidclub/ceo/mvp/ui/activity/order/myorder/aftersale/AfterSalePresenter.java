/*
 * Runs the after-sale screen's three network calls: loading the return reasons, uploading evidence
 * photos and submitting the application. Each request uses the shared API service, scheduler and
 * response transformer. Each is bound to the attached ApplyAfterSaleFragment's lifecycle, and
 * results or errors go back through that fragment's callbacks. Uploading and submitting are
 * separate steps. The upload reports the server's image names through onUploadPicTaskFinish, while
 * submit takes the image names as one ready-made string and never reads the stored list.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale;

import android.content.Context;
import android.net.Uri;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.fragment.ApplyAfterSaleFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.ServicedApplyParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServiceReasonResult;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AfterSalePresenter extends BasePager<ApplyAfterSaleFragment> {

    /**
     * Image names from the latest successful upload. The list is cleared when each upload starts
     * and replaced by the server's list, so it never mixes the results of two uploads.
     */
    private List<String> imagesNames = new ArrayList<>();

    /**
     * Fetches the selectable reasons and passes them to the view; failures go to onHttpError.
     */
    public void getReasons() {
        Api.getWantWantService()
                .getServicedReason()
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ServicedReasonResult>(getV().getContext()) {
                    @Override
                    public void on_Next(IResponse.ServicedReasonResult response) {
                        ServiceReasonResult reasonResult = response.getData();
                        // Only a non-empty list reaches the view. When the data or its list is
                        // null or empty, the view gets no callback at all.
                        if (reasonResult != null && reasonResult.getServiceReasons() != null && reasonResult.getServiceReasons().size() > 0) {
                            getV().onReasonsLoad(reasonResult.getServiceReasons());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The numeric error type is passed to the view as a string code, together
                        // with the message.
                        getV().onHttpError(String.valueOf(error.getType()), error.getMessage());
                    }
                });
    }

    /**
     * Builds the request from the order code, the product keys, the reason text, the description
     * and the image-name string. The order type is always 1. Success is reported through onSubmit
     * and failure through onSubmitError.
     */
    public void submit(String orderCode, List<String> names, String content, String description, String imagesNameStr) {
        ServicedApplyParams params = new ServicedApplyParams();
        int size = names.size();
        // The params get their own copy of the names, so later changes to the caller's list do not
        // reach the request object.
        List<String> mNames = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            mNames.add(names.get(i));
        }
        params.setImageNames(imagesNameStr);
        params.setCode(orderCode);
        params.setProductTemplateKeys(mNames);
        params.setReason(content);
        params.setDescription(description);
        params.setOrderType(1);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .submitServicedApply(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ServicedApplyResult>(getV().getContext()) {
                    @Override
                    public void on_Next(IResponse.ServicedApplyResult response) {
                        // Success is signalled with two nulls; the response data is never read.
                        getV().onSubmit(null, null);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onSubmitError(String.valueOf(error.getType()), error.getMessage());
                    }
                });
    }

    /**
     * Sends all images in one multipart form with the order code as a field, and reports the
     * resulting names through onUploadPicTaskFinish.
     */
    public void uploadImageAndPostOrderData(Context context, final String orderCode, final List<Uri> imagesUri) {
        imagesNames.clear(); // 先清空之前
        // With no images, it reports success at once with the freshly cleared, empty list and
        // makes no request.
        if (imagesUri == null || imagesUri.size() == 0) {
            getV().onUploadPicTaskFinish(imagesNames, true);
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("orderCode", orderCode);
        for (Uri uri : imagesUri) {
            // The Uri's path is used directly as a local file path and also as the part's
            // filename.
            String fileName = uri.getPath();
            File file = new File(fileName);
            RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            builder.addFormDataPart("files", fileName, fileBody);
        }

        MultipartBody requestBody = builder.build();

        Api.getWantWantService()
                .uploadServicedPic(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ServicedUploadPicResult>() {
                    @Override
                    public void on_Next(IResponse.ServicedUploadPicResult response) {
                        // The upload counts as successful only if the server returns one name per
                        // sent image. For example, if three Uris are sent and two names come back,
                        // the call goes to onFail.
                        if (response.getData().getImageNames().size() == imagesUri.size()) {
                            imagesNames = response.getData().getImageNames();
                            getV().onUploadPicTaskFinish(imagesNames, true);
                        } else {
                            onFail(new NetError("上传图片失败", 7));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onError(error);
                        getV().onHttpError(String.valueOf(error.getType()), error.getMessage());
                    }
                });
    }
}
