// Stand-in for the consent platform's posted task; 6, the only one asked for, ends a form's wait
// for its page.
package consentinternal;

public final class ConsentFormTask implements Runnable {
    public final LoadingConsentForm form;
    public final int task;

    public ConsentFormTask(LoadingConsentForm form, int task) {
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
