// Stand-in for an ads-library internal: a consumer of one value.
package j4;

public interface wk0 {
    void e(Object value);
}
