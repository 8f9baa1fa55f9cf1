/*
 * Builds a list screen: the view model comes from the activity's provider, and initData sets the
 * status bar flags, the title, a vertical RecyclerView with dividers, and a back button that
 * finishes the activity. A MultiTypeAdapter with a spacer delegate for EmptyStub items is declared
 * lazily.
 */
package app.ui.list

import android.easy.simpler.rightists.R
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.layouts.list.ListFragmentBinding
import app.parcel.model.EmptyStub
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.mvvm.BaseFragment
import app.ui.recycler.items.SpacerItemAdapter
import hidden.StringDecoder

class ListFragment : BaseFragment<ListFragmentBinding, app.main.navigation.NavigationViewModel>() {

    override fun createViewModel(): app.main.navigation.NavigationViewModel {
        // Using requireActivity as the owner makes the view model outlive this fragment and be
        // shared with other fragments of the same activity; requireActivity throws if the fragment
        // is not attached.
        return androidx.lifecycle.ViewModelProvider(
            requireActivity(), 
            app.main.navigation.SettingsViewModelFactory()
        ).get(app.main.navigation.NavigationViewModel::class.java)
    }

    companion object {
        const val requestCode = 0
    }

    override fun getLayoutId2(): Int = R.layout.ue3

    override fun initView() {}

    override fun initData() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices skip this. The flag draws
        // dark status bar icons, and LAYOUT_FULLSCREEN lets content extend behind the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requireActivity().window?.let {
                it.decorView.systemUiVisibility =
                    android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        requireActivity().title = StringDecoder.decode(byteArrayOf(), 234)

        //设置布局管理器
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )

        binding.backButton.setOnClickListener(FinishClickListener(this))
    }

    override fun observeData() {
        super.observeData()
    }

    /**
     * Created only on first access; EmptyStub items render through SpacerItemAdapter.
     */
    private val registryLazy by lazy {
        MultiTypeAdapter().apply {
            register(EmptyStub::class, SpacerItemAdapter())
        }
    }
}
