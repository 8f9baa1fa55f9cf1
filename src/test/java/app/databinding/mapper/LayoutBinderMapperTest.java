/*
 * Checks that data binding gives each layout its own generated binding class, and that the
 * binding's fields are the very views found by id in its tree. One test inflates a layout with no
 * parent. The other sets a layout as an activity's content view and expects the binding of the
 * second root.
 */
package app.databinding.mapper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.layout.mapper.databinding.DetailBinding;
import app.databinding.mapper.bindings.Layout19Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBinderMapperTest {
    @Test
    public void inflateFindsTheRootMappersBindingWithTheLayoutsViews() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A null parent with attach set to false keeps the view detached, so getRoot returns the
        // layout's own top view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.gyy, null, false);

        assertTrue(binding instanceof Layout19Binding);
        Layout19Binding countdown = (Layout19Binding) binding;
        View root = countdown.getRoot();
        // assertSame proves each field was bound to the view inside this root, not to a view from
        // some other inflation.
        assertSame(root.findViewById(R.id.valueView), countdown.valueView);
        assertSame(root.findViewById(R.id.backButton), countdown.backButton);
        assertSame(root.findViewById(R.id.adContainer), countdown.adContainer);
    }

    @Test
    public void setContentViewOfTheSplashLayoutGivesTheSecondRootsBinding() {
        // setup takes the activity through create, start and resume, so setContentView has a live
        // window to attach to.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.feq);

        assertTrue(binding instanceof DetailBinding);
        // The id is looked up on the activity, so this proves the binding's view is the one now
        // installed as content.
        assertSame(activity.findViewById(R.id.progress_bar), ((DetailBinding) binding).progressBar);
    }
}
