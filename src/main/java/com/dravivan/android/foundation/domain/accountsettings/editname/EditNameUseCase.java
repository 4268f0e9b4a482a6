/*
 * Updates the signed-in user's first or last name by reading and rewriting the profile. The
 * current profile is fetched, one name field is replaced, and the full profile is sent back. Both
 * methods follow the same steps and return a Completable.
 */
package com.dravivan.android.foundation.domain.accountsettings.editname;

import com.dravivan.android.foundation.data.profile.ProfileDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.core.interfaces.auth.models.Auth0User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public class EditNameUseCase implements AccountSettingsDomainContract.EditNameUseCase {
	public final UserDataContract.Repository userRepository;
	public final ProfileDataContract.Repository profileRepository;

	public EditNameUseCase(UserDataContract.Repository userRepository,
						   ProfileDataContract.Repository profileRepository) {
		this.userRepository = userRepository;
		this.profileRepository = profileRepository;
	}

	@Override
	public Completable updateFirstName(String updatedFirstName) {
		// The user id for the fetch is read when this method is called. The user id for the update
		// is read inside the lambda once the profile arrives.
		Single updatedProfile = profileRepository.getProfile(userRepository.getUserId())
				.flatMap((Function) ((Function<Auth0User, SingleSource>) auth0User -> {
					// Only the first name changes, and the other profile fields go back as
					// fetched.
					auth0User.setFirstName(updatedFirstName);
					return profileRepository.updateProfile(userRepository.getUserId(), auth0User);
				}));
		// The update result is dropped, so subscribers see only completion or an error from the
		// fetch or the update.
		return new CompletableFromSingle<>(updatedProfile);
	}

	@Override
	public Completable updateLastName(String updatedLastName) {
		Single updatedProfile = profileRepository.getProfile(userRepository.getUserId())
				.flatMap((Function) ((Function<Auth0User, SingleSource>) auth0User -> {
					// Mirrors updateFirstName and changes only the last name.
					auth0User.setLastName(updatedLastName);
					return profileRepository.updateProfile(userRepository.getUserId(), auth0User);
				}));
		return new CompletableFromSingle<>(updatedProfile);
	}
}
