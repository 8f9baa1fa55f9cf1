/*
 * Gson model of one news entry. Every field, including date and title, arrives as a JSON array of
 * strings rather than a single value. Callers of the getters must handle a null list when a key is
 * absent, and must choose the element they need.
 */
package app.epidemic.model;

import hidden.StringDecoder;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 最新资讯
 * 
 */
public final class NewsItem {

    /**
     * 时间
     */
    @SerializedName("date")
    private List<String> date;

    /**
     * ID标记
     */
    @SerializedName("id")
    private List<String> id;

    /**
     * 概述
     */
    @SerializedName("abstract")
    private List<String> summary;

    /**
     * 标题
     */
    @SerializedName("title")
    private List<String> title;

    /**
     * 快照
     */
    @SerializedName("snap")
    private List<String> snapshots;

    public final List<String> getDate() {
        return date;
    }

    public final List<String> getTitle() {
        return title;
    }

    /**
     * Joins decoded labels with each list's own toString, so a null field prints as null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[] {}, 44)
                + date
                + StringDecoder.decode(new byte[] {}, 58)
                + id
                + StringDecoder.decode(new byte[] {}, 175)
                + summary
                + StringDecoder.decode(new byte[] {}, 230)
                + title
                + StringDecoder.decode(new byte[] {}, 35)
                + snapshots
                + ")";
    }
}
