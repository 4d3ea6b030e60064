package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Geography over the seed data: a city's area is a circle (centerCoordinates + areaRadiusKm); a
 * restaurant delivers inside the polygonData of any of its addresses; a city's delivery zone is
 * the union of its restaurants' polygons; street look-ups use the city's "streets" points.
 */
final class Geo {
    private Geo() {
    }

    /** [lat, lng] from two strings/numbers, or null when either is missing or not a number. */
    static double[] point(JsonObject o, String latKey, String lngKey) {
        Double lat = Json.number(o, latKey);
        Double lng = Json.number(o, lngKey);
        return lat == null || lng == null ? null : new double[]{lat, lng};
    }

    static double km(double[] a, double[] b) {
        double r = 6371.0;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Ray casting over [{latitude, longitude}]; fewer than 3 points never contain anything. */
    static boolean inPolygon(double[] p, JsonArray polygon) {
        List<JsonObject> pts = Json.objects(polygon);
        if (pts.size() < 3) return false;
        boolean inside = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            double yi = Json.num(pts.get(i), "latitude", 0), xi = Json.num(pts.get(i), "longitude", 0);
            double yj = Json.num(pts.get(j), "latitude", 0), xj = Json.num(pts.get(j), "longitude", 0);
            if ((yi > p[0]) != (yj > p[0]) && p[1] < (xj - xi) * (p[0] - yi) / (yj - yi) + xi) inside = !inside;
        }
        return inside;
    }

    static boolean restaurantDelivers(JsonObject restaurant, double[] p) {
        if (p == null) return false;
        for (JsonObject a : Json.objects(Json.arr(restaurant, "addresses"))) {
            if (inPolygon(p, Json.arr(a, "polygonData"))) return true;
        }
        return false;
    }

    static boolean cityDelivers(Store store, int cityId, double[] p) {
        for (JsonObject r : store.restaurantsOf(cityId)) if (restaurantDelivers(r, p)) return true;
        return false;
    }

    static double[] center(JsonObject city) {
        return point(Json.obj(city, "centerCoordinates"), "latitude", "longitude");
    }

    /** The nearest city whose area circle holds the point, or null. */
    static JsonObject cityAt(Store store, double[] p) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject c : store.cities()) {
            double[] centre = center(c);
            if (centre == null) continue;
            double d = km(p, centre);
            if (d <= Json.num(c, "areaRadiusKm", 0) && d < bestKm) {
                best = c;
                bestKm = d;
            }
        }
        return best;
    }

    static JsonObject nearestStreet(JsonObject city, double[] p) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject s : Json.objects(Json.arr(city, "streets"))) {
            double[] sp = point(s, "latitude", "longitude");
            if (sp != null && km(p, sp) < bestKm) {
                best = s;
                bestKm = km(p, sp);
            }
        }
        return best;
    }

    /** A street point whose name equals the given street, ignoring case and surrounding blanks. */
    static JsonObject findStreet(JsonObject city, String street) {
        if (street == null || street.isBlank()) return null;
        String wanted = street.trim().toLowerCase(Locale.ROOT);
        for (JsonObject s : Json.objects(Json.arr(city, "streets"))) {
            if (Json.str(s, "street", "").trim().toLowerCase(Locale.ROOT).equals(wanted)) return s;
        }
        return null;
    }

    static String formatted(String street, String house, String cityName) {
        StringBuilder sb = new StringBuilder();
        if (street != null && !street.isBlank()) sb.append(street.trim());
        if (house != null && !house.isBlank()) sb.append(sb.length() > 0 ? " " : "").append(house.trim());
        if (cityName != null && !cityName.isBlank()) sb.append(sb.length() > 0 ? ", " : "").append(cityName);
        return sb.toString();
    }

    /** n >= 2 evenly spaced points from a to b, both ends included. */
    static List<double[]> line(double[] a, double[] b, int n) {
        List<double[]> out = new ArrayList<>();
        int count = Math.max(2, n);
        for (int i = 0; i < count; i++) {
            double t = i / (double) (count - 1);
            out.add(new double[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t});
        }
        return out;
    }
}
