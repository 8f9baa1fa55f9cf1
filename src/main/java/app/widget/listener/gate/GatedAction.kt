/*
 * Pairs an action with the gate that guards it; clickGate is nullable, so an action may carry no
 * gate at all.
 */
package app.widget.listener.gate

/**
 * An action behind a [ClickGate]: GuardedClickListener runs [perform] when [clickGate] lets the click through.
 * Not the guide popup's app.widget.listener.Callback (onEvent + SheetBuilder): its members and role differ.
 */
interface GatedAction {
    val clickGate: ClickGate?

    fun perform()
}
