/*
 * Fills six dependency fields of a BaseActivity from providers handed in at construction. create
 * and the constructor only store the providers. injectMembers asks each provider for a value with
 * get and passes it to one static setter per field, which writes it straight into the activity.
 * The fields are set in a fixed order: network connection, auth repository, feedback manager,
 * debug menu sensor, font manager, then experimenter manager. The static setters can also be
 * called on their own to set one field with a value already in hand, without going through a
 * provider.
 */
package com.dravivan.android.common.base;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.BaseViewModel;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.usersurvey.lorrovia.LorroviaFeedbackManager;

import unnamed.DebugMenuSensor;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * The type parameters carry the same bounds as BaseActivity, so one injector instance serves a
 * single pairing of view model and binding types.
 */
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, VDB>> {
    /**
     * Each provider field is read only inside injectMembers, once per injected activity; whether
     * get hands back a shared or a fresh object is up to the provider.
     */
    private final Provider<NetworkConnection> networkConnectionProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
    private final Provider<DebugMenuSensor> debugMenuSensorProvider;
    private final Provider<DynamicFontManager> dynamicFontManagerProvider;
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    /**
     * Returns the injector typed as the MembersInjector interface. It checks none of its
     * arguments, so a null provider fails only later, when injectMembers calls get on it.
     */
    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseActivity<VM, VDB>> create(
            Provider<NetworkConnection> networkConnectionProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
            Provider<DebugMenuSensor> debugMenuSensorProvider,
            Provider<DynamicFontManager> dynamicFontManagerProvider,
            Provider<ExperimenterManager> experimenterManagerProvider) {
        return new BaseActivity_MembersInjector<VM, VDB>(networkConnectionProvider, authRepositoryProvider, lorroviaFeedbackManagerProvider, debugMenuSensorProvider, dynamicFontManagerProvider, experimenterManagerProvider);
    }

    public BaseActivity_MembersInjector(
            Provider<NetworkConnection> networkConnectionProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
            Provider<DebugMenuSensor> debugMenuSensorProvider,
            Provider<DynamicFontManager> dynamicFontManagerProvider,
            Provider<ExperimenterManager> experimenterManagerProvider) {
        this.networkConnectionProvider = networkConnectionProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.lorroviaFeedbackManagerProvider = lorroviaFeedbackManagerProvider;
        this.debugMenuSensorProvider = debugMenuSensorProvider;
        this.dynamicFontManagerProvider = dynamicFontManagerProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    @Override
    public void injectMembers(BaseActivity<VM, VDB> instance) {
        // The get calls happen here rather than at construction, so values are fetched on each
        // injection. If a provider throws, the fields after it in this sequence stay unset,
        // because each assignment happens one at a time.
        injectNetworkConnection(instance, networkConnectionProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
        injectDebugMenuSensor(instance, debugMenuSensorProvider.get());
        injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
        injectExperimenterManager(instance, experimenterManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package; there is no
     * null check, and a null value is stored as it is.
     */
    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectNetworkConnection(BaseActivity<VM, VDB> instance, NetworkConnection networkConnection) {
        instance.networkConnection = networkConnection;
    }

    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectAuthRepository(BaseActivity<VM, VDB> instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectLorroviaFeedbackManager(BaseActivity<VM, VDB> instance, LorroviaFeedbackManager lorroviaFeedbackManager) {
        instance.lorroviaFeedbackManager = lorroviaFeedbackManager;
    }

    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectDebugMenuSensor(BaseActivity<VM, VDB> instance, DebugMenuSensor debugMenuSensor) {
        instance.debugMenuSensor = debugMenuSensor;
    }

    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectDynamicFontManager(BaseActivity<VM, VDB> instance, DynamicFontManager dynamicFontManager) {
        instance.dynamicFontManager = dynamicFontManager;
    }

    /**
     * Like the other setters it overwrites any earlier value, so calling injectMembers twice on
     * one activity replaces all six fields with newly fetched values.
     */
    public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectExperimenterManager(BaseActivity<VM, VDB> instance, ExperimenterManager experimenterManager) {
        instance.experimenterManager = experimenterManager;
    }
}
