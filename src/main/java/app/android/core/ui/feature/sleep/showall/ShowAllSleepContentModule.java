package app.android.core.ui.feature.sleep.showall;

import com.dravivan.android.foundation.models.SleepContent;

import java.util.List;

/**
 * The module of the show-all sleep content screen's subcomponent: the screen, its title and the content it lists.
 */
public class ShowAllSleepContentModule {
    public final ShowAllSleepContentView view;
    public final String title;
    public final List<SleepContent> content;

    public ShowAllSleepContentModule(ShowAllSleepContentView view, String title, List<SleepContent> content) {
        this.view = view;
        this.title = title;
        this.content = content;
    }
}
