package com.dravivan.android.auth.ui.sso.selectflow.di;

/**
 * Empty final class with no fields or methods; only its implicit constructor exists.
 */
public final class HiltWrapper_SsoSelectFlowDaggerModule {
}
