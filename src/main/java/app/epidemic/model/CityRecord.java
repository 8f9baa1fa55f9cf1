package app.epidemic.model;

import lib.json.annotation.ApiField;

/**
 * 城市信息
 * 
 */
public final class CityRecord {

    /**
     * 省份
     */
    @ApiField("Province")
    private String province;

    /**
     * 城市（地级市）
     */
    @ApiField("City")
    private String city;

    /**
     * 累计确诊数
     */
    @ApiField("SureCount")
    private long sureCount;

    /**
     * 扩展信息
     */
    @ApiField("ExtendInfo")
    private String extendInfo;

    /**
     * 更新时间
     */
    @ApiField("UpdateTime")
    private String updateTime;

    /**
     * 累计治愈数
     */
    @ApiField("CureCount")
    private long cureCount;

    /**
     * 清零天数
     */
    @ApiField("CleanDays")
    private String cleanDays;

    /**
     * 新增确诊
     */
    @ApiField("AddSureCount")
    private long addSureCount;

    /**
     * 累计死亡
     */
    @ApiField("DeadCount")
    private long deadCount;

    /**
     * 现有确诊
     */
    @ApiField("ExistSureCount")
    private String existSureCount;

    /**
     * 累计疑似数
     */
    @ApiField("DoubtCount")
    private long doubtCount;

    /**
     * ID
     */
    @ApiField("Id")
    private String id;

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
