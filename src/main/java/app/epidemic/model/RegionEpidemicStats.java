/*
 * Gson model of one province's totals, with its cities nested as CityRecord objects under the
 * cities key. Province counts use lower-case JSON keys, while CityRecord uses capitalised ones, so
 * each class maps its own names. All counts are longs that stay 0 when a key is missing. Nothing
 * here sums city values into the province totals, so both levels are taken as reported.
 */
package app.epidemic.model;

import hidden.StringDecoder;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 省份统计情况
 * 
 */
public final class RegionEpidemicStats {

    /**
     * 新增确诊病例
     */
    @SerializedName("addSureCount")
    private long addSureCount;

    /**
     * 重症病例数
     */
    @SerializedName("severeCount")
    private long severeCount;

    /**
     * 确诊数
     */
    @SerializedName("sureCount")
    private long sureCount;

    /**
     * 死亡数
     */
    @SerializedName("deadCount")
    private long deadCount;

    /**
     * 疑似数
     */
    @SerializedName("doubtCount")
    private long doubtCount;

    /**
     * 治愈数
     */
    @SerializedName("cureCount")
    private long cureCount;

    /**
     * 标记ID
     */
    @SerializedName("id")
    private String id;

    /**
     * 城市列表
     */
    @SerializedName("cities")
    private List<CityRecord> cities;

    /**
     * 地区(省份)名称
     */
    @SerializedName("province")
    private String province;

    public final long getAddSureCount() {
        return addSureCount;
    }

    public final long getSureCount() {
        return sureCount;
    }

    public final long getDeadCount() {
        return deadCount;
    }

    public final long getDoubtCount() {
        return doubtCount;
    }

    public final long getCureCount() {
        return cureCount;
    }

    /**
     * Returns the list Gson built, or null when the JSON has no cities key. Callers iterating it
     * must check for null first.
     */
    public final List<CityRecord> getCities() {
        return cities;
    }

    /**
     * severeCount exists only at province level; CityRecord has no matching field.
     */
    public final long getSevereCount() {
        return severeCount;
    }

    public final String getProvince() {
        return province;
    }

    @Override
    public String toString() {
        // Appends decoded labels with every field except cities. The builder is then passed to
        // TextFormatter.decode, and its result is returned.
        StringBuilder _r = new StringBuilder();
        _r.append(StringDecoder.decode(new byte[] {}, 83))
                .append(addSureCount)
                .append(StringDecoder.decode(new byte[] {}, 45))
                .append(cureCount)
                .append(StringDecoder.decode(new byte[] {}, 167))
                .append(deadCount)
                .append(StringDecoder.decode(new byte[] {}, 163))
                .append(doubtCount)
                .append(StringDecoder.decode(new byte[] {}, 206))
                .append(id)
                .append(StringDecoder.decode(new byte[] {}, 23))
                .append(province)
                .append(StringDecoder.decode(new byte[] {}, 210))
                .append(severeCount)
                .append(StringDecoder.decode(new byte[] {}, 230))
                .append(sureCount);
        return hidden.TextFormatter.decode(new byte[] {}, 42, _r);
    }

}
