package shared.app.core.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravivan.android.ui.feature.homescreen.modules.GuideModuleViewHolder;
import com.dravivan.android.ui.feature.homescreen.modules.GuideModuleViewHolder_ViewBinding;

/**
 * The guide module binding's click listener on the primary button: hands the tap to the holder's
 * navigator.
 */
public class PrimaryButtonClickListener extends DebouncingOnClickListener {
    public final GuideModuleViewHolder_ViewBinding binding;
    public final GuideModuleViewHolder target;

    public PrimaryButtonClickListener(GuideModuleViewHolder_ViewBinding binding, GuideModuleViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.navigator.onPrimaryButtonClick();
    }
}
