/*
 * Shows the items of one home banner in a two-column grid. The banner key comes from the launching
 * intent, the presenter fetches the banner, and getBannerDataSuccess fills in the title and the
 * grid. Pull-to-refresh and load-more are switched off, so the grid loads once per launch. Tapping
 * an item that has a product key opens that product's detail page.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BHomeTopBannerPresenter;
import com.vallator.hotkidclub.ceo.mvp.adapter.HomeTopBannerAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.BannerBean;

import java.util.ArrayList;
import java.util.List;

public class BHomeTopBannerActivity extends BaseActivity<BHomeTopBannerPresenter> implements BaseQuickAdapter.OnItemClickListener{

    TextView mCenterTitle;
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private HomeTopBannerAdapter mBannerDataAdapter;
    private BannerBean mBannerBean;
    /**
     * Kept so that onItemClick can map a tapped position back to its item.
     */
    private List<BannerBean.BannerItems> bannerItems = new ArrayList<>();
    private Long mBannerKey;

    /**
     * Only bannerKey is stored, under "key"; title and subTitle are not passed on, and the shown
     * title comes from the server response instead.
     */
    public static void launcher(Activity context, String title, String subTitle, long bannerKey) {
        Intent intent = new Intent(context, BHomeTopBannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key", bannerKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, false);
        // launcher always attaches a bundle with "key", so extras are present when the screen is
        // started that way.
        mBannerKey = getIntent().getExtras().getLong("key");
        // Both gestures are disabled, so the single request in initData is the only load.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mBannerDataAdapter = new HomeTopBannerAdapter();
        mBannerDataAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mBannerDataAdapter);
        getP().getBannerData(mBannerKey);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = findViewById(R.id.center_title);
        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_top_banner;
    }

    @Override
    public BHomeTopBannerPresenter newP() {
        return new BHomeTopBannerPresenter();
    }

    public void getBannerDataSuccess(BannerBean bannerBean) {
        // Closes any refresh indicator before the data is applied, and skips this step if the
        // layout is not bound.
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
        }
        mBannerBean = bannerBean;
        if (null!=mBannerBean) {
            mCenterTitle.setText(bannerBean.getTitle());
            mBannerDataAdapter.setNewData(bannerBean.getBannerItems());
            // The same list the adapter now shows, so positions in onItemClick match the grid
            // cells.
            bannerItems = bannerBean.getBannerItems();
            if (bannerItems != null && bannerItems.size() > 0) {
                // Keeps as many off-screen cells cached as there are items, so scrolling back does
                // not rebind them. For example, 6 items give a cache of 6.
                mRecyclerView.setItemViewCacheSize(bannerItems.size());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerBean.BannerItems bannerItem = bannerItems.get(position);
        // Items without a product key are ignored when tapped.
        if (null != bannerItem.getPtKey()) {
            BProductDetailActivity.open(this, String.valueOf(bannerItem.getPtKey()));
        }
    }
}
