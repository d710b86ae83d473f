/*
 * Dialog that lists SKU rows, colours each row's value with one blue tint, and then hands the list
 * to the adapter; touching outside does not close it. The flag passed to the constructor picks how
 * the tint is applied. The list's height is fixed up front from the row count.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;

import java.util.List;

public class SkuDateDialog extends Dialog {

    View dialogView;
    TextView btn_cancel;
    RecyclerView recy_dialog;

    /**
     * Flags for the constructor; any value other than FLAG_PRODUCE_TIME takes the final branch,
     * just as FLAG_SHELF_LIFE and FLAG_PRODUCE_BARCODE do.
     */
    public static final int FLAG_SHELF_LIFE = 0;
    public static final int FLAG_PRODUCE_TIME = 1;
    public static final int FLAG_PRODUCE_BARCODE = 2;

    public SkuDateDialog(Context context, List<DialogSkuAdapter.Data> data, int flag) {
        super(context, R.style.DialogNoWhiteEdge);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_all_sku_date, null, false);
        setContentView(dialogView);
        setCanceledOnTouchOutside(false);

        btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        recy_dialog = dialogView.findViewById(R.id.recy_dialog);
        recy_dialog.setLayoutManager(new LinearLayoutManager(context));

        // With null data the list keeps its layout height and the adapter receives null.
        if (data != null) {
            ViewGroup.LayoutParams layoutParams = recy_dialog.getLayoutParams();
            // Height is 43dp per row, capped at five rows: 3 rows give 129dp, while 8 rows give
            // 215dp and the rest scroll.
            if (data.size() <= 5) {
                layoutParams.height = data.size() * Kits.Dimens.dpToPxInt(context, 43);
            } else {
                layoutParams.height = 5 * Kits.Dimens.dpToPxInt(context, 43);
            }
            recy_dialog.setLayoutParams(layoutParams);

            int color = Color.parseColor("#1DBBF5");
            // Values are replaced in place, so the caller's Data objects come back changed.
            for (DialogSkuAdapter.Data d : data) {
                if (flag == FLAG_SHELF_LIFE) {
                    d.setValue(Utils.getInstance().xNumColor(d.getValue(), color));
                } else if (flag == FLAG_PRODUCE_TIME) {
                    // Colours the whole value text, from index 0 to its length, instead of passing
                    // it to Utils.xNumColor.
                    SpannableString styledText = new SpannableString(d.getValue());
                    styledText.setSpan(new ForegroundColorSpan(color), 0, styledText.length(), 0);
                    d.setValue(styledText);
                } else {
                    d.setValue(Utils.getInstance().xNumColor(d.getValue(), color));
                }
            }
        }

        DialogSkuAdapter adapter = new DialogSkuAdapter(data);
        recy_dialog.setAdapter(adapter);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the dialog is still showing.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }
}
