/*
 * Declares three Retrofit GET endpoints. Each takes a Kotlin Continuation as its last parameter,
 * so callers await the ApiResponse wrapper from a coroutine instead of handling a Call.
 */
package app.epidemic.api;

import retrofit2.http.GET;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.epidemic.model.ApiResponse;
import app.epidemic.model.GeoResponse;
import app.epidemic.model.IpLocation;
import app.epidemic.model.NewsItem;

/**
 * 疫情模块API
 * 
 */
public interface EpidemicApi {

    /**
     * The relative path is resolved against the base URL of the Retrofit instance that creates
     * this interface.
     */
    @GET("wx/windSariWeb/v1")
    Object fetchSummary(Continuation<? super ApiResponse<GeoResponse>> continuation);

    @GET("cy/getIpAddr")
    Object fetchIpAddress(Continuation<? super ApiResponse<IpLocation>> continuation);

    @GET("wx/windSariWebNews/v1")
    Object fetchNewsList(Continuation<? super ApiResponse<List<NewsItem>>> continuation);

}
