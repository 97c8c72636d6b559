/*
 * Lists the titles of one category, taken from the content database by the "index" extra, and
 * starts the reader with that category and the tapped row.
 */
package com.mellanix.personalityDevMarathi;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * Numbered titles of the category passed as "index"; a tap opens the reader at that entry.
 */
public class NavjatBalakList extends ListActivity {
    int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, so a start without the extra shows the first category.
        index = getIntent().getIntExtra("index", 0);
        setListAdapter(new CustomList(this, new NavjatBalakDatabase(this).getNames(index)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, NavjatBalakViewPagerList.class);
        intent.putExtra("index", index);
        // "lstpos" is the zero-based row the reader opens on, and "index" is sent with it so the
        // reader loads the same category.
        intent.putExtra("lstpos", position);
        startActivity(intent);
    }
}
