// Stand-in for an ads-library internal: a source of one value.
package j4;

public interface yk {
    Object e();
}
