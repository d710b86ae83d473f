package cn.droidlover.xdroidmvp.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds and caches one Retrofit (and one OkHttp client) per base URL, configured by the
 * {@link NetProvider} registered for that URL or else by the common one. Also gives the two
 * transformers every request goes through: {@link #getScheduler()} and
 * {@link #getApiTransformer()}.
 */
public class XApi {
    public static final long connectTimeoutMills = 10 * 1000L;
    public static final long readTimeoutMills = 10 * 1000L;

    private static volatile XApi instance;
    private static NetProvider sProvider = null;

    private final Map<String, NetProvider> providerMap = new HashMap<>();
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();
    private final Map<String, OkHttpClient> clientMap = new HashMap<>();

    private XApi() {
    }

    public static XApi getInstance() {
        if (instance == null) {
            synchronized (XApi.class) {
                if (instance == null) {
                    instance = new XApi();
                }
            }
        }
        return instance;
    }

    /**
     * The service interface on the Retrofit for baseUrl.
     */
    public static <S> S get(String baseUrl, Class<S> service) {
        return getInstance().getRetrofit(baseUrl, true).create(service);
    }

    /**
     * Sets the common provider, used for every base URL that has none of its own.
     */
    public static void registerProvider(NetProvider provider) {
        XApi.sProvider = provider;
    }

    public static void registerProvider(String baseUrl, NetProvider provider) {
        getInstance().providerMap.put(baseUrl, provider);
    }

    public static NetProvider getCommonProvider() {
        return sProvider;
    }

    public Retrofit getRetrofit(String baseUrl, boolean useRx) {
        return getRetrofit(baseUrl, null, useRx);
    }

    public synchronized Retrofit getRetrofit(String baseUrl, NetProvider provider, boolean useRx) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalStateException("baseUrl can not be null");
        }
        Retrofit cached = retrofitMap.get(baseUrl);
        if (cached != null) {
            return cached;
        }
        if (provider == null) {
            provider = providerMap.get(baseUrl);
            if (provider == null) {
                provider = sProvider;
            }
        }
        checkProvider(provider);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient(baseUrl, provider))
                .addConverterFactory(GsonConverterFactory.create());
        if (useRx) {
            builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        }
        Retrofit retrofit = builder.build();
        retrofitMap.put(baseUrl, retrofit);
        if (provider != sProvider) {
            providerMap.put(baseUrl, provider);
        }
        return retrofit;
    }

    private OkHttpClient getClient(String baseUrl, NetProvider provider) {
        OkHttpClient cached = clientMap.get(baseUrl);
        if (cached != null) {
            return cached;
        }
        checkProvider(provider);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connectTimeout = provider.configConnectTimeoutMills();
        long readTimeout = provider.configReadTimeoutMills();
        builder.connectTimeout(connectTimeout > 0 ? connectTimeout : connectTimeoutMills, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout > 0 ? readTimeout : readTimeoutMills, TimeUnit.MILLISECONDS);

        CookieJar cookieJar = provider.configCookie();
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        provider.configHttps(builder);

        RequestHandler handler = provider.configHandler();
        if (handler != null) {
            builder.addInterceptor(new XInterceptor(handler));
        }

        Interceptor[] interceptors = provider.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }

        if (provider.configLogEnable()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        OkHttpClient client = builder.build();
        clientMap.put(baseUrl, client);
        return client;
    }

    private static void checkProvider(NetProvider provider) {
        if (provider == null) {
            throw new IllegalStateException("must register provider first");
        }
    }

    /**
     * Drops the cached Retrofits and clients, so the next request builds them again (after a base
     * URL or provider change).
     */
    public static void clearCache() {
        XApi api = getInstance();
        synchronized (api) {
            api.retrofitMap.clear();
            api.clientMap.clear();
        }
    }

    /**
     * Turns a reply the server marks as failed into a {@link NetError}: no data gives
     * {@link NetError#NoDataError}, refused credentials {@link NetError#AuthError}, a refused
     * request {@link NetError#BusinessError} (both with the server's code and message); any other
     * reply is passed on.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            if (model == null || model.isNull()) {
                return Flowable.error(new NetError(model == null ? null : model.getErrorMsg(),
                        NetError.NoDataError, model == null ? 0 : model.getCode()));
            } else if (model.isAuthError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.AuthError, model.getCode()));
            } else if (model.isBizError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.BusinessError, model.getCode()));
            } else {
                return Flowable.just(model);
            }
        });
    }

    /**
     * Runs the request on the IO scheduler and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
