/*
 * Adapts a Boolean callback to an Any? callback; a null or non-Boolean value throws at the cast.
 */
package app.sysinfo

class BooleanCallback(val callback: (Boolean) -> Unit) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = value as Boolean
        callback(result)
    }
}
