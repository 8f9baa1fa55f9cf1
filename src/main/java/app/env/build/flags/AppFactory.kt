/*
 * Both answers are constants, so any code guarded by isDebug never runs in this build.
 */
package app.env.build.flags

/** Build-type flags of this build: a release build. */
object AppFactory {
    @JvmStatic
    fun isDebug(): Boolean = false

    @JvmStatic
    fun isRelease(): Boolean = true
}
