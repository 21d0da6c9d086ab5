package app.listeners;

import com.melriren.smartview.MainActivity;

import consent.ConsentHolder;

/**
 * Consent holder implementation for MainActivity.
 */
public final class MainActivityConsentHolder implements ConsentHolder {
    public final MainActivity activity;

    public MainActivityConsentHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Once the consent information is up to date, the activity builds its consent form.
     */
    @Override
    public void onConsentInfoUpdated() {
        activity.showConsentForm();
    }
}
