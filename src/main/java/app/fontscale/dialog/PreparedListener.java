/*
 * Shared, stateless MediaPlayer prepare callback that only writes a keyed log entry; it neither
 * starts playback nor touches the player.
 */
package app.fontscale.dialog;

import android.media.MediaPlayer;

import app.log.AppLog;

import hidden.StringDecoder;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * One instance suffices because the listener holds no state.
     */
    public static final PreparedListener instance = new PreparedListener();

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultFlag = VideoPlayerDialog.defaultFlag;
        AppLog.logPairKeyed(StringDecoder.decode(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 210));
    }
}
