/*
 * Gives a second vendor variant of the six SettingsLauncherBase screen methods. Each one builds an
 * explicit Intent from a decoded package and class name, sets launch flags, and starts it. On any
 * exception it prints the trace and returns whatever the matching base method returns. No fields
 * or shared state exist, so the order of calls does not matter.
 */
package app.launcher.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import hidden.StringDecoder

import hidden.StringDecoder as TextDecoder
import app.settings.intent.SettingsLauncherBase

/**
 * Opens vendor-specific settings screens through explicit components and
 * falls back to the base implementation when the component can't be started.
 */
class VendorSettingsLauncher2 : SettingsLauncherBase() {
    override fun openAutoStartSettings(context: Context): Boolean {
        try {
            // The component set below is the only routing information, so no other installed app
            // can receive this Intent in place of the target.
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 5),
                    StringDecoder.decode(byteArrayOf(), 200)
                )
            )
            // SINGLE_TOP alone adds no new task, so this start depends on what the given context
            // allows.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            // Reaching this line means the platform accepted the start request; whether the screen
            // actually appears is not checked.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback runs only after a failed start, so the base screen never opens together
            // with the vendor screen.
            return super.openAutoStartSettings(context)
        }
    }

    override fun openAppDetailsSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 213),
                    TextDecoder.decode(byteArrayOf(), 64)
                )
            )
            // NEW_TASK puts the details screen in its own task, which a non-Activity context needs
            // in order to start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openAppDetailsSettings(context)
        }
    }

    override fun openPermissionSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 39),
                    StringDecoder.decode(byteArrayOf(), 54)
                )
            )
            // The permission screen uses NEW_TASK like the details and security screens; the other
            // three methods use SINGLE_TOP.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openPermissionSettings(context)
        }
    }

    override fun openGeneralSettings(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    TextDecoder.decode(byteArrayOf(), 200),
                    TextDecoder.decode(byteArrayOf(), 23)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing or rejected component here leads to the base general-settings method,
            // whose result is returned as is.
            return super.openGeneralSettings(context)
        }
    }

    override fun openImageGallery(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    StringDecoder.decode(byteArrayOf(), 45),
                    TextDecoder.decode(byteArrayOf(), 154)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_DOCUMENT opens the gallery as a separate document in recents, in addition to the
            // SINGLE_TOP reuse rule.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openImageGallery(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        try {
            val intent = Intent()
            // Package and class names come from the two import names of the same decoder, each
            // call using its own integer argument.
            intent.setComponent(
                ComponentName(
                    StringDecoder.decode(byteArrayOf(), 185),
                    TextDecoder.decode(byteArrayOf(), 71)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Security settings fall back last in the same way: print the trace, then return the
            // base method's result.
            return super.openSecuritySettings(context)
        }
    }
}
