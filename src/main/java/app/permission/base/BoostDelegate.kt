/*
 * Each step method reports through its callback, true to go on and false to stop. prepare starts
 * the page itself. bridge may return null, meaning the page has no animation set of its own.
 */
package app.permission.base

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dialog.config.ChannelGroup
import app.dialog.config.ParcelPayload
import app.media.model.Consumer2

// What a helper hands its page work to (BasePermissionHelper.store): the show/dismiss steps of the host page, each
// reporting whether to go on, the start of the page with its payload, and the page's animation set.
interface BoostDelegate {
    fun show(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>)

    fun dismiss(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>)

    fun showDefault(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>)

    fun prepare(context: Context, payload: ParcelPayload)

    fun bridge(): ChannelGroup?
}
