/*
 * Adds ApiSigning's request-signing interceptor to an OkHttp client builder, so requests from
 * clients built afterwards pass through it.
 */
package app.epidemic.callback;

import app.media.model.Consumer2;
import okhttp3.OkHttpClient;

public final class ApiRequestConfigurer implements Consumer2 {

    public static final ApiRequestConfigurer INSTANCE = new ApiRequestConfigurer();

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an OkHttpClient.Builder throws ClassCastException here.
        OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) obj;

        // Reading the singleton forces its class to be initialised
        ApiSigning factory = ApiSigning.INSTANCE;

        clientBuilder.addInterceptor(new ApiSigning.SignInterceptor());
    }

}
