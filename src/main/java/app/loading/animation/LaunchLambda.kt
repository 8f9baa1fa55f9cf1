/*
 * Checks with the shared DialogLauncher whether a decoded key is supported. It then opens a page
 * under a decoded tag, with forced set to false, and hands that result and the fragment to a
 * ViewStateConsumer.
 */
package app.loading.animation

import app.settings.wrap.DialogLauncher
import hidden.StringDecoder

class LaunchLambda(private val fragment: LoadingFragment) : () -> Unit {

	override fun invoke() {
		val instance = DialogLauncher.instance
		val supported = instance.isSupported(StringDecoder.decode(byteArrayOf(), 168.toInt()))
		val ctx = fragment.requireContext()
		val tag = StringDecoder.decode(byteArrayOf(), 171.toInt())
		instance.openPage(ctx, tag, forced = false, ViewStateConsumer(supported, fragment))
	}

}
