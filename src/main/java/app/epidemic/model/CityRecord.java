/*
 * Gson model of one city row inside a province's statistics. It maps the capitalised JSON keys
 * such as SureCount and CureCount. The counts are primitive longs, so a key missing from the JSON
 * leaves them at 0 rather than null. existSureCount and cleanDays are kept as strings. Only the
 * city name and five counts are exposed through getters.
 */
package app.epidemic.model;

import com.google.gson.annotations.SerializedName;

/**
 * 城市信息
 * 
 */
public final class CityRecord {

    /**
     * 省份
     */
    @SerializedName("Province")
    private String province;

    /**
     * 城市（地级市）
     */
    @SerializedName("City")
    private String city;

    /**
     * 累计确诊数
     */
    @SerializedName("SureCount")
    private long sureCount;

    /**
     * 扩展信息
     */
    @SerializedName("ExtendInfo")
    private String extendInfo;

    /**
     * 更新时间
     */
    @SerializedName("UpdateTime")
    private String updateTime;

    /**
     * 累计治愈数
     */
    @SerializedName("CureCount")
    private long cureCount;

    /**
     * 清零天数
     */
    @SerializedName("CleanDays")
    private String cleanDays;

    /**
     * 新增确诊
     */
    @SerializedName("AddSureCount")
    private long addSureCount;

    /**
     * 累计死亡
     */
    @SerializedName("DeadCount")
    private long deadCount;

    /**
     * 现有确诊
     */
    @SerializedName("ExistSureCount")
    private String existSureCount;

    /**
     * 累计疑似数
     */
    @SerializedName("DoubtCount")
    private long doubtCount;

    /**
     * ID
     */
    @SerializedName("Id")
    private String id;

    /**
     * Returns the daily increase exactly as the server delivered it. Nothing in this class derives
     * it from the cumulative counts.
     */
    public final long getAddSureCount() {
        return addSureCount;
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

    public final String getCity() {
        return city;
    }

    public final long getSureCount() {
        return sureCount;
    }

}
