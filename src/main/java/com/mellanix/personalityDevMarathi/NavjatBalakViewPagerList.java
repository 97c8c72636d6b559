/*
 * Shows one category of entries as swipeable pages; the category and the starting entry arrive as
 * the intent extras "index" and "lstpos". Descriptions and names for that category come from
 * NavjatBalakDatabase and go to ViewPagerAdapter as two parallel lists. A "current/total" counter
 * and a favourite icon follow the visible page. The favourite state is read from
 * Database.check(index, page) and changed with addFavourite or removeByPositions. Previous and
 * next buttons move one page and stop at either end, and share sends the current title and
 * description as plain text. A banner ad loads only when the purchase check reports the item as
 * not bought.
 */
package com.mellanix.personalityDevMarathi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.RotateUpTransformer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class NavjatBalakViewPagerList extends Activity {

    TypedArray imgId0;
    TypedArray imgId1;
    TypedArray imgId2;
    TypedArray imgId3;
    TypedArray imgId4;
    TypedArray imgId5;
    TypedArray imgId6;
    TypedArray imgId7;
    TypedArray imgId8;
    TypedArray imgId9;
    TypedArray imgId10;
    TypedArray imgId11;
    TypedArray imgId12;
    TypedArray imgId = null;
    int cnt = 1;
    SharedPreferences listLetter;
    String ipos;
    private int length;
    SharedPreferences pref_story;
    SharedPreferences.Editor edit_story;
    private int index;
    int intdata;
    PagerAdapter padapter;
    ViewPager viewpager;
    ViewPager.OnPageChangeListener pageChangeListener;
    Button btnleft, btnright;
    int rd_pos;
    int pagePosition;
    SharedPreferences shared1;
    SharedPreferences.Editor editor;
    ArrayList<String> values;
    ArrayList<String> keylist;
    ArrayList<String> sahityaList;
    private int no;
    TextView count;
    Button share;
    ImageView check;
    int status;
    SharedPreferences shared;
    int add;
    String namekey;
    ArrayList<String> titlelist;
    Database database;
    int extraIndex;
    int lastIndex;
    AdView adView;
    LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.stry_descrptn);
        // The banner is attached to its container before any load. The listener only adds a border
        // once an ad has actually loaded, so a failed load leaves the container unstyled.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.adViewContainer);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // If the billing object is null or the check throws, the empty catch swallows it and no ad
        // is requested.
        try {
            boolean b = MainActivity.bp.isPurchased("com.purchase.personalitydevinmarathi");
            if (b == false) {
                adView.loadAd();
            }
        } catch (Exception e) {

        }
        // getExtras is used without a null check, so the caller must always pass a bundle. "index"
        // is copied into three fields, and "lstpos" is the zero-based page to open first.
        Bundle ibundle = getIntent().getExtras();
        extraIndex = ibundle.getInt("index");
        index = ibundle.getInt("index");
        rd_pos = ibundle.getInt("lstpos");
        intdata = ibundle.getInt("index");
        viewpager = findViewById(R.id.strypager);
        btnleft = findViewById(R.id.btnpre);
        btnright = findViewById(R.id.btnnext);
        count = findViewById(R.id.txtcitem);
        share = findViewById(R.id.share);
        check = findViewById(R.id.checkBox);
        shared1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        shared = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        editor = shared.edit();
        listLetter = getSharedPreferences("ImageLetter", MODE_PRIVATE);
        pref_story = getSharedPreferences("Sahitya", MODE_PRIVATE);
        edit_story = pref_story.edit();
        getResources();
        String pos = listLetter.getString("Letter", null);
        // Appends the one-based list position to the stored "Letter" string. For example "A" with
        // rd_pos 2 gives "A3".
        ipos = pos + (rd_pos + 1);

        NavjatBalakDatabase db = new NavjatBalakDatabase(getApplication());
        values = new ArrayList<String>();
        titlelist = new ArrayList<String>();
        // Both queries use the same index, so the description and the title at the same position
        // belong to the same row. The page count comes from the titles.
        values = (ArrayList<String>) db.getDescriptions(index);
        titlelist = (ArrayList<String>) db.getNames(index);
        length = titlelist.size();
        padapter = new ViewPagerAdapter(this, values, titlelist);
        viewpager.setAdapter(padapter);
        // Set only after the adapter is attached, so the pager already has pages to move to.
        viewpager.setCurrentItem(rd_pos);
        viewpager.setPageTransformer(true, new RotateUpTransformer());

        // The counter is one-based. Opening at rd_pos 2 of 10 entries shows "3/10".
        count.setText((cnt + viewpager.getCurrentItem()) + "/" + String.valueOf(length));
        database = new Database(NavjatBalakViewPagerList.this);
        // A status of 1 shows the star drawable and 0 shows stars. Any other value leaves the icon
        // from the layout.
        status = database.check(index, (rd_pos));
        if(status==1)
        {
            check.setImageResource(R.drawable.star);
        } else if(status==0){
            check.setImageResource(R.drawable.stars);
        }



        btnleft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On the first page left becomes -1 and is raised back to 0, so the pager stays
                // put.
                int left = (viewpager.getCurrentItem()) - 1;
                if (left < 0) {
                    left = left + 1;
                }
                viewpager.setCurrentItem(left);
            }
        });

        btnright.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int right = (viewpager.getCurrentItem()) + 1;
                // On the last page right equals getCount and is pulled back by one, so it never
                // points past the final page.
                if (right >= viewpager.getAdapter().getCount()) {
                    right = right - 1;
                }
                viewpager.setCurrentItem(right);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Builds the text as the title, ":-", a blank line, and then the description of
                // the visible page.
                sendIntent.putExtra(Intent.EXTRA_TEXT, titlelist.get(viewpager.getCurrentItem()) + ":-\n" + "\n" + values.get(viewpager.getCurrentItem()));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The status is read again for the visible page instead of using the cached value,
                // so the toggle matches the stored state. Each branch switches the icon to the
                // drawable that onPageSelected shows for the other status.
                status = database.check(index, (viewpager.getCurrentItem()));
                if (status == 1) {
                    check.setImageResource(R.drawable.stars);
                    database.addFavourite(1, index, viewpager.getCurrentItem(), titlelist.get(viewpager.getCurrentItem()));
                    Toast.makeText(NavjatBalakViewPagerList.this, "added to favourite", Toast.LENGTH_SHORT).show();

                } else if (status == 0) {
                    check.setImageResource(R.drawable.star);
                    database.removeByPositions(index, (viewpager.getCurrentItem()));
                    Toast.makeText(NavjatBalakViewPagerList.this, "removed from favourite", Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int number) {
                // Shifts the zero-based page number to a one-based count. The total here comes
                // from the descriptions list, not from length.
                no = number + 1;
                count.setText(Integer.toString(no) + " / " + Integer.toString(values.size()));
                status = database.check(index, (number));
                if (status == 1) {
                    check.setImageResource(R.drawable.star);
                } else if (status == 0) {
                    check.setImageResource(R.drawable.stars);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown so it releases its resources
        // with the activity.
        adView.destroy();
        super.onDestroy();
    }
}
