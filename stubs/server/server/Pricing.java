package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Cart and checkout prices, the checkout form data (delivery/payment/time choices, time slots) and
 * the cart popup. All prices are computed from the sent cart and the restaurant's seed data.
 */
final class Pricing {
    private final Store s;

    /** What a cart costs; also kept on each order. */
    static final class Quote {
        final List<Store.Line> lines = new ArrayList<>();
        final List<String> unavailable = new ArrayList<>();
        double items;
        double dishPackaging;
        double companyPackaging;
        JsonObject deliveryType;      // the chosen one, else the restaurant's first
        boolean deliveryTypeOffered;  // false when the sent deliveryType is not the restaurant's
        double deliveryPrice;
        JsonObject promo;
        ApiError promoError;
        double discount;
        double cashbackRequested;
        double cashbackPaid;
        double base;
        double total;
        double[] point;
        boolean outsideZone;
        final List<JsonObject> popups = new ArrayList<>();
    }

    Pricing(Store store) {
        this.s = store;
    }

    void register(Backend b) {
        b.on("POST", "checkoutstepfirst/{restaurantId}", this::checkoutInfo);
        b.on("POST", "checkout/prices", c -> {
            JsonObject f = c.orderFields();
            return pricesJson(quote(s.requireRestaurant(Json.integer(f, "company_id", 0)), f, c.user()));
        });
        b.on("POST", "checkout/validate-prices", c -> {
            JsonObject f = c.orderFields();
            Quote q = quote(s.requireRestaurant(Json.integer(f, "company_id", 0)), f, c.user());
            if (q.promoError != null) throw q.promoError;
            return pricesJson(q);
        });
        b.on("POST", "order-cart-info", c -> {
            JsonObject f = c.orderFields();
            JsonObject r = s.requireRestaurant(Json.integer(f, "company_id", 0));
            return Json.of("orderCartInfoPopupData", Json.of("title", s.text("cart.title"), "messages", problems(r, quote(r, f, null))));
        });
    }

    /**
     * items = Σ actionPrice × count; packaging only when the restaurant's dopPriceForPackage != 0:
     * per cart row ceil(count / dish.maxCountPositionInPackage) packages at dish.packagePrice (rows
     * with max 0 need none), then the restaurant's packagePrice once (its max 0) or per
     * ceil(packages / its max). Base = items + packaging + delivery price (0 from "freeFrom"); then
     * minus the promo (percent of items, or fixed up to items) and the cashback (capped to the
     * balance and the remaining sum, 0 below minCashbackChargeAmount).
     */
    Quote quote(JsonObject r, JsonObject f, Store.User u) {
        Quote q = new Quote();
        boolean packaging = Json.num(r, "dopPriceForPackage", 0) != 0;
        int packages = 0;
        for (JsonObject item : Json.objects(Json.arr(f, "cart"))) {
            int count = Json.integer(item, "count", 0);
            JsonObject seed = s.dish(r, Json.integer(item, "id", -1));
            if (seed == null || count <= 0) continue;
            JsonObject d = CatalogApi.dishJson(seed);
            Store.Line line = new Store.Line();
            line.dishId = Json.integer(d, "id", 0);
            line.count = count;
            line.option = Json.str(item, "optionValue", null);
            line.dish = d;
            q.lines.add(line);
            if (!Json.bool(d, "availableToOrder", true)) q.unavailable.add(Json.str(d, "name", ""));
            q.items += Json.num(d, "actionPrice", 0) * count;
            int max = Json.integer(d, "maxCountPositionInPackage", 0);
            if (packaging && max > 0) {
                int n = (count + max - 1) / max;
                packages += n;
                q.dishPackaging += Json.num(d, "packagePrice", 0) * n;
            }
        }
        if (packaging && packages > 0) {
            int max = Json.integer(r, "maxCountPositionInPackage", 0);
            double price = Json.num(r, "packagePrice", 0);
            q.companyPackaging = max == 0 ? price : ((packages + max - 1) / max) * price;
        }

        List<JsonObject> types = Json.objects(Json.arr(r, "deliveryTypes"));
        Double sent = Json.number(f, "deliveryType");
        q.deliveryTypeOffered = sent == null;
        for (JsonObject t : types) {
            if (sent != null && Json.integer(t, "type", -1) == sent.intValue()) {
                q.deliveryType = t;
                q.deliveryTypeOffered = true;
            }
        }
        if (q.deliveryType == null && !types.isEmpty()) q.deliveryType = types.get(0);
        q.deliveryPrice = q.deliveryType == null ? 0 : deliveryPrice(q.deliveryType, q.items);

        String code = Json.str(f, "promoCode", null);
        if (code != null && !code.isBlank()) {
            JsonObject p = s.promo(code);
            List<Integer> companies = p == null ? List.of() : Json.ints(Json.arr(p, "companyIds"));
            JsonObject city = s.cityOf(r);
            if (p == null) q.promoError = s.error(422, "promo.title", "promo.unknown", code);
            else if (!companies.isEmpty() && !companies.contains(Json.integer(r, "id", 0))) q.promoError = s.error(422, "promo.title", "promo.company", code);
            else if (q.items < Json.num(p, "minSum", 0)) q.promoError = s.error(422, "promo.title", "promo.minSum", code, s.money(city, Json.num(p, "minSum", 0)));
            else {
                q.promo = p;
                double v = Json.num(p, "value", 0);
                q.discount = Json.round2("percent".equals(Json.str(p, "type", "")) ? q.items * v / 100.0 : Math.min(v, q.items));
            }
        }

        int type = q.deliveryType == null ? -1 : Json.integer(q.deliveryType, "type", -1);
        if (type == 0 || type == 1) {
            q.point = Geo.point(f, "latitude", "longitude");
            int addressId = Json.integer(f, "userAddressId", 0);
            if (q.point == null && u != null && u.addresses.containsKey(addressId)) q.point = Geo.point(u.addresses.get(addressId), "latitude", "longitude");
            if (q.point == null) {
                JsonObject known = Geo.findStreet(s.cityOf(r), Json.str(f, "deliveryAddressStreet", null));
                if (known != null) q.point = Geo.point(known, "latitude", "longitude");
            }
            q.outsideZone = q.point != null && !Geo.restaurantDelivers(r, q.point);
        }

        q.items = Json.round2(q.items);
        q.base = Json.round2(q.items + q.dishPackaging + q.companyPackaging + q.deliveryPrice);
        double afterPromo = Json.round2(q.base - q.discount);
        q.cashbackRequested = Math.max(0, Json.num(f, "paidByCashbackAmount", 0));
        if (q.cashbackRequested > 0 && u != null && Json.bool(s.settings(), "isCashbackAvailable", false)) {
            double paid = Json.round2(Math.min(q.cashbackRequested, Math.min(u.cashback, afterPromo)));
            q.cashbackPaid = paid < Json.num(s.settings(), "minCashbackChargeAmount", 0) ? 0 : paid;
        }
        q.total = Json.round2(afterPromo - q.cashbackPaid);

        JsonObject city = s.cityOf(r);
        if (q.deliveryPrice > 0) {
            double free = Json.num(q.deliveryType, "freeFrom", 0);
            q.popups.add(popup("general", "popup.delivery.title", free > 0
                    ? s.text("popup.deliveryFree", s.money(city, q.deliveryPrice), s.money(city, free))
                    : s.text("popup.delivery", s.money(city, q.deliveryPrice))));
        }
        if (q.promo != null) q.popups.add(popup("promo-code", "popup.promo.title", s.text("popup.promo", s.money(city, q.discount))));
        if (q.cashbackRequested > 0 && Math.abs(q.cashbackPaid - q.cashbackRequested) > 0.001) {
            q.popups.add(popup("cashback", "popup.cashback.title", s.text("popup.cashback", s.money(city, q.cashbackPaid))));
        }
        if (q.outsideZone) q.popups.add(popup("delivery-unavailable", "popup.unavailable.title", s.text("popup.unavailable")));
        return q;
    }

    static double deliveryPrice(JsonObject type, double items) {
        double free = Json.num(type, "freeFrom", 0);
        return free > 0 && items >= free ? 0 : Json.num(type, "price", 0);
    }

    private JsonObject popup(String type, String titleKey, String message) {
        return Json.of("type", type, "title", s.text(titleKey), "message", message, "acceptButtonShow", true, "cancelButtonShow", false);
    }

    private JsonElement pricesJson(Quote q) {
        return Json.of("totalPrice", q.total, "baseTotalPrice", q.base, "deliveryPrice", q.deliveryPrice,
                "paidByCashbackAmount", q.cashbackPaid, "popups", q.popups);
    }

    /** Why this cart cannot be ordered as it is (paused restaurant, unavailable dishes, minimum sum). */
    List<String> problems(JsonObject r, Quote q) {
        List<String> out = new ArrayList<>();
        JsonObject city = s.cityOf(r);
        if (Json.integer(r, "status", 1) == 2 || Json.integer(city, "status", 1) == 2) out.add(s.text("order.paused", Json.str(r, "name", "")));
        for (String name : q.unavailable) out.add(s.text("order.dishUnavailable", name));
        double min = Json.num(r, "minOrderSum", 0);
        if (!q.lines.isEmpty() && q.items < min) out.add(s.text("order.minSum", s.money(city, min), s.money(city, Json.round2(min - q.items))));
        return out;
    }

    /** Throws the 422 that create-order answers when the quote cannot become an order. */
    void checkOrderable(JsonObject r, Quote q, JsonObject f) {
        if (q.lines.isEmpty()) throw s.error(422, "order.title", "order.cartEmpty");
        List<String> problems = problems(r, q);
        if (!problems.isEmpty()) throw new ApiError(422, s.text("order.title"), String.join("\n", problems));
        if (!q.deliveryTypeOffered || q.deliveryType == null) throw s.error(422, "order.title", "order.deliveryType");
        if (q.outsideZone) throw s.error(422, "popup.unavailable.title", "popup.unavailable");
        if (q.promoError != null) throw q.promoError;
        Double payment = Json.number(f, "typeOfPayment");
        if (payment == null || !Json.ints(Json.arr(r, "paymentTypes")).contains(payment.intValue())) throw s.error(422, "order.title", "order.payment");
    }

    // ---- checkout form

    private JsonElement checkoutInfo(Call c) {
        JsonObject r = s.requireRestaurant(c.pathInt("restaurantId"));
        Store.User u = c.user();
        Quote q = quote(r, c.orderFields(), u);
        List<JsonObject> types = Json.objects(Json.arr(r, "deliveryTypes"));
        JsonArray typesInfo = new JsonArray();
        List<Integer> typeIds = new ArrayList<>();
        for (JsonObject t : types) {
            typeIds.add(Json.integer(t, "type", 0));
            typesInfo.add(Json.of("type", Json.integer(t, "type", 0), "title", Json.str(t, "title", ""), "price", deliveryPrice(t, q.items)));
        }
        JsonArray payments = new JsonArray();
        for (int v : Json.ints(Json.arr(r, "paymentTypes"))) {
            payments.add(Json.of("value", v, "title", s.titleOf("paymentTypes", "value", String.valueOf(v))));
        }
        JsonArray timeTypes = new JsonArray();
        for (JsonElement t : Json.arr(r, "deliveryTimeTypes")) {
            timeTypes.add(Json.of("type", t.getAsString(), "title", s.titleOf("deliveryTimeTypes", "type", t.getAsString())));
        }
        JsonArray userAddresses = new JsonArray();
        if (u != null) {
            for (JsonObject a : u.addresses.values()) if (Json.integer(a, "cityId", 0) == Json.integer(r, "cityId", 0)) userAddresses.add(a);
        }
        JsonArray groups = timeGroups(r, types);
        JsonArray own = Json.arr(r, "addresses");
        return Json.of("deliveryTypesInfo", typesInfo, "paymentTypes", payments, "deliveryTimeTypes", timeTypes,
                "timeForGetting", groups, "timeSlotsForGetting", groups,
                "pickUpAddresses", typeIds.contains(2) ? own : new JsonArray(),
                "bookingAddresses", typeIds.contains(3) ? own : new JsonArray(),
                "innerDeliveryAddresses", typeIds.contains(4) ? own : new JsonArray(),
                "innerDeliveryToRoomAddresses", typeIds.contains(5) ? own : new JsonArray(),
                "userAddresses", userAddresses, "baseTotalPrice", q.base,
                "gdprData", Json.of("gdprMode", Json.integer(s.settings(), "gdprMode", 0)),
                "cashbackInfoText", Json.str(s.rules(), "cashbackInfoText", ""),
                "userAvailableCashbackBalance", u == null ? 0.0 : u.cashback,
                "phoneMask", Json.str(s.settings(), "phoneMask", null),
                "phoneDigitsCount", Json.integer(s.settings(), "phoneDigitsCount", 12));
    }

    /**
     * One group per delivery type, in the same order: for today and the next days (rules.daysAhead
     * days in all) that the schedule opens, {date: the day's local midnight, times: every
     * timeStepMinutes from max(opening, now) + lead time, rounded up to the step, until closing}.
     * The lead time is prepareMinutes, plus deliveryMinutes for courier types. Days without times
     * are left out.
     */
    JsonArray timeGroups(JsonObject r, List<JsonObject> types) {
        ZoneId zone = s.zone(s.cityOf(r));
        ZonedDateTime now = ZonedDateTime.now(zone);
        int step = Math.max(5, Json.integer(r, "timeStepMinutes", 30));
        int days = Math.max(1, Json.integer(s.rules(), "daysAhead", 2));
        JsonArray groups = new JsonArray();
        for (JsonObject t : types) {
            int type = Json.integer(t, "type", 0);
            boolean courier = type == 0 || type == 1;
            int lead = Json.integer(r, "prepareMinutes", 30) + (courier ? Json.integer(r, "deliveryMinutes", 0) : 0);
            JsonArray group = new JsonArray();
            for (int d = 0; d < days; d++) {
                LocalDate date = now.toLocalDate().plusDays(d);
                JsonObject day = CatalogApi.schedule(r, date.getDayOfWeek());
                if (day == null || Json.integer(day, "status", 1) == 0) continue;
                ZonedDateTime open = date.atTime(CatalogApi.time(Json.str(day, "start", null), java.time.LocalTime.MIN)).atZone(zone);
                ZonedDateTime close = date.atTime(CatalogApi.time(Json.str(day, "end", null), java.time.LocalTime.of(23, 59))).atZone(zone);
                if (!close.isAfter(open)) close = close.plusDays(1);
                ZonedDateTime first = (open.isAfter(now) ? open : now).plusMinutes(lead);
                ZonedDateTime midnight = first.truncatedTo(ChronoUnit.DAYS);
                long minutes = (ChronoUnit.SECONDS.between(midnight, first) + 59) / 60;
                first = midnight.plusMinutes((minutes + step - 1) / step * step);
                List<Long> times = new ArrayList<>();
                for (ZonedDateTime x = first; !x.isAfter(close); x = x.plusMinutes(step)) times.add(x.toEpochSecond());
                if (!times.isEmpty()) group.add(Json.of("date", date.atStartOfDay(zone).toEpochSecond(), "times", times));
            }
            groups.add(group);
        }
        return groups;
    }
}
