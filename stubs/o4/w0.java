// Stand-in for the consent platform's consent-information request. There is no consent server:
// the stored consent status stays as it is, no form is offered, and the holder hears back on the
// main thread.
package o4;

import android.app.Activity;

import consent.ConsentHolder;

public final class w0 implements Runnable {
    public final ConsentHolder holder;

    public w0(x0_2 helper, Activity activity, a6.e_2 params, ConsentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        h0_2.a.post(holder::onConsentInfoUpdated);
    }
}
