/*
 * Builds the link-share page of NewShareDialog: a product card whose cover image and template URL
 * are used for sharing. When the lazy load fires, requestData reads the arguments and asks the
 * presenter for share data of type 1. updateView then fills the name, spec, description and
 * channel label, loads the cover through Glide and loads the tags through TagsController. The
 * parent dialog is told about each outcome as item 0, and getView2ImagePath and getUrl expose the
 * loaded cover and the page URL afterwards.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallator.hotkidclub.ceo.LazyLoadFragment;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.ShareContract;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.SharePresenter;
import com.vallator.hotkidclub.ceo.utils.FileUtils;
import com.vallator.hotkidclub.ceo.widget.TagsController;

public class VpItemLinkShareFragment extends LazyLoadFragment implements ShareContract.View {

    private static final String ARG_PRODUCT_SKU = "ARG_PRODUCT_SKU";
    private static final String ARG_CEOKEY = "ARG_CEOKEY";
    private static final String ARG_IS_PROGRAMMER = "ARG_IS_PROGRAMMER";
    private String mProductSku;
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvDescription;
    private TextView tvSpec;
    private TextView channelName;
    /**
     * Bound to this view at construction. onDestroy unbinds it and nulls it, because
     * unbindPresenter here does nothing.
     */
    private SharePresenter mPresenter = new SharePresenter(this);
    /**
     * Holds the cover bitmap delivered by Glide, which getView2ImagePath reuses.
     */
    private Bitmap mBitmap;
    /**
     * Holds the last non-null share data. getUrl reads it and returns "" while it is null.
     */
    private ShareDetailBean detailBeans;
    private String mCeoKey;
    private NewShareDialog parentFragment;
    /**
     * When true, the channel label is the fixed literal; otherwise it is the app name.
     */
    private boolean showProgrammer;
    private View tagsView;

    public static VpItemLinkShareFragment newInstance(String productSku, String ceoKey, boolean isProgrammer) {
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_SKU, productSku);
        args.putString(ARG_CEOKEY, ceoKey);
        args.putBoolean(ARG_IS_PROGRAMMER, isProgrammer);
        VpItemLinkShareFragment fragment = new VpItemLinkShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_new_share_link, container, false);
        tvName = view.findViewById(R.id.tv_product_name);
        tvDescription = view.findViewById(R.id.tv_product_description);
        tvSpec = view.findViewById(R.id.tv_product_spec);
        ivCover = view.findViewById(R.id.iv_product_img);
        channelName = view.findViewById(R.id.channel_name);
        tagsView = view.findViewById(R.id.tags);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped here. The Glide-delivered bitmap is not recycled.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap = null;
        }
        mPresenter.unbindView();
        mPresenter = null;
    }

    private void initData(String productSku, String ceoKey) {
        // share data type 1: link
        mPresenter.loadShareData(productSku, 1, 1, ceoKey);
    }

    @Override
    public void unbindPresenter() {

    }

    @Override
    public void requestData() {
        // Unlike the image fragment, the parent and arguments are read here rather than in
        // onCreate. Until this first runs, mProductSku is null and reload does nothing.
        if (getParentFragment() instanceof NewShareDialog) {
            parentFragment = (NewShareDialog) getParentFragment();
        }
        Bundle arguments = getArguments();
        if (null == arguments) return;
        mProductSku = arguments.getString(ARG_PRODUCT_SKU);
        mCeoKey = arguments.getString(ARG_CEOKEY);
        showProgrammer = arguments.getBoolean(ARG_IS_PROGRAMMER);
        initData(mProductSku, mCeoKey);
    }


    @Override
    public void startLoading() {
        if (parentFragment != null) {
            parentFragment.showLoading();
        }
    }

    @Override
    public void errorInternet() {
        // Network errors use the dialog's general error view rather than an item index.
        if (parentFragment != null) {
            parentFragment.showErrorInternet();
        }
    }

    @Override
    public void reload() {
        if (!TextUtils.isEmpty(mProductSku)) {
            startLoading();
            initData(mProductSku, mCeoKey);
        }
    }


    @Override
    public void updateView(ShareDetailBean shareDetailBeans) {
        // Null data reports error item 0 and leaves every field untouched.
        if (shareDetailBeans == null) {
            if (parentFragment != null) {
                parentFragment.showErroeItem(0);
            }
            return;
        }
        this.detailBeans = shareDetailBeans;

        if (this.showProgrammer) {
            channelName.setText("小程序");

        } else {
            channelName.setText(ContextCompat.getString(getContext(), R.string.app_name));
        }

        if (parentFragment != null) {
            // The product name also becomes the dialog's title for sharing platforms.
            parentFragment.setAbsPlatformTitle(shareDetailBeans.name);
        }
        tvName.setText(shareDetailBeans.name);
        tvSpec.setText(shareDetailBeans.getDisplayName());
        // The description view shows the product name as well.
        tvDescription.setText(shareDetailBeans.name);

        // Asks for a non-hardware bitmap config, so the cover is an ordinary software bitmap that
        // FileUtils can write later.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.disallowHardwareConfig();
        Glide.with(getContext())
                .asBitmap()
                .apply(requestOptions)
                .load(ImageURL.image2webp(ImageURL.getTemplateURL(String.valueOf(shareDetailBeans.code), shareDetailBeans.activeImageNames)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBitmap = resource;
                        if (mBitmap != null) {
                            ivCover.setImageBitmap(mBitmap);
                        }
                        if (parentFragment != null) {
                            // The page is reported ready only after the cover arrives. A load
                            // failure reports error item 0 instead.
                            parentFragment.showVP(0);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (parentFragment != null) {
                            parentFragment.showErroeItem(0);
                        }
                    }
                });

        //标签
        new TagsController(tagsView, shareDetailBeans.getProductPictureLabelResponseList()).load();

    }


    /**
     * Returns "" until the cover has loaded. Each call writes the bitmap to a new file.
     */
    public String getView2ImagePath() {
        String path = "";
        if (mBitmap == null) {
            return path;
        }
        path = FileUtils.saveBitmap2File(getActivity(), mBitmap);
        return path;
    }

    /**
     * Returns the plain template URL without the webp conversion used for the cover.
     */
    public String getUrl() {
        if (detailBeans != null) {
            return ImageURL.getTemplateURL(String.valueOf(detailBeans.code), detailBeans.activeImageNames);
        } else {
            return "";
        }
    }
}
