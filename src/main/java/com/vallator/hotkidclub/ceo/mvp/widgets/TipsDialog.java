/*
 * Builds a centred tip dialog that cannot be cancelled and shows it at once; its layout and text
 * are chosen by a type code. Either constructor stores the context and type, then calls
 * createDialogView. That method picks a layout and a message and passes them to initDialog, which
 * sizes the window, fills the text and wires the buttons. Because the dialog is shown inside the
 * constructor, the close and contact-service listeners are set afterwards. They still take effect,
 * because the click handlers read the fields only when tapped.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

public class TipsDialog {
    private Context context;
    private int type;
    /**
     * Read only for AFTER_SALE_AUTO, where it holds HTML that is flattened to plain text; the
     * two-argument constructor leaves it null.
     */
    private String content;

    //订单状态改变dialog
    public static final int OREDE_RSTATUS_CHANGE = 0x01;
    //售后dialog
    public static final int AFTER_SALE_NOTICE = 0x02;
    //联系客服dialog
    public static final int AFTER_SALEING = 0x03;
    //先享卖爆
    public static final int ADVENT_AFTER_NOTICE = 0x04;
    //售后提示 不同生成批次价格差
    public static final int AFTER_SALE_BATCH = 0x05;
    //售后提示 小计
    public static final int AFTER_SALE_SUBTOTAL = 0x06;
    //售后提示 退款提示
    public static final int AFTER_SALE_REFUND_AMOUNT = 0x07;
    //临期售后规则
    public static final int AFTER_SALE_AUTO = 0x08;
    //顾客售后弹窗 提示不同批次价格差
    public static final int AFTER_SALE_DIALOG_BATCH = 0x09;

    /**
     * Called after dismissal when the contact-service button is tapped; that button is wired only
     * for AFTER_SALEING.
     */
    public onClickContactServiceListener mOnBtnClickListener;
    /**
     * Called after dismissal when the close button is tapped, and only for AFTER_SALEING.
     */
    public onClickCloseListener mOnClickCloseListener;


    public void setOnClickContactServiceListener(onClickContactServiceListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    public interface onClickContactServiceListener {
        void contactService();
    }

    public void setOnClickCloseListener(onClickCloseListener onClickCloseListener) {
        this.mOnClickCloseListener = onClickCloseListener;
    }

    public interface onClickCloseListener {
        void close();
    }


    public TipsDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        createDialogView(type);
    }

    public TipsDialog(Context context, int type, String content) {
        this.context = context;
        this.type = type;
        this.content = content;
        createDialogView(type);
    }

    /**
     * The local content shadows the field: it holds the final message, while this.content is the
     * raw input used only for AFTER_SALE_AUTO.
     */
    private void createDialogView(int type) {
        View view;
        String content;
        Resources res = this.context.getResources();
        switch (type) {
            case AFTER_SALE_NOTICE:
                // Small-B users get their own layout and their own string array, and the array
                // items are joined with no separator.
                view = LayoutInflater.from(this.context).inflate(LocalUserInfoManager.isSmallB() ? R.layout.smallb_dialog_tips_left : R.layout.dialog_tips_left, null);
                String[] arr = res.getStringArray(LocalUserInfoManager.isSmallB() ? R.array.small_tx_after_sale_notice : R.array.tx_after_sale_notice);
                StringBuilder strBuilder = new StringBuilder();
                for (String s : arr) {
                    strBuilder.append(s);
                }
                content = strBuilder.toString();
                break;
            case AFTER_SALEING:
                view = LayoutInflater.from(this.context).inflate(R.layout.dialog_tips_contact_service, null);
                content = res.getString(R.string.tx_order_after_saleing);
                break;
            case ADVENT_AFTER_NOTICE:
                view = LayoutInflater.from(this.context).inflate(R.layout.smallb_dialog_tips_left, null);
                String[] advent_arr = res.getStringArray(R.array.small_tx_advent_after_sale_notice);
                StringBuilder advent_strBuilder = new StringBuilder();
                for (String s : advent_arr) {
                    advent_strBuilder.append(s);
                }
                content = advent_strBuilder.toString();
                break;
            case AFTER_SALE_BATCH:
                //售后提示 不同生成批次价格差
                view = LayoutInflater.from(this.context).inflate(R.layout.dialog_smallb_tips, null);
                content = "根据您的购买订单，可能存在同一批次不同供货价的情况，您可自由选择要申请批次的价格";
                break;
            case AFTER_SALE_DIALOG_BATCH:
                //顾客售后弹窗 提示不同批次价格差
                view = LayoutInflater.from(this.context).inflate(R.layout.dialog_smallb_tips, null);
                content = "同一生产批次不同供货价的情况，您可自由选择要申请的批次";
                break;
            case AFTER_SALE_SUBTOTAL:
                //售后提示 小计
                view = LayoutInflater.from(this.context).inflate(R.layout.dialog_smallb_tips, null);
                content = "预估退款不超过您所申请的货物总供货价的50%，实际退款金额请以售后结果为准";
                break;
            case AFTER_SALE_REFUND_AMOUNT:
                //售后提示 退款提示
                view = LayoutInflater.from(this.context).inflate(R.layout.dialog_smallb_tips, null);
                content = "请以实际退款额度为准，如有疑问请咨询区域总监";
                break;

            case AFTER_SALE_AUTO:
                //临期售后规则
                view = LayoutInflater.from(this.context).inflate(R.layout.smallb_dialog_tips_left, null);
                // Needs the three-argument constructor; HTML tags are removed by turning the
                // parsed text back into a String.
                content = HtmlCompat.fromHtml(this.content, 0).toString();
                break;

            case OREDE_RSTATUS_CHANGE:
            // Unknown codes fall back to the order-status-change layout and message, but their
            // close tap takes the plain dismiss branch, with no refresh events.
            default:
                view = LayoutInflater.from(this.context).inflate(LocalUserInfoManager.isSmallB() ? R.layout.dialog_smallb_tips : R.layout.dialog_tips, null);
                content = res.getString(R.string.tx_order_status_change);
                break;

        }
        initDialog(view, content);
    }


    private void initDialog(View view, String content) {

        final Dialog dialog = new Dialog(this.context, R.style.DialogNoWhiteEdge);
        dialog.setContentView(view);
        // The back key cannot dismiss it, so only the buttons in the layout close the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams windowLayout = window.getAttributes();//获取window的LayoutParams

        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Width is 77% of the display width, truncated: a 1080px display gives 831px.
        windowLayout.width = (int) (d.getWidth() * 0.77);
        window.setAttributes(windowLayout);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 去掉Dialog默认边框背景
        window.setGravity(Gravity.CENTER);

        TextView tvClose = view.findViewById(R.id.tv_close);
        // Every layout chosen above is expected to contain tv_close and tv_desc; tv_tip is written
        // only for AFTER_SALE_AUTO.
        TextView tvContent = view.findViewById(R.id.tv_desc);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvContent.setText(content);

        if (type == AFTER_SALE_AUTO) {
            tvTip.setText("临期售后规则");
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then posts two RefreshEvents on the bus so subscribers can
                // reload their order lists.
                if (type == OREDE_RSTATUS_CHANGE) {
                    dialog.dismiss();
                    //订单状态改变需要刷新订单列表
                    BusProvider.getBus().post(new RefreshEvent(0x800001));
                    BusProvider.getBus().post(new RefreshEvent(0x800002));
                } else if (type == AFTER_SALE_NOTICE || type == ADVENT_AFTER_NOTICE) {
                    //售后dialaog
                    dialog.dismiss();
                } else if (type == AFTER_SALEING) {
                    dialog.dismiss();
                    if (mOnClickCloseListener != null) {
                        mOnClickCloseListener.close();
                    }
                } else {
                    dialog.dismiss();
                }

            }
        });
        // Only the contact-service layout has this button, so the lookup is limited to
        // AFTER_SALEING.
        if (type == AFTER_SALEING) {
            TextView tvConfirm = view.findViewById(R.id.tv_contact_service);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (mOnBtnClickListener != null) {
                        mOnBtnClickListener.contactService();
                    }
                }
            });
        }
        dialog.show();
    }
}
