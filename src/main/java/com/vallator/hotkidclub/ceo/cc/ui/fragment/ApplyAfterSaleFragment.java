/*
 * Shows an order's image, code and price, and collects an after-sale request made of a reason
 * picked from a presenter-loaded list, a typed remark and optional photos. Every change to the
 * reason, the remark or the photo list re-runs notifySubmittedButton, which enables the submit
 * button only when all the rules hold. On submit, a progress dialog opens and the presenter
 * uploads the photos. Its callback onUploadPicTaskFinish joins the returned URLs and submits the
 * request, and then onSubmit or onSubmitError closes the dialog. The flow relies on mPostReason,
 * mRemark and the picture adapter's image list, which every step reads.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServiceReasonsBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale.AfterSalePresenter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale.ReasonAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale.SelectedPicAdapter;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSaleFragment extends BaseFragment<AfterSalePresenter>
        implements ReasonAdapter.IItemClickListener, View.OnClickListener {

    /**
     * Reason text that needs no photos: picking it clears and hides the picture list, and
     * notifySubmittedButton accepts it with zero images.
     */
    public static final String ADDRESS_ERROR = "地址有误";
    /**
     * Minimum remark length in characters: a 14-character remark keeps the button disabled, while
     * a 15-character one passes this check.
     */
    public static final int MIN_REASON_LENGTH = 15;

    private static final String EXTRA_PRODUCT_COUNT = "productCount";
    private static final String EXTRA_ORDER_CODE = "orderCode";
    private static final String EXTRA_COST_COUNT = "costCount";
    private static final String EXTRA_IMAGE_URL = "imageUrl";
    private static final String EXTRA_COST_SKUS = "skus";

    ImageView ivOrderImage;
    TextView tvOrderCode;
    TextView tvOrderCostCount;
    TextView tvShouldPay;
    RecyclerView rvReasons;
    EditText etReasonDesc;
    RecyclerView rvSelectedPic;
    Button btSubmit;

    private ReasonAdapter mReasonAdapter;
    private SelectedPicAdapter mSelectedPicAdapter;

    /**
     * Both start empty rather than null so that equals and length in notifySubmittedButton work
     * before the user picks or types anything.
     */
    private String mPostReason = "";
    private String mRemark = "";

    private String mOrderCode;

    private ProgressDialog mProgressDialog;

    private List<String> mProductsSku;

    /**
     * The cost is stored as text through String.valueOf, so 12.5 becomes "12.5" and is shown that
     * way, not padded to two decimals.
     */
    public static ApplyAfterSaleFragment newInstance(String orderCode, int productCount, double orderCost, String imageUrl, ArrayList<String> productsSku) {
        ApplyAfterSaleFragment fragment = new ApplyAfterSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ORDER_CODE, orderCode);
        bundle.putInt(EXTRA_PRODUCT_COUNT, productCount);
        bundle.putString(EXTRA_COST_COUNT, String.valueOf(orderCost));
        bundle.putStringArrayList(EXTRA_COST_SKUS, productsSku);
        bundle.putString(EXTRA_IMAGE_URL, imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_after_sale;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        ivOrderImage = rootView.findViewById(R.id.iv_order_image);
        tvOrderCode = rootView.findViewById(R.id.tv_order_code);
        tvOrderCostCount = rootView.findViewById(R.id.tv_order_cost_count);
        tvShouldPay = rootView.findViewById(R.id.tv_should_pay);
        rvReasons = rootView.findViewById(R.id.rv_reasons);
        etReasonDesc = rootView.findViewById(R.id.et_reason_desc);
        rvSelectedPic = rootView.findViewById(R.id.rv_selected_pic);
        btSubmit = rootView.findViewById(R.id.bt_submit);
        btSubmit.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The button stays unclickable until notifySubmittedButton finds every condition met.
        btSubmit.setClickable(false);
        if (!isAdded()) return;

        mReasonAdapter = new ReasonAdapter(getContext(), true);
        mReasonAdapter.setItemClickListener(this);
        rvReasons.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvReasons.setAdapter(mReasonAdapter);

        mSelectedPicAdapter = new SelectedPicAdapter(getActivity(), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvSelectedPic.setLayoutManager(linearLayoutManager);
        rvSelectedPic.setAdapter(mSelectedPicAdapter);
        // Only onChanged is overridden, so the button is re-checked when the adapter reports a
        // full data-set change; item-range notifications leave it untouched.
        mSelectedPicAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifySubmittedButton();
            }
        });

        // The reasons arrive later through onReasonsLoad, so the reason grid starts empty.
        getP().getReasons();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String imageUrl = bundle.getString(EXTRA_IMAGE_URL);
            mProductsSku = bundle.getStringArrayList(EXTRA_COST_SKUS);
            String orderCode = bundle.getString(EXTRA_ORDER_CODE, "");
            String productCount = String.valueOf(bundle.getInt(EXTRA_PRODUCT_COUNT, 0));
            // newInstance always writes this key, so the "0.00" default applies only when the
            // fragment was built with other arguments.
            String orderCost = String.format("%s", bundle.getString(EXTRA_COST_COUNT, "0.00"));
            ILFactory.getLoader().loadNet(ivOrderImage, imageUrl, new ILoader
                    .Options(R.mipmap.icon_purchase, R.mipmap.icon_purchase));
            showOrderInfo(orderCode, productCount, orderCost);
        }
    }

    private void showOrderInfo(String orderCode, String productCount, String orderCost) {
        // Kept so that both the photo upload and the final submit use the same order code.
        mOrderCode = orderCode;
        tvOrderCode.setText(orderCode);
        tvOrderCostCount.setText("订单价格: " + orderCost);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        etReasonDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every keystroke, so the length check always sees the current text.
                mRemark = s.toString();
                notifySubmittedButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public AfterSalePresenter newP() {
        return new AfterSalePresenter();
    }

    /**
     * 加载原因列表
     */
    public void onReasonsLoad(List<ServiceReasonsBean> reasonsBeans) {
        mReasonAdapter.setReasons(reasonsBeans);
    }

    /**
     * 检查是否满足提交条件，并设置提交按钮的样式
     */
    private void notifySubmittedButton() {
        // Example: reason "X", a 20-character remark and no photos fails the third check, so the
        // button stays gray; with ADDRESS_ERROR as the reason, the same input passes.
        boolean isSatisfy = true;
        if (TextUtils.isEmpty(mPostReason))
            isSatisfy = false;
        if (mRemark.length() < MIN_REASON_LENGTH)
            isSatisfy = false;
        // The photo requirement is waived only for ADDRESS_ERROR; any other reason needs at least
        // one image.
        if (!(mPostReason.equals(ADDRESS_ERROR) || mSelectedPicAdapter.getImageList().size() > 0))
            isSatisfy = false;
        if (isSatisfy) {
            btSubmit.setBackgroundResource(R.drawable.shape_corner24_solid_red);
            btSubmit.setClickable(true);
        } else {
            btSubmit.setBackgroundResource(R.drawable.shape_corner24_solid_gray);
            btSubmit.setClickable(false);
        }
    }

    /**
     * 申请售后成功反馈
     */
    public void onSubmit(String msg, String errno) {
        closeProgressDialog();
        // 通知订单列表刷新
        BusProvider.getBus().post(new RefreshEvent(8388609));
        // Closes the hosting activity after the success is broadcast, so the user returns to
        // wherever it was opened from.
        getActivity().finish();
    }


    public void onUploadPicTaskFinish(List<String> photoUrls, boolean isSuccess) {
        postOrderData(photoUrls, isSuccess);
    }

    private void postOrderData(List<String> photoUrls, boolean isSuccess) {
        // A failed upload never calls submit; it only closes the dialog and shows a toast, so the
        // user can press submit again.
        if (isSuccess) {
            StringBuilder sb = new StringBuilder();
            // Joins the URLs with commas: ["a","b"] gives "a,b". An empty list gives "", since an
            // empty builder does not end with a comma.
            for (String url : photoUrls) {
                sb.append(url).append(",");
            }
            // Removes only the trailing comma left by the loop.
            if (sb.toString().endsWith(",")) {
                sb.deleteCharAt(sb.lastIndexOf(","));
            }
            getP().submit(mOrderCode, mProductsSku, mPostReason, mRemark, sb.toString());
        } else {
            closeProgressDialog();
            if (getContext() != null)
                Toast.makeText(getContext(), "数据上传失败，请重新上传", Toast.LENGTH_SHORT).show();
        }
    }

    public void onHttpError(String errno, String msg) {
        UIHelper.toast(getContext(), msg);
    }

    /**
     * 数据提交错误反馈
     */
    public void onSubmitError(String errno, String msg) {
        closeProgressDialog();
        UIHelper.toast(getContext(), msg);
    }

    @Override
    public void onItemClicked(ServiceReasonsBean reason) {
        // The reason text, not an id, is what gets submitted and compared with ADDRESS_ERROR.
        mPostReason = reason.getReason();
        if (mPostReason.equals(ADDRESS_ERROR)) {
            // Photos already picked are dropped, because this reason does not need them.
            mSelectedPicAdapter.cleanData();
            rvSelectedPic.setVisibility(View.GONE);
        } else {
            rvSelectedPic.setVisibility(View.VISIBLE);
        }
        // The grid highlights an item by matching its text against the reason passed here.
        mReasonAdapter.heightLightItem(reason.getReason());
        // Called explicitly because changing the reason alone fires no adapter or text event.
        notifySubmittedButton();
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat clicks so that one press cannot start two uploads and submissions.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return;
        if (v.getId() == R.id.bt_submit) {
            // The dialog is built once and reused; its message is set again on each submit.
            initProgressDialog();
            mProgressDialog.show();
            getP().uploadImageAndPostOrderData(getContext(), mOrderCode, mSelectedPicAdapter.getImageList());
        }
    }

    private void initProgressDialog() {
        if (mProgressDialog == null && getContext() != null) {
            mProgressDialog = new ProgressDialog(getContext());
            // Not cancelable, so the user cannot dismiss it while the upload or submit is running;
            // only the result callbacks close it.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage("正在上传数据......");
    }

    private void closeProgressDialog() {
        // The isShowing check means extra calls after the dialog is gone do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 233 and RESULT_OK is handled; every other result goes
        // only to the super call above.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            List<Uri> data_uri = null;
            if (localMediaList != null) {
                data_uri = new ArrayList<>(localMediaList.size());
                for (LocalMedia localMedia : localMediaList)
                    data_uri.add(Uri.fromFile(new File(localMedia.getCompressPath())));
            }
            mSelectedPicAdapter.addData(data_uri);
        }
    }
}
