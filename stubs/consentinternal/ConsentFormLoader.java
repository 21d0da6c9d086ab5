// Stand-in for the consent platform's form loader: component gives the object graph that builds
// a form, formData holds the form data, if any form is offered.
package consentinternal;

import dagger.internal.Provider;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Provider<ConsentComponent> component;
    public final AtomicReference<ConsentFormData> formData = new AtomicReference<>();

    public ConsentFormLoader(Provider<ConsentComponent> component) {
        this.component = component;
    }
}
