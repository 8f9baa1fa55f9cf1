/*
 * Single hot-search entry; only its keyword is readable.
 */
package app.network.service;

import com.google.gson.annotations.SerializedName;

public final class SearchQuery {
    @SerializedName("searches")
    private long searchCount;
    @SerializedName("keyword")
    private String keyword = "";

    public final String getKeyword() {
        return this.keyword;
    }
}
