package com.weldedex.imageloader.core.assist;

/**
 * Why an image failed to load: the loader's fail type (FailReason.FailType) and the error behind it.
 */
public class FailReason extends com.nostra13.universalimageloader.core.assist.FailReason {

	public FailReason(FailType type, Throwable cause) {
		super(type, cause);
	}
}
