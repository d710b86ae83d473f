/*
 * A ViewPager whose swipe paging stays off until setScroll(true) is called. While it is off, the
 * pager does not intercept touches meant for its children, and it swallows its own touches without
 * moving a page. Pages can still be changed in code, and the single-argument setCurrentItem always
 * jumps without the slide animation.
 */
package com.vallator.hotkidclub.ceo.mvp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NoScorlViewPager extends ViewPager {


    /**
     * 是否可以滑动viewpager
     */
    private boolean isScroll = false;


    public NoScorlViewPager(Context context) {
        super(context);
    }

    public NoScorlViewPager(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//分发事件，忽略，照写
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {//拦截事件，不可滑动时不拦截
        if (isScroll) {
            return  super.onInterceptTouchEvent(ev);
        }
        // Not intercepting leaves touches with the child views, so buttons and lists inside a page
        // keep working.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {//触摸事件，不可滑动时消费事件，不进行滑动
        if (isScroll) {
            return  super.onTouchEvent(ev);
        }
        // Returning true consumes the gesture, so it does not pass up to parent views, yet nothing
        // scrolls.
        return true;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The raw specs are set as the size first. super.onMeasure then measures the pages and
        // sets the measured dimension itself, so the final size comes from ViewPager.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setScroll(boolean is){
        this.isScroll = is;
    }


    // 切换页面时不使用滑动动画
    public void setCurrentItem(int item) {
        // Only this one-argument form is changed; calling setCurrentItem(item, true) directly
        // still animates.
        super.setCurrentItem(item,false);
    }

}
