package cn.droidlover.xdroidmvp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetUtils {
    private static final NetUtils INSTANCE = new NetUtils();

    private NetUtils() {
    }

    public static NetUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the active network is connected; null when the connectivity service can't be had.
     */
    public Boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
