package app.sounds;

/** Told which ghost voice the user picked. */
public interface VoiceClickListener {
    void onVoiceClick(String voice);
}
