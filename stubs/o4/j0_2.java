// Stand-in for the consent platform's delegating provider: g is set once the real provider
// exists, which lets a form and its web view reach each other.
package o4;

public final class j0_2<T> implements m0_2<T> {
    public m0_2<T> g;

    @Override
    public T c() {
        return g.c();
    }
}
