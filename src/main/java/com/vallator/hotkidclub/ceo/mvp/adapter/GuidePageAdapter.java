/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page object is the view itself: it is
 * added to the container when instantiated and removed when destroyed, so isViewFromObject is an
 * identity check.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {

	private List<View> viewList;

	public GuidePageAdapter(List<View> viewList) {
		this.viewList = viewList;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages instead of failing.
		if (viewList != null) {
			return viewList.size();
		}
		return 0;
	}

	/**
	 * 初始化item布局
	 **/
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(viewList.get(position));
		return viewList.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(viewList.get(position));
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
