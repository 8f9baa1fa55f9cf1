package app.settings.options.beta;

import hidden.StringDecoder;

import app.settings.options.base.BaseLoadingFragment;

public final class OptionBeta extends BaseLoadingFragment {

    @Override
    public String getPageKey() {
        return StringDecoder.decode(new byte[]{52}, 24);
    }

    @Override
    public boolean isPlaceholderVisible() {
        return true;
    }
}
