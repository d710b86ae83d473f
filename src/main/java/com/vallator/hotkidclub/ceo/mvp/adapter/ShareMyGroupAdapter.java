/*
 * Binds one card per team member, showing store name, recommendation source, team order total and
 * count, and registration date. The member's own income is chosen from several accumulated
 * commission totals by two keys: isAgency picks the agency or CEO set, and the member's level
 * picks the tier. The recommendation text also picks the card background, and the own-store case
 * swaps the text label for a store icon.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoTeamMemberSalesNote;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public class ShareMyGroupAdapter extends BaseQuickAdapter<CeoTeamMemberSalesNote, MyBaseViewHolder> {
    /**
     * 1 selects agency income fields and artwork, and 0 selects the CEO fields. Any other value
     * leaves the income blank and uses the CEO backgrounds.
     */
    private int isAgency;

    public ShareMyGroupAdapter(int isAgency) {
        super(R.layout.item_agent_group_layout);
        this.isAgency = isAgency;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CeoTeamMemberSalesNote item) {
        // The registration timestamp is formatted as year, month and day separated by dots.
        String registTime = DateUtils.getTimesByLong(item.getRegisteredAt(), "yyyy.MM.dd");
        helper.setText(R.id.tv_agent_group_nickname, item.getStoreName())
                .setText(R.id.tv_agent_group_recommend, item.getRecommend())
                .setText(R.id.tv_agent_group_performance, "¥" + DoubleMathUtils.formatDouble2(item.getTeamOrderAmount()))
                .setText(R.id.tv_agent_group_order_num, String.valueOf(item.getTeamOrderCount()))
                .setText(R.id.tv_agent_group_regist_date, "注册日期: " + registTime)
                .setGone(R.id.iv_personal_store_icon, false)
                .setVisible(R.id.tv_agent_group_recommend, true);
        // Stays empty for levels outside 0 to 2, or for isAgency values other than 0 and 1, so the
        // income text is cleared on recycled rows.
        String own_income = "";
        if (isAgency == 0) {
            // Level 0 uses the same product commission total for both agency and CEO; only levels
            // 1 and 2 read different fields.
            if(item.getLevel() == 0){
                own_income = "¥" + DoubleMathUtils.formatDouble2(item.getAccumulatedproductcommissionamount());
            }else if(item.getLevel() == 1){
                own_income = "¥" + DoubleMathUtils.formatDouble2(item.getAccumulatedparent1ceoordercommissionamount());
            }else if(item.getLevel() == 2){
                own_income = "¥" + DoubleMathUtils.formatDouble2(item.getAccumulatedparent2ceoordercommissionamount());
            }
        } else if (isAgency == 1) {
            if(item.getLevel() == 0){
                own_income = "¥" + DoubleMathUtils.formatDouble2(item.getAccumulatedproductcommissionamount());
            }else if(item.getLevel() == 1){
                own_income = "¥" + DoubleMathUtils.formatDouble2(item.getAccumulatedparent1agencyordercommissionamount());
            }else if(item.getLevel() == 2){
                own_income = "¥" + DoubleMathUtils.formatDouble2(item.getAccumulatedparent2agencyordercommissionamount());
            }
        }

        helper.setText(R.id.tv_agent_group_own_income, own_income);

        // Recommend values other than these three leave the background the view already had.
        if ("好友推荐".equals(item.getRecommend())) {
            helper.setBackgroundRes(R.id.item_bk_group, isAgency == 1 ? R.mipmap.agency_recommend_friend : R.mipmap.ceo_recommend_friend);
        } else if ("本人推荐".equals(item.getRecommend())) {
            helper.setBackgroundRes(R.id.item_bk_group, isAgency == 1 ? R.mipmap.agency_recommend_myself : R.mipmap.ceo_recommend_myself);
        } else if ("本人店铺".equals(item.getRecommend())) {
            // For a member's own store, the text label is hidden and the store icon is shown in
            // its place.
            helper.setBackgroundRes(R.id.item_bk_group, isAgency == 1 ? R.mipmap.agency_recommend_my_store : R.mipmap.recommend_my_store)
                    .setVisible(R.id.iv_personal_store_icon, true)
                    .setVisible(R.id.tv_agent_group_recommend, false);
        }
    }
}
