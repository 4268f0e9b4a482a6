/*
 * Fills a session-completion detail screen from the view model's state in one pass.
 * executeBindings reads the timeline model's quote and description, plus the state's visibility
 * and colour values, once and sets the views from them. Those LiveData are read, not observed, so
 * later changes show only after another rebind, such as the one setViewModel requests. The close
 * button's listener reads the viewModel field at click time, so it follows whichever model was set
 * last.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import android.graphics.Color;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel;

/**
 * Binding of activity_sessioncompletion_expanded: the completed session's quote and description in
 * the colours the view model picks, the background pattern and icon, and the close button that
 * hands the click to the view model.
 */
public class ActivitySessioncompletionExpandedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView quote;
    @NonNull
    public final TextView description;
    @NonNull
    public final View closeButton;
    @Nullable
    public SessionCompletionExpandedViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivitySessioncompletionExpandedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.image = root.findViewById(R.id.image);
        this.icon = root.findViewById(R.id.icon);
        this.quote = root.findViewById(R.id.quote);
        this.description = root.findViewById(R.id.description);
        this.closeButton = root.findViewById(R.id.closeButton);
        // Installed once in the constructor; while no view model is set, a click does nothing.
        this.closeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCloseClicked();
            }
        });
    }

    /**
     * Replacing the model does not clear the views; they change only when the requested rebind
     * runs with the new model.
     */
    public void setViewModel(@Nullable SessionCompletionExpandedViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public SessionCompletionExpandedViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((SessionCompletionExpandedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered as a local field, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // With no view model, the views keep whatever they last showed; nothing is cleared.
        if (viewModel == null) {
            return;
        }
        SessionCompletionExpandedState state = viewModel.getState();
        // The state and its timeline model are used without null checks, so both must be present
        // once a view model is set.
        SessionCompletionTimelineModel model = state.getSessionCompletionTimelineModel();
        quote.setText(model.getQuote());
        description.setText(model.getDescription());
        // Only a TRUE value shows the description; false or an unset value hides it with GONE, and
        // the icon follows the same rule.
        description.setVisibility(Boolean.TRUE.equals(state.getDescriptionVisibility().getValue()) ? View.VISIBLE : View.GONE);
        icon.setVisibility(Boolean.TRUE.equals(state.getIconVisibility().getValue()) ? View.VISIBLE : View.GONE);
        // Colours arrive as strings for Color.parseColor, for example "#FF0000" or "red". A null
        // value leaves the current colour, while a string parseColor cannot read throws
        // IllegalArgumentException.
        if (state.getBackgroundColor().getValue() != null) {
            getRoot().setBackgroundColor(Color.parseColor(state.getBackgroundColor().getValue()));
        }
        // The same rule applies to the quote's text colour; the description's colour is never
        // changed here.
        if (state.getQuoteTextColor().getValue() != null) {
            quote.setTextColor(Color.parseColor(state.getQuoteTextColor().getValue()));
        }
    }
}
