package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-sw360dp copy of challenge_progress_module: the same views as
 * ChallengeProgressModuleBinding, which it extends, so callers that take
 * ChallengeProgressModuleBinding get this one on a sw360dp configuration.
 */
public class ChallengeProgressModuleSw360Binding extends ChallengeProgressModuleBinding {

    public ChallengeProgressModuleSw360Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
