// Stand-in for the consent platform's source of form web views. Each web view reaches its form
// through the delegate, once the form exists.
package o4;

import android.app.Application;
import android.os.Handler;

import consentinternal.ActivityHolder;
import consentinternal.ConsentStore;

public final class v_2 implements m0_2<q_2> {
    public final l0_2<Application> application;
    public final j0_2<k_2> form;

    public v_2(l0_2<Application> application, m0_2<ActivityHolder> activityHolder,
               m0_2<ConsentStore> store, m0_2<s0_2> information, j0_2<k_2> form,
               m0_2<Handler> mainHandler) {
        this.application = application;
        this.form = form;
    }

    @Override
    public q_2 c() {
        return new q_2(application.c(), form);
    }
}
