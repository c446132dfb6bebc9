/*
 * Checks the guide list from end to end. It expects thirty entries whose uris run in order from
 * guide_01 to guide_30. A tap on the second entry must open a content page with the title in its
 * toolbar and as the first line of its text, and two toolbar backs must return first to the list
 * and then home.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.ContentBinding;
import model.GuideItem;
import uz.devteam.hajjumrahguide.databinding.FragmentGuideBinding;
import uz.devteam.hajjumrahguide.presentation.adapter.GuideAdapter;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.content.ContentFragment;
import uz.devteam.hajjumrahguide.presentation.ui.guide.GuideFragment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Test
    public void listHoldsTheThirtyEntriesInOrderAndEachOpensItsPage() throws Exception {
        AppActivity activity = start();
        nav(activity).navigate(R.id.appToGuide);
        idle();
        FragmentGuideBinding binding = ((GuideFragment) current(activity)).binding;
        await(() -> binding.rvList.getAdapter().getItemCount() == 30);
        List<GuideItem> entries = ((GuideAdapter) binding.rvList.getAdapter()).getCurrentList();
        for (int i = 0; i < 30; i++) {
            // %02d pads to two digits, so i = 0 expects guide_01 and i = 29 expects guide_30.
            assertEquals(String.format("guide_%02d", i + 1), entries.get(i).getUri());
        }

        // Index 1 is the second entry, guide_02. Its text begins with the title and a line break,
        // so the page puts the title above the body.
        clickRow(binding.rvList, 1);
        ContentBinding page = ((ContentFragment) current(activity)).binding;
        assertEquals("САФАРНИ БОШЛАШДА ЎҚИЛАДИГАН ДУО", page.toolbar.getTitle().toString());
        assertTrue(text(page.textContent).startsWith("САФАРНИ БОШЛАШДА ЎҚИЛАДИГАН ДУО\n"));
        assertTrue(text(page.textContent).contains("2-бўлими"));

        // Each back is checked against the expected destination id, so a back that closed the
        // activity or skipped a level fails here.
        clickBack(page.toolbar);
        assertEquals(R.id.guideFragment, destination(activity));
        clickBack(((GuideFragment) current(activity)).binding.toolbar);
        assertEquals(R.id.appFragment, destination(activity));
    }
}
