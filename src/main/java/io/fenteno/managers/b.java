/*
 * Wraps three parameterless manager tasks in one Runnable, so each can be handed wherever a
 * Runnable is accepted. p is fixed at construction and picks the task.
 */
package io.fenteno.managers;

// Runs the manager task selected by p.
public final class b implements Runnable {
    public final int p;

    public b(int i) {
        this.p = i;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 0:
                PLYDiagnosticManager.b();
                return;
            case 1:
                PLYEventManager.c();
                return;
            default:
                PLYSessionManager.a();
                return;
        }
    }
}
