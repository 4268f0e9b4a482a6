/*
 * Forwards run() to one of two CallbackDispatcher actions: mode 0 runs the primary action, and any
 * other mode runs the secondary one.
 */
package com.pririmex.digital;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final CallbackDispatcher target;
    public ActionRunnable(CallbackDispatcher target, int mode) {
        this.mode = mode; 
        this.target = target;
    }
    @Override
    public final void run() { 
        switch (mode) {
            case 0: target.runPrimaryAction( ); break;
            default: target.runSecondaryAction( ); break;
        }
    }
}
