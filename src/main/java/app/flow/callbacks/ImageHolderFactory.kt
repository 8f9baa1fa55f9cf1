package app.flow.callbacks

import android.easy.simpler.rightists.R
import android.view.View
import app.context.ContextProviderImpl
import app.core.AppContextHolder
import app.download.RecordSelection
import app.lifecycle.observe.ViewClicks
import app.ui.binding.adapter.BaseBindingAdapter
import app.ui.binding.holder.BaseViewHolder2
import app.ui.binding.holder.BindingViewHolder
import app.ui.main.databinding.ColorItemBinding
import com.belnoro.ItemPickerActivity
import o00OoO00.OooOoO.OooOo0O.o00OoO00_2
import o00OoO00.OooOoO.OooOo0O.ooO00oO.oo0o00o_2
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooO00oO.o00OoO00.oOooO
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooO00oO.o00OoO00.ooOOoO00_2

class ImageHolderFactory(layoutResId: Int, val host: ItemPickerActivity) :
    app.ui.binding.adapter.BaseBindingAdapter<RecordSelection>(layoutResId) {

    override fun createViewHolder(view: View): BaseViewHolder2<RecordSelection> {
        return ImageViewHolder(view, host)
    }

    class ImageViewHolder(itemView: View, val host: ItemPickerActivity) :
        BindingViewHolder<RecordSelection>(itemView) {

        override fun bind(item: Any) {
            val binding = binding as ColorItemBinding
            val snapshot = item as RecordSelection
            val resources = (AppContextHolder.contextProvider as ContextProviderImpl).contextRef.get().resources
            // 4dp corner radius in pixels
            val cornerRadius = (o00OoO00.o00OoO00.oOOOo0oo.OooOo0O.OooOo0O.ooOoooO0(byteArrayOf(), 95, resources).density * 4.0f + 0.5f).toInt()
            val imageOptions = oo0o00o_2().oo00oOoo(
                ooOOoO00_2(),
                oOooO(cornerRadius)
            )
            o00OoO00_2.oOOo0Ooo(binding.coverImage).ooOoO0O0().ooo0Oo0_2(imageOptions).oo0O00o(snapshot.record.subtitle)
                .oooo00o0(binding.coverImage)
            if (snapshot.selected) {
                binding.colorImage.setImageResource(R.drawable.uyk)
            } else {
                binding.colorImage.setImageResource(R.drawable.sq)
            }
            val container = binding.container
            ViewClicks.setOnDebouncedClickListener(container, CloseClickListener(host, snapshot))
        }
    }
}
