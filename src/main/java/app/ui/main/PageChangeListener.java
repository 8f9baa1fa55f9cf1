/*
 * ViewPager2 callback that records the selected position on the gallery activity and has it
 * refresh its page info.
 */
package app.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import com.belnoro.GalleryViewerActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GalleryViewerActivity presenter;

    public PageChangeListener(GalleryViewerActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        GalleryViewerActivity activity = presenter;
        // The index is stored before updatePageInfo runs, so the refresh sees the new page.
        activity.currentIndex = position;
        activity.updatePageInfo();
    }
}
