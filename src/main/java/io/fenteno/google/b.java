/*
 * Stateless one-argument function selected by p. Values 0 and 1 cast to Purchase for
 * BillingRepository$restore$1.a and BillingRepository$synchronizePurchases$1.a, and any other p
 * casts to x_2 for BillingRepository.b.
 */
package io.fenteno.google;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.x_2;

import kotlin.jvm.functions.Function1;

public final class b
  implements Function1
{
  public final int p;
  
  public b(int i)
  {
    this.p = i;
  }
  
  public final Object invoke(Object o)
  {
    switch (this.p)
    {
      case 0:
        return BillingRepository$restore$1.a((Purchase)o);
      case 1:
        return BillingRepository$synchronizePurchases$1.a((Purchase)o);
      default:
        return BillingRepository.b((x_2)o);
    }
  }
}
