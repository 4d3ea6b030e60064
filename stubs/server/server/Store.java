package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The seed data (read-only, from data.json) plus everything clients created since the start:
 * devices, codes, users and their tokens, addresses, favourites, orders, notifications, cashback
 * and reviews. Kept in memory only; Backend serialises all access on this object.
 */
final class Store {
    final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    final Map<String, String> deviceTokens = new HashMap<>();     // deviceId -> app token
    final Map<String, String> deviceLangs = new HashMap<>();      // app token -> language code
    final Map<String, String> pendingCodes = new HashMap<>();     // phone digits -> code not used yet
    final Map<String, String> lastCodes = new HashMap<>();        // phone digits -> last code issued
    final Map<String, User> users = new LinkedHashMap<>();        // phone digits -> user
    final Map<String, User> tokens = new HashMap<>();             // auth token -> user
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> userReviews = new HashMap<>(); // company id -> newest first
    int nextAddressId = 1001;
    int nextOrderId = 1;
    int nextReviewId = 1;
    long nextNotificationId = 1;

    static final class User {
        final String phone;
        String lang;
        int cityId;
        JsonObject consents = new JsonObject();
        final Set<Integer> favoriteCompanies = new LinkedHashSet<>();
        final Set<Integer> favoriteDishes = new LinkedHashSet<>();
        final Map<Integer, JsonObject> addresses = new LinkedHashMap<>(); // id -> UserAddress + "cityId"
        double cashback;
        final List<JsonObject> transactions = new ArrayList<>();  // newest first
        final List<JsonObject> notifications = new ArrayList<>(); // newest first

        User(String phone) {
            this.phone = phone;
        }
    }

    /** One cart row as ordered, with the dish data of that moment. */
    static final class Line {
        int dishId;
        int count;
        String option;
        JsonObject dish;
    }

    static final class Order {
        int id;
        String number;
        User user;
        int companyId;
        int cityId;
        long createdAt;
        long changedAt;
        int status = 1;
        boolean archived;
        List<Line> lines = new ArrayList<>();
        Pricing.Quote quote;
        int deliveryType;
        String deliveryTitle;
        int paymentType;
        long timeForDelivery;
        String name;
        String phone;
        String address;
        String wish;
        double[] point;
        int companyAddressId;
        boolean favorite;
        String favoriteTitle;
        Integer reviewId;
        int companyRating;
        int courierRating;
        String companyMessage;
        String courierMessage;
        int routeIndex;
        double cashbackEarn;
        String paymentToken;

        boolean courier() {
            return deliveryType == 0 || deliveryType == 1;
        }
    }

    Store(JsonObject data) {
        this.data = data;
    }

    JsonObject rules() {
        return Json.obj(data, "rules");
    }

    JsonObject settings() {
        return Json.obj(data, "settings");
    }

    long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** A text from data.json "texts" with {0}, {1}... replaced by the arguments. */
    String text(String key, Object... args) {
        String t = Json.str(Json.obj(data, "texts"), key, key);
        for (int i = 0; i < args.length; i++) t = t.replace("{" + i + "}", String.valueOf(args[i]));
        return t;
    }

    ApiError error(int status, String titleKey, String messageKey, Object... args) {
        return new ApiError(status, text(titleKey), text(messageKey, args));
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String smsCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    User user(String phone) {
        return users.computeIfAbsent(digits(phone), p -> {
            User u = new User(p);
            double welcome = Json.num(rules(), "welcomeCashback", 0);
            if (welcome > 0) addCashback(u, welcome, text("cashback.welcome"), null);
            return u;
        });
    }

    // ---- seed data look-ups

    List<JsonObject> cities() {
        return Json.objects(Json.arr(data, "cities"));
    }

    JsonObject city(int id) {
        for (JsonObject c : cities()) if (Json.integer(c, "id", -1) == id) return c;
        return null;
    }

    JsonObject requireCity(int id) {
        JsonObject c = city(id);
        if (c == null) throw error(404, "error.title", "error.notFound", "city " + id);
        return c;
    }

    List<JsonObject> restaurants() {
        return Json.objects(Json.arr(data, "restaurants"));
    }

    List<JsonObject> restaurantsOf(int cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : restaurants()) if (Json.integer(r, "cityId", -1) == cityId) out.add(r);
        return out;
    }

    JsonObject restaurant(int id) {
        for (JsonObject r : restaurants()) if (Json.integer(r, "id", -1) == id) return r;
        return null;
    }

    JsonObject requireRestaurant(int id) {
        JsonObject r = restaurant(id);
        if (r == null) throw error(404, "error.title", "error.notFound", "company " + id);
        return r;
    }

    JsonObject cityOf(JsonObject restaurant) {
        return requireCity(Json.integer(restaurant, "cityId", -1));
    }

    JsonObject dish(JsonObject restaurant, int dishId) {
        for (JsonObject d : Json.objects(Json.arr(restaurant, "dishes"))) if (Json.integer(d, "id", -1) == dishId) return d;
        return null;
    }

    JsonObject restaurantOfDish(int dishId) {
        for (JsonObject r : restaurants()) if (dish(r, dishId) != null) return r;
        return null;
    }

    ZoneId zone(JsonObject city) {
        try {
            return ZoneId.of(Json.str(city, "timezone", "UTC"));
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    /** The city's name in the given language code, else in English, else any. */
    String cityName(JsonObject city, String lang) {
        JsonObject names = Json.obj(city, "names");
        String n = Json.str(names, lang == null ? "" : lang, null);
        if (n == null) n = Json.str(names, "en", null);
        if (n == null && !names.keySet().isEmpty()) n = Json.str(names, names.keySet().iterator().next(), "");
        return n == null ? "" : n;
    }

    /** "€12.50" for currencies written before the amount (EUR, USD), "12.50 ₴" otherwise. */
    String money(JsonObject city, double amount) {
        JsonObject cur = Json.obj(city, "currency");
        String sign = Json.str(cur, "formatted", "");
        String value = String.format(Locale.ROOT, "%.2f", amount);
        String token = Json.str(cur, "token", "");
        return token.equals("EUR") || token.equals("USD") ? sign + value : value + " " + sign;
    }

    JsonObject addressType(int id) {
        for (JsonObject t : Json.objects(Json.arr(data, "addressTypes"))) if (Json.integer(t, "id", -1) == id) return t;
        return null;
    }

    JsonObject promo(String code) {
        if (code == null || code.isBlank()) return null;
        for (JsonObject p : Json.objects(Json.arr(data, "promoCodes"))) {
            if (Json.str(p, "code", "").equalsIgnoreCase(code.trim())) return p;
        }
        return null;
    }

    String statusText(int status) {
        return Json.str(Json.obj(data, "orderStatuses"), String.valueOf(status), String.valueOf(status));
    }

    String titleOf(String listKey, String idKey, String id) {
        for (JsonObject o : Json.objects(Json.arr(data, listKey))) if (Json.str(o, idKey, "").equals(id)) return Json.str(o, "title", id);
        return id;
    }

    // ---- per-user records

    void addCashback(User u, double amount, String title, Integer orderId) {
        u.cashback = Json.round2(u.cashback + amount);
        u.transactions.add(0, Json.of("title", title, "amount", Json.round2(amount), "orderId", orderId));
    }

    /** Adds a notification "notify.{status}" about the order, opening the given screen. */
    void notify(Order o, String screen) {
        JsonObject company = restaurant(o.companyId);
        String name = company == null ? "" : Json.str(company, "name", "");
        JsonObject params = Json.of("order_id", o.id, "company_id", o.companyId, "city_id", o.cityId);
        o.user.notifications.add(0, Json.of(
                "id", nextNotificationId++,
                "title", text("notify." + o.status + ".title", o.number, name),
                "text", text("notify." + o.status, o.number, name),
                "sent_at", now(),
                "read", 0,
                "pushNotificationActionData", Json.of("screen", screen, "params", params)));
    }
}
