// Stand-in for the consent platform's form while it loads: d, its data; e, its web view factory;
// g, its web view; i, the listener that waits for it. The listener hears once: when the page has
// loaded, or not at all when it timed out first.
package o4;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import consentinternal.ActivityHolder;
import consentinternal.ConsentForm;

public final class k_2 {
    public final Application a;
    public final ActivityHolder b;
    public final o d;
    public final m0_2<q_2> e;
    public q_2 g;
    public final AtomicReference<j_2> i = new AtomicReference<>();

    public k_2(Application a, ActivityHolder b, o d, m0_2<q_2> e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }

    void loaded() {
        j_2 listener = i.getAndSet(null);
        if (listener != null) {
            listener.a(new ConsentForm(a, g, b));
        }
    }

    public void timedOut() {
        if (i.getAndSet(null) != null) {
            new r0_2(2, "Web view timed out.").a();
        }
    }
}
