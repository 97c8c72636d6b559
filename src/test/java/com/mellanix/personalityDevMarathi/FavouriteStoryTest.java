/*
 * Covers the favourites screen from end to end. Favourites are added by clicking the star in the
 * reader, and the tests check how the list shows them, where a tapped row leads, what the context
 * menu's share and delete do, and whether the native banner shows. Purchases are marked on
 * MainActivity.bp.
 */
package com.mellanix.personalityDevMarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouriteStoryTest {

    static FavouriteStory favourites() {
        return App.open(FavouriteStory.class, new Intent(RuntimeEnvironment.getApplication(), FavouriteStory.class));
    }

    static String row(ListView list, int position) {
        // Builds a fresh row view and reads the title from R.id.row.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.row)).getText().toString();
    }

    @Test
    public void emptyListSaysSo() {
        // App.start runs first, so the favourites store is empty.
        App.start();
        FavouriteStory screen = favourites();
        assertEquals("Favorite list is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.favlist.getAdapter().getCount());
    }

    @Test
    public void favouritesOpenTheirOwnEntryAndCanBeDeletedOrShared() {
        MainActivity main = App.start();
        // Adds row 1 of category 0 and then row 2 of category 3; the asserts below expect the list
        // in the order the favourites were added.
        App.reader(0, 1).check.performClick();
        App.reader(3, 2).check.performClick();
        NavjatBalakDatabase content = new NavjatBalakDatabase(main);
        List<String> titles = content.getNames(3);

        FavouriteStory screen = favourites();
        ListView list = screen.favlist;
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(content.getNames(0).get(1), row(list, 0));
        assertEquals(titles.get(2), row(list, 1));

        // Tapping the second favourite must start a reader at category 3, row 2, so the pager
        // shows item 2 with that title.
        App.tap(list, 1);
        Intent open = App.started(screen);
        NavjatBalakViewPagerList reader = App.open(NavjatBalakViewPagerList.class, open);
        assertEquals(2, reader.viewpager.getCurrentItem());
        assertEquals(titles.get(2), ReaderTest.text(ReaderTest.currentPage(reader.viewpager), R.id.txtsahity));

        // The PopupMenu only supplies real MenuItem objects from the context menu resource to pass
        // to onContextItemSelected.
        PopupMenu menu = new PopupMenu(screen, list);
        screen.getMenuInflater().inflate(R.menu.context_menu, menu.getMenu());
        // Calls the long-click listener directly with a null view; position 1 sets the favourite
        // that the share and delete below act on.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        screen.onContextItemSelected(menu.getMenu().findItem(R.id.action_share));
        Intent share = App.started(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the store link built from the package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + BuildConfig.APPLICATION_ID));

        screen.onContextItemSelected(menu.getMenu().findItem(R.id.action_delete));
        // Deleting restarts the screen instead of refreshing it, so the test opens the reload
        // intent and finds only the first favourite left.
        Intent reload = App.started(screen);
        assertEquals(FavouriteStory.class.getName(), reload.getComponent().getClassName());
        ListView reloaded = App.open(FavouriteStory.class, reload).favlist;
        assertEquals(1, reloaded.getAdapter().getCount());
        assertEquals(row(list, 0), row(reloaded, 0));
    }

    @Test
    public void removeDeletesTheFavouriteWithThatId() {
        MainActivity main = App.start();
        App.reader(0, 1).check.performClick();
        Database database = new Database(main);
        // Expects the first favourite in an empty store to have id "1".
        database.remove("1");
        assertTrue(database.getname().isEmpty());
    }

    @Test
    public void nativeBannerShowsOnlyWhileUnpaid() {
        App.start();
        ViewGroup container = favourites().findViewById(R.id.native_banner_ad_container);
        // While unpaid, the container holds one child, the inflated native banner.
        assertEquals(1, container.getChildCount());

        // App.start is not called again, so this mark stays on MainActivity.bp and the next
        // favourites screen adds no banner.
        MainActivity.bp.markPurchased("com.purchase.personalitydevinmarathi");
        container = favourites().findViewById(R.id.native_banner_ad_container);
        assertEquals(0, container.getChildCount());
    }
}
