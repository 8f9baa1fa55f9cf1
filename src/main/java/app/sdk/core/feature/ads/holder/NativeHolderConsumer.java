/*
 * Callback that prepares a CacheRequest from the host activity's launch parameters. accept
 * installs a NativeAdActionLayout as the request callback and logs the key and extra data through
 * SettingsLogger. It then stores the extra data as a request parameter under the key, but only
 * when both values are non-empty.
 */
package app.sdk.core.feature.ads.holder;

import app.ads.nativead.layout.NativeAdActionLayout;

import app.sdk.core.feature.ads.settings.SettingsLogger;
import app.cache.entry.request.CacheRequest;
import app.logging.BaseLogger;
import app.media.model.Consumer2;
import hidden.StringCodec;
import hidden.StringFactory;

import com.zenlavia.provider.AdHostActivity;
import hidden.StringDecoder;

public final class NativeHolderConsumer implements Consumer2<CacheRequest> {
    public final AdHostActivity.LaunchParams launchParams;

    public NativeHolderConsumer(AdHostActivity.LaunchParams launchParams) {
        this.launchParams = launchParams;
    }

    @Override
    public final void accept(CacheRequest obj) {
        AdHostActivity.LaunchParams params = this.launchParams;
        CacheRequest cacheRequest = (CacheRequest) obj;
        AdHostActivity.Companion companion = AdHostActivity.Companion;
        // The callback is set before any check, so it stays on the request even when no parameter
        // is added.
        cacheRequest.setCallback(new NativeAdActionLayout());
        String plcmtID = params.getKey();
        String extraData = params.getExtraData();
        BaseLogger baseLogger = SettingsLogger.INSTANCE;
        String tag = StringCodec.decode(new byte[]{}, 87);
        StringBuilder sb = new StringBuilder();
        StringFactory.double_mark_encrypted(new byte[]{}, 103, sb, plcmtID);
        // The message is the key written by StringFactory, then a decoded separator, then the
        // extra data; a null extraData is appended as the text null.
        baseLogger.info(tag, sb.append(StringDecoder.decode(new byte[]{}, 4)).append(extraData).toString(), null);
        boolean fallback = false;
        // Both the placement id and the extra data must be present
        if (!(plcmtID == null || plcmtID.length() == 0)) {
            // fallback is always false, so this returns early exactly when extraData is null or
            // empty; for example, key "a" with extra "" adds no parameter.
            if ((extraData == null || extraData.length() == 0) ? true : fallback) {
                return;
            }
            cacheRequest.putParam(plcmtID, extraData);
        }
    }
}
