/*
 * Adapts a ProductListener to a one-argument function: p = 0 sends a PLYProduct to Fenteno.f, and
 * any other p sends a Throwable to Fenteno.m.
 */
package io.fenteno.ext;

import io.fenteno.models.PLYProduct;

import kotlin.jvm.functions.Function1;

public final class b
  implements Function1
{
  public final int p;
  public final ProductListener B;
  
  public b(ProductListener listener, int i)
  {
    this.p = i;
    this.B = listener;
  }
  
  public final Object invoke(Object o)
  {
    switch (this.p)
    {
      case 0:
        return Fenteno.f(this.B, (PLYProduct)o);
      default:
        return Fenteno.m(this.B, (Throwable)o);
    }
  }
}
