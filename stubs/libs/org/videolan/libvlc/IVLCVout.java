// Stand-in for LibVLC's video output (the native video engine does not load on the JVM).
// Remembers the surface and window size it is given; nothing is drawn on it.
package org.videolan.libvlc;

import android.view.SurfaceView;

/**
 * Declares only part of LibVLC's IVLCVout, which also has TextureView and Surface setters and
 * callback registration.
 */
public interface IVLCVout {
    void setVideoView(SurfaceView videoSurfaceView);

    void setWindowSize(int width, int height);

    void attachViews();

    void detachViews();

    boolean areViewsAttached();
}
