package cn.droidlover.xdroidmvp.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a provider's {@link RequestHandler} around each call.
 */
public class XInterceptor implements Interceptor {

    private final RequestHandler handler;

    public XInterceptor(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler.onBeforeRequest(chain.request(), chain);
        Response response = chain.proceed(request);
        return handler.onAfterRequest(response, chain);
    }
}
