/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.profilehost.mindfulmessages;

public final class HiltWrapper_MindfulMessagesModule {
}
