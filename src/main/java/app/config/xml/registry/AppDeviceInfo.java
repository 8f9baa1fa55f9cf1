/*
 * Contract for app and device identity data: app id, key and secret, version, channel, device
 * identifiers, brand and model, token, session and region. It also exposes login state as
 * observable LiveData, accepts the user id and environment, receives activity attach, open and
 * close notifications, and supports logout; init takes a Context.
 */
package app.config.xml.registry;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface AppDeviceInfo {

     MutableLiveData<Boolean> getLoginState();

     void setUserId(String userId);

     void init(Context context);


     String getParam(String name);

     String getAppId();

     String getAppKey();

     String getSecret();

     String getVersionName();

     int getVersionCode();

     String getChannel();

     String getOaid();

     String getDeviceId();

     String getImei();

     String getBrand();

     String getModel();




     String getToken();

     void setEnvironment(int environment);

     void attachActivity(Activity activity);
     void closeActivity(Activity activity);
     void openActivity(Activity activity);
     String getSessionId();

     String getRegion();


     void logout();
}
