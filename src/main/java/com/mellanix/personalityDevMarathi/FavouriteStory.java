/*
 * Lists the user's favourites: onCreate reads names and both position lists from Database, shows
 * the names with FavCustomList1, and opens NavjatBalakViewPagerList at the tapped entry. A long
 * press stores the row in the static selectedPos and opens a context menu. Delete removes matching
 * rows and restarts the activity to reload, and Share sends a fixed text. A native banner ad is
 * requested only when MainActivity.bp reports the product as not purchased, and inflateAd draws it
 * once it loads.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class FavouriteStory extends AppCompatActivity {
    ListView  favlist;
    Database database;
    /**
     * name, position1 and position2 are replaced in onCreate by the database lists and must stay
     * parallel, because the click and delete handlers index all three with the same position.
     */
    ArrayList<String> name = new ArrayList<String>();
    ArrayList<String> list;
    ArrayList<Integer> position1 = new ArrayList<Integer>();
    ArrayList<Integer> position2 = new ArrayList<Integer>();
    ArrayList<String> list1;
    ArrayList<String> list2;
    ArrayList<String> favsahitya;
    ArrayAdapter<String> adapter;

    int selpos,listpos,var,itemvalue,gridpos;

    /**
     * Static so that the row chosen in the long-click listener is still available when
     * onContextItemSelected runs later.
     */
    private static int selectedPos;

    Intent shareintent;
    SharedPreferences.Editor editor;
    SharedPreferences shared;

    SharedPreferences.Editor edit_desc;
    SharedPreferences descshared;

    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rec_menu_activity1);
        nativeBannerAd = new NativeBannerAd(getApplicationContext(), "YOUR_PLACEMENT_ID");

        // Set an AdListener
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A callback for any ad object other than the one this activity holds returns
                // without touching the layout.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // MainActivity.bp is read statically here, so it has to be set before this screen starts.
        // When the product is owned, the ad is never loaded and inflateAd never runs.
        if (!MainActivity.bp.isPurchased("com.purchase.personalitydevinmarathi"))
            nativeBannerAd.loadAd();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>आवडती माहिती  </font>"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_launcher);
        database=new Database(this);

        name=database.getname();
        position1=database.getposition1();
        position2=database.getposition2();

        list=new ArrayList<>();
        list1=new ArrayList<>();
        list2=new ArrayList<>();
        favsahitya=new ArrayList<>();
        favlist=findViewById(R.id.stryList);
        // The adapter is still attached after the toast, so an empty favourites table shows an
        // empty list rather than closing the screen.
        if(name.isEmpty())
        {
            Toast.makeText(FavouriteStory.this,"Favorite list is empty",Toast.LENGTH_LONG).show();
        }

        FavCustomList1 adapter = new FavCustomList1(FavouriteStory.this, name,position1,position2);
        favlist.setAdapter(adapter);
        favlist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index is saved before the menu opens, because onContextItemSelected does not
                // take the row position and reads it from selectedPos instead.
                selectedPos = i;

                // The list is registered for a context menu on each long press and the menu is
                // then opened directly for it.
                registerForContextMenu(favlist);
                openContextMenu(favlist);
                return  true;
            }
        });
        favlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.setClass(FavouriteStory.this,NavjatBalakViewPagerList.class);
                // position2 is the page, sent as "lstpos", and position1 the category, sent as
                // "index" as the reader reads it.
                intent.putExtra("lstpos",position2.get(position));
                intent.putExtra("index",position1.get(position));
                // The favourite's name travels as "lstval" with the two positions.
                intent.putExtra("lstval",name.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
        menu.setHeaderTitle("Select Action");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete: {
                // The action runs only when the item title is exactly "Delete"; otherwise nothing
                // is removed, though the event is still reported as handled.
                if (item.getTitle().equals("Delete")) {
                    gridpos = position1.get(selectedPos);
                    listpos = position2.get(selectedPos);

                    // Removal goes by the position pair, so every stored favourite for that same
                    // pair is deleted. Then finish and startActivity(getIntent()) rebuild the
                    // screen, so the three lists are re-read from the database.
                    database.removeByPositions(gridpos,listpos);
                    finish();
                    startActivity(getIntent());
                }
                return true;
            }

            case R.id.action_share: {
                shareItem();
                return true;
            }
            default:
                return super.onContextItemSelected(item);
        }
    }

    private void shareItem() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The shared text is fixed and does not depend on the long-pressed favourite.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Personality Development in Marathi : https://play.google.com/store/apps/details?id=com.mellanix.personalityDevMarathi");

        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);

    }


    /**
     * These fields hold the ad and the views inflateAd builds for it, so the load callback can
     * reach them after onCreate returns.
     */
    NativeBannerAd nativeBannerAd;
    NativeAdLayout nativeBannerAdContainer;
    LinearLayout adView;

    private void inflateAd(NativeBannerAd nativeBannerAd) {


        // Detaches the ad from any view it was bound to before binding it to the newly inflated
        // layout.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeBannerAdContainer, false);
        // The layout is inflated with attachToRoot false and then added explicitly, so it takes
        // the container's layout params without being added twice.
        nativeBannerAdContainer.addView(adView);

        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the inflated view and the clickable children.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);

    }
}
