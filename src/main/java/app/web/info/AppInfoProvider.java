/*
 * Joins the ARouter provider contract with the AppInfoService methods and declares nothing of its
 * own.
 */
package app.web.info;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppInfoProvider extends IProvider, AppInfoService {
}
