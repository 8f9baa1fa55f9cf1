/*
 * Two singletons, each forwarding its call straight to a top-level function of this package and
 * adding nothing of their own.
 */
package app.privacy.consent.dialog

/**
 * The consent dialogs build their list rows through these two names; the rows come from the top-level
 * [createEntry] (HostFragment.kt) and [createItems] (ChoiceDialog.kt).
 */
object PromptFactory {
    fun create(type: String): IndexedTitledEntry = createEntry(type)
}

object IconItemsFactory {
    fun createItems(): MutableList<IndexedLabel> = app.privacy.consent.dialog.createItems()
}
