// Stands for the Wasabi DRM engine (Intertrust's SDK, not served by any registry): a plain stand-in. The engine is
// personalized once per device (a file in the run-time's folder); the licence server it asks always refuses.
package com.intertrust.wasabi.drm;

import com.intertrust.wasabi.ErrorCodeException;
import com.intertrust.wasabi.Runtime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Engine {
    public static final int ERROR_DESTROYED = -100002;
    public static final int ERROR_PERSONALIZATION = -55100;
    public static final int ERROR_LICENSE_REFUSED = -100605;

    private final File mPersonality;
    private final List<TransactionListener> mListeners = new ArrayList<TransactionListener>();
    private boolean mDestroyed;

    public Engine() throws ErrorCodeException {
        mPersonality = new File(Runtime.getDirectory(), "personality");
    }

    public boolean isPersonalized() throws ErrorCodeException {
        check();
        return mPersonality.isFile();
    }

    /** Personalizes this device; manufacturer may be null for none. */
    public void personalize(String manufacturer) throws ErrorCodeException {
        check();
        try {
            FileOutputStream out = new FileOutputStream(mPersonality);
            out.write((manufacturer == null ? "generic" : manufacturer).getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            throw new ErrorCodeException(ERROR_PERSONALIZATION, e.getMessage());
        }
    }

    public void addTransactionListener(TransactionListener listener) throws ErrorCodeException {
        check();
        mListeners.add(listener);
    }

    /** Asks the licence server for the licence that the token names: the stand-in's server always refuses. */
    public void processServiceToken(String token) throws ErrorCodeException {
        check();
        if (!isPersonalized()) {
            throw new ErrorCodeException(ERROR_PERSONALIZATION, "engine not personalized");
        }
        for (TransactionListener l : mListeners) {
            l.onTransactionBegin(token);
        }
        for (TransactionListener l : mListeners) {
            l.onTransactionEnd(token, ERROR_LICENSE_REFUSED);
        }
        throw new ErrorCodeException(ERROR_LICENSE_REFUSED, "licence refused");
    }

    public void destroy() {
        mListeners.clear();
        mDestroyed = true;
    }

    private void check() throws ErrorCodeException {
        if (mDestroyed) {
            throw new ErrorCodeException(ERROR_DESTROYED, "engine destroyed");
        }
    }
}
