/*
 * Binds one row of a logistics trace: an icon picked from the action code, the status label with
 * its time, and the station text with phone-number-like parts turned into links. Tapping the
 * station text passes the whole text to Utils.callPhone. getIcon reads mFirstItemTag while setData
 * runs, so setFirstItemTag must be called before setData for the highlighted variant to appear.
 */
package com.vallator.hotkidclub.ceo.mvp.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.TracesListAdapter;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemHolder extends TracesListAdapter.MBaseViewHolder {


    ImageView ivItemIcon;
    TextView tvStatus;
    TextView tvStation;

    public ItemHolder(View view) {
        super(view);
        ivItemIcon = view.findViewById(R.id.iv_item_icon);
        tvStatus = view.findViewById(R.id.tv_status);
        tvStation = view.findViewById(R.id.tv_station);
    }

    /**
     * Set this before setData; a change made afterwards has no effect until the next bind.
     */
    public void setFirstItemTag(boolean mFirstItemTag) {
        this.mFirstItemTag = mFirstItemTag;
    }

    @Override
    public void setData(TracesBean tracesBean) {
        super.setData(tracesBean);
        ivItemIcon.setImageDrawable(getIcon(tracesBean));
        // tracesBean must be non-null here, because acceptTime and action are read directly
        // without the null checks the helpers below use.
        tvStatus.setText(getStatus(tracesBean) + "  " + tracesBean.acceptTime);
        tvStation.setText(getAcceptStation(tracesBean));
        //识别正则表达式
        tvStation.setLinksClickable(true);
        // Matches any 11 consecutive digits, or groups of 3+8 or 4+7 digits joined by a dash.
        // "010-12345678" matches as 3+8, and in a longer run of digits the first 11 of them match.
        Pattern pattern = Pattern.compile("\\d{11}|\\d{3}-\\d{8}|\\d{4}-\\d{7}");
        //添加链接
        LinkifyCompat.addLinks(tvStation, pattern, "");
        //设置点击事件
        tvStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first matched number is passed, not the full station text.
                Matcher matcher = pattern.matcher(tvStation.getText());
                if (matcher.find()) Utils.getInstance().callPhone(v, matcher.group());
            }
        });
    }

    //getAcceptStation 物流具体信息
    public String getAcceptStation(TracesBean tracesBean) {
        if (tracesBean != null) {
            tracesBean.acceptStation = tracesBean.acceptStation;
            // Full-width 【 and 】 become ASCII [ and ]. Neither is a regex metacharacter, so
            // replaceAll treats them literally.
            String s = tracesBean.acceptStation.replaceAll("【", "[");
            String s1 = s.replaceAll("】", "]");
            return s1;
        }
        return "";
    }

    //getAcceptDate 物流更新日期（mm-dd）
    public String getAcceptDate(TracesBean tracesBean) {
        if (tracesBean != null) {
            // Expects acceptTime shaped like "YYYY-MM-DD hh:mm:ss" and returns "MM-DD". Without a
            // date part holding two dashes the array index throws.
            String[] split = tracesBean.acceptTime.split(" ");
            String[] split1 = split[0].split("-");
            return split1[1] + "-" + split1[2];
        }
        return "";
    }

    //getAcceptTime 物流更新时间
    public String getAcceptTime(TracesBean tracesBean) {
        if (tracesBean != null) {
            String[] split = tracesBean.acceptTime.split(" ");
            // For the same shape this returns "hh:mm", dropping the seconds. acceptTime must
            // contain a space and a colon, or the index throws.
            String[] split1 = split[1].split(":");
            return split1[0] + ":" + split1[1];

        }
        return "";
    }

    //getStatus 按action返回物流类型
    public String getStatus(TracesBean tracesBean) {
        return getStatusChn(tracesBean.action);

    }

    /**
     * The code is classed by its first digit. Within 2xx, only 201, 211 and 202 mean 派件中: "210"
     * gives 运输中 while "211" gives 派件中. A null or empty action, or any other first digit, gives
     * "--".
     */
    public String getStatusChn(String action) {
        if (!TextUtils.isEmpty(action)) {
            if (action.startsWith("1")) {
                return "已发货";
            } else if (action.startsWith("2")) {
                switch (action) {
                    case "201":
                    case "211":
                    case "202":
                        return "派件中";
                    default:
                        return "运输中";
                }
            } else if (action.startsWith("3")) {
                return "已签收";
            } else if (action.startsWith("4")) {
                return "问题件";
            }
        }
        return "--";

    }

    //第一个为被选中显示图标
    boolean mFirstItemTag;

    //getIcon 图标
    public Drawable getIcon(TracesBean tracesBean) {
        // The default is the transport icon, which is also returned for a null bean or an empty
        // action.
        int drawableId = mFirstItemTag ? R.drawable.ic_order_transport_ed : R.drawable.ic_order_transport;
        String action = tracesBean == null ? "" : tracesBean.getAction();
        if (TextUtils.isEmpty(action)) {
            return itemView.getContext().getApplicationContext().getResources().getDrawable(drawableId);
        }
        // These branches follow getStatusChn. 3xx uses a single icon whatever mFirstItemTag is,
        // and 4xx and other codes keep the default transport icon.
        if (action.startsWith("1")) {
            drawableId = mFirstItemTag ? R.drawable.ic_order_send_ed : R.drawable.ic_order_send;
        } else if (action.startsWith("2")) {
            drawableId = mFirstItemTag ? R.drawable.ic_order_transport_ed : R.drawable.ic_order_transport;
            switch (action) {
                case "201":
                case "211":
                case "202":
                    drawableId = mFirstItemTag ? R.drawable.ic_order_indelivery_ed : R.drawable.ic_order_indelivery;
                    break;
            }
        } else if (action.startsWith("3")) {
            drawableId = R.mipmap.icon_traces;
        }
        return itemView.getContext().getApplicationContext().getResources().getDrawable(drawableId);
    }
}
