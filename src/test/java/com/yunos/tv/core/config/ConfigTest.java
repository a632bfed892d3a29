/*
 * Checks that Config picks the app key and server address from the run-mode system property. Each
 * test changes the properties, and tearDown puts them back: the run mode is cleared, and the
 * server property is restored to whatever it held when the test object was made.
 */
package com.yunos.tv.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.yunos.tv.core.bo.enumration.RunMode;

import org.junit.After;
import org.junit.Test;

/**
 * Config's choices by run mode.
 */
public class ConfigTest {

    /**
     * Read when the test object is built, before any test changes it, so tearDown can put it back.
     */
    private final String mServer = System.getProperty(Config.SERVER_PROPERTY);

    @After
    public void tearDown() {
        System.clearProperty(Config.RUN_MODE_PROPERTY);
        if (mServer == null) {
            System.clearProperty(Config.SERVER_PROPERTY);
        } else {
            System.setProperty(Config.SERVER_PROPERTY, mServer);
        }
    }

    @Test
    public void runModeChoosesAppKeyAndServer() {
        // Cleared so the server address comes from the run mode rather than from an explicit
        // override.
        System.clearProperty(Config.SERVER_PROPERTY);
        // The lower-case value still yields RunMode.DAILY.
        System.setProperty(Config.RUN_MODE_PROPERTY, "daily");
        assertEquals(RunMode.DAILY, Config.getRunMode());
        String dailyKey = Config.getAppKey();
        String dailyServer = Config.getServerAddress();
        System.setProperty(Config.RUN_MODE_PROPERTY, "PREDEPLOY");
        String preKey = Config.getAppKey();
        String preServer = Config.getServerAddress();
        System.setProperty(Config.RUN_MODE_PROPERTY, "PRODUCTION");

        // Production and predeploy share one app key and daily has its own, while all three modes
        // get different server addresses.
        assertEquals(preKey, Config.getAppKey());
        assertNotEquals(dailyKey, Config.getAppKey());
        assertNotEquals(dailyServer, Config.getServerAddress());
        assertNotEquals(preServer, Config.getServerAddress());
        assertNotEquals(dailyServer, preServer);
    }
}
