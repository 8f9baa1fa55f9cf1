package app.epidemic.model;

import hidden.StringDecoder;

import lib.json.annotation.ApiField;

/**
 * 应答信息
 * 
 * @param <T> 回调数据
 */
public final class ApiResponse<T> {

    /**
     * 状态码：200表示业务正常
     */
    @ApiField("code")
    private int code;

    /**
     * 消息提示
     */
    @ApiField("message")
    private String message = "";

    /**
     * 回调报文
     */
    @ApiField("data")
    private T data;

    /**
     * 时间戳
     */
    @ApiField("timestamp")
    private String timestamp = "";

    public final T getData() {
        return data;
    }

    public final boolean isSuccess() {
        return code == 200;
    }

    public final boolean hasData() {
        return data != null;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[] {}, 217)
                + code
                + lib.text.decoder.StringDecoder.decode(new byte[] {}, 242)
                + message
                + lib.text.decoder.StringDecoder.decode(new byte[] {}, 213)
                + data
                + ")";
    }
}
