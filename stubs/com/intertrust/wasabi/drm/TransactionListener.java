// Stands for the Wasabi DRM engine's listener of licence transactions (Intertrust's SDK, not served by any registry).
package com.intertrust.wasabi.drm;

public interface TransactionListener {
    void onTransactionBegin(String token);

    /** result is 0 when the licence was acquired, otherwise the engine's negative error code. */
    void onTransactionEnd(String token, int result);
}
