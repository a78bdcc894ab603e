package com.example.imageloader;

import android.content.Context;

/**
 * Loader for large recipe images. The details screen only creates one: its recipe image comes
 * from the app's drawables through ImageLoaderFromDrawable.
 */
public class ImageLoader {

	/**
	 * The context is not kept.
	 */
	public ImageLoader(Context context) {
	}
}
