/*
 * Shows CategoryItem rows as tiles: each row inflates layout tk3, and bind fills the image, the
 * title and a container background that depends on item.type. Each background comes from
 * StringDecoder.decode with a per-type integer, and the result goes through Color.parseColor. A
 * debounced click on a row passes the clicked view, its position and its item to
 * onItemClickListener. For type 511 the image also depends on TorchController.torchOn, which is
 * read only when the row is bound.
 */
package app.ui.colors.adapter

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.item.CategoryItem
import app.context.getResources as getResources2
import base.common.util.ext.view.loadImage
import app.lifecycle.observe.setOnDebouncedClick
import hidden.StringDecoder as StringCipher
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.ColorItemBinding
import hidden.StringDecoder
import hardware.torch.TorchController

class ColorAdapter : BaseBindingAdapter<CategoryItem>() {

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself; attaching
     * it here as well would make that later add fail.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            layoutInflater.inflate(R.layout.tk3, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The listener is looked up when the click happens, so a listener set after this
            // holder was built still gets clicks, and a null listener means the click is ignored.
            // The item is read from adapter.items at layoutPosition and cast to CategoryItem.
            itemView.setOnDebouncedClick { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, this@ColorAdapter.adapter.items[position] as CategoryItem)
                }
            }
        }

        /**
         * Any data that is not a CategoryItem makes this cast throw ClassCastException. The image
         * and title set just below apply to every type, and the when branches only override them.
         */
        override fun bind(data: Any?) {
            val item = (data as CategoryItem)

            (binding as ColorItemBinding).image.loadImage(item.imageUrl)
            (binding as ColorItemBinding).title.text = item.title
            // StringCipher and StringDecoder are the same object under two import names, so the
            // branches differ only in the integer passed to decode. Color.parseColor throws
            // IllegalArgumentException if the decoded text is not a color it can parse. Types 101
            // to 108 set the same title again, and 111 and above keep the title already set. A
            // type with no branch, such as 103, gets its title from string resource x0m instead of
            // item.title.
            when (item.type) {
                101 -> {
                    (binding as ColorItemBinding).title.text = item.title
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 243)))

                }
                102 -> {
                    (binding as ColorItemBinding).title.text = item.title
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 121)))

                }
                104 -> {
                    (binding as ColorItemBinding).title.text = item.title
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 207)))

                }
                105 -> {
                    (binding as ColorItemBinding).title.text = item.title
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 215)))

                }
                107 -> {
                    (binding as ColorItemBinding).title.text = item.title
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 52)))

                }
                108 -> {
                    (binding as ColorItemBinding).title.text = item.title
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 111)))

                }
                111 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 82)))

                }
                211 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 151)))

                }
                311 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 204)))

                }
                411 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 218)))

                }
                // Flashlight entry: the item's own image only while the torch is on
                511 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 167)))
                    // The torch state is read once per bind. With the torch off, drawable lpo
                    // replaces the image loaded from imageUrl above, and with it on, imageUrl is
                    // loaded again. A row keeps its old image after the torch changes until bind
                    // runs again for it.
                    if (!TorchController.torchOn) {
                        (binding as ColorItemBinding).image.loadImage(R.drawable.lpo)
                    } else {
                        (binding as ColorItemBinding).image.loadImage(item.imageUrl)
                    }

                }
                611 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 238)))

                }
                711 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 2)))

                }
                811 -> {
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 91)))

                }
                else -> {
                    (binding as ColorItemBinding).title.text = getResources2().getString(R.string.x0m)
                    (binding as ColorItemBinding).container.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 194)))

                }
            }
        }
    }
}
