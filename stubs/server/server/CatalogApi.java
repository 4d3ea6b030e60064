/*
 * Serves read-only GET routes from the store's seed data: register binds each path pattern on the
 * Backend to a handler that reads path and query values through Call and builds its reply with the
 * Json helpers. A restaurant summary works out whether the restaurant is open now from its
 * workingTime in the city's time zone, and when a point is given it keeps delivery types 0 and 1
 * only if the point is inside the restaurant's zone. Details extend that summary. Reviews put
 * stored user reviews before the seeded ones, which are sorted newest first, and then page the
 * result. Deep links are matched against a fixed pattern table, and the first match wins.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Read-only answers built from the seed data: settings, languages, cities, restaurants, dishes, geocoding, deep links. */
final class CatalogApi {
    private final Store s;

    CatalogApi(Store store) {
        this.s = store;
    }

    void register(Backend b) {
        b.on("GET", "settings", c -> s.settings());
        b.on("GET", "profile/info", c -> Json.of(
                "gdprData", Json.of("gdprMode", Json.integer(s.settings(), "gdprMode", 0)),
                "phoneDigitsCount", Json.integer(s.settings(), "phoneDigitsCount", 12),
                "phoneMask", Json.str(s.settings(), "phoneMask", null)));
        b.on("GET", "app/langs", this::langs);
        b.on("GET", "cities", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject city : s.cities()) out.add(Json.of("id", Json.integer(city, "id", 0), "names", Json.obj(city, "names")));
            return out;
        });
        b.on("GET", "city/{id}", c -> cityJson(s.requireCity(c.pathInt("id")), c.lang()));
        b.on("GET", "city/{id}/filters", c -> Json.arr(s.requireCity(c.pathInt("id")), "filters"));
        b.on("GET", "companies/{cityId}", this::companies);
        b.on("GET", "company/{id}", c -> details(s.requireRestaurant(c.pathInt("id")), c.user()));
        b.on("GET", "company/{id}/reviews", this::reviews);
        b.on("GET", "company-dishes/{r}/{cat}", c -> {
            JsonObject r = s.requireRestaurant(c.pathInt("r"));
            int cat = c.pathInt("cat");
            JsonArray out = new JsonArray();
            for (JsonObject d : Json.objects(Json.arr(r, "dishes"))) if (Json.integer(d, "category_id", -1) == cat) out.add(dishJson(d));
            return out;
        });
        b.on("GET", "company-dishes/{r}", c -> {
            JsonObject r = s.requireRestaurant(c.pathInt("r"));
            boolean onlyFavorites = c.queryInt("onlyFavorites", 0) == 1;
            Store.User u = c.user();
            JsonArray out = new JsonArray();
            for (JsonObject d : Json.objects(Json.arr(r, "dishes"))) {
                if (!onlyFavorites || (u != null && u.favoriteDishes.contains(Json.integer(d, "id", -1)))) out.add(dishJson(d));
            }
            return out;
        });
        b.on("GET", "url/params", c -> deepLink(c.query("url")));
        b.on("GET", "start-screen/reverse-geocode", this::reverseGeocode);
    }

    // ---- languages

    private JsonElement langs(Call c) {
        String current = currentLang(c, c.query("deviceLocale"));
        JsonArray out = new JsonArray();
        for (JsonObject l : Json.objects(Json.arr(s.data, "languages"))) {
            JsonObject o = l.deepCopy();
            o.addProperty("isCurrent", Json.str(l, "code", "").equals(current));
            out.add(o);
        }
        return out;
    }

    /** The user's saved language, else the device's, else deviceLocale, else App-Lang, else the default. */
    private String currentLang(Call c, String deviceLocale) {
        Store.User u = c.user();
        if (u != null && u.lang != null) return u.lang;
        String appToken = c.header("App-Token");
        if (appToken != null && s.deviceLangs.containsKey(appToken)) return s.deviceLangs.get(appToken);
        String m = matchLang(deviceLocale);
        if (m == null) m = matchLang(c.header("App-Lang"));
        if (m == null) m = matchLang(Json.str(s.rules(), "defaultLang", null));
        if (m == null && !Json.arr(s.data, "languages").isEmpty()) m = Json.str(Json.arr(s.data, "languages").get(0).getAsJsonObject(), "code", null);
        return m;
    }

    /** The code of the language whose code or locale equals the value or its part before "-"/"_". */
    String matchLang(String value) {
        if (value == null || value.isBlank()) return null;
        String v = value.trim().toLowerCase(Locale.ROOT);
        String prefix = v.split("[-_]")[0];
        for (JsonObject l : Json.objects(Json.arr(s.data, "languages"))) {
            String code = Json.str(l, "code", "").toLowerCase(Locale.ROOT);
            String locale = Json.str(l, "locale", "").toLowerCase(Locale.ROOT);
            if (code.equals(v) || locale.equals(v) || code.equals(prefix) || locale.equals(prefix)) return Json.str(l, "code", null);
        }
        return null;
    }

    // ---- cities and restaurants

    JsonObject cityJson(JsonObject city, String lang) {
        return Json.of("id", Json.integer(city, "id", 0), "name", s.cityName(city, lang), "lang", Json.str(city, "lang", null),
                "phone", Json.str(city, "phone", null), "status", Json.integer(city, "status", 1), "chat", Json.integer(city, "chat", 0),
                "noticeMessage", Json.str(city, "noticeMessage", ""), "genitive", Json.str(city, "genitive", null),
                "centerCoordinates", Json.obj(city, "centerCoordinates"), "deliveryData", Json.arr(city, "deliveryData"),
                "currency", Json.obj(city, "currency"), "timezone", Json.str(city, "timezone", "UTC"));
    }

    private JsonElement companies(Call c) {
        int cityId = c.pathInt("cityId");
        s.requireCity(cityId);
        Double lat = c.queryDouble("latitude");
        Double lng = c.queryDouble("longitude");
        double[] p = lat == null || lng == null ? null : new double[]{lat, lng};
        JsonArray out = new JsonArray();
        for (JsonObject r : s.restaurantsOf(cityId)) out.add(summary(r, c.user(), p));
        return out;
    }

    /** RestaurantEntity. With a point, courier delivery types are listed only when the point is in the zone. */
    JsonObject summary(JsonObject r, Store.User u, double[] point) {
        JsonObject city = s.cityOf(r);
        ZonedDateTime now = ZonedDateTime.now(s.zone(city));
        JsonObject today = schedule(r, now.getDayOfWeek());
        List<Integer> types = new ArrayList<>();
        for (JsonObject t : Json.objects(Json.arr(r, "deliveryTypes"))) {
            int type = Json.integer(t, "type", 0);
            boolean courier = type == 0 || type == 1;
            if (!courier || point == null || Geo.restaurantDelivers(r, point)) types.add(type);
        }
        List<String> informer = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.arr(r, "actions"))) informer.add(Json.str(a, "name", ""));
        List<Integer> payments = Json.ints(Json.arr(r, "paymentTypes"));
        int id = Json.integer(r, "id", 0);
        return Json.of("id", id, "name", Json.str(r, "name", ""), "image", Json.str(r, "image", null),
                "todayWorkingTimeText", today == null || Json.integer(today, "status", 1) == 0
                        ? s.text("schedule.dayOff") : Json.str(today, "start", "") + "-" + Json.str(today, "end", ""),
                "status", Json.integer(r, "status", 1), "isWorkingNow", isOpen(r, now) ? 1 : 0,
                "deliveryPriceText", Json.str(r, "deliveryPriceText", ""),
                "onlinePayment", payments.contains(2) ? 1 : 0, "terminalPayment", payments.contains(3) ? 1 : 0,
                "actionInformerText", informer, "specializedImages", Json.arr(r, "specializedImages"),
                "rating", Json.num(r, "rating", 0), "favoriteForUser", u != null && u.favoriteCompanies.contains(id),
                "specializedCategoriesIds", Json.arr(r, "specializedCategoriesIds"),
                "recommendedCategoriesIds", Json.arr(r, "recommendedCategoriesIds"), "availableDeliveryTypes", types);
    }

    /** RestaurantDetailsEntity: the summary plus menu, promos, schedule, addresses and packaging rules. */
    JsonObject details(JsonObject r, Store.User u) {
        JsonObject o = summary(r, u, null);
        int id = Json.integer(r, "id", 0);
        for (String key : new String[]{"packagePrice", "maxCountPositionInPackage", "dopPriceForPackage"}) {
            o.addProperty(key, Json.num(r, key, 0));
        }
        o.addProperty("maxCountPositionInPackage", Json.integer(r, "maxCountPositionInPackage", 0));
        o.addProperty("specializationBlock", Json.str(r, "specializationBlock", ""));
        o.addProperty("description", Json.str(r, "description", ""));
        o.addProperty("noticeMessage", Json.str(r, "noticeMessage", ""));
        o.addProperty("type", Json.str(r, "type", "restaurant"));
        o.addProperty("reviewsCount", allReviews(r).size());
        o.addProperty("showRating", Json.bool(r, "showRating", true));
        o.addProperty("showReviewsTab", Json.bool(r, "showReviewsTab", true));
        o.addProperty("isFavoriteForUser", u != null && u.favoriteCompanies.contains(id));
        o.add("activeCategories", Json.arr(r, "categories"));
        o.add("activeActions", Json.arr(r, "actions"));
        o.add("workingTime", Json.arr(r, "workingTime"));
        o.add("activeAddresses", Json.arr(r, "addresses"));
        o.add("deliveryFullInfo", Json.arr(r, "deliveryFullInfo"));
        return o;
    }

    /** DishEntity with the optional keys filled in (actionPrice defaults to price, availableToOrder to true). */
    static JsonObject dishJson(JsonObject d) {
        JsonObject o = d.deepCopy();
        double price = Json.num(d, "price", 0);
        o.addProperty("price", price);
        o.addProperty("actionPrice", Json.num(d, "actionPrice", price));
        o.addProperty("packagePrice", Json.num(d, "packagePrice", 0));
        o.addProperty("maxCountPositionInPackage", Json.integer(d, "maxCountPositionInPackage", 0));
        o.addProperty("priority", Json.integer(d, "priority", 0));
        o.addProperty("availableToOrder", Json.bool(d, "availableToOrder", true));
        o.addProperty("description", Json.str(d, "description", ""));
        o.addProperty("fullDescription", Json.str(d, "fullDescription", Json.str(d, "description", "")));
        o.addProperty("measureText", Json.str(d, "measureText", ""));
        o.addProperty("statusOrderMessage", Json.str(d, "statusOrderMessage", ""));
        for (String key : new String[]{"options", "actionIds", "nutritionData"}) o.add(key, Json.arr(d, key));
        if (Json.get(d, "dishFoodTypes") == null) {
            o.add("dishFoodTypes", Json.of("foodTypeWeight", 0, "foodTypeAcute", 0, "foodTypeLean", 0, "foodTypeVegetarian", 0));
        }
        return o;
    }

    // ---- schedules (workingTime index 0 = Monday ... 6 = Sunday)

    static JsonObject schedule(JsonObject r, DayOfWeek day) {
        JsonArray week = Json.arr(r, "workingTime");
        int index = day.getValue() - 1;
        return index < week.size() && week.get(index).isJsonObject() ? week.get(index).getAsJsonObject() : null;
    }

    static LocalTime time(String hhmm, LocalTime def) {
        if (hhmm == null) return def;
        if (hhmm.startsWith("24")) return LocalTime.of(23, 59);
        try {
            return LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean isOpen(JsonObject r, ZonedDateTime now) {
        JsonObject day = schedule(r, now.getDayOfWeek());
        if (Json.integer(r, "status", 1) != 1 || day == null || Json.integer(day, "status", 1) == 0) return false;
        LocalTime start = time(Json.str(day, "start", null), LocalTime.MIN);
        LocalTime end = time(Json.str(day, "end", null), LocalTime.of(23, 59));
        LocalTime t = now.toLocalTime();
        return end.isAfter(start) ? !t.isBefore(start) && !t.isAfter(end) : !t.isBefore(start) || !t.isAfter(end);
    }

    // ---- reviews

    List<JsonObject> allReviews(JsonObject r) {
        List<JsonObject> all = new ArrayList<>(s.userReviews.getOrDefault(Json.integer(r, "id", 0), List.of()));
        List<JsonObject> seeded = Json.objects(Json.arr(r, "reviews"));
        seeded.sort((a, b) -> Long.compare((long) Json.num(b, "createdTime", 0), (long) Json.num(a, "createdTime", 0)));
        all.addAll(seeded);
        return all;
    }

    private JsonElement reviews(Call c) {
        JsonObject r = s.requireRestaurant(c.pathInt("id"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject review : allReviews(r)) {
            JsonObject copy = review.deepCopy();
            copy.remove("reviewId");
            all.add(copy);
        }
        return Json.page(all, c.queryInt("offset", 0), c.queryInt("limit", 30));
    }

    // ---- deep links and geocoding

    private static final Object[][] LINKS = {
            {"/?", "main"},
            {"/city/(\\d+)/?", "city", "city_id"},
            {"/company/(\\d+)/?", "company", "company_id"},
            {"/company/(\\d+)/promotions/?", "company-promotions", "company_id"},
            {"/company/(\\d+)/info/?", "company-info", "company_id"},
            {"/company/(\\d+)/dishes/(\\d+)/?", "company-dishes", "company_id", "category_id"},
            {"/company/(\\d+)/dish/(\\d+)/?", "company-dish", "company_id", "dish_id"},
            {"/orders/?", "active-orders"},
            {"/order/(\\d+)/?", "order-details", "order_id"},
            {"/order/(\\d+)/(dishes|favorites|rating|info)/?", "order-details-", "order_id"},
            {"/profile/?", "profile-data"},
            {"/profile/(data|bonuses|addresses|orders-history|service-info|support)/?", "profile-"},
            {"/notifications/?", "notifications"},
    };

    /** Maps a URL path (or a full URL) to {screen, params}; an unknown path opens "main". */
    JsonObject deepLink(String url) {
        String path = url == null ? "/" : url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
        path = path.replaceFirst("[?#].*$", "");
        if (!path.startsWith("/")) path = "/" + path;
        for (Object[] link : LINKS) {
            Matcher m = Pattern.compile((String) link[0]).matcher(path);
            if (!m.matches()) continue;
            String screen = (String) link[1];
            JsonObject params = new JsonObject();
            int group = 1;
            for (int i = 2; i < link.length; i++) params.addProperty((String) link[i], Integer.parseInt(m.group(group++)));
            if (screen.endsWith("-")) screen = screen + m.group(group);
            if (params.has("company_id")) {
                JsonObject r = s.restaurant(params.get("company_id").getAsInt());
                if (r != null) params.addProperty("city_id", Json.integer(r, "cityId", 0));
            }
            return Json.of("screen", screen, "params", params);
        }
        return Json.of("screen", "main", "params", Json.of("fallback_screen", "main"));
    }

    private JsonElement reverseGeocode(Call c) {
        Double lat = c.queryDouble("latitude");
        Double lng = c.queryDouble("longitude");
        if (lat == null || lng == null) throw s.error(400, "error.title", "error.badRequest", "latitude and longitude are required");
        double[] p = {lat, lng};
        JsonObject city = Geo.cityAt(s, p);
        if (city == null) return Json.of("isCitySupported", false, "isInDeliveryZone", false);
        int cityId = Json.integer(city, "id", 0);
        String cityName = s.cityName(city, c.lang());
        JsonObject street = Geo.nearestStreet(city, p);
        JsonObject address = street == null ? Json.of("formattedName", cityName, "city", cityName)
                : Json.of("formattedName", Geo.formatted(Json.str(street, "street", ""), Json.str(street, "house", ""), cityName),
                "city", cityName, "street", Json.str(street, "street", null), "house", Json.str(street, "house", null));
        return Json.of("cityId", cityId, "isCitySupported", true, "isInDeliveryZone", Geo.cityDelivers(s, cityId, p), "address", address);
    }
}
