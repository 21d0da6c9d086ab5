// Stand-in for kotlinx.coroutines' undispatched marker, which the library keeps private: only its
// KEY, under which a coroutine context marks an undispatched start.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY =
            new CoroutineContext.Key<CoroutineContext.Element>() {
            };
}
