package app.network.service;

import java.util.List;

import o00OoO00.OooOOOO.o0oOOooo.o00o0oo0.SerializedName;

public final class HotWordsResponse {
    @SerializedName("topwords")
    private List<SearchQuery> topWords;

    public final List<SearchQuery> getTopWords() {
        return this.topWords;
    }
}
