/*
 * Compares IdPairs by code alone, so pairs with equal codes rank as equal.
 */
package app.analytics

import app.settings2.base.IdPair

// Orders the cached feature codes by code.
class IdPairComparator : Comparator<IdPair> {
    override fun compare(a: IdPair, b: IdPair): Int = a.code.compareTo(b.code)
}
