/*
 * Declares the store use case type, which has no methods.
 */
package com.dravivan.android.foundation.domain.store;

public interface StoreDomainContract {
    interface UseCase {

    }
}
