/*
 * Fills each row of a membership level list with the level's image and name, one line describing
 * the level's reward, and a claim button whose look depends on the gift status. The reward line
 * shows points when a points gift exists, otherwise the total value of the coupon gift, otherwise
 * a coming-soon text. When the gift status is not one of the three known values, the button is
 * hidden and the reward line is replaced by the coming-soon text. Taps on the button reach the
 * adapter's child click listener.
 */
package com.vallator.hotkidclub.ceo.bb.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterLevelBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoGiftPackBean;

import java.util.List;

/**
 * @ClassName: CeoLevelsAndRightsAdapter
 * @Description: 会员等级和权益列表适配器
 */
public class CeoLevelsAndRightsAdapter extends BaseQuickAdapter<CeoCenterLevelBean, BaseViewHolder> {

    public CeoLevelsAndRightsAdapter(List<CeoCenterLevelBean> data) {
        super(R.layout.item_member_levels_and_rights, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CeoCenterLevelBean item) {
        helper.getAdapterPosition();
        ImageView img_ceo_level = helper.getView(R.id.img_ceo_level);
        ILFactory.getLoader().loadNet(img_ceo_level, item.getLevelImageUrl(), ILoader.Options.defaultOptions());
        helper.setText(R.id.tv_member_level, item.getLevelName());//等级名称
        int giftCount = 0;
        int giftStauts = item.getGiftStauts();//礼包状态，1：已领取；2：立即领取；3：待达成；其他：待开放
        int hasLevelGift1 = item.getHasLevelGift1();//是否存在积分礼包，1：存在
        int hasLevelGift2 = item.getHasLevelGift2();//是否存在优惠券礼包，1：存在

        List<CeoGiftPackBean> giftList = item.getItemList();//礼包所含优惠券

        // The points gift wins over coupons: when both flags are 1, only the points are shown.
        if (hasLevelGift1 == 1) {//显示积分

            helper.setText(R.id.tv_member_rights, item.getGiftPoint() + "积分");
            helper.setTextColor(R.id.tv_member_rights, ContextCompat.getColor(mContext, R.color.color_1DBBF5));

        } else {//显示优惠券

            if (hasLevelGift2 == 1) {

                // An empty coupon list gives a total of 0, shown as "0元优惠券".
                if (giftList.size() > 0) {
                    for (int i = 0; i < giftList.size(); i++) {
                        // Adds up each coupon's discount as a whole number; discounts 10 and 20
                        // give "30元优惠券".
                        giftCount += Integer.valueOf(giftList.get(i).getDiscount());
                    }
                } else {
                    giftCount = 0;
                }

                helper.setText(R.id.tv_member_rights, giftCount + "元优惠券");
                helper.setTextColor(R.id.tv_member_rights, ContextCompat.getColor(mContext, R.color.color_FC556C));
            } else {

                helper.setText(R.id.tv_member_rights, mContext.getString(R.string.ceo_member_coming_soon));
                helper.setTextColor(R.id.tv_member_rights, ContextCompat.getColor(mContext, R.color.color_8a8f96));
            }

        }

        //礼包按钮状态
        helper.setVisible(R.id.tv_receive, true);
        // The button is made visible first because rows are recycled, and a row hidden by an
        // unknown status would otherwise stay hidden when reused.
        if (giftStauts == 1) {

            helper.setText(R.id.tv_receive, "已领取");
            helper.setTextColor(R.id.tv_receive, ContextCompat.getColor(mContext, R.color.color_8a8f96));
            helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_btn_receive_yes);

        } else if (giftStauts == 2) {//立即领取

            helper.setText(R.id.tv_receive, "领取");
            helper.setTextColor(R.id.tv_receive, ContextCompat.getColor(mContext, R.color.color_FC556C));
            helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_btn_receive_no);

        } else if (giftStauts == 3) {//待达成

            helper.setText(R.id.tv_receive, "待达成");
            helper.setTextColor(R.id.tv_receive, ContextCompat.getColor(mContext, R.color.color_8a8f96));
            helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_btn_receive_yes);

        } else {//待开放

            helper.setVisible(R.id.tv_receive, false);
            // Only the text is replaced here, so the reward line keeps the color chosen above.
            helper.setText(R.id.tv_member_rights, mContext.getString(R.string.ceo_member_coming_soon));
        }

        // Registered even when the button is hidden, so the listener must read the gift status
        // before acting.
        helper.addOnClickListener(R.id.tv_receive);
    }
}
