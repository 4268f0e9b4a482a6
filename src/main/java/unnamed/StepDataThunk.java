/*
 * Deferred call that hands the stored argument and stepData to one of three static StepData
 * methods chosen by kind.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataThunk implements Function0 {
    public final int argument;
    public final int kind;
    public final StepData stepData;

    public StepDataThunk(int argument, StepData stepData, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        StepData stepData = this.stepData;
        int argument = this.argument;
        switch (kind) {
            case 0:
                return StepData.f(argument, stepData);
            case 1:
                return StepData.b(argument, stepData);
            // Every kind other than 0 or 1, including negative values, goes to g.
            default:
                return StepData.g(argument, stepData);
        }
    }
}
