// Stand-in for the consent platform's object graph; module holds its providers.
package consentinternal;

public final class ConsentComponent {
    public final ConsentModule module;

    public ConsentComponent(ConsentModule module) {
        this.module = module;
    }
}
