/*
 * Provides a preference row, built from GenR.layout.preference_icon, that shows a drawable in its
 * GenR.id.icon view. The drawable comes from the XML icon attribute or from a later setIcon call,
 * and it is applied each time the row is bound.
 */
package com.sytetor.wallpaper.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Preference row that shows an icon beside its title.
 */
public class IconPreferenceScreen extends Preference {
	private Drawable icon;

	public IconPreferenceScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(GenR.layout.preference_icon);
		TypedArray a = context.obtainStyledAttributes(attrs, GenR.styleable.IconPreferenceScreen);
		icon = a.getDrawable(GenR.styleable.IconPreferenceScreen_icon);
		// The TypedArray must be recycled once the drawable has been read from it.
		a.recycle();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		ImageView imageView = view.findViewById(GenR.id.icon);
		imageView.setImageDrawable(icon);
	}

	@Override
	public void setIcon(Drawable icon) {
		this.icon = icon;
		// notifyChanged makes the list bind the row again, so onBindView shows the new drawable.
		notifyChanged();
	}
}
