package com.dravivan.android.challenge.ui.dialog.join;

/**
 * Single entry point for injecting the fields of a ChallengeJoinDialogFragment instance.
 */
public interface ChallengeJoinDialogFragment_GeneratedInjector {
    void injectChallengeJoinDialogFragment(ChallengeJoinDialogFragment challengeJoinDialogFragment);
}
