package com.dravivan.android.ui.feature.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.dravivan.android.R;
import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.splash.SplashActivity;

import com.dravivan.android.app.AppComponentImpl;
import core.app.main.base.util.DefaultMessages;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import core.app.main.ui.common.font.FontCache;
import core.app.main.ui.feature.widget.WidgetUpdateCallback;
import core.common.text.format.Strings;
import tools.images.ImageUtils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.dravivan.android.app.utils.ViewUtils.dpToPx;
import static com.dravivan.android.app.utils.UserSession.edit;
import static com.dravivan.android.app.utils.UserSession.getAccessToken;
import static com.dravivan.android.app.utils.UserSession.getUserId;
import static com.dravivan.android.app.utils.UserSession.getWidgetColor;
import static com.dravivan.android.app.utils.UserSession.getWidgetHeight;
import static com.dravivan.android.app.utils.UserSession.getWidgetWidth;
import static com.dravivan.android.app.utils.UserSession.preferences;
import static com.dravivan.android.app.utils.UserSession.setWidgetColor;

/**
 * Home screen widget showing a quote or the currently playing session.
 */
public class HeadspaceWidget extends AppWidgetProvider {

    /**
     * Interface for communications from controlling app to widget
     */
    public interface PlaybackListener {
        /**
         * Called when the play button of the widget is clicked
         */
        void start();

        /**
         * Called when the pause button of the widget is clicked
         */
        void resume();
    }


    /**
     * Fetched again in onEnabled and onReceive, because the system creates a new provider instance
     * for each broadcast and fields set on an earlier instance are gone.
     */
    public AnalyticsTracker eventTracker;

    /**
     * The playback state is static so that it is shared by all provider instances. onReceive
     * compares targetActivityName with playerActivityName on OPEN_SESSION_CLICK.
     */
    public static String targetActivityName = null;
    public static PlaybackListener listener = null;
    /**
     * Cached so that onAppWidgetOptionsChanged can redraw the title and duration at the new size
     * while the widget is in state 1.
     */
    public static String sessionTitle;
    public static String sessionDuration;
    public static final String playerActivityName = PlayerActivity.class.getSimpleName();

    /**
     * The last quote shown in state 2. It is reused to redraw the widget after a resize.
     */
    public static String quoteText;

    /**
     * Set playback listener
     * @param playbackListener Listener notified of play and pause clicks
     */
    public void setListener(PlaybackListener playbackListener) {
        // This writes the static field, so the provider instance that handles the next click
        // broadcast sees the listener.
        this.listener = playbackListener;
    }

    /**
     * Clear playback listener
     */
    public void clearListener() {
        this.listener = null;
    }

    /**
     * Bind intents for each button to correct handling
     *
     * @param context Card context
     * @param views   Views holder
     */
    public final void bindClickIntents(Context context, RemoteViews views) {
        // Each action string comes back as the broadcast action in onReceive. Title and duration
        // share one action, so either of them opens the session.
        views.setOnClickPendingIntent(R.id.widget_play, buildActionIntent(context, "PLAY_CLICK"));
        views.setOnClickPendingIntent(R.id.widget_pause, buildActionIntent(context, "PAUSE_CLICK"));
        views.setOnClickPendingIntent(R.id.widget_title, buildActionIntent(context, "OPEN_SESSION_CLICK"));
        views.setOnClickPendingIntent(R.id.widget_duration, buildActionIntent(context, "OPEN_SESSION_CLICK"));
        views.setOnClickPendingIntent(R.id.widget_quote, buildActionIntent(context, "QUOTE_CLICK"));
    }

    /**
     * Show the Play button and hide the Pause button
     *
     * @param context Card context
     */
    public void showPlayButton(Context context) {
        // Only visibility changes here. pushViews applies them to every instance of this widget.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);

        views.setViewVisibility(R.id.widget_pause, GONE);
        views.setViewVisibility(R.id.widget_play, VISIBLE);
        pushViews(context, views);
    }

    /**
     * Show the Pause button and hide the Play button
     *
     * @param context Card context
     */
    public void showPauseButton(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);

        views.setViewVisibility(R.id.widget_play, GONE);
        views.setViewVisibility(R.id.widget_pause, VISIBLE);
        pushViews(context, views);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Sizes are in dp and are read from the manager rather than from newOptions.
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minWidth = options.getInt(appWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int maxHeight = options.getInt(appWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
        int height = maxHeight;
        // Equal min and max heights add 20, and a max height above 85 adds 15 more. For example,
        // min=max=80 gives 100, min 70 with max 110 gives 125, and min=max=100 gives 135.
        if (options.getInt(appWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) == maxHeight) {
            height += 20;
        }
        if (maxHeight > 85) {
            height += 15;
        }
        // Every later render (title, quote, crop, quote marks) derives its size from these stored
        // values, so they are saved before the redraw below.
        edit().putInt("widget_width", minWidth).apply();
        edit().putInt("widget_height", height).apply();

        // widget_state: 0 shows the default message, 1 a playing session, 2 a custom quote. Any
        // other value redraws nothing here.
        switch(preferences().getInt("widget_state", 0)) {
            case 1:
                // The redraw reuses the cached sessionTitle and sessionDuration with the stored
                // widget color.
                if (sessionTitle == null || sessionDuration == null) {
                    break;
                }
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);
                views.setImageViewBitmap(R.id.widget_title, renderTitle(context, sessionTitle,
                        getWidgetColor(), R.id.widget_title));
                views.setImageViewBitmap(R.id.widget_duration, renderTitle(context, sessionDuration,
                        getWidgetColor(), R.id.widget_duration));
                pushViews(context, views);
                break;
            case 2:
                showQuote(context, getWidgetColor(), quoteText, null);
                break;
            case 0:
                showQuote(context, getAccentColor(context), null, null);
                break;
        }

        // The logged-out check runs last so that its view replaces whatever the state branch
        // pushed. The user counts as logged out only when both user id and access token are null.
        if (getUserId() == null && getAccessToken() == null) {
            showLoggedOutState(context);
        }
    }

    /**
     * Handle widget removal
     *
     * @param context Card context
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        // Resets the flag, color and state, so a widget added later starts on the default message
        // in the accent color.
        edit().putBoolean("is_widget_added", false).apply();
        setWidgetColor(context.getResources().getColor(R.color.orange_b));
        UserSession.setWidgetState(0);
    }

    /**
     * Handle widget addition
     *
     * @param context Card context
     */
    @Override
    public void onEnabled(Context context) {
        // The tracker has to be set before the tracking call below. The result callback passed
        // there is null.
        eventTracker = ((AppComponentImpl) ((HsApplication) context.getApplicationContext()).appComponent).analyticsTrackerProvider.get();
        super.onEnabled(context);
        edit().putBoolean("is_widget_added", true).apply();

        setWidgetColor(context.getResources().getColor(R.color.orange_b));
        eventTracker.trackEvent(context, new ScreenViewEvent("screen",
                "static", "set_widget", "widget"));
    }

    /**
     * Handles the click actions sent through the widget's pending intents
     * @param context Card context
     * @param intent  Received intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to their callbacks. The custom click
        // actions are handled below.
        super.onReceive(context, intent);
        eventTracker = ((AppComponentImpl) ((HsApplication) context.getApplicationContext()).appComponent).analyticsTrackerProvider.get();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);

        // Play, pause and open-session clicks do nothing until a controlling activity has set a
        // listener through startSession. The quote click below works without one.
        if (listener != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                // The buttons are swapped right away, without waiting for the controlling
                // activity.
                case "PLAY_CLICK":
                    listener.start();
                    views.setViewVisibility(R.id.widget_play, View.GONE);
                    views.setViewVisibility(R.id.widget_pause, View.VISIBLE);
                    pushViews(context, views);
                    eventTracker.trackButtonTap(context, new ButtonTapEvent("start_now_button", "widget"));
                    break;
                // The pause button calls resume(), which the interface documents as the
                // pause-click callback.
                case "PAUSE_CLICK":
                    listener.resume();
                    views.setViewVisibility(R.id.widget_pause, View.GONE);
                    views.setViewVisibility(R.id.widget_play, View.VISIBLE);
                    pushViews(context, views);
                    eventTracker.trackEvent(context, new ButtonTapEvent("continue_button", "widget"));
                    break;
                case "OPEN_SESSION_CLICK":
                    // The player opens only when targetActivityName equals the player's simple
                    // name. Any other name opens DayLoopActivity.
                    Intent launch = targetActivityName.equals(playerActivityName) ?
                            new Intent(context, PlayerActivity.class) :
                            new Intent(context, PlayerActivity.class);
                    // NEW_TASK is needed because a receiver context has no activity task to start
                    // into.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launch.setAction(Intent.ACTION_MAIN);
                    launch.addCategory(Intent.CATEGORY_LAUNCHER);
                    context.startActivity(launch);
                    break;
            }
        }
        // Handled outside the listener check, so a quote click always opens the splash screen.
        if ("QUOTE_CLICK".equals(intent.getAction())) {
            Intent launch = new Intent(context, SplashActivity.class);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launch.setAction(Intent.ACTION_MAIN);
            launch.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launch);
        }
    }

    /**
     * Updates every active widget instance
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            updateWidgetInstance(context, appWidgetManager, widgetId);
        }
    }

    /**
     * Bridge for widget update callback to crop the loaded image
     */
    public static Bitmap cropCenterVia(HeadspaceWidget widget, Context context, Bitmap bitmap) {
        return widget.cropCenter(context, bitmap);
    }

    /**
     * Bridge for widget update callback to access parent class
     */
    public static void pushViewsVia(HeadspaceWidget widget, Context context, RemoteViews views) {
        widget.pushViews(context, views);
    }

    /**
     * Helper function to fully qualify push
     *
     * @param context Card Context
     * @param views   Views holder
     */
    public final void pushViews(Context context, RemoteViews views) {
        // Targets the whole component, so every instance of this widget receives the same views.
        ComponentName widget = new ComponentName(context, HeadspaceWidget.class);
        AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
    }

    /**
     * Builds the broadcast pending intent for the given action
     *
     * @param context Card context
     * @param action  Action type
     * @return PendingIntent
     */
    public PendingIntent buildActionIntent(Context context, String action) {
        Intent intent = new Intent(context, HeadspaceWidget.class);
        intent.setAction(action);
        // All intents share request code 0 and the same component, so the action alone keeps each
        // PendingIntent distinct.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Update widget view instance based on login and widget state
     *
     * @param context          Card Context
     * @param appWidgetManager Manager instance
     * @param widgetId         Widget ID
     */
    public void updateWidgetInstance(Context context, AppWidgetManager appWidgetManager,
                                     int widgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);

        // Logged out means both user id and access token are null.
        if (UserSession.getUserId() == null && UserSession.getAccessToken() == null) {
            String assignedQuote = "Please log in to your Mindnest account.";
            int accentColor = getAccentColor(context);

            views.setImageViewBitmap(R.id.widget_quote, renderQuote(context, assignedQuote, accentColor, true));
        } else {
            // If the user is logged in but the widget-added flag is false, no content is set; the
            // views are still pushed with click intents.
            if (UserSession.isWidgetAdded()) {
                int currentState = preferences().getInt("widget_state", 0);
                // A playing session (state 1) is left as it is. Any other state, including a
                // custom quote, is reset to the default message.
                if (currentState != 1) {
                    UserSession.setWidgetState(0);
                    showQuoteOnly(views);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.widget_default_pattern);
                    views.setImageViewBitmap(R.id.widget_background_iv, drawableToBitmap(drawable, 0));
                    views.setImageViewBitmap(R.id.widget_quote, renderQuote(context, getMindfulMessage(), getAccentColor(context), true));
                }
            }
        }
        // Click intents are bound after this push, so only the per-id update below carries them.
        pushViews(context, views);
        bindClickIntents(context, views);

        appWidgetManager.updateAppWidget(widgetId, views);
    }

    /**
     * Show logged out state
     *
     * @param context Card context
     */
    public void showLoggedOutState(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);
        bindClickIntents(context, views);

        // The quote marks are hidden for the logged-out message, which is drawn large in the
        // accent color.
        views.setViewVisibility(R.id.widget_quote_start, GONE);
        views.setViewVisibility(R.id.widget_quote_end, GONE);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.widget_default_pattern);
        views.setImageViewBitmap(R.id.widget_background_iv, drawableToBitmap(drawable, 0));
        views.setImageViewBitmap(R.id.widget_quote, renderQuote(context, "Please log in to your Mindnest account.", getAccentColor(context), true));
        pushViews(context, views);
    }

    /**
     * Start a session from a controlling activity
     * @param listener             Listener notified of play and pause clicks
     * @param targetActivityNameIn Simple name of the activity to open on session click
     */
    public void startSession(PlaybackListener listener, String targetActivityNameIn) {
        setListener(listener);
        this.targetActivityName = targetActivityNameIn;
        // State 1 makes a resize redraw the session and stops onUpdate from replacing it with the
        // default message.
        UserSession.setWidgetState(1);
    }

    /**
     * Default accent color of the widget
     *
     * @param context Card context
     * @return int Color
     */
    public final int getAccentColor(Context context) {
        // The same color resource that onEnabled and onDisabled store as the widget color.
        return context.getResources().getColor(R.color.orange_b);
    }

    /**
     * Helper class to setup quote elements
     *
     * @param views Views holder
     */
    public final void showQuoteOnly(RemoteViews views) {
        // Hides every session element so that only the quote block remains.
        views.setViewVisibility(R.id.widget_quote, VISIBLE);
        views.setViewVisibility(R.id.widget_quote_start, GONE);
        views.setViewVisibility(R.id.widget_quote_end, GONE);

        views.setViewVisibility(R.id.widget_play, GONE);
        views.setViewVisibility(R.id.widget_pause, GONE);
        views.setViewVisibility(R.id.widget_title, GONE);
        views.setViewVisibility(R.id.widget_duration, GONE);
        views.setViewVisibility(R.id.widget_circle, GONE);
        views.setViewVisibility(R.id.widget_banner, GONE);
    }

    /**
     * Show widget quote based on input quote text
     *
     * @param context Card context
     * @param color   Card color (comes from input session or pack)
     * @param quote   Quote text to show
     * @param bitmap  Background picture to show
     */
    public void showQuote(Context context, int color, String quote, Bitmap bitmap) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);

        bindClickIntents(context, views);
        showQuoteOnly(views);

        // A null quote falls back to state 0 with the default pattern and message, and with no
        // quote marks. A non-null quote sets state 2 and saves the quote and color for redraws
        // after a resize.
        if (quote == null) {
            UserSession.setWidgetState(0);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.widget_default_pattern);
            views.setImageViewBitmap(R.id.widget_background_iv, drawableToBitmap(drawable, 0));
            views.setImageViewBitmap(R.id.widget_quote, renderQuote(context, getMindfulMessage(), getAccentColor(context), true));
        } else {
            UserSession.setWidgetState(2);
            quoteText = quote;
            UserSession.setWidgetColor(color);

            views.setViewVisibility(R.id.widget_quote_start, VISIBLE);
            views.setViewVisibility(R.id.widget_quote_end, VISIBLE);

            Drawable startDrawable = ContextCompat.getDrawable(context, R.drawable.ic_quote_begin_24dp);
            Drawable endDrawable = ContextCompat.getDrawable(context, R.drawable.ic_quote_end_24dp);
            // The start mark sits at the top and the end mark at the bottom of a block as tall as
            // the quote area.
            views.setImageViewBitmap(R.id.widget_quote_start, alignBitmap(context, drawableToBitmap(startDrawable, color), true));
            views.setImageViewBitmap(R.id.widget_quote_end, alignBitmap(context, drawableToBitmap(endDrawable, color), false));

            // With no bitmap, the background view is not changed by this update.
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.widget_background_iv, bitmap);
            }

            // Drawn in the narrower block (width − 80 dp) to leave room for the quote marks.
            views.setImageViewBitmap(R.id.widget_quote, renderQuote(context, quote.trim(), color, false));
        }
        pushViews(context, views);
    }

    /**
     * Show the Widget with the required current playing info:
     * - Session title with playback duration
     * - Background image
     * - Accent color of the session or pack
     *
     * @param context      Card context
     * @param title        Title of Session
     * @param duration     Playback duration text
     * @param packName     Current playing session pack name
     * @param bitmap       Background image
     * @param color        Color of the texts and the circle
     * @param accentColor  Accent color of session or pack
     * @param imageUrl     Image to load for the widget
     *
     */
    public void showPlayingSession(Context context, String title, String duration, String packName, Bitmap bitmap, int color, int accentColor, String imageUrl) {
        // When a pack name is given, duration must be non-null. The pack name is appended unless
        // the duration is blank or equals the title, in which case the pack name alone is shown.
        // For example, "10 min" with "Basics" gives "10 min, Basics".
        if (packName != null) {
            if (!TextUtils.isEmpty(duration.trim()) && !title.equals(duration)) {
                duration = Strings.join(duration, ", ", packName);
            } else {
                duration = packName;
            }
        }
        // Cached for the redraw after a resize in onAppWidgetOptionsChanged.
        sessionTitle = title;
        sessionDuration = duration;

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.headspace_widget);
        views.setViewVisibility(R.id.widget_quote, GONE);
        views.setViewVisibility(R.id.widget_play, GONE);
        views.setViewVisibility(R.id.widget_quote_start, GONE);
        views.setViewVisibility(R.id.widget_quote_end, GONE);

        views.setViewVisibility(R.id.widget_pause, VISIBLE);
        views.setViewVisibility(R.id.widget_title, VISIBLE);
        views.setViewVisibility(R.id.widget_duration, VISIBLE);
        views.setViewVisibility(R.id.widget_circle, VISIBLE);
        views.setViewVisibility(R.id.widget_banner, VISIBLE);

        views.setImageViewBitmap(R.id.widget_title, renderTitle(context, title, color, R.id.widget_title));
        views.setImageViewBitmap(R.id.widget_duration, renderTitle(context, duration, color, R.id.widget_duration));

        Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.widget_circle);
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_play_24dp);
        Drawable drawable3 = ContextCompat.getDrawable(context, R.drawable.ic_pause_24dp);

        // The given bitmap is shown first. The image for imageUrl is requested with a size taken
        // from the widget height + 10 dp, the side length cropCenter uses, and the callback
        // finishes the update.
        views.setImageViewBitmap(R.id.widget_background_iv, bitmap);
        views.setImageViewBitmap(R.id.widget_circle, drawableToBitmap(drawable1, color));
        views.setImageViewBitmap(R.id.widget_play, drawableToBitmap(drawable2, accentColor));
        views.setImageViewBitmap(R.id.widget_pause, drawableToBitmap(drawable3, accentColor));

        Glide.with(context).asBitmap().load(ImageUtils.getDimenUrl(imageUrl, 0, dpToPx(context, getWidgetHeight() + 10)))
                .into(new WidgetUpdateCallback(this, views, context));
    }

    public final String getMindfulMessage() {
        // A stored, non-empty mindful moment message wins; otherwise a default message is used.
        if (!TextUtils.isEmpty(preferences().getString("mindful_moment_message", null))) {
            return preferences().getString("mindful_moment_message", null);
        } else {
            return DefaultMessages.getDefaultMessage();
        }
    }

    /**
     * Converts a Drawable into a Bitmap, tinting it when a color is given
     *
     * @param drawable The Drawable object to convert into Bitmap
     * @param color    Tint color, 0 for none
     * @return Output bitmap
     */
    public final Bitmap drawableToBitmap(Drawable drawable, int color) {
        // A BitmapDrawable returns its own bitmap and ignores the tint color.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // The drawable needs a positive intrinsic size, because createBitmap throws on zero or
        // negative dimensions.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        // 0 means no tint, so fully transparent black can't be used as a tint. SRC_ATOP recolors
        // the drawn pixels and keeps their alpha.
        if (color != 0) drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Widget title render. This method will take color and text to output.
     *
     * @param context Card context
     * @param text    Input text
     * @param color   Input color
     * @param id      View the text is rendered for
     * @return Bitmap
     */
    public final Bitmap renderTitle(Context context, String text, int color, int id) {
        TextPaint textPaint = new TextPaint();

        // The title is 16 sp bold and other text 12 sp medium, with 4 sp more on screens at least
        // 600 dp wide.
        int textSizeSp = 16;
        if (id == R.id.widget_title) {
            if (FontCache.boldTypeface == null) {
                FontCache.boldTypeface = Typeface.createFromAsset(AppGlobals.context.getAssets(), "Apercu-Bold.ttf");
            }
            textPaint.setTypeface(FontCache.boldTypeface);
        } else {
            textSizeSp = 12;
            if (FontCache.mediumTypeface == null) {
                FontCache.mediumTypeface = Typeface.createFromAsset(AppGlobals.context.getAssets(), "Apercu-Medium.ttf");
            }
            textPaint.setTypeface(FontCache.mediumTypeface);
        }
        // Side effect: the color is stored as the widget color, which the redraw after a resize
        // reuses.
        setWidgetColor(color);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // This is the screen width in dp. For example, 1080 px / 2.625 gives 411.
        int density = (int) (displayMetrics.widthPixels / displayMetrics.density);

        if (density >= 600) {
            textSizeSp += 4;
        }
        int textSizePixels = dpToPx(context, textSizeSp);
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(color);
        textPaint.setTextSize(textSizePixels);

        // Room is left for the circle and padding: width − 80 − 1.2 × height dp. For example, a
        // 320 × 100 dp widget gives 120 dp. The value must stay positive for the layout and the
        // bitmap.
        int widgetWidth = dpToPx(context, getWidgetWidth() - 80 - (float) (getWidgetHeight() * 1.2));
        if (widgetWidth <= 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        StaticLayout layout = new StaticLayout(text, textPaint, widgetWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        Bitmap bitmap = Bitmap.createBitmap(widgetWidth, layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Render Quote with proper styling
     *
     * @param context     Card context
     * @param text        Input text
     * @param accentColor Input color
     * @param isLarge     Control block size
     * @return Rendered bitmap
     */
    public final Bitmap renderQuote(Context context, String text, int accentColor, boolean isLarge) {
        // The block is the widget height − 20 dp tall. Its width is the widget width − 32 dp when
        // large, or − 80 dp when quote marks are shown.
        int widgetHeight = dpToPx(context, getWidgetHeight() - 20);
        int widgetWidth = 0;
        if (isLarge) {
            widgetWidth = dpToPx(context, getWidgetWidth() - 32);
        } else {
            widgetWidth = dpToPx(context, getWidgetWidth() - 80);
        }

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int density = (int) (displayMetrics.widthPixels / displayMetrics.density);
        int textSizeSp = 20;

        // On screens at least 600 dp wide with a widget wider than 480 dp, the block is capped at
        // 480 dp and text starts at 20 sp. Otherwise text starts at 15 sp.
        if (density >= 600 && getWidgetWidth() > 480) {
            widgetWidth = dpToPx(context, 480);
        } else {
            textSizeSp = 15;
        }

        // Returns a 1×1 placeholder when the stored sizes are too small. For example, a stored
        // height of 0 gives −20 dp.
        if (widgetHeight <= 0 || widgetWidth <= 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Bitmap bitmap = Bitmap.createBitmap(widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();

        if (FontCache.mediumTypeface == null) {
            FontCache.mediumTypeface = Typeface.createFromAsset(AppGlobals.context.getAssets(), "Apercu-Medium.ttf");
        }
        textPaint.setTypeface(FontCache.mediumTypeface);
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(accentColor);

        // Shrink the text until it fits the block in at most three lines
        StaticLayout layout;
        // Each pass clears the canvas so only the final layout remains, then drops the size by 1
        // sp until the text fits the height in at most three lines.
        do {
            int textSizePixels = dpToPx(context, textSizeSp);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            textPaint.setTextSize(textSizePixels);
            layout = new StaticLayout(text, textPaint, widgetWidth, Layout.Alignment.ALIGN_CENTER, (float) 1.2, 0, false);
            layout.draw(canvas);
            textSizeSp--;
        } while (layout.getHeight() > widgetHeight || layout.getLineCount() > 3);

        // The bottom of the bitmap is trimmed to the text height. When nothing is left over, a
        // full-size copy is returned.
        int diff = widgetHeight - layout.getHeight();
        if (diff <= 0) {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() - diff);
    }

    /**
     * Centers image on correct wideget region
     *
     * @param context Card context
     * @param inbmp   Image bitmap
     * @return Processed bitmap
     */
    public final Bitmap cropCenter(Context context, Bitmap inbmp) {
        // The square side is the widget height + 10 dp, matching the image request. The crop is
        // centered and negative padding is clamped to 0. The width never exceeds the image, but
        // the height is always sideLength, so the source must be at least that tall. For example,
        // a 300×200 px image with side 150 crops from x 75, y 25.
        int sideLength = dpToPx(context, getWidgetHeight() + 10);
        int iw = inbmp.getWidth();
        int ih = inbmp.getHeight();

        int paddingWidth = (iw - sideLength) / 2;
        int paddingHeight = (ih - sideLength) / 2;

        paddingWidth = paddingWidth < 0 ? 0 : paddingWidth;
        paddingHeight = paddingHeight < 0 ? 0 : paddingHeight;
        int cropWidth = iw < sideLength ? iw : sideLength;

        return Bitmap.createBitmap(inbmp, paddingWidth, paddingHeight, cropWidth, sideLength);
    }

    /**
     * Places a quote mark at the top or the bottom of the quote block
     *
     * @param context       Card context
     * @param inbmp         Input image
     * @param alignToBottom True for the start block, false for the end block
     * @return Processed bitmap
     */

    public final Bitmap alignBitmap(Context context, Bitmap inbmp, boolean alignToBottom) {
        // The output keeps the input width and takes the quote block height, so the mark lines up
        // with the quote. true draws the mark at the top and false at the bottom.
        int imageHeight = inbmp.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(inbmp.getWidth(), dpToPx(context, getWidgetHeight() - 20), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (alignToBottom) {
            canvas.drawBitmap(inbmp, 0, 0, null);
        } else {
            canvas.drawBitmap(inbmp, 0, bitmap.getHeight() - imageHeight, null);
        }
        return bitmap;
    }
}
