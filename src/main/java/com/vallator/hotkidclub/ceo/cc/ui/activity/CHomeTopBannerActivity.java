/*
 * Shows the products of one home-page banner in a two-column grid. The caller passes a banner key
 * through launcher; initData reads it, sets up the non-refreshing grid and asks
 * CHomeTopBannerPresenter for the banner. getBannerDataSuccess sets the title, fills the grid and
 * keeps the banner for sharing. Tapping an item opens its product detail, and the toolbar share
 * icon shares the banner through ShareUtil.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.CHomeTopBannerPresenter;
import com.vallator.hotkidclub.ceo.mvp.adapter.HomeTopBannerAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.BannerBean;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页头部活动
 */


public class CHomeTopBannerActivity extends BaseActivity<CHomeTopBannerPresenter>
        implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener {
    TextView mCenterTitle;
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView mToolbarBannerShareIcon;
    private HomeTopBannerAdapter mBannerDataAdapter;
    /**
     * Read from the launch intent, then used both for the banner request and for sharing.
     */
    private Long mBannerKey;
    /**
     * Replaced by the server's item list, so grid positions from onItemClick index the same list
     * the adapter shows.
     */
    private List<BannerBean.BannerItems> bannerItems = new ArrayList<>();
    private BannerBean bannerBean;

    @Override
    public void bindUI(android.view.View rootView) {
        super.bindUI(rootView);
        mCenterTitle = findViewById(R.id.center_title);
        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mToolbarBannerShareIcon = findViewById(R.id.toolbar_banner_share_icon);
        mToolbarBannerShareIcon.setOnClickListener(this);
    }


    /**
     * Only the banner key goes into the intent, under the name "key" that initData reads back.
     */
    public static void launcher(Activity context, String title,
                                String detail, long bannerKey) {
        Intent intent = new Intent(context, CHomeTopBannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key", bannerKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle bundle) {
        initToolbar(R.id.toolbar, false);
        mToolbarBannerShareIcon.setVisibility(View.VISIBLE);
        mBannerKey = getIntent().getExtras().getLong("key");
        // Refresh and load-more are both off, so the grid is loaded once per launch.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mBannerDataAdapter = new HomeTopBannerAdapter();
        mBannerDataAdapter.setOnItemClickListener(this);

        // Two columns; items fill left to right, row by row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mBannerDataAdapter);
        // The request is sent after the adapter is attached so the callback can fill it directly.
        getP().getBannerData(mBannerKey);
    }

    @Override
    public CHomeTopBannerPresenter newP() {
        return new CHomeTopBannerPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_top_banner;
    }


    public void getBannerDataSuccess(BannerBean bannerBean) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(true);
        }
        // Kept for the share handler. A null bean is stored but leaves the title and grid
        // unchanged.
        this.bannerBean = bannerBean;
        if (bannerBean != null) {
            mCenterTitle.setText(bannerBean.getTitle());
            mBannerDataAdapter.setNewData(bannerBean.getBannerItems());
            bannerItems = bannerBean.getBannerItems();
            if (bannerItems != null && bannerItems.size() > 0) {
                // The cache size matches the item count so every item view stays cached; for
                // example, 8 items keep 8 views, and scrolling back needs no rebinding.
                mRecyclerView.setItemViewCacheSize(bannerItems.size());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerBean.BannerItems bannerItems1 = bannerItems.get(position);
        // Items without a ptKey do nothing when tapped; otherwise the key is passed as a string to
        // the detail screen.
        if (bannerItems1.getPtKey() != null) {
            CProductDetailActivity.open(this, String.valueOf(bannerItems1.getPtKey()));
        }
    }

    @Override
    public void onClick(View v) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_banner_share_icon:
                // Sharing needs a loaded banner with at least one item, because the first item is
                // passed along with the title, detail and key.
                if (bannerBean != null && bannerBean.getBannerItems() != null
                        && !bannerBean.getBannerItems().isEmpty()) {
                    //判断为空
                    ShareUtil.getShareUtilInstance().share(context, bannerBean.getTitle(),bannerBean.getDetail(),mBannerKey,bannerBean.getBannerItems().get(0));
                }
                break;
            default:
                break;
        }
    }
}
