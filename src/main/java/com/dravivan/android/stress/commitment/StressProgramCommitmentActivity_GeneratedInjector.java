package com.dravivan.android.stress.commitment;

/**
 * Single entry point for injecting the fields of a StressProgramCommitmentActivity instance.
 */
public interface StressProgramCommitmentActivity_GeneratedInjector {
    void injectStressProgramCommitmentActivity(StressProgramCommitmentActivity stressProgramCommitmentActivity);
}
