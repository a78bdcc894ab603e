/*
 * Fills the favourites grid from a list of Pojo items. The constructor loads one typeface from
 * assets. getView reuses the recycled cell or inflates the given layout, sets the display name in
 * that typeface and shows the drawable named by the item's image field.
 */
package com.example.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvenor.recipesingujarati.R;
import com.example.favorite.Pojo;

import java.util.List;

/**
 * Grid cells of the favourites screen: each shows the display name and the recipe's drawable.
 */
public class Favourite_Adapter extends ArrayAdapter<Pojo> {

	private final int resource;
	private final Typeface typeface;

	public Favourite_Adapter(Context context, int resource, List<Pojo> items) {
		super(context, resource, items);
		this.resource = resource;
		this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/shruti.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		Pojo item = getItem(position);
		TextView txtName = view.findViewById(R.id.txt_fav);
		txtName.setTypeface(typeface);
		txtName.setText(item.getRecipeDisName());
		Context context = getContext();
		// getIdentifier maps the stored name, e.g. "dal_fry", to a drawable id in this package, or
		// to 0 when no drawable has that name.
		int image = context.getResources().getIdentifier(item.getRecipeImage(), "drawable",
				context.getPackageName());
		((ImageView) view.findViewById(R.id.img_fav)).setImageResource(image);
		return view;
	}
}
