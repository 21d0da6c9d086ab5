// Stand-in for the consent platform's factory of form web views: c() makes one.
package o4;

import consentinternal.ActivityHolder;

public final class r_2 implements m0_2<q_2> {
    public final v_2 source;

    public r_2(m0_2<ActivityHolder> activityHolder, v_2 source) {
        this.source = source;
    }

    @Override
    public q_2 c() {
        return source.c();
    }
}
