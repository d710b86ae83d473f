package cn.droidlover.xdroidmvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Configures the clients {@link XApi} builds, and handles request errors first
 * ({@link #handleError(NetError)}).
 */
public interface NetProvider {

    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    CookieJar configCookie();

    RequestHandler configHandler();

    /**
     * 0 or less keeps the default timeout.
     */
    long configConnectTimeoutMills();

    /**
     * 0 or less keeps the default timeout.
     */
    long configReadTimeoutMills();

    boolean configLogEnable();

    /**
     * @return true when the error is handled here and the subscriber should not see it
     */
    boolean handleError(NetError error);

    boolean dispatchProgressEnable();
}
