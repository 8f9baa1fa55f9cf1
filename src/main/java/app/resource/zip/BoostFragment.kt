/*
 * Makes every BoostFragment equal to any other BoostFragment, gives it a constant hash to match,
 * and builds its text through TextFormatter.
 */
package app.resource.zip

import hidden.StringDecoder as TextFormatter

class BoostFragment {
    override fun equals(other: Any?): Boolean {
        if (other !is BoostFragment){
            return false
        }

        // No fields are compared, so any two instances count as equal.
        return true && true
    }

    // The same for every instance, as any two are equal.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val result = StringBuilder()
        TextFormatter.appendEntry(byteArrayOf(), 166, result, null)
        return TextFormatter.appendEntryAndBuild(byteArrayOf(), 224, result, null)
    }
}
