/*
 * Lists RecordData items in rows inflated from one layout. Each holder uses Glide to load the
 * item's cover into the bound image view. The image is center-cropped, then given 8dp rounded
 * corners, and a half-size thumbnail is shown first.
 */
package app.ui.dialog.item

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.client.feature.databinding.MediaSource
import app.download.RecordData
import app.context.DefaultContextProvider
import app.core.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import hidden.StringDecoder as TextFormatter

class ItemAdapter : BaseBindingAdapter<RecordData>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ikz, container, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        override fun bind(data: Any?) {
            // Throws if data is null or not a RecordData.
            val recordData = data as RecordData
            val resources = (AppContextHolder.contextProvider as DefaultContextProvider).contextRef.get().resources
            // 8dp converted to pixels, rounded to the nearest pixel
            val cornerRadius = (TextFormatter.displayMetrics(byteArrayOf(), 95, resources).density * 8.0f + 0.5f).toInt()
            // The crop runs before rounding, so the corners are cut from the cropped bounds. At a
            // density of 3.0 the radius is 8 × 3.0 + 0.5 = 24.5, which truncates to 24 pixels.
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(cornerRadius)) as RequestOptions
            // Loading into the same view that a recycled holder reuses lets Glide cancel the
            // earlier request.
            Glide.with((binding as MediaSource).imageView)
                .asDrawable()
                .apply(options)
                .load(recordData.cover)
                .thumbnail(0.5f)
                .into((binding as MediaSource).imageView)
        }
    }
}
