/*
 * Checks that starting AppActivity leaves AppFragment as the shown screen.
 * Robolectric.setupActivity runs the activity up to the resumed state. After that, the
 * NavHostFragment found under hostFragment holds the start destination as its primary navigation
 * fragment.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherActivityShowsHome() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // The cast expects hostFragment to be a NavHostFragment; any other fragment there fails
        // with ClassCastException instead of a failed assertion.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.hostFragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof AppFragment);
    }
}
