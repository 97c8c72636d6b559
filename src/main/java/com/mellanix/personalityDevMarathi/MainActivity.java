/*
 * Sets up the app on each create, then shows the category list and the way to the favourites. It
 * puts a new BillingProcessor in a static field that the tests reach through MainActivity.bp. It
 * copies the content database only when its file is missing. A tap on a category row starts
 * NavjatBalakList with the row position as "index", and the favourites button starts
 * FavouriteStory.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;

import java.io.IOException;

/**
 * The app's start: decrypts the bundled content database on the first start, then shows the
 * categories and a way to the favourites.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it is shared with the rest of the app; each new MainActivity replaces it, which
     * drops any purchase marked on the old instance.
     */
    public static BillingProcessor bp;
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bp = new BillingProcessor();
        // The test is whether the file exists, not a flag, so the copy runs on a first start or
        // after the file is deleted. An IOException is only printed, and the screen still opens.
        if (!getDatabasePath(NavjatBalakDatabase.DB_Name).exists()) {
            try {
                new DatabaseManager(this).copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        list = findViewById(R.id.list);
        list.setAdapter(new CustomListAdapter(this, getResources().getStringArray(R.array.categories)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, NavjatBalakList.class);
                // The position is zero-based, so the second row sends index 1, which the entry
                // list passes to getNames.
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        findViewById(R.id.btnfav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FavouriteStory.class));
            }
        });
    }
}
