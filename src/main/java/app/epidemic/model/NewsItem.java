package app.epidemic.model;

import hidden.StringDecoder;

import java.util.List;

import lib.json.annotation.ApiField;

/**
 * 最新资讯
 * 
 */
public final class NewsItem {

    /**
     * 时间
     */
    @ApiField("date")
    private List<String> date;

    /**
     * ID标记
     */
    @ApiField("id")
    private List<String> id;

    /**
     * 概述
     */
    @ApiField("abstract")
    private List<String> summary;

    /**
     * 标题
     */
    @ApiField("title")
    private List<String> title;

    /**
     * 快照
     */
    @ApiField("snap")
    private List<String> snapshots;

    public final List<String> getDate() {
        return date;
    }

    public final List<String> getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return lib.text.decoder.StringDecoder.decode(new byte[] {}, 44)
                + date
                + lib.text.decoder.StringDecoder.decode(new byte[] {}, 58)
                + id
                + StringDecoder.decode(new byte[] {}, 175)
                + summary
                + lib.text.decoder.StringDecoder.decode(new byte[] {}, 230)
                + title
                + StringDecoder.decode(new byte[] {}, 35)
                + snapshots
                + ")";
    }
}
