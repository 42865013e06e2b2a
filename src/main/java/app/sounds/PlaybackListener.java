package app.sounds;

/** The screen that plays the ringtone rows; the rows call it back through a cast. */
public interface PlaybackListener {
}
