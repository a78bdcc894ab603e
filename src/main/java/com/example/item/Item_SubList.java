/*
 * A plain mutable holder for one recipe list entry. It keeps an id, a name, an image URL, a
 * sub-category title and one more string, each read and written only through its own getter and
 * setter, with no checks.
 */
package com.example.item;

public class Item_SubList {

	/**Variable declaration
	 * */
	private String RecipeListId;
	private String RecipeListName;
	private String RecipeListImageUrl;
	private String RecipeListSubCategoryTitle;
	private String RecipeListOther;
	
	/**
	 * Each setter stores the given reference as it is, so a null that is set comes back unchanged
	 * from the getter.
	 */
	public String getRecipeListOther() {
		return RecipeListOther;
	}
	
	public void setRecipeListOther(String mString) {
		this.RecipeListOther = mString;
	}
	
	public String getRecipeListId() {
		return RecipeListId;
	}
	
	public void setRecipeListId(String mString) {
		this.RecipeListId = mString;
	}
	
	public String getRecipeListName() {
		return RecipeListName;
	}
	
	public void setRecipeListName(String mString) {
		this.RecipeListName = mString;
	}
	
	public String getRecipeListImageUrl() {
		return RecipeListImageUrl;
	}
	
	public void setRecipeListImageUrl(String mString) {
		this.RecipeListImageUrl = mString;
	}
	
	public String getRecipeListSubCategoryTitle() {
		return RecipeListSubCategoryTitle;
	}
	
	public void setRecipeListSubCategoryTitle(String mString) {
		this.RecipeListSubCategoryTitle = mString;
	}
}
