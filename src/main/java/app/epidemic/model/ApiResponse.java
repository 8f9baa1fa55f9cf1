/*
 * Generic envelope that Gson fills from the code, message, data and timestamp fields of each
 * reply. Success is judged only by a code equal to 200. Data can still be null, which hasData
 * reports separately. Error builds a reply with code -1 for calls that got no reply at all, and
 * Initial marks the state before any request.
 */
package app.epidemic.model;

import hidden.StringDecoder;

import com.google.gson.annotations.SerializedName;

/**
 * 应答信息
 * 
 * @param <T> 回调数据
 */
public class ApiResponse<T> {

    /**
     * 状态码：200表示业务正常
     */
    @SerializedName("code")
    private int code;

    /**
     * 消息提示
     */
    @SerializedName("message")
    private String message = "";

    /**
     * 回调报文
     */
    @SerializedName("data")
    private T data;

    /**
     * 时间戳
     */
    @SerializedName("timestamp")
    private String timestamp = "";

    /**
     * Used by Gson and by Initial. The code stays 0 here, so an unfilled object reports isError.
     */
    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        // Passes null data, so hasData is false for replies built this way.
        this(code, message, null);
    }

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public final int getCode() {
        return code;
    }

    /**
     * 失败：不是 200 的应答，或没有应答（{@link Error}）
     */
    public final boolean isError() {
        return !isSuccess();
    }

    public final T getData() {
        return data;
    }

    public final boolean isSuccess() {
        // Any other code counts as failure, including Error's -1. For example, a code of 404 gives
        // isSuccess false and isError true.
        return code == 200;
    }

    public final boolean hasData() {
        return data != null;
    }

    /**
     * 没有应答时的失败信息
     */
    public static final class Error<T> extends ApiResponse<T> {
        public Error(String message) {
            super(-1, message);
        }
    }

    /**
     * 尚未请求
     */
    public static final ApiResponse Initial = new ApiResponse();

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[] {}, 217)
                + code
                + StringDecoder.decode(new byte[] {}, 242)
                + message
                + StringDecoder.decode(new byte[] {}, 213)
                + data
                + ")";
    }
}
