// Stand-in for the consent platform's holder of the activity that shows a form.
package consentinternal;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
