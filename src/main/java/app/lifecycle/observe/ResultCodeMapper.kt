/*
 * Maps a nullable result code to a boolean callback: true only for -1, and false for null or any
 * other value.
 */
package app.lifecycle.observe

import app.media.model.Consumer2

class ResultCodeMapper(private val callback: Consumer2<Boolean>) : Function1<Int?, Unit> {
    // -1 is Activity.RESULT_OK
    override fun invoke(resultCode: Int?) {
        if (resultCode == null || resultCode != -1) {
            callback.accept(false)
        } else {
            callback.accept(true)
        }
    }
}
