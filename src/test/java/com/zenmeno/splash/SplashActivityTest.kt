/*
 * Resolves the launcher activity through the package manager, starts it as a SplashActivity
 * subclass and checks that exactly one consent dialog is showing. It then clicks agree and
 * collects uncaught failures while pumping the main looper for up to five seconds. Finally it
 * checks that a time was stored and that the first failure is the router's HandlerException.
 */
package com.zenmeno.splash

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cache.dao.PrefsStore
import app.privacy.consent.dialog.SelectionDialogFragment
import com.alibaba.android.arouter.exception.HandlerException
import com.app.main2.AppStartup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The start as a user makes it: the manifest's Application, then the launcher activity, whose first start-up step
// (ConsentDialogLauncher) shows the consent dialog on a fresh install. Agree keeps the consent time (under a hidden
// key, empty here) and hands on through the router, whose path is hidden (empty): ARouter refuses it.
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherShowsTheConsentDialogWhoseAgreeKeepsTheTimeAndReachesTheRouter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Fails early if Robolectric did not create the manifest's AppStartup as the application.
        assertTrue(app is AppStartup)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolving MAIN plus LAUNCHER covers the manifest's launcher entry instead of a
        // hard-coded class; !! fails if no activity declares it.
        val name = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        // asSubclass throws ClassCastException if the launcher activity is not a SplashActivity.
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(SplashActivity::class.java), launch)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one consent dialog fragment was added.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectionDialogFragment>().single()
        assertTrue(dialog.requireDialog().isShowing)

        // The app's coroutines and Rx chains hand their failures to the main thread's handler
        val failures = ArrayList<Throwable>()
        // The replacement handler keeps failures as data instead of ending the test; the first one
        // is inspected below.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures.add(e) }
        dialog.binding.confirmButton.performClick()
        // Five seconds in nanoseconds, 5 x 10^9, measured on the real clock.
        val end = System.nanoTime() + 5_000_000_000L
        // Each round advances the looper clock by 100 ms and sleeps 20 ms of real time, so a 500
        // ms real-time delay passes after about 25 rounds; the loop exits at the first failure.
        while (failures.isEmpty() && System.nanoTime() < end) { // agree waits 500 ms on a real-time delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // The default of 0 would fail the > 1000 check, so passing shows that agree stored a time.
        assertTrue(PrefsStore.getLong2("", 0L) > 1000L)
        // first() throws NoSuchElementException if the loop timed out with no failure caught.
        val refused = failures.first()
        // Only a HandlerException whose message contains "Parameter is invalid" passes; the
        // failure's text is shown if it does not.
        assertTrue("$refused", refused is HandlerException && refused.message!!.contains("Parameter is invalid"))
    }
}
