/*
 * Runs when a consent form is dismissed and asks MainActivity to show its consent form again, the
 * same call ConsentFormPresenter makes after a failed show.
 */
package app.listeners;

import com.melriren.smartview.MainActivity;

import consent.ConsentPrompt;

/**
 * Callback for consent dismissal.
 */
public final class MainConsentDismissCallback implements ConsentPrompt.DismissListener {
    public final MainActivity activity;

    public MainConsentDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentDismissed() {
        activity.showConsentForm();
    }
}
