/*
 * Shows the detail of one message. start() opens it with a message code, and initData reads that
 * code back with the user's code and passes both to the presenter, using views that bindUI has
 * already looked up. onShowMsgDetail fills the title, body, date and image from the reply, and
 * onError shows a short toast.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.MessageDetailPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.text.SimpleDateFormat;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> {

    TextView centerTitle;
    TextView tvTitle;
    TextView tvSendAt;
    TextView tvContent;
    ImageView ivMsgDetail;

    public String code;
    /**
     * Two full-width spaces, which getContent puts before each non-blank line.
     */
    public static final String INDENTATION_CODE = "　　";

    public static void start(Context context, String code) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The key "CODE" must match the one initData reads.
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        centerTitle = findViewById(R.id.center_title);
        tvTitle = findViewById(R.id.tv_title);
        tvSendAt = findViewById(R.id.tv_sendAt);
        tvContent = findViewById(R.id.tv_content);
        ivMsgDetail = findViewById(R.id.iv_msg_detail);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the activity was opened without start().
        code = getIntent().getStringExtra("CODE");
        String username = LocalUserInfoManager.getUseInfo().getCode();
        initToolbar(R.id.toolbar, true);
        centerTitle.setText("详情");
        getP().reqMessageDetail(code, username);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public MessageDetailPresenter newP() {
        return new MessageDetailPresenter();
    }

    public void onShowMsgDetail(IResponse.MsgDetail bean) {
        if (bean.getData() != null) {
            MessageTypeItem item = bean.getData();
            // Only the exact type "PROMOTION" loads the promotion image. Any other type, including
            // a null noteType, loads the system image.
            if ("PROMOTION".equals(item.noteType)) {
                ILFactory.getLoader().loadNet(ivMsgDetail, item.getProDetailImage(), new ILoader.Options(R.drawable.placeholder_img, R.drawable.placeholder_img));
            } else {
                ILFactory.getLoader().loadNet(ivMsgDetail, item.getSystemDetailImage(), new ILoader.Options(R.drawable.placeholder_img, R.drawable.placeholder_img));
            }

            tvTitle.setText(item.title);
            tvContent.setText(getContent(item));
            // Long.valueOf throws NumberFormatException if sendAt is null or not numeric.
            tvSendAt.setText(getTimeFormat(Long.valueOf(item.sendAt)));
        }
    }

    public void onError(String e) {
        ToastUtil.showShort(e);
    }

    public String getContent(MessageTypeItem item) {
        String tempStr = item.content;
        String[] strArr = tempStr.split("\n");

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < strArr.length; i++) {
            if (strArr[i].trim().length() != 0) {
                buffer.append(INDENTATION_CODE + strArr[i] + "\n");
            }
        }
        return buffer.toString();
    }

    public String getTimeFormat(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // SimpleDateFormat reads a Long as epoch milliseconds in the device's default time zone,
        // so 0 gives "1970-01-01" under UTC.
        return sdf.format(time);
    }

}
