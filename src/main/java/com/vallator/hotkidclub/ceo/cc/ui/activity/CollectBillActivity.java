/*
 * Shows a list of discount floors with a banner header, one parent row per floor, a footer, and a
 * toolbar cart button with a count badge. initData builds the adapter, subscribes to cart changes,
 * registers a lifecycle observer and then asks the presenter for page data. The result comes back
 * through refreshData, which loads the banner into the header and turns three product lists from
 * the bean into floor rows, each paired with a tag icon. Cart count changes arrive in
 * onShopCarNumChange, and the ShopCarNumberLifecycle observer refreshes single rows by position
 * with a payload.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle;
import com.vallator.hotkidclub.ceo.mvp.adapter.CollectBillLevelParentAdapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.CollectBillLevelParentItemAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.DiscountZoneBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.present.CollectBillPresenter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonEndView;
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CollectBillActivity extends BaseActivity<CollectBillPresenter> implements IShopCar.ShopObserver, Add2ShopCarManagerEndViewAnchor, View.OnClickListener {

    RecyclerView recyclerView;
    TextView centerTitle;
    ImageView toolbarShoppingCartIcon;
    ConstraintLayout toolbarShopContainer;
    UnReadImageView toolbarMsgIcon;

    /**
     * Created lazily, once, by getGuessYouLikeLifecycle.
     */
    ShopCarNumberLifecycle guessYouLikeLifecycle;


    /**
     * Inflated once in getHeaderView; headerImageView is found at the same time, and refreshData
     * loads the banner into it.
     */
    private View headerView;
    private ImageView headerImageView; //更新图片

    private CollectBillLevelParentAdapter adapter;
    /**
     * One tag icon per floor, indexed the same way as floorList in refreshData, which builds
     * exactly three floors to match these three entries.
     */
    private int[] icons = {
            R.mipmap.discount_zone_first_tag,
            R.mipmap.discount_zone_second_tag,
            R.mipmap.discount_zone_third_tag
    };
    Toolbar toolbar;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        recyclerView = findViewById(R.id.recycler_view);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        toolbarMsgIcon = findViewById(R.id.toolbar_msg_unread_imageView);
        toolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
        toolbarShopContainer.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.collect_bill_list_activity;
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, CollectBillActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance by finishing the
        // activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        toolbarShopContainer.setVisibility(View.VISIBLE);
        toolbarMsgIcon.setVisibility(View.VISIBLE);
        centerTitle.setText("凑单商品");
        toolbarMsgIcon.bindActivity(this);

        adapter = new CollectBillLevelParentAdapter();
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.discount_zone_product_bg));

        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header and footer are added before any data, so floor rows always sit between them.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(new CommonEndView(this));
        adapter.setClickListener(new CollectBillLevelParentItemAdapter.OnClickListener() {

            @Override
            public void clickShopCar(View view, int position) {
                SelectedAttributeDialog dialog = new SelectedAttributeDialog(context, position, false);
                dialog.show();
            }

            @Override
            public void clickProductDetail(String productId) {
                CProductDetailActivity.open(CollectBillActivity.this, String.valueOf(productId));
            }
        });

        ShopCarManager.getInstance().subscribe(this);
        // Must follow the adapter set-up, because the observer's lambdas read adapter when they
        // run and recyclerView is passed in directly.
        getLifecycle().addObserver(getGuessYouLikeLifecycle());
        // Requested last, after the adapter and observers are in place to receive the result.
        getP().getPageData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * bean must be non-null. Its banner value is turned into a URL by ImageURL and loaded with
     * placeholder_img as both Options arguments.
     */
    public void refreshData(DiscountZoneBean bean) {
        //banner
        String banner1URL = ImageURL.getClubCouponCenterBannerIcon(bean.getBanner());
        ILFactory.getLoader().loadNet(headerImageView, banner1URL,
                new ILoader.Options(R.drawable.placeholder_img, R.drawable.placeholder_img));
        //活动楼层
        List<List> floorList = new ArrayList<>();
        // Floor order: the discount-percentage list, then the two price-range lists.
        floorList.add(bean.getDiscountPercentage());//折扣区
        floorList.add(bean.getPriceRange1());
        floorList.add(bean.getPriceRange2());

        List<CollectBillLevelParentAdapter.Data> levelParentList = new ArrayList<>();
        // Floor i is paired with icons[i]; for example floor 0 gets discount_zone_first_tag. A
        // null list from the bean goes into Data unchanged.
        for (int i = 0; floorList.size() > i; i++) {
            levelParentList.add(new CollectBillLevelParentAdapter.Data(floorList.get(i), icons[i]));
        }
        // Replaces all floor rows with the new list.
        adapter.setNewData(levelParentList);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public CollectBillPresenter newP() {
        return new CollectBillPresenter();
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps on the same view are dropped before any dispatch.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return;
        int id = v.getId();
        if (id == R.id.toolbar_shop_container) {
            CShopCarActivity.open(this);
        }
    }

    /**
     * Inflated once with the list's parent for layout parameters but not attached, since the
     * adapter adds it as a header. recyclerView must already be bound.
     */
    private View getHeaderView() {
        if (null == headerView) {
            headerView = getLayoutInflater().inflate(
                    R.layout.collect_bill_list_header, (ViewGroup) recyclerView.getParent(), false);
            headerImageView = headerView.findViewById(R.id.iv_header);
        }
        return headerView;
    }


    @Override
    public void onShopCarNumChange(int mainShopNum, int tempShopNum) {
        // The badge shows the main and temporary counts added together; for example 2 + 1 gives 3.
        setShopCarCount(R.id.toolbar_tv_shop_count, mainShopNum + tempShopNum);
    }

    @Override
    public View endView() {
        // The toolbar cart icon serves as this anchor's end view.
        return findViewById(R.id.toolbar_shopping_cart_icon);
    }

    /**
     * Built once with false, the list, an item-count supplier reading the adapter's current data,
     * a predicate that is false for every position, and a row-refresh callback. The callback
     * notifies one position with the "payload" payload, so the adapter can do a partial bind
     * instead of a full rebind. It returns Unit.INSTANCE because it is a Kotlin function.
     */
    private ShopCarNumberLifecycle getGuessYouLikeLifecycle() {
        if (guessYouLikeLifecycle == null) {
            guessYouLikeLifecycle = new ShopCarNumberLifecycle(
                    false,
                    recyclerView,
                    () -> adapter.getData().size(),
                    position -> false,
                    (position) -> {
                        adapter.notifyItemChanged(position, "payload");
                        return Unit.INSTANCE;
                    });
        }
        return guessYouLikeLifecycle;
    }
}
