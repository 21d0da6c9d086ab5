// Stand-in for the consent platform's listener of a loaded consent form.
package consent;

public interface ConsentFormLoadListener {
    void showConsentForm(ConsentPrompt prompt);
}
