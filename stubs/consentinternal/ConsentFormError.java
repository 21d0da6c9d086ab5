// Stand-in for the consent platform's error from showing a form; toError() reports it as every
// other consent error is reported.
package consentinternal;

public final class ConsentFormError extends ConsentError {
    public ConsentFormError(int code, String message) {
        super(code, message);
    }

    public void toError() {
        report();
    }
}
