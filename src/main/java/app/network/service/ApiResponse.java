package app.network.service;

import o00OoO00.OooOOOO.o0oOOooo.o00o0oo0.SerializedName;

public final class ApiResponse<T> {
    @SerializedName("result")
    private T result;

    @SerializedName("success")
    private int success;

    public final T getResult() {
        return this.result;
    }
}
