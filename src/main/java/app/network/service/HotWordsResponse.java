/*
 * Holds the topwords array of a hot-search reply; getTopWords returns null when that key is
 * absent.
 */
package app.network.service;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HotWordsResponse {
    @SerializedName("topwords")
    private List<SearchQuery> topWords;

    public final List<SearchQuery> getTopWords() {
        return this.topWords;
    }
}
