/*
 * A bottom sheet dialog for picking one app from a horizontal list of installed packages and
 * opening a store details page in that app. show must be used to display it, because it stores the
 * context and the package list that onCreateView then uses to build the adapter. Tapping an item
 * records curPosition and highlights it. Both buttons launch a view intent limited to the chosen
 * package and then dismiss the dialog; only the always button also saves the package name in MMKV
 * under the key "name".
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.AppItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutGoToGradeDialog extends DialogFragment {
    private static final String TAG = "AboutGoToGradeDialog";
    /**
     * These views are bound in onCreateView and are null before it runs.
     */
    RecyclerView mRvAppStore;
    Button mBtnAlways;
    Button mBtnOnce;

    public AppItemAdapter mAdapter;
    /**
     * show replaces this whole list. It must hold at least curPosition + 1 entries when a button
     * is pressed, because both handlers read that index.
     */
    public List<PackageInfo> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Defaults to 0, so the first app is used if the user presses a button without tapping an
     * item.
     */
    private int curPosition = 0;

    public static AboutGoToGradeDialog newInstance() {
        Bundle bundle = new Bundle();
        AboutGoToGradeDialog fragment = new AboutGoToGradeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before the dialog content is installed, which happens inside
        // super.onActivityCreated; that is why it comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // onStart runs after onActivityCreated, so these attributes replace the full-screen size
        // set there: full width, content height, anchored to the bottom.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.seller_cash_about_grade, container, false);
        mRvAppStore = view.findViewById(R.id.rv_app_store);
        mBtnAlways = view.findViewById(R.id.btn_always);
        mBtnOnce = view.findViewById(R.id.btn_once);
        mBtnAlways.setOnClickListener(alwaysBtnClickListener);
        mBtnOnce.setOnClickListener(onceBtnClickListener);
        initRecyclerView();
        return view;
    }

    /**
     * 始终以该模式打开此类链接
     */
    private View.OnClickListener alwaysBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String name = mList.get(curPosition).packageName;
            // Saving the package name is the only difference from the once handler.
            MMKV.defaultMMKV().encode("name", name);
            Uri uri = Uri.parse("market://details?id=com.vallator.hotkidclub.ceo");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage restricts the intent to the chosen app, so no chooser appears. If that
            // package cannot handle the intent, startActivity throws ActivityNotFoundException.
            intent.setPackage(name);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
            dismiss();
        }
    };

    /**
     * 总是询问
     */
    private View.OnClickListener onceBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String name = mList.get(curPosition).packageName;
            Uri uri = Uri.parse("market://details?id=com.vallator.hotkidclub.ceo");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(name);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
            dismiss();
        }
    };

    public void show(Context context, List<PackageInfo> mList) {
        mContext = context;
        this.mList = mList;
        // The class extends the framework DialogFragment, so the framework getFragmentManager is
        // used. The cast requires the context to be a FragmentActivity.
        this.show(((FragmentActivity) context).getFragmentManager(), TAG);
    }

    public void initRecyclerView() {
        //设置recyclerView 展示
        mAdapter = new AppItemAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvAppStore.setLayoutManager(manager);
        mRvAppStore.setAdapter(mAdapter);
        //设置recyclerView Item监听事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is kept for the button handlers and passed to the adapter. The full
                // refresh redraws every item, so the adapter can update which one is marked.
                curPosition = position;
                mAdapter.setCurPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
