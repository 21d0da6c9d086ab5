// Stand-in for the consent platform's consent form, as its users see it.
package consent;

public interface ConsentPrompt {
    interface DismissListener {
        void onConsentDismissed();
    }
}
