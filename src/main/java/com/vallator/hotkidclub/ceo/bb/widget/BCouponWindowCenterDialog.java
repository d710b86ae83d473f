/*
 * Center dialog that lists coupons passed in through its arguments and offers exits to the coupon
 * center or back to the main tab. newInstance stores the list; onCreateView reads it back and
 * finds the views; onViewCreated wires the clicks, sizes the list and its background by coupon
 * count, and attaches the adapter. Tapping a coupon closes the dialog and posts a tab-change event
 * on the bus.
 */
package com.vallator.hotkidclub.ceo.bb.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BLabelSecondPageActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.CouponListAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseDialogFragment;
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;

import java.io.Serializable;
import java.util.List;

public class BCouponWindowCenterDialog extends BaseDialogFragment {

    ListView mLvCoupon;
    List<CouponBean> mCouponList;
    ImageView mIvExit;
    TextView mTvMoreWant;
    ImageView mListBg;

    /**
     * The list is stored as a Serializable, so the List passed in must itself be serializable or
     * this cast throws.
     */
    public static BCouponWindowCenterDialog newInstance(List<CouponBean> coupons) {
        BCouponWindowCenterDialog dialog = new BCouponWindowCenterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("coupons", (Serializable) coupons);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogNoWhiteEdge);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This relies on the dialog being built through newInstance, so that the arguments hold
        // the coupon list.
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
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvMoreWant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon center and leaves this dialog showing.
                Router.newIntent(getActivity()).to(BGetCouponCenterActivity.class).launch();
            }
        });

        // Two or more coupons get a 145dp list on a 260dp background, while zero or one get 70dp
        // on 185dp. In both cases the background is 115dp taller than the list, and any coupons
        // beyond the fixed height scroll inside the ListView.
        int couponSize = mCouponList.size();
        ViewGroup.LayoutParams lvCouponLayoutParams = mLvCoupon.getLayoutParams();
        ViewGroup.LayoutParams listBgLayoutParams = mListBg.getLayoutParams();
        if (couponSize >= 2) {
            lvCouponLayoutParams.height = DisplayUtil.dip2px(getActivity(), 145);
            listBgLayoutParams.height = DisplayUtil.dip2px(getActivity(), 260);
        } else {
            lvCouponLayoutParams.height = DisplayUtil.dip2px(getActivity(), 70);
            listBgLayoutParams.height = DisplayUtil.dip2px(getActivity(), 185);
        }

        CouponListAdapter adapter = new CouponListAdapter(getActivity(), mCouponList);
        adapter.setListener(new CouponListAdapter.OnClickListener() {
            @Override
            public void onClick(View view, CouponBean bean) {
                // Any coupon tap closes the dialog and posts a MainActivityTabChangeEvent with
                // index 0 on the shared bus, for whichever screen subscribes to it.
                dismiss();
                BusProvider.getBus().post(new MainActivityTabChangeEvent(0));
            }
        });
        mLvCoupon.setAdapter(adapter);
    }

    /**
     * Opens the label second page for a category: ids 4 and 3 use fixed titles and ignore
     * categoryName, any other id uses categoryName, and the id is always passed as a string.
     */
    private void startCategoryActivity(int categoryId, String categoryName) {
        switch (categoryId) {
            case 4:
                BLabelSecondPageActivity.open(getActivity(), "新品推荐", String.valueOf(categoryId));
                break;
            case 3:
                BLabelSecondPageActivity.open(getActivity(), "人气严选", String.valueOf(categoryId));
                break;
            default:
                BLabelSecondPageActivity.open(getActivity(), categoryName, String.valueOf(categoryId));
        }
    }

}
