/*
 * Robolectric tests of the favourites screen that seed rows through DatabaseHandler and read the
 * grid's adapter. An empty store shows textView1, and rows saved while paused show after resume.
 * The adView banner is GONE offline, and search keeps names starting with the query in any case.
 * Tapping a filtered cell stores its id in Constant.RECIPELIST_ID and opens
 * Recipe_Details_Activity.
 */
package com.dalvenor.recipesingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Built on the application context, so it opens the same database file as the activity under
     * test.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    private void save(String id, String name, String image) {
        // The display name, which is the text the grid shows, comes first; the fourth argument is
        // the same for every row.
        db.AddtoFavorite(new Pojo(name, image, id, "recipe_name"));
    }

    private static GridView grid(Favourite_Activity activity) {
        return (GridView) activity.findViewById(R.id.grid_fav);
    }

    private static String cellName(GridView grid, int position) {
        // Asks the adapter for a new cell, so the text is read without the grid laying out its
        // children.
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.txt_fav)).getText().toString();
    }

    private static SearchView search(Favourite_Activity activity) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    @Test
    public void listsFavouritesAgainOnResume() {
        ActivityController<Favourite_Activity> controller =
                Robolectric.buildActivity(Favourite_Activity.class).setup();
        Favourite_Activity activity = controller.get();
        assertEquals(0, grid(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView1).getVisibility());

        save("1", "Dal Fry", "dal_fry");
        save("3", "Khaman Dhokla", "khaman_dhokla");
        // Pausing and resuming makes the screen reload, so both rows saved after setup now show,
        // "Dal Fry" first.
        controller.pause().resume();
        assertEquals(2, grid(activity).getAdapter().getCount());
        assertEquals("Dal Fry", cellName(grid(activity), 0));
        // With rows present, the empty message is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textView1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsHiddenOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes isNetworkAvailable false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Favourite_Activity activity = Robolectric.setupActivity(Favourite_Activity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void searchKeepsNamesStartingWithTheQuery() {
        save("1", "Dal Fry", "dal_fry");
        save("2", "Masala Dal", "masala_dal");
        save("3", "Khaman Dhokla", "khaman_dhokla");
        Favourite_Activity activity = Robolectric.setupActivity(Favourite_Activity.class);
        SearchView searchView = search(activity);

        // Matching is by prefix, ignoring case: "DA" keeps "Dal Fry" but not "Masala Dal", whose
        // "Dal" is not at the start.
        searchView.setQuery("DA", false);
        assertEquals(1, grid(activity).getAdapter().getCount());
        assertEquals("Dal Fry", cellName(grid(activity), 0));
        // A query longer than every name matches nothing, and an empty query brings back all three
        // rows.
        searchView.setQuery("Khaman Dhokla with chutney", false);
        assertEquals(0, grid(activity).getAdapter().getCount());
        searchView.setQuery("", false);
        assertEquals(3, grid(activity).getAdapter().getCount());
    }

    @Test
    public void tapOpensTheFilteredFavourite() {
        save("1", "Dal Fry", "dal_fry");
        save("3", "Khaman Dhokla", "khaman_dhokla");
        Favourite_Activity activity = Robolectric.setupActivity(Favourite_Activity.class);
        search(activity).setQuery("kh", false);

        grid(activity).performItemClick(null, 0, 0);
        // The only cell left after "kh" is Khaman Dhokla, so position 0 must map to id "3", not to
        // the unfiltered first row's "1".
        assertEquals("3", Constant.RECIPELIST_ID);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Recipe_Details_Activity.class.getName(), started.getComponent().getClassName());
    }
}
