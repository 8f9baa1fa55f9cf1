/*
 * Int emitter whose createValue is always 0; the owner constructor arranges disposal when that
 * lifecycle is destroyed.
 */
package app.cache.source

import androidx.lifecycle.LifecycleOwner

class LifecycleBoundSource : AutoDisposeEmitter<Int> {
    constructor() {
    }

    override fun createValue(): Int {
        return 0
    }

    constructor(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleDisposeObserver(this))
    }
}
