/*
 * Shows one large image, downloaded from a URL, with a title in the toolbar, in a zoomable
 * SubsamplingScaleImageView. start packs the URL and title into the Intent under TAG and
 * TAG_TITLE, and initData reads them back under the same keys. initData then has Glide download
 * the URL to a local file and passes that file's path to the image view. The view's event listener
 * shows a loading dialog once the view reports ready and hides it when the full image loads or
 * fails. onDestroy hides the dialog again, and initData relies on bindUI having assigned the
 * views.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.droidlover.xdroidmvp.log.LogHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog;

import java.io.File;

/**
 * Desc  详情
 */

public class MemberBannerActivity extends BaseActivity {

    /**
     * TAG is also the Intent extra key for the image URL, so start and initData must both use this
     * constant; changing its value only renames the key.
     */
    private static final String TAG = "MemberBannerActivityCopy";
    private static final String TAG_TITLE = "TITLE";

    SubsamplingScaleImageView detailImg;
    TextView centerTitle;
    Toolbar toolbar;

    private String mTitle;
    private String mUrl;

    //增加一个加载弹窗show
    LoadingDialog dialog = new LoadingDialog();

    /**
     * Builds the launch Intent from the banner URL and title; either may be null, in which case
     * initData reads back null.
     */
    public static void start(Context context, String banner, String title) {
        Intent intent = new Intent(context, MemberBannerActivity.class);
        intent.putExtra(TAG, banner);
        intent.putExtra(TAG_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_banner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initToolbar(R.id.toolbar, false);

        // getStringExtra returns null when the extra is absent, so mUrl and mTitle may be null
        // here.
        mUrl = getIntent().getStringExtra(TAG);

        mTitle = getIntent().getStringExtra(TAG_TITLE);

        centerTitle.setText(mTitle);

        // 先下载为文件，再交给大图控件显示
        Glide.with(this)
                .download(mUrl)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource,
                                                Transition<? super File> transition) {
                        // Glide hands back a downloaded File rather than a decoded bitmap, and the
                        // view tiles large images from that file path itself.
                        detailImg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                    }
                });

        detailImg.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                LogHelper.e("SubsamplingScaleImageView","onReady");
                // The dialog appears only once the view reports it is ready; onImageLoaded and
                // onImageLoadError below dismiss it.
                dialog.showDialogForLoading((AppCompatActivity) context);
            }

            @Override
            public void onImageLoaded() {
                LogHelper.e("SubsamplingScaleImageView","onImageLoaded");
                dialog.cancelDialogForLoading();
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                // Preview and tile errors are only logged, so they leave the dialog as it is.
                LogHelper.e("SubsamplingScaleImageView","onPreviewLoadError");
            }

            @Override
            public void onImageLoadError(Exception e) {
                LogHelper.e("SubsamplingScaleImageView","onImageLoadError");
                dialog.cancelDialogForLoading();
            }

            @Override
            public void onTileLoadError(Exception e) {
                LogHelper.e("SubsamplingScaleImageView","onTileLoadError");
            }

            @Override
            public void onPreviewReleased() {
                LogHelper.e("SubsamplingScaleImageView","onPreviewReleased");
            }
        });
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        detailImg = findViewById(R.id.detail_img);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public Object newP() {
        // The screen has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(dialog != null){
            // Dismisses the loading dialog on destroy, so it does not outlive the screen when the
            // image was still loading.
            dialog.cancelDialogForLoading();
        }
    }
}
