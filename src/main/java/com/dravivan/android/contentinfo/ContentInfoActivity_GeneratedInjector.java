/*
 * Declares the entry point that injects a ContentInfoActivity's fields.
 */
package com.dravivan.android.contentinfo;

public interface ContentInfoActivity_GeneratedInjector {
    void injectContentInfoActivity(ContentInfoActivity contentInfoActivity);
}
