/*
 * Shows order messages. Each row holds an image whose path is built from mediaKey and the last
 * image name starting with list_, along with the send time, order number, receiver, item count,
 * total, and one of two tags chosen by forCeoOrNot. The adapter registers itself as its own item
 * click listener, so a tap opens one of two order detail screens for the order, and fast repeat
 * taps are ignored.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.AgentOrderDetailActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;
import com.vallator.hotkidclub.ceo.mvp.utils.Constant;
import com.vallator.hotkidclub.ceo.mvp.utils.MyTextUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 消息中心 订单消息
 * <p>
 * 图片路径拼接规则: mediaKey + "/" + list_ 开头的图片名
 */
public class MessageCenterOrderListAdapter extends BaseQuickAdapter<MessageTypeItem, MyBaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * One formatter is reused for every row, giving time down to the second.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MessageCenterOrderListAdapter() {
        super(R.layout.activity_message_center_list_order_message_item);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, MessageTypeItem item) {

        String url = getMsgOrderImage(item.mediaKey, item.imageNames);

        // The same formatted send time fills both time fields.
        String time = sdf.format(new Date(item.sendAt));


        // Opposite flags go to tvWW and tvPersonal, so the two tags switch together on forCeoOrNot
        // == 1.
        boolean isCeo = item.forCeoOrNot == 1;

        helper.setNetImageView(R.id.ivHeadIcon, url) //订单头像
                .setText(R.id.tvTime, time) //时间
                .setText(R.id.tvOrderTime, time)
                .setText(R.id.tvOrderId, String.valueOf(item.orderKey)) //订单编号
                .setText(R.id.tvUserName, item.orderReceiver) //收货人
                .setText(R.id.tvGoodCount, "共" + item.orderItemQuantity + "件商品") //商品总件数
                .setGone(R.id.tvWW, isCeo)
                .setGone(R.id.tvPersonal, !isCeo)
                .setText(R.id.tvMoneyCount, "总计：¥" + item.orderGrandTotal); //订单总价


    }


    /**
     * @param mediaKey //上传文件关键字
     * @param photoName //上传图片文件名称，逗号分隔
     * @return 最后一个以 list_ 开头的图片地址
     */
    public String getMsgOrderImage(String mediaKey, String photoName) {

        // With no image names there is no path at all, not even the mediaKey part.
        if (TextUtils.isEmpty(photoName)) {
            return "";
        }

        String[] split = photoName.split(",");

        // Scans from the end so the last list_ name wins. Example: "a.jpg,list_1.jpg,list_2.jpg"
        // picks list_2.jpg, while "a.jpg,b.jpg" leaves an empty name, giving mediaKey + "/".
        for (int i = split.length - 1; i >= 0; i--) {
            if (split[i].startsWith("list_")) {
                photoName = split[i];
                break;
            } else {
                photoName = "";
            }
        }

        String path = mediaKey + "/" + photoName;
        return Constant.getMsgOrderListItemPath2(MyTextUtil.safeStr(path));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // A tap too soon after the previous one on the same view is ignored.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }

        MessageTypeItem item = getItem(position);


        // forCeoOrNot 0 opens the personal order detail in single-top mode; any other value opens
        // the agent order detail. Both receive the order key as a string.
        if (item.forCeoOrNot == 0) {
            MyOrderDetailActivity.startWithSingleTopMode(view.getContext(), String.valueOf(item.orderKey));

        } else {
            AgentOrderDetailActivity.start(view.getContext(), String.valueOf(item.orderKey));
        }
    }
}
