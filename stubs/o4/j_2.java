// Stand-in for the consent platform's load listener: hands the loaded form on.
package o4;

import consent.ConsentFormLoadListener;
import consentinternal.ConsentForm;

public final class j_2 {
    public final ConsentFormLoadListener listener;

    public j_2(ConsentFormLoadListener listener) {
        this.listener = listener;
    }

    void a(ConsentForm form) {
        listener.showConsentForm(form);
    }
}
