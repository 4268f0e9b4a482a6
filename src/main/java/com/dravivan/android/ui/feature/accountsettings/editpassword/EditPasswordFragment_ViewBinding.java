/*
 * Connects EditPasswordFragment to its inflated layout: the constructor finds each view by id,
 * stores the six view fields on the fragment and attaches listeners. The new-password field
 * forwards editor actions and focus changes to the fragment's handlers, the save area reads both
 * fields and starts the presenter's edit-password use case, and the cancel area calls the
 * activity's onBackPressed. The views with listeners are kept here so unbind can detach them after
 * setting the fragment's fields to null; unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.dravivan.android.ui.feature.accountsettings.editpassword;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

import app.core.main.infrastructure.scheduler.AppSchedulerProvider;
import app.core.main.ui.feature.settings.EditPasswordPresenter;
import app.core.main.ui.feature.settings.editpassword.EditPasswordPresenterImpl;

import q.c.b;
import q.c.c;

import s.e.h0.e;

public class EditPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to tell whether it has
     * already run.
     */
    public EditPasswordFragment target;
    public View saveFrameLayoutView;
    public View newPasswordEditTextView;
    public View cancelFrameLayoutView;

    public EditPasswordFragment_ViewBinding(final EditPasswordFragment target, View source) {
        this.target = target;
        target.currentPasswordEditText = c.c(source, R.id.currentPasswordEditText, "field 'currentPasswordEditText'", EditText.class);
        target.currentPasswordTextInputLayout = c.c(source, R.id.currentPasswordTextInputLayout, "field 'currentPasswordTextInputLayout'", TextInputLayout.class);
        // This view supplies the field and both listeners, so it is looked up once and kept in
        // newPasswordEditTextView for unbind.
        View view = c.a(source, R.id.newPasswordEditText, "field 'newPasswordEditText', method 'onNewPasswordEditTextEditorAction', and method 'onNewPasswordEditTextFocusChange'");
        target.newPasswordEditText = c.a(view, R.id.newPasswordEditText, "field 'newPasswordEditText'", EditText.class);
        newPasswordEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.onNewPasswordEditTextEditorAction(actionId);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.onNewPasswordEditTextFocusChange(hasFocus);
            }
        });
        target.newPasswordTextInputLayout = c.c(source, R.id.newPasswordTextInputLayout, "field 'newPasswordTextInputLayout'", TextInputLayout.class);
        View view2 = c.a(source, R.id.saveFrameLayout, "field 'saveFrameLayout' and method 'onSaveFrameLayoutClick'");
        target.saveFrameLayout = c.a(view2, R.id.saveFrameLayout, "field 'saveFrameLayout'", FrameLayout.class);
        saveFrameLayoutView = view2;
        view2.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                // Both strings are read at click time, including clicks sent by the done action on
                // the new-password field.
                EditPasswordFragment fragment = target;
                EditPasswordPresenter presenter = fragment.presenter;
                String currentPassword = fragment.currentPasswordEditText.getText().toString();
                String newPassword = fragment.newPasswordEditText.getText().toString();
                // The click reads EditPasswordPresenterImpl's fields directly, so the presenter
                // must be of that class.
                EditPasswordPresenterImpl presenterImpl = (EditPasswordPresenterImpl) presenter;
                // The subscription is added to the presenter's disposables, which onDestroyView
                // disposes, so a save still running when the view goes is released with it.
                presenterImpl.disposables.b(presenterImpl.editPasswordUseCase.editPassword(currentPassword, newPassword)
                        .b(((AppSchedulerProvider) presenterImpl.schedulerProvider).backgroundScheduler())
                        .a(((AppSchedulerProvider) presenterImpl.schedulerProvider).mainScheduler())
                        .c(disposable -> {
                            presenterImpl.onEditPasswordSubscribed(disposable);
                        })
                        .a((e<User>) user -> {
                            presenterImpl.onPasswordEdited(user);
                        }, (e<Throwable>) throwable -> presenterImpl.onEditPasswordError(throwable)));
            }
        });
        // Uses the app's own TextView component, written out in full because
        // android.widget.TextView is imported for the editor listener.
        target.saveTextView = c.c(source, R.id.saveTextView, "field 'saveTextView'", com.dravivan.android.ui.components.TextView.class);
        // Cancel has no fragment field; only its view is kept so unbind can remove the listener.
        View view3 = c.a(source, R.id.cancelFrameLayout, "method 'onCancelFrameLayoutClick'");
        cancelFrameLayoutView = view3;
        view3.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        EditPasswordFragment boundTarget = target;
        if (boundTarget != null) {
            // target is cleared first, so any later unbind finds it null and throws.
            target = null;
            boundTarget.currentPasswordEditText = null;
            boundTarget.currentPasswordTextInputLayout = null;
            boundTarget.newPasswordEditText = null;
            boundTarget.newPasswordTextInputLayout = null;
            boundTarget.saveFrameLayout = null;
            boundTarget.saveTextView = null;
            ((TextView) newPasswordEditTextView).setOnEditorActionListener(null);
            newPasswordEditTextView.setOnFocusChangeListener(null);
            newPasswordEditTextView = null;
            saveFrameLayoutView.setOnClickListener(null);
            saveFrameLayoutView = null;
            cancelFrameLayoutView.setOnClickListener(null);
            cancelFrameLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
