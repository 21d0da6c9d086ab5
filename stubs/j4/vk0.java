// Stand-in for an ads-library internal: something that can be told to run its one action.
package j4;

public interface vk0 {
    void i();
}
