package random;

/** The app's shared RandomSource. */
public final class RandomProvider {
    public static final RandomSource random = new RandomSource();

    private RandomProvider() {
    }
}
