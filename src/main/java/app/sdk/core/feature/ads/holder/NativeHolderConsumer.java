package app.sdk.core.feature.ads.holder;

import androidx.appcompat.widget.FullNativeRender;

import app.sdk.core.diagnostics.AppLogger;
import app.cache.entry.request.CacheRequest;
import app.logging.BaseLogger;
import app.media.model.Consumer2;
import hidden.StringCodec;
import hidden.StringFactory;

import com.zenlavia.provider.AdHostActivity;
import hidden.StringDecoder;

public final class NativeHolderConsumer implements Consumer2 {
    public final AdHostActivity.LaunchParams launchParams;

    public NativeHolderConsumer(AdHostActivity.LaunchParams launchParams) {
        this.launchParams = launchParams;
    }

    @Override
    public final void accept(Object obj) {
        AdHostActivity.LaunchParams params = this.launchParams;
        CacheRequest cacheRequest = (CacheRequest) obj;
        AdHostActivity.Companion companion = AdHostActivity.Companion;
        cacheRequest.renderer = new FullNativeRender();
        String plcmtID = params.plcmtID;
        String extraData = params.extraData;
        BaseLogger baseLogger = AppLogger.INSTANCE;
        String tag = StringCodec.decode(new byte[]{}, 87);
        StringBuilder sb = new StringBuilder();
        StringFactory.double_mark_encrypted(new byte[]{}, 103, sb, plcmtID);
        BaseLogger.performInfo$default(baseLogger, tag, sb.append(StringDecoder.decode(new byte[]{}, 4)).append(extraData).toString(), null, 4, null);
        boolean fallback = false;
        // Both the placement id and the extra data must be present
        if (!(plcmtID == null || plcmtID.length() == 0)) {
            if ((extraData == null || extraData.length() == 0) ? true : fallback) {
                return;
            }
            cacheRequest.putParam(plcmtID, extraData);
        }
    }
}
