/*
 * Retrofit endpoint with an absolute URL, so the client's base URL is ignored; emits the wrapped
 * hot-word list.
 */
package app.network.service;

import retrofit2.http.GET;

import io.reactivex.rxjava3.core.Observable;

public interface HotspotService {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    Observable<ApiResponse<HotWordsResponse>> fetchHotspots();
}
