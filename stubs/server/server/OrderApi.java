package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.nio.charset.StandardCharsets;

/**
 * Orders: placing, the active list with its status progression, details, cancel, reviews,
 * history, favourites, reorder and the courier route.
 */
final class OrderApi {
    private final Store s;
    private final Pricing pricing;
    private final long stepSeconds;

    OrderApi(Store store, Pricing pricing) {
        this.s = store;
        this.pricing = pricing;
        String prop = System.getProperty("backend.orderStepSeconds");
        this.stepSeconds = prop != null ? Long.parseLong(prop.trim()) : (long) Json.num(store.rules(), "orderStepSeconds", 30);
    }

    void register(Backend b) {
        b.on("POST", "create-order", this::create);
        b.on("GET", "user/orders/active", c -> {
            if (!c.hasAuthHeader()) return new JsonArray();
            Store.User u = c.requireUser();
            long now = s.now();
            for (Store.Order o : mine(u)) if (!o.archived && now - o.changedAt >= stepSeconds) advance(o);
            JsonArray out = new JsonArray();
            for (Store.Order o : mine(u)) if (!o.archived) out.add(orderJson(o));
            return out;
        });
        b.on("GET", "orders/{id}/details", c -> details(order(c)));
        b.on("POST", "orders/{id}/cancel", c -> {
            Store.Order o = order(c);
            if (o.archived || (o.status != 1 && o.status != 2)) throw s.error(422, "cancel.title", "cancel.denied", o.number);
            o.status = 9;
            o.archived = true;
            o.changedAt = s.now();
            if (o.quote.cashbackPaid > 0) s.addCashback(o.user, o.quote.cashbackPaid, s.text("cashback.refund", o.number), o.id);
            s.notify(o, "order-details");
            return Json.of("success", true);
        });
        b.on("POST", "orders/{id}/reviews", c -> {
            Store.Order o = order(c);
            if (o.status != 7 || o.reviewId != null) throw s.error(422, "review.title", "review.denied", o.number);
            o.reviewId = s.nextReviewId++;
            saveReview(c, o);
            o.archived = true;
            return Json.of("id", o.reviewId);
        });
        b.on("PUT", "reviews/{id}", c -> {
            Store.User u = c.requireUser();
            int id = c.pathInt("id");
            for (Store.Order o : mine(u)) {
                if (o.reviewId != null && o.reviewId == id) {
                    saveReview(c, o);
                    return null;
                }
            }
            throw s.error(404, "error.title", "error.notFound", "review " + id);
        });
        b.on("GET", "user/orders/history", c -> {
            List<JsonElement> all = new ArrayList<>();
            for (Store.Order o : mine(c.requireUser())) if (o.archived) all.add(archived(o));
            return Json.of("items", Json.page(all, c.queryInt("offset", 0), c.queryInt("limit", 30)));
        });
        b.on("GET", "user/orders/favorite", c -> {
            JsonArray items = new JsonArray();
            if (c.hasAuthHeader()) for (Store.Order o : mine(c.requireUser())) if (o.favorite) items.add(archived(o));
            return Json.of("items", items);
        });
        b.on("POST", "orders/{id}/mark-favorite", c -> {
            Store.Order o = order(c);
            if (o.status != 7) throw s.error(422, "favorite.title", "favorite.denied");
            o.favorite = true;
            return details(o);
        });
        b.on("POST", "orders/{id}/unmark-favorite", c -> {
            Store.Order o = order(c);
            o.favorite = false;
            return details(o);
        });
        b.on("POST", "orders/{id}/update-favorites-data", c -> {
            Store.Order o = order(c);
            o.favoriteTitle = c.query("title");
            return archived(o);
        });
        b.on("GET", "orders/{id}/reorder-cart", this::reorder);
        b.on("GET", "orders/{id}/route", c -> route(order(c), true, c.query("from") != null));
    }

    private List<Store.Order> mine(Store.User u) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : s.orders.values()) if (o.user == u) out.add(0, o); // newest first
        return out;
    }

    private Store.Order order(Call c) {
        Store.User u = c.requireUser();
        Store.Order o = s.orders.get(c.pathInt("id"));
        if (o == null || o.user != u) throw s.error(404, "error.title", "error.notFound", "order " + c.params.get("id"));
        return o;
    }

    // ---- placing and progress

    private JsonElement create(Call c) {
        Store.User u = c.requireUser();
        JsonObject f = c.orderFields();
        JsonObject r = s.requireRestaurant(Json.integer(f, "company_id", 0));
        Pricing.Quote q = pricing.quote(r, f, u);
        pricing.checkOrderable(r, q, f);
        Store.Order o = new Store.Order();
        o.id = s.nextOrderId++;
        o.number = String.valueOf(1000 + o.id);
        o.user = u;
        o.companyId = Json.integer(r, "id", 0);
        o.cityId = Json.integer(r, "cityId", 0);
        o.createdAt = o.changedAt = s.now();
        o.quote = q;
        o.lines = q.lines;
        o.deliveryType = Json.integer(q.deliveryType, "type", 0);
        o.deliveryTitle = Json.str(q.deliveryType, "title", "");
        o.paymentType = Json.integer(f, "typeOfPayment", 1);
        o.timeForDelivery = (long) Json.num(f, "timeForDelivery", 0);
        o.name = Json.str(f, "name", "");
        o.phone = Json.str(f, "phone", u.phone);
        o.wish = Json.str(f, "wish", "");
        o.point = q.point;
        o.companyAddressId = Json.integer(f, "companyAddressId", 0);
        o.address = o.courier()
                ? Geo.formatted(Json.str(f, "deliveryAddressStreet", Json.str(f, "postAddress", "")), Json.str(f, "house", ""), null)
                + (Json.str(f, "flat", "").isBlank() ? "" : ", " + Json.str(f, "flat", ""))
                : Json.str(companyAddress(r, o), "address", "");
        o.cashbackEarn = Json.bool(s.settings(), "isCashbackAvailable", false)
                ? Json.round2(q.total * Json.num(s.rules(), "cashbackPercent", 0) / 100.0) : 0;
        o.paymentToken = s.token();
        s.orders.put(o.id, o);
        if (q.cashbackPaid > 0) s.addCashback(u, -q.cashbackPaid, s.text("cashback.paid", o.number), o.id);
        s.notify(o, "active-orders");
        return Json.of("orderId", o.id, "number", o.number, "onlinePaymentData", o.paymentType == 2 ? payment(o) : null);
    }

    /**
     * One step: 1 → 2 → 3 → 4 → (5 → 6 for courier delivery) → 7; from 7 the order leaves the
     * active list (as it also does once reviewed). Notifications at 3, 5 and 7; cashback at 7.
     */
    void advance(Store.Order o) {
        if (o.archived) return;
        o.changedAt = s.now();
        if (o.status >= 7) {
            o.archived = true;
            return;
        }
        o.status = o.status == 4 && !o.courier() ? 7 : o.status + 1;
        if (o.status == 3 || o.status == 5) s.notify(o, "active-orders");
        if (o.status == 7) {
            s.notify(o, "order-details-rating");
            if (o.cashbackEarn > 0) s.addCashback(o.user, o.cashbackEarn, s.text("cashback.earned", o.number), o.id);
        }
    }

    void advanceAll() {
        for (Store.Order o : new ArrayList<>(s.orders.values())) advance(o);
    }

    // ---- JSON shapes

    private JsonObject companyAddress(JsonObject r, Store.Order o) {
        List<JsonObject> all = Json.objects(Json.arr(r, "addresses"));
        for (JsonObject a : all) if (Json.integer(a, "id", -1) == o.companyAddressId) return a;
        return all.isEmpty() ? new JsonObject() : all.get(0);
    }

    private long readyAt(JsonObject r, Store.Order o) {
        if (o.timeForDelivery > 0) return o.timeForDelivery;
        return o.createdAt + 60L * (Json.integer(r, "prepareMinutes", 30) + (o.courier() ? Json.integer(r, "deliveryMinutes", 0) : 0));
    }

    private JsonObject payment(Store.Order o) {
        JsonObject p = Json.obj(s.rules(), "payment");
        JsonObject city = s.requireCity(o.cityId);
        double commission = Json.num(p, "commissionPercent", 0);
        return Json.of("merchantId", Json.integer(p, "merchantId", 0), "orderPrice", (int) Math.round(o.quote.total * 100),
                "description", s.text("order.description", o.number), "currency", Json.str(Json.obj(city, "currency"), "token", ""),
                "orderId", String.valueOf(o.id), "token", o.paymentToken, "commission", commission,
                "feeAmount", (double) Math.round(o.quote.total * commission), "callbackUrl", Json.str(p, "callbackUrl", ""));
    }

    private JsonObject reviewData(Store.Order o) {
        boolean rated = o.reviewId != null;
        return Json.of("id", o.reviewId, "status", rated ? 1 : 0,
                "companyReviewData", Json.of("title", s.text("rate.company"), "rating", o.companyRating, "message", o.companyMessage),
                "courierReviewData", o.courier() ? Json.of("title", s.text("rate.courier"), "rating", o.courierRating, "message", o.courierMessage) : null);
    }

    /** OrderEntity for the active list. */
    private JsonObject orderJson(Store.Order o) {
        JsonObject r = s.requireRestaurant(o.companyId);
        JsonObject city = s.requireCity(o.cityId);
        JsonObject video = Json.obj(r, "videoStream");
        boolean hasVideo = Json.get(r, "videoStream") != null && o.status >= 1 && o.status <= 4;
        boolean upcoming = hasVideo && o.status <= 2;
        boolean tracking = o.courier() && (o.status == 5 || o.status == 6);
        String url = Json.str(video, "url", "");
        return Json.of("id", o.id, "number", o.number, "status", o.status, "statusText", s.statusText(o.status),
                "isActive", !o.archived, "fullPrice", o.quote.total, "paymentType", o.paymentType,
                "paymentTypeText", s.text("order.paymentText", s.titleOf("paymentTypes", "value", String.valueOf(o.paymentType)), s.money(city, o.quote.total)),
                "company", Json.of("name", Json.str(r, "name", ""), "address", Json.str(companyAddress(r, o), "address", "")),
                "cityName", s.cityName(city, o.user.lang), "madeInDate", "",
                "timeLeft", o.status >= 7 ? 0 : Math.max(0, readyAt(r, o) - s.now()),
                "timeLeftToken", s.text("order.timeLeft"), "timeRunOutToken", s.text("order.timeRunOut"),
                "showReviewData", o.status == 7 && o.reviewId == null, "reviewData", o.status == 7 ? reviewData(o) : null,
                "showCourierRoute", tracking, "courierRouteData", tracking ? route(o, false, false) : null,
                "showVideoStreamData", hasVideo,
                "videoStreamData", hasVideo ? Json.of("streamAddressEncoded", Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8)),
                        "infoButtonName", Json.str(video, "infoButtonName", ""), "infoButtonUrl", Json.str(video, "infoButtonUrl", "")) : null,
                "isShowVideoStreamUpcomingPopupData", upcoming,
                "videoStreamPopupData", upcoming ? Json.of("title", Json.str(video, "upcomingTitle", ""), "messages", Json.arr(video, "upcomingMessages")) : null,
                "onlinePaymentDataEntity", o.paymentType == 2 && o.status == 1 ? payment(o) : null,
                "receivingCashbackAmount", o.cashbackEarn);
    }

    /** OrderDetailsEntity. */
    private JsonObject details(Store.Order o) {
        JsonObject r = s.requireRestaurant(o.companyId);
        JsonObject city = s.requireCity(o.cityId);
        JsonArray items = new JsonArray();
        for (Store.Line l : o.lines) {
            JsonObject current = s.dish(r, l.dishId);
            items.add(Json.of("dish_id", l.dishId, "count", l.count, "name", Json.str(l.dish, "name", ""), "optionValue", option(l),
                    "price", Json.num(l.dish, "actionPrice", 0), "packagePrice", Json.num(l.dish, "packagePrice", 0),
                    "image", Json.str(l.dish, "image", null), "maxCountPositionInPackage", Json.integer(l.dish, "maxCountPositionInPackage", 0),
                    "company_category_id", Json.integer(l.dish, "category_id", 0),
                    "availableToOrder", current != null && Json.bool(CatalogApi.dishJson(current), "availableToOrder", true)));
        }
        String when = o.timeForDelivery > 0
                ? DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(s.zone(city)).format(Instant.ofEpochSecond(o.timeForDelivery))
                : s.text("order.asap");
        return Json.of("id", o.id, "company_id", o.companyId, "city_id", o.cityId, "cityName", s.cityName(city, o.user.lang),
                "statusData", s.statusText(o.status), "deliveryTypeData", o.deliveryTitle, "deliveryTimeData", when,
                "paymentData", s.titleOf("paymentTypes", "value", String.valueOf(o.paymentType)),
                "userName", o.name, "deliveryAddressData", o.address,
                "promotionsData", o.quote.promo == null ? "" : Json.str(o.quote.promo, "code", "") + " (-" + s.money(city, o.quote.discount) + ")",
                "wishes", o.wish, "price", o.quote.items, "fullPrice", o.quote.total,
                "deliveryType", o.deliveryType, "paymentType", o.paymentType,
                "dishesData", Json.of("items", items, "orderPackagePrice", Json.round2(o.quote.companyPackaging)),
                "showReviewData", o.status == 7, "reviewData", o.status == 7 ? reviewData(o) : null,
                "showReorderButton", true, "userFavorites", o.favorite, "canBeFavorite", o.status == 7,
                "userFavoritesData", Json.of("title", o.favoriteTitle), "isCompanyActive", Json.integer(r, "status", 1) == 1,
                "receivingCashbackAmount", o.cashbackEarn);
    }

    /** A line's option as the app reads it back: "0" when it has none. */
    private static String option(Store.Line l) {
        return l.option == null || l.option.isEmpty() ? "0" : l.option;
    }

    /** ArchivedOrderEntity. */
    private JsonObject archived(Store.Order o) {
        JsonObject r = s.requireRestaurant(o.companyId);
        String title = o.favoriteTitle != null && !o.favoriteTitle.isBlank() ? o.favoriteTitle
                : s.text("order.name", o.number, Json.str(r, "name", ""), s.money(s.requireCity(o.cityId), o.quote.total));
        return Json.of("id", o.id, "status", o.status, "title", title, "userFavorites", o.favorite, "canBeFavorite", o.status == 7);
    }

    private void saveReview(Call c, Store.Order o) {
        o.companyRating = c.queryInt("companyRating", 0);
        o.courierRating = c.queryInt("courierRating", 0);
        o.companyMessage = c.query("companyMessage");
        o.courierMessage = c.query("courierMessage");
        List<JsonObject> list = s.userReviews.computeIfAbsent(o.companyId, k -> new ArrayList<>());
        list.removeIf(x -> Json.integer(x, "reviewId", -1) == o.reviewId);
        list.add(0, Json.of("reviewId", o.reviewId, "rating", o.companyRating, "message", o.companyMessage == null ? "" : o.companyMessage,
                "userName", o.name == null || o.name.isBlank() ? s.text("order.guest") : o.name, "createdTime", s.now()));
    }

    // ---- reorder and route

    private JsonElement reorder(Call c) {
        Store.Order o = order(c);
        JsonObject r = s.requireRestaurant(o.companyId);
        JsonArray items = new JsonArray();
        List<String> missing = new ArrayList<>();
        for (Store.Line l : o.lines) {
            JsonObject seed = s.dish(r, l.dishId);
            JsonObject d = seed == null ? null : CatalogApi.dishJson(seed);
            if (d == null || !Json.bool(d, "availableToOrder", true)) missing.add(Json.str(l.dish, "name", ""));
            else items.add(Json.of("option", option(l), "count", l.count, "dish", d));
        }
        boolean possible = items.size() > 0 && Json.integer(r, "status", 1) != 2;
        String main = !possible ? s.text("reorder.none") : s.text(c.queryInt("cartEmpty", 1) == 1 ? "reorder.main" : "reorder.replace");
        return Json.of("companyId", o.companyId, "items", items, "popupData", Json.of("title", s.text("reorder.title"), "mainText", main,
                "infoText", missing.isEmpty() ? "" : s.text("reorder.missing", String.join(", ", missing)), "redirectToCartAvailable", possible));
    }

    /**
     * CourierRouteDataEntity. While a courier order is on the way (status 5 or 6) the route runs in
     * rules.routePoints steps from the restaurant address to the delivery point (or the city
     * centre); each GET orders/{id}/route moves the courier one point on (status 10).
     * routePositions is the track the courier drove, newest first (the app reverses it): all of it,
     * or with ?from= the part since the previous answer (its last point included). Any other
     * order answers routeDriving.status 0 without positions.
     */
    private JsonObject route(Store.Order o, boolean move, boolean sincePrevious) {
        if (!o.courier() || (o.status != 5 && o.status != 6)) {
            return Json.of("routeDriving", Json.of("status", 0, "duration", 0, "lastUpdated", s.now()));
        }
        JsonObject r = s.requireRestaurant(o.companyId);
        double[] from = Geo.point(Json.obj(companyAddress(r, o), "coords"), "latitude", "longitude");
        double[] to = o.point != null ? o.point : Geo.center(s.requireCity(o.cityId));
        if (from == null) from = to;
        List<double[]> points = Geo.line(from, to, Json.integer(s.rules(), "routePoints", 8));
        int previous = o.routeIndex;
        if (move) o.routeIndex = Math.min(points.size() - 1, o.routeIndex + 1);
        JsonArray positions = new JsonArray();
        for (int i = o.routeIndex; i >= (sincePrevious ? previous : 0); i--) positions.add(Json.of("latitude", points.get(i)[0], "longitude", points.get(i)[1]));
        double[] at = points.get(Math.min(o.routeIndex, points.size() - 1));
        JsonArray names = Json.arr(s.rules(), "courierNames");
        String courier = names.isEmpty() ? "" : names.get(o.id % names.size()).getAsString();
        return Json.of("courier", Json.of("name", courier), "routeDriving", Json.of("status", 10,
                "duration", Json.integer(s.rules(), "routePollSeconds", 10), "lastUpdated", s.now(),
                "currentPosition", Json.of("latitude", at[0], "longitude", at[1]), "routePositions", positions));
    }
}
