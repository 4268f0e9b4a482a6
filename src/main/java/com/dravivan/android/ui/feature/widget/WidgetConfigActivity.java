/*
 * Runs when the widget is placed. It reads the host's size options for the new widget id and
 * stores a width and height in the session preferences, which the widget's renderers read to size
 * their bitmaps. Then it returns that id as an OK result and always finishes.
 */
package com.dravivan.android.ui.feature.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravivan.android.app.utils.UserSession;

public class WidgetConfigActivity extends AppCompatActivity {

    /**
     * Stays INVALID_APPWIDGET_ID when the launch intent has no extras or no id entry.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        Bundle extras = launchIntent.getExtras();

        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager
                .getInstance(this);
        int[] appWidgetIds = appWidgetManager
                .getAppWidgetIds(new ComponentName(getApplicationContext(),
                        HeadspaceWidget.class));
        // Sizes are stored and a result is set only when exactly one instance exists; otherwise
        // the activity finishes without setting a result.
        if (appWidgetIds.length == 1) {
            Bundle newOptions = appWidgetManager.getAppWidgetOptions(widgetId);
            int minWidth = newOptions.getInt(appWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            int maxHeight = newOptions.getInt(appWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
            // Equal min and max heights get 20 added, so 110 is stored as 130.
            if (newOptions.getInt(appWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) == maxHeight) {
                maxHeight += 20;
            }
            UserSession.edit().putInt("widget_width", minWidth).apply();
            UserSession.edit().putInt("widget_height", maxHeight).apply();

            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            setResult(RESULT_OK, resultValue);
        }
        finish();
    }
}
