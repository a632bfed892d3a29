package yunos.media.drm;

import com.intertrust.wasabi.drm.TransactionListener;

/**
 * Logs each Marlin Broadband licence transaction that the Wasabi engine runs for a token, with its result.
 */
public class MarlinBroadbandTransactionListener implements TransactionListener {
	private static final String TAG = MarlinBroadbandTransactionListener.class.getSimpleName();

	@Override
	public void onTransactionBegin(String token) {
		DrmLog.d(TAG, "Licence transaction begin in:" + DrmUtils.getCurrentSystemTime());
	}

	@Override
	public void onTransactionEnd(String token, int result) {
		if (result == 0) {
			DrmLog.d(TAG, "Licence transaction end in:" + DrmUtils.getCurrentSystemTime());
		} else {
			DrmLog.e(TAG, "Licence transaction failed:" + result);
		}
	}
}
