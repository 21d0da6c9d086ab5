// Stand-in for the consent platform's callback type that its no-op callback implements.
package consent;

public interface ConsentNoOpCallback {
}
