/*
 * Stands in for the shopping platform's API server (and the pages and pictures the app fetches by
 * address), which can't be had here: a local HTTP server on 127.0.0.1 that computes each answer
 * from the request and the small catalogue it ships in stubs/server-data/.
 *
 * Protocol (what com.yunos.tv.core.request sends):
 *   POST or GET  <base>/rest/api3.do  with the form/query parameters
 *     api     the API name, e.g. mtop.common.getTimestamp
 *     v       the API version ("*" or "1.0" ...)
 *     data    the call's parameters as a JSON text (MtopRequest.getAppData)
 *     sid     the session id, when a user is signed in
 *     appKey, ttid, t   the app's identity and the time (not checked)
 *   answer    {"api":..,"v":..,"ret":["CODE::message"],"data":{..}}
 *     CODE SUCCESS, or an error code: ERR_NOT_LOGIN (no sid on a call that needs a user),
 *     ERR_SID_INVALID (a sid this server didn't give), NO_DATA, NO_ADDRESS, REPEAT_CREATE (mapped
 *     to the ServiceCode of the same name), any other code (ServiceCode.API_ERROR).
 *   GET <base>/img/NAME.png?c=RRGGBB&w=W&h=H   a solid-colour PNG (colour from the name when no c).
 *   GET <base>/<path>   a page handler registered for that path (pages the app names by address:
 *     the request layer sends every address to this server, keeping the path); a page that refuses
 *     answers HTTP 400 (or the refusal's status) with "CODE::message". Binary pages likewise (bytes).
 *   App keys with a signer (signer(appKey, ..)) must send the sign it computes, else
 *     FAIL_SYS_ILLEGAL_SIGN; other app keys (the core layer's) aren't checked.
 *   Each session has an "ecode" (given at sign-in with the sid) that signed calls sign with.
 *
 * Handlers: every class of this package whose name ends in "Apis" and that implements ApiGroup is
 * found at start and registers its API names and page paths (one class per part: CoreApis,
 * HomeApis, TbsdkApis ...).
 */
package com.yunos.tv.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandInServer {

    /** The setting that points the app's request layer at this server (see core Config). */
    public static final String SERVER_PROPERTY = "tvtaobao.server";

    /** An API: the answer's "data" for a call, or an ApiException for a refusal. */
    public interface ApiHandler {
        JSONObject handle(ApiCall call) throws Exception;
    }

    /** A page fetched by address: the page's text. */
    public interface PageHandler {
        String handle(String path, Map<String, String> query) throws Exception;
    }

    /** A binary page (a picture ...) fetched by address: its bytes. */
    public interface BytesHandler {
        byte[] handle(String path, Map<String, String> query) throws Exception;
    }

    /** The sign that a call of an app key must carry (parameter "sign"), computed from its parameters. */
    public interface Signer {
        String sign(Map<String, String> params) throws Exception;
    }

    /** One part's APIs and pages. */
    public interface ApiGroup {
        void register(StandInServer server);
    }

    private static StandInServer sServer;
    /** Set as soon as the port is bound (the handlers' data may be read while they register). */
    private static volatile String sBaseUrl;

    private final Map<String, ApiHandler> mApis = new HashMap<String, ApiHandler>();
    private final Map<String, PageHandler> mPages = new HashMap<String, PageHandler>();
    private final Map<String, BytesHandler> mBytes = new HashMap<String, BytesHandler>();
    private final Map<String, String> mBytesTypes = new HashMap<String, String>();
    private final Map<String, Signer> mSigners = new HashMap<String, Signer>();
    private HttpServer mHttpServer;
    private String mBaseUrl;

    /**
     * Starts the server once per process (later calls return the same address) and points the
     * request layer at it. Returns the base URL, e.g. http://127.0.0.1:PORT.
     */
    public static synchronized String start() {
        if (sServer == null) {
            StandInServer server = new StandInServer();
            try {
                server.open();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server can't start", e);
            }
            sServer = server;
        }
        System.setProperty(SERVER_PROPERTY, sServer.mBaseUrl);
        return sServer.mBaseUrl;
    }

    /** The base URL of the running server (starting it when needed). */
    public static String baseUrl() {
        if (sBaseUrl == null) {
            start();
        }
        return sBaseUrl;
    }

    /**
     * Signs a catalogue user in (as the account part's sign-in does) and returns
     * {"sid","userId","nick"}.
     */
    public static JSONObject signIn(String nick) {
        start();
        return Sessions.signIn(nick);
    }

    public void api(String name, ApiHandler handler) {
        mApis.put(name, handler);
    }

    public void page(String path, PageHandler handler) {
        mPages.put(path, handler);
    }

    /** A binary page served at exactly that path with that content type. */
    public void bytes(String path, String contentType, BytesHandler handler) {
        mBytes.put(path, handler);
        mBytesTypes.put(path, contentType);
    }

    /**
     * Calls of that app key must carry the sign the signer computes; others are answered
     * FAIL_SYS_ILLEGAL_SIGN without running the API.
     */
    public void signer(String appKey, Signer signer) {
        mSigners.put(appKey, signer);
    }

    private void open() throws IOException {
        mHttpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mHttpServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        mBaseUrl = "http://127.0.0.1:" + mHttpServer.getAddress().getPort();
        sBaseUrl = mBaseUrl;
        System.setProperty(SERVER_PROPERTY, mBaseUrl);
        for (ApiGroup group : findGroups()) {
            group.register(this);
        }
        mHttpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
                } finally {
                    exchange.close();
                }
            }
        });
        // The dispatcher thread takes the daemon state of the thread that starts it: a daemon, so
        // that the server never keeps the process alive.
        Thread starter = new Thread(() -> mHttpServer.start(), "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void serve(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            query.putAll(parseForm(new String(readAll(exchange.getRequestBody()), "UTF-8")));
        }
        if (path.equals("/rest/api3.do")) {
            send(exchange, 200, "application/json;charset=UTF-8", answerApi(query).toString().getBytes("UTF-8"));
        } else if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", Images.png(path.substring(5), query));
        } else if (mBytes.containsKey(path)) {
            try {
                send(exchange, 200, mBytesTypes.get(path), mBytes.get(path).handle(path, query));
            } catch (ApiException e) {
                sendRefusal(exchange, e);
            }
        } else {
            PageHandler page = mPages.get(path);
            if (page == null) {
                send(exchange, 404, "text/plain", ("no page " + path).getBytes("UTF-8"));
            } else {
                try {
                    send(exchange, 200, "application/json;charset=UTF-8", page.handle(path, query).getBytes("UTF-8"));
                } catch (ApiException e) {
                    sendRefusal(exchange, e);
                }
            }
        }
    }

    private JSONObject answerApi(Map<String, String> params) throws Exception {
        String api = params.get("api");
        String v = params.get("v");
        JSONObject answer = new JSONObject();
        answer.put("api", api);
        answer.put("v", v);
        JSONObject data = new JSONObject();
        String ret;
        ApiHandler handler = api == null ? null : mApis.get(api);
        Signer signer = mSigners.get(params.get("appKey"));
        if (signer != null && !String.valueOf(signer.sign(params)).equals(params.get("sign"))) {
            ret = "FAIL_SYS_ILLEGAL_SIGN::非法签名";
        } else if (handler == null) {
            ret = "FAIL_SYS_API_NOT_FOUNDED::API不存在";
        } else {
            try {
                String text = params.get("data");
                JSONObject in = text == null || text.length() == 0 ? new JSONObject() : new JSONObject(text);
                JSONObject out = handler.handle(new ApiCall(api, v, in, params.get("sid"), params));
                if (out != null) {
                    data = out;
                }
                ret = "SUCCESS::调用成功";
            } catch (ApiException e) {
                ret = e.getCode() + "::" + e.getMessage();
            }
        }
        answer.put("ret", new JSONArray().put(ret));
        answer.put("data", data);
        return answer;
    }

    /** A page's refusal: its HTTP status (400 unless it carries one), body "CODE::message". */
    private static void sendRefusal(HttpExchange exchange, ApiException e) throws IOException {
        send(exchange, e.getStatus(), "text/plain;charset=UTF-8", (e.getCode() + "::" + e.getMessage()).getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (text == null || text.length() == 0) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(key, value);
        }
        return map;
    }

    /** The ApiGroup classes of this package (named ...Apis). */
    private static List<ApiGroup> findGroups() throws IOException {
        String pkg = StandInServer.class.getPackage().getName();
        String dir = pkg.replace('.', '/');
        List<String> names = new ArrayList<String>();
        Enumeration<URL> roots = StandInServer.class.getClassLoader().getResources(dir);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                String[] files = new File(URLDecoder.decode(root.getPath(), "UTF-8")).list();
                if (files != null) {
                    for (String f : files) {
                        names.add(f);
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                    String entry = e.nextElement().getName();
                    if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                        names.add(entry.substring(dir.length() + 1));
                    }
                }
            }
        }
        List<ApiGroup> groups = new ArrayList<ApiGroup>();
        for (String name : names) {
            if (!name.endsWith("Apis.class") || name.indexOf('$') >= 0) {
                continue;
            }
            String cls = pkg + "." + name.substring(0, name.length() - ".class".length());
            if (groups.stream().anyMatch(g -> g.getClass().getName().equals(cls))) {
                continue;
            }
            try {
                Object group = Class.forName(cls, true, StandInServer.class.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                if (group instanceof ApiGroup) {
                    groups.add((ApiGroup) group);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't load " + cls, e);
            }
        }
        return groups;
    }
}
