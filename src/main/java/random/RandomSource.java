package random;

import java.util.Random;

/** Random picks for the ringtone rows: a shown duration and a category. */
public final class RandomSource {
    private final Random random = new Random();

    public Random getRandom() {
        return random;
    }

    /** A duration in seconds for a ringtone row, from 5 to 30. */
    public int nextDuration() {
        return 5 + random.nextInt(26);
    }
}
