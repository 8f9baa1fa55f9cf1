/*
 * A one-method receiver of text values, handed each value through dispatchEvent.
 */
package app.lifecycle.receiver

// The receiver that StringConsumerAdapter hands each text to. No file of the tree holds it or implements it, and no
// caller shows what it does with the text, so it is the one member that adapter calls.
interface LifecycleAwareReceiver {
    fun dispatchEvent(value: String)
}
