package app.listeners;

import com.melriren.smartview.MainActivity;

import consent.ConsentHolder;

/**
 * Consent holder implementation for MainActivity.
 */
public final class MainActivityConsentHolder implements ConsentHolder {
    /**
     * Holds only the activity reference; this class adds no behaviour.
     */
    public final MainActivity activity;

    public MainActivityConsentHolder(MainActivity activity) {
        this.activity = activity;
    }
}
