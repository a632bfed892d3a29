/*
 * Three drawable scaling modes, each carrying a fixed integer code in nativeInt.
 */
package com.weldedex.imageloader.core.assist;

public enum DrawableScaleType {

	NONE(0), FIT_XY(1), FIT_SUITABLE(2);

	final int nativeInt;

	private DrawableScaleType(int ni) {
		nativeInt = ni;
	}

}
