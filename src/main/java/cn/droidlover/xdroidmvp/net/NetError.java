package cn.droidlover.xdroidmvp.net;

/**
 * A failed request, with its kind ({@link #getType()}) and, for errors the server reported, the
 * server's result code ({@link #getCode()}).
 */
public class NetError extends Exception {
    private Throwable exception;
    private int type = NoConnectError;
    private int code;

    /** 数据解析异常 */
    public static final int ParseError = 0;
    /** 无连接异常 */
    public static final int NoConnectError = 1;
    /** 用户验证异常 */
    public static final int AuthError = 2;
    /** 无数据返回异常 */
    public static final int NoDataError = 3;
    /** 业务异常 */
    public static final int BusinessError = 4;
    /** 其他异常 */
    public static final int OtherError = 5;

    public NetError(Throwable exception, int type) {
        super(exception);
        this.exception = exception;
        this.type = type;
    }

    public NetError(String detailMessage, int type) {
        super(detailMessage);
        this.type = type;
    }

    public NetError(String detailMessage, int type, int code) {
        super(detailMessage);
        this.type = type;
        this.code = code;
    }

    /**
     * The cause's message when the error wraps one, else the given message.
     */
    @Override
    public String getMessage() {
        if (exception != null) {
            return exception.getMessage();
        }
        return super.getMessage();
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
