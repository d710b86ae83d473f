/*
 * Confirmation dialog for removing cart items. Its message depends on whether every item is being
 * removed, and a confirmation is reported through CallBack.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;

public class DeleteShopCarDialog extends Dialog {
    private TextView content;
    private TextView btnCancel;
    private TextView btnConfirm;
    private View inflate;
    private String delAllString = "您确定要删除所有商品吗？";
    /**
     * Template for a partial delete; %s takes the item count, which Html.fromHtml then shows in
     * red.
     */
    private String delSomeString = "<font>您确定将这 <font color='red'>%s</font> 件商品删除吗？</font>";
    private CallBack callBack;


    public DeleteShopCarDialog(Context context, int delProductsSize, int allGoodsSize) {
        super(context);
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_del_goods_dialog, null, false);
        content = inflate.findViewById(R.id.tv_dialog_content);
        btnCancel = inflate.findViewById(R.id.tv_dialog_cancel);
        btnConfirm = inflate.findViewById(R.id.tv_dialog_confirm);
        setContentView(inflate);

        // Equal counts pick the delete-everything message; e.g. deleting 3 of 5 items fills the
        // template with 3.
        if (delProductsSize == allGoodsSize) {
            content.setText(Html.fromHtml(delAllString));
        } else {
            content.setText(Html.fromHtml(String.format(delSomeString, delProductsSize)));
        }

        // Back presses and outside taps do not close it, so only the two buttons end the dialog.
        this.setCancelable(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before onSure runs; with no callback set, confirming only
                // closes it.
                dismiss();
                if (callBack != null) {
                    callBack.onSure();
                }
            }
        });
    }


    /**
     * Returns this so the callback can be attached right after the constructor and before show.
     */
    public DeleteShopCarDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        void onSure();
    }

}
