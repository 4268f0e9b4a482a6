package com.dravivan.android.challenge.ui.dialog.error;

/**
 * Single entry point for injecting the fields of a ChallengeErrorDialogFragment instance.
 */
public interface ChallengeErrorDialogFragment_GeneratedInjector {
    void injectChallengeErrorDialogFragment(ChallengeErrorDialogFragment challengeErrorDialogFragment);
}
