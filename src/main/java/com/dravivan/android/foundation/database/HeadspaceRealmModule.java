/*
 * Empty class whose @RealmModule annotation marks it as a Realm schema module.
 */
package com.dravivan.android.foundation.database;

import io.realm.annotations.RealmModule;

@RealmModule
public class HeadspaceRealmModule {
}
