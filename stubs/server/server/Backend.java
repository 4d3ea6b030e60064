package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP backend: JDK HttpServer + Gson, state in memory, seeded from a JSON
 * data file. Every answer comes from that file or from what clients sent before.
 *
 * <h2>Use</h2>
 * <pre>
 *   Backend b = Backend.start(0);          // 0 = a free port; binds 127.0.0.1
 *   b.baseUrl();                           // "http://127.0.0.1:PORT/public-api/"
 *   b.requests();                          // what it received, in order (copy)
 *   b.lastCode("+380 (50) 123-45-67");     // last SMS code issued for that phone (digits compared)
 *   b.advanceOrders();                     // moves every active order one status step now
 *   b.stop();
 *   java -cp ... server.Backend [port]     // standalone; port also from -Dbackend.port (default 0)
 * </pre>
 * A {@link Request} has the method, the path after "/public-api/" without the query (requests
 * outside that prefix keep their path without the leading "/" and get 404), the decoded query
 * (first value per name), the body text and the headers: first value per name, names LOWER-CASED
 * (e.g. {@code headers.get("app-auth-token")}), because the JDK server does not keep their case.
 *
 * <h2>Configuration (system properties)</h2>
 * backend.data: data file, default stubs/server/data.json relative to the working directory.
 * backend.port: port for main (argument 0 wins). backend.minVersion: overrides rules.minAppVersion.
 * backend.orderStepSeconds: overrides rules.orderStepSeconds.
 *
 * <h2>Rules</h2>
 * <ul>
 * <li>Forced update: a request whose App-Version header is lower than the minimum version
 * (backend.minVersion, else data rules.minAppVersion, default "0") gets HTTP 426 with
 * {title, message}. Versions compare by dotted numeric parts ("2.8.8" &lt; "2.10"); a request
 * without App-Version is never refused.</li>
 * <li>Errors are {"title", "message"} with 400 (bad input), 401 (auth), 404 (unknown path or id),
 * 405 (known path, other method), 422 (business rule: wrong SMS code, unknown promo code, too late
 * to cancel...), 426. A wrong SMS code is 422, never 401, since the app drops its session on 401.</li>
 * <li>Sign-in: POST app registers a device (same deviceId, same token) and returns {token}. POST
 * app/auth/phone/verify?phone issues a random 4-digit code, prints "SMS code for DIGITS: CODE" and
 * keeps it; POST app/auth/phone/confirm {phone, code, consents} answers {authToken} when the code
 * is the pending one for those digits (single use), else 422. Users are keyed by the phone's
 * digits; a new user gets rules.welcomeCashback. Several tokens per user may be live; POST
 * app/auth/logout invalidates the one sent.</li>
 * <li>Auth (App-Auth-Token): 401 without a valid token for logout, user/state, addresses (list,
 * edit-info, create, edit, delete), company/dish favourites, notifications, cashback, create-order
 * and every orders/..., reviews/... and user/orders/history call. Two list reads the app also makes
 * as a guest, user/orders/active and user/orders/favorite, answer an empty list when NO
 * App-Auth-Token header is sent (a 401 would wipe the guest's locally saved profile) and 401 for an
 * unknown token. Optional (user data added when signed in): companies, company, company-dishes
 * (onlyFavorites=1 is empty for guests), checkoutstepfirst, checkout/prices, validate-prices,
 * order-cart-info, address create-info and validate, app/langs, langs/update, user/account/city.
 * Everything else is open. App-Token, App-City-Id and App-Account-Token are recorded, not checked.</li>
 * <li>Languages: isCurrent is the signed-in user's saved language, else the one saved for the
 * App-Token device by app/langs/update, else deviceLocale, else App-Lang, else rules.defaultLang;
 * matching takes the code or locale, or the part before "-"/"_" ("uk_UA" finds locale "uk").</li>
 * <li>Geography (see Geo): a city's area is a circle of areaRadiusKm around centerCoordinates; a
 * restaurant delivers inside its addresses' polygonData; a city's delivery zone is the union of its
 * restaurants' polygons. reverse-geocode answers the nearest city whose circle holds the point,
 * isInDeliveryZone by that union, and street/house/formattedName of the city's nearest "streets"
 * point (no city: isCitySupported false, no address). Address create/edit/validate take the sent
 * latitude/longitude; without them the city's street point whose name equals the sent street
 * (case-insensitive); without either the address is not found (isFound false, no coordinates).
 * companies/{city}?latitude&longitude drops courier types (0, 1) from availableDeliveryTypes of
 * restaurants that do not deliver to that point.</li>
 * <li>Prices (see Pricing.quote): items Σ actionPrice×count; packaging as the app's cart screen;
 * + the chosen delivery type's price (0 from its freeFrom); − promo (percent of items or fixed,
 * with optional minSum/companyIds); − paidByCashbackAmount capped to balance and remaining sum, 0
 * below minCashbackChargeAmount. baseTotalPrice is before promo and cashback. The app does not
 * send its "action" to validate-prices, so popups are given for all that apply: "general"
 * (delivery costs money), "promo-code" (applied), "cashback" (amount changed),
 * "delivery-unavailable" (courier type and a known delivery point outside the restaurant's
 * polygons; the point is latitude/longitude, else the user's address userAddressId, else a known
 * street; an unknown point is not refused). validate-prices answers 422 {title,message} for an
 * unknown or unusable promo code; checkout/prices just ignores it. create-order refuses (422) an
 * empty cart, paused restaurant or city, unavailable dishes, sums below minOrderSum, a delivery
 * type or payment type the restaurant does not offer, a point outside the zone, a bad promo.</li>
 * <li>Time choices: timeForGetting has one group per deliveryTypesInfo entry in that order; each
 * group lists today and the following days (rules.daysAhead days in all) with times every
 * timeStepMinutes from max(opening, now) + prepareMinutes (+ deliveryMinutes for courier types),
 * until closing, in the city's timezone; days without times are left out.</li>
 * <li>Order status: 1 received, 2 confirmed, 3 cooking, 4 ready, 5 on the way, 6 courier near
 * (5 and 6 only for courier delivery), 7 delivered, 9 cancelled. Each GET user/orders/active moves
 * every listed order of that user ONE step on if at least orderStepSeconds (data rules, default
 * 30; -Dbackend.orderStepSeconds=0 makes it every call) passed since its last change; advanceOrders()
 * does it at once for all. A delivered (7) order stays in the active list with its review form
 * until it is reviewed or one more step passes, then it is in the history. Cancel is allowed in
 * status 1 and 2 (else 422) and refunds paid cashback. Notifications are added at 1, 3, 5, 7 and
 * 9; at 7 the user earns rules.cashbackPercent of the total as cashback. An order's lines go back
 * (details' dishesData.items, reorder-cart) with optionValue/option "0" for a dish without option.</li>
 * <li>Courier route: for courier orders in status 5/6, routeDriving.status 10 on a route of
 * rules.routePoints positions from the restaurant address to the delivery point (or the city
 * centre); each GET orders/{id}/route moves currentPosition one point on and answers the track
 * driven so far, newest first (with ?from= only the part since the previous answer, its last point
 * included). Other orders: status 0.</li>
 * <li>Video: an order of a restaurant with "videoStream" has showVideoStreamData in status 1-4
 * (1-2 with the "upcoming" popup data, 3-4 watchable). streamAddressEncoded is plain Base64
 * (RFC 4648, UTF-8) of the stream URL, so the app's CryptoHelper.decryptString is a Base64 decode.</li>
 * <li>Notifications are listed newest first and marked read once listed. user/state counts the
 * unread ones and the orders still in the active list.</li>
 * <li>url/params maps a URL path to {screen, params}: / main, /city/ID, /company/ID,
 * /company/ID/promotions|info, /company/ID/dishes/CAT, /company/ID/dish/DISH, /orders,
 * /order/ID[/dishes|favorites|rating|info], /profile[/data|bonuses|addresses|orders-history|
 * service-info|support], /notifications; anything else opens main.</li>
 * <li>online payment (typeOfPayment 2): create-order answers onlinePaymentData {merchantId,
 * orderPrice in cents, description, currency (ISO token), orderId, token, commission %, feeAmount
 * in cents, callbackUrl}; the active order carries it as onlinePaymentDataEntity while in status 1.</li>
 * </ul>
 * Timestamps are epoch seconds. Nothing is written to disk.
 */
public final class Backend {
    public static final String PREFIX = "/public-api/";

    /** One received request, as recorded for tests. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = Collections.unmodifiableMap(new LinkedHashMap<>(query));
            this.body = body;
            this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** Answers one call; null means 204 without a body. */
    interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final OrderApi orders;
    private final String minVersion;
    private final List<Route> routes = new ArrayList<>();
    private final List<Request> log = new ArrayList<>();

    private Backend(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.minVersion = System.getProperty("backend.minVersion", Json.str(store.rules(), "minAppVersion", "0"));
        CatalogApi catalog = new CatalogApi(store);
        Pricing pricing = new Pricing(store);
        this.orders = new OrderApi(store, pricing);
        catalog.register(this);
        new UserApi(store, catalog).register(this);
        pricing.register(this);
        orders.register(this);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file from backend.data. */
    public static Backend start(int port) {
        Path file = Paths.get(System.getProperty("backend.data", "stubs/server/data.json"));
        try {
            JsonObject data = Json.parseObject(Files.readString(file, StandardCharsets.UTF_8));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            Backend b = new Backend(http, new Store(data));
            http.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the backend with " + file.toAbsolutePath(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public List<Request> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last SMS code issued for this phone (compared by its digits), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(Store.digits(phone));
        }
    }

    /** Moves every active order one status step on, as if its time had come. */
    public void advanceOrders() {
        synchronized (store) {
            orders.advanceAll();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        Backend b = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("Backend listening on " + b.baseUrl());
        Thread.currentThread().join();
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    // ---- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String full = ex.getRequestURI().getPath();
            boolean underPrefix = full.startsWith(PREFIX);
            String path = underPrefix ? full.substring(PREFIX.length()) : full.replaceFirst("^/+", "");
            path = path.replaceAll("/+$", "");
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) headers.putIfAbsent(k.toLowerCase(Locale.ROOT), v.get(0));
            });
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request req = new Request(method, path, query(ex.getRequestURI().getRawQuery()), body, headers);
            synchronized (log) {
                log.add(req);
            }
            int status = 200;
            JsonElement out;
            synchronized (store) {
                try {
                    out = dispatch(req, underPrefix);
                    if (out == null) status = 204;
                } catch (ApiError e) {
                    status = e.status;
                    out = e.body();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    out = Json.of("title", store.text("error.title"), "message", String.valueOf(e));
                }
            }
            byte[] bytes = out == null ? new byte[0] : Json.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
            if (status != 204) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
            }
        }
    }

    private JsonElement dispatch(Request req, boolean underPrefix) {
        if (!underPrefix) throw store.error(404, "error.title", "error.notFound", "/" + req.path);
        String version = req.headers.get("app-version");
        if (version != null && compareVersions(version, minVersion) < 0) throw store.error(426, "error.update.title", "error.update");
        String[] parts = req.path.split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(parts);
            if (params == null) continue;
            pathKnown = true;
            if (r.method.equals(req.method)) return r.handler.handle(new Call(req, params, store));
        }
        if (pathKnown) throw store.error(405, "error.title", "error.method", req.method + " " + req.path);
        throw store.error(404, "error.title", "error.notFound", req.path);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? leadingNumber(x[i]) : 0, i < y.length ? leadingNumber(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int leadingNumber(String s) {
        String digits = s.replaceFirst("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(k, v);
        }
        return out;
    }
}
