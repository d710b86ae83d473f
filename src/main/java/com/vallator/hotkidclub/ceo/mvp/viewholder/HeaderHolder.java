/*
 * Binds the header row of a logistics trace list: the number of goods, a horizontal strip of
 * rounded thumbnails, the shipment status, the carrier and the tracking number. The constructor
 * looks up views and attaches the inner Adapter once; setData then runs on every bind and
 * refreshes every field from TracesInfoData. Status text comes from the state code through
 * getState. Labels are filled into string resources and parsed as HTML by formStr. Tapping the
 * copy button puts the tracking number on the clipboard.
 */
package com.vallator.hotkidclub.ceo.mvp.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.TracesListAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesInfoData;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;

/**
 * HeaderHolder --头部View信息
 *
 */
public class HeaderHolder extends TracesListAdapter.MBaseViewHolder {

    TextView tvTitle;
    TextView tvCopy;
    TextView tvCompany;
    TextView tvDeliveryCode;
    TextView tvStatus;
    RecyclerView recyclerView;
    LinearLayout linRoot;
    Adapter adapter;

    public HeaderHolder(View view) {
        super(view);
        tvTitle = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recycle_view);
        linRoot = view.findViewById(R.id.lin_root);
        tvStatus = view.findViewById(R.id.tv_status);
        tvCompany = view.findViewById(R.id.tv_company);
        tvDeliveryCode = view.findViewById(R.id.tv_delivery_code);
        tvCopy = view.findViewById(R.id.tv_copy);

        // One adapter exists per holder; later binds only swap its list through setNewData, and no
        // new adapter is created.
        adapter = new Adapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void setData(TracesInfoData data) {
        super.setData(data);
        // getImageList() must not be null, since its size() feeds the title, the adapter and the
        // root visibility.
        tvTitle.setText("本物流下包含共" + " " + data.getImageList().size() + "个商品");
        adapter.setNewData(data.getImageList());
        // With zero images the whole thumbnail area is GONE and takes no space.
        linRoot.setVisibility(data.getImageList().size() > 0 ? View.VISIBLE : View.GONE);

        tvStatus.setText(formStr(R.string.seller_shop_order_status, getState(data)));
        tvCompany.setText(formStr(R.string.seller_order_trace_com, data.getDeliveryCompany()));
        // An empty tracking number shows "--". getDeliveryCode() must be non-null here, because
        // isEmpty() is called on it.
        tvDeliveryCode.setText(formStr(R.string.seller_order_trace_code1, data.getDeliveryCode().isEmpty() ? "--" : data.getDeliveryCode()));
        if (data.getDeliveryCode().isEmpty()) {
            tvCopy.setVisibility(View.GONE);
        } else {
            tvCopy.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind and captures the current data, so a recycled
        // holder copies the code of the row it now shows.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCopy(v, data);
            }
        });
    }

    /**
     * Only the state codes "1" to "4" have labels; null data, a null state or any other code falls
     * back to 其他状态.
     */
    private String getState(TracesInfoData data) {
        if (data == null || data.getState() == null)
            return "其他状态";

        switch (data.getState()) {
            case "1":
                return "已发货";

            case "2":
                return "正在运输";

            case "3":
                return "已签收";

            case "4":
                return "派件中";

            default:
                return "其他状态";
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "Label" that holds the tracking
     * number, then shows a toast. It returns silently on null data or a null code.
     */
    public void onClickCopy(View v, TracesInfoData data) {
        if (data == null)
            return;
        if (data.getDeliveryCode() == null)
            return;
        ClipboardManager myClipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", data.getDeliveryCode());
        myClipboard.setPrimaryClip(myClip);
        UIHelper.toast(v.getContext(), "快递单号已复制到剪贴板");
    }

    /**
     * Uses the application context to fetch the resource, fills its placeholders with
     * String.format and then parses the result as HTML. The resource text may therefore contain
     * markup, and the number of objs must match its placeholders.
     */
    private Spanned formStr(int id, Object... objs) {
        return Html.fromHtml(String.format(itemView.getContext().getApplicationContext().getString(id), objs));
    }

    class Adapter extends MyBaseQuickAdapter<String, MyBaseViewHolder> {

        /**
         * 44 dp is converted to pixels with the system display metrics; at density 3.0 that is 132
         * px.
         */
        int dimen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, Resources.getSystem().getDisplayMetrics());

        public Adapter() {
            super(new ArrayList<>());
        }

        @Override
        public MyBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Item views are plain ImageViews built in code rather than inflated. The 15 right
            // margin is in raw pixels, not dp.
            ImageView iv = new ImageView(parent.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimen, dimen);
            layoutParams.setMargins(0, 0, 15, 0);
            iv.setLayoutParams(layoutParams);
            return new MyBaseViewHolder(iv);
        }

        @Override
        protected void convert(MyBaseViewHolder holder, String str, int position) {
            // The loading icon serves as both placeholder and error image, corners are rounded by
            // 8 px, and the URL is passed through ImageURL.image2webp before loading.
            Glide.with(holder.itemView.getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.mipmap.ic_item_loading)
                            .error(R.mipmap.ic_item_loading)
                            .transform(new MultiTransformation<>(new RoundedCorners(8))))
                    .load(ImageURL.image2webp(str))
                    .into((ImageView) holder.itemView);
        }
    }
}
