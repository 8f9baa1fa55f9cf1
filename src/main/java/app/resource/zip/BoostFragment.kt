package app.resource.zip

import hidden.StringDecoder as TextFormatter

class BoostFragment {
    override fun equals(other: Any?): Boolean {
        if (other !is BoostFragment){
            return false
        }

        return true && true
    }

    // Always throws.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        val result = StringBuilder()
        TextFormatter.appendEntry(byteArrayOf(), 166, result, null)
        return TextFormatter.appendEntryAndBuild(byteArrayOf(), 224, result, null)
    }
}
