/*
 * Changes the signed-in user's email by fetching the stored profile, setting the new email on it
 * and sending the whole profile back through the profile repository. The result is exposed as a
 * Completable.
 */
package com.dravivan.android.foundation.domain.accountsettings.editemail;

import com.dravivan.android.foundation.data.profile.ProfileDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.core.interfaces.auth.models.Auth0User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public class EditEmailUseCase implements AccountSettingsDomainContract.EditEmailUseCase {
	public final ProfileDataContract.Repository profileRepository;
	public final UserDataContract.Repository userRepository;

	public EditEmailUseCase(ProfileDataContract.Repository profileRepository, UserDataContract.Repository userRepository) {
		this.profileRepository = profileRepository;
		this.userRepository = userRepository;
	}

	@Override
	public Completable updateEmail(String updatedEmail, String password) {
		// The user id is read here when the method is called, for the fetch. It is read again
		// inside the lambda, for the update, once the fetched profile arrives.
		Single updatedProfile = profileRepository.getProfile(userRepository.getUserId())
				.flatMap((Function) ((Function<Auth0User, SingleSource>) auth0User -> {
					auth0User.setEmail(updatedEmail);
					return profileRepository.updateProfile(userRepository.getUserId(), auth0User);
				}));
		// Completes when the update Single succeeds and discards its value. An error from either
		// the fetch or the update is passed on.
		return new CompletableFromSingle<>(updatedProfile);
	}
}
