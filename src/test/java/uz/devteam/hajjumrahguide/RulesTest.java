/*
 * Pins down small rules outside the screens' main flows. Arguments must fail with a message naming
 * the fragment when it has no arguments. BackpackNavAction must behave as a data class over its
 * three values. ShareClickListener with no news item must neither navigate nor start an activity,
 * for the two third-argument values tried.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.BackpackNavAction;
import app.home.ShareClickListener;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;
import uz.devteam.hajjumrahguide.presentation.ui.content.Arguments;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void aPageWithoutArgumentsFailsNamingItself() {
        Fragment fragment = new Fragment();
        // A bare Fragment has null arguments, so invoke throws IllegalStateException with the
        // fragment's toString in the message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new Arguments(fragment).invoke());
        assertEquals("Fragment " + fragment + " has null arguments", error.getMessage());
    }

    @Test
    public void navActionsAreEqualByTheirArguments() {
        BackpackNavAction action = new BackpackNavAction("a", "b", "c");
        assertEquals(new BackpackNavAction("a", "b", "c"), action);
        // The expected hash is the data-class formula, which folds each field's hash in with a
        // factor of 31: for "a", "b" and "c" it is (h(a) * 31 + h(b)) * 31 + h(c).
        assertEquals(("a".hashCode() * 31 + "b".hashCode()) * 31 + "c".hashCode(), action.hashCode());
        assertNotEquals(new BackpackNavAction("a", "b", "d"), action);
        // toString uses the name AppToBackpack rather than the class name and labels the three
        // values title, image and html.
        assertEquals("AppToBackpack(title=a, image=b, html=c)", action.toString());
        assertEquals("c", action.getArguments().getString("html"));
    }

    @Test
    public void theNewsCardDoesNothingWithoutANewsItem() {
        AppActivity activity = start();
        AppFragment home = (AppFragment) current(activity);
        // The third argument is tried as 0 and then as 1, each with a null item and a null view.
        // Both must leave the destination at appFragment and start no activity.
        new ShareClickListener(null, home, 0).onClick(null);
        new ShareClickListener(null, home, 1).onClick(null);
        idle();
        assertEquals(R.id.appFragment, destination(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
