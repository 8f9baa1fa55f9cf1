/*
 * One method, navigate, that each routed service implements to open its page from the Context it
 * is given.
 */
package app.account.core.service.action

import android.content.Context

/** A routed service that opens its own page ([app.main.navigation.NavigationViewModel] looks it up by route). Written from its caller. */
interface ActionNavigator {
    fun navigate(context: Context)
}
