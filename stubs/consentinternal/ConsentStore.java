// Stand-in for the consent platform's store: the consent state it keeps on the device, such as
// "consent_status".
package consentinternal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
