package app.config.api;

import OooOOOO.ooOoooO0.OO0Oo;
import OooOOOO.ooOoooO0.oo0o00o_2;

import java.util.List;

import kotlinx.coroutines.Deferred;

import app.sync.ApiResponse;
import app.main.data.config.api.response.AppVersion;
import app.config.store.AppConfigData;
import app.config.store.RuleConfig;
import app.config.store.SwitchConfig;

public interface ConfigApi {

    @oo0o00o_2("getAppVersions/V2")
    Deferred<ApiResponse<List<AppVersion>>> getAppVersions(@OO0Oo("value") String value);

    @oo0o00o_2("appCfg/v39")
    Deferred<ApiResponse<AppConfigData>> getAppConfig(@OO0Oo("value") String value);

    @oo0o00o_2("advanceCfg/V1")
    Deferred<ApiResponse<SwitchConfig>> getAdvanceConfig(@OO0Oo("value") String value);

    @oo0o00o_2("dsrCtr/v2")
    Deferred<ApiResponse<RuleConfig>> getDsrCounter(@OO0Oo("value") String value);
}
