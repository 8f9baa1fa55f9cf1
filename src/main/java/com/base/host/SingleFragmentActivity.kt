/*
 * Hosts a single fragment: loadFragment looks it up in GlobalRegistry by key, else reflectively
 * builds the class named in this component's manifest meta-data. onCreate then calls
 * onFragmentMissing or puts currentFragment into containerId, tagged with its class name. Toolbar
 * navigation and back presses both go through popBackOrFinish.
 */
package com.base.host

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.easy.simpler.rightists.R
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import hidden.StringDecoder
import app.log.AppLog
import app.core.BaseSavedStateFragment
import app.core.base.ui.page.registry.GlobalRegistry
import hidden.StringDecoder as TextDecoder

open class SingleFragmentActivity : BaseSavedStateFragment() {

    /**
     * Set by loadFragment; stays null when neither the registry nor the meta-data yields a
     * Fragment.
     */
    var currentFragment: Fragment? = null
    var containerId : Int = android.R.id.content
    companion object {
        const val DEFAULT_NONE = 0
        init {
            TextDecoder.decode(byteArrayOf(), 0x9a)
            StringDecoder.decode(byteArrayOf(), 0xd8)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.lcc)
        toolbar?.setNavigationOnClickListener {
            popBackOrFinish()
        }
        // Registering this callback takes over back handling, so presses unwind the fragment stack
        // before finishing.
        onBackPressedDispatcher.addCallback {
            popBackOrFinish()
        }

        if (hasFragment.not()) {
            onFragmentMissing()
        } else {
            currentFragment?.let {
                // replace leaves only this fragment in the container; the class-name tag allows
                // findFragmentByTag later.
                supportFragmentManager.run {
                    beginTransaction()
                        .replace(containerId, it,
                            it::class.java.name)
                        .commit()
                }
            }
        }
    }

    override fun onFragmentReady() {
    }

    override fun loadFragment(): Boolean {
        if (GlobalRegistry.instance == null) {
            GlobalRegistry.instance = GlobalRegistry()
        }
        val key = StringDecoder.decode(byteArrayOf(), 0xb2)
        if (GlobalRegistry.instance == null) {
            GlobalRegistry.instance = GlobalRegistry()
        }
        // as? gives null for a missing entry or a non-Fragment value, which triggers the meta-data
        // fallback.
        currentFragment = GlobalRegistry.instance!!.lookup(key) as? Fragment
        if (currentFragment == null) {
            val identifier = TextDecoder.decode(byteArrayOf(), 0xc4)
            val startTime = System.currentTimeMillis()

            val c = try {
                packageManager.getActivityInfo(ComponentName(this, this::class.java), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            // 从 Activity 的 meta-data 中读取 Fragment 类名并反射创建
            val clsName = c?.metaData?.getString(TextDecoder.decode(byteArrayOf(), 0x38))
            if (!clsName.isNullOrEmpty()) {
                try {
                // Needs a public no-argument constructor; any reflection error is swallowed,
                // leaving currentFragment null.
                currentFragment = Class.forName(clsName).getConstructor().newInstance() as? Fragment
                } catch (e: Exception) {
                }
            }

            val spend = System.currentTimeMillis() - startTime
            val logger = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 0xf3))
            logger.debug(
                "",
                "[$identifier" + StringDecoder.decode(byteArrayOf(), 0x7e) + "${spend}" + StringDecoder.decode(byteArrayOf(), 0xa1)
            )
        }
        return currentFragment != null
    }

    fun popBackOrFinish() {
        // With two back stack entries, one press leaves one; at zero the activity finishes.
        if (supportFragmentManager.backStackEntryCount >DEFAULT_NONE) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
