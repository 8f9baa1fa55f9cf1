package app.fragment.listeners;

import app.provider.ProviderListener;

public final class ProviderHolder implements ProviderListener {
    public final ColorInputFragment holder;

    public ProviderHolder(ColorInputFragment holder) {
        this.holder = holder;
    }
}
