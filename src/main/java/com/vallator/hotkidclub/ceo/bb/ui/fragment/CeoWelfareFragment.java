/*
 * Shows a static welfare page. bindUI looks up the title, toolbar and toolbar container from the
 * layout. initData then styles the title, adds a back icon that finishes the host activity, and
 * pads the container by the status bar height. The page fetches no network data and creates no
 * presenter.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;

public class CeoWelfareFragment extends BaseLazyFragment {

    TextView centerTitle;
    Toolbar toolbar;
    LinearLayout llToolbar;


    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // initData calls methods on these three fields without null checks, so they must be bound
        // before it runs.
        centerTitle = (TextView) rootView.findViewById(R.id.center_title);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        llToolbar = (LinearLayout) rootView.findViewById(R.id.ll_toolbar);
    }

    public static CeoWelfareFragment newInstance() {
        return new CeoWelfareFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        centerTitle.setText("专享福利");
        centerTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        toolbar.setNavigationIcon(R.drawable.action_back);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        llToolbar.setPadding(0, statusBarHeight, 0, 0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void getNetData() {
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain center_title, toolbar and ll_toolbar.
        return R.layout.fragment_ceo_center_welfare;
    }
    

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
