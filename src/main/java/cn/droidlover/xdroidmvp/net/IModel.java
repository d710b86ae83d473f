package cn.droidlover.xdroidmvp.net;

/**
 * A server reply as {@link XApi#getApiTransformer()} judges it.
 */
public interface IModel {

    /**
     * True when the reply carries no data to deliver.
     */
    boolean isNull();

    /**
     * True when the server refused the user's credentials.
     */
    boolean isAuthError();

    /**
     * True when the server refused the request for a business reason.
     */
    boolean isBizError();

    /**
     * The server's message for an error.
     */
    String getErrorMsg();

    /**
     * The server's result code.
     */
    int getCode();
}
