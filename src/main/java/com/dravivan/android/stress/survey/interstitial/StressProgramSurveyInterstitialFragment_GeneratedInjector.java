package com.dravivan.android.stress.survey.interstitial;

/**
 * Single entry point for injecting the fields of a StressProgramSurveyInterstitialFragment instance.
 */
public interface StressProgramSurveyInterstitialFragment_GeneratedInjector {
    void injectStressProgramSurveyInterstitialFragment(StressProgramSurveyInterstitialFragment stressProgramSurveyInterstitialFragment);
}
