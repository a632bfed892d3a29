package yunos.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the AdoPlayer logs.
 */
public class AdoUtil {

	/**
	 * The wall-clock time to the millisecond, e.g. "14:03:27.512", that the logs stamp each step with.
	 */
	public static String getCurrentSystemTime() {
		return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
	}
}
