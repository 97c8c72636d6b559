/*
 * Activity that shows one saved entry. It takes the "value" extra as the title and the "desc"
 * extra as the body from the launching intent and sets them on the two text views of the
 * pageritem2 layout. Both preference handles point at the same default SharedPreferences.
 */
package com.mellanix.personalityDevMarathi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class FaveStory extends Activity {
    TextView titleitem, pageritem;

    String desc, title;

    SharedPreferences shared;
    SharedPreferences.Editor shared_edit;

    SharedPreferences descshared;
    SharedPreferences.Editor edit_desc;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shared = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        shared_edit = shared.edit();

        descshared = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        edit_desc = descshared.edit();


        setContentView(R.layout.pageritem2);

        // getExtras returns null when the intent has no extras, so this screen has to be started
        // with the "desc" and "value" keys set.
        Bundle extras = getIntent().getExtras();
        desc = extras.getString("desc");
        title = extras.getString("value");

        titleitem = findViewById(R.id.txtsahity);
        pageritem = findViewById(R.id.txtkruti);

        titleitem.setText(title);
        pageritem.setText(desc);
    }
}
