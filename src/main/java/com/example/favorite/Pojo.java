/*
 * Moves one favourite between DatabaseHandler and Favourite_Adapter. Its fields are filled all at
 * once by the four-argument constructor or one by one through the setters, and any field left
 * unset stays null.
 */
package com.example.favorite;

/**
 * One saved favourite: the recipe id, its name, its image's drawable name and the name shown in
 * the grid.
 */
public class Pojo {

	private String RecipelistId;
	private String Recipename;
	private String RecipeImage;
	private String RecipeDisName;

	public Pojo() {
	}

	/**
	 * Parameter order is display name, image, id, name; DatabaseHandler.query and the tests rely
	 * on it.
	 */
	public Pojo(String RecipeDisName, String RecipeImage, String RecipelistId, String Recipename) {
		this.RecipeDisName = RecipeDisName;
		this.RecipeImage = RecipeImage;
		this.RecipelistId = RecipelistId;
		this.Recipename = Recipename;
	}

	/**
	 * Sets only the id, which is all RemoveFav reads.
	 */
	public Pojo(String RecipelistId) {
		this.RecipelistId = RecipelistId;
	}

	public String getRecipelistId() {
		return RecipelistId;
	}

	public void setRecipelistId(String mString) {
		this.RecipelistId = mString;
	}

	public String getRecipename() {
		return Recipename;
	}

	public void setRecipename(String mString) {
		this.Recipename = mString;
	}

	public String getRecipeImage() {
		return RecipeImage;
	}

	public void setRecipeImage(String mString) {
		this.RecipeImage = mString;
	}

	public String getRecipeDisName() {
		return RecipeDisName;
	}

	public void setRecipeDisName(String mString) {
		this.RecipeDisName = mString;
	}
}
