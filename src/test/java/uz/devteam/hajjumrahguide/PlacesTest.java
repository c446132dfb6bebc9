/*
 * Walks the historical places flow from the list's three titles in order to the second place's
 * page with its title and text. The page's map button must start a view intent with a geo query on
 * the place's title, and two toolbar backs must return to the list and then home.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.places.PlaceFragment;
import uz.devteam.hajjumrahguide.presentation.ui.places.PlacesFragment;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    @Test
    public void listOpensAPlaceWhoseMapButtonShowsItOnAMap() throws Exception {
        AppActivity activity = start();
        nav(activity).navigate(R.id.appToPlaces);
        idle();
        PlacesFragment places = (PlacesFragment) current(activity);
        await(() -> places.getBinding().rvList.getAdapter().getItemCount() == 3);
        assertEquals("МАСЖИДУЛ ҲАРОМ\nМАСЖИДИ НАБАВИЙ\nҚУБО МАСЖИДИ\n", visibleTexts(places.getBinding().rvList));

        clickRow(places.getBinding().rvList, 1);
        PlaceFragment place = (PlaceFragment) current(activity);
        assertEquals("МАСЖИДИ НАБАВИЙ", text(place.binding.textTitle));
        assertTrue(text(place.binding.textContent).contains("Пайғамбаримиз масжиди"));

        place.binding.buttonMap.performClick();
        // getNextStartedActivity returns the latest intent that Robolectric recorded, since no map
        // app actually receives it.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // geo:0,0?q= followed by the title asks a map app to search by name rather than by
        // coordinates. Uri.encode escapes the non-ASCII letters and the space, so the expected
        // value uses the same encoding.
        assertEquals("geo:0,0?q=" + Uri.encode("МАСЖИДИ НАБАВИЙ"), map.getData().toString());

        clickBack(place.binding.toolbar);
        assertEquals(R.id.placesFragment, destination(activity));
        clickBack(((PlacesFragment) current(activity)).getBinding().toolbar);
        assertEquals(R.id.appFragment, destination(activity));
    }
}
