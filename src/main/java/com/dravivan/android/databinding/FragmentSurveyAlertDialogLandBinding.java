package com.dravivan.android.databinding;

import android.view.View;

/**
 * Binding of the layout-land copy of fragment_survey_alert_dialog: the same views as
 * FragmentSurveyAlertDialogBinding, which it extends, so callers that take
 * FragmentSurveyAlertDialogBinding get this one on a land configuration.
 */
public class FragmentSurveyAlertDialogLandBinding extends FragmentSurveyAlertDialogBinding {

    public FragmentSurveyAlertDialogLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
