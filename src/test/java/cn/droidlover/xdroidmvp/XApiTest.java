package cn.droidlover.xdroidmvp;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.droidlover.xdroidmvp.net.IModel;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The rules of the request layer: how XApi turns server replies into NetErrors, and how the
 * registered provider configures the client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XApiTest {

    @After
    public void tearDown() {
        XApi.registerProvider(null);
        XApi.clearCache();
    }

    @Test
    public void apiTransformer_mapsServerFailuresToTheirKinds() {
        assertError(new Model(false, true, false, 2025, "expired"), NetError.AuthError, 2025, "expired");
        assertError(new Model(false, false, true, 500, "sold out"), NetError.BusinessError, 500, "sold out");
        assertError(new Model(true, false, false, 0, "nothing"), NetError.NoDataError, 0, "nothing");

        Model ok = new Model(false, false, false, 0, null);
        Flowable.just(ok).compose(XApi.<Model>getApiTransformer()).test()
                .assertValue(ok).assertComplete();
    }

    @Test
    public void netError_wrappingACause_givesTheCausesMessage() {
        NetError error = new NetError(new IllegalStateException("bad json"), NetError.ParseError);
        assertEquals("bad json", error.getMessage());
        assertEquals(NetError.ParseError, error.getType());
    }

    @Test
    public void retrofit_usesTheProvidersInterceptorsAndIsCachedPerBaseUrl() throws Exception {
        XApi.registerProvider(new Provider());
        String baseUrl = "http://127.0.0.1:9/";

        Service service = XApi.get(baseUrl, Service.class);
        retrofit2.Response<ResponseBody> response = service.ping().execute();

        assertEquals("answered by interceptor", response.body().string());
        assertSame(XApi.getInstance().getRetrofit(baseUrl, true), XApi.getInstance().getRetrofit(baseUrl, true));
    }

    private static void assertError(Model model, int type, int code, String message) {
        Flowable.just(model).compose(XApi.<Model>getApiTransformer()).test()
                .assertNoValues()
                .assertError(e -> e instanceof NetError
                        && ((NetError) e).getType() == type
                        && ((NetError) e).getCode() == code
                        && message.equals(e.getMessage()));
    }

    interface Service {
        @GET("ping")
        Call<ResponseBody> ping();
    }

    static class Model implements IModel {
        final boolean isNull, isAuthError, isBizError;
        final int code;
        final String msg;

        Model(boolean isNull, boolean isAuthError, boolean isBizError, int code, String msg) {
            this.isNull = isNull;
            this.isAuthError = isAuthError;
            this.isBizError = isBizError;
            this.code = code;
            this.msg = msg;
        }

        @Override public boolean isNull() { return isNull; }
        @Override public boolean isAuthError() { return isAuthError; }
        @Override public boolean isBizError() { return isBizError; }
        @Override public String getErrorMsg() { return msg; }
        @Override public int getCode() { return code; }
    }

    /**
     * Answers every request itself, so nothing goes to the network.
     */
    static class Provider implements NetProvider {
        @Override
        public Interceptor[] configInterceptors() {
            return new Interceptor[]{chain -> new Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create("answered by interceptor", MediaType.get("text/plain")))
                    .build()};
        }

        @Override public void configHttps(OkHttpClient.Builder builder) { }
        @Override public CookieJar configCookie() { return null; }
        @Override public RequestHandler configHandler() { return null; }
        @Override public long configConnectTimeoutMills() { return 0; }
        @Override public long configReadTimeoutMills() { return 0; }
        @Override public boolean configLogEnable() { return false; }
        @Override public boolean handleError(NetError error) { return false; }
        @Override public boolean dispatchProgressEnable() { return false; }
    }
}
