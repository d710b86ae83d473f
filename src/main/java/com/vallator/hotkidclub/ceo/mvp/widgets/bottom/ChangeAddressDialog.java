package com.vallator.hotkidclub.ceo.mvp.widgets.bottom;

import android.content.Context;
import android.view.View;

import com.vallator.hotkidclub.ceo.R;

/**
 * Des:修改地址选择器 (province, city and district). The same picker as
 * {@link AddressSeletorDialog}, whose town column is hidden here, so confirming reports the three
 * levels only.
 */
public class ChangeAddressDialog extends AddressSeletorDialog {

    public ChangeAddressDialog(Context context) {
        super(context);
        findViewById(R.id.wv_address_street).setVisibility(View.GONE);
    }

    public ChangeAddressDialog setAddresskListener(OnAddressCListener onAddressCListener) {
        setAddressListener((prov, city, area, street) -> {
            if (onAddressCListener != null) {
                onAddressCListener.onClick(prov, city, area);
            }
        });
        return this;
    }

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }
}
