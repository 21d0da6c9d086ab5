// Stand-in for the consent platform's entry point: one per application, l(context) finds it;
// m() gives the consent information, n() the form loader.
package o4;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

import consentinternal.ConsentStore;

public final class n0_2 {
    private static n0_2 instance;

    public final Application application;
    private final s0_2 information;
    private final n_2 formLoader;

    private n0_2(Application application) {
        this.application = application;
        ConsentStore store = new ConsentStore(application);
        // Without a server to wait on, requests run on the main thread.
        Executor executor = h0_2.a::post;
        information = new s0_2(new x0_2(executor), store);
        formLoader = new n_2(new l0_2<>(new e_2(new f_2(application, executor, store, information))));
    }

    public static synchronized n0_2 l(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new n0_2(application);
        }
        return instance;
    }

    public s0_2 m() {
        return information;
    }

    public n_2 n() {
        return formLoader;
    }
}
