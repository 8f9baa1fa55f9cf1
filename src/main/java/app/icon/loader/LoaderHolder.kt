package app.icon.loader

import o00OoO00.OooOoO.OooOo0O.ooO00oO.o0O0000O.OooOo0O

class LoaderHolder {

    companion object {
        @JvmField
        val sharedInstance: OooOo0O = OooOo0O(300, true)
    }
}
