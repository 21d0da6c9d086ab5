// Stand-in for kotlinx.coroutines' undispatched marker, which the library keeps package-private:
// only its key, g, under which a coroutine context marks an undispatched start.
package u6;

import kotlin.coroutines.CoroutineContext;

public final class o0_2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> g =
            new CoroutineContext.Key<CoroutineContext.Element>() {
            };
}
