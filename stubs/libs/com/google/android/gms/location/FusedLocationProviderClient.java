// Stand-in for Google Play services' FusedLocationProviderClient (the host app is absent here).
// Hands requests on to the platform LocationManager: picks a provider by the request's priority
// (GPS first for high accuracy), delivers the last known fix at once when there is one, then each
// update, to the LocationCallback on the given looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, Registration> registrations = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
                                             Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (callback == null) {
            source.setException(new IllegalArgumentException("callback is null"));
            return source.getTask();
        }
        if (request == null) {
            request = new LocationRequest();
        }
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        removeRegistration(callback);

        String provider = chooseProvider(request.getPriority());
        if (locationManager == null || provider == null) {
            source.setException(new IllegalStateException("no location provider"));
            return source.getTask();
        }

        Registration registration = new Registration(callback, new Handler(looper));
        try {
            long minTime = Math.max(request.getFastestInterval(), 0L);
            locationManager.requestLocationUpdates(provider, minTime, 0f, registration, looper);
        } catch (SecurityException | IllegalArgumentException e) {
            source.setException(e);
            return source.getTask();
        }
        registrations.put(callback, registration);

        final Location last = lastKnown(provider);
        if (last != null) {
            registration.handler.post(() -> registration.deliver(last));
        }
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeRegistration(callback);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void removeRegistration(LocationCallback callback) {
        Registration old = registrations.remove(callback);
        if (old != null) {
            old.active = false;
            try {
                locationManager.removeUpdates(old);
            } catch (RuntimeException ignored) {
                // nothing registered any more
            }
        }
    }

    private String chooseProvider(int priority) {
        if (locationManager == null) {
            return null;
        }
        String[] order;
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                order = new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                        LocationManager.PASSIVE_PROVIDER};
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                order = new String[]{LocationManager.PASSIVE_PROVIDER};
                break;
            default:
                order = new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER,
                        LocationManager.PASSIVE_PROVIDER};
                break;
        }
        List<String> all = safe(locationManager.getAllProviders());
        for (String p : order) {
            if (all.contains(p) && isEnabled(p)) {
                return p;
            }
        }
        for (String p : safe(locationManager.getProviders(true))) {
            return p;
        }
        // Nothing enabled: listen on the preferred provider so fixes arrive once it is turned on.
        for (String p : order) {
            if (all.contains(p)) {
                return p;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean isEnabled(String provider) {
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The newest last known fix: from the chosen provider, otherwise from any provider. */
    private Location lastKnown(String provider) {
        Location best = lastKnownOf(provider);
        if (best != null) {
            return best;
        }
        for (String p : safe(locationManager.getAllProviders())) {
            Location l = lastKnownOf(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    private Location lastKnownOf(String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<String> safe(List<String> list) {
        return list == null ? Collections.<String>emptyList() : list;
    }

    private static final class Registration implements LocationListener {
        final LocationCallback callback;
        final Handler handler;
        volatile boolean active = true;

        Registration(LocationCallback callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        void deliver(Location location) {
            if (active && location != null) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
