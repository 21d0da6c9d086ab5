// Stand-in for an ads-library internal: a task made of a list of tasks, in order.
package j4;

import java.util.List;

public final class er1 implements dr1 {
    public final List<dr1> tasks;

    public er1(List<dr1> tasks) {
        this.tasks = tasks;
    }
}
