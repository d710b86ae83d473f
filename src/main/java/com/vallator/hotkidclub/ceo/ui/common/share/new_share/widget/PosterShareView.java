/*
 * A LinearLayout that builds a single-page product poster for sharing. setData fills in the name,
 * prices, description and spec, starts label loading through TagsController and draws a QR code
 * with the launcher icon as its logo. It then loads three images one after another: the
 * product-area icon, then the poster background, then the product picture. Each stage starts only
 * from the success callback of the one before. Each success, whether an image or a label, advances
 * one counter. loadSuccess fires when the counter reaches three plus the number of labels, and any
 * failure in the image chain reports loadFail instead. createBitmap then renders the laid-out view
 * to a bitmap.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.callback.LoadImgListener;
import com.vallator.hotkidclub.ceo.utils.ZXingUtils;
import com.vallator.hotkidclub.ceo.widget.TagCallback;
import com.vallator.hotkidclub.ceo.widget.TagsController;

public class PosterShareView extends LinearLayout {
    private View rootView;
    private ConstraintLayout backgroundCover;
    private ConstraintLayout clProductView;
    private ImageView ivProductImg;
    private RoundImageView ivQRCode;
    private TextView tvProductPrice;
    private TextView tvProductOriginPrice;
    private TextView tvProductName;
    private TextView tvProductDescription;
    private TextView tvProductSpec;

    /**
     * Given to TagsController, which loads the labels into it and reports each one back through
     * checkLoadImgStatus.
     */
    private View tagsView;

    private Bitmap qrImage;

    private LoadImgListener mLoadListener;
    /**
     * downloadCount counts successful callbacks and downloadCountMax is the total needed. Each
     * setData starts both afresh.
     */
    private int downloadCount = 0;
    // 三张图片，设置数据时再加上标签的个数
    private int downloadCountMax = 3;

    public PosterShareView(Context context) {
        this(context, null);
    }

    public PosterShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PosterShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root makes the poster layout part of this view, so draw in
        // createBitmap renders it.
        rootView = View.inflate(getContext(), R.layout.layout_new_share_view_poster, this);
        backgroundCover = rootView.findViewById(R.id.background_cover);
        clProductView = rootView.findViewById(R.id.cl_product_cover);
        ivProductImg = rootView.findViewById(R.id.iv_product_img);
        ivQRCode = rootView.findViewById(R.id.iv_qr_code);
        tvProductPrice = rootView.findViewById(R.id.tv_product_price);
        tvProductOriginPrice = rootView.findViewById(R.id.tv_product_origin_price);
        tvProductName = rootView.findViewById(R.id.tv_product_title);
        tvProductDescription = rootView.findViewById(R.id.tv_product_description);
        tvProductSpec = rootView.findViewById(R.id.tv_product_spec);
        tagsView = rootView.findViewById(R.id.tags);
    }

    public void setData(final ShareDetailBean data) {

        // Each setData counts from zero, and its total adds one per label to the three images. For
        // example, two labels give 3 + 2 = 5 expected callbacks.
        downloadCount = 0;
        downloadCountMax = 3;
        if(data != null && data.getProductPictureLabelResponseList() != null){
            downloadCountMax = downloadCountMax + data.getProductPictureLabelResponseList().size();
        }

        // With null data nothing is set or loaded, so the counter never moves and loadSuccess does
        // not fire.
        if (data != null) {
            tvProductName.setText(data.name);
            tvProductPrice.setText(String.valueOf(data.retailPrice));
            tvProductOriginPrice.setText(String.valueOf(data.origPrice));
            tvProductDescription.setText(String.valueOf(data.description));
            tvProductSpec.setText(data.getDisplayName());

            TagsController tagsController = new TagsController(tagsView, data.getProductPictureLabelResponseList());

            // Label loads share the image counter, so success waits for both labels and images.
            tagsController.setLoadSuccessCallback(new TagCallback() {
                @Override
                public void callBack() {
                    checkLoadImgStatus();
                }
            });

            tagsController.load();

            // Frees the earlier QR bitmap before a repeated setData replaces it.
            if(qrImage != null){
                qrImage.recycle();
            }

            // The logo is only needed while the QR code is built, so it is recycled right after.
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
            qrImage = ZXingUtils.createQRCodeWithLogo(data.QRCode, 200, logo);
            if(logo != null) logo.recycle();
            ivQRCode.setImageBitmap(qrImage);


            MessageQueue.IdleHandler ih = () -> {
                // 返回false表示执行一次后即从队列中移除
                return false;
            };

            Looper.myQueue().addIdleHandler(ih);

            final RequestOptions reqOptions = new RequestOptions();
            // Hardware bitmaps cannot be drawn to the software Canvas in createBitmap. The same
            // options are reused for the two template images.
            reqOptions.disallowHardwareConfig();
            Glide.with(getContext())
                    .asBitmap()
                    .apply(reqOptions)
                    .load(ImageURL.image2webp(data.templateImageNames.getPostIcon()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 商品区域背景
                            clProductView.setBackground(new BitmapDrawable(getResources(), resource));
                            // Counts the icon, then starts the background load. Because of this
                            // nesting, the background is never requested if the icon fails.
                            checkLoadImgStatus();

                            // Second stage of the chain. It runs only after the icon has been
                            // applied.
                            Glide.with(getContext())
                                    .asBitmap()
                                    .apply(reqOptions)
                                    .load(ImageURL.image2webp(data.templateImageNames.getPostImageNames()))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // 海报背景
                                            backgroundCover.setBackground(new BitmapDrawable(getResources(), resource));
                                            checkLoadImgStatus();

                                            RequestOptions options = new RequestOptions();
                                            options.disallowHardwareConfig();
                                            // The product picture is decoded as ARGB_8888 when
                                            // possible, keeping full colour depth and alpha for
                                            // the photo.
                                            options.format(DecodeFormat.PREFER_ARGB_8888);
                                            // 商品图
                                            Glide.with(getContext())
                                                    .asBitmap()
                                                    .apply(options)
                                                    .load(ImageURL.image2webp(data.getActiveImageUrl()))
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            ivProductImg.setImageBitmap(resource);
                                                            checkLoadImgStatus();
                                                        }

                                                        @Override
                                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                            // A failed product picture ends the chain with
                                                            // loadFail. The two earlier stages have already been
                                                            // counted by then.
                                                            if (mLoadListener != null)
                                                                mLoadListener.loadFail();
                                                        }
                                                    });

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // A failed background means the product picture is
                                            // never requested.
                                            if (mLoadListener != null)
                                                mLoadListener.loadFail();
                                        }
                                    });
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed icon stops the whole chain before either the background or
                            // the product picture is requested.
                            if (mLoadListener != null) mLoadListener.loadFail();
                        }
                    });
        }
    }

    /**
     * Called once per successful image or label. The listener is notified when the count meets or
     * passes the total.
     */
    private void checkLoadImgStatus() {
        downloadCount++;
        if (downloadCount >= downloadCountMax) {
            if (mLoadListener != null) {
                mLoadListener.loadSuccess();
            }
        }
    }

    public void setLoadListener(LoadImgListener loadImgListener) {
        this.mLoadListener = loadImgListener;
    }

    /**
     * Measures and lays out the view itself so it can be drawn without waiting for a layout pass.
     * Null layout params or any other exception lead to loadFail and a null result. The RGB_565
     * bitmap has no alpha channel.
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = null;
        try {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Pixel sizes are measured exactly; MATCH_PARENT and WRAP_CONTENT (no parent here) take the content's size.
            int measuredWidth = layoutParams.width >= 0 ? MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int measuredHeight = layoutParams.height >= 0 ? MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(measuredWidth, measuredHeight);
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
            if (bitmap == null) {
                return null;
            }
            Canvas canvas = new Canvas(bitmap);
            draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            if (mLoadListener != null) {
                mLoadListener.loadFail();
            }
        }
        return null;
    }
}
