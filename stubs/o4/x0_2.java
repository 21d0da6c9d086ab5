// Stand-in for the consent platform's request helper: c runs the requests.
package o4;

import java.util.concurrent.Executor;

public final class x0_2 {
    public final Executor c;

    public x0_2(Executor c) {
        this.c = c;
    }
}
