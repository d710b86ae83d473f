/*
 * Backs a recommended-product list. Tapping a row opens the B-side or C-side product detail page,
 * depending on isWhole. The cart and share buttons on each row go to the child-click listener. For
 * the cart, a product with one spec is added directly with a fly-to-cart image, while a product
 * with several specs opens a spec-selection dialog; the tap is logged in both cases. convert
 * delegates most binding to CommonCommodityViewBindHelper and then applies visibility rules. The
 * nested Dec decoration adds alternating horizontal gaps for a two-column layout.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog;
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.DialogAttributeOnClickListener;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.ShareUtil;
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger;

import java.util.List;

public class GuessYouLikeAdapter extends MyBaseQuickAdapter<CommodityStandardsBean, CommonCommodityViewBindHelper> {
    private boolean absoluteShowRightPrice = false;
    private boolean useStagger = true;

    private boolean isWhole;
    private Activity activity;

    private String beginTime = "";

    /**
     * Passed to SelectedAttributeDialog when a multi-spec product is added, so set it before such
     * a tap; until then it is null.
     */
    private DialogAttributeOnClickListener dialogAttributeOnClickListener;

    public GuessYouLikeAdapter(boolean isWhole, Activity activity) {
        this(isWhole, true, activity);
        // This runs only for the two-argument constructor, after the full construction chain has
        // finished.
        beginTime = BuryingPointUtils.getTime();
    }

    public GuessYouLikeAdapter(final boolean isWhole, boolean useStagger, Activity activity) {
        this(isWhole, R.layout.item_guess_ulike_common_product, activity);
    }

    /**
     * The multi-spec cart branch casts activity to AppCompatActivity, so any other Activity
     * subclass fails there.
     */
    public GuessYouLikeAdapter(final boolean isWhole, int layoutId, final Activity activity) {
        super(layoutId);
        this.isWhole = isWhole;
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fast repeated taps and an empty list are ignored. The position indexes getData()
                // directly, so it is relative to the data and does not count headers.
                if (DoubleCLickUtils.isFastDoubleClick(view)) return;
                if (getData() == null || getData().isEmpty()) return;
                CommodityStandardsBean commodityBean = getData().get(position);
                // 跳转至商品详情
                if (isWhole) {
                    BProductDetailActivity.open(activity, String.valueOf(commodityBean.getPtKey()));
                } else {
                    CProductDetailActivity.open(activity, String.valueOf(commodityBean.getPtKey()));
                }
            }
        });


        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleCLickUtils.isFastDoubleClick(view)) return;
                if (getData() == null || getData().isEmpty()) return;
                CommodityStandardsBean commodityBean = getData().get(position);
                switch (view.getId()) {
                    case R.id.commodity_car:
                        //加入购物车  统计
                        if (!LocalUserInfoManager.isLogin()) {
                            // Logged-out users are sent to login, and no cart or logging work
                            // happens.
                            LoginActivity.start(activity, "猜你喜欢");
                            return;
                        }
                        // Exactly one spec means there is nothing to choose, so the product goes
                        // straight to the cart. Any other count opens the dialog.
                        if (commodityBean.getMultiPtKeyNum()==1){
                            String specImage = "";
                            if (commodityBean!=null) {
                                specImage = commodityBean.getListImages();
                            }
                            if (!TextUtils.isEmpty(specImage)) {
                                // Only the first comma-separated image is kept. If listImages is
                                // empty, the empty value is passed to getTemplateURL unchanged.
                                specImage = specImage.split(",")[0];
                            }
                            if (commodityBean!=null) {
                                specImage = ImageURL.getTemplateURL(commodityBean.getPtKey(), specImage);
                            }
                            // The header count is added back because getViewByPosition needs the
                            // row's adapter position to find the image view for the animation.
                            new Add2ShopCarManger(mContext, getViewByPosition(position + getHeaderLayoutCount(), R.id.commodity_image), specImage).
                                    add2ShopCar(commodityBean.getPtKey(), commodityBean.getStartSaleNum(),commodityBean.getBuyAddNum(),
                                            !commodityBean.getActTags().isEmpty() && commodityBean.getActTags().contains("SECKILL"));
                        }else{
                            new SelectedAttributeDialog(view.getContext(),
                                    commodityBean.getPtKey(),isWhole,dialogAttributeOnClickListener)
                                    .registerLifecycle(((AppCompatActivity) activity).getLifecycle())
                                    .show();
                        }
                        // Runs after either branch, so a tap is logged even when the dialog is
                        // dismissed without adding anything.
                        GreenDaoUtils.insertDataStart("101", "猜你喜欢-商品-" + commodityBean.getName() + "-加入购物车",
                                3, beginTime, 0, 0, "");
                        break;
                    case R.id.commodity_share:
                        //分享
                        ShareUtil.getShareUtilInstance().share(activity, commodityBean);
                        break;
                }
            }
        });
    }

    @Override
    protected void convertPayloads(CommonCommodityViewBindHelper helper, CommodityStandardsBean item, List<Object> payloads) {
        // Partial refreshes run the base payload handling first and then let the helper update
        // only its payload-driven views.
        super.convertPayloads(helper, item, payloads);
        helper.convertPayload(item);
    }

    @Override
    protected void convert(CommonCommodityViewBindHelper helper, CommodityStandardsBean item, int position) {
        // setGone with false hides the view. Every path here ends with both spacer views hidden.
        helper.setGone(R.id.view_top, false);
        helper.setGone(R.id.view_bottom, false);
        if (getHeaderLayoutCount() == position && useStagger) {
            helper.setGone(R.id.view_top, false);
            helper.setGone(R.id.view_bottom, false);
        } else {
            helper.setGone(R.id.view_top, false);
            helper.setGone(R.id.view_bottom, false);
        }
        // The helper binds the main product fields first. The visibility calls below run
        // afterward, so they override its choices.
        helper.setWhole(isWhole).convert(item);
        // The coupon tag shows only when getIsCoupon is non-zero. A null item also hides it.
        helper.setVisible(R.id.tv_product_coupon, item != null && item.getIsCoupon() != 0);
        // When the flag is set, the CEO price view is forced hidden. Otherwise it keeps whatever
        // convert set.
        if (absoluteShowRightPrice) {
            helper.setVisible(R.id.commodity_money_right_ceo, false);
        }
        helper.setVisible(R.id.commodity_car, true);
        // Sharing is offered only on the non-whole variant, and only to CEO users.
        helper.setVisible(R.id.commodity_share,!isWhole&&LocalUserInfoManager.isCEO());
        // Registering these ids sends their taps to the child-click listener set in the
        // constructor.
        helper.addOnClickListener(R.id.commodity_car);
        helper.addOnClickListener(R.id.commodity_share);
        // These two run last, so the flash-sale and hidden-business adjustments win over earlier
        // visibility settings.
        helper.convertSecKill(item);
        helper.convertHideBusinessView();
    }

    public void setUseStagger(boolean useStagger) {
        this.useStagger = useStagger;
    }

    public void setAbsoluteShowRightPrice(boolean absoluteShowRightPrice) {
        this.absoluteShowRightPrice = absoluteShowRightPrice;
    }

    @Override
    protected CommonCommodityViewBindHelper createBaseViewHolder(View view) {
        return  new CommonCommodityViewBindHelper(view);
    }

    /**
     * The dimensions are set in dp and converted to pixels once in the constructor, using the
     * application context.
     */
    public static class Dec extends RecyclerView.ItemDecoration {
        int center = 0;
        int leftRight = 7;
        int topBottom = 0;
        int ignorePosition;

        public Dec() {
            this(-1);
        }

        /**
         * Rows at or before ignorePosition get no offset. Pass a header's position here so that
         * the counting starts after it.
         */
        public Dec(int ignorePosition) {
            super();
            this.ignorePosition = ignorePosition;
            Context context = PApplication.getContext();
            center = Kits.Dimens.dpToPxInt(context, center);
            leftRight = Kits.Dimens.dpToPxInt(context, leftRight);
            topBottom = Kits.Dimens.dpToPxInt(context, topBottom);
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Example: with ignorePosition 0, adapter position 3 becomes 2, which is even, so it
            // gets leftRight on the left and center on the right. Position 4 becomes 3, which is
            // odd, and the gaps are mirrored. NO_POSITION (-1) never passes the default check.
            if (position > ignorePosition) {
                position = position - ignorePosition - 1;
                if (position % 2 == 0) {
                    outRect.left = leftRight;
                    outRect.right = center;
                } else {
                    outRect.left = center;
                    outRect.right = leftRight;
                }
            }
        }
    }

    public void setDialogAttributeOnClickListener(DialogAttributeOnClickListener dialogAttributeOnClickListener) {
        this.dialogAttributeOnClickListener = dialogAttributeOnClickListener;
    }
}
