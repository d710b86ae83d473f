/*
 * Presents the order's coupons as a dialog anchored to the bottom of the screen and reports the
 * user's pick back through VoucherCallBack. The CouponList arrives serialized in the arguments.
 * onCreateView builds a tab title from the valid coupons, attaches PageAdapter to the ViewPager
 * and wires the cancel, use-none and confirm buttons. PageAdapter creates and caches one
 * ChooseVoucherFragment per page. The buttons look up the page-0 fragment in that cache and pass
 * its adapter's list, whose CouponBean flags carry the selection. Without a callback set through
 * setVoucherCallBack, confirm does nothing and use-none only clears the selection.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends DialogFragment  {
    private VoucherCallBack voucherCallBack;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView iv_cancel;
    private TextView tv_confirm;
    private TextView tvUseNone;
    private PageAdapter pageAdapter;


    private CouponList coupons;
    private List<String> mTabs;
    private static final String TAG = "CouponDialog";

    /**
     * Stores the whole CouponList under "listInfo". onCreateView casts it back and calls getValid
     * on it, so info must not be null.
     */
    public static CouponDialog newInstance(CouponList info) {
        CouponDialog fragment = new CouponDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listInfo", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.voucher_pop, container);
        coupons = (CouponList) getArguments().getSerializable("listInfo");
        mTabs = new ArrayList<>();
        // For example, 3 valid coupons give 可用优惠券(3), and a null valid list gives 可用优惠券(0).
        if (coupons.getValid() != null) {
            mTabs.add("可用优惠券(" + coupons.getValid().size() + ")");
        } else {
            mTabs.add("可用优惠券(0)");
        }
        viewPager = view.findViewById(R.id.vp_voucher_container);
        tabLayout = view.findViewById(R.id.tl_voucher);
        iv_cancel = view.findViewById(R.id.iv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tvUseNone = view.findViewById(R.id.tv_use_none);
        // The tab strip is linked to the pager and then hidden, so only the pager content is
        // visible.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        pageAdapter = new PageAdapter(getChildFragmentManager());
        viewPager.setAdapter(pageAdapter);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvUseNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空所有优惠券选择
                ChooseVoucherFragment voucherFragment = (ChooseVoucherFragment) pageAdapter.getmFragmentHashMap().get(TABPAGE.TABPAGE_USEND);
                voucherFragment.cleanCouponChoose();
                // The selection is cleared even when no callback is set, but the dialog then stays
                // open.
                if (voucherCallBack != null) {
                    voucherCallBack.selectNone(((ChooseVoucherFragment) pageAdapter.getmFragmentHashMap().get(TABPAGE.TABPAGE_USEND)).getList());
                    dismiss();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voucherCallBack != null) {
                    // Passes the whole page-0 list, not one coupon. The choice is carried by the
                    // beans' selected flags, which CouponAdapter sets on at most one item.
                    voucherCallBack.confirm(((ChooseVoucherFragment) pageAdapter.getmFragmentHashMap().get(TABPAGE.TABPAGE_USEND)).getList());
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume()");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go here because the dialog and its window exist by onStart. These lines
        // pin the sheet to the bottom, stretch it to full width and make the window background
        // transparent.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        Log.e(TAG, "onStart()");
    }

    public void setVoucherCallBack(VoucherCallBack voucherCallBack) {
        this.voucherCallBack = voucherCallBack;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the shared background map of CouponViewHolder, so the next holder that is
        // constructed rebuilds it.
        CouponViewHolder.bgSource = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * selectNone receives the page-0 list after all selections were cleared, and confirm receives
     * it with the current selection.
     */
    public interface VoucherCallBack {
        void selectNone(List<CouponBean> list);

        void confirm(List<CouponBean> list);

    }

    /**
     * 标签页面索引
     */
    interface TABPAGE {
        /**
         * 可用优惠券
         */
        int TABPAGE_USEND = 0;
        /**
         * 不可用优惠券
         */
        int TABPAGE_UNABLE = 1;
    }

    /**
     * Pages are created lazily and kept in mFragmentHashMap, keyed by position. getItem then
     * returns the same instance every time, which lets the dialog's buttons reach it.
     */
    public class PageAdapter extends FragmentPagerAdapter {

        private SparseArray<Fragment> mFragmentHashMap = new SparseArray<>();

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentHashMap.put(position, fragment);
            return fragment;
        }

        private Fragment createFragment(int position) {
            Fragment fragment = mFragmentHashMap.get(position);
            if (fragment == null) {
                switch (position) {
                    case TABPAGE.TABPAGE_USEND:
                        fragment = ChooseVoucherFragment.newInstance(coupons.getValid());
                        break;
                    case TABPAGE.TABPAGE_UNABLE:
                        fragment = ChooseVoucherFragment.newInstance(coupons.getInvalid());
                        break;
                }
                // Position 1 maps to the invalid list, but getCount limits the pager to position
                // 0. Any other position stores a null fragment.
                mFragmentHashMap.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Only the valid-coupons page exists, which matches mTabs holding a single title.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs.get(position);
        }

        public SparseArray<Fragment> getmFragmentHashMap() {
            return mFragmentHashMap;
        }
    }
}
