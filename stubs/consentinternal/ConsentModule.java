// Stand-in for the consent platform's providers that form builders take: the application, the
// main thread's handler, where requests run, the stored consent state and the consent
// information.
package consentinternal;

import android.app.Application;
import android.os.Handler;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class ConsentModule {
    public final Provider<Application> application;
    public final Provider<Handler> mainHandler;
    public final Provider<Executor> executor;
    public final Provider<ConsentStore> store;
    public final Provider<ConsentInformation> information;

    public ConsentModule(Application application, Executor executor, ConsentStore store,
            ConsentInformation information) {
        this.application = InstanceFactory.create(application);
        this.mainHandler = InstanceFactory.create(MainThread.handler);
        this.executor = InstanceFactory.create(executor);
        this.store = InstanceFactory.create(store);
        this.information = InstanceFactory.create(information);
    }
}
