package app.main.tabs

import app.ui.pager.ScreenPagerAdapter

class FragmentManagerProvider(
    private val host: TabFragmentController
) : () -> ScreenPagerAdapter {

    /*
    Provides a new ScreenPagerAdapter instance using the activity's supportFragmentManager.
    */
    override fun invoke(): ScreenPagerAdapter {
        return ScreenPagerAdapter(host.host.supportFragmentManager)
    }
}
