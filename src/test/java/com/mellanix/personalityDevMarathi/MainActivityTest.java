/*
 * Checks the path from the start screen to the entry list and the reader. It also checks the
 * content database that the first start writes: each category has matching titles and
 * descriptions, and an index past the last category gives empty lists. A context that reports
 * another package name gets no database at all.
 */
package com.mellanix.personalityDevMarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startDecryptsTheDatabaseShowsCategoriesAndLeadsOn() {
        MainActivity main = App.start();
        // The file exists after the first start, so the copy has run.
        assertTrue(main.getDatabasePath(NavjatBalakDatabase.DB_Name).exists());

        ListView list = main.findViewById(R.id.list);
        String[] categories = main.getResources().getStringArray(R.array.categories);
        assertEquals(categories.length, list.getAdapter().getCount());
        // Row 1 must show categories[1] in R.id.txt_view1.
        TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.txt_view1);
        assertEquals(categories[1], row.getText().toString());

        App.tap(list, 1);
        Intent entries = App.started(main);
        assertEquals(NavjatBalakList.class.getName(), entries.getComponent().getClassName());
        // The row position goes on as "index".
        assertEquals(1, entries.getIntExtra("index", -1));

        main.findViewById(R.id.btnfav).performClick();
        assertEquals(FavouriteStory.class.getName(), App.started(main).getComponent().getClassName());
    }

    @Test
    public void entryListShowsNumberedTitlesAndOpensTheReader() {
        App.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavjatBalakList.class);
        NavjatBalakList entries = App.open(NavjatBalakList.class, intent.putExtra("index", 2));
        ListView list = entries.getListView();
        List<String> titles = new NavjatBalakDatabase(entries).getNames(2);
        assertEquals(titles.size(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Numbers start at one and end with a dot, so row 1 shows "2.".
        assertEquals("2.", ((TextView) row.findViewById(R.id.list_numb)).getText().toString());
        assertEquals(titles.get(1), ((TextView) row.findViewById(R.id.row)).getText().toString());

        App.tap(list, 1);
        Intent reader = App.started(entries);
        assertEquals(NavjatBalakViewPagerList.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, reader.getIntExtra("index", -1));
        // The category comes from the list's own "index" and "lstpos" is the tapped row.
        assertEquals(1, reader.getIntExtra("lstpos", -1));
    }

    @Test
    public void categoriesListTitlesAndDescriptionsAlike() {
        MainActivity main = App.start();
        NavjatBalakDatabase db = new NavjatBalakDatabase(main);
        int categories = main.getResources().getStringArray(R.array.categories).length;
        // Every category must have at least one title and as many descriptions as titles, since
        // the reader pairs them by position.
        for (int i = 0; i < categories; i++) {
            assertFalse(db.getNames(i).isEmpty());
            assertEquals(db.getNames(i).size(), db.getDescriptions(i).size());
        }
        // An index equal to the category count, one past the last, must give empty lists rather
        // than throw.
        assertTrue(db.getNames(categories).isEmpty());
        assertTrue(db.getDescriptions(categories).isEmpty());
    }

    @Test
    public void anotherPackageDerivesAnotherKeyAndExtractsNothing() throws Exception {
        // Only the package name changes; the database path and resources still come from the real
        // application.
        Context other = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        // App.start is not called in this test, so the database path starts empty. copyDataBase
        // must report false, and the second assertion shows it wrote no file.
        assertFalse(new DatabaseManager(other).copyDataBase());
        assertFalse(other.getDatabasePath(NavjatBalakDatabase.DB_Name).exists());
    }
}
