package app.flow.callbacks

import android.view.View
import app.event.listener.Logger
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

class LoadPagesLambda(val owner: ItemPickerActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val eventValue = StringDecoder.OooOo0O(byteArrayOf(), 235)
        val props = o00OoO00.o00OoO00.oOOOo0oo.OooOo0O.OooOo0O.oo0O00o(byteArrayOf(), 97, eventValue)
        props[o00OoO00.o00OoO00.OooOo0O.OooOo0O.OooOo0O.OooOo0O.OooOo0O(byteArrayOf(), 155)] = eventValue

        Logger.lazyInstance.value.emitEventWithParams(
            o00OoO00.o00OoO00.OooOo0O.OooOo0O.OooOo0O.OooOo0O.OooOo0O(byteArrayOf(), 122),
            props
        )
        props.clear()

        val next = owner.queuedItems.pollFirst()
        owner.recentItems.addLast(next)
        owner.dragAdapter.items = owner.queuedItems
        owner.visibleIndices.add(4)
        owner.recyclerAdapter.notifyDataSetChanged()
        owner.reportFirstItem()
    }
}
