/*
 * Builds the component's long-lived providers from one dependency holder: the application, the
 * holder's first dependency and a Gson instance are each wrapped by DoubleCheck, so each provider
 * caches its first result and reuses it. The getters below expose these cached providers to the
 * rest of the component.
 */
package di.gson;

import android.app.Application;

import app.core.AppInitializer;

import com.google.gson.Gson;

public final class ServiceModule implements Provider {
    public javax.inject.Provider<Application> application;
    public javax.inject.Provider<AppInitializer> context;
    public javax.inject.Provider<Gson> gson;

    public ServiceModule(DependencyHolder task, Module module) {

        // Each kept provider is wrapped in a caching provider unless it already is one.
        javax.inject.Provider applicationProvider = new ApplicationProvider(task);
        // DoubleCheck.provider memoises get, so ApplicationProvider runs at most once; an
        // unwrapped provider would read the application again on every call.
        this.application = !(applicationProvider instanceof dagger.internal.DoubleCheck)
                ? dagger.internal.DoubleCheck.provider(applicationProvider) : applicationProvider;
        javax.inject.Provider contextProvider = new ObjectProvider(task);
        this.context = !(contextProvider instanceof dagger.internal.DoubleCheck)
                ? dagger.internal.DoubleCheck.provider(contextProvider) : contextProvider;
        // These providers are built but not kept.
        if ((Object) new ContextProvider(task) instanceof dagger.internal.DoubleCheck) {}
        if ((Object) new HandlerThreadProvider(task) instanceof dagger.internal.DoubleCheck) {}
        if ((Object) new HandlerProvider(task) instanceof dagger.internal.DoubleCheck) {}
        if ((Object) new ProviderFactory(task) instanceof dagger.internal.DoubleCheck) {}
        javax.inject.Provider gsonProvider = new GsonProvider(task);
        // Gson is cached too, so every caller of getJsonProvider shares one Gson instance.
        this.gson = !(gsonProvider instanceof dagger.internal.DoubleCheck)
                ? dagger.internal.DoubleCheck.provider(gsonProvider) : gsonProvider;
        // applicationRef holds the wrapped provider, so ApplicationContextProvider receives the
        // caching instance rather than the raw ApplicationProvider.
        javax.inject.Provider<Application> applicationRef = this.application;
        if ((Object) new ApplicationContextProvider(task, applicationRef) instanceof dagger.internal.DoubleCheck) {}
    }

    // The names the component's providers are read under elsewhere (as app.di.AppComponentImpl and others)
    public javax.inject.Provider<Application> getApplicationProvider() { return application; }
    public javax.inject.Provider<Application> getContextProvider() { return application; }
    public javax.inject.Provider<Gson> getJsonProvider() { return gson; }
}
