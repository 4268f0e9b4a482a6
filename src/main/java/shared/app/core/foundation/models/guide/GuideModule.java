package shared.app.core.foundation.models.guide;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

/**
 * The home screen's guide module entry (its holder reads no field beyond the common ones).
 */
public class GuideModule extends BaseModuleDataObject {
    public GuideModule(String id, String title, String subtext, String moduleType) {
        super(id, title, subtext, moduleType);
    }
}
