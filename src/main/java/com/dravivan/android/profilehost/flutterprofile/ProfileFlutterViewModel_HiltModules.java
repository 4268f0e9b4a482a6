/*
 * Holds two nested modules for ProfileFlutterViewModel: BindsModule declares binding it as a
 * ViewModel, and KeyModule's provide returns true. All three classes have private constructors.
 */
package com.dravivan.android.profilehost.flutterprofile;

import androidx.lifecycle.ViewModel;

public final class ProfileFlutterViewModel_HiltModules {
    private ProfileFlutterViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProfileFlutterViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
