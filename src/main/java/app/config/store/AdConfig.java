/*
 * Maps a server config payload onto fields through Gson, using the short JSON keys "a", "b", "c"
 * and "d" for four of the sections. Callers read it only through getters, and it has no setters,
 * so its state is whatever the parser wrote. ConfigLoadObserver takes the "b" section from a
 * parsed response and feeds one of its values into UsageLimiter. The nested static classes
 * describe further sections, each filled from the JSON object of the same name.
 */
package app.config.store;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import ad.settings.AdCodeIds;
import ad.settings.AdConfig2;
import ad.settings.AdListResponse;
import ad.settings.AdMessage;
import ad.settings.RemoteConfig;
import ad.settings.TabConfig;
import ad.settings.WkConfig;

public final class AdConfig {

    /**
     * True when at least one of "b", "c", params or "a" arrived; a payload carrying only "d",
     * winMsg or wkControl still yields false.
     */
    public final boolean hasConfig() {
        return bConfig != null || cConfig != null || params != null || aConfig != null;
    }

    @SerializedName("winMsg")
    private List<AdMessage> winMsg;

    @SerializedName("msgCfg")
    private ad.settings.AdConfig msgCfg;

    @SerializedName("params")
    private Map<String, String> params;

    @SerializedName("novCfg")
    private AdCodeIds novCfg;

    /**
     * ConfigLoadObserver reads this section's A3 value as a number of seconds.
     */
    @SerializedName("b")
    private AdConfig2 bConfig;

    @SerializedName("d")
    private AdListResponse dConfig;

    @SerializedName("c")
    private TabConfig cConfig;

    @SerializedName("a")
    private RemoteConfig aConfig;

    @SerializedName("wkControl")
    private WkConfig wkControl;

    public RemoteConfig getAConfig() {
        return aConfig;
    }

    public TabConfig getCConfig() {
        return cConfig;
    }

    public List<AdMessage> getWinMsg() {
        return winMsg;
    }

    public ad.settings.AdConfig getMsgCfg() {
        return msgCfg;
    }

    public WkConfig getWkControl() {
        return wkControl;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public AdConfig2 getBConfig() {
        return bConfig;
    }

    public AdListResponse getDConfig() {
        return dConfig;
    }

    // The parts of the server config that the debug info dialog (app.debug.info.ui.DebugInfoFragment) prints;
    // no other caller reads them. Gson fills them under their field names.
    private ConfigValue configValue;

    private Schedule schedule;

    private AccountInfo accountInfo;

    private FlagSummary flagSummary;

    private SdkConfig sdkConfig;

    public ConfigValue getConfigValue() {
        return configValue;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public FlagSummary getFlagSummary() {
        return flagSummary;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Gson builds this through its implicit no-arg constructor, so the field initializers below
     * survive whenever a key is missing from the JSON.
     */
    public static final class ConfigValue {
        /**
         * Elements typed as Object come out as Gson's generic maps, lists, strings, doubles or
         * booleans, not as typed models.
         */
        private List<Object> baseList;
        private List<Object> extraList;
        private List<Object> priorityList;
        private String name;
        private String primaryId;
        private String secondaryId;
        private String tertiaryId;
        private String group;
        private String userId;
        /**
         * A primitive int reads 0 when absent, while the two Integer limits below stay null, so
         * only those two can tell "missing" apart from zero.
         */
        private int totalLimit;
        private Integer primaryLimit;
        private Integer secondaryLimit;
        /**
         * Each of these three times keeps -1 unless the JSON supplies a value.
         */
        private long fetchTime = -1L;
        private long updateTime = -1L;
        private long expireTime = -1L;

        public List<Object> getBaseList() { return baseList; }
        public List<Object> getExtraList() { return extraList; }
        public List<Object> getPriorityList() { return priorityList; }
        public String getName() { return name; }
        public String getPrimaryId() { return primaryId; }
        public String getSecondaryId() { return secondaryId; }
        public String getTertiaryId() { return tertiaryId; }
        public String getGroup() { return group; }
        public String getUserId() { return userId; }
        public int getTotalLimit() { return totalLimit; }
        public Integer getPrimaryLimit() { return primaryLimit; }
        public Integer getSecondaryLimit() { return secondaryLimit; }
        public long getFetchTime() { return fetchTime; }
        public long getUpdateTime() { return updateTime; }
        public long getExpireTime() { return expireTime; }
    }

    /**
     * Any of the four slots is null when its key is missing, so check each before calling getId.
     */
    public static final class Schedule {
        private Slot firstSlot;
        private Slot secondSlot;
        private Slot thirdSlot;
        private Slot fourthSlot;

        public Slot getFirstSlot() { return firstSlot; }
        public Slot getSecondSlot() { return secondSlot; }
        public Slot getThirdSlot() { return thirdSlot; }
        public Slot getFourthSlot() { return fourthSlot; }
    }

    public static final class Slot {
        private String id;

        public String getId() { return id; }
    }

    public static final class AccountInfo {
        private String summary;

        public String getSummary() { return summary; }
    }

    public static final class FlagSummary {
        /**
         * Reads false when the key is absent.
         */
        private boolean enabled;
        private List<FlagEntry> list;

        public boolean isEnabled() { return enabled; }
        public List<FlagEntry> getList() { return list; }
    }

    public static final class FlagEntry {
        private String key;
        private String type;

        public String getKey() { return key; }
        public String getType() { return type; }
    }

    public static final class SdkConfig {
        private String value;
        private String deviceId;

        public String getValue() { return value; }
        public String getDeviceId() { return deviceId; }
    }
}
