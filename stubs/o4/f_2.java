// Stand-in for the consent platform's providers that form builders take: i, the application;
// j, the main thread's handler; k, where requests run; p, the stored consent state; q, the
// consent information.
package o4;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

import consentinternal.ConsentStore;

public final class f_2 {
    public final l0_2<Application> i;
    public final m0_2<Handler> j;
    public final m0_2<Executor> k;
    public final m0_2<ConsentStore> p;
    public final m0_2<s0_2> q;

    public f_2(Application application, Executor executor, ConsentStore store, s0_2 information) {
        i = new l0_2<>(application);
        j = new l0_2<>(h0_2.a);
        k = new l0_2<>(executor);
        p = new l0_2<>(store);
        q = new l0_2<>(information);
    }
}
