/*
 * Shows one list of coupons in a vertical RecyclerView with single-choice checkboxes. newInstance
 * copies the list into the fragment arguments. onViewCreated reads it back and hands it to
 * CouponAdapter, which keeps the selection as a flag on each CouponBean. getList and
 * cleanCouponChoose only delegate to that adapter, so they work only after the view has been
 * created.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseVoucherFragment extends Fragment {

    private RecyclerView recyclerView;
    private CouponAdapter voucherAdapter;

    public static ChooseVoucherFragment newInstance(List<CouponBean> list) {
        ChooseVoucherFragment fragment = new ChooseVoucherFragment();
        Bundle bundle = new Bundle();
        if (list != null) {
            // The list is copied into an ArrayList because Bundle.putSerializable needs a
            // Serializable value. A null list writes no "list" key at all.
            ArrayList<CouponBean> tmpList = new ArrayList<>(list);
            bundle.putSerializable("list", tmpList);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_voucher_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_voucher);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<CouponBean> list = (ArrayList<CouponBean>) getArguments().getSerializable("list");
        // This covers the null case from newInstance, where the key was never written, so the
        // adapter always gets a list, possibly empty.
        if (list == null) {
            list = new ArrayList<>();
        }
        voucherAdapter = new CouponAdapter(list);
        recyclerView.setAdapter(voucherAdapter);
    }

    public List<CouponBean> getList() {
        return voucherAdapter.getData();
    }

    public void cleanCouponChoose() {
        voucherAdapter.cleanChoose();
    }
}
