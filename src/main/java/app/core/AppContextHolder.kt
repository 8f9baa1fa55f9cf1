package app.core

import android.app.Application
import di.gson.ServiceModule as AppComponent
import di.gson.ServiceModule

object AppContextHolder {
	lateinit var appComponent : AppComponent

	/** Whether [appComponent] is set yet (reading the lateinit before that throws). */
	fun hasComponent() = ::appComponent.isInitialized

	/** [appComponent] under the name ItemPickerActivity reads (as ComponentHolder.component). */
	val component : AppComponent get() = appComponent
	
	val application : Application
		get() = (appComponent as ServiceModule).application.get()
	
	fun getText(id : Int) : CharSequence = application.getText(id)

	/** The provider of the application context (read as provider, contextProvider, context or serviceModule). */
	val provider : javax.inject.Provider<android.content.Context>
		get() = app.context.DefaultContextProvider(application)
	val contextProvider : javax.inject.Provider<android.content.Context> get() = provider
	val context : javax.inject.Provider<android.content.Context> get() = provider
	val serviceModule : javax.inject.Provider<android.content.Context> get() = provider
}
