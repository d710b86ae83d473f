package cn.droidlover.xdroidmvp.adapter;

import android.view.View;

import com.billy.android.loading.Gloading;

import cn.droidlover.xdroidmvp.view.GlobalLoadingStatusView;

/**
 * The app's page-status views for Gloading: one {@link GlobalLoadingStatusView} per wrapped page,
 * reused across status changes and set to the status asked for (loading, success, failed,
 * empty...), with the page's retry task behind its retry clicks.
 */
public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView loadingStatusView = null;
        if (convertView instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) convertView;
        }
        if (loadingStatusView == null) {
            loadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        loadingStatusView.setStatus(status);
        return loadingStatusView;
    }
}
