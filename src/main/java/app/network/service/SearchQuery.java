package app.network.service;

import o00OoO00.OooOOOO.o0oOOooo.o00o0oo0.SerializedName;

public final class SearchQuery {
    @SerializedName("searches")
    private long searchCount;
    @SerializedName("keyword")
    private String keyword = "";

    public final String getKeyword() {
        return this.keyword;
    }
}
