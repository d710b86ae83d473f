/*
 * Shows one type of the user's discount coupons as a pull-to-refresh list; the type is the int
 * given to newInstance and read back in initData. Data comes from outside. A pull posts a
 * RefreshEvent on RxBusImpl, and the holder of this fragment answers by calling updateListView
 * with the coupons and refreshTab with a count. That count is forwarded through the first
 * DataChangedCallback registered. Type 0 also shows a code field whose button hands the typed code
 * to the ExchangeCouponCallback, and only type 0 items react to taps. bindUI must run before
 * initData, which uses the views it finds.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CLabelSecondPageActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.DataChangedCallback;
import com.vallator.hotkidclub.ceo.mvp.adapter.MyDiscountCouponAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.utils.Constant;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.List;

public class MyDiscountCouponListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    Group couponEditGroup;
    EditText couponEt;
    Button exchangeCouponBtn;
    TextView mEmptyView;

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    private MyDiscountCouponAdapter mAdapter;
    /**
     * Holds the last list shown; onItemClick indexes into it by adapter position, so it
     * has to match what the adapter displays.
     */
    private List<CouponBean> mCouponList;
    /**
     * Set from the first refreshTab call only; callbacks passed in later calls are ignored.
     */
    private DataChangedCallback mTabChangedListener;

    /**
     * Comes from the arguments; 0 turns on the exchange field and item taps, and the value is also
     * passed to the adapter and to the tab callback.
     */
    private int mCouponType;

    private ExchangeCouponCallback mExchangeCouponCallback;

    /**
     * Stores the type in the arguments Bundle under Constant.MY_DISCOUNT_COUPON_TYPE so that
     * initData can read it back, also after the fragment is recreated.
     */
    public static MyDiscountCouponListFragment newInstance(int couponType) {
        MyDiscountCouponListFragment fragment = new MyDiscountCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.MY_DISCOUNT_COUPON_TYPE, couponType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        couponEditGroup = rootView.findViewById(R.id.couponEditGroup);
        couponEt = rootView.findViewById(R.id.couponCodeEt);
        exchangeCouponBtn = rootView.findViewById(R.id.exchangeCouponBtn);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_discount_coupon_list;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        mCouponType = getArguments().getInt(Constant.MY_DISCOUNT_COUPON_TYPE);
        mAdapter = new MyDiscountCouponAdapter(mCouponType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is offered because the whole list arrives in one updateListView
        // call.
        mRefreshLayout.setEnableLoadMore(false);

        couponEditGroup.setVisibility(showCouponEdit() ? View.VISIBLE : View.GONE);
        exchangeCouponBtn.setOnClickListener(v -> {
            // 兑换优惠券
            if (DoubleCLickUtils.isFastDoubleClick(v)) {
                return;
            }
            exchangeCoupon();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mCouponType == 0) {
            CouponBean bean = mCouponList.get(position);
            if (bean.getToTime() != 0) {
                if (LocalUserInfoManager.isCC()) {
                    if (bean.getCategoryKey() == 5) {
                        CClassifyActivity.start(getActivity(), bean.getName(), String.valueOf(bean.getSecondaryCategroy()));
                    } else if (bean.getCategoryKey() == 6) {
                        // 二级分类
                        if (bean.getSecondaryCategroy() == 4 || bean.getSecondaryCategroy() == 3) {
                            CLabelSecondPageActivity.open(getActivity(), bean.getName(), String.valueOf(bean.getSecondaryCategroy()));
                        } else if (bean.getSecondaryCategroy() == 5) {
                            CLabelSecondPageActivity.open(getActivity(), bean.getName(), String.valueOf(bean.getSecondaryCategroy()));
                        } else if (bean.getSecondaryCategroy() == 9) {
                            CLabelSecondPageActivity.open(getActivity(), bean.getName(), String.valueOf(bean.getSecondaryCategroy()));
                        } else {
                            CLabelSecondPageActivity.open(getActivity(), bean.getName(), String.valueOf(bean.getSecondaryCategroy()));
                        }
                    } else {
                        CMainActivity.start(getActivity());
                    }
                } else {
                    BMainActivity.start(requireActivity());
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Hides the empty view while new data loads; updateListView shows it again if the reply is
        // empty.
        mEmptyView.setVisibility(View.INVISIBLE);
        refreshData();
    }

    public void refreshTab(DataChangedCallback callback, int dataSize) {
        // Keeps the first callback only, while dataSize is forwarded on every call.
        if (mTabChangedListener == null) {
            mTabChangedListener = callback;
        }
        updateTab(dataSize);
    }

    public void updateListView(List<CouponBean> list) {
        // Nothing happens if this is called before initData has created the adapter; otherwise the
        // refresh spinner is stopped whether or not the list is empty.
        if (mAdapter != null) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(true);
            }
            // An empty list shows the empty view and clears the adapter and mCouponList.
            if (list.size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mCouponList = list;
                mAdapter.setNewData(list);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);
                mCouponList = list;
                mAdapter.setNewData(list);
            }
        }
    }

    private void exchangeCoupon() {
        String sr = couponEt.getText().toString();
        int length = sr.length();
        // Any non-empty text passes, even spaces only; an empty field shows a toast and stops.
        if (length == 0) {
            Toast.makeText(context, "请输入兑换码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The callback is called directly, so setExchangeCouponCallback must be called before the
        // button can be tapped.
        mExchangeCouponCallback.exchangeCouponCallback(sr);
    }

    private void refreshData() {
        // 发送刷新事件
        RefreshEvent event = new RefreshEvent(1048577);
        RxBusImpl.get().post(event);
    }

    private boolean showCouponEdit() {
        return mCouponType == 0;
    }

    private void updateTab(int dataSize) {
        // Nothing is reported until refreshTab has supplied a callback.
        if (mTabChangedListener != null) {
            mTabChangedListener.onCallback(mCouponType, dataSize);
        }
    }


    public void setExchangeCouponCallback(ExchangeCouponCallback exchangeCouponCallback) {
        mExchangeCouponCallback = exchangeCouponCallback;
    }

    /**
     * Implemented by the holder of this fragment to carry out the exchange of the entered code.
     */
    public interface ExchangeCouponCallback {
        /**
         * 点击兑换优惠券按钮后回调
         *
         * @param couponCode 优惠券码
         */
        void exchangeCouponCallback(String couponCode);
    }
}
