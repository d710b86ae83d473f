/*
 * Shows an order search screen for one partner: a text field plus a flow of past search terms read
 * from and written to a local store through GreenDaoUtils. Submitting non-empty input, or tapping
 * a stored term, opens SmallOrderSearchResultActivity with the term under "SEARCH_KEY" and passes
 * on the "partnersMemberKey" extra that open() put on the launching intent. historyBeanList,
 * isDeleteStatus and the tag adapter are shared state. Every change to the store or to delete mode
 * is followed by initHistoryData(), which reloads the list and rebuilds the tags so tag positions
 * stay matched to list indices.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.viewmodel.SearchViewModel;
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderSearchBinding;
import com.vallator.hotkidclub.ceo.mvp.model.response.HistoryBean;
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SmallOrderSearchActivity extends BaseVMRepositoryMActivity<SearchViewModel, ActivityOrderSearchBinding>
        implements View.OnClickListener {

    /**
     * Snapshot of the stored history, replaced on every initHistoryData(). Tag click positions and
     * the duplicate check in insert() both index into it, so it must be reloaded after each store
     * change.
     */
    List<HistoryBean> historyBeanList;
    private LayoutInflater mInflater;
    /**
     * True while the delete edit bar is shown. It decides whether a tag tap deletes or searches,
     * and whether each tag shows its delete icon.
     */
    private boolean isDeleteStatus = false;
    private String tagname = "";

    /**
     * The key travels only as an intent extra and is read back in gotoSearchResult(), so callers
     * must pass it here. A null key is forwarded as null.
     */
    public static void open(Activity mContext, String partnersMemberKey) {
        Intent intent = new Intent(mContext, SmallOrderSearchActivity.class);
        intent.putExtra("partnersMemberKey", partnersMemberKey);
        mContext.startActivity(intent);
    }

    public SmallOrderSearchActivity() {
        super(R.layout.activity_order_search);
    }

    @Override
    public SearchViewModel getViewModel(Application application) {
        return new SearchViewModel(application);
    }

    @Override
    public void onViewInit() {
        initView();
    }

    @Override
    public void onEvent() {
        super.onEvent();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white).titleBarMarginTop(R.id.ll_top)
                .init();

        // Cached for the adapter's getView and set before initHistoryData() builds the first
        // adapter.
        mInflater = LayoutInflater.from(this);
        mBinding.searchBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivDeleteHistory.setOnClickListener(this);
        mBinding.tvFinish.setOnClickListener(this);
        mBinding.tvDeleteAll.setOnClickListener(this);

        mBinding.searchEdtv.requestFocus();
        mBinding.searchEdtv.setFocusable(true);
        mBinding.searchEdtv.setHint("可查询订单号/商品名称/客户及收货人姓名");

        mBinding.llPopular.setVisibility(View.GONE);
        initHistoryData();

        // The position is the adapter index into historyBeanList as it was when the tags were
        // built. Because a delete is followed at once by a reload, the list and the tags stay
        // aligned. Returning true consumes the tap.
        mBinding.tagFlowHistory.setOnTagClickListener((view, position, parent) -> {
            if (isDeleteStatus) {
                GreenDaoUtils.deleteDataOneSearch((PApplication) getApplication(), historyBeanList.get(position));
                initHistoryData();
            } else {
                tagname = historyBeanList.get(position).getSearchResult();
                gotoSearchResult(tagname);
            }
            return true;
        });

        mBinding.searchEdtv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled, and returning false leaves the editor's
                // default handling in place. Input is trimmed, so whitespace-only text counts as
                // empty and only shows the toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String input = mBinding.searchEdtv.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        // The field is cleared and the term is recorded before navigating. The new
                        // term shows in the tag flow after the onResume reload when the user
                        // returns.
                        mBinding.searchEdtv.setText("");
                        KeyboardUtils.hideKeyboard(view); //隐藏虚拟键盘
                        insert(input);
                        gotoSearchResult(input);
                    } else {
                        Toast.makeText(getBaseContext(), "搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                    }

                }
                return false;
            }
        });
        mBinding.searchEdtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, which picks up terms inserted just before the
        // result screen opened.
        initHistoryData();
    }

    private void gotoSearchResult(String s) {
        hiddenKeyBoard(null);
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEY", s);
        // Passes on the same partner key this screen was opened with.
        bundle.putString("partnersMemberKey", getIntent().getStringExtra("partnersMemberKey"));
        Router.newIntent(this).data(bundle).to(SmallOrderSearchResultActivity.class).launch();
    }

    private void initHistoryData() {
        historyBeanList = GreenDaoUtils.selecteAllSearch((PApplication) getApplication());
        // An empty or null store hides the section and also resets delete mode, so the screen
        // never stays in delete mode with no tags.
        if (historyBeanList == null || historyBeanList.isEmpty()) {
            hideHistorySearchView();
        } else {
            mBinding.rlHistoryContainer.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each call instead of notifying the old one, so every tag
            // view reflects the current isDeleteStatus.
            mBinding.tagFlowHistory.setAdapter(new TagAdapter<HistoryBean>(historyBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, HistoryBean s) {
                    View view = mInflater.inflate(R.layout.item_search_log_label_text, mBinding.tagFlowHistory, false);
                    ImageView delete = view.findViewById(R.id.iv_delete);
                    TextView tv = view.findViewById(R.id.tv_word);
                    tv.setText(s.getSearchResult());
                    if (isDeleteStatus) {
                        delete.setVisibility(View.VISIBLE);
                    }
                    return view;
                }
            });
        }
    }

    /**
     * Also returns the header controls to normal mode. It is used after clearing all entries and
     * when the store is empty.
     */
    private void hideHistorySearchView() {
        mBinding.rlHistoryContainer.setVisibility(View.GONE);
        isDeleteStatus = false;
        mBinding.llDeleteEdit.setVisibility(View.GONE);
        mBinding.ivDeleteHistory.setVisibility(View.VISIBLE);
    }
    /**
     * 数据库中的数据不为空
     * 遍历数据库中的数据，只要有一条与搜索关键字相同，就不插入
     * 如果超过7条，将数据库中的第一条数据删除
     * 遍历集合中的数据，直到有一个相同的数据，就不执行下面
     */
    private void insert(String input) {
        // An exact, case-sensitive match with any entry in the last loaded list means nothing is
        // stored. When more than seven entries are held, the entry at index 0 is deleted first.
        // For example, with 8 stored entries one is removed and one is added, leaving 8.
        if (!TextUtils.isEmpty(input)) {
            if (historyBeanList != null && !historyBeanList.isEmpty()) {
                for (int z = 0; z < historyBeanList.size(); z++) {
                    if (input.equals(historyBeanList.get(z).getSearchResult())) {

                        return;
                    }
                }
                //超过7条，在数据库中删除
                if (historyBeanList.size() > 7) {
                    GreenDaoUtils.deleteDataOneSearch((PApplication) getApplication(), historyBeanList.get(0));
                }

            }
            // Also reached when the list is null or empty, so the first search is always stored.
            GreenDaoUtils.insertDataStartSearch((PApplication) getApplication(), input);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleCLickUtils judges to be fast repeats are ignored entirely.
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            switch (v.getId()) {
                case R.id.search_back:
                    hiddenKeyBoard(v);
                    finish();
                    break;
                case R.id.tv_delete_all:
                    //清空历史搜索
                    GreenDaoUtils.deleteDataAllSearch((PApplication) getApplication(), historyBeanList);
                    historyBeanList = null;
                    hideHistorySearchView();
                    break;
                case R.id.iv_delete_history:
                    // Enters delete mode by swapping the delete icon for the edit bar, then
                    // rebuilds the tags so each one shows its delete icon.
                    isDeleteStatus = true;
                    mBinding.llDeleteEdit.setVisibility(View.VISIBLE);
                    mBinding.ivDeleteHistory.setVisibility(View.GONE);
                    initHistoryData();
                    break;
                case R.id.tv_finish:
                    isDeleteStatus = false;
                    mBinding.llDeleteEdit.setVisibility(View.GONE);
                    mBinding.ivDeleteHistory.setVisibility(View.VISIBLE);
                    initHistoryData();
                    break;
                case R.id.tv_search:
                    // Sends the button through the same editor listener as the keyboard key, so
                    // the empty-input toast and insert() apply in both cases.
                    mBinding.searchEdtv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    break;
                default:
                    break;
            }
        }
    }
}
