/*
 * Retrofit interface. The path is resolved against the base URL, and @Streaming hands the body
 * over without buffering it in memory first.
 */
package app.page.download;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** Fetches a page (a path on the service's host) as a raw body; FavoritesRepository saves it before adding the URL. */
public interface PageService {
    @Streaming
    @GET
    Observable<ResponseBody> fetchPage(@Url String path);
}
