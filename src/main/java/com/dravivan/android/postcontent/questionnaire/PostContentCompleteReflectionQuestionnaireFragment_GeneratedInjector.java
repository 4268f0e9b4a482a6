package com.dravivan.android.postcontent.questionnaire;

/**
 * Single entry point for injecting the fields of a PostContentCompleteReflectionQuestionnaireFragment instance.
 */
public interface PostContentCompleteReflectionQuestionnaireFragment_GeneratedInjector {
    void injectPostContentCompleteReflectionQuestionnaireFragment(PostContentCompleteReflectionQuestionnaireFragment fragment);
}
