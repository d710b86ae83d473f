/*
 * Runs the CEO member centre as a two-page pager under a tab strip: the level-centre page first
 * and the rights page second. initData sets the toolbar text, then initViewPager builds tabs and
 * fragments from parallel arrays indexed by position. Tab taps move the pager, and page changes
 * move the tab, the title, the right button and the tab text colour. The activity also uses the
 * shared bus: an event tagged 65537 jumps to the last page, and tapping the right title posts an
 * event tagged 65538.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.fragment.CeoInterestFragment;
import com.vallator.hotkidclub.ceo.bb.ui.fragment.CeoLevelCenterFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.ArrayList;

/**
 * CEO会员中心首页
 */
public class CeoCenterHomeActivity extends BaseActivity implements View.OnClickListener {

	NoScorlViewPager viewPager;

	CommonTabLayout commonTabLayout;

	TextView        centerTitle;

	UnReadImageView toolbarMsgIcon;

	ImageView       toolbarShoppingCartIcon;

	ConstraintLayout toolbarShopContainer;

	ImageView       toolbarAskIcon;

	ImageView       toolbarMsgSettingIcon;

	Toolbar         toolbar;

	TextView tvRightTitle;

	/**
	 * mTitles, mSelectectTextColor, mSelectIconId and mUnSelectIconId are parallel arrays read by
	 * page position, so each must have one entry per fragment added in initViewPager, in the same
	 * order.
	 */
	private                           String[]         mTitles         = {"会员中心", "我的权益"};
	/**
	 * Colour resource for the selected tab text, resolved in onPageSelected each time the page
	 * changes.
	 */
	private int[]                     mSelectectTextColor             = {R.color.color_FF9233, R.color.color_1DBBF5};
	private                           int[]            mSelectIconId   = {R.mipmap.members_hover, R.mipmap.interests_hover};
	private                           int[]            mUnSelectIconId = {R.mipmap.members, R.mipmap.interests};
	/**
	 * Fragment order must match mTitles: index 0 is the level centre and index 1 is the rights
	 * page.
	 */
	private ArrayList<Fragment>       mFragments                      = new ArrayList<>();
	private ArrayList<CustomTabEntity> mTabEntities                    = new ArrayList<>();

	/**
	 * Launches with no extras; nothing in this class reads any.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, CeoCenterHomeActivity.class));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ceo_center_home;
	}

	@Override
	public Object newP() {
		// Returns null, so there is no presenter; this screen never calls getP.
		return null;
	}

	@Override
	public void bindUI(View rootView) {
		super.bindUI(rootView);
		viewPager = findViewById(R.id.view_pager);
		commonTabLayout = findViewById(R.id.common_tab_layout);
		centerTitle = findViewById(R.id.center_title);
		toolbarMsgIcon = findViewById(R.id.toolbar_msg_unread_imageView);
		toolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
		toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
		toolbarAskIcon = findViewById(R.id.toolbar_ask_icon);
		toolbarMsgSettingIcon = findViewById(R.id.toolbar_msg_setting_icon);
		toolbar = findViewById(R.id.toolbar);
		tvRightTitle = findViewById(R.id.tv_right_title);
		// tvRightTitle is the only view given this listener, so onClick only ever sees that view.
		tvRightTitle.setOnClickListener(this);
	}

	@Override
	public boolean useEventBus() {
		return true;
	}

	private void initViewPager() {
		// One TabEntity per title, using the same index into the icon arrays; for example, i = 1
		// pairs the second title with interests_hover and interests.
		for (int i = 0, length = mTitles.length; i < length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i], mSelectIconId[i], mUnSelectIconId[i]));
		}

		mFragments.add(CeoLevelCenterFragment.newInstance());
		mFragments.add(CeoInterestFragment.newInstance());

		viewPager.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
		commonTabLayout.setTabData(mTabEntities);
		commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				viewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) { }
		});

		// The limit equals the page count, so no page is torn down while the user moves between
		// them.
		viewPager.setOffscreenPageLimit(mFragments.size());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

			@Override
			public void onPageSelected(int position) {
				viewPager.setCurrentItem(position);
				// Keeps the tab strip in step when the user swipes instead of tapping a tab.
				commonTabLayout.setCurrentTab(position);

				// Page 0 hides the right button and page 1 shows it; any other position leaves the
				// title and button unchanged.
				if (position == 0) {
					centerTitle.setText("CEO会员等级中心");
					tvRightTitle.setVisibility(View.GONE);

				} else if (position == 1) {
					centerTitle.setText("我的权益");
					tvRightTitle.setVisibility(View.VISIBLE);
				}
				// The position must be below the colour array's length (2 here), or the lookup
				// throws.
				commonTabLayout.setTextSelectColor(ContextCompat.getColor(context, mSelectectTextColor[position]));

			}

			@Override
			public void onPageScrollStateChanged(int state) { }
		});
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// toolbar 初始化
		initToolbar(R.id.toolbar, true);

		// Mirrors the page-0 state, because onPageSelected is not fired for the page shown first.
		centerTitle.setText("CEO会员等级中心");
		tvRightTitle.setText("等级规则");
		mToolbar.setNavigationIcon(R.drawable.action_back);
		centerTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
		tvRightTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        ImmersionBar.with(this).transparentStatusBar().init();

		// The pager is built before subscribing, because the bus callback drives viewPager and
		// commonTabLayout.
		initViewPager();
		BusProvider.getBus().subscribe(this, callback);
	}

	/**
	 * An event tagged 65537 selects the last page, index mTitles.length - 1 = 1. Both the pager
	 * and the tab are set because either could be out of step. Any other tag is ignored.
	 */
	private RxBus.Callback<MemberCenterEvent> callback = new RxBus.Callback<MemberCenterEvent>() {
		@Override
		public void onEvent(MemberCenterEvent memberCenterEvent) {
			if (memberCenterEvent.getTag() == 65537) {
				viewPager.setCurrentItem(mTitles.length - 1);
				commonTabLayout.setCurrentTab(mTitles.length - 1);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Taps that DoubleCLickUtils reports as a fast double click are dropped, so one tap posts
		// at most one event.
		if (DoubleCLickUtils.isFastDoubleClick(v)) return;

		if (v.getId() == R.id.tv_right_title) {
			// Posts on the same bus this activity listens to, but its own callback only reacts to
			// tag 65537 and so ignores this one.
			BusProvider.getBus().post(new MemberCenterEvent(65538));
		}
	}
}
