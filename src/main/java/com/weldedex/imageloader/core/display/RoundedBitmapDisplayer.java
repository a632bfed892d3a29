package com.weldedex.imageloader.core.display;

/**
 * Shows the bitmap in the ImageView with rounded corners, stretched to the view's bounds.
 */
public class RoundedBitmapDisplayer extends com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer {

	public RoundedBitmapDisplayer(int cornerRadiusPixels) {
		super(cornerRadiusPixels);
	}
}
