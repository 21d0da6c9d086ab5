// Stand-in for the consent platform's listener of a consent-information update.
package consent;

public interface ConsentHolder {
    /** Called on the main thread once the consent information is up to date. */
    void onConsentInfoUpdated();
}
