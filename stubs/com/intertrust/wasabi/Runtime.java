// Stands for the Wasabi DRM engine's run-time (Intertrust's SDK, not served by any registry): a plain stand-in that
// keeps the engine's working folder and its properties while it is initialized.
package com.intertrust.wasabi;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public final class Runtime {
    public static final int ERROR_NOT_INITIALIZED = -100001;

    public enum Property {
        PROXY_DASH_CONTENT_LENGTH
    }

    private static File sDir;
    private static final Map<Property, Object> sProperties = new EnumMap<Property, Object>(Property.class);

    private Runtime() {
    }

    public static synchronized void initialize(String path) throws ErrorCodeException {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new ErrorCodeException(ERROR_NOT_INITIALIZED, "no working folder " + path);
        }
        sDir = dir;
    }

    /** The working folder, or an error when the run-time is not initialized. */
    public static synchronized File getDirectory() throws ErrorCodeException {
        if (sDir == null) {
            throw new ErrorCodeException(ERROR_NOT_INITIALIZED, "runtime not initialized");
        }
        return sDir;
    }

    public static synchronized Object getProperty(Property property) throws ErrorCodeException {
        getDirectory();
        return sProperties.get(property);
    }

    public static synchronized void setProperty(Property property, Object value) throws ErrorCodeException {
        getDirectory();
        sProperties.put(property, value);
    }

    public static synchronized void shutdown() throws ErrorCodeException {
        getDirectory();
        sProperties.clear();
        sDir = null;
    }
}
