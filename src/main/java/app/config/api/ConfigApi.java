package app.config.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import kotlinx.coroutines.Deferred;

import app.epidemic.model.ApiResponse;
import app.main.data.config.api.response.AppVersion;
import app.config.store.AdConfig;
import app.config.store.RuleConfig;
import app.config.store.SwitchConfig;

public interface ConfigApi {

    @GET("getAppVersions/V2")
    Deferred<ApiResponse<List<AppVersion>>> getAppVersions(@Query("value") String value);

    @GET("appCfg/v39")
    Deferred<ApiResponse<AdConfig>> getAppConfig(@Query("value") String value);

    @GET("advanceCfg/V1")
    Deferred<ApiResponse<SwitchConfig>> getAdvanceConfig(@Query("value") String value);

    @GET("dsrCtr/v2")
    Deferred<ApiResponse<RuleConfig>> getDsrCounter(@Query("value") String value);
}
