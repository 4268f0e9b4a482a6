/*
 * Creates SurveyQuestionIterator objects for a caller-chosen question type T and gives each one a
 * StringProvider resolved from the stored Provider. The type parameter only flows through create,
 * get and newInstance. The Provider itself does not depend on T, so one StringProvider binding
 * serves every T.
 */
package com.dravivan.android.common.survey.model;

import com.dravivan.android.common.survey.IQuestion;
import com.dravivan.android.core.common.resource.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyQuestionIterator_Factory<T extends IQuestion> implements Factory {
    private final Provider<StringProvider> stringProvider;

    public SurveyQuestionIterator_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public SurveyQuestionIterator<T> get() {
        return newInstance(stringProvider.get());
    }

    public static <T extends IQuestion> SurveyQuestionIterator_Factory<T> create(
            Provider<StringProvider> stringProvider) {
        return new SurveyQuestionIterator_Factory<T>(stringProvider);
    }

    public static <T extends IQuestion> SurveyQuestionIterator<T> newInstance(
            StringProvider stringProvider) {
        return new SurveyQuestionIterator<T>(stringProvider);
    }
}
