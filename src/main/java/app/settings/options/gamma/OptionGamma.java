package app.settings.options.gamma;

import app.settings.options.base.BaseLoadingFragment;
import hidden.StringCipher;

public final class OptionGamma extends BaseLoadingFragment {

    @Override
    public String getPageKey() {
        return StringCipher.decode(new byte[]{}, 214);
    }
}
