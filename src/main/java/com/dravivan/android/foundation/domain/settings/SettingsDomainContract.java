package com.dravivan.android.foundation.domain.settings;

import s.f.b;

public interface SettingsDomainContract {

    interface UseCase {
        /**
         * Logging out takes no arguments. The session to end is implied.
         */
        b logOut();
    }
}
