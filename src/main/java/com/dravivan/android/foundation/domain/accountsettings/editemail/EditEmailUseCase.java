package com.dravivan.android.foundation.domain.accountsettings.editemail;

import com.dravivan.android.foundation.data.profile.ProfileDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.models.Auth0User;

import s.f.b;
import s.f.c0;
import s.f.h0.h;
import s.f.i0.e.a.i;
import s.f.y_2;

/**
 * Changes the email by fetching the full profile, setting only the email and writing the whole
 * profile back, so other fields keep their fetched values.
 */
public class EditEmailUseCase implements AccountSettingsDomainContract.EditEmailUseCase {
	public final ProfileDataContract.Repository profileRepository;
	public final UserDataContract.Repository userRepository;

	public EditEmailUseCase(ProfileDataContract.Repository profileRepository, UserDataContract.Repository userRepository) {
		this.profileRepository = profileRepository;
		this.userRepository = userRepository;
	}

	@Override
	public b updateEmail(String updatedEmail, String password) {
		// The user id is read once for the fetch and again inside the lambda for the write. If it
		// changes in between, the write goes to the newer id.
		y_2 updatedProfile = profileRepository.getProfile(userRepository.getUserId())
				.a((h) ((h<Auth0User, c0>) auth0User -> {
					auth0User.setEmail(updatedEmail);
					return profileRepository.updateProfile(userRepository.getUserId(), auth0User);
				}));
		return new i<>(updatedProfile);
	}
}
