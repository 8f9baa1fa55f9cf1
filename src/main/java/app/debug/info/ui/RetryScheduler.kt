/*
 * Shows a debug list of three config-derived text rows beneath a checkbox backed by a stored
 * preference. Each row first loads the config holder and its message config. If either is null it
 * shows a decoded placeholder; otherwise it calls the row's resolve with both. The rows show a
 * readiness check, the message config's text and the usage timer's day record. createBinding must
 * run before getRecyclerView, because it sets the lateinit binding.
 */
package app.debug.info.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao.PrefsStore as PrefStore
import app.time.sync.UsageTimer
import app.binding.observe.AppStarter
import app.debug.info.binding.RetryBinding
import app.config.store.AdConfig as AppConfigData
import app.config.store.ConfigRepository
import ad.settings.AdConfig
import app.config2.ConfigKeys
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class RetryScheduler : RecyclerListFragment() {

    companion object {}


    /**
     * F is the type the message config is cast to. The cast is unchecked, so a mismatch surfaces
     * only when resolve receives the value.
     */
    abstract class BaseItem<F>(sequence: CharSequence) : LoadableListItem(sequence) {

        @Throws(Throwable::class)
        abstract suspend fun resolve(config: AppConfigData, o: F): CharSequence

        @Throws(Throwable::class)
        override suspend fun load(): CharSequence {
            val config = ConfigRepository.configHolder
            // The two null checks give different fallback texts, so a missing config and a missing
            // message config can be told apart in the list.
            return if (config == null) {
                TextDecoder.decode(byteArrayOf(), 247)
            } else {
                val adConfig = config.msgCfg
                if (adConfig == null) {
                    TextDecoder.decode(byteArrayOf(), 128)
                } else {
                    resolve(config, adConfig as F)
                }
            }
        }
    }



    class ValueItem : SimpleItem(
        TextDecoder.decode(byteArrayOf(), 183)
    ) {

        @Throws(Throwable::class)
        override suspend fun resolve(
            config: AppConfigData,
            o: AdConfig
        ): CharSequence = o.toString() + TextDecoder.decode(byteArrayOf(), 11)
    }

    class TextItem : SimpleItem(StringDecoder.decode(byteArrayOf(), 182)) {
        override suspend fun resolve(
            config: AppConfigData,
            o: AdConfig
        ): CharSequence {
            val usageTimer = UsageTimer.getInstance()

            // Reads the shared usage timer; neither config argument is used.
            return usageTimer.dayRecord.toString()
        }
    }


    class HeaderItem : SimpleItem(StringDecoder.decode(byteArrayOf(), 245)) {

        @Throws(Throwable::class)
        override suspend fun resolve(
            config: AppConfigData,
            o: AdConfig
        ): CharSequence{

            // Ignores both arguments and shows the readiness result as text.
            val checkReady = AppStarter.checkReady()

            return checkReady.toString()
        }

    }

   /**
    * Fixes F to AdConfig, so each row's resolve receives the message config already typed.
    */
   abstract class SimpleItem(
        sequence: CharSequence
    ) : RetryScheduler.BaseItem<AdConfig>(sequence)


    lateinit var binding: RetryBinding

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding{
        val schedulerView = DataBindingUtil.inflate<RetryBinding>(
            inflater,
            R.layout.xkw,
            viewGroup,
            false,
            DataBindingUtil.getDefaultComponent()
        )

        binding = schedulerView

        val checkBox = binding.checkBox
        val prefStore = PrefStore

        val configKeys = ConfigKeys.instance

        // Restores the stored preference, defaulting to unchecked. This happens before the
        // listener is attached, so restoring the state does not fire it.
        checkBox.isChecked = prefStore.getBoolean(ConfigKeys.thirdKey,false)

        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener.instance);


        return binding
    }


    override suspend fun loadItems(): ArrayList<ListItem> {

        // A capacity of 2 is only an initial size; the list grows to hold the three rows, which
        // are added in display order.
        val items = ArrayList<ListItem>(2)

        addItem(items,HeaderItem())
        addItem(items,ValueItem())
        addItem(items,TextItem())

        return items
    }


     override fun getRecyclerView(): RecyclerView {

      // Throws if createBinding has not yet set the lateinit binding.
      return binding.recyclerView
    }

}
