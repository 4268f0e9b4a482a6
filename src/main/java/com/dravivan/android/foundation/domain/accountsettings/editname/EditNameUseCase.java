package com.dravivan.android.foundation.domain.accountsettings.editname;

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
 * Each update fetches the whole profile, changes one name field and writes the full profile back,
 * so the other name keeps its fetched value.
 */
public class EditNameUseCase implements AccountSettingsDomainContract.EditNameUseCase {
	public final UserDataContract.Repository userRepository;
	public final ProfileDataContract.Repository profileRepository;

	public EditNameUseCase(UserDataContract.Repository userRepository,
						   ProfileDataContract.Repository profileRepository) {
		this.userRepository = userRepository;
		this.profileRepository = profileRepository;
	}

	@Override
	public b updateFirstName(String updatedFirstName) {
		// getUserId() is called again inside the lambda, so the write uses the id current when the
		// update runs, not when the fetch began.
		y_2 updatedProfile = profileRepository.getProfile(userRepository.getUserId())
				.a((h) ((h<Auth0User, c0>) auth0User -> {
					auth0User.setFirstName(updatedFirstName);
					return profileRepository.updateProfile(userRepository.getUserId(), auth0User);
				}));
		return new i<>(updatedProfile);
	}

	@Override
	public b updateLastName(String updatedLastName) {
		// Same fetch-then-write flow as updateFirstName; keep the two in step if that flow
		// changes.
		y_2 updatedProfile = profileRepository.getProfile(userRepository.getUserId())
				.a((h) ((h<Auth0User, c0>) auth0User -> {
					auth0User.setLastName(updatedLastName);
					return profileRepository.updateProfile(userRepository.getUserId(), auth0User);
				}));
		return new i<>(updatedProfile);
	}
}
