// Stand-in for the consent platform's entry point: one per application, of(context) finds it;
// getConsentInformation() gives the consent information, getFormLoader() the form loader.
package consentinternal;

import android.app.Application;
import android.content.Context;

import dagger.internal.InstanceFactory;

import java.util.concurrent.Executor;

public final class ConsentPlatform {
    private static ConsentPlatform instance;

    public final Application application;
    private final ConsentInformation information;
    private final ConsentFormLoader formLoader;

    private ConsentPlatform(Application application) {
        this.application = application;
        ConsentStore store = new ConsentStore(application);
        // Without a server to wait on, requests run on the main thread.
        Executor executor = MainThread.handler::post;
        information = new ConsentInformation(new ConsentRequester(executor), store);
        formLoader = new ConsentFormLoader(InstanceFactory.create(new ConsentComponent(
                new ConsentModule(application, executor, store, information))));
    }

    public static synchronized ConsentPlatform of(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentPlatform(application);
        }
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return information;
    }

    public ConsentFormLoader getFormLoader() {
        return formLoader;
    }
}
