/*
 * Sets one typeface, loaded once from assets/fonts, on the paint both when text is measured and
 * when it is drawn, so layout widths match the drawn glyphs.
 */
package com.example.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in a font from the app's assets/fonts folder.
 */
public class TypefaceSpan extends MetricAffectingSpan {

	private final Typeface mTypeface;

	public TypefaceSpan(Context context, String typefaceName) {
		mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceName);
	}

	@Override
	public void updateMeasureState(TextPaint p) {
		p.setTypeface(mTypeface);
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		tp.setTypeface(mTypeface);
	}
}
