package unnamed;

import com.dravivan.android.core.interfaces.main.MainNavigation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns MainNavigationModule.bindMainNavigation() into a factory. The Hilt component calls the
 * static create(module) for the navigation itself, once per injected activity.
 */
public final class MainNavigationFactory implements Factory<MainNavigation> {
    private final MainNavigationModule module;

    public MainNavigationFactory(MainNavigationModule module) {
        this.module = module;
    }

    public static MainNavigation create(MainNavigationModule module) {
        // A null from the module fails here rather than at the first navigation.
        return Preconditions.checkNotNull(module.bindMainNavigation());
    }

    @Override
    public MainNavigation get() {
        return create(module);
    }
}
