// Stand-in for the consent platform's request helper: executor runs the requests.
package consentinternal;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor;

    public ConsentRequester(Executor executor) {
        this.executor = executor;
    }
}
