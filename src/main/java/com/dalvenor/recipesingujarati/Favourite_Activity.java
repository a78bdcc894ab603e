/*
 * Shows the favourite recipes stored through DatabaseHandler in a grid and filters them as the
 * user types in the search field. onCreate sets up the toolbar and both ads, loads the favourites
 * and wires item clicks. A click passes the chosen recipe to Recipe_Details_Activity through
 * Constant's static fields. onResume reloads the list and rebuilds four parallel arrays of id,
 * name, image and display name. onQueryTextChange searches those arrays and refills allData, which
 * also backs the grid, so the search relies on onResume having filled the arrays first.
 */
package com.dalvenor.recipesingujarati;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.example.adapter.Favourite_Adapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.example.util.TypefaceSpan;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Activity extends AppCompatActivity {

    /**
     * Variable declaration and initialization
     */
    int textlength = 0;
    GridView grid_fav;
    TextView txt_no;
    Favourite_Adapter favo_adapter;
    List<Pojo> allData;
    DatabaseHandler db;
    Toolbar toolbar;
    ArrayList<String> allListsubId;
    ArrayList<String> allListsubName;
    ArrayList<String> allListsubImage;
    ArrayList<String> allListrecp;
    /**
     * These are parallel arrays: index k in each one describes the same favourite. They are
     * rebuilt in onResume and read by the search filter.
     */
    String[] allArraysubId;
    String[] allArraysubName;
    String[] allArraysubImage;
    String[] allArrayrecp;
    Pojo pojoitem;
    /**
     * Variable Declaration and Initialization of GoogleAds Mob
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_activity);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("My Favorite");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner request is always sent; only its visibility follows the network check, and it
        // is hidden while offline.
        if (!JsonUtils.isNetworkAvailable(Favourite_Activity.this)) {
            mAdView.setVisibility(View.GONE);
        } else
            mAdView.setVisibility(View.VISIBLE);

		/*GoogleAd Interstitial */
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Closing an interstitial at once requests the next one, so a later grid click can find an
        // ad already loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // Apply font
        SpannableString s = new SpannableString("My Favorite");
        // The span covers the whole title, from 0 to its length, and replaces the plain title set
        // on the toolbar above.
        s.setSpan(new TypefaceSpan(this, "shruti.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        db = new DatabaseHandler(getApplicationContext());
        /**
         * initialization of layout id
         */
        grid_fav = (GridView) findViewById(R.id.grid_fav);
        txt_no = (TextView) findViewById(R.id.textView1);
        /**
         * recipe list
         */
        allData = db.getAllData();
        favo_adapter = new Favourite_Adapter(Favourite_Activity.this,
                R.layout.favourite_item, allData);
        grid_fav.setAdapter(favo_adapter);
        // An empty favourites table shows txt_no; otherwise txt_no is made INVISIBLE, so it keeps
        // its space in the layout, unlike GONE.
        if (allData.size() == 0) {
            txt_no.setVisibility(View.VISIBLE);
        } else {
            txt_no.setVisibility(View.INVISIBLE);
        }
        grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes allData, which holds only the matching items after a
                // search, so it maps to the cell that was tapped.
                pojoitem = allData.get(position);
                // Recipe_Details_Activity reads RECIPELIST_ID when it loads, so the field must be
                // set before that activity is started.
                Constant.RECIPELIST_ID = pojoitem.getRecipelistId();
                Constant.RECIPENAME = pojoitem.getRecipename();
                Log.e("positition", "" + Constant.RECIPELIST_ID);

                Intent intentfav = new Intent(getApplicationContext(),
                        Recipe_Details_Activity.class);
                startActivity(intentfav);
                /**
                 * If Interstitial Ads is loaded
                 */
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Interstitials Ads
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Name", "Called");
        // The list is reloaded on every resume, so favourites added or removed on the details
        // screen show up on return.
        allData = db.getAllData();
        favo_adapter = new Favourite_Adapter(Favourite_Activity.this,
                R.layout.favourite_item, allData);
        grid_fav.setAdapter(favo_adapter);
        if (allData.size() == 0) {
            txt_no.setVisibility(View.VISIBLE);
        } else {
            txt_no.setVisibility(View.INVISIBLE);
        }
        allListsubId = new ArrayList<String>();
        allListsubName = new ArrayList<String>();
        allListsubImage = new ArrayList<String>();
        allListrecp = new ArrayList<String>();
        // The arrays start with length 0. toArray allocates a fresh array whenever the one passed
        // in is too small, so reassigning it on each pass keeps every array as long as its list;
        // three favourites give arrays of length 3.
        allArraysubId = new String[allListsubId.size()];
        allArraysubName = new String[allListsubName.size()];
        allArraysubImage = new String[allListsubImage.size()];
        allArrayrecp = new String[allListrecp.size()];

        for (int j = 0; j < allData.size(); j++) {
			/* Add new value into Arraylist */
            Pojo objAllBean = allData.get(j);
            allListsubId.add(objAllBean.getRecipelistId());
            allArraysubId = allListsubId.toArray(allArraysubId);
            allListsubName.add(objAllBean.getRecipename());
            allArraysubName = allListsubName.toArray(allArraysubName);
            allListsubImage.add(objAllBean.getRecipeImage());
            allArraysubImage = allListsubImage.toArray(allArraysubImage);
            allListrecp.add(objAllBean.getRecipeDisName());
            allArrayrecp = allListrecp.toArray(allArrayrecp);
            Log.e("Name", allArraysubName[j]);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView = (SearchView) menu.findItem(R.id.search)
                .getActionView();
        final MenuItem searchMenuItem = menu.findItem(R.id.search);
        searchView
                .setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Losing focus collapses the search field and clears its text without
                        // submitting it.
                        if (!hasFocus) {
                            searchMenuItem.collapseActionView();
                            searchView.setQuery("", false);
                        }
                    }
                });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing more, because filtering already happens on each text
                // change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter keeps the favourites whose display name starts with the typed text,
                // ignoring case. Typing "pa" (length 2) keeps "Paneer", because "Pa"
                // equalsIgnoreCase "pa", and it skips any name shorter than 2 characters. An empty
                // query matches every entry.
                textlength = newText.length();
                // allData is cleared and refilled here; only the parallel arrays still hold the
                // full set of favourites.
                allData.clear();
                for (int k = 0; k < allArrayrecp.length; k++) {

                    if (textlength <= allArrayrecp[k].length()) {

                        if (newText.equalsIgnoreCase(
                                (String) allArrayrecp[k].subSequence(0,
                                        textlength))) {
                            Pojo objItem = new Pojo();
                            objItem.setRecipelistId(allArraysubId[k]);
                            objItem.setRecipename(allArraysubName[k]);
                            objItem.setRecipeImage(allArraysubImage[k]);
                            objItem.setRecipeDisName(allArrayrecp[k]);
                            /*
                             * adding the matching favourite into the list
							 */
                            allData.add(objItem);
                        }
                    }

                }

                // A new adapter is built on the filtered list after every change.
                favo_adapter = new Favourite_Adapter(Favourite_Activity.this,
                        R.layout.favourite_item, allData);
                grid_fav.setAdapter(favo_adapter);
                // Returning false leaves the SearchView's default handling of the change in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = true;

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts the same as the Back button.
                onBackPressed();
                break;

            default:
                result = super.onOptionsItemSelected(menuItem);
                break;
        }

        return result;
    }
}
