/*
 * Adapts a ProductsListener to a one-argument function: p = 0 sends a List to Fenteno.g, and any
 * other p sends a Throwable to Fenteno.a.
 */
package io.fenteno.ext;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d_2
  implements Function1
{
  public final int p;
  public final ProductsListener B;
  
  public d_2(ProductsListener listener, int i)
  {
    this.p = i;
    this.B = listener;
  }
  
  public final Object invoke(Object o)
  {
    switch (this.p)
    {
      case 0:
        return Fenteno.g(this.B, (List)o);
      default:
        return Fenteno.a(this.B, (Throwable)o);
    }
  }
}
