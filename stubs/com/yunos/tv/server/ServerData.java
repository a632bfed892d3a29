/*
 * Part of the stand-in API server (see StandInServer): the catalogue files of stubs/server-data/,
 * read once per process; "${server}" in a file becomes the server's base URL (pictures).
 * Handlers keep their changes (stock, orders, addresses) in the loaded objects.
 */
package com.yunos.tv.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServerData {

    private static final Map<String, JSONObject> FILES = new HashMap<String, JSONObject>();

    /** The file's top object (the same object on each call). */
    public static synchronized JSONObject object(String file) {
        JSONObject obj = FILES.get(file);
        if (obj == null) {
            File f = new File(dataDir(), file);
            try {
                InputStream in = new FileInputStream(f);
                String text;
                try {
                    text = new String(StandInServer.readAll(in), "UTF-8");
                } finally {
                    in.close();
                }
                obj = new JSONObject(text.replace("${server}", StandInServer.baseUrl()));
            } catch (Exception e) {
                throw new IllegalStateException("can't read server data " + f, e);
            }
            FILES.put(file, obj);
        }
        return obj;
    }

    /** stubs/server-data of the project (looked for from the working directory upwards). */
    static File dataDir() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File data = new File(dir, "stubs/server-data");
            if (data.isDirectory()) {
                return data;
            }
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("no stubs/server-data above " + System.getProperty("user.dir"));
    }
}
