/*
 * Two-argument callback bound to a GoogleStore. It takes a Boolean and a PLYError and hands them
 * on together with the values captured at construction. The constructor that is called fixes p, so
 * the shared field H always holds a String when p is 1 and a Function1 when p is 0.
 */
package io.fenteno.google;

import io.fenteno.models.PLYError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c
  implements Function2
{
  public final int p;
  public final GoogleStore B;
  /**
   * invoke casts this by p, so H must match the constructor's choice of p; a mismatch fails with
   * ClassCastException.
   */
  public final Object H;
  public final boolean G;
  
  public c(GoogleStore store, String s, boolean z)
  {
    this.p = 1;
    this.B = store;
    this.H = s;
    this.G = z;
  }
  
  public c(GoogleStore store, boolean z, Function1 function)
  {
    this.p = 0;
    this.B = store;
    this.G = z;
    this.H = function;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    switch (this.p)
    {
      case 0:
      {
        Function1 function = (Function1)this.H;
        // p1 must be a non-null Boolean, because unboxing null throws NullPointerException.
        boolean booleanValue = ((Boolean)p1).booleanValue();
        PLYError e = (PLYError)p2;
        return GoogleStore.b(this.B, this.G, function, booleanValue, e);
      }
      default:
      {
        String s = (String)this.H;
        boolean booleanValue = ((Boolean)p1).booleanValue();
        PLYError e = (PLYError)p2;
        return GoogleStore.c(this.B, s, this.G, booleanValue, e);
      }
    }
  }
}
