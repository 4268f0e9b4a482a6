package hs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The kids pack's age selector: a row of radio buttons (the layout's children), one checked.
 */
public class SegmentedController extends RadioGroup {

    public SegmentedController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
