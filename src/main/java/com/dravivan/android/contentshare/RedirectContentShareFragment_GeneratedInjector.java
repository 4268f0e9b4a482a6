package com.dravivan.android.contentshare;

/**
 * Single entry point for injecting the fields of a RedirectContentShareFragment instance.
 */
public interface RedirectContentShareFragment_GeneratedInjector {
    void injectRedirectContentShareFragment(RedirectContentShareFragment fragment);
}
