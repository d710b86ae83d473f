/*
 * A search entry screen: it shows hot keywords fetched through the presenter, the locally stored
 * search history and live keyword suggestions while the user types, and every chosen word ends in
 * gotoSearchResult, which opens BoxSearchResultActivity. initData reads the wholesale flag and a
 * preset tag name from the intent, binds the views and then requests the hot words; the public
 * getHotSearch… and getSearchKeywordMatch… methods take the replies and fill the popular tags and
 * the suggestion list. The isWhole flag selects one of two GreenDao history stores in every
 * history operation. isDeleteStatus switches history tags between starting a search and deleting
 * one stored entry.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BoxSearchPresenter;
import com.vallator.hotkidclub.ceo.common.adapter.SearchKeywordMatchAdapter;
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryOnlineSharingBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchKeywordMatchBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * One onClick handles every plain button registered in ivintView, dispatching on the view id.
 */
public class BoxSearchActivity extends BaseActivity<BoxSearchPresenter> implements View.OnClickListener {

    private ImageView searchBack, ivDeleteHistory;
    private TextView tvSearch;
    private EditText searchEdtv;
    private LayoutInflater mInflater;
    private cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowPopular;
    private TagFlowLayout tagFlowHistory;
    private LinearLayout rlHistoryContainer;
    /**
     * Starts as the intent's tag name and is shown as the input hint; a tap on a hot or history
     * tag overwrites it, and gotoSearchResult always passes it beside the actual search key, so
     * the two can differ for typed or suggested words.
     */
    private String tagname = "";
    private List<SearchWordQueryBean> keywordsBeanList;


    private TextView tvDeleteAll, tvFinish;
    private LinearLayout llDeleteEdit;
    /**
     * While true, history tags show their delete icon and a tap removes that entry instead of
     * searching; hideHistorySearchView and the finish button reset it.
     */
    private boolean isDeleteStatus = false;

    private RecyclerView recyclerKeyword;

    private SearchKeywordMatchAdapter matchAdapter;
    /**
     * Starts empty and is handed to the adapter in initRecycler; a suggestion reply may replace
     * this reference, and the same reference is then passed back to the adapter, so item clicks
     * index into the list on screen.
     */
    private List<String> searchKeywordList = new ArrayList<String>();

    private ImageView ivDeleteSearch;

    /**
     * Only the list for the current isWhole mode is loaded by initHistoryData; the other one stays
     * null for the screen's lifetime.
     */
    List<HistoryBean> historyBeanList;
    List<HistoryOnlineSharingBean> historyRetailBeanList;

    /**
     * 1 means wholesale and 0 anything else, as written by open; it picks the history store, is
     * sent with suggestion requests and is forwarded to the result screen.
     */
    int isWhole = 0;

    /**
     * 跳转
     *
     * @param context 上下文
     * @param isW     是否批发
     */
    public static void open(Activity context, boolean isW, String tagName) {
        Intent i = new Intent(context, BoxSearchActivity.class);
        // The boolean is stored as 1 or 0, so initData's getIntExtra default of 0 treats a missing
        // extra as non-wholesale.
        i.putExtra("Is_WholeSale", isW ? 1 : 0);
        i.putExtra("tagname", tagName);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_box_purchase_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(R.id.ll_top).init();
        isWhole = getIntent().getIntExtra("Is_WholeSale", 0);
        tagname = getIntent().getStringExtra("tagname");
        // Views are bound before the hot-word request goes out, so tagFlowPopular exists when the
        // reply is applied.
        ivintView();
        initNetWorkData();
    }

    /**
     * 请求数据
     */
    private void initNetWorkData() {
        // Builds the hot-word request from the search type and the stored channel id and member
        // key; the presenter sends it and the result arrives through getHotSearchSuccessful or
        // getHotSearchError.
        Map<String, Object> map = new HashMap<>();
        map.put("searchType", 2);
        map.put("channelId", LocalUserInfoManager.getChannelId());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        getP().searchWordQuery(requestBody);
    }

    /**
     * Reports one statistics event whose map names how the search was started (type) and the
     * searched word (source).
     */
    private void onEvent(String type, String source) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("source", source);
        StatisticsUtil.onEventMap("ZW-SSY-Sousuo",map);
    };

    private void ivintView() {
        searchBack = (ImageView) findViewById(R.id.search_back);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tagFlowPopular = (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) findViewById(R.id.tag_flow_Popular);
        tagFlowHistory = (TagFlowLayout) findViewById(R.id.tag_flow_History);
        searchEdtv = (EditText) findViewById(R.id.search_edtv);
        mInflater = LayoutInflater.from(context);

        rlHistoryContainer = (LinearLayout) findViewById(R.id.rl_history_container);  //历史搜索

        searchBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        tvDeleteAll = (TextView) findViewById(R.id.tv_delete_all);
        tvFinish = (TextView) findViewById(R.id.tv_finish);//完成
        llDeleteEdit = (LinearLayout) findViewById(R.id.ll_delete_edit);

        tvDeleteAll.setOnClickListener(this);
        tvFinish.setOnClickListener(this);

        recyclerKeyword = (RecyclerView) findViewById(R.id.recycle_keyword);

        ivDeleteHistory = findViewById(R.id.iv_delete_history);
        ivDeleteHistory.setOnClickListener(this);

        ivDeleteSearch = findViewById(R.id.iv_delete_search);
        ivDeleteSearch.setOnClickListener(this);


        // Hot keywords are limited to two rows of tags.
        tagFlowPopular.setMaxLine(2);
        searchEdtv.requestFocus();
        searchEdtv.setFocusable(true);
        searchEdtv.setHint(tagname);
        // With no preset tag name the button reads 取消 and the clear icon is hidden; for a preset
        // such as "milk" it reads 搜索 and the icon shows even though the box itself is empty.
        tvSearch.setText(TextUtils.isEmpty(tagname) ? "取消" : "搜索");
        ivDeleteSearch.setVisibility(TextUtils.isEmpty(tagname) ? View.GONE : View.VISIBLE);
        //历史
        initHistoryData();


        initRecycler();

        tagFlowHistory.setOnTagClickListener((view, position, parent) -> {
            // In delete mode the stored entry at the tapped position is removed and
            // initHistoryData reloads the list and rebuilds the tags, so positions stay in step
            // with storage.
            if (isDeleteStatus) {
                if (isWhole == 1) {
                    GreenDaoUtils.deleteDataOneSearch(((PApplication) getApplication()), historyBeanList.get(position));
                } else {
                    GreenDaoUtils.deleteDataOneRetailSearch(((PApplication) getApplication()), historyRetailBeanList.get(position));
                }
                initHistoryData();
            } else {
                // A normal tap searches the stored word without calling insert, because the word
                // is already in history.
                if (isWhole == 1) {
                    tagname = historyBeanList.get(position).getSearchResult();
                } else {
                    tagname = historyRetailBeanList.get(position).getName();
                }
                onEvent("历史搜索",tagname);

                gotoSearchResult(tagname);
                //埋点
                GreenDaoUtils.insertDataStart("101", "搜索页-历史关键词-" + tagname,
                        3, beginTime, 0, 0, "");

            }
            // Returning true marks the tag click as consumed.
            return true;
        });


        searchEdtv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; tv_search reaches here too by
                // firing this action on the field.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = searchEdtv.getText().toString().trim();
                    // An empty box falls back to the hint, so pressing search on a blank field
                    // opened with tag name "milk" searches "milk".
                    if (s.isEmpty()) {
                        s = searchEdtv.getHint().toString().trim();
                    }
                    if (!TextUtils.isEmpty(s)) {
                        // Clearing the text fires the watcher, which hides the suggestions and
                        // resets the button label to 取消.
                        searchEdtv.setText("");
                        KeyboardUtils.hideKeyboard(v);
                        insert(s);
                        onEvent("输入框搜索",s);

                        gotoSearchResult(s);
                        //埋点
                        GreenDaoUtils.insertDataStart("101", "搜索页-热门搜索关键-" + s,
                                3, beginTime, 0, 0, "");
                    } else {
                        Toast.makeText(context, "搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        searchEdtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change that leaves text sends a new suggestion request for the whole
                // trimmed text; an empty box only hides the list without a request.
                String key = s.toString();
                ivDeleteSearch.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(key)) {
                    recyclerKeyword.setVisibility(View.GONE);
                } else {
                    getKeywordListData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // The button label is also state: onClick compares it with 取消 to decide between
                // closing the screen and searching.
                tvSearch.setText(TextUtils.isEmpty(s1) ? "取消" : "搜索");
            }
        });


    }

    private void initRecycler() {
        matchAdapter = new SearchKeywordMatchAdapter();
        // The adapter starts with the empty list; getSearchKeywordMatchSuccessful later replaces
        // its data through setData.
        matchAdapter.setNewData(searchKeywordList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerKeyword.setLayoutManager(layoutManager);
        recyclerKeyword.setAdapter(matchAdapter);
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Suggestion taps are saved to history before searching, unlike history-tag taps.
                String key = searchKeywordList.get(position);
                insert(key);
                gotoSearchResult(key);
                //埋点
                GreenDaoUtils.insertDataStart("101", "搜索页-历史关键词-" + key,
                        3, beginTime, 0, 0, "");
            }
        });
    }

    private void getKeywordListData() {

        Map<String, Object> map = new HashMap<>();
        // The key is re-read from the field rather than taken from the watcher, and is trimmed, so
        // surrounding spaces do not change the request.
        map.put("key", searchEdtv.getText().toString().trim());
        map.put("isWholeSale", isWhole);
        map.put("channelId", LocalUserInfoManager.getChannelId());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        getP().getSearchKeywordList(requestBody);

    }

    /**
     * Each call reloads the selected store and sets a brand-new TagAdapter, which is how a change
     * of isDeleteStatus reaches the already drawn tags; an empty or null result hides the whole
     * history block instead.
     */
    private void initHistoryData() {
        if (isWhole == 1) {
            historyBeanList = GreenDaoUtils.selecteAllSearch(((PApplication) getApplication()));
            if (historyBeanList == null || historyBeanList.isEmpty()) {
                hideHistorySearchView();
                return;
            }
            rlHistoryContainer.setVisibility(View.VISIBLE);
            tagFlowHistory.setAdapter(new TagAdapter<HistoryBean>(historyBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, HistoryBean t) {
                    // Inflated without attaching to the parent, as TagAdapter views are placed by
                    // the flow layout; the delete icon is only made visible in delete mode and
                    // otherwise keeps the layout's own visibility.
                    View convertView = mInflater.inflate(R.layout.item_search_log_label_text, tagFlowHistory, false);
                    ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
                    TextView textView = convertView.findViewById(R.id.tv_word);
                    textView.setText(t.getSearchResult());
                    if (isDeleteStatus) {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                    return convertView;
                }
            });
        } else {
            historyRetailBeanList = GreenDaoUtils.selecteAllRetailSearch(((PApplication) getApplication()));
            if (historyRetailBeanList == null || historyRetailBeanList.isEmpty()) {
                hideHistorySearchView();
                return;
            }
            rlHistoryContainer.setVisibility(View.VISIBLE);
            tagFlowHistory.setAdapter(new TagAdapter<HistoryOnlineSharingBean>(historyRetailBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, HistoryOnlineSharingBean t) {
                    View convertView = mInflater.inflate(R.layout.item_search_log_label_text, tagFlowHistory, false);
                    ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
                    TextView textView = convertView.findViewById(R.id.tv_word);
                    textView.setText(t.getName());
                    if (isDeleteStatus) {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                    return convertView;
                }
            });
        }

    }

    private void gotoSearchResult(String key) {
        hideKeyBoard();
        Bundle bundle = new Bundle();
        // The result screen receives the tag name, the actual key and the wholesale flag under
        // separate keys.
        bundle.putString("tagname", tagname);
        bundle.putString("SEARCH_KEY", key);
        bundle.putInt("Is_WholeSale", isWhole);
        Router.newIntent(context)
                .data(bundle)
                .to(BoxSearchResultActivity.class)
                .launch();
    }

    /**
     * Adds a word to the current history store unless it is empty or already present in the loaded
     * list; the check uses the in-memory list, which is refreshed only when initHistoryData runs,
     * for example in onResume.
     */
    private void insert(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (isWhole == 1) {
                if (historyBeanList != null && !historyBeanList.isEmpty()) {
                    for (int i = 0; i < historyBeanList.size(); i++) {
                        if (key.equals(historyBeanList.get(i).getSearchResult())) {
                            return;
                        }
                    }
                    // The check runs before inserting: with 8 loaded entries, the entry at index 0
                    // of the loaded list is deleted and the new word is added, keeping 8 in
                    // storage.
                    if (historyBeanList.size() > 7) {
                        GreenDaoUtils.deleteDataOneSearch(((PApplication) getApplication()), historyBeanList.get(0));
                    }
                }
                GreenDaoUtils.insertDataStartSearch(((PApplication) getApplication()), key);
            } else {
                if (historyRetailBeanList != null && !historyRetailBeanList.isEmpty()) {
                    for (int i = 0; i < historyRetailBeanList.size(); i++) {
                        if (key.equals(historyRetailBeanList.get(i).getName())) {
                            return;
                        }
                    }
                    if (historyRetailBeanList.size() > 7) {
                        GreenDaoUtils.deleteDataOneRetailSearch(((PApplication) getApplication()), historyRetailBeanList.get(0));
                    }
                }
                GreenDaoUtils.insertRetailSearch(((PApplication) getApplication()), key);
            }
        }
    }

    @Override
    public BoxSearchPresenter newP() {
        return new BoxSearchPresenter();
    }

    public void getHotSearchSuccessful(List<SearchWordQueryBean> keywordsBeanList) {
        // A null reply is ignored, so any tags already shown remain.
        if (keywordsBeanList != null) {
            this.keywordsBeanList = keywordsBeanList;
            tagFlowPopular.setAdapter(new cn.droidlover.xdroidmvp.flowlayot.TagAdapter<SearchWordQueryBean>(this.keywordsBeanList) {
                @Override
                public View getView(cn.droidlover.xdroidmvp.flowlayot.FlowLayout parent, int position, SearchWordQueryBean s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_search_label_text, tagFlowPopular, false);
                    tv.setText(s.getSearchName());
                    // Entries with highlight flag 1 get the accent text color and the alternate
                    // background; others keep the item layout's styling.
                    if (s.getHighlightFlag() == 1) {
                        tv.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC));
                        tv.setBackgroundResource(R.drawable.item_search_label_bg_red);
                    }
                    return tv;
                }
            });
            tagFlowPopular.setOnTagClickListener(new cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, cn.droidlover.xdroidmvp.flowlayot.FlowLayout parent) {
                    // Reads the field set above rather than the callback parameter, so taps always
                    // index into the list the adapter was built from.
                    tagname = BoxSearchActivity.this.keywordsBeanList.get(position).getSearchName();
                    insert(tagname);
                    onEvent("热门搜索",tagname);

                    gotoSearchResult(tagname);

                    //埋点
                    GreenDaoUtils.insertDataStart("101", "搜索页-热门搜索关键词-" + tagname,
                            3, beginTime, 0, 0, "");
                    return true;
                }
            });
        }
    }

    public void getHotSearchError(NetError e) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Taps on the same view within the utility's fast double-click window are dropped.
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            switch (v.getId()) {
                case R.id.search_back:
                    finish();
                    // The keyboard is hidden after finish using the tapped view's window token.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
                case R.id.tv_search:
                    if ("取消".equals(tvSearch.getText().toString())) {
                        finish();
                    } else {
                        // Fires the editor's search action, so the button follows the same
                        // empty-text, hint fallback and history logic as the keyboard.
                        searchEdtv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    }
                    break;
                case R.id.iv_delete_history:
                    // Enters delete mode: the edit bar appears, the trash icon hides and the tags
                    // are rebuilt with delete icons.
                    isDeleteStatus = true;
                    llDeleteEdit.setVisibility(View.VISIBLE);
                    ivDeleteHistory.setVisibility(View.GONE);
                    initHistoryData();
                    break;
                case R.id.tv_delete_all: //删除
                    if (isWhole == 1) {
                        // Deletes exactly the entries held in the loaded list, then hides the
                        // history block and leaves delete mode.
                        GreenDaoUtils.deleteDataAllSearch(((PApplication) getApplication()), historyBeanList);
                        historyBeanList = null;
                    } else {
                        GreenDaoUtils.deleteDataAllRetailSearch(((PApplication) getApplication()), historyRetailBeanList);
                        historyRetailBeanList = null;
                    }
                    hideHistorySearchView();
                    break;
                case R.id.tv_finish: //完成
                    // Leaves delete mode and rebuilds the tags so their delete icons disappear.
                    isDeleteStatus = false;
                    llDeleteEdit.setVisibility(View.GONE);
                    ivDeleteHistory.setVisibility(View.VISIBLE);
                    initHistoryData();
                    break;
                case R.id.iv_delete_search:
                    searchEdtv.setText("");
                    // The hint is cleared as well, so a later search on an empty box has no
                    // fallback and shows the empty-input toast.
                    searchEdtv.setHint("");
                    ivDeleteSearch.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Hiding the history block also resets delete mode and restores the trash icon, so the next
     * time history appears it starts in normal mode.
     */
    private void hideHistorySearchView() {
        rlHistoryContainer.setVisibility(View.GONE);  //历史搜索
        isDeleteStatus = false;
        llDeleteEdit.setVisibility(View.GONE);
        ivDeleteHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history whenever the screen returns to the foreground, so words inserted before
        // opening the result screen appear on return.
        initHistoryData();
    }

    public void getSearchKeywordMatchSuccessful(SearchKeywordMatchBean searchKeywordMatchBean) {
        List<String> suggestionList = searchKeywordMatchBean.getSuggestionList();
        // A non-empty suggestion list replaces searchKeywordList and shows the list; otherwise the
        // current list is emptied and hidden.
        if (suggestionList != null && suggestionList.size() > 0) {
            recyclerKeyword.setVisibility(View.VISIBLE);
            searchKeywordList = suggestionList;
        } else {
            recyclerKeyword.setVisibility(View.GONE);
            searchKeywordList.clear();
        }

        // The highlight key and the list are passed together so the adapter can mark the matched
        // part of each suggestion.
        matchAdapter.setData(searchKeywordMatchBean.getHightKey(), searchKeywordList);


    }

    public void getSearchKeywordMatchError() {
        // On a failed suggestion request the list is hidden and emptied, with an empty highlight
        // key.
        recyclerKeyword.setVisibility(View.GONE);
        searchKeywordList.clear();
        matchAdapter.setData("", searchKeywordList);
    }

}
