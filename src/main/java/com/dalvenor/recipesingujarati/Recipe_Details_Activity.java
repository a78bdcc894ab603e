/*
 * Shows one recipe read from a local recipe database and lets the user share it or mark it as a
 * favourite. onCreate sets the fonts and ads, opens DBHelperRecipes and starts MyTask. MyTask
 * loads the recipe named by Constant.RECIPELIST_ID off the main thread. Its onPostExecute wraps
 * the row in an Item_RecipeDetails and calls setAdapterToListview, which fills the views and the
 * fields that the favourite toggle writes to DatabaseHandler. The menu and the load can finish in
 * either order, so FirstFav runs from both; onDestroy and MyTask's onCancelled share the job of
 * closing the database.
 */
package com.dalvenor.recipesingujarati;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;
import com.example.imageloader.ImageLoaderFromDrawable;
import com.example.item.Item_RecipeDetails;
import com.example.util.Constant;
import com.example.util.DBHelperRecipes;
import com.example.util.JsonUtils;
import com.example.util.TypefaceSpan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Recipe_Details_Activity extends AppCompatActivity {

    /**
     * Defining variable for existing item to stored into database
     */
    String Recipelist_Id;
    String Recipe_Name;
    String Recipedis_Name;
    String Recipe_Image;
    Toolbar toolbar;
    private ImageLoaderFromDrawable mImageLoaderFromDrawable;
    private DBHelperRecipes mDBhelperRecipes;
    /**
     * Kept so that onDestroy can cancel the load and dismiss its dialog.
     */
    private MyTask mTask;
    /**
     * Defining variable for Recipe details layout
     */
    ImageView imgrecipe;
    TextView txtrecipetitle;
    TextView txtingredient;
    TextView txtdirection;
    TextView txtcooktime;
    ArrayList<Item_RecipeDetails> arrayOfRecipeDetails;
    private Item_RecipeDetails objRecipeDetailBean;
    public ImageLoader imageLoader;// Handles to load big image
    ImageView imgshare;

    /**
     * Defining variables for Option Menu
     */
    private Menu menu;
    /**
     * Defining variable for database
     */
    public DatabaseHandler db;
    /**
     * Defining variable for GoogleAds Mob
     */
    private AdView mAdView;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_details);
        /**
         * Variable Initialization
         */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        SpannableString s = new SpannableString(getString(R.string.title));
        s.setSpan(new TypefaceSpan(this, "shruti.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setSupportActionBar(toolbar);
        mImageLoaderFromDrawable = new ImageLoaderFromDrawable(this, 100, 100);
        /**
         * GoogleAds Mob initialization
         */
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is always sent; only its visibility follows the network check.
        mAdView.loadAd(adRequest);
        //showing banner ads only if device connected to internet
        if (JsonUtils.isNetworkAvailable(Recipe_Details_Activity.this)) {
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        getSupportActionBar().setTitle(s);
        db = new DatabaseHandler(getApplicationContext());
        imgshare = (ImageView) findViewById(R.id.img_share);
        imgrecipe = (ImageView) findViewById(R.id.img_recipe);
        imageLoader = new ImageLoader(getApplicationContext());
        TextView tvtitletime = (TextView) findViewById(R.id.time);
        TextView tvtitleingredients = (TextView) findViewById(R.id.ingredients);
        TextView tvtitledirection = (TextView) findViewById(R.id.directions);

        String fontPathtitle = "fonts/shruti.ttf";
        Typeface tftitle = Typeface.createFromAsset(getAssets(), fontPathtitle);
        tvtitletime.setTypeface(tftitle);
        tvtitleingredients.setTypeface(tftitle);
        tvtitledirection.setTypeface(tftitle);

        txtcooktime = (TextView) findViewById(R.id.timer);
        txtingredient = (TextView) findViewById(R.id.ingredientList);
        txtdirection = (TextView) findViewById(R.id.directionList);

        String fontPathdetail = "fonts/shruti.ttf";
        Typeface tfdetail = Typeface.createFromAsset(getAssets(), fontPathdetail);
        txtcooktime.setTypeface(tfdetail);
        txtingredient.setTypeface(tfdetail);
        txtdirection.setTypeface(tfdetail);

        txtrecipetitle = (TextView) findViewById(R.id.recipe_title);

        String fontPath = "fonts/shruti.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        txtrecipetitle.setTypeface(tf);

        arrayOfRecipeDetails = new ArrayList<Item_RecipeDetails>();
        mDBhelperRecipes = new DBHelperRecipes(this);
        // createDataBase must run before openDataBase. An IOException is rethrown as an Error, so
        // the activity does not go on without its database.
        try {
            mDBhelperRecipes.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        mDBhelperRecipes.openDataBase();

        // The task is started before the menu exists, so FirstFav runs again once the recipe has
        // loaded.
        mTask = new MyTask();
        mTask.execute();
        // The shared text is read from the views at the moment of the click, so it carries
        // whatever they show at that time.
        imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Recipes Details: " + "\n" + " Title: "
                                + txtrecipetitle.getText().toString() + "\n"
                                + " Ingredients: "
                                + txtingredient.getText().toString() + "\n"
                                + " Direction: "
                                + txtdirection.getText().toString());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

    }

    public void setAdapterToListview() {
        // Only the first entry is used; onPostExecute adds one item per load, so index 0 is the
        // recipe just loaded.
        objRecipeDetailBean = arrayOfRecipeDetails.get(0);
        txtcooktime.setText(objRecipeDetailBean.getRecipeDestTime());
        txtdirection.setText(objRecipeDetailBean.getRecipeDestDirection());
        txtingredient.setText(objRecipeDetailBean.getRecipeDestIngredient());
        txtrecipetitle.setText(objRecipeDetailBean.getRecipeDesName());
        // The display name is read back from the view, so a saved favourite stores exactly the
        // title shown.
        Recipedis_Name = txtrecipetitle.getText().toString();
        Recipe_Image = objRecipeDetailBean.getRecipeDesImageUrl();
        Recipelist_Id = objRecipeDetailBean.getRecipeDestId();
        // Recipe_Name stores the constant RECIPE_DESCRIPTION_RECIPE_NAME, not a value taken from
        // the loaded row.
        Recipe_Name = Constant.RECIPE_DESCRIPTION_RECIPE_NAME;

        // the image name is looked up as a drawable resource of the app
        int image = getResources().getIdentifier(objRecipeDetailBean.getRecipeDesImageUrl(), "drawable", getPackageName());
        mImageLoaderFromDrawable.loadBitmap(image, imgrecipe);
        // If the menu already exists, the icon is refreshed now that Recipelist_Id is known;
        // otherwise onCreateOptionsMenu does it later.
        if (menu != null) {
            FirstFav();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A load still running leaves this screen alone and closes the database when it ends.
        mTask.cancel(false);
        // pDialog cannot be null here, because execute() runs onPreExecute on the main thread
        // before it returns, so the dialog already exists by the end of onCreate.
        mTask.pDialog.dismiss();
        if (mTask.getStatus() == AsyncTask.Status.FINISHED) {
            mDBhelperRecipes.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main1, menu);
        // Stored so that FirstFav and setAdapterToListview can reach the favourite item later.
        this.menu = menu;
        FirstFav();
        return true;

    }

    /**
     * Sets menu item 0 to the filled icon when DatabaseHandler has a favourite row for
     * Recipelist_Id, and to the plain icon otherwise. It needs menu to be set; db is created in
     * onCreate, before any menu exists.
     */
    public void FirstFav() {

        if (db != null) {
            List<Pojo> pojolist = db.getFavRow(Recipelist_Id);
            if (pojolist.size() == 0) {
                menu.getItem(0).setIcon(
                        getResources().getDrawable(R.drawable.fav));
            } else {
                menu.getItem(0).setIcon(
                        getResources().getDrawable(R.drawable.fav_hover));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {

            case R.id.Fav:

                // Toggle: with no stored row, the recipe is added and the icon turns filled. A row
                // whose id equals Recipelist_Id is removed and the icon reverts. A row with any
                // other id changes nothing.
                List<Pojo> pojolist = db.getFavRow(Recipelist_Id);
                if (pojolist.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Add to Favorite",
                            Toast.LENGTH_SHORT).show();
                    /**
                     * Entering stored into database
                     */
                    db.AddtoFavorite(new Pojo(Recipedis_Name, Recipe_Image,
                            Recipelist_Id, Recipe_Name));
                    item.setIcon(getResources()
                            .getDrawable(R.drawable.fav_hover));
                } else {
                    if (pojolist.get(0).getRecipelistId()
                            .equals(Recipelist_Id)) {
                        /**
                         * delete row from database
                         */
                        Pojo obj = new Pojo(Recipelist_Id);
                        db.RemoveFav(obj);
                        Toast.makeText(getApplicationContext(),
                                "Removed from Favorite", Toast.LENGTH_SHORT)
                                .show();
                        item.setIcon(getResources().getDrawable(R.drawable.fav));
                    }
                }
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    /**
     * Loads the recipe on a worker thread behind a progress dialog, then passes the row to
     * setAdapterToListview on the main thread.
     */
    private class MyTask extends AsyncTask<String, Void, String> {
        ProgressDialog pDialog;
        ArrayList<Object> mData;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Recipe_Details_Activity.this);
            pDialog.setMessage("Loading...");
            // Back cannot close the dialog, so the user waits until the load ends.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Reads the static id set by the screen that opened this one; only this call runs off
            // the main thread.
            mData = mDBhelperRecipes.getRecipe(Constant.RECIPELIST_ID);
            // The string result carries nothing; onPostExecute reads mData instead.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (pDialog != null) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
            Item_RecipeDetails objItem = new Item_RecipeDetails();
            // mData is read by position: 0 id, 1 name, 2 image name, 3 ingredients, 4 directions.
            // It must therefore hold at least five entries, and the cooking time is left empty.
            objItem.setRecipeDestId(mData.get(0).toString());
            objItem.setRecipeDesName(mData.get(1).toString());
            objItem.setRecipeDesImageUrl(mData.get(2).toString());
            objItem.setRecipeDestTime("");
            objItem.setRecipeDestIngredient(mData.get(3).toString());
            objItem.setRecipeDestDirection(mData.get(4).toString());
            arrayOfRecipeDetails.add(objItem);

            setAdapterToListview();
        }

        @Override
        protected void onCancelled(String result) {
            mDBhelperRecipes.close();
        }
    }

}
