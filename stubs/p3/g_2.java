// Stand-in for the consent platform's provider of the holder of a form's activity: one holder
// each time it is asked.
package p3;

import android.app.Application;

import consentinternal.ActivityHolder;
import o4.l0_2;
import o4.m0_2;

public final class g_2 implements m0_2<ActivityHolder> {
    public g_2(l0_2<Application> application) {
    }

    @Override
    public ActivityHolder c() {
        return new ActivityHolder();
    }
}
