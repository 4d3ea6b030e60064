// Stand-in for Firebase Instance ID (Google's servers are not reachable here).
// Hands out a token made locally, once per process (a random UUID).
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * Never null here. Firebase's getToken gives null until a token has been fetched.
     */
    public String getToken() {
        return token;
    }
}
