/*
 * A sealed set of three wrappers around a possibly null value; each subclass answers true to
 * exactly one of isNamed, isSimple and isDefault. Only NamedOptional sets name, the others leave
 * it null.
 */
package app.cache.livedata

sealed class Optional<T>(val value: T? = null, val name: String? = null) {
    abstract fun isNamed(): Boolean
    abstract fun isSimple(): Boolean
    abstract fun isDefault(): Boolean

    /**
     * The value type T is whatever the caller chooses, so the value may still be null.
     */
    class SimpleOptional<T>(value: T) : Optional<T>(value) {
        override fun isNamed(): Boolean {
            return false
        }

        override fun isSimple(): Boolean {
            return true
        }

        override fun isDefault(): Boolean {
            return false
        }
    }

    class NamedOptional<T>(name: String, value: T?) : Optional<T>(value, name) {
        /**
         * Java callers see this public field next to the isNamed() method; both are true.
         */
        @JvmField
        val isNamed: Boolean = true

        override fun isNamed(): Boolean {
            return isNamed
        }

        override fun isSimple(): Boolean {
            return false
        }

        override fun isDefault(): Boolean {
            return false
        }
    }

    /**
     * With no argument the wrapped value is null.
     */
    class DefaultOptional<T>(value: T? = null) : Optional<T>(value) {
        @JvmField
        val isDefault: Boolean = true

        override fun isNamed(): Boolean {
            return false
        }

        override fun isSimple(): Boolean {
            return false
        }

        override fun isDefault(): Boolean {
            return isDefault
        }
    }
}
