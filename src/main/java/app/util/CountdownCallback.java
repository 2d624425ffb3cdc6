package app.util;

/**
 * Hooks of {@link AppUtils#countdown(int, CountdownCallback)}: one call a second with the seconds
 * left, then one when the countdown ends. Both run on the main thread.
 */
public abstract class CountdownCallback {
    /**
     * value counts down; for 3 seconds it is 3, 2, then 1.
     */
    public abstract void onNext(Long value);

    public abstract void onComplete();
}
