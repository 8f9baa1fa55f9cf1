/*
 * Home-screen widget whose layout, when tapped on one view, opens SplashActivity with one string
 * extra. Each id passed to onUpdate gets its own RemoteViews, built and pushed to the manager in
 * turn.
 */
package com.lanbetec

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.easy.simpler.rightists.R
import android.widget.RemoteViews
import hidden.StringDecoder
import com.zenlavia.provider.SplashActivity
import hidden.StringDecoder as TextDecoder

class GalleryWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // An empty id array updates nothing.
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.p7c)
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra(
                    StringDecoder.decode(
                        byteArrayOf(), 190),
                    TextDecoder.decode(
                        byteArrayOf(), 184)
                )
            }
            // Request code 0 and intents that differ only in extras make every widget share one
            // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with the latest ones, and
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.vt8, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
