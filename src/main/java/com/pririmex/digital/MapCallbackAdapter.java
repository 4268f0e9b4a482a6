/*
 * Lets one EvaluationHandler serve both callback interfaces. Each run(map) passes the map to the
 * primary handler when mode is 0, and to the secondary handler for any other mode.
 */
package com.pririmex.digital;

import java.util.Map;

public final class MapCallbackAdapter implements IPririmexProjectEvaluationCallback, EvaluationCallback {
    public final int mode;
    public final EvaluationHandler target;
    public MapCallbackAdapter(EvaluationHandler target, int mode) {
        this.mode = mode; 
        this.target = target;
    }
    @Override
    public final void run(Map map) { 
        switch (mode) {
            case 0: target.handlePrimaryResult(map); break;
            default: target.handleSecondaryResult(map); break;
        }
    }
}
