/*
 * Chains reflective static calls, wrapping each result for the next step.
 */
package app.config.util

/**
 * Calls a static method of the class it wraps by reflection (AppStarter.name): invoke(...) wraps the result, read as
 * [target].
 */
class ReflectionInvoker(val target: Any?) {
    fun invoke(name: String, parameterTypes: Array<Class<*>>, args: Array<Any?>): ReflectionInvoker {
        // Throws unless target is a Class declaring a method with exactly these parameter types;
        // setting isAccessible lets private methods run.
        val method = (target as Class<*>).getDeclaredMethod(name, *parameterTypes)
        method.isAccessible = true
        return ReflectionInvoker(method.invoke(null, *args))
    }
}
