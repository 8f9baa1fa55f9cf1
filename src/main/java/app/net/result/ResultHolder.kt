/*
 * Keeps a single ResultHolder, created on the first read of instance through lazy, which
 * synchronizes that creation by default; the private constructor blocks any other instance.
 */
package app.net.result

class ResultHolder private constructor() {

    companion object {

        private val lazyInstance = lazy {
            ResultHolder()
        }

        /**
         * 实例
         */
        val instance: ResultHolder
            get() = lazyInstance.value
    }
}
