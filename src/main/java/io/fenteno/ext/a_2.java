/*
 * Adapts a PlanListener to a one-argument function: p = 0 sends the argument as a PLYPlan to
 * Fenteno.e, and any other p sends it as a Throwable to Fenteno.b.
 */
package io.fenteno.ext;

import io.fenteno.models.PLYPlan;

import kotlin.jvm.functions.Function1;

public final class a_2
  implements Function1
{
  public final int p;
  public final PlanListener B;
  
  public a_2(PlanListener listener, int i)
  {
    this.p = i;
    this.B = listener;
  }
  
  public final Object invoke(Object o)
  {
    switch (this.p)
    {
      case 0:
        return Fenteno.e(this.B, (PLYPlan)o);
      default:
        return Fenteno.b(this.B, (Throwable)o);
    }
  }
}
