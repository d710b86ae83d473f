/*
 * Shows a horizontal, snapping list of member rights, with the detail image of the centred right
 * below it. initData starts the presenter's request, reads the starting index from the
 * "centerIndex" extra, and sets up the adapter, layout manager, snap helper and a scroll listener.
 * When getAllRightsSuccessful receives the list, it trims it, passes it to the adapter, scrolls to
 * centerIndex and loads that item's image. Each time scrolling stops, the listener picks the item
 * whose centre lies within 4 px of the list's centre line, stores it as centerIndex, and refreshes
 * the highlight and the image.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.log.LogHelper;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoInterestDetailAdapter;
import com.vallator.hotkidclub.ceo.bb.presenter.CeoInterestDetailPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterRightBean;
import com.vallator.hotkidclub.ceo.mvp.widgets.CenterLayoutManager;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 权益详情页
 */
public class CeoInterestDetailActivity extends BaseActivity<CeoInterestDetailPresenter> {

	RecyclerView rvInterestDetail;

	TextView     tvToolbarCenterTitle;

	Toolbar         mToolbar;

	ImageView    mIvInterestDetail;

	// 会员权益
	private List<CeoCenterRightBean> mRightsList            = new ArrayList<>();
	/**
	 * The adapter is created in initData and replaced with data in getAllRightsSuccessful, so that
	 * callback must not arrive before initData has set it.
	 */
	private CeoInterestDetailAdapter memberInterestDetailAdapter;
	// 中心
	private int                      centerIndex            = 0;
	// 上次加载详情图的位置
	private int oldPosition = -1;
	/**
	 * Kept as a field because getAllRightsSuccessful uses it to scroll directly, outside the
	 * RecyclerView.
	 */
	private CenterLayoutManager centerLayoutManager;

	public static void start(Context context) {
		context.startActivity(new Intent(context, CeoInterestDetailActivity.class));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ceo_interest_detail;
	}

	@Override
	public void bindUI(View rootView) {
		super.bindUI(rootView);
		rvInterestDetail = findViewById(R.id.rv_interest_detail);
		tvToolbarCenterTitle = findViewById(R.id.center_title);
		mToolbar = findViewById(R.id.toolbar);
		mIvInterestDetail = findViewById(R.id.iv_interest_detail);
	}

	@Override
	public CeoInterestDetailPresenter newP() {
		return new CeoInterestDetailPresenter();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initToolbar(R.id.toolbar, true);
		initTitleStatusBar();
		// The request starts before the adapter and layout manager exist; the result handler uses
		// both, so it depends on the response arriving after initData returns.
		updateNetworkData();

		// Defaults to 0, the first right, when the caller passes no index.
		centerIndex = getIntent().getIntExtra("centerIndex", 0);
		memberInterestDetailAdapter = new CeoInterestDetailAdapter(mRightsList);
		rvInterestDetail.setAdapter(memberInterestDetailAdapter);
		centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
		rvInterestDetail.setLayoutManager(centerLayoutManager);
		// Snapping settles one item under the centre after a fling, which is the position the idle
		// check below measures.
		LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
		linearSnapHelper.attachToRecyclerView(rvInterestDetail);


		rvInterestDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				//滑动停止时执行刷新
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// The cast depends on the CenterLayoutManager set above being a
					// LinearLayoutManager.
					LinearLayoutManager layoutManager = (LinearLayoutManager) rvInterestDetail.getLayoutManager();

					// Only fully visible items are candidates, and only they can sit on the centre
					// line.
					int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
					int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
					int distance = 4;//4是误差，但是还是可能出现split的值不为0或者1等情况
					// Centre line in the list's own x: for a width of 1080 and left padding 0,
					// this is 540.
					int recyclerViewSplitX = layoutManager.getWidth() / 2 + layoutManager.getPaddingLeft();//中线

					for (int currentCenterPosition = firstVisiblePosition; currentCenterPosition <= lastVisiblePosition; currentCenterPosition++) {
						//找到target
						View targetView = layoutManager.findViewByPosition(currentCenterPosition);
						if (targetView == null) {
							continue;
						}
						int[] itemLocation = new int[2]; //用于一个item中的坐标系
						targetView.getLocationInWindow(itemLocation);//获取在当前窗口内的绝对坐标
						//int[0]为距离父控件左侧距离，加上自身item一半的长度，就为屏幕中线
						int split = Math.abs(itemLocation[0] + targetView.getWidth() / 2 - recyclerViewSplitX);

						if (split < distance){
							// If the already-highlighted item is still centred, the method returns
							// before the adapter and image are refreshed; otherwise the first
							// centred item wins.
							if (centerIndex == currentCenterPosition) {
								//处于中心线的item无需处理
								return;
                            } else {
                                //只取最终停止后的偏离的距离就可以了
								centerIndex = currentCenterPosition;
								break;
							}
						}
					}
					// Also reached when no item fell within 4 px, in which case the previous
					// centerIndex is applied again.
					memberInterestDetailAdapter.setCenterIndex(centerIndex);
					updateInterestDetail(centerIndex);

				}

			}
		});


	}

	/**
	 * 获取所用权益
	 */
	public void getAllRightsSuccessful(List<CeoCenterRightBean> mRightsList) {
		// The field now points at the presenter's list; updateData below is what hands it to the
		// adapter.
		this.mRightsList = mRightsList;
		// A list of exactly 6 loses its last entry, leaving 5; other sizes are untouched. Then any
		// right whose name contains either of the two phrases is dropped, using the iterator's
		// remove so iteration can continue.
		if (mRightsList.size() == 6) {
			this.mRightsList.remove(mRightsList.size() - 1);
		}
		for (Iterator<CeoCenterRightBean> iterator = this.mRightsList.iterator(); iterator.hasNext();) {
			String rightName = iterator.next().getRightName();
			if (rightName.contains("推广赚奖金") ||
				 rightName.contains("邀请有奖励")) {
				iterator.remove();
			}
		}
		memberInterestDetailAdapter.updateData(this.mRightsList);

		// centerIndex may exceed the trimmed size; updateInterestDetail checks the bounds before
		// loading.
		centerLayoutManager.smoothScrollToPosition(rvInterestDetail, new RecyclerView.State(), centerIndex);
		memberInterestDetailAdapter.setCenterIndex(centerIndex);
		updateInterestDetail(centerIndex);
	}

	public void onShowMsg(String msg) {
		UIHelper.toast(context, msg);
	}

	/**
	 * title
	 */
	private void initTitleStatusBar() {
		tvToolbarCenterTitle.setText(R.string.member_center_interest_detail_center_title);
		mToolbar.setNavigationIcon(R.drawable.action_back);
		tvToolbarCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));

        // Light status-bar icons over the base status colour, without adjusting the navigation
        // bar.
        ImmersionBar.with(this)
				//steep for status bar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_color_status_bg)
                .navigationBarEnable(false)
                .init();
	}

	private void updateNetworkData() {
		getP().getAllRights();
	}


	/**
	 * Skips an index past the end (for a list of 4, position 4 or more) and the index whose image
	 * was loaded last. oldPosition is set only after a load is started.
	 */
	private void updateInterestDetail(final int position) {
		if (mRightsList.size() <= position || position == oldPosition) {
			return;
		}
		Glide.with(context).load(mRightsList.get(position).getDetailImageUrl()).into(mIvInterestDetail);
		oldPosition = position;
		LogHelper.e(mRightsList.get(position).getDetailImageUrl());
	}


}
