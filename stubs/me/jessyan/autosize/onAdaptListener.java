// Stand-in for AndroidAutoSize's listener told before and after an activity is adapted (see AutoSizeConfig).
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
