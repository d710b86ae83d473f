/*
 * Stand-in for Youth Banner 1.4 (com.youth.banner): pages through a list of items in a ViewPager.
 * start (or update with a new list) builds one page per item through the image loader; a tap on a
 * page calls the OnBannerListener with its index. With auto play on, the pages advance every
 * delay time (after the last page the first comes again); a touch holds auto play until it ends.
 * The indicator style draws dots, the text "current/total" or nothing over the bottom edge.
 */
package com.youth.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static AttrReader attrReader;

    private final ViewPager viewPager;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private ImageLoaderInterface<View> imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int delayTime = BannerConfig.TIME;
    private boolean isAutoPlay = BannerConfig.IS_AUTO_PLAY;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private boolean started;

    private int indicatorSize;
    private int indicatorMargin;
    private int indicatorSelectedColor = 0xFFFFFFFF;
    private int indicatorUnselectedColor = 0x88FFFFFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (count > 1 && isAutoPlay) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        indicatorSize = (int) (6 * density);
        indicatorMargin = (int) (4 * density);
        if (attrs != null) {
            if (attrReader == null) {
                attrReader = new AttrReader(context, "delay_time", "is_auto_play", "indicator_width",
                        "indicator_height", "indicator_margin", "indicator_selected_color", "indicator_unselected_color");
            }
            AttrReader r = attrReader;
            TypedArray a = r.obtain(context, attrs);
            delayTime = a.getInt(r.index("delay_time"), delayTime);
            isAutoPlay = a.getBoolean(r.index("is_auto_play"), isAutoPlay);
            indicatorSize = a.getDimensionPixelSize(r.index("indicator_width"), indicatorSize);
            indicatorSize = a.getDimensionPixelSize(r.index("indicator_height"), indicatorSize);
            indicatorMargin = a.getDimensionPixelSize(r.index("indicator_margin"), indicatorMargin);
            indicatorSelectedColor = a.getColor(r.index("indicator_selected_color"), indicatorSelectedColor);
            indicatorUnselectedColor = a.getColor(r.index("indicator_unselected_color"), indicatorUnselectedColor);
            a.recycle();
        }
        setWillNotDraw(false);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                invalidate();
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Banner setImageLoader(ImageLoaderInterface<? extends View> imageLoader) {
        this.imageLoader = (ImageLoaderInterface<View>) imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        invalidate();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        pageChangeListener = onPageChangeListener;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /** Shows {@code imageUrls} from the first page on, replacing the pages shown before. */
    public void update(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) this.imageUrls.addAll(imageUrls);
        start();
    }

    /** Builds the pages of the current list and starts auto play when it is on. */
    public Banner start() {
        started = true;
        stopAutoPlay();
        pages.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            View page = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (page == null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = imageView;
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(i), page);
            }
            final int position = i;
            page.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClick(position);
            });
            pages.add(page);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(0, false);
        invalidate();
        if (isAutoPlay) startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (pages.size() > 1) postDelayed(autoPlayTask, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isAutoPlay) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started && isAutoPlay) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pages.size();
        int current = viewPager.getCurrentItem();
        if (bannerStyle == BannerConfig.CIRCLE_INDICATOR && count > 1) {
            float total = count * indicatorSize + (count - 1) * indicatorMargin;
            float x = (getWidth() - total) / 2f;
            float cy = getHeight() - indicatorSize * 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? indicatorSelectedColor : indicatorUnselectedColor);
                canvas.drawCircle(x + indicatorSize / 2f, cy, indicatorSize / 2f, paint);
                x += indicatorSize + indicatorMargin;
            }
        } else if (bannerStyle == BannerConfig.NUM_INDICATOR && count > 0) {
            String text = (current + 1) + "/" + count;
            float density = getResources().getDisplayMetrics().density;
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            float w = paint.measureText(text) + 16 * density;
            float h = 20 * density;
            rect.set(getWidth() - w - 10 * density, getHeight() - h - 10 * density,
                    getWidth() - 10 * density, getHeight() - 10 * density);
            paint.setColor(0x66000000);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
