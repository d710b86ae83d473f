package com.vallator.hotkidclub.ceo.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;

import java.util.List;

/**
 * The rows of a product's date facts (shelf life, production date, bar code): each row shows the
 * value of one "key:value" pair, which the dialogs colour before they hand it over.
 */
public class DialogSkuAdapter extends BaseQuickAdapter<DialogSkuAdapter.Data, BaseViewHolder> {

    /**
     * Whether the rows belong to the tasting (eat) cart's dialog; the rows show the same either way.
     */
    private final boolean isEatContent;

    public DialogSkuAdapter(List<Data> data) {
        this(R.layout.item_dialog_sku_date, data);
    }

    public DialogSkuAdapter(int layoutResId, List<Data> data) {
        this(layoutResId, data, false);
    }

    public DialogSkuAdapter(int layoutResId, List<Data> data, boolean isEatContent) {
        super(layoutResId, data);
        this.isEatContent = isEatContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, Data item) {
        helper.setText(R.id.tv_sku_date, item.getValue());
    }

    /**
     * One "key:value" pair of a product's date text, e.g. key "2024-01" and value "12个月".
     */
    public static class Data {
        private String key;
        private CharSequence value;

        public Data(String key, CharSequence value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public CharSequence getValue() {
            return value;
        }

        public void setValue(CharSequence value) {
            this.value = value;
        }
    }
}
