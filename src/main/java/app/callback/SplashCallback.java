/*
 * Countdown callback for the splash screen that ignores each tick and, once the countdown
 * completes, tells SplashActivity to move on to the home screen.
 */
package app.callback;

import com.daltaza.unk.main.activity.SplashActivity;

import app.util.CountdownCallback;

public class SplashCallback extends CountdownCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
    }

    @Override
    public void onComplete() {
        SplashActivity.triggerGoHome(this.activity);
    }
}
