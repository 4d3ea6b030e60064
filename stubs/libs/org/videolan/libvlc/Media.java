// Stand-in for LibVLC's Media (the native video engine does not load on the JVM).
// A reference-counted media location: release() drops the caller's reference, and a player that
// was given the media keeps its own until it lets go.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    private final Uri uri;
    private int references = 1;

    public Media(LibVLC libVLC, Uri uri) {
        LibVLC.checkAlive(libVLC);
        if (uri == null) {
            throw new IllegalArgumentException("uri is null");
        }
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    synchronized boolean retain() {
        if (references <= 0) {
            return false;
        }
        references++;
        return true;
    }

    public synchronized void release() {
        if (references > 0) {
            references--;
        }
    }

    public synchronized boolean isReleased() {
        return references <= 0;
    }
}
