/*
 * Delivers the end of a print rasterization run to the job's channel holder, passing the job
 * handler and a message that is null on success or the failure text otherwise. Both task ids take
 * the same action; it is posted to the main looper by the print branch and by the uncaught-error
 * handler.
 */
package app.print;

public final class ErrorCallbackRunnable implements Runnable {
    public final int taskId;
    public final PrintJobHandler handler;
    public final String message;

    public ErrorCallbackRunnable(PrintJobHandler printJobHandler, String message, int taskId) {
        this.taskId = taskId;
        this.handler = printJobHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                PrintJobHandler printJobHandler = this.handler;
                printJobHandler.channelHolder.rasterizationEnded(printJobHandler, this.message);
                return;
            default:
                PrintJobHandler printJobHandler2 = this.handler;
                printJobHandler2.channelHolder.rasterizationEnded(printJobHandler2, this.message);
                return;
        }
    }
}
