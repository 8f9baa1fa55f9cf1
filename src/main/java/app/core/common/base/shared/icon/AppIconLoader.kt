package app.core.common.base.shared.icon

import android.app.Application

/** The application's icon loader, provided by di.gson.ApplicationContextProvider; no member of it is called. */
class AppIconLoader(val application : Application?)
