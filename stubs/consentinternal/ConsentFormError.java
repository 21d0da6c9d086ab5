// Stand-in for the consent platform's error from showing a form; toError() reports it as every
// other consent error is reported.
package consentinternal;

import o4.r0_2;

public final class ConsentFormError extends r0_2 {
    public ConsentFormError(int code, String message) {
        super(code, message);
    }

    public void toError() {
        a();
    }
}
