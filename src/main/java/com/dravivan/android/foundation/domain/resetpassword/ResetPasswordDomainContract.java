package com.dravivan.android.foundation.domain.resetpassword;

import s.f.b;

public interface ResetPasswordDomainContract {

    /**
     * The reset is keyed only by email. No user id is required.
     */
    interface UseCase {
        b resetPassword(String email);
    }

}
