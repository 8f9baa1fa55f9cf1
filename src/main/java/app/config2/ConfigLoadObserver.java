/*
 * Observes API responses: once config data arrives with a "b" section, it sets UsageLimiter's time
 * from the A3 value and refreshes its state.
 */
package app.config2;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import app.config.store.AdConfig;
import app.epidemic.model.ApiResponse;
import ad.settings.AdConfig2;

public final class ConfigLoadObserver implements Observer {

    public static final ConfigLoadObserver instance = new ConfigLoadObserver();

    @Override
    public final void onChanged(Object t) {
        ApiResponse it = (ApiResponse) t;
        // A null response or null data stops here with no effect on UsageLimiter.
        AdConfig data = it == null ? null : (AdConfig) it.getData();
        if (data != null) {
            AdConfig2 bConfig = data.getBConfig();
            if (bConfig != null) {
                UsageLimiter quietPeriod = UsageLimiter.INSTANCE;
                // A3 is read as seconds; for example "3600" becomes 3,600,000 ms, while text that
                // does not parse falls back to 86400 seconds, which is 86,400,000 ms.
                Long parsed = StringsKt.toLongOrNull(bConfig.getA3());
                // Values above Long.MAX_VALUE / 1000 silently wrap when multiplied.
                quietPeriod.setLastCheckTime((parsed == null ? 86400L : parsed) * 1000L);
                // Runs after the new time has been stored, so the recomputation sees it.
                quietPeriod.updateState();
            }
        }

    }
}
