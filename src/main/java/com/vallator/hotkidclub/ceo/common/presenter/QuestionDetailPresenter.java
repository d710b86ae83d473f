/*
 * Builds the help entries that QuestionDetailActivity shows for a given page title. initData
 * matches the title against string resources, refills one shared list through getItem, and hands
 * that list to the view. Each entry is a title plus either text or an image, looked up by name
 * among the mipmap resources. Some entries depend on the stored user's role, read from
 * LocalUserInfoManager while the list is built. initData must run first, because it sets the
 * context and resources that every helper reads.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.bean.QuestionDetailItemBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestionDetailPresenter extends BasePager<QuestionDetailActivity> {

    /**
     * Set by initData. getItem and getResource throw a NullPointerException if they run before
     * that.
     */
    private Context mContext;
    private Resources res;

    private List<String> ceoTitleList;
    /**
     * One list instance is reused across initData calls: it is cleared and refilled, and the same
     * object is passed to the view each time.
     */
    private List<QuestionDetailItemBean> questionList;

    public void initData(Context context, String title) {

        mContext = context;
        res = mContext.getResources();

        // Title strings for the CEO pages. Only the first two entries have content built for them
        // below.
        ceoTitleList = Arrays.asList(res.getStringArray(R.array.ceo_question_title_list));

        // Created on the first call and cleared on later ones, so entries from a previous title
        // never remain.
        if (questionList == null) {
            questionList = new ArrayList<>();
        } else {
            questionList.clear();
        }

        // Titles are compared in this order and the first match wins. A title that matches nothing
        // leaves the list empty, and the view still receives that empty list.
        if (res.getString(R.string.title_wang_wang_service).equals(title)) {
            initWangWangServiceData();
        } else if (res.getString(R.string.shop_question_title).equals(title)) {
            initShopQuestionData();
        } else if (res.getString(R.string.title_coupon_question).equals(title)) {
            initCouponQuestionData();
        } else if (res.getString(R.string.title_invoice_question).equals(title)) {
            initInvoiceQuestionData();
        } else if (res.getString(R.string.title_payment_question).equals(title)) {
            initpaymentQuestionData();
        } else if (res.getString(R.string.title_order_question).equals(title)) {
            initOrderQuestionData();
        } else if (res.getString(R.string.title_freight_and_logistics).equals(title)) {
            initFreightQuestionData();
        } else if (res.getString(R.string.title_after_sale_question).equals(title)) {
            initAfterSaleQuestionData();
        } else if (ceoTitleList.contains(title)) {
            initCeoQuestionData(title);
        }

        getV().updateQuestionList(questionList);
    }

    private List<QuestionDetailItemBean> initWangWangServiceData() {

        QuestionDetailItemBean bean01 = getItem(R.array.enterprise_instructions, false);
        questionList.add(bean01);

        QuestionDetailItemBean bean02 = getItem(R.array.quality_assurance, false);
        questionList.add(bean02);

        QuestionDetailItemBean bean03 = getItem(R.array.fast_delivery, false);
        questionList.add(bean03);

        // CEO users get a different seven-day return answer from everyone else.
        QuestionDetailItemBean bean04 = getItem(LocalUserInfoManager.isCEO() ? R.array.seven_days_no_reason_to_return_goods_ceo : R.array.seven_days_no_reason_to_return_goods_normal, false);
        questionList.add(bean04);

        return questionList;
    }

    private List<QuestionDetailItemBean> initShopQuestionData() {

        QuestionDetailItemBean bean01 = getItem(R.array.shopping_process, false);
        questionList.add(bean01);

        QuestionDetailItemBean bean02 = getItem(R.array.maximum_purchase_quantity_one_time, false);
        questionList.add(bean02);

        QuestionDetailItemBean bean03 = getItem(R.array.why_products_invalid_which_were_added_to_shop_car, false);
        questionList.add(bean03);

        return questionList;
    }

    private List<QuestionDetailItemBean> initCouponQuestionData() {
        QuestionDetailItemBean bean0 = getItem(R.array.how_to_get_coupon, false);
        questionList.add(bean0);

        QuestionDetailItemBean bean1 = getItem(R.array.how_to_use_coupon, false);
        questionList.add(bean1);

        QuestionDetailItemBean bean2 = getItem(R.array.rule_to_get_coupon, false);
        questionList.add(bean2);

        QuestionDetailItemBean bean3 = getItem(R.array.rule_to_use_coupon, false);
        questionList.add(bean3);

        QuestionDetailItemBean bean4 = getItem(R.array.what_to_do_when_cant_use_coupon, false);
        questionList.add(bean4);

        QuestionDetailItemBean bean5 = getItem(R.array.forget_to_use_coupon, false);
        questionList.add(bean5);

        QuestionDetailItemBean bean6 = getItem(R.array.how_to_deal_with_when_refund_order, false);
        questionList.add(bean6);

        QuestionDetailItemBean bean7 = getItem(R.array.where_is_my_coupon, false);
        questionList.add(bean7);

        return questionList;
    }

    private List<QuestionDetailItemBean> initInvoiceQuestionData() {

        QuestionDetailItemBean bean01 = getItem(R.array.how_to_invoice, false);
        questionList.add(bean01);

        QuestionDetailItemBean bean02 = getItem(R.array.what_if_the_invoice_is_missed, false);
        questionList.add(bean02);

        QuestionDetailItemBean bean03 = getItem(R.array.time_of_invoice_delivery, false);
        questionList.add(bean03);

        QuestionDetailItemBean bean04 = getItem(R.array.express_delivery_of_invoice_distribution, false);
        questionList.add(bean04);

        return questionList;
    }

    private List<QuestionDetailItemBean> initpaymentQuestionData() {

        QuestionDetailItemBean bean01 = getItem(R.array.payment_method, false);
        questionList.add(bean01);

        return questionList;
    }

    private List<QuestionDetailItemBean> initOrderQuestionData() {

        QuestionDetailItemBean bean01 = getItem(R.array.how_to_view_order_logistics, false);
        questionList.add(bean01);

        QuestionDetailItemBean bean02 = getItem(R.array.how_to_change_receiving_address, false);
        questionList.add(bean02);

        QuestionDetailItemBean bean03 = getItem(R.array.how_to_cancel_order, false);
        questionList.add(bean03);

        QuestionDetailItemBean bean04 = getItem(R.array.order_status_exception, false);
        questionList.add(bean04);

        QuestionDetailItemBean bean05 = getItem(R.array.why_did_order_fail, false);
        questionList.add(bean05);

        return questionList;
    }

    private List<QuestionDetailItemBean> initFreightQuestionData() {

        // Nested choice: a CC user gets the _c array; otherwise a small-B user gets _small_b and
        // anyone else gets _b. For example, isCC false and isSmallB true picks
        // freight_and_free_shipping_small_b.
        QuestionDetailItemBean bean01 = getItem(!LocalUserInfoManager.isCC()
                ? (LocalUserInfoManager.isSmallB() ? R.array.freight_and_free_shipping_small_b : R.array.freight_and_free_shipping_b)
                : R.array.freight_and_free_shipping_c, false);
        questionList.add(bean01);

        QuestionDetailItemBean bean02 = getItem(R.array.delivery_express, false);
        questionList.add(bean02);

        QuestionDetailItemBean bean03 = getItem(R.array.distribution_region, false);
        questionList.add(bean03);

        QuestionDetailItemBean bean04 = getItem(R.array.delivery_time, false);
        questionList.add(bean04);

        QuestionDetailItemBean bean05 = getItem(R.array.multiple_logistics_info_for_one_order, false);
        questionList.add(bean05);

        return questionList;
    }

    private List<QuestionDetailItemBean> initCeoQuestionData(String title) {

        // This repeats the clear in initData, so the method still starts from an empty list if it
        // is ever called on its own.
        questionList.clear();

        QuestionDetailItemBean bean = null;
        // Only the first two CEO titles have content. A third title in the array passes the
        // contains check in initData but adds nothing, so that page shows an empty list.
        if (ceoTitleList.get(0).equals(title)) {

            bean = getItem(R.array.when_can_i_raise_my_income, false);
        } else if (ceoTitleList.get(1).equals(title)) {

            // The second CEO page is the only entry built as an image item.
            bean = getItem(R.array.how_to_raise_my_income, true);
        }

        // Guards the case where the title matched neither of the two handled CEO titles.
        if (bean != null) questionList.add(bean);

        return questionList;
    }

    private List<QuestionDetailItemBean> initAfterSaleQuestionData() {

        QuestionDetailItemBean bean01 = getItem(LocalUserInfoManager.isCEO() ?
                R.array.prerequisites_for_Return_and_Exchange_ceo : R.array.prerequisites_for_Return_and_Exchange_normal, false);
        questionList.add(bean01);

        QuestionDetailItemBean bean02 = getItem(R.array.commodity_quality_problems, false);
        questionList.add(bean02);

        QuestionDetailItemBean bean03 = getItem(R.array.what_about_damaged_packing, false);
        questionList.add(bean03);

        QuestionDetailItemBean bean04 = getItem(R.array.who_will_bear_the_postage_for_refund_and_exchange, false);
        questionList.add(bean04);

        QuestionDetailItemBean bean05 = getItem(R.array.when_is_the_refund_due, false);
        questionList.add(bean05);

        return questionList;
    }

    // 数组第一项为标题，第二项为内容或图片资源名
    private QuestionDetailItemBean getItem(int stringRes, boolean isImg) {

        QuestionDetailItemBean item = new QuestionDetailItemBean();
        // Each referenced array needs at least two entries, or reading content[1] throws
        // ArrayIndexOutOfBoundsException. Item type 1 marks an image entry and 0 marks a text
        // entry.
        if (isImg) {
            item.setItemType(1);

            String[] content = res.getStringArray(stringRes);
            item.setTitle(content[0]);
            // The second entry is a drawable name rather than text; getResource turns it into a
            // resource id.
            item.setImgRes(getResource(content[1]));
        } else {
            item.setItemType(0);
            String[] content = res.getStringArray(stringRes);
            item.setTitle(content[0]);
            item.setContent(content[1]);
        }

        return item;
    }

    public int getResource(String imageName) {
        // Resources.getIdentifier searches the app's own package under the mipmap type and returns
        // 0 when nothing matches. A wrong name therefore gives id 0 rather than an exception.
        return mContext.getResources().getIdentifier(imageName, "mipmap", mContext.getPackageName());
    }
}
