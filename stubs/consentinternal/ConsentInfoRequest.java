// Stand-in for the consent platform's consent-information request. There is no consent server:
// the stored consent status stays as it is, no form is offered, and the holder hears back on the
// main thread.
package consentinternal;

import android.app.Activity;

import consent.ConsentHolder;
import consent.ConsentRequestParameters;

public final class ConsentInfoRequest implements Runnable {
    public final ConsentHolder holder;

    public ConsentInfoRequest(ConsentRequester requester, Activity activity,
            ConsentRequestParameters params, ConsentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainThread.handler.post(holder::onConsentInfoUpdated);
    }
}
