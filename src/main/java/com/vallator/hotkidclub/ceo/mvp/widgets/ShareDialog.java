/*
 * Bottom sheet that shows a grid of share targets, with a headline and a description chosen by
 * share type. The constructor binds the views and creates an empty adapter. Callers then pick a
 * type with one of the setShareType overloads, which rewrite both labels at once. They may call
 * setCount, and then call setPlatformInfo, which gives the parameter to every platform, fills the
 * adapter and builds the grid. Tapping a target first requests read/write storage permission; once
 * it is granted, the platform handles the click, a share-count request is sent and the dialog
 * closes.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.adapter.ShareAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseBottomDialog;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.SharePlatform;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class ShareDialog extends BaseBottomDialog {

    private Activity mActivity;

    private ShareAdapter adapter;

    private RecyclerView recyclerview;

    private TextView shareClose;

    /**
     * Defaults to GOODS, so getEarnMoney and getDescribe work before any setShareType call; with
     * money still 0 that gives the generic headline and an empty description.
     */
    private ShareType shareType = ShareType.GOODS;

    private TextView tvEarnMoney;

    private TextView tvDescribe;

    /**
     * 当前商品可获得的奖励金
     */
    public double money;

    /**
     * Column count for the grid, where 0 (the default) means five columns. It is read only when
     * setPlatformInfo builds the layout, so it must be set before that call.
     */
    private int count;


    public ShareDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        // Views must be bound here, before any setShareType call writes to the two text views.
        initView();

        // Starts with no data, and items arrive in setPlatformInfo. Until then no adapter is
        // attached to the RecyclerView.
        adapter = new ShareAdapter(null);

        shareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
            }
        });
    }

    private void initView() {
        recyclerview = findViewById(R.id.recyclerview);
        shareClose = findViewById(R.id.shareClose);
        tvEarnMoney = findViewById(R.id.tvEarnMoney);
        tvDescribe = findViewById(R.id.tvDescribe);
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Forces GOODS and stores the reward. A positive amount such as 3.5 puts the value, formatted
     * by DoubleMathUtils.formatDouble2, into both the headline and the description. Zero or a
     * negative value falls back to the generic headline and an empty description.
     */
    public ShareDialog setShareType(double money) {
        shareType = ShareType.GOODS;
        this.money = money;

        tvEarnMoney.setText(getEarnMoney());
        tvDescribe.setText(getDescribe());
        return this;
    }

    /**
     * Maps a name to a type. Any unrecognised string, including null, becomes COUPON, since equals
     * is called on the literals. GOODS cannot be reached through this overload, and the money
     * field is left as it is.
     */
    public ShareDialog setShareType(String shareTypeName) {
        if ("store".equals(shareTypeName)) {
            shareType = ShareType.STORE;
        } else if ("normal".equals(shareTypeName)) {
            shareType = ShareType.NORMAL;
        } else if ("store1".equals(shareTypeName)) {
            shareType = ShareType.STORE1;
        } else if ("friend".equals(shareTypeName)) {
            shareType = ShareType.FIREND;
        } else if ("link".equals(shareTypeName)) {
            shareType = ShareType.LINK_URL;
        } else {
            shareType = ShareType.COUPON;
        }

        tvEarnMoney.setText(getEarnMoney());
        tvDescribe.setText(getDescribe());
        return this;
    }

    /**
     * Headline for the current type: GOODS depends on money, LINK_URL gives an empty string, and
     * FIREND falls through to the final branch.
     */
    public String getEarnMoney() {
        if (this.shareType == ShareType.GOODS) {
            if (money > 0) {
                return "分享赚" + DoubleMathUtils.formatDouble2(money) + "元";
            }
            return "分享美味";
        } else if (this.shareType == ShareType.COUPON) {
            return "发放优惠券";
        } else if (this.shareType == ShareType.NORMAL) {
            return "分享美味";
        } else if (this.shareType == ShareType.STORE) {
            return "分享活动";
        } else if (shareType == ShareType.STORE1) {
            return "推广旺铺";
        } else if (shareType == ShareType.SALES) {
            return "分享活动";
        } else if (shareType == ShareType.LINK_URL) {
            return "";
        } else {
            return "邀请好友";
        }
    }

    /**
     * Only GOODS with a positive reward, STORE1 and FIREND produce text; every other type yields
     * an empty string.
     */
    public String getDescribe() {
        if (this.shareType == ShareType.GOODS) {
            if (money > 0) {
                return "只要好友通过您分享的链接下单购买,\n您就能获得" + DoubleMathUtils.formatDouble2(money) + "元的奖励金哦～";
            }
            return "";
        } else if (shareType == ShareType.STORE1) {
            return "只要顾客通过您分享的旺铺链接完成下单\n您即可获得商品奖励金！";
        } else if (shareType == ShareType.FIREND) {
            return "只要好友通过您分享的链接购买会员礼包\n未来TA跟TA好友所售出的每笔订单\n你都将获得相应订单总额的奖励金";
        } else {
            return "";
        }
    }

    enum ShareType {
        STORE,
        COUPON,
        GOODS,
        NORMAL,
        FIREND,
        STORE1,
        SALES,
        LINK_URL
    }

    /**
     * Does nothing unless both arguments are non-null. Otherwise every platform gets the same
     * parameter object, so all targets share the same content, and the list becomes the adapter's
     * data.
     */
    public void setPlatformInfo(List<SharePlatform> beans, ShareParameter parameter) {
        if (beans != null && parameter != null) {
            for (SharePlatform platform : beans) {
                platform.setParameter(parameter);
            }

            adapter.setNewData(beans);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Returns early when DoubleCLickUtils reports a fast repeat tap, so one tap
                    // does not start two permission requests.
                    if (DoubleCLickUtils.isFastDoubleClick(view)) return;
                    //检查权限
                    // 申请读写sd卡权限
                    PermissionsAdapter.with(mActivity)
                            .permission(PermissionsAdapter.getReadWritePermission())
                            .request(new PermissionsAdapter.OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions) {
                                    // The item is looked up from the adapter's current data by the
                                    // tapped position, at the moment permission is granted. The
                                    // order is fixed: the platform performs its share, the count
                                    // request is sent, then the dialog is dismissed.
                                    SharePlatform platform = (SharePlatform) adapter.getData().get(position);
                                    platform.onClick(view);
                                    onClickItem(platform);
                                    ShareDialog.this.dismiss();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    // On denial the dialog stays open, so the user can pick a
                                    // target again.
                                    Toast.makeText(mActivity, R.string.granted_faild, Toast.LENGTH_SHORT).show();
                                }
                            });


                }
            });

            setRecyView(recyclerview);
        }
    }

    private void setRecyView(RecyclerView recyclerView) {
        // For example, a count of 4 gives four columns per row, while the default count of 0 gives
        // five.
        if (count == 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 5, LinearLayoutManager.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, count, LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public int layout() {
        return R.layout.common_share_dialog_fragment;
    }

    //添加拉起微信分享跳转统计接口
    public void onClickItem(SharePlatform platform) {
        if (shareType == ShareType.FIREND && shareType == ShareType.LINK_URL) {
            return;
        }
        //邀请好友 分享次数接口
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Sends an empty parameter map as the request body. The same LOCAL_ACTION local broadcast
        // goes out on both success and failure, so its receivers are notified either way.
        Api.getWantWantService().countSpreadStore(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.CountSpreadStoreResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        Intent intent = new Intent("LOCAL_ACTION");
                        LocalBroadcastManager.getInstance(PApplication.getApplication().getApplicationContext()).sendBroadcast(intent);
                    }

                    @Override
                    public void on_Next(IResponse.CountSpreadStoreResult response) {
                        Intent intent = new Intent("LOCAL_ACTION");
                        LocalBroadcastManager.getInstance(PApplication.getApplication().getApplicationContext()).sendBroadcast(intent);
                    }
                });
    }
}
