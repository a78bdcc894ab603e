/*
 * Robolectric tests of the recipe details screen, opened for id "2" through
 * Constant.RECIPELIST_ID. They cover the shown fields, the share intent, the favourite toggle with
 * its toast and icon, and the icon for an already saved recipe. They also check
 * DatabaseHandler.getFavRow and DBHelperRecipes.getRecipe directly.
 */
package com.dalvenor.recipesingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.example.util.DBHelperRecipes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsTest {

    private Recipe_Details_Activity activity;

    @Before
    public void openMasalaDal() {
        // Runs each AsyncTask at once on the calling thread, so loading work is done inside
        // setupActivity.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The static id must be set before the activity is built.
        Constant.RECIPELIST_ID = "2";
        activity = Robolectric.setupActivity(Recipe_Details_Activity.class);
        // Idling delivers what was posted to the main thread, such as task results, before any
        // assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecipeOfTheSelectedId() {
        assertEquals("Masala Dal", text(R.id.recipe_title));
        assertTrue(text(R.id.ingredientList).startsWith("1 cup moong dal"));
        assertTrue(text(R.id.directionList).startsWith("Cook the dal"));
        // getRecipe's five values hold no time, and the timer text is expected to be empty.
        assertEquals("", text(R.id.timer));
        assertNotNull(((ImageView) activity.findViewById(R.id.img_recipe)).getDrawable());
    }

    @Test
    public void shareSendsTheShownRecipe() {
        activity.findViewById(R.id.img_share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String body = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("Masala Dal") && body.contains(text(R.id.ingredientList))
                && body.contains(text(R.id.directionList)));
    }

    @Test
    public void favouriteIsAddedThenRemoved() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        MenuItem fav = toolbar.getMenu().getItem(0);
        DatabaseHandler db = new DatabaseHandler(activity);
        // Menu item 0 is the favourite action; it starts with the fav icon because id 2 is not
        // saved yet.
        assertEquals(R.drawable.fav, shadowOf(fav.getIcon()).getCreatedFromResId());

        // Each press toggles the favourite. The first press saves a row and switches to fav_hover;
        // the second deletes it and switches back. A separate DatabaseHandler on the same file
        // checks the row.
        toolbar.getMenu().performIdentifierAction(R.id.Fav, 0);
        assertEquals("Add to Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals("Masala Dal", db.getFavRow("2").get(0).getRecipeDisName());
        assertEquals(R.drawable.fav_hover, shadowOf(fav.getIcon()).getCreatedFromResId());

        toolbar.getMenu().performIdentifierAction(R.id.Fav, 0);
        assertEquals("Removed from Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getFavRow("2").size());
        assertEquals(R.drawable.fav, shadowOf(fav.getIcon()).getCreatedFromResId());
    }

    @Test
    public void savedFavouriteShowsItsIconOnOpening() {
        new DatabaseHandler(activity).AddtoFavorite(new Pojo("Masala Dal", "masala_dal", "2", "recipe_name"));
        // The recipe loads only after the menu has been made.
        List<Runnable> loads = new ArrayList<>();
        // Queues the load tasks instead of running them, so the new activity is built and its menu
        // created before the loads are run by hand.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        activity = Robolectric.setupActivity(Recipe_Details_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        loads.forEach(Runnable::run);
        // A second idle delivers what the loads posted back, after which the icon must be
        // fav_hover.
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem fav = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().getItem(0);
        assertEquals(R.drawable.fav_hover, shadowOf(fav.getIcon()).getCreatedFromResId());
    }

    @Test
    public void favRowIsEmptyForNullOrUnknownId() {
        DatabaseHandler db = new DatabaseHandler(activity);
        db.AddtoFavorite(new Pojo("Dal Fry", "dal_fry", "1", "recipe_name"));
        // A null id returns an empty list without a query; "99" runs the query but matches no row,
        // even with row "1" saved.
        assertEquals(0, db.getFavRow(null).size());
        assertEquals(0, db.getFavRow("99").size());
    }

    @Test
    public void getRecipeReturnsFiveValuesInOrder() throws Exception {
        DBHelperRecipes recipes = new DBHelperRecipes(RuntimeEnvironment.getApplication());
        // createDataBase must come before openDataBase, which opens the copied file.
        // getRecipe("3") must then give id, name, image name, ingredients and directions in that
        // order.
        recipes.createDataBase();
        recipes.openDataBase();
        assertEquals(Arrays.asList("3", "Khaman Dhokla", "khaman_dhokla",
                "1 cup besan, 1 tsp lemon juice, 1 tsp eno, 1/2 tsp mustard seeds, curry leaves",
                "Whisk besan with water and lemon, add eno, steam 15 minutes. Temper with mustard seeds and curry leaves."),
                recipes.getRecipe("3"));
    }
}
