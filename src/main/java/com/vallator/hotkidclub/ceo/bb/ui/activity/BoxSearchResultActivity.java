/*
 * Shows product search results for a keyword from the launching intent, with a recommendation list
 * underneath, and lets the user search again from the edit box. initData reads the extras, builds
 * the views in initView, registers two lifecycle observers that refresh list items, subscribes to
 * login events and cart changes, then runs the first search and the first recommendation load.
 * initNetWorkData sends each search request through the presenter, and returnSearchResult or
 * returnSearchResulError take in the outcome. Results fill a two-column grid that is passed into
 * the recommendation adapter. The isWholeSale flag (1 for wholesale) picks the history table, the
 * hidden price views and the main screen opened from the empty view.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BoxSearchResultPresenter;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle;
import com.vallator.hotkidclub.ceo.mvp.adapter.GuessYouLikeCoordinateV2Adapter;
import com.vallator.hotkidclub.ceo.mvp.adapter.SearchResultAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.SearchResultParms;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryOnlineSharingBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchResultBean;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.ShopCarEmptyView;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BoxSearchResultActivity extends BaseActivity<BoxSearchResultPresenter> implements View.OnClickListener , Add2ShopCarManagerEndViewAnchor {

    /**
     * Results adapter bound to headerRecycleView; each successful response replaces its data
     * through setNewData.
     */
    private SearchResultAdapter adapter;
    /**
     * Latest template list from the server; it is still null when initView creates the adapter, so
     * the grid starts with no data.
     */
    private List<CommodityStandardsBean> mList;
    private EditText searchEdtv;
    private ImageView searchBack;
    private ImageView ivDeleteSearch;
    /**
     * Created once in initView and reused every time setAdapterEmpty runs.
     */
    private ShopCarEmptyView emptyView = null;
    /**
     * Hint text from the intent; it doubles as the search term when the user submits an empty box.
     */
    private String tagname = null;
    /**
     * Only the keyword from the intent; searches typed later never write here, so getData after a
     * login event re-runs this original keyword.
     */
    private String searchKey;
    /**
     * 1 selects wholesale mode; any other value, including the default 0 when the extra is absent,
     * is treated as retail.
     */
    private int isWholeSale;
    /**
     * Built in code rather than taken from the layout; it hosts the search results and is handed
     * to the recommendation adapter.
     */
    private RecyclerView headerRecycleView;

    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    ConstraintLayout shopCarContainer;
    private GuessYouLikeCoordinateV2Adapter guessYouLikeCoordinateAdapter;

    /**
     * Both observers are created lazily by their getters and registered in initData.
     */
    ShopCarNumberLifecycle guessYouLikeLifecycle;
    ShopCarNumberLifecycle headerGuessYouLikeLifecycle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_box_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tagname = getIntent().getStringExtra("tagname");
        searchKey = getIntent().getStringExtra("SEARCH_KEY");
        isWholeSale = getIntent().getIntExtra("Is_WholeSale", 0);
        // initView must come first: the lifecycle getters pass recyclerView and headerRecycleView
        // into their constructors, and the calls below use adapters created there.
        initView();
        getLifecycle().addObserver(getHeaderGuessYouLikeLifecycle());
        getLifecycle().addObserver(getGuessYouLikeLifecycle());
        // A login event with tag 0 reloads the original keyword and the recommendations; any other
        // tag is ignored.
        RxBusImpl.get().subscribe(context, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent event) {
                if (event.getTag() == 0) {
                    getData(); // 网络请求----------------------------------------------------
                    guessYouLikeCoordinateAdapter.onRefresh(refresh);
                }
            }
        });
        // Without a login the cart icon opens the login screen; CC users get the C cart and
        // everyone else the B cart.
        shopCarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 登陆情况下跳转购物车
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, "首页-优惠券");
                } else {
                    // 跳转购物车
                    if (LocalUserInfoManager.isCC()) {
                        CShopCarActivity.open(context);
                    } else {
                        BShopCarActivity.open(context);
                    }
                }
            }
        });
        // CC users see number plus goodsType, so 3 items with goodsType 1 shows 4; other users get
        // setShopCarPrice on the same view instead.
        ShopCarManager.getInstance().observeShopCar(this, new IShopCar.ShopObserver() {
            @Override
            public void onShopCarNumChange(int number, int goodsType) {
                if (LocalUserInfoManager.isCC()) {
                    setShopCarCount(R.id.shopcar_count_tv, number + goodsType);
                } else {
                    //金额
                    setShopCarPrice(R.id.shopcar_count_tv);
                }
            }
        });



        // The first load runs only after every listener is attached. With no SEARCH_KEY extra,
        // getData does nothing and only the recommendations load.
        getData();
        guessYouLikeCoordinateAdapter.onRefresh(refresh);
        // beginTime is inherited from BaseActivity, not set in this class.
        GreenDaoUtils.insertDataStart("100", "搜索结果页", 2, beginTime, 0, 0, "");
    }

    /**
     * Skips a null or empty key. Setting the text fires the TextWatcher, which shows the delete
     * icon, and the cursor is placed after the last character.
     */
    private void getData() {
        if (!TextUtils.isEmpty(searchKey)) {
            initNetWorkData(isWholeSale, searchKey);
            searchEdtv.setText(searchKey);
            searchEdtv.setSelection(searchKey.length());
        }
    }

    @Override
    public BoxSearchResultPresenter newP() {
        return new BoxSearchResultPresenter();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        refresh = findViewById(R.id.refresh);
        shopCarContainer = findViewById(R.id.shopcar_container);
        // INVISIBLE rather than GONE, so the cart area keeps its space in the layout when the
        // login type is 2.
        shopCarContainer.setVisibility(BaseInfoManager.Companion.getLoginType() == 2 ? View.INVISIBLE : View.VISIBLE);

        searchBack = findViewById(R.id.search_back);
        searchEdtv = findViewById(R.id.search_edtv);
        searchBack.setOnClickListener(this);
        ivDeleteSearch = findViewById(R.id.iv_delete_search);
        ivDeleteSearch.setOnClickListener(this);
        searchEdtv.setHint(tagname);
        // mList is null at this point, so the adapter is created empty and filled later by
        // returnSearchResult.
        adapter = new SearchResultAdapter(mList, isWholeSale == 1, this);
        // In wholesale mode every bound item hides its two retail price views.
        if (isWholeSale == 1) {
            // 删除零售属性
            adapter.setOtherConfig(new MyBaseQuickAdapter.OtherConfig(null) {
                @Override
                public void onConfig(MyBaseViewHolder holder, Object item, int position) {
                    holder.setVisible(R.id.commodity_money_right_ceo, false);
                    holder.setVisible(R.id.commodity_money_right, false);
                }
            });
        }
        // Pull-down refresh is off; load-more stays active, with the recommendation adapter as the
        // listener.
        refresh.setEnableRefresh(false);
        headerRecycleView = new RecyclerView(context);
        // Two columns, despite the variable name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        headerRecycleView.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(headerRecycleView);


        if (emptyView == null) {
            emptyView = new ShopCarEmptyView(context, R.layout.bc_search_emptyview_layout);
        }

        // The empty view's button opens the wholesale main screen in wholesale mode and the retail
        // one otherwise.
        emptyView.setCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // 跳转主页
                if (BoxSearchResultActivity.this.isWholeSale == 1) {
                    // 进入批发
                    BMainActivity.start(context);
                } else {
                    // 进入零售
                    CMainActivity.start(context);
                }
                return Unit.INSTANCE;
            }
        });


        // The first argument is true for every user except small B users.
        guessYouLikeCoordinateAdapter = new GuessYouLikeCoordinateV2Adapter(
                !LocalUserInfoManager.isSmallB(),
                refresh, recyclerView, null, isWholeSale == 1, this, headerRecycleView
        );

        refresh.setOnRefreshLoadMoreListener(guessYouLikeCoordinateAdapter);
        recyclerView.setAdapter(guessYouLikeCoordinateAdapter);

        searchEdtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is GONE whenever the box is empty and VISIBLE otherwise.
                String content = s.toString();
                ivDeleteSearch.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
            }
        });

        searchEdtv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. A blank box falls back to the trimmed hint,
                // so "  " with hint "toys" searches "toys"; if the hint is also blank, a toast is
                // shown. The method returns false on every path, so it never consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = searchEdtv.getText().toString().trim();
                    if (input.isEmpty()) {
                        // 输入为空时使用提示词搜索
                        CharSequence hint = searchEdtv.getHint();
                        input = hint == null ? "" : hint.toString().trim();
                    }
                    if (TextUtils.isEmpty(input)) {
                        Toast.makeText(context, "搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    KeyboardUtils.hideKeyboard(v);
                    // The term is saved to history before the request, so it is recorded even if
                    // the request fails.
                    insert(input);
                    //埋点
                    Map<String, Object> eventData = new HashMap<>();
                    eventData.put("type", "输入框搜索");
                    eventData.put("source", input);
                    StatisticsUtil.onEventMap("ZW-SSY-Sousuo", eventData);
                    initNetWorkData(isWholeSale, input);
                }
                return false;
            }
        });
    }

    /**
     * Watches the recommendation list. Item count comes from the adapter data, the index predicate
     * is always false, and each reported index is rebound with a "payload" notifyItemChanged,
     * which allows a partial bind instead of a full one.
     */
    private ShopCarNumberLifecycle getGuessYouLikeLifecycle() {
        if (guessYouLikeLifecycle == null) {
            guessYouLikeLifecycle = new ShopCarNumberLifecycle(
                    false,
                    recyclerView,
                    () -> guessYouLikeCoordinateAdapter.getData().size(),
                    (index) -> false,
                    (index) -> {
                        guessYouLikeCoordinateAdapter.notifyItemChanged(index, "payload");
                        return Unit.INSTANCE;
                    });
        }
        return guessYouLikeLifecycle;
    }

    /**
     * Same construction as getGuessYouLikeLifecycle, but over the header grid and the search
     * results adapter.
     */
    private ShopCarNumberLifecycle getHeaderGuessYouLikeLifecycle() {
        if (headerGuessYouLikeLifecycle == null) {
            headerGuessYouLikeLifecycle = new ShopCarNumberLifecycle(
                    false,
                    headerRecycleView,
                    () -> adapter.getData().size(),
                    (index) -> false,
                    (index) -> {
                        adapter.notifyItemChanged(index, "payload");
                        return Unit.INSTANCE;
                    });
        }
        return headerGuessYouLikeLifecycle;
    }

    /**
     * Keeps separate history tables for wholesale and retail. Empty input and exact duplicates are
     * skipped. When the list already holds 8 or more entries, the one at index 0 is deleted before
     * inserting, so a list of 8 stays at 8.
     */
    private void insert(String input) {
        if (isWholeSale == 1) {
            List<HistoryBean> histories = GreenDaoUtils.selecteAllSearch((PApplication) getApplication());
            if (!TextUtils.isEmpty(input)) {
                if (histories != null && !histories.isEmpty()) {
                    //去重
                    for (int i = 0; i < histories.size(); i++) {
                        if (input.equals(histories.get(i).getSearchResult())) {
                            return;
                        }
                    }
                    //最多8条
                    if (histories.size() > 7) {
                        GreenDaoUtils.deleteDataOneSearch((PApplication) getApplication(), histories.get(0));
                    }
                }
                GreenDaoUtils.insertDataStartSearch((PApplication) getApplication(), input);
            }
        } else {
            List<HistoryOnlineSharingBean> histories = GreenDaoUtils.selecteAllRetailSearch((PApplication) getApplication());
            if (!TextUtils.isEmpty(input)) {
                if (histories != null && !histories.isEmpty()) {
                    //去重
                    for (int i = 0; i < histories.size(); i++) {
                        // Retail history compares getName, while wholesale compares
                        // getSearchResult.
                        if (input.equals(histories.get(i).getName())) {
                            return;
                        }
                    }
                    //最多8条
                    if (histories.size() > 7) {
                        GreenDaoUtils.deleteDataOneRetailSearch((PApplication) getApplication(), histories.get(0));
                    }

                }
                GreenDaoUtils.insertRetailSearch((PApplication) getApplication(), input);
            }
        }
    }

    /****************************************************************************调用接口*******************************************************/
    private void initNetWorkData(int isWholeSale, String searchKey) {
        SearchResultParms searchResultParms = new SearchResultParms();
        searchResultParms.setIsWholeSale(isWholeSale);
        searchResultParms.setSearchKey(searchKey);
        searchResultParms.setChannelId(LocalUserInfoManager.getChannelId());
        searchResultParms.setMemberKey(LocalUserInfoManager.getMemberKey());
        searchResultParms.setPriceVersionFlag(LocalUserInfoManager.getUserType());
        searchResultParms.setPage(0);
        if (isWholeSale == 1) {
            searchResultParms.setAreaCode(LocalUserInfoManager.getAreaCode());
        }
        getP().getSearchResult(OkhttpUtils.objToRequestBody(searchResultParms));
    }

    /**
     * A null response only shows the empty view and skips load-more. Any non-null response
     * replaces the list, shows the empty view when the data or list is null or empty, and then
     * triggers recommendation load-more.
     */
    public void returnSearchResult(IResponse.SearchBoxResult searchResult) {
        if (searchResult != null) {
            SearchResultBean searchData = searchResult.getData();
            if (searchData != null) {
                //当返回成功时 赋值
                mList = searchData.getTemplateList();
                adapter.setNewData(mList);
                //当mList没有数据的时候也显示空白页
                if (mList == null || mList.isEmpty()) {
                    setAdapterEmpty();
                }
            } else {
                setAdapterEmpty();
            }

            guessYouLikeCoordinateAdapter.onLoadMore(refresh);
        } else {
            setAdapterEmpty();
        }
    }

    /**
     * Shows the empty view and a toast with the error message; the recommendations are not loaded
     * here.
     */
    public void returnSearchResulError(NetError error) {
        setAdapterEmpty();
        Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reattaches the single shared emptyView on every call.
     */
    private void setAdapterEmpty() {
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks on either view are dropped.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.iv_delete_search:
                searchEdtv.setText("");
                // Hidden here directly, although the TextWatcher would also hide the icon once the
                // text is cleared.
                ivDeleteSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Supplies the cart icon as the end view for Add2ShopCarManagerEndViewAnchor; it is looked up
     * through context.
     */
    @Override
    public View endView() {
        return context.findViewById(R.id.shopcar_icon);
    }
}
