/*
 * Covers the reader screen. It checks the page it opens on, that the arrow buttons stop at the
 * first and last entry, and the counter text. It also checks the share text, the star adding and
 * removing a favourite in Database, and the banner loading only while the product is unpaid.
 */
package com.mellanix.personalityDevMarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** The page the pager shows now. */
    static View currentPage(ViewPager pager) {
        // The pager keeps neighbouring pages as children too, so the child whose left edge equals
        // the scroll offset is the one in view; its child index is not the item number.
        for (int k = 0; k < pager.getChildCount(); k++) {
            if (pager.getChildAt(k).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(k);
            }
        }
        throw new AssertionError("no page is shown");
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtTheEntryAndMovesBetweenPages() {
        MainActivity main = App.start();
        NavjatBalakDatabase content = new NavjatBalakDatabase(main);
        List<String> titles = content.getNames(1);
        List<String> descriptions = content.getDescriptions(1);
        NavjatBalakViewPagerList reader = App.reader(1, 1);

        assertEquals(1, reader.viewpager.getCurrentItem());
        View page = currentPage(reader.viewpager);
        assertEquals(titles.get(1), text(page, R.id.txtsahity));
        assertEquals(descriptions.get(1), text(page, R.id.txtkruti));
        // On opening, the counter is expected without spaces ("2/N"), while after the arrow
        // buttons it is expected with spaces ("N / N").
        assertEquals("2/" + titles.size(), reader.count.getText().toString());

        int last = titles.size() - 1;
        // Pressing right as many times as there are titles, starting from item 1, would run past
        // the end, so the pager must stop at the last item and not wrap.
        for (int k = 0; k < titles.size(); k++) {
            reader.btnright.performClick();
        }
        assertEquals(last, reader.viewpager.getCurrentItem());
        assertEquals(titles.size() + " / " + titles.size(), reader.count.getText().toString());
        // In the same way, pressing left must stop at item 0.
        for (int k = 0; k < titles.size(); k++) {
            reader.btnleft.performClick();
        }
        assertEquals(0, reader.viewpager.getCurrentItem());
        assertEquals("1 / " + titles.size(), reader.count.getText().toString());

        reader.share.performClick();
        Intent share = App.started(reader);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the current page's title, then ":-" and a blank line, then its
        // description.
        assertEquals(titles.get(0) + ":-\n\n" + descriptions.get(0), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starAddsAndRemovesTheFavourite() {
        MainActivity main = App.start();
        NavjatBalakViewPagerList reader = App.reader(2, 1);
        ImageView star = reader.check;
        // An entry that is not a favourite shows R.drawable.star.
        assertEquals(R.drawable.star, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        assertEquals(R.drawable.stars, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("added to favourite", ShadowToast.getTextOfLatestToast());
        Database favourites = new Database(main);
        assertEquals(new NavjatBalakDatabase(main).getNames(2).subList(1, 2), favourites.getname());
        // position1 stores the category (2) and position2 the row (1); together they point the
        // favourite back to its entry.
        assertEquals(2, (int) favourites.getposition1().get(0));
        assertEquals(1, (int) favourites.getposition2().get(0));
        // A new reader for the same entry also shows the filled star, so the state comes from the
        // database and not from this instance.
        assertEquals(R.drawable.stars, shadowOf(App.reader(2, 1).check.getDrawable()).getCreatedFromResId());

        // A second click on the same star removes the favourite and empties the store again.
        star.performClick();
        assertEquals(R.drawable.star, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("removed from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favourites.getname().size());
    }

    @Test
    public void bannerLoadsOnlyWhileUnpaid() {
        App.start();
        // The test treats a background on adView as the sign that the banner was loaded.
        assertNotNull(App.reader(0, 0).adView.getBackground());

        // Marked on the shared field without a new App.start, so the next reader sees the product
        // as paid and its adView has no background.
        MainActivity.bp.markPurchased("com.purchase.personalitydevinmarathi");
        assertNull(App.reader(0, 0).adView.getBackground());
    }
}
