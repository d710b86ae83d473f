/*
 * Shows a centred dialog listing the coupons passed to newInstance, with an exit button and a link
 * to the coupon centre screen. The list travels as a Serializable argument, is read back in
 * onCreateView together with the views, and onViewCreated then sizes the list and its background
 * by coupon count and wires the adapter. Tapping a coupon opens a category screen chosen by the
 * coupon's category key, then always closes the dialog.
 */
package com.vallator.hotkidclub.ceo.cc.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CGetCouponCenterActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CLabelSecondPageActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.CouponListAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseDialogFragment;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表弹窗
 */
public class CouponWindowCenterDialog extends BaseDialogFragment {


    ImageView mListBg;
    ListView mLvCoupon;
    ImageView mIvExit;
    TextView mTvMoreWant;
    List<CouponBean> mCouponList;

    /**
     * The list is stored in the fragment arguments under "coupons" so it survives fragment
     * re-creation; the cast means the list passed in must itself be Serializable (an ArrayList
     * is), or it throws ClassCastException.
     */
    public static CouponWindowCenterDialog newInstance(List<CouponBean> couponList) {
        CouponWindowCenterDialog frag = new CouponWindowCenterDialog();
        Bundle b = new Bundle();
        b.putSerializable("coupons", (Serializable) couponList);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment's normal style; only the theme is replaced.
        setStyle(0, R.style.DialogNoWhiteEdge);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list and the view fields are set here and used in onViewCreated, which runs after
        // this, so that method relies on this order.
        mCouponList = (List<CouponBean>) getArguments().getSerializable("coupons");
        View view = inflater.inflate(R.layout.layout_home_get_coupon_list_dialog, container);
        mLvCoupon = view.findViewById(R.id.lv_coupon);
        mIvExit = view.findViewById(R.id.iv_exit);
        mTvMoreWant = view.findViewById(R.id.tv_more_want);
        mListBg = view.findViewById(R.id.listBg);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvExit.setOnClickListener((view1) -> {
            dismiss();
        });
        mTvMoreWant.setOnClickListener((view1) -> {
            Router.newIntent(getActivity()).to(CGetCouponCenterActivity.class).launch();
        });

        // Two or more coupons get a 145dp list on a 260dp background; one coupon, or an empty
        // list, gets 70dp on 185dp, so one row shows without scrolling.
        int size = mCouponList.size();
        ViewGroup.LayoutParams layoutParams = mLvCoupon.getLayoutParams();
        ViewGroup.LayoutParams backLayoutParams = mListBg.getLayoutParams();
        if (size >= 2){
            layoutParams.height = DisplayUtil.dip2px(getActivity(), 145);// 控制ListView高度
            backLayoutParams.height = DisplayUtil.dip2px(getActivity(), 260);// 控制List背景高度
        }else {
            layoutParams.height = DisplayUtil.dip2px(getActivity(), 70);// 控制ListView高度
            backLayoutParams.height = DisplayUtil.dip2px(getActivity(), 185);// 控制List背景高度
        }
        CouponListAdapter couponListAdapter = new CouponListAdapter(getActivity(), mCouponList);
        // Category key 5 opens the classify screen with the coupon's secondary category as a
        // string; key 6 goes through startCategoryActivity; any other key only closes the dialog.
        couponListAdapter.setListener((view1, bean) -> {

            switch (bean.getCategoryKey()) {
                case 5:
                    CClassifyActivity.start(getActivity(), bean.getName(), String.valueOf(bean.getSecondaryCategroy()));
                    break;
                case 6:
                    startCategoryActivity(bean.getSecondaryCategroy(), bean.getName());
                    break;
                default:

            }
            dismiss();
        });
        mLvCoupon.setAdapter(couponListAdapter);
    }


    /**
     * Secondary categories 3 and 4 open the label page with fixed titles; any other value uses the
     * coupon's own name, e.g. 7 opens with the name.
     */
    private void startCategoryActivity(int secondaryCategroy, String categoryName) {
        switch (secondaryCategroy) {
            case 3:
                CLabelSecondPageActivity.open(getActivity(), "人气严选", String.valueOf(secondaryCategroy));
                break;
            case 4:
                CLabelSecondPageActivity.open(getActivity(), "新品推荐", String.valueOf(secondaryCategroy));
                break;

            default:
                CLabelSecondPageActivity.open(getActivity(), categoryName, String.valueOf(secondaryCategroy));
                break;
        }
    }


}
