package app.config.store;

import java.util.List;
import java.util.Map;

import o00OoO00.OooOOOO.o0oOOooo.o00o0oo0.oOOOo0oo;
import ad.settings.AdCodeIds;
import ad.settings.AdConfig2;
import ad.settings.AdListResponse;
import ad.settings.AdMessage;
import ad.settings.ConfigKey;
import ad.settings.RemoteConfig;
import ad.settings.TabConfig;
import ad.settings.WkConfig;

public final class AdConfig {

    public final boolean hasConfig() {
        return bConfig != null || cConfig != null || params != null || aConfig != null;
    }

    @oOOOo0oo("winMsg")
    private List<AdMessage> winMsg;

    @oOOOo0oo("msgCfg")
    private ad.settings.AdConfig msgCfg;

    @oOOOo0oo("params")
    private Map<String, String> params;

    @oOOOo0oo("novCfg")
    private AdCodeIds novCfg;

    @ConfigKey("b")
    private AdConfig2 bConfig;

    @ConfigKey("d")
    private AdListResponse dConfig;

    @ConfigKey("c")
    private TabConfig cConfig;

    @ConfigKey("a")
    private RemoteConfig aConfig;

    @oOOOo0oo("wkControl")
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
