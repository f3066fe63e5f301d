/*
 * An ImageView with an extra setBackground overload that wraps a bitmap in a circular
 * RoundedBitmapDrawable and uses it as the view's background. Only the attribute constructor
 * exists, so the view is created from layouts.
 */
package com.ralvovo.sms.prank.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Round head image of a message row.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the bitmap clipped to a circle.
     */
    public void setBackground(Bitmap bitmap) {
        // Overload resolution picks the Drawable version for the inner call, so this does not
        // recurse. The bitmap fills the background, not the image source.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        drawable.setCircular(true);
        setBackground(drawable);
    }
}
