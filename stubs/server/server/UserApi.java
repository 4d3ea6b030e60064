package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Devices, phone sign-in, user state, language, favourites, addresses, notifications and cashback. */
final class UserApi {
    private final Store s;
    private final CatalogApi catalog;

    UserApi(Store store, CatalogApi catalog) {
        this.s = store;
        this.catalog = catalog;
    }

    void register(Backend b) {
        b.on("POST", "app", this::registerDevice);
        b.on("POST", "app/auth/phone/verify", this::verify);
        b.on("POST", "app/auth/phone/confirm", this::confirm);
        b.on("POST", "app/auth/logout", c -> {
            c.requireUser();
            s.tokens.remove(c.header("App-Auth-Token"));
            return Json.of("success", true);
        });
        b.on("GET", "user/state", c -> state(c.requireUser()));
        b.on("PUT", "user/account/city", c -> {
            int cityId = c.queryInt("cityId", 0);
            s.requireCity(cityId);
            Store.User u = c.user();
            if (u != null) u.cityId = cityId;
            return Json.of("cityId", cityId);
        });
        b.on("POST", "app/langs/update", this::updateLang);
        b.on("POST", "companies/{id}/mark-favorite", c -> favoriteCompany(c, true));
        b.on("POST", "companies/{id}/unmark-favorite", c -> favoriteCompany(c, false));
        b.on("POST", "dishes/{id}/mark-favorite", c -> favoriteDish(c, true));
        b.on("POST", "dishes/{id}/unmark-favorite", c -> favoriteDish(c, false));
        b.on("GET", "{city}/user-addresses", c -> {
            Store.User u = c.requireUser();
            int cityId = c.pathInt("city");
            JsonArray out = new JsonArray();
            for (JsonObject a : u.addresses.values()) if (Json.integer(a, "cityId", 0) == cityId) out.add(a);
            return out;
        });
        b.on("GET", "{city}/user-addresses/create", c -> addressInfo(c, null));
        b.on("GET", "{city}/user-addresses/{id}/edit", c -> addressInfo(c, address(c.requireUser(), c.pathInt("id"))));
        b.on("POST", "{city}/user-addresses/create", c -> {
            Store.User u = c.requireUser();
            JsonObject a = buildAddress(s.requireCity(c.pathInt("city")), c.json(), s.nextAddressId++, c.lang());
            u.addresses.put(Json.integer(a, "id", 0), a);
            return a;
        });
        b.on("PUT", "{city}/user-addresses/{id}/edit", c -> {
            Store.User u = c.requireUser();
            JsonObject old = address(u, c.pathInt("id"));
            JsonObject a = buildAddress(s.requireCity(c.pathInt("city")), c.json(), Json.integer(old, "id", 0), c.lang());
            u.addresses.put(Json.integer(a, "id", 0), a);
            return a;
        });
        b.on("DELETE", "user-addresses/{id}/delete", c -> {
            Store.User u = c.requireUser();
            address(u, c.pathInt("id"));
            u.addresses.remove(c.pathInt("id"));
            return Json.of("success", true);
        });
        b.on("POST", "{city}/user-addresses/validate", c -> {
            JsonObject a = buildAddress(s.requireCity(c.pathInt("city")), c.json(), 0, c.lang());
            return Json.of("address", Json.of("isFound", Json.bool(a, "isFound", false),
                    "latitude", Json.number(a, "latitude"), "longitude", Json.number(a, "longitude"),
                    "formattedName", Json.str(a, "formattedName", null)));
        });
        b.on("GET", "user/notifications", c -> {
            Store.User u = c.requireUser();
            JsonArray out = new JsonArray();
            for (JsonObject n : u.notifications) out.add(n.deepCopy());
            for (JsonObject n : u.notifications) n.addProperty("read", 1);
            return out;
        });
        b.on("GET", "user/cashback/transactions", c -> {
            Store.User u = c.requireUser();
            return Json.of("transactions", Json.page(u.transactions, c.queryInt("offset", 0), c.queryInt("limit", 30)),
                    "cashbackInfoText", Json.str(s.rules(), "cashbackInfoText", ""), "availableCashbackBalance", u.cashback);
        });
    }

    // ---- device and sign-in

    private JsonElement registerDevice(Call c) {
        JsonObject body = c.json();
        String deviceId = Json.str(body, "deviceId", null);
        String token = deviceId == null ? null : s.deviceTokens.get(deviceId);
        if (token == null) token = s.token();
        if (deviceId != null) s.deviceTokens.put(deviceId, token);
        return Json.of("token", token);
    }

    private JsonElement verify(Call c) {
        String phone = Store.digits(c.query("phone"));
        if (phone.length() < 7) throw s.error(422, "phone.title", "phone.invalid");
        String code = s.smsCode();
        s.pendingCodes.put(phone, code);
        s.lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return Json.of("success", true, "codeLength", code.length());
    }

    private JsonElement confirm(Call c) {
        JsonObject body = c.json();
        String phone = Store.digits(Json.str(body, "phone", null));
        String code = Json.str(body, "code", "").trim();
        String expected = s.pendingCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw s.error(422, "code.title", "code.wrong");
        s.pendingCodes.remove(phone);
        Store.User u = s.user(phone);
        for (String k : new String[]{"generalConsent", "personalDataUsageConsent", "thirdPartyDataUsageConsent", "marketingDataUsageConsent"}) {
            if (Json.bool(body, k, false)) u.consents.addProperty(k, true);
        }
        String token = s.token();
        s.tokens.put(token, u);
        return Json.of("authToken", token);
    }

    // ---- state, language, favourites

    private JsonElement state(Store.User u) {
        int unread = 0;
        for (JsonObject n : u.notifications) if (Json.integer(n, "read", 0) == 0) unread++;
        int active = 0;
        for (Store.Order o : s.orders.values()) if (o.user == u && !o.archived) active++;
        Map<Integer, List<Integer>> byCity = new LinkedHashMap<>();
        for (int id : u.favoriteCompanies) {
            JsonObject r = s.restaurant(id);
            if (r != null) byCity.computeIfAbsent(Json.integer(r, "cityId", 0), k -> new ArrayList<>()).add(id);
        }
        Map<Integer, List<Integer>> byCompany = new LinkedHashMap<>();
        for (int id : u.favoriteDishes) {
            JsonObject r = s.restaurantOfDish(id);
            if (r != null) byCompany.computeIfAbsent(Json.integer(r, "id", 0), k -> new ArrayList<>()).add(id);
        }
        JsonArray companies = new JsonArray();
        byCity.forEach((city, ids) -> companies.add(Json.of("city_id", city, "companies", ids)));
        JsonArray dishes = new JsonArray();
        byCompany.forEach((company, ids) -> dishes.add(Json.of("company_id", company, "dishes", ids)));
        return Json.of("unreadNotificationsCount", unread, "activeOrdersCount", active,
                "availableCashbackBalance", u.cashback, "favoriteCompanies", companies, "favoriteDishes", dishes);
    }

    private JsonElement updateLang(Call c) {
        String lang = catalog.matchLang(Json.str(c.json(), "lang", null));
        if (lang == null) throw s.error(422, "error.title", "lang.unknown", Json.str(c.json(), "lang", ""));
        Store.User u = c.user();
        if (u != null) u.lang = lang;
        String appToken = c.header("App-Token");
        if (appToken != null) s.deviceLangs.put(appToken, lang);
        return Json.of("lang", lang);
    }

    private JsonElement favoriteCompany(Call c, boolean mark) {
        Store.User u = c.requireUser();
        int id = c.pathInt("id");
        s.requireRestaurant(id);
        if (mark) u.favoriteCompanies.add(id);
        else u.favoriteCompanies.remove(id);
        return Json.tree(new ArrayList<>(u.favoriteCompanies));
    }

    private JsonElement favoriteDish(Call c, boolean mark) {
        Store.User u = c.requireUser();
        int id = c.pathInt("id");
        if (s.restaurantOfDish(id) == null) throw s.error(404, "error.title", "error.notFound", "dish " + id);
        if (mark) u.favoriteDishes.add(id);
        else u.favoriteDishes.remove(id);
        return Json.tree(new ArrayList<>(u.favoriteDishes));
    }

    // ---- addresses

    private JsonObject address(Store.User u, int id) {
        JsonObject a = u.addresses.get(id);
        if (a == null) throw s.error(404, "error.title", "error.notFound", "address " + id);
        return a;
    }

    private JsonElement addressInfo(Call c, JsonObject address) {
        JsonObject city = s.requireCity(c.pathInt("city"));
        return Json.of("cityId", Json.integer(city, "id", 0), "cityName", s.cityName(city, c.lang()),
                "types", Json.arr(s.data, "addressTypes"), "userAddress", address);
    }

    /**
     * A UserAddress from the sent fields. Its point is the sent latitude/longitude, else the city's
     * street point whose name equals the sent street; without either it is not found (isFound false,
     * no coordinates). isDeliveryAvailable tells whether the point is in the city's delivery zone.
     */
    JsonObject buildAddress(JsonObject city, JsonObject f, int id, String lang) {
        double[] p = Geo.point(f, "latitude", "longitude");
        String street = Json.str(f, "street", "");
        String lat = p == null ? null : Json.str(f, "latitude", null).trim();
        String lng = p == null ? null : Json.str(f, "longitude", null).trim();
        if (p == null) {
            JsonObject known = Geo.findStreet(city, street);
            if (known != null) p = Geo.point(known, "latitude", "longitude");
            if (p != null) {
                lat = String.valueOf(p[0]);
                lng = String.valueOf(p[1]);
            }
        }
        int type = Json.integer(f, "type", 0);
        JsonObject typeInfo = s.addressType(type);
        String title = Json.str(f, "title", "");
        int cityId = Json.integer(city, "id", 0);
        return Json.of("id", id == 0 ? null : id, "cityId", cityId, "type", type,
                "latitude", lat, "longitude", lng,
                "street", street, "house", Json.str(f, "house", ""), "flat", Json.str(f, "flat", ""),
                "stage", Json.str(f, "stage", ""), "note", Json.str(f, "note", ""), "title", title,
                "addressTitle", title.isBlank() && typeInfo != null ? Json.str(typeInfo, "title", "") : title,
                "isDeliveryAvailable", p != null && Geo.cityDelivers(s, cityId, p),
                "requiredFields", typeInfo == null ? new JsonArray() : Json.arr(typeInfo, "requiredFields"),
                "formattedName", Geo.formatted(street, Json.str(f, "house", ""), s.cityName(city, lang)),
                "isFound", p != null);
    }
}
