/*
 * Defines a shared no-argument function value whose invocation does nothing.
 */
package app.binding.observe

val ActionClickListener = object : Function0<Unit> {
    override fun invoke() {}
}
