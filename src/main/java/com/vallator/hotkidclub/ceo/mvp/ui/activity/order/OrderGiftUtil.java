/*
 * Merges repeated gift lines in an order's product list. Entries that share an activity key are
 * folded into the first such entry, which gets the summed quantity, and the later ones are
 * removed. Both methods edit the passed list in place and return that same list, or null when
 * given null. They differ only in which entries count as mergeable.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order;

import android.text.TextUtils;

import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;

import java.util.List;

public class OrderGiftUtil {
    /**
     * Only entries with isOptional 0 and isGiveaway 1 merge, and only with later entries that pass
     * both tests and have the same key. For example, [A(key x, qty 1), B, C(key x, qty 2)] with A
     * and C mergeable becomes [A(qty 3), B].
     */
    public static List<ProductBean> getOrderListGift(List<ProductBean> productBeans) {
        if (productBeans != null) {
            int len = productBeans.size();
            // len follows the list size as entries are removed. The last entry is skipped because
            // nothing after it could merge into it.
            for (int i = 0; i < len - 1; i++) {
                ProductBean productBean = productBeans.get(i);
                int quantity = productBean.getQuantity();
                Integer isOptional = productBean.getIsOptional();
                if (isOptional == null) {
                    // A missing flag becomes 2, which fails the == 0 test, so such entries never
                    // merge.
                    isOptional = 2;
                }
                int isGive = productBean.getIsGiveaway();
                String actId = productBean.getActId();
                // The key is the activity id, or the activity product key when the id is null or
                // empty. The inner loop builds its key the same way.
                if (TextUtils.isEmpty(actId)) {
                    actId = productBean.getActivityProductKey();
                }

                if (isOptional == 0 && isGive == 1) {
                    for (int j = i + 1; j < len; j++) {
                        String actId2 = productBeans.get(j).getActId();
                        if (TextUtils.isEmpty(actId2)) {
                            actId2 = productBeans.get(j).getActivityProductKey();
                        }
                        Integer isOptional1 = productBeans.get(j).getIsOptional();
                        if (isOptional1 == null) {
                            isOptional1 = 2;
                        }
                        int isGive1 = productBeans.get(j).getIsGiveaway();
                        if (isOptional1 == 0 && isGive1 == 1 && actId.equals(actId2)) {
                            quantity += productBeans.get(j).getQuantity();
                            productBeans.remove(j);
                            productBean.setQuantity(quantity);
                            productBeans.set(i, productBean);
                            // Step back so the entry that shifted into slot j is still checked,
                            // and shrink len to match the shorter list.
                            j--;
                            len--;
                        }
                    }
                }
            }
        }

        return productBeans;
    }

    /**
     * Folds entries the same way as getOrderListGift but ignores the giveaway flag, so any later
     * entry with isOptional 0 and the same key merges into entry i.
     */
    public static List<ProductBean> getOrderDetailGift(List<ProductBean> productBeans) {

        if (productBeans != null) {
            int len = productBeans.size();
            for (int i = 0; i < len - 1; i++) {
                ProductBean productBean = productBeans.get(i);
                int quantity = productBean.getQuantity();
                Integer isOptional = productBean.getIsOptional();
                if (isOptional == null) {
                    isOptional = 2;
                }
                productBean.getIsGive();
                String actId = productBean.getActId();
                if (TextUtils.isEmpty(actId)) {
                    actId = productBean.getActivityProductKey();
                }

                if (isOptional == 0) {
                    for (int j = i + 1; j < len; j++) {
                        String actId2 = productBeans.get(j).getActId();
                        if (TextUtils.isEmpty(actId2)) {
                            actId2 = productBeans.get(j).getActivityProductKey();
                        }
                        Integer isOptional1 = productBeans.get(j).getIsOptional();
                        if (isOptional1 == null) {
                            isOptional1 = 2;
                        }
                        if (isOptional1 == 0 && actId.equals(actId2)) {
                            quantity += productBeans.get(j).getQuantity();
                            productBeans.remove(j);
                            productBean.setQuantity(quantity);
                            productBeans.set(i, productBean);
                            j--;
                            len--;
                        }
                    }
                }
            }
        }

        return productBeans;
    }
}
