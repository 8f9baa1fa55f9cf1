/*
 * Renders each widget instance the system asks to update: each gets a RemoteViews layout whose
 * click target launches SplashActivity with an extra. The config loader then fills the views
 * through StatsWidgetUpdater before the widget is pushed to AppWidgetManager.
 */
package com.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.easy.simpler.rightists.R
import android.widget.RemoteViews
import app.epidemic.callback.AppConfigLoader
import app.ui.widget.StatsWidgetUpdater
import com.zenlavia.provider.SplashActivity
import hidden.StringDecoder

class LauncherWidgetProvider : AppWidgetProvider() {
    /**
     * The loader instance is fetched on first use in onUpdate and then reused by this provider
     * object.
     */
    @JvmField
    val managerLazy = lazy {
        AppConfigLoader.instance
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.plk)
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), 26),
                StringDecoder.decode(byteArrayOf(), 95)
            )
            // All instances share request code 518 and an equal intent, so FLAG_UPDATE_CURRENT
            // makes them share one PendingIntent; a mutability flag is required from API 31.
            val pendingIntent = android.app.PendingIntent.getActivity(
                context,
                518,
                intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
            )

            views.setOnClickPendingIntent(R.id.fa3, pendingIntent)

            // Runs before updateAppWidget, so content the updater sets synchronously is included
            // in this push.
            managerLazy.value.withConfig(StatsWidgetUpdater(views))

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

}
