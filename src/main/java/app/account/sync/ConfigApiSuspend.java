package app.account.sync;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.epidemic.model.ApiResponse;
import app.main.data.config.api.response.AppVersion;
import app.config.store.AdConfig;
import app.config.store.RuleConfig;
import app.config.store.SwitchConfig;

public interface ConfigApiSuspend {

    Object saveCounter(ApiResponse<RuleConfig> dsrCtr2, Continuation<? super Boolean> continuation);

    Object fetchCounter(Continuation<? super ApiResponse<RuleConfig>> continuation);

    Object fetchConfig(Continuation<? super ApiResponse<AdConfig>> continuation);

    Object saveAdvanceConfig(ApiResponse<SwitchConfig> advanceCfgV1, Continuation<? super Boolean> continuation);

    Object fetchConfigOnce(Continuation<? super ApiResponse<AdConfig>> continuation);

    Object fetchAdvanceConfig(Continuation<? super ApiResponse<SwitchConfig>> continuation);

    Object fetchAppVersions(Continuation<? super ApiResponse<List<AppVersion>>> continuation);

    Object fetchCounterCached(Continuation<? super ApiResponse<RuleConfig>> continuation);

    Object saveConfig(ApiResponse<AdConfig> appCfgV9, Continuation<? super Boolean> continuation);

    Object fetchConfigCached(Continuation<? super ApiResponse<AdConfig>> continuation);

    Object fetchCounterOnce(Continuation<? super ApiResponse<RuleConfig>> continuation);

    Object fetchAdvanceConfigCached(Continuation<? super ApiResponse<SwitchConfig>> continuation);
}
