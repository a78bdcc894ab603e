/*
 * Holds one recipe's id, name, image, time, ingredients and directions as strings, each with a
 * plain getter and setter and no checks; a field never set stays null.
 */
package com.example.item;

/**
 * Plain holder for one recipe's details, filled from a row of the recipe database.
 */
public class Item_RecipeDetails {

	/**Variable declaration
	 * */
	private String RecipeDestId;
	private String RecipeDesName;
	private String RecipeDesImageUrl;
	/**
	 * DBHelperRecipes.getRecipe returns no time value among its five, so nothing there supplies
	 * this field.
	 */
	private String RecipeDestTime;
	private String RecipeDestIngredient;
	private String RecipeDestDirection;

	public String getRecipeDestId() {
		return RecipeDestId;
	}

	public void setRecipeDestId(String mString) {
		this.RecipeDestId = mString;
	}

	public String getRecipeDesName() {
		return RecipeDesName;
	}

	public void setRecipeDesName(String mString) {
		this.RecipeDesName = mString;
	}

	public String getRecipeDesImageUrl() {
		return RecipeDesImageUrl;
	}

	public void setRecipeDesImageUrl(String mString) {
		this.RecipeDesImageUrl = mString;
	}

	public String getRecipeDestTime() {
		return RecipeDestTime;
	}

	public void setRecipeDestTime(String mString) {
		this.RecipeDestTime = mString;
	}

	public String getRecipeDestIngredient() {
		return RecipeDestIngredient;
	}

	public void setRecipeDestIngredient(String mString) {
		this.RecipeDestIngredient = mString;
	}

	public String getRecipeDestDirection() {
		return RecipeDestDirection;
	}

	public void setRecipeDestDirection(String mString) {
		this.RecipeDestDirection = mString;
	}
}
