package com.daltaza.unk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/** Steps the tests take on the main thread, whose looper Robolectric runs only when told. */
public final class UiSteps {
    private UiSteps() {
    }

    /** {@link #waitFor(BooleanSupplier, long)} for up to 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 10000);
    }

    /**
     * Runs the main looper, at least once, until the condition holds or the time is up, and asserts it.
     * The condition is asked once a turn, so it may take something (an intent) as it looks.
     */
    public static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // Wall-clock time, not the looper's clock, so background threads get real time to finish.
        long end = System.currentTimeMillis() + millis;
        boolean ok;
        do {
            shadowOf(Looper.getMainLooper()).idle(); // also re-enables clicks (DebouncingOnClickListener)
            // The sleep lets background threads post their results. idle alone runs only what is
            // already queued.
            Thread.sleep(20);
        } while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < end);
        assertTrue(ok);
    }

    /** Runs the main looper for a while so background work can post its results. */
    public static void idleFor(long millis) throws InterruptedException {
        // With millis 0 or less the looper is not run at all.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** {@link #nextStarted(Activity, long)} for up to 10 s. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return nextStarted(activity, 10000);
    }

    /** Runs the main looper until the activity starts another one; that one's intent. */
    public static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the array keeps it for the
        // caller. A second call would return the next intent or null.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** A click, then the looper turn that re-enables clicks (DebouncingOnClickListener). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the view, as the sort buttons take it. */
    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // Both events share one down time and land at (1, 1) inside the view, with the up 10 ms
        // after the down.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Runs the main looper, then lays the list out 480 px wide and this high, so its rows exist. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs force the size whatever the list's layout params say.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    /** Scrolls a laid-out list to its end; up a little first, as a list already at its end reports no scroll. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, -200);
        // 100000 px overshoots any list used here, and the list stops at its end.
        list.scrollBy(0, 100000);
    }
}
