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
}
