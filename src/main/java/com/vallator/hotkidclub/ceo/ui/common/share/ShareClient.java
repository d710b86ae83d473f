/*
 * Builds a share dialog for the chosen targets and content, then shows it once storage permission
 * is granted. A Builder collects targets and a ShareParameter from an Activity. Its build() loads
 * them into the one process-wide ShareClient, replacing the dialog, target list and context left
 * by any earlier build. share shows that dialog with either a type string or an amount. Dismissing
 * the dialog drops it and empties the target list, so every share needs a fresh build first.
 */
package com.vallator.hotkidclub.ceo.ui.common.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.ShareDialog;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.CopyLinkPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.DownloadMaterialPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.QQFriendPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.QQZonePlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.SinaWeiboPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatSessionPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatTimeLinePlatform;
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享客户端所有操作的总入口，外部注册第三方平台，设置分享内容，显示分享列表、分享等方法都是在该类中完成
 */
public class ShareClient implements DialogInterface.OnDismissListener {
    private static final String TAG = "ShareClient";
    public enum PlatformType {
        QQ_FRIEND, QQ_ZONE, WECHAT_SESSION, WECHAT_LINE, SINA_WEIBO, COPY_LINK, DOWNLOAD_MATERIAL
    }

    private ShareDialog dialog;
    /**
     * Held weakly so the singleton does not keep a finished Activity alive; share returns silently
     * once the Activity has been collected.
     */
    private WeakReference<Context> context;
    private List<SharePlatform> platformList = new ArrayList<>();

    private ShareClient() {
    }

    private static class Holder {
        private static ShareClient client = new ShareClient();
    }

    private static ShareClient getInstance() {
        return Holder.client;
    }

    /**
     * Adopts the builder's own list rather than a copy, so the clear in onDismiss also empties the
     * builder's list.
     */
    private ShareClient build(Builder builder) {
        platformList = builder.platformList;
        context = new WeakReference<>(builder.context);
        Log.d("====", "" + platformList.size());
        dialog = new ShareDialog(builder.context);
        dialog.setCount(builder.platformList.size());
        //设置分享内容需要在分享对话框弹出之前
        dialog.setPlatformInfo(builder.platformList, builder.shareParameter);
        dialog.setOnDismissListener(this);
        if (builder.context instanceof FragmentActivity) {
            Activity owner = builder.context;
            ((FragmentActivity) owner).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onOwnerDestroy() {
                    if (context != null && context.get() == owner) {
                        platformList.clear();
                        dialog = null;
                    }
                }
            });
        }
        return this;
    }


    public void share(String type) {
        // Each guard returns with no feedback: a collected context, a context that is not a
        // FragmentActivity, or a dialog already dismissed (onDismiss sets it to null) means
        // nothing is shown.
        if (context.get() == null) {
            return;
        }
        if (!(context.get() instanceof FragmentActivity)) {
            return;
        }
        if (dialog == null) {
            return;
        }



        // The dialog is shown only from onGranted. On denial a toast appears and the dialog stays
        // built but hidden, so share can be called again.
        PermissionsAdapter.with(context.get())
                .permission(PermissionsAdapter.getReadWritePermission())
                .request(new PermissionsAdapter.OnPermissionCallback() {
                     @Override
                     public void onGranted(List<String> granted) {
                         dialog.setShareType(type).show();
                     }

                     @Override
                     public void onDenied(List<String> denied) {
                         Toast.makeText(context.get(), R.string.granted_faild, Toast.LENGTH_SHORT).show();
                     }
                 });

    }


    /**
     * Same flow as share(String), but passes a numeric amount to the dialog instead of a type
     * string.
     */
    public void share(double money) {
        if (context.get() == null) {
            return;
        }
        if (!(context.get() instanceof FragmentActivity)) {
            return;
        }
        if (dialog == null) {
            return;
        }

        PermissionsAdapter.with(context.get())
                .permission(PermissionsAdapter.getReadWritePermission())
                .request(new PermissionsAdapter.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        dialog.setShareType(money).show();
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        Toast.makeText(context.get(), R.string.granted_faild, Toast.LENGTH_SHORT).show();
                    }
                });


    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the list here and setting the dialog to null below turn any later share call
        // into a no-op until Builder.build runs again.
        platformList.clear();
        this.dialog = null;
    }

    /**
     * Collects targets in the order they are added; that order and the list size are what the
     * dialog receives.
     */
    public static class Builder {

        private List<SharePlatform> platformList = new ArrayList<>();
        private ShareParameter shareParameter;
        private Activity context;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder platform(SharePlatform platform) {
            this.platformList.add(platform);
            return this;
        }

        /**
         * A null list is ignored. Each element goes through platform(SharePlatform), so null
         * elements are added as they are.
         */
        public Builder platform(List<SharePlatform> platforms) {
            if (platforms != null) {
                for (SharePlatform platform : platforms) {
                    platform(platform);
                }
            }
            return this;
        }

        /**
         * Maps each enum value to a new target built with the builder's Activity. A null type adds
         * nothing, and repeating a type adds another instance: QQ_FRIEND twice gives two entries.
         */
        public Builder platformType(PlatformType type) {
            if (type != null) {
                if (PlatformType.QQ_FRIEND == type) {
                    SharePlatform platform = new QQFriendPlatform(context);
                    platform(platform);
                } else if (PlatformType.QQ_ZONE == type) {
                    SharePlatform platform = new QQZonePlatform(context);
                    platform(platform);
                } else if (PlatformType.WECHAT_SESSION == type) {
                    SharePlatform platform = new WeChatSessionPlatform(context);
                    platform(platform);
                } else if (PlatformType.WECHAT_LINE == type) {
                    SharePlatform platform = new WeChatTimeLinePlatform(context);
                    platform(platform);
                } else if (PlatformType.SINA_WEIBO == type) {
                    SharePlatform platform = new SinaWeiboPlatform(context);
                    platform(platform);
                } else if (PlatformType.COPY_LINK == type) {
                   SharePlatform platform = new CopyLinkPlatform(context);
                   platform(platform);
                }else if (PlatformType.DOWNLOAD_MATERIAL == type){
                    SharePlatform platform = new DownloadMaterialPlatform(context);
                    platform(platform);
                }
            }
            return this;
        }

        public Builder setParameter(ShareParameter parameter) {
            this.shareParameter = parameter;
            return this;
        }

        /**
         * Returns the shared instance, so when two builders are built in turn, only the second
         * one's setup stays in effect.
         */
        public ShareClient build() {
            return getInstance().build(this);
        }

    }

}
