/*
 * A LinearLayout that builds a tall share image for a product. setData fills the title,
 * description and spec texts, draws a QR code with the launcher icon as its logo, and asks Glide
 * to load the top, middle and bottom backgrounds, the top icon and one image for each detail URL.
 * Every load that succeeds bumps one shared counter. When the counter reaches the expected total,
 * the listener's loadSuccess fires, and the caller can then call createBitmap to lay the view out
 * and render it to a bitmap.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.share.ShareDetailBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.callback.LoadImgListener;
import com.vallator.hotkidclub.ceo.utils.ZXingUtils;

public class LongImageShareView extends LinearLayout {

    private static final String TAG = "LongImageShareView";

    private View rootView;
    private LinearLayout topView;
    private LinearLayout middleView;
    private LinearLayout bottomView;

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvSpec;

    private ImageView topBg;
    private ImageView midBg;
    private ImageView bottomBg;

    private RoundImageView ivQrCode;

    /**
     * The QR bitmap belongs to this view: it is recycled before a new one replaces it and again
     * when the view leaves the window.
     */
    private Bitmap qrImage;

    private String qrCodeContent;

    private LoadImgListener mLoadListener;

    /**
     * Counts finished image loads against imgAllCount, the number of loads setData started.
     */
    private int currCount = 0;
    private int imgAllCount;

    public LongImageShareView(Context context) {
        this(context, null);
    }

    public LongImageShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongImageShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root puts the layout's children directly inside this LinearLayout,
        // so createBitmap's draw covers them.
        rootView = View.inflate(getContext(), R.layout.layout_new_share_view_long_image, this);
        topView = rootView.findViewById(R.id.ll_top_view);
        tvTitle = topView.findViewById(R.id.tv_title);
        tvDesc = topView.findViewById(R.id.tv_product_desc);
        tvSpec = topView.findViewById(R.id.tv_product_spec);
        middleView = rootView.findViewById(R.id.ll_middle_view);
        topBg = rootView.findViewById(R.id.iv_long_img_share_top_bg);
        bottomBg = rootView.findViewById(R.id.iv_long_img_share_bottom_bg);
        midBg = rootView.findViewById(R.id.iv_long_img_share_mid_bg);
        bottomView = rootView.findViewById(R.id.ll_bottom_view);
        ivQrCode = bottomView.findViewById(R.id.iv_qr_code);
    }

    /**
     * Texts are set at once, but the images arrive later through Glide callbacks. Callers should
     * wait for loadSuccess before calling createBitmap.
     */
    public void setData(ShareDetailBean bean) {

        tvTitle.setText(bean.name);
        tvDesc.setText(bean.description);
        tvSpec.setText(bean.getDisplayName());

        // Frees the previous QR code's pixels when setData is called again.
        if(qrImage != null){
            qrImage.recycle();
        }
        // The logo is decoded here and recycled as soon as the QR bitmap exists, so it is only
        // held during that one call.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
        qrCodeContent = bean.QRCode;
        qrImage = ZXingUtils.createQRCodeWithLogo(bean.QRCode, 205, logo);
        if(logo != null) logo.recycle();
        ivQrCode.setImageBitmap(qrImage);

        // 4 表示顶部、中部、底部背景图及顶部图标
        currCount = 0;
        imgAllCount = 4 + bean.getDetailImageList().size();
        // 图片加载
        loadImageView(bean.templateImageNames.getLongTopImageNames(), topBg);
        loadImageView(bean.templateImageNames.getLongMidImageNames(), midBg);
        loadImageView(bean.templateImageNames.getLongBotImageNames(), bottomBg);
        // topView is a LinearLayout rather than an ImageView, so loadImageView makes the icon its
        // background.
        loadImageView(bean.templateImageNames.getLongIcon(), topView);

        // 移除产品详情图
        if(middleView != null) middleView.removeAllViews();

        // 添加产品详情图
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each URL adds one to imgAllCount. With three detail URLs the target is 4 + 3 = 7, so
        // loadSuccess fires on the seventh finished load.
        for (String s : bean.getDetailImageList()) {
            ImageView v = new ImageView(getContext());
            // One params instance is shared by every detail ImageView. MATCH_PARENT width plus
            // adjustViewBounds lets each image's height follow its aspect ratio.
            v.setLayoutParams(params);
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            v.setAdjustViewBounds(true);
            loadImageView(s, v);
            middleView.addView(v);
        }
    }

    /**
     * Chooses how to apply the bitmap from the view's type: ImageViews get it as their image, and
     * any other view gets it as a background drawable.
     */
    private void loadImageView(String url, View view) {
        RequestOptions options = new RequestOptions();
        // Hardware bitmaps cannot be drawn on the software Canvas used in createBitmap, so they
        // are turned off here.
        options.disallowHardwareConfig();
        if(view instanceof ImageView){
            Glide.with(getContext())
                    .asBitmap()
                    .apply(options)
                    .load(ImageURL.image2webp(url))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ((ImageView) view).setImageBitmap(resource);
                            checkLoadImgStatus();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (mLoadListener != null) {
                                mLoadListener.loadFail();
                            }
                        }
                    });
        }else{
            Glide.with(getContext())
                    .asBitmap()
                    .apply(options)
                    .load(ImageURL.image2webp(url))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            view.setBackground(new BitmapDrawable(getResources(), resource));
                            checkLoadImgStatus();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (mLoadListener != null) {
                                mLoadListener.loadFail();
                            }
                        }
                    });
        }
    }

    /**
     * Only onResourceReady calls this, so a load that never succeeds keeps the count below
     * imgAllCount.
     */
    private void checkLoadImgStatus() {
        currCount++;
        if (currCount >= imgAllCount) {
            if (mLoadListener != null) {
                mLoadListener.loadSuccess();
            }
        }
    }

    public void setLoadListener(LoadImgListener loadImgListener) {
        this.mLoadListener = loadImgListener;
    }

    /**
     * 创建bitmap
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = null;
        restoreQrCode();
        try {
            // If no layout params have been set, this throws. The catch below then reports
            // loadFail and the method returns null.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Pixel sizes are measured exactly; MATCH_PARENT and WRAP_CONTENT (no parent here) take the content's size.
            int measuredWidth = layoutParams.width >= 0 ? MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int measuredHeight = layoutParams.height >= 0 ? MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(measuredWidth, measuredHeight);
            // Laid out at the origin at its measured size, so getWidth and getHeight below match
            // the content to be drawn.
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // RGB_565 has no alpha channel and uses two bytes per pixel, which halves memory for a
            // long image compared with ARGB_8888.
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling on detach frees the QR pixels. Nulling the field keeps a later setData from
        // recycling the same bitmap twice.
        if (qrImage != null) {
            ivQrCode.setImageBitmap(null);
            qrImage.recycle();
        }
        qrImage = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restoreQrCode();
    }

    private void restoreQrCode() {
        if (qrImage != null || qrCodeContent == null) return;
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
        qrImage = ZXingUtils.createQRCodeWithLogo(qrCodeContent, 205, logo);
        if (logo != null) logo.recycle();
        if (qrImage != null) ivQrCode.setImageBitmap(qrImage);
    }
}
