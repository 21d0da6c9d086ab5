// Stand-in for the consent platform's provider: c() gives its value.
package o4;

public interface m0_2<T> {
    T c();
}
