/*
 * Follows the home screen's third section to the backpack page and back. The test waits for four
 * sections, then taps the row at index 2, which AppFragment routes through BackpackNavAction. It
 * then checks the page's image argument, image view and text, and that the toolbar's back button
 * returns to appFragment.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.FragmentAppBinding;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;
import uz.devteam.hajjumrahguide.presentation.ui.backpack.BackpackFragment;

@RunWith(RobolectricTestRunner.class)
public class BackpackTest {
    @Test
    public void homeSectionThreeShowsTheBackpackAndGoesBack() throws Exception {
        AppActivity activity = start();
        FragmentAppBinding home = ((AppFragment) current(activity)).binding;
        // Sections arrive from the view model after the view is created, so the tap waits until
        // all four rows are present.
        await(() -> home.rvList.getAdapter().getItemCount() == 4);
        clickRow(home.rvList, 2);

        BackpackFragment backpack = (BackpackFragment) current(activity);
        // The image passed on is the section's own imgUrl, a file under the app's asset images.
        assertEquals("file:///android_asset/images/home_03.webp", backpack.args.getValue().image);
        assertNotNull(backpack.binding.imageBackpack);
        assertTrue(text(backpack.binding.textContent).contains("Эҳром кийими"));

        clickBack(backpack.binding.toolbar);
        assertEquals(R.id.appFragment, destination(activity));
    }
}
