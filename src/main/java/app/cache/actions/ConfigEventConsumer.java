package app.cache.actions;

import app.account.sync.ConfigApiSuspend;
import app.media.model.Consumer2;
import app.shared.base.network.interceptor.SessionInterceptor;

import o0O0000O.o0o0Oo0;

/**
 * Adds a session interceptor to the client builder it receives.
 */
public final class ConfigEventConsumer implements Consumer2 {
    public static final ConfigEventConsumer INSTANCE = new ConfigEventConsumer();

    @Override
    public final void accept(Object obj) {
        o0o0Oo0.OooOo0O clientBuilder = (o0o0Oo0.OooOo0O) obj;
        ConfigApiSuspend.CreateApiService createApiService = ConfigApiSuspend.CreateApiService.INSTANCE;
        clientBuilder.OooOo0O(new SessionInterceptor());
    }
}
