/*
 * Wraps another Function1 and routes each argument by p, passing the wrapped function along as
 * well. A p of 0 casts the argument to PLYPresentationOutcome for Fenteno$display$1.a, and 1 casts
 * it to PLYPlan for Fenteno.h. A p of 2 casts it to PLYError for Fenteno.l, and any other p casts
 * it to PLYError for Fenteno.n.
 */
package io.fenteno.ext;

import io.fenteno.ext.presentation.PLYPresentationOutcome;
import io.fenteno.models.PLYError;
import io.fenteno.models.PLYPlan;

import kotlin.jvm.functions.Function1;

public final class e_2
  implements Function1
{
  public final int p;
  public final Function1 B;
  
  public e_2(Function1 function, int i)
  {
    this.p = i;
    this.B = function;
  }
  
  public final Object invoke(Object o)
  {
    switch (this.p)
    {
      case 0:
        return Fenteno$display$1.a(this.B, (PLYPresentationOutcome)o);
      case 1:
        return Fenteno.h(this.B, (PLYPlan)o);
      case 2:
        return Fenteno.l(this.B, (PLYError)o);
      default:
        return Fenteno.n(this.B, (PLYError)o);
    }
  }
}
