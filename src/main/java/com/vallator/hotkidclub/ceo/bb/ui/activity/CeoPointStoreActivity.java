/*
 * Shows the point-store layout with a white centred title and back icon; it has no presenter, and
 * it looks up its views in initData rather than bindUI.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;

public class CeoPointStoreActivity extends BaseActivity {

	TextView mTvToolbarCenterTitle;

	Toolbar mToolbar;

	public static CeoPointStoreActivity newInstance() {
		return new CeoPointStoreActivity();
	}

	/**
	 * Launches the screen through an Intent; this is the route that gives the activity a window
	 * and lifecycle.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, CeoPointStoreActivity.class));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ceo_point_store;
	}

	@Override
	public Object newP() {
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Views are found here before initToolbar, since the lines after it use both of them.
		mTvToolbarCenterTitle = findViewById(R.id.center_title);
		mToolbar = findViewById(R.id.toolbar);
		initToolbar(R.id.toolbar, true);
		mTvToolbarCenterTitle.setText(R.string.member_center_title_point_store);
		mToolbar.setNavigationIcon(R.drawable.action_back);
		mTvToolbarCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
	}
}
