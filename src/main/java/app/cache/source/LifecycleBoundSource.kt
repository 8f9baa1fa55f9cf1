package app.cache.source

import androidx.lifecycle.LifecycleOwner

class LifecycleBoundSource : AutoDisposeEmitter<Any?> {
    constructor() {
    }

    override fun createValue(): Any? {
        return 0
    }

    constructor(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleDisposeObserver(this))
    }
}
