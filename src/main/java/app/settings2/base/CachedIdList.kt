/*
 * Holds one shared mutable list of codes, empty at start.
 */
package app.settings2.base

// The feature codes whose result page may show its custom texts (ResultFragment); nothing in the tree adds one.
object CachedIdList {
    val ids = ArrayList<Int>()
}
