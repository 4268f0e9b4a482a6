// Stand-in for Android Query's AQuery (see AbstractAQuery).
package com.androidquery;

import android.app.Activity;
import android.view.View;

public class AQuery extends AbstractAQuery<AQuery> {

    public AQuery(View root) {
        super(root);
    }

    public AQuery(Activity activity) {
        super(activity);
    }
}
