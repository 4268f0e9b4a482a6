package com.dravivan.android.activities;

/**
 * The JavaScript bridge a web view screen hands to its page (as "Android"), written from its
 * implementations: the page sets the status bar colour, asks for an action and reports that it has
 * loaded.
 */
public interface WebAppInterface {

    void setStatusBarColor(String hexCode);

    void performAction(String action);

    void onPageLoaded();
}
