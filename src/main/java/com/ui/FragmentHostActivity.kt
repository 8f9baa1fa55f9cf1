/*
 * A single-fragment host with a white window background whose back handling either finishes the
 * activity or puts the current fragment back into the container.
 */
package com.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.base.host.SingleFragmentActivity

public class FragmentHostActivity : SingleFragmentActivity() {

    override fun loadFragment(): Boolean {
        getWindow().setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.loadFragment()
    }

    override fun handleBack() {
        // Finishes when there is no current fragment or it is already the one in the container;
        // otherwise it is shown again.
        if (currentFragment == null || supportFragmentManager.findFragmentById(containerId) == currentFragment) {
            finish()
        } else {
            currentFragment?.let {
                showFragment(it)
            }
        }
    }

    public fun showFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Uses the class name as the tag, so each fragment class gets one tag.
        ft.replace(containerId, fragment, fragment.javaClass.name)
        ft.commit()
    }
}
