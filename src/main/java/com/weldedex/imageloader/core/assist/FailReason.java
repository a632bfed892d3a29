package com.weldedex.imageloader.core.assist;

/**
 * Why an image failed to load: the loader's fail type and the error behind it.
 */
public class FailReason {

	/** The loader's fail types; THREADPOOL_REJECTED: the loader's threads took no more tasks. */
	public enum FailType {
		IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, THREADPOOL_REJECTED, UNKNOWN
	}

	private final FailType type;
	private final Throwable cause;

	public FailReason(FailType type, Throwable cause) {
		this.type = type;
		this.cause = cause;
	}

	public FailType getType() {
		return type;
	}

	public Throwable getCause() {
		return cause;
	}
}
