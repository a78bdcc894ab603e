/*
 * Decodes a drawable resource and scales it to the width and height fixed at construction,
 * stretching it when the aspect ratios differ, before setting it on the view.
 */
package com.example.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes an app drawable at a fixed size and puts it in an ImageView.
 */
public class ImageLoaderFromDrawable {

	private final Context mContext;
	private final int mWidth;
	private final int mHeight;

	public ImageLoaderFromDrawable(Context context, int width, int height) {
		mContext = context;
		mWidth = width;
		mHeight = height;
	}

	public void loadBitmap(int drawableId, ImageView imageView) {
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), drawableId);
		// When decoding fails, the view keeps its current image.
		if (bitmap != null) {
			imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true));
		}
	}
}
