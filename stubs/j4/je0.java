// Stand-in for an ads-library internal: a holder made with a capacity.
package j4;

public final class je0 {
    public final int capacity;

    public je0(int capacity) {
        this.capacity = capacity;
    }
}
