package app.epidemic.callback;

import app.media.model.Consumer2;
import http.HttpClient;

public final class ApiRequestConfigurer implements Consumer2 {

    public static final ApiRequestConfigurer INSTANCE = new ApiRequestConfigurer();

    @Override
    public final void accept(Object obj) {
        HttpClient.ClientBuilder clientBuilder = (HttpClient.ClientBuilder) obj;

        // Reading the singleton forces its class to be initialised
        ApiSigning.ApiSigningLazyFactory factory = ApiSigning.ApiSigningLazyFactory.instance;

        clientBuilder.addInterceptor(new ApiSigning.SigningInterceptor());
    }

}
