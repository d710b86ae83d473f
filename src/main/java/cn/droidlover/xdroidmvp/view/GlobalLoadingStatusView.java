/*
 * Full-size status placeholder: setStatus picks an image and message for a numeric status code,
 * hides the whole view for code 2, and for codes 3 to 8 makes the view clickable so a tap runs the
 * retry task given at construction. The layout is inflated into this vertical LinearLayout once in
 * the constructor, and setStatus then only swaps resources, listeners and visibility on the cached
 * child views. The message text's visibility is shared state: setMsgViewVisibility and some status
 * cases change it, while the other cases leave whatever was set before.
 */
package cn.droidlover.xdroidmvp.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.R;
import cn.droidlover.xdroidmvp.util.NetUtils;

public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener{
    private ImageView mImageView;
    private final Runnable mRetryTask;
    private TextView mTextView;
    private Button btn_refresh;

    /**
     * Inflating with attachToRoot true adds the layout's children to this view, so the
     * findViewById lookups search those children; mRetryTask may be null, in which case taps do
     * nothing.
     */
    public GlobalLoadingStatusView(Context context,Runnable mRetryTask) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        mImageView = (ImageView) view.findViewById(R.id.image2);
        mTextView = (TextView) view.findViewById(R.id.tv_desc2);
        btn_refresh = (Button) view.findViewById(R.id.btn_refresh);
        this.mRetryTask = mRetryTask;
        setBackgroundColor(0xfff0f0f0);
    }


    public void setMsgViewVisibility(boolean visibility) {
        mTextView.setVisibility(visibility ? VISIBLE : GONE);
    }


    public void setStatus(int status) {

        boolean notifyData = true;
        // These defaults apply to any code outside 1 to 9: the view stays visible with the back
        // icon and the none string.
        int imageResource = R.mipmap.icon_back;
        int textResource = R.string.str_none;
        // only some states make the whole view clickable for retry
        View.OnClickListener clickListener = null;

        switch (status) {
            case 1:
                imageResource = R.mipmap.loading;
                textResource = R.string.brvah_loading;
                break;
            case 2://加载完成
                // Only this case hides the view; the default image and text are still applied
                // below before it goes GONE.
                notifyData = false;
                break;
            case 3:
                imageResource = R.mipmap.icon_add_net_error;
                textResource = R.string.load_failed_net_error;
                Boolean connected = NetUtils.getInstance().isNetworkConnected(getContext());
                if(connected!=null&&!connected){
                    imageResource = R.mipmap.icon_add_net_error;
                    textResource = R.string.load_failed_net_error;
                }
                // Only the error state wires the refresh button and makes it visible, and no case
                // hides it again, so it stays shown after later status changes.
                btn_refresh.setOnClickListener(this);
                mTextView.setVisibility(VISIBLE);
                btn_refresh.setVisibility(VISIBLE);
                clickListener = this;
                break;
            case 4://总的空页面
                imageResource = R.mipmap.icon_empty;
                textResource = R.string.empty;
                mTextView.setVisibility(VISIBLE);
                clickListener = this;
                break;
            case 5://首页规划
                imageResource = R.mipmap.planing;
                textResource = R.string.empty_home;
                clickListener = this;
                break;
            case 6://首页客户
                imageResource = R.mipmap.no_customer;
                textResource = R.string.empty_customer;
                clickListener = this;
                break;
            case 7://日历空状态
                imageResource = R.mipmap.empty_calendar;
                textResource = R.string.empty_calendar;
                mTextView.setVisibility(VISIBLE);
                clickListener = this;
                break;
            case 8://今日拜访空状态
                imageResource = R.mipmap.empty_visit;
                textResource = R.string.empty_visit;
                clickListener = this;
                break;
            case 9: //预规划分类tab无数据
                imageResource = R.mipmap.icon_pre_classity;
                textResource = R.string.empty_pre_shop;
                mTextView.setVisibility(VISIBLE);
                break;
        }
        mImageView.setImageResource(imageResource);
        // Passing null for codes 1, 2, 9 and unknown codes removes a listener left by an earlier
        // error or empty state.
        setOnClickListener(clickListener);
        mTextView.setText(textResource);
        setVisibility(notifyData ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
