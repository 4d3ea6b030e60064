// Stand-in for LibVLC's MediaPlayer (the native video engine does not load on the JVM).
// A plain player that draws nothing: play() reports Buffering (0, then 100) and Playing, or
// EncounteredError when there is no playable media (no media, or a location without a scheme);
// stop() reports Stopped. Events arrive on the main looper and stop after release().
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

public class MediaPlayer {

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;

        public final int type;
        private final float buffering;

        protected Event(int type) {
            this(type, 0f);
        }

        protected Event(int type, float buffering) {
            this.type = type;
            this.buffering = buffering;
        }

        /** Percentage buffered, for Buffering events. */
        public float getBuffering() {
            return buffering;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private EventListener listener;
    private Media media;
    private String aspectRatio;
    private boolean playing;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
        LibVLC.checkAlive(libVLC);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    /** Like "16:9"; null means the media's own ratio. */
    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public Media getMedia() {
        return media;
    }

    /** The player keeps its own reference to the media until another is set or it is released. */
    public void setMedia(Media newMedia) {
        checkNotReleased();
        if (newMedia != null && !newMedia.retain()) {
            throw new IllegalStateException("media is released");
        }
        if (media != null) {
            media.release();
        }
        media = newMedia;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        checkNotReleased();
        // Only the scheme is looked at, whereas LibVLC tries to open the location and reports
        // EncounteredError only if that fails.
        if (media == null || TextUtils.isEmpty(media.getUri().getScheme())) {
            playing = false;
            post(new Event(Event.EncounteredError));
            return;
        }
        playing = true;
        // These events are posted at once without opening anything, whereas LibVLC also sends
        // Opening first and EndReached when the media finishes; this stub never posts either.
        post(new Event(Event.Buffering, 0f));
        post(new Event(Event.Buffering, 100f));
        post(new Event(Event.Playing));
    }

    public void stop() {
        if (released) {
            return;
        }
        main.removeCallbacksAndMessages(null);
        if (playing) {
            playing = false;
            post(new Event(Event.Stopped));
        }
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        playing = false;
        main.removeCallbacksAndMessages(null);
        listener = null;
        vout.detachViews();
        if (media != null) {
            media.release();
            media = null;
        }
    }

    public boolean isReleased() {
        return released;
    }

    private void post(final Event event) {
        main.post(() -> {
            EventListener l = listener;
            if (!released && l != null) {
                l.onEvent(event);
            }
        });
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("MediaPlayer is released");
        }
    }

    private static final class Vout implements IVLCVout {
        private SurfaceView view;
        private int width;
        private int height;
        private boolean attached;

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
            view = videoSurfaceView;
        }

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void attachViews() {
            attached = view != null;
        }

        @Override
        public void detachViews() {
            attached = false;
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }
    }
}
