/*
 * Shows a submitted after-sale request without letting it be edited. The order code, amount and
 * image come from the arguments, while the reason list, the chosen reason, its description and the
 * uploaded pictures come through ShowAfterSalePresenter. initData fills the header and starts
 * getReasons and getDetail, whose replies arrive in onReasonGot and onDetailGot; the pictures
 * arrive through onGotPicSources. bindUI must run first because it creates both adapters these
 * callbacks write to.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServiceReasonsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShowAfterSaleBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale.ImageListAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale.ReasonAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale.ShowAfterSalePresenter;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.List;

public class ShowAfterSaleFragment extends BaseFragment<ShowAfterSalePresenter> {

    ImageView ivOrderImage;
    TextView tvOrderCode;
    TextView tvShouldPay;
    RecyclerView rvReasons;
    TextView etReasonDesc;
    RecyclerView rcImagesShow;

    private static final String ORDER_CODE = "orderCode";
    private static final String ORDER_COST_COUNT = "orderCostCount";
    private static final String EXTRA_IMAGE_URL = "imageUrl";
    private ReasonAdapter mAdapter;
    private ImageListAdapter mImageListAdapter;


    public static final ShowAfterSaleFragment newInstance(String orderCode, double orderCostCount, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_CODE, orderCode);
        // The amount is stored as text made by String.valueOf, e.g. 12.5 becomes "12.5", and is
        // shown as it is.
        bundle.putString(ORDER_COST_COUNT, String.valueOf(orderCostCount));
        bundle.putString(EXTRA_IMAGE_URL, imageUrl);

        ShowAfterSaleFragment fragment = new ShowAfterSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        String orderCode = getArguments().getString(ORDER_CODE);
        // Formatting with %s leaves the text unchanged; a missing value becomes "null".
        String orderCostCount = String.format("%s", getArguments().getString(ORDER_COST_COUNT));
        String imageUrl = getArguments().getString(EXTRA_IMAGE_URL);
        tvOrderCode.setText(orderCode);
        tvShouldPay.setText(orderCostCount);
        ILFactory.getLoader().loadNet(ivOrderImage, imageUrl, new ILoader.Options(R.mipmap.icon_purchase, R.mipmap.icon_purchase));
        getP().getReasons();
        getP().getDetail(orderCode);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        ivOrderImage = rootView.findViewById(R.id.iv_order_image);
        tvOrderCode = rootView.findViewById(R.id.tv_order_code);
        tvShouldPay = rootView.findViewById(R.id.tv_should_pay);
        rvReasons = rootView.findViewById(R.id.rv_reasons);
        etReasonDesc = rootView.findViewById(R.id.et_reason_desc);
        rcImagesShow = rootView.findViewById(R.id.rc_images_show);
        // Reasons are only displayed: the adapter is built with false, item clicks are turned off,
        // and the grid holds four per row.
        mAdapter = new ReasonAdapter(rvReasons.getContext(), false);
        mAdapter.setItemClickable(false);
        rvReasons.setLayoutManager(new GridLayoutManager(rvReasons.getContext(), 4));
        rvReasons.setAdapter(mAdapter);
        mImageListAdapter = new ImageListAdapter(rvReasons.getContext());
        // Pictures scroll in one horizontal row; the context of rvReasons serves for both lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvReasons.getContext(), RecyclerView.HORIZONTAL, false);
        rcImagesShow.setLayoutManager(layoutManager);
        rcImagesShow.setAdapter(mImageListAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_after_sale;
    }

    @Override
    public ShowAfterSalePresenter newP() {
        return new ShowAfterSalePresenter();
    }

    public void onReasonGot(List<ServiceReasonsBean> list) {
        mAdapter.setReasons(list);
    }

    public void onDetailGot(ShowAfterSaleBean bean) {
        // The chosen reason is highlighted, and its description shown, only when the reply carries
        // a serviceOrder; a null description leaves the text as it was.
        if (bean != null) {
            if (bean.serviceOrder != null) {
                mAdapter.heightLightItem(bean.serviceOrder.reason);
            }

            if (bean.serviceOrder != null && bean.serviceOrder.description != null) {
                etReasonDesc.setText(bean.serviceOrder.description);
            }
        }


    }

    public void onHttpError(String code, String errorMsg) {
        // Only the message is shown; code goes unused here.
        UIHelper.toast(getContext(), errorMsg);
    }

    public void onGotPicSources(List<String> sources) {
        // The adapter's pictures are replaced by the given sources.
        mImageListAdapter.updateData(sources);
    }
}
