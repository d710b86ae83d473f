/*
 * Search entry screen for courses: a text field with a keyboard search action, a clear button, a
 * button that reads as 搜索 or 取消, and a flow of hot-search tags from SearchViewModel. onEvent
 * observes the tag LiveData and then asks the view model for tags; content results become
 * clickable tags, and any other status shows the error message in a toast. Typed searches, the
 * search button and tag taps all end in gotoSearchResult, which opens
 * SmallCourseSearchResultActivity with the keyword under SEARCH_KEY. The search button's label
 * doubles as state: the TextWatcher sets it from whether the field is empty, and onClick reads it
 * back to decide between closing the screen and searching.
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
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.router.Router;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.viewmodel.SearchViewModel;
import com.vallator.hotkidclub.ceo.databinding.ActivityCourseSearchBinding;
import com.vallator.hotkidclub.ceo.mvp.base.Status;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

//搜索界面。
public class SmallCourseSearchActivity extends BaseVMRepositoryMActivity<SearchViewModel, ActivityCourseSearchBinding> implements View.OnClickListener {

    /**
     * Assigned in initView; getHotSearchSuccessful uses it to inflate each tag view.
     */
    private LayoutInflater mInflater;

    public SmallCourseSearchActivity() {
        super(R.layout.activity_course_search);
    }

    @Override
    public SearchViewModel getViewModel(Application application) {
        return new SearchViewModel(application);
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, SmallCourseSearchActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void onViewInit() {
        initView();
    }

    @Override
    public void onEvent() {
        super.onEvent();
        // The observer is registered first, then the tag request is made.
        mRealVM.getTagListLiveData().observe(this,(it)->{
            if(it.getStatus() == Status.Content){
                getHotSearchSuccessful(it.getData());
            }else{
                // Any status other than Content is shown as a toast with the error's message for
                // 1000 ms.
                ToastUtil.show(it.getError().getMessage(),1000);
            }
        });
        mRealVM.getSearchTagList();
    }

    private void initView() {
        mInflater = LayoutInflater.from(this);
        mBinding.searchBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivDeleteSearch.setOnClickListener(this);

        //获取焦点
        mBinding.searchEdtv.requestFocus();
        mBinding.searchEdtv.setFocusable(true);

        mBinding.searchEdtv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search IME action is handled; onClick below also reaches this code by
                // calling onEditorAction with the same action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text wins; for example, an empty field with a hint of "abc" searches
                    // "abc", while an empty field with an empty hint shows the "can't be empty"
                    // toast.
                    String key = mBinding.searchEdtv.getText().toString().trim();
                    //先直接搜索 EditText中的内容，如果没内容，就使用hint中的内容进行搜索
                    if (key.isEmpty()) {
                        key = mBinding.searchEdtv.getHint().toString().trim();
                    }

                    if (!TextUtils.isEmpty(key)) {
                        // Clearing the field fires the TextWatcher, which hides the delete icon
                        // and switches the button back to 取消.
                        mBinding.searchEdtv.setText("");
                        KeyboardUtils.hideKeyboard(textView);
                        gotoSearchResult(key);
                    } else {
                        Toast.makeText(getBaseContext(), "搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false does not consume the action, so default editor handling still
                // runs.
                return false;
            }
        });


    //输入监听
        mBinding.searchEdtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the field has text.
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    mBinding.ivDeleteSearch.setVisibility(View.GONE);
                } else {
                    mBinding.ivDeleteSearch.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This label is what onClick reads to choose between cancel and search.
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    mBinding.tvSearch.setText("取消");
                } else {
                    mBinding.tvSearch.setText("搜索");
                }
            }
        });

    }

    private void gotoSearchResult(String key) {
        // The keyboard is hidden here as well, so tag taps, which don't go through the editor
        // listener, also close it.
        hiddenKeyBoard(null);
        Bundle arg = new Bundle();
        arg.putString("SEARCH_KEY", key);
        //跳转到搜索结果界面
        Router.newIntent(this)
                .data(arg)
                .to(SmallCourseSearchResultActivity.class)
                .launch();
    }


    @Override
    public void onClick(View v) {
        // A repeat tap on the same view within the double-click window is ignored.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.search_back) {//返回按钮
            hiddenKeyBoard(v);
            finish();
        } else if (id == R.id.tv_search) {//搜索按钮
            // Compares the label rather than the field, relying on afterTextChanged keeping the
            // two in step.
            String key = mBinding.tvSearch.getText().toString();
            if ("取消".equals(key)) {//点击取消返回
                finish();
            } else {//点击搜索
                // Sends the button tap through the editor-action listener, so the button and the
                // keyboard key share one search path.
                mBinding.searchEdtv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
        } else if (id == R.id.iv_delete_search) {//删除按钮，删除输入框中的内容
            mBinding.searchEdtv.setText("");
            // Clearing the hint too means a later empty search no longer falls back to the hint
            // and shows the toast instead.
            mBinding.searchEdtv.setHint("");
            mBinding.ivDeleteSearch.setVisibility(View.GONE);
        }

    }



    //热门搜索
    public void getHotSearchSuccessful(List<String> list) {
        // A null list leaves any tags already shown unchanged.
        if (list == null) {
            return;
        }
        final TagAdapter tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Inflated without attaching (false); TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_search_label_text,
                        mBinding.tagFlowPopular, false);
                tv.setText(tag);
                return tv;
            }
        };
        mBinding.tagFlowPopular.setAdapter(tagAdapter);
        mBinding.tagFlowPopular.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tagged search uses the tag text directly and leaves the input field untouched.
                String key = (String) tagAdapter.getItem(position);
                gotoSearchResult(key);
                return true;
            }
        });
    }

}
