/*
 * Drives the real launcher under Robolectric and checks the tips screen it opens. Drawer and list
 * taps are simulated, the intent the launcher starts is captured, and BeautyTipsActivity is built
 * from that intent. Each screen is then checked through its views and action bar. The helpers
 * items, open and page read list contents, make that launcher-to-tips hop, and find a tip's page.
 */
package zendato.com.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** Runs the app from the launcher through the tips screen. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTipsAppTest {

    /**
     * JUnit builds a new instance per test, so every test starts from a fresh launcher showing the
     * first category.
     */
    private final NavigationDrawerActivity launcher =
            Robolectric.buildActivity(NavigationDrawerActivity.class).setup().visible().get();
    private final ListView categories = (ListView) launcher.findViewById(R.id.category_list);
    private final ListView subcategories = (ListView) launcher.findViewById(R.id.subcategory_list);

    /**
     * Copies the adapter items in order; an empty list gives an empty array.
     */
    private static String[] items(ListView list) {
        String[] items = new String[list.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = (String) list.getItemAtPosition(i);
        }
        return items;
    }

    /** Picks a category in the drawer, taps one of its subcategories, and opens the tips screen. */
    private BeautyTipsActivity open(int category, int subcategory) {
        // The category click comes first so the launcher's category field and subcategory list
        // match before the subcategory tap.
        categories.performItemClick(null, category, category);
        subcategories.performItemClick(null, subcategory, subcategory);
        // Building from the launcher's own started intent means the tips screen gets exactly the
        // category and subcategory extras sent.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(BeautyTipsActivity.class, intent).setup().visible().get();
    }

    /**
     * Searches only the pages the pager currently holds as children, so tests look up tips near
     * the first page, such as index 0 or 1; otherwise an AssertionError is thrown.
     */
    private static View page(BeautyTipsActivity tips, String tip) {
        ViewPager pager = (ViewPager) tips.findViewById(R.id.viewPage);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tv_beatytips)).getText().toString().equals(tip)) {
                return page;
            }
        }
        throw new AssertionError("no page shows " + tip);
    }

    @Test
    public void drawerListsCategoriesAndPickingOneListsItsSubcategories() {
        assertArrayEquals(new String[]{"Eyes", "Face", "Hair", "Arms and Feet", "Skin"}, items(categories));
        // Checks the list showCategory(0) left in place, the Eyes subcategories, at index 4.
        assertEquals("Red And Itchy Eyes", items(subcategories)[4]);
        categories.performItemClick(null, 2, 2);
        assertEquals("Hair", launcher.getSupportActionBar().getTitle());
        assertArrayEquals(new String[]{"Gray Hair", "Dandruff", "Split Hair", "Loss Of Hair", "Head Lice",
                "Natural Hair Conditioner"}, items(subcategories));
    }

    @Test
    public void tappingASubcategoryStartsTheTipsScreen() {
        // Category 2 and subcategory 1 resolve to "Hair" and "Dandruff".
        Intent intent = open(2, 1).getIntent();
        assertEquals(BeautyTipsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hair", intent.getStringExtra("category"));
        assertEquals("Dandruff", intent.getStringExtra("subcategory"));
    }

    @Test
    public void showsOnePagePerTipWithUnderlinedHeading() {
        BeautyTipsActivity tips = open(1, 1);
        String[] list = tips.getResources().getStringArray(R.array.tip_face_openpores);
        assertEquals("Open Pores", ((TextView) tips.findViewById(R.id.subcategory)).getText().toString());
        // The title joins category and subcategory with "/ ".
        assertEquals("Face/ Open Pores", tips.getSupportActionBar().getTitle());
        assertEquals(list.length, ((ViewPager) tips.findViewById(R.id.viewPage)).getAdapter().getCount());
        Spanned heading = (Spanned) ((TextView) page(tips, list[0]).findViewById(R.id.tv_beatytips_heading)).getText();
        // The first page counts from 1 against the total number of tips, e.g. "Tip 1/ 5" for five.
        assertEquals("Tip 1/ " + list.length, heading.toString());
        // The underline must cover the heading from its first to its last character.
        UnderlineSpan underline = heading.getSpans(0, heading.length(), UnderlineSpan.class)[0];
        assertEquals(0, heading.getSpanStart(underline));
        assertEquals(heading.length(), heading.getSpanEnd(underline));
    }

    @Test
    public void shareSendsThatPagesTipThroughAChooser() {
        BeautyTipsActivity tips = open(4, 0);
        String tip = tips.getResources().getStringArray(R.array.tip_skin_warts)[1];
        // Clicks the share button on the page holding the second Warts tip, so the sent text must
        // come from that page and not another.
        page(tips, tip).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(tips).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sharing Option", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Homemade Beauty Tips", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(tip));
    }

    @Test
    public void upStartsTheLauncherAndFinishes() {
        BeautyTipsActivity tips = open(2, 1);
        shadowOf(tips).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(tips).getNextStartedActivity();
        assertEquals(NavigationDrawerActivity.class.getName(), up.getComponent().getClassName());
        // Compares the flags for equality, so no extra flag may be set on the up intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, up.getFlags());
        assertTrue(tips.isFinishing());
    }

    /** Each listed subcategory matches a title in BeautyTipsActivity and loads tips of its own. */
    @Test
    public void everyListedSubcategoryLoadsItsOwnTips() {
        Set<String> firstTips = new HashSet<>();
        int listed = 0;
        for (int c = 0; c < categories.getCount(); c++) {
            // Selecting each category first makes subcategories.getCount reflect that category's
            // list.
            categories.performItemClick(null, c, c);
            for (int s = 0; s < subcategories.getCount(); s++, listed++) {
                // Reads the tips screen's list field directly, which the shared package allows.
                String[] list = open(c, s).list;
                assertTrue(items(subcategories)[s] + " loads no tips", list != null && list.length > 0);
                firstTips.add(list[0]);
            }
        }
        assertEquals(30, listed);
        // Every subcategory counts once toward 30, and the set of first tips must be as large, so
        // two subcategories sharing a first tip fail the test.
        assertEquals(listed, firstTips.size());
    }
}
