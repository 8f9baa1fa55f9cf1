package di.gson;

import app.core.BoostFragment;

import hidden.StringCodec;

import java.util.Objects;

public final class ProviderFactory implements O00OOOO.OooOo0O.OooOo0O {
    public final DependencyHolder task;

    public ProviderFactory(DependencyHolder task) {
        this.task = task;
    }

    @Override
    public Object get() {
        BoostFragment provided = task.dependencyB;
        Objects.requireNonNull(provided, StringCodec.decode(new byte[]{}, 189));
        return provided;
    }
}
