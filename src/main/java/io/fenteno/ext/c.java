/*
 * Adapts a SubscriptionsListener to a one-argument function. The argument's type depends on p: 0
 * and 2 cast it to a List for Fenteno.i and Fenteno.j. A p of 1 casts it to a Throwable for
 * Fenteno.c, and every other value casts it to a Throwable for Fenteno.d.
 */
package io.fenteno.ext;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class c
  implements Function1
{
  public final int p;
  public final SubscriptionsListener B;
  
  public c(SubscriptionsListener listener, int i)
  {
    this.p = i;
    this.B = listener;
  }
  
  public final Object invoke(Object o)
  {
    switch (this.p)
    {
      case 0:
        return Fenteno.i(this.B, (List)o);
      case 1:
        return Fenteno.c(this.B, (Throwable)o);
      case 2:
        return Fenteno.j(this.B, (List)o);
      default:
        return Fenteno.d(this.B, (Throwable)o);
    }
  }
}
