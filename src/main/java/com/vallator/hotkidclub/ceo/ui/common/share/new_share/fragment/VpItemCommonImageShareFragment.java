/*
 * Builds a shareable product image, either a poster or a long image, for one page of the
 * NewShareDialog pager. When the lazy load fires, requestData asks the presenter for share data of
 * type 2 or 3, and the presenter answers through updateView or errorInternet. updateView builds an
 * offscreen PosterShareView or LongImageShareView, waits for its LoadImgListener callback and then
 * renders that view to a Bitmap. The poster bitmap is shown directly, while the long image is
 * written to a file and shown from that file. Progress goes to the parent dialog as item 1 for the
 * poster or item 2 for the long image, and getView2ImagePath later turns the result into a file
 * path for sharing.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallator.hotkidclub.ceo.LazyLoadFragment;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.utils.CreficateUtil;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.NewShareDialog;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.ShareContract;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.SharePresenter;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.callback.LoadImgListener;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget.LongImageShareView;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget.PosterShareView;
import com.vallator.hotkidclub.ceo.utils.FileUtils;

import java.io.File;

public class VpItemCommonImageShareFragment extends LazyLoadFragment implements ShareContract.View {

    private static final String ARG_KEY_TYPE = "SHARE_TYPE";
    private static final String ARG_KEY_SKU = "PRODUCT_SKU";
    private static final String ARG_CEOKEY = "ARG_CEOKEY";
    /**
     * The presenter is bound to this view when the fragment is constructed. onDestroy unbinds it
     * and then drops the reference, so nothing may call it after destroy.
     */
    private ShareContract.Presenter mPresenter = new SharePresenter(this);
    /**
     * newInstance expects one of these two values. Any other value makes initData request nothing
     * and makes updateView and errorInternet report nothing.
     */
    public final static int TYPE_POSTER = 1000;
    public final static int TYPE_LONG = 1001;
    private SubsamplingScaleImageView ivShareImg;
    PosterShareView posterShareView;
    private LongImageShareView longImageShareView;
    /**
     * The poster path keeps this bitmap for display and sharing. The long-image path recycles it
     * as soon as it has been saved.
     */
    private Bitmap mBitmap;
    /**
     * Only the long-image path sets this field. When it is non-null, getView2ImagePath returns its
     * path instead of writing a new file.
     */
    private File file;
    private int mDataType;
    private String mProductSku;
    private String mCeoKey;
    /**
     * Set only when the parent is a NewShareDialog. Every loading, success and error report is
     * skipped while it is null.
     */
    private NewShareDialog parentFragment;

    public static VpItemCommonImageShareFragment newInstance(String productSku, int dataType, String ceoKey) {

        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TYPE, dataType);
        args.putString(ARG_KEY_SKU, productSku);
        args.putString(ARG_CEOKEY, ceoKey);
        VpItemCommonImageShareFragment fragment = new VpItemCommonImageShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_share_common_layout, container, false);
        ivShareImg = view.findViewById(R.id.iv_share_img);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is looked up once, here. A fragment hosted anywhere else keeps it null and
        // stays silent.
        if (getParentFragment() != null && getParentFragment() instanceof NewShareDialog) {
            parentFragment = (NewShareDialog) getParentFragment();
        }
        Bundle bundle = getArguments();
        // Without arguments, mDataType stays 0, which matches neither type, so initData loads
        // nothing.
        if (null == bundle) return;
        mDataType = bundle.getInt(ARG_KEY_TYPE);
        mProductSku = bundle.getString(ARG_KEY_SKU);
        mCeoKey = bundle.getString(ARG_CEOKEY);
    }

    @Override
    public void requestData() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initData() {
        // share data type: 2 for the poster, 3 for the long image
        if (mDataType == TYPE_POSTER) {
            mPresenter.loadShareData(mProductSku, 2, 1, mCeoKey);
        } else if (mDataType == TYPE_LONG) {
            mPresenter.loadShareData(mProductSku, 3, 1, mCeoKey);
        }
    }


    /**
     * The null check skips the long-image bitmap, which loadSuccess has already recycled and cleared.
     * The presenter is unbound before unbindPresenter drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mPresenter.unbindView();
        unbindPresenter();
    }

    @Override
    public void unbindPresenter() {
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    @Override
    public void startLoading() {
        if (parentFragment != null) {
            parentFragment.showLoading();
        }
    }

    @Override
    public void errorInternet() {
        if (mDataType == TYPE_POSTER) {
            if (parentFragment != null) {
                parentFragment.showErroeItem(1);
            }
        } else if (mDataType == TYPE_LONG) {
            if (parentFragment != null) {
                parentFragment.showErroeItem(2);
            }
        }
    }

    @Override
    public void reload() {
        // Nothing is requested when the SKU is empty, which also happens when the fragment had no
        // arguments.
        if (!TextUtils.isEmpty(mProductSku)) {
            startLoading();
            initData();
        }
    }

    @Override
    public void updateView(ShareDetailBean shareDetailBeans) {
        // A null bean is reported as the same error item as a network failure.
        if (null != shareDetailBeans) {
            if (mDataType == TYPE_POSTER) {
                initPosterView(shareDetailBeans);
            } else if (mDataType == TYPE_LONG) {
                initLongImageView(shareDetailBeans);
            }
        } else {
            if (mDataType == TYPE_POSTER) {
                if (parentFragment != null) {
                    parentFragment.showErroeItem(1);
                }
            } else if (mDataType == TYPE_LONG) {
                if (parentFragment != null) {
                    parentFragment.showErroeItem(2);
                }
            }
        }
    }

    /**
     * loadSuccess renders the view, saves the bitmap, and only then shows the saved file. Any
     * failure along the way, in loading or saving, reports item 2.
     */
    private void initLongImageView(ShareDetailBean shareDetailBeans) {
        longImageShareView = new LongImageShareView(getActivity());
        longImageShareView.setLoadListener(new LoadImgListener() {
            @Override
            public void loadSuccess() {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The width is fixed at 720 px and the height wraps the content, set before
                // createBitmap is called.
                params.width = 720;
                longImageShareView.setLayoutParams(params);
                mBitmap = longImageShareView.createBitmap();
                // the long image is shown from the saved file, so the bitmap is released
                file = CreficateUtil.saveBitmapToSD(mBitmap);
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }
                mBitmap = null;
                // Success needs both a parent and a saved file. saveBitmapToSD returning null
                // falls through to error item 2.
                if (parentFragment != null && file != null) {
                    ivShareImg.setImage(ImageSource.uri(file.getAbsolutePath()));
                    parentFragment.showVP(2);
                } else {
                    if (parentFragment != null) {
                        parentFragment.showErroeItem(2);
                    }
                }
            }

            @Override
            public void loadFail() {
                if (parentFragment != null) {
                    parentFragment.showErroeItem(2);
                }
            }
        });
        // The listener is attached before setData, so it is in place when the view reports its
        // load result.
        longImageShareView.setData(shareDetailBeans);
    }

    /**
     * Follows the same flow as initLongImageView, but the bitmap stays in memory, is shown
     * directly and is reported as item 1.
     */
    private void initPosterView(ShareDetailBean shareDetailBeans) {
        posterShareView = new PosterShareView(getActivity());
        posterShareView.setLoadListener(new LoadImgListener() {
            @Override
            public void loadSuccess() {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = 720;
                posterShareView.setLayoutParams(params);
                mBitmap = posterShareView.createBitmap();
                // A null bitmap from createBitmap is reported as error item 1.
                if (parentFragment != null && mBitmap != null) {
                    ivShareImg.setImage(ImageSource.bitmap(mBitmap));
                    parentFragment.showVP(1);
                } else {
                    if (parentFragment != null) {
                        parentFragment.showErroeItem(1);
                    }
                }
            }

            @Override
            public void loadFail() {
                if (parentFragment != null) {
                    parentFragment.showErroeItem(1);
                }
            }
        });
        posterShareView.setData(shareDetailBeans);
    }


    /**
     * Returns "" when nothing has been rendered. A saved long image returns its existing file,
     * while the poster bitmap is written to a new file through FileUtils on every call.
     */
    public String getView2ImagePath() {
        String path = "";
        if (mBitmap == null && file == null) {
            return path;
        }
        if (file != null) {
            path = file.getAbsolutePath();
        } else {
            path = FileUtils.saveBitmap2File(getActivity(), mBitmap);
        }
        return path;
    }
}
