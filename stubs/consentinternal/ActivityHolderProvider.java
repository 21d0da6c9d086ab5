// Stand-in for the consent platform's provider of the holder of a form's activity: one holder
// each time it is asked.
package consentinternal;

import android.app.Application;

import dagger.internal.Provider;

public final class ActivityHolderProvider implements Provider<ActivityHolder> {
    public ActivityHolderProvider(Provider<Application> application) {
    }

    @Override
    public ActivityHolder get() {
        return new ActivityHolder();
    }
}
