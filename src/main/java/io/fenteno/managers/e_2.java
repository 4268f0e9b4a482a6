/*
 * Routes one callback argument to one of four static handlers. Values 0 to 2 of p go to
 * PLYProductsManager$autoImportIfNeeded$1, where 0 takes a plan and 1 and 2 take an error. Any
 * other p goes to PLYCampaignManager with a campaign.
 */
package io.fenteno.managers;

import io.fenteno.models.PLYCampaign;
import io.fenteno.models.PLYError;
import io.fenteno.models.PLYPlan;

import kotlin.jvm.functions.Function1;

// Forwards the argument to the callback selected by p.
public final class e_2 implements Function1 {
    public final int p;

    public e_2(int i) {
        this.p = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.p) {
            case 0:
                return PLYProductsManager$autoImportIfNeeded$1.a((PLYPlan) value);
            case 1:
                return PLYProductsManager$autoImportIfNeeded$1.b((PLYError) value);
            case 2:
                return PLYProductsManager$autoImportIfNeeded$1.c((PLYError) value);
            default:
                return PLYCampaignManager.b((PLYCampaign) value);
        }
    }
}
