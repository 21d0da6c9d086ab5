// Stand-in for the consent platform's posted task; 6, the only one asked for, ends a form's wait
// for its page.
package i3;

import o4.k_2;

public final class e3_2 implements Runnable {
    public final k_2 form;
    public final int task;

    public e3_2(k_2 form, int task) {
        this.form = form;
        this.task = task;
    }

    @Override
    public void run() {
        if (task == 6) {
            form.timedOut();
        }
    }
}
