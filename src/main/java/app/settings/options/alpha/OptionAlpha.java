package app.settings.options.alpha;

import hidden.StringDecoder;

import app.settings.options.base.BaseLoadingFragment;

public final class OptionAlpha extends BaseLoadingFragment {

    @Override
    public String getPageKey() {
        return StringDecoder.decode(new byte[]{-31}, 57);
    }
}
