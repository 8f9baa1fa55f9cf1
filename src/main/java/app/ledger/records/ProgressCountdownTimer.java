/*
 * Drives a VibrateController's level from a CountDownTimer. Each tick counts one pulse, records
 * the remaining time, stores a level in baseLevel and publishes it through onLevelChanged. When
 * time runs out, onCancelCallback runs before reset(true).
 */
package app.ledger.records;

import android.os.CountDownTimer;

import app.log.AppLog;
import hidden.TextDecoder;

import hidden.StringDecoder;

import kotlin.reflect.KProperty;

public final class ProgressCountdownTimer extends CountDownTimer {
    public final VibrateController state;

    public ProgressCountdownTimer(VibrateController vibrateController, long millisInFuture) {
        // It ticks every 200 ms, so a 20 s countdown gives about 100 ticks and climbs to level
        // 100.
        super(millisInFuture, 200);
        this.state = vibrateController;
    }

    @Override
    public void onFinish() {
        this.state.onCancelCallback.invoke();
        this.state.reset(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VibrateController vibrateController = this.state;
        int pulseCount = ++vibrateController.pulseCount;
        vibrateController.elapsedMillis = millisUntilFinished;
        // The float math gives about pulseCount itself, so the 40th tick gives level 40.
        int i = (int) ((((float) pulseCount) / 100.0f) * 100);
        // In level 2 the progress continues from the restored level, capped at 100.
        if (vibrateController.getState() == 2) {
            i += this.state.restoredLevel;
            // For example, restoredLevel 70 plus 40 is 110, which is cut to 100.
            if (i > 100) {
                i = 100;
            }
        }
        VibrateController vibrateController2 = this.state;
        vibrateController2.baseLevel = i;
        AppLog.logPairDebug(TextDecoder.decode(new byte[]{}, 180), TextDecoder.decode(new byte[]{}, 138) + vibrateController2.getState() + StringDecoder.decode(new byte[]{}, 136) + i);
        this.state.onLevelChanged.invoke(Integer.valueOf(i));
    }
}
