package di.gson;

import android.app.Application;

import app.core.AppInitializer;

import com.google.gson.Gson;

public final class ServiceModule implements Provider {
    public O00OOOO.OooOo0O.OooOo0O<Application> application;
    public O00OOOO.OooOo0O.OooOo0O<AppInitializer> context;
    public O00OOOO.OooOo0O.OooOo0O<Gson> gson;

    public ServiceModule(DependencyHolder task, Module module) {

        // Each kept provider is wrapped in a caching provider unless it already is one.
        O00OOOO.OooOo0O.OooOo0O applicationProvider = new ApplicationProvider(task);
        Object uninitialized = oOOo0Ooo.OooOo0O.OooOo0O.o0oOOooo;
        this.application = !(applicationProvider instanceof oOOo0Ooo.OooOo0O.OooOo0O)
                ? new oOOo0Ooo.OooOo0O.OooOo0O(applicationProvider) : applicationProvider;
        O00OOOO.OooOo0O.OooOo0O contextProvider = new ObjectProvider(task);
        this.context = !(contextProvider instanceof oOOo0Ooo.OooOo0O.OooOo0O)
                ? new oOOo0Ooo.OooOo0O.OooOo0O(contextProvider) : contextProvider;
        // These providers are built but not kept.
        if ((Object) new ContextProvider(task) instanceof oOOo0Ooo.OooOo0O.OooOo0O) {}
        if ((Object) new HandlerThreadProvider(task) instanceof oOOo0Ooo.OooOo0O.OooOo0O) {}
        if ((Object) new HandlerProvider(task) instanceof oOOo0Ooo.OooOo0O.OooOo0O) {}
        if ((Object) new ProviderFactory(task) instanceof oOOo0Ooo.OooOo0O.OooOo0O) {}
        O00OOOO.OooOo0O.OooOo0O gsonProvider = new ConfigProvider(task);
        this.gson = !(gsonProvider instanceof oOOo0Ooo.OooOo0O.OooOo0O)
                ? new oOOo0Ooo.OooOo0O.OooOo0O(gsonProvider) : gsonProvider;
        O00OOOO.OooOo0O.OooOo0O<Application> applicationRef = this.application;
        if ((Object) new ActionClickListener(task, applicationRef) instanceof oOOo0Ooo.OooOo0O.OooOo0O) {}
    }
}
