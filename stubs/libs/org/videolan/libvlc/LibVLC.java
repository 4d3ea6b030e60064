// Stand-in for LibVLC (its native video engine does not load on the JVM).
// Holds the options of one player "engine"; players and media made from it check it is alive.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LibVLC {

    private final Context context;
    private final List<String> options;
    private boolean released;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context;
        this.options = options == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(options));
    }

    public List<String> getOptions() {
        return options;
    }

    /**
     * Only marks this object released; LibVLC's release also frees its native instance, which does
     * not exist here.
     */
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    static LibVLC checkAlive(LibVLC libVLC) {
        if (libVLC == null || libVLC.released) {
            throw new IllegalStateException("LibVLC is null or released");
        }
        return libVLC;
    }
}
