/*
 * Copies share text for a product or link to the system clipboard when the copy-link entry is
 * tapped. The constructor stamps a start time. onClick logs a tracking record with the time
 * elapsed since then, builds the text from the current ShareParameter, and posts it to a
 * main-looper Handler. That Handler writes the clipboard and shows a toast. share() does nothing,
 * so all of the work happens in onClick.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

public class CopyLinkPlatform extends AbsPlatform {
    private final static String TAG = "CopyLinkPlatform";
    private final static int RECALL_NAME = 0;
    private final Context mcontext;
    /**
     * Set once at construction; onClick subtracts it from the click time to report how much time
     * passed between creating this platform and the copy.
     */
    private String beginTime;

    public CopyLinkPlatform(Context context) {
        super(context);
        mcontext = context;
        beginTime = BuryingPointUtils.getTime();
    }

    @Override
    protected int getNameId() {
        return R.string.platform_copy_link;
    }

    @Override
    protected int getIconId() {
        return R.drawable.platform_copy_link_icon;
    }

    @Override
    public void share() {

    }

    /**
     * 复制链接，埋点 choice id:101
     */
    @Override
    public void onClick(View view) {
        // The tracking record is written only when shareFrom is non-empty; its description joins
        // shareFrom, shortName and a fixed copy-link label.
        if (!TextUtils.isEmpty(getParameter().shareFrom)) {
            GreenDaoUtils.insertDataStart(PApplication.getApplication(), BuryingPointUtils.getLocationTimeIso(),
                    "101", getParameter().shareFrom + "-商品" + getParameter().shortName + "-" + "复制链接", 3,
                    BuryingPointUtils.getTimeSubtract(beginTime, BuryingPointUtils.getTime()), 0, 0, "");
        }
        ShareParameter parameter = getParameter();
        String text = "";

        // tag must be non-null, since equals is called on it directly. The 商品分享 tag puts the link
        // on its own line after the title. Any other tag joins title, link and description with
        // single spaces, so title "Cookies", link "u" and description "d" give "Cookies u d".
        if (parameter.tag.equals("商品分享")) {
            /**
             * 复制完整文案：商品标题、商品链接、商品描述
             */
            text = parameter.title + "\n商品链接:" + parameter.link + " " + parameter.description;
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("copyText", text);
            message.setData(bundle);
            message.arg1 = RECALL_NAME;
            // Handing the text to the main-looper handler keeps the clipboard and toast calls on
            // the UI thread; the "copyText" bundle key must match the one read in handleMessage.
            handler.sendMessage(message);
        } else {
            text = parameter.title + " " + parameter.link + " " + parameter.description;
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("copyText", text);
            message.setData(bundle);
            message.arg1 = RECALL_NAME;
            handler.sendMessage(message);
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 marks the message kind; any value other than RECALL_NAME is ignored.
            if (msg.arg1 == RECALL_NAME) {
                ClipboardManager clipboardManager = (ClipboardManager) PApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                Bundle data = msg.getData();
                String copyText = data.getString("copyText");
                ClipData clipData = ClipData.newPlainText("Label", copyText);
                clipboardManager.setPrimaryClip(clipData);
                UIHelper.toast(context, "已复制成功~");
            }
        }
    };
}
