// Stand-in for the consent platform's load callback: hands the loaded form on.
package consentinternal;

import consent.ConsentFormLoadListener;

public final class ConsentFormLoadCallback {
    public final ConsentFormLoadListener listener;

    public ConsentFormLoadCallback(ConsentFormLoadListener listener) {
        this.listener = listener;
    }

    void onLoaded(ConsentForm form) {
        listener.showConsentForm(form);
    }
}
