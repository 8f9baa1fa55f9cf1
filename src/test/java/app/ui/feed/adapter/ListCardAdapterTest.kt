/*
 * Renders two items through a MultiTypeAdapter that routes UpdateConfig items to ListCardAdapter,
 * then checks the title view of each laid-out row. The first item carries the code of a GuideEntry
 * registered in CloseClickListener's shared instance, and its row must show that entry's config
 * title. The second item, a CategoryItem built with code 711, must show the c5l string resource.
 */
package app.ui.feed.adapter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.easy.simpler.rightists.R
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.popup.fragment.GuideEntry
import app.category.item.CategoryItem
import app.dialog.config.UpdateConfig
import app.permission.base.CloseClickListener
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListCardAdapterTest {
    @Test
    fun menuTileShowsItsRegisteredHelperTitleElseTheToolTitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val guide = GuideEntry()
        // Registered before the adapter is set, so the helper is already listed when the rows
        // bind.
        CloseClickListener.getInstance().add(guide)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MultiTypeAdapter().apply {
            register(UpdateConfig::class, ListCardAdapter())
            items = listOf(UpdateConfig(guide.config.code), CategoryItem(711, count = R.drawable.cpi))
        }
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create and bind
        // holders for both positions.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        // findViewHolderForAdapterPosition gives null for a position that was not laid out, and
        // the !! then fails the test there.
        fun title(position: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
        assertEquals(guide.config.title, title(0))
        assertEquals(app.getString(R.string.c5l), title(1))
    }
}
