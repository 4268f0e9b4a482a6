/*
 * Implements i_2 by passing the result and purchases straight to BillingRepository.a, and keeps no
 * state.
 */
package io.fenteno.google;

import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.l_2;

public final class a_2
  implements i_2
{
  public final void a(l_2 billingResult, h_2 purchases)
  {
    BillingRepository.a(billingResult, purchases);
  }
}
