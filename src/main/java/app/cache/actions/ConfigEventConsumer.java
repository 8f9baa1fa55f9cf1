package app.cache.actions;

import app.config.store.ConfigFactory;
import app.epidemic.callback.ApiSigning;
import app.media.model.Consumer2;

import okhttp3.OkHttpClient;

/**
 * Adds a session interceptor to the client builder it receives.
 */
public final class ConfigEventConsumer implements Consumer2 {
    public static final ConfigEventConsumer INSTANCE = new ConfigEventConsumer();

    @Override
    public final void accept(Object obj) {
        OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) obj;
        ConfigFactory createApiService = ConfigFactory.INSTANCE;
        clientBuilder.addInterceptor(new ApiSigning.SignInterceptor());
    }
}
