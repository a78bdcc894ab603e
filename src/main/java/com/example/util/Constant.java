package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {

	/**Variable declaration
	 * */
	private static final long serialVersionUID = 1L;
	/**
	 * API URL of listView & on itemclick from listView
	 * */
	public static final String CATEGORY_URL = "http://recipes.example/recipe_webservice/api.php";
	/**
	 * The id is appended straight after "=", so callers must pass a value that is already safe to
	 * place in a query string.
	 */
	public static final String RECIPELIST_URL = "http://recipes.example/recipe_webservice/api.php?get_recipe=";
	public static final String RECIPE_DESCRIPTION_URL = "http://recipes.example/recipe_webservice/api.php?get_recipe_desc=";
	public static final String SUBCATEGORY_URL = "http://recipes.example/recipe_webservice/api.php?get_sub_cat=";
	/**
	 * JSONObject and JSONArray data name
	 * */
	public static final String CATEGORY_ARRAY_NAME = "recipe";
	/**
	 * JSONObject and JSONArray data key
	 * */
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_IMAGE = "category_image";
	/**
	 * Parsing the URL of Categories and on single category click
	 * */
	public static final String RECIPELIST_ARRAY_NAME = "recipe";
	/**
	 * Recipe list keys are also reused by the recipe description keys below, so renaming one
	 * changes both parsers.
	 */
	public static final String RECIPELIST_RECIPE_ID = "recipe_id";
	public static final String RECIPELIST_RECIPE_NAME = "recipe_name";
	public static final String RECIPELIST_RECIPE_IMAGE = "recipe_image";
	public static final String RECIPELIST_SUB_CAT_NAME = "sub_cat_name";
	/**
	 * JSONObject and JSONArray data name
	 * */
	public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";
	/**
	 * JSONObject and JSONArray data key
	 * */
	public static final String RECIPE_DESCRIPTION_RECIPE_ID = RECIPELIST_RECIPE_ID;
	public static final String RECIPE_DESCRIPTION_RECIPE_NAME = RECIPELIST_RECIPE_NAME;
	public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = RECIPELIST_RECIPE_IMAGE;
	public static final String RECIPE_DESCRIPTION_RECIPE_TIME = "recipe_time";
	public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS = "recipe_ingredients";
	public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION = "recipe_direction";
	/**
	 * Parsing the URL of listView & on itemclick of listView
	 * */
	public static final String SUBCATEGORY_ARRAY_NAME = "recipe";
	/**
	 * The sub-category name key is the same string as RECIPELIST_SUB_CAT_NAME, and the category
	 * name key matches CATEGORY_NAME.
	 */
	public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";
	public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";
	public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";
	public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";
	/**
	 * Base URL of the server image folder
	 * */
	public static final String SERVER_IMAGE_UPFOLDER = "http://recipes.example/recipe_webservice/images/";
	
	/**
	 * Grid spacing and column count are plain ints; for example 3 columns with padding 8 gives two
	 * inner gaps between the three cells.
	 */
	public static final int GRID_PADDING = 8;
	public static final int NUM_OF_COLUMNS = 3;
	
	/**
	 * Variable Initialization for clicked item Name of listView
	 */
	public static String SUBCATEGORY_ID = null;
	/**
	 * These mutable statics carry the clicked selection from one screen to the next, so each
	 * screen must set them before starting the next, or it reads the previous selection or null.
	 */
	public static String SUBCATEGORY_TITLE = null;
	public static int CATEGORY_ID = 0;
	/**
	 * Variable Initialization for clicked item Name of listView
	 * */
	public static String CATEGOTY_NAME = null;
	/**
	 * Set by the favourites grid before it opens the details screen, which reads it to load the
	 * recipe.
	 */
	public static String RECIPELIST_ID = null;
	public static String RECIPENAME = null;
	
	
}
