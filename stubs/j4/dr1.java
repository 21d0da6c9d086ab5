// Stand-in for an ads-library internal: a task.
package j4;

public interface dr1 {
}
