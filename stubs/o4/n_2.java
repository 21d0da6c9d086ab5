// Stand-in for the consent platform's form loader: a gives the object graph that builds a form,
// b holds the form data, if any form is offered.
package o4;

import java.util.concurrent.atomic.AtomicReference;

public final class n_2 {
    public final m0_2<e_2> a;
    public final AtomicReference<o> b = new AtomicReference<>();

    public n_2(m0_2<e_2> a) {
        this.a = a;
    }
}
