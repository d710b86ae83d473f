/*
 * Shows one zoomable team-description image, picked by a boolean passed to start. initData turns
 * that flag into type 1 or 0, sets the matching title and asks the presenter for the image. The
 * presenter's result arrives in getImageSuccess. It builds the image URL, downloads the file with
 * Glide and passes the file path to the subsampling view. initData writes to mCenterTitle, which
 * bindUI assigns.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.LoadImagePresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils;

import java.io.File;

public class LoadImageActivity extends BaseActivity<LoadImagePresenter> {


    /**
     * 标题
     **/
    TextView mCenterTitle;
    /**
     * Shows the downloaded image and decodes it from the file path. Its zoom limit is set to 10
     * only after an image has loaded.
     */
    SubsamplingScaleImageView mShop1;

    /**
     * @param context
     * @param isAgency true  箱购团队说明，false  分享团队说明
     */
    public static void start(Context context, boolean isAgency) {


        // The flag goes in under the key "isAgency", and initData reads it back with the same key.
        Intent intent=new Intent(context,LoadImageActivity.class);
        intent.putExtra("isAgency",isAgency);
        context.startActivity(intent);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = (TextView) findViewById(R.id.center_title);
        mShop1 = (SubsamplingScaleImageView) findViewById(R.id.shop1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar,false);
        boolean isAgency = getIntent().getExtras().getBoolean("isAgency");
        // True maps to 1 and false to 0; that number picks the title and is sent to the presenter
        // as the image type.
        int type = isAgency ? 1 : 0;
        mCenterTitle.setText(type!=0?"箱购团队说明": "分享团队说明");
        getP().getImage(type);
    }

    @Override
    public LoadImagePresenter newP() {
        return new LoadImagePresenter();
    }

    public void getImageSuccess(IResponse.MsgImage msgImage) {
        OtherBean otherBean = msgImage.getData();
        if (null != otherBean){

            // The URL joins the TEAM_NOTIFY base with the image names the server returned; when
            // data is null, nothing is loaded and the view stays empty.
            String url = HttpUtils.getResFormatPathUrl(ImageURL.TEAM_NOTIFY,otherBean.getImageNames());
            // download() gives a cached File rather than a decoded bitmap, so the view can decode
            // the image itself from the file's path.
            Glide.with(this).download(url).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    mShop1.setImage(ImageSource.uri(resource.getAbsolutePath()));
                    mShop1.setMaxScale(10);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_image;
    }
}
