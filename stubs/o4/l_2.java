// Stand-in for the consent platform's source of forms: c() builds one over the form data.
package o4;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

import consentinternal.ActivityHolder;

public final class l_2 implements m0_2<k_2> {
    public final l0_2<Application> application;
    public final m0_2<ActivityHolder> activityHolder;
    public final l0_2<o> formData;
    public final r_2 webViewFactory;

    public l_2(l0_2<Application> application, m0_2<Executor> executor,
               m0_2<ActivityHolder> activityHolder, m0_2<Handler> mainHandler, l0_2<o> formData,
               r_2 webViewFactory) {
        this.application = application;
        this.activityHolder = activityHolder;
        this.formData = formData;
        this.webViewFactory = webViewFactory;
    }

    @Override
    public k_2 c() {
        return new k_2(application.c(), activityHolder.c(), formData.c(), webViewFactory);
    }
}
