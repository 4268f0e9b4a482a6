/*
 * Turns a journey's timeline into rows for a list view. getItemViewType maps each timeline entry's
 * type to one of six row kinds, and getView sends each position to the matching builder. Each
 * builder inflates its layout once, caches the child views in a ViewHolder stored as the row's
 * tag, and then binds colours, titles, icons and download progress for that position. mTimeline
 * and mOtherTypeface are shared by all builders. refreshJourney replaces both and asks the list to
 * redraw, while getNextSessionPosition scans the same list to find the current session row.
 */
package com.dravivan.android.ui.main;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.TimelineObject;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.utils.ColorUtils;
import com.dravivan.android.utils.UserUtils;

import com.dravivan.android.ui.CircleProgressBar;
import hs.PackIconView;
import hs.fonts.CustomTypeface;
import hs.fonts.MuseoFont;

import java.util.List;

/**
 * Adapter for Journey layout
 */
public class JourneyAdapter extends BaseAdapter {

    /**
     * Row-kind ids returned by getItemViewType; they must stay in the range 0 to 5, because
     * getViewTypeCount reports 6 and the list uses these ids as indexes into its recycle buckets.
     */
    private static final int TYPE_FINISHED_PACK = 0;
    private static final int TYPE_FINISHED_SINGLE_OUTSIDE = 1;
    private static final int TYPE_CURRENT_PACK = 2;
    private static final int TYPE_SESSION = 3;
    private static final int TYPE_CURRENT_SESSION = 4;
    private static final int TYPE_SINGLE = 5;
    /**
     * Read from Globals.iResources when the class is first loaded, so that field must already be
     * set before any adapter is created.
     */
    private static final int PACK_ICON_SIZE = Globals.iResources.getDimensionPixelSize(R.dimen.normal_pack_icon_size);
    /**
     * Returned by getNextSessionPosition when no timeline entry is the current session.
     */
    public static final int NO_POSITION = -2;
    private static final int SINGLE_ICON_SIZE = Globals.iResources.getDimensionPixelSize(R.dimen.journey_single_icon_size);
    private List<TimelineObject> mTimeline;
    private CustomTypeface mOtherTypeface;

    /**
     * Constructor
     *
     * @param journey list to insert to adapter
     */
    public JourneyAdapter(Journey journey) {
        // Keeps a reference to the journey's timeline list; mOtherTypeface stays null here, so
        // rows keep their layout typeface until refreshJourney runs.
        this.mTimeline = journey.getTimeline();
    }

    /**
     * Refreshes the list held in adapter
     *
     * @param journey list to refresh
     */
    public void refreshJourney(Journey journey) {
        // Swaps in the new timeline and picks MuseoFont for V1 users or no override otherwise;
        // notifyDataSetChanged then makes the list ask for a new count and rebind visible rows,
        // otherwise it would keep drawing the old rows.
        this.mTimeline = journey.getTimeline();
        mOtherTypeface = UserUtils.isV1User() ? new MuseoFont() : null;
        notifyDataSetChanged();
    }

    /**
     * @return list to retrieve
     */
    public List<TimelineObject> getTimeline() {
        return this.mTimeline;
    }

    /**
     * Size of the current timeline; every position the list passes to getItem or getView lies
     * below this.
     */
    @Override
    public int getCount() {
        return mTimeline.size();
    }

    @Override
    public Object getItem(int position) {
        return mTimeline.get(position);
    }

    /**
     * The id is just the position, so it is not tied to an item and moves when the timeline
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps the entry's timeline type to a row kind; any type not listed falls through to the
     * finished-pack row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mTimeline.get(position).type) {
            case CURRENT_PACK:
                return TYPE_CURRENT_PACK;
            case CURRENT_SESSION:
                return TYPE_CURRENT_SESSION;
            case PACK_SESSION:
                return TYPE_SESSION;
            case SINGLE_SESSION_PACK:
                return TYPE_SINGLE;
            case SINGLE_SESSION_OUTSIDE:
                return TYPE_FINISHED_SINGLE_OUTSIDE;
            default:
                return TYPE_FINISHED_PACK;
        }
    }

    /**
     * Must equal the number of distinct TYPE_ values, or the list could hand a recycled row of one
     * layout to a builder for another.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v;

        // Dispatches on the same type getItemViewType reports, since the list only passes a
        // convertView taken from that type's recycle bucket, so the recycled layout and its holder
        // match the builder.
        if (getItemViewType(position) == TYPE_CURRENT_PACK) {
            v = getCurrentPackView(position, convertView, parent);
        } else if (getItemViewType(position) == TYPE_CURRENT_SESSION) {
            v = getCurrentSessionView(position, convertView, parent);
        } else if (getItemViewType(position) == TYPE_FINISHED_PACK) {
            v = getPackView(position, convertView, parent);
        } else if (getItemViewType(position) == TYPE_SINGLE) {
            v = getSingleSessionViewInside(position, convertView, parent);
        } else if (getItemViewType(position) == TYPE_FINISHED_SINGLE_OUTSIDE) {
            v = getSingleSessionViewOutside(position, convertView, parent);
        } else {
            v = getSessionView(position, convertView, parent);
        }

        // The builders already tag the views they inflate; here the holder's timeline entry is
        // updated so that the tag always carries the item this row now shows.
        if (v.getTag() == null) {
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.to = mTimeline.get(position);
            v.setTag(viewHolder);
        } else {
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            viewHolder.to = mTimeline.get(position);
        }

        return v;
    }

    /**
     * Builds the highlighted next-session row with a white progress ring, a play icon tinted with
     * the pack colour, and a download status line.
     */
    private View getCurrentSessionView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        // A null convertView means nothing is recycled, so the layout is inflated and its children
        // are looked up once into a new holder; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_journey_current_session, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) v.findViewById(R.id.arrow_text);
            viewHolder.play = (ImageView) v.findViewById(R.id.session_play);
            viewHolder.line = v.findViewById(R.id.journey_line);
            viewHolder.progressBar = (CircleProgressBar) v.findViewById(R.id.session_progress);
            viewHolder.downloadText = (TextView) v.findViewById(R.id.download_text);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        // The typeface is applied only when one was chosen in refreshJourney; otherwise the
        // title's current typeface is left as it is.
        if (mOtherTypeface != null)
            viewHolder.title.setTypeface(mOtherTypeface.getRegular());

        viewHolder.to = mTimeline.get(position);

        Session s = viewHolder.to.session;
        Pack p = viewHolder.to.pack;
        v.setBackgroundColor(viewHolder.to.color);

        // A darker shade of the entry's colour, used for the connector line and the download text
        // so they stand out on the row background.
        int altColor = ColorUtils.darkenColor(viewHolder.to.color);

        viewHolder.line.setBackgroundColor(altColor);
        viewHolder.downloadText.setTextColor(altColor);

        viewHolder.progressBar.setStrokeColor(Color.WHITE);
        viewHolder.progressBar.setFillColor(Color.WHITE);
        viewHolder.progressBar.setBackgroundColor(p.getColour());
        // The bar's tag is reset to this session's id on every bind, because a recycled row may
        // previously have shown a different session.
        viewHolder.progressBar.setTag(s.getSessionId());
        viewHolder.progressBar.setShowRing(true);

        viewHolder.play.setColorFilter(p.getColour(), PorterDuff.Mode.MULTIPLY);

        // An offline session shows a full ring and hides the status text. Otherwise the ring shows
        // the value from DownloadService: 0 hides the text, Constants.PROGRESS_DOWNLOAD_START
        // shows the pending text, and any other value shows the downloading text.
        if (s.isOffline()) {
            viewHolder.progressBar.setStrokeColor(Color.WHITE);
            viewHolder.progressBar.setProgress(100);

            viewHolder.downloadText.setVisibility(View.GONE);
        } else {
            int progress = DownloadService.getDownloadProgress(s);
            viewHolder.progressBar.setProgress(progress);

            if (progress == 0) {
                viewHolder.downloadText.setVisibility(View.GONE);
            } else if (progress == Constants.PROGRESS_DOWNLOAD_START) {
                viewHolder.downloadText.setVisibility(View.VISIBLE);
                viewHolder.downloadText.setText(R.string.downloading_pending_dots);
            } else {
                viewHolder.downloadText.setVisibility(View.VISIBLE);
                viewHolder.downloadText.setText(R.string.downloading_dots);
            }
        }

        // The first-session title is used only for this one pack id, when the session is ordinal 1
        // and not yet completed; every other case shows the next-session title.
        if (p.getPackId().equals("HSPACK_6SIUY37P3YTCCG4C")
                && s.getSessionOrdinalNumber() == 1
                && (s.getSessionStatus() != Session.Status.COMPLETED)) {
            viewHolder.title.setText(R.string.first_session_caps);
        } else {
            viewHolder.title.setText(R.string.next_session_caps);
        }

        return v;
    }

    /**
     * Builds an ordinary session row: a two-digit session number, a progress ring in the darker
     * row colour, download status, and a lock or done icon.
     */
    private View getSessionView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (convertView == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_journey_session, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) v.findViewById(R.id.session_number);
            viewHolder.line = v.findViewById(R.id.journey_line);
            viewHolder.progressBar = (CircleProgressBar) v.findViewById(R.id.session_progress);
            viewHolder.lock = (ImageView) v.findViewById(R.id.session_locked);
            viewHolder.downloadText = (TextView) v.findViewById(R.id.download_text);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        if (mOtherTypeface != null)
            viewHolder.title.setTypeface(mOtherTypeface.getRegular());

        viewHolder.to = mTimeline.get(position);

        Session s = viewHolder.to.session;
        Pack p = viewHolder.to.pack;
        v.setBackgroundColor(viewHolder.to.color);

        int altColor = ColorUtils.darkenColor(viewHolder.to.color);

        viewHolder.line.setBackgroundColor(altColor);

        // Pads single-digit ordinals with a leading zero, so ordinal 7 becomes "07" while 12 stays
        // "12".
        String num = "0";

        if (s.getSessionOrdinalNumber() < 10) {
            num += s.getSessionOrdinalNumber();
        } else {
            num = "" + s.getSessionOrdinalNumber();
        }
        viewHolder.title.setText(num);

        viewHolder.downloadText.setTextColor(altColor);

        // Unlike the current-session row, the ring here uses the darker row colour, and the
        // offline branch leaves that stroke unchanged.
        viewHolder.progressBar.setStrokeColor(altColor);
        viewHolder.progressBar.setFillColor(altColor);
        viewHolder.progressBar.setBackgroundColor(p.getColour());
        viewHolder.progressBar.setTag(s.getSessionId());
        viewHolder.progressBar.setShowRing(true);

        // Uses the same progress and status-text rules as the current-session row: offline means
        // 100 with no text, 0 hides the text, the start constant shows pending, and any other
        // value shows downloading.
        if (s.isOffline()) {
            viewHolder.progressBar.setProgress(100);
            viewHolder.downloadText.setVisibility(View.GONE);
        } else {
            int progress = DownloadService.getDownloadProgress(s);
            viewHolder.progressBar.setProgress(progress);

            if (progress == 0) {
                viewHolder.downloadText.setVisibility(View.GONE);
            } else if (progress == Constants.PROGRESS_DOWNLOAD_START) {
                viewHolder.downloadText.setVisibility(View.VISIBLE);
                viewHolder.downloadText.setText(R.string.downloading_pending_dots);
            } else {
                viewHolder.downloadText.setVisibility(View.VISIBLE);
                viewHolder.downloadText.setText(R.string.downloading_dots);
            }
        }

        // MULTIPLY tints the lock or done icon with the pack colour, and the drawable is chosen on
        // each bind because recycled rows can switch between locked and unlocked sessions.
        viewHolder.lock.setColorFilter(p.getColour(), PorterDuff.Mode.MULTIPLY);

        if (s.isLocked()) {
            viewHolder.lock.setImageResource(R.drawable.series_lock_small);
        } else {
            viewHolder.lock.setImageResource(R.drawable.series_done);
        }

        return v;
    }

    /**
     * Builds the current pack's header row, coloured from the pack itself rather than from the
     * timeline entry's colour.
     */
    private View getCurrentPackView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (convertView == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_journey_current_pack, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) v.findViewById(R.id.pack_title);
            viewHolder.line = v.findViewById(R.id.journey_line_above);
            viewHolder.lineBottom = v.findViewById(R.id.journey_line_below);
            viewHolder.icon = (PackIconView) v.findViewById(R.id.pack_icon);
            viewHolder.duration = (TextView) v.findViewById(R.id.pack_duration);
            // The icon is made non-interactive and its new marker is turned off once at inflation,
            // since every current-pack row needs the same setting.
            viewHolder.icon.setEnabled(false);
            viewHolder.icon.disableIsNew(true);
            viewHolder.line = v.findViewById(R.id.journey_line_above);
            viewHolder.background = v.findViewById(R.id.pack_bg);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        if (mOtherTypeface != null)
            viewHolder.title.setTypeface(mOtherTypeface.getRegular());

        Pack p = mTimeline.get(position).pack;

        viewHolder.background.setBackgroundColor(p.getColour());
        viewHolder.line.setBackgroundColor(ColorUtils.darkenColor(p.getColour()));
        viewHolder.title.setText(p.getName());

        viewHolder.icon.setPack(p);
        // Passes the entry's isCurrent flag to the icon so it can draw its current-pack state.
        viewHolder.icon.forceIsCurrentPack(mTimeline.get(position).isCurrent);

        viewHolder.duration
                .setText(Globals.iResources.getString(R.string.pack_duration_minutes, p.getDuration()));

        // The last row hides its lower connector so the timeline line stops at the final item;
        // with 5 entries, only position 4 hides it.
        if (position == getCount() - 1) {
            viewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Builds a single-session row shown inside the timeline, tinted with the entry's colour and
     * showing the pack's original name.
     */
    private View getSingleSessionViewInside(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (convertView == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_journey_single_pack, parent,
                    false);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) v.findViewById(R.id.pack_title);
            viewHolder.icon = (PackIconView) v.findViewById(R.id.pack_icon);
            viewHolder.line = v.findViewById(R.id.journey_line);
            viewHolder.lineBottom = v.findViewById(R.id.pack_indicator);
            viewHolder.duration = (TextView) v.findViewById(R.id.pack_duration);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        if (mOtherTypeface != null)
            viewHolder.title.setTypeface(mOtherTypeface.getRegular());

        Pack p = mTimeline.get(position).pack;
        // The colour comes from the timeline entry, not the pack, and its darker shade is applied
        // to both the line and the indicator view held in lineBottom.
        int color = mTimeline.get(position).color;

        v.setBackgroundColor(color);
        viewHolder.line.setBackgroundColor(ColorUtils.darkenColor(color));
        viewHolder.lineBottom.setBackgroundColor(ColorUtils.darkenColor(color));
        viewHolder.title.setText(p.getOriginalName());
        // The icon is drawn at the single-session size and marked as single, enabled and not new
        // on every bind.
        viewHolder.icon.setPack(p, SINGLE_ICON_SIZE);
        viewHolder.icon.setIsSingle(true);
        viewHolder.icon.setEnabled(true);
        viewHolder.icon.disableIsNew(true);
        viewHolder.duration
                .setText(Globals.iResources.getString(R.string.pack_duration_minutes, p.getDuration()));

        return v;
    }

    /**
     * Builds a finished single session that sits outside a pack, using the layout's own colours
     * and only showing or hiding the lower connector.
     */
    private View getSingleSessionViewOutside(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (convertView == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_journey_single_outside, parent,
                    false);

            viewHolder = new ViewHolder();
            viewHolder.line = v.findViewById(R.id.journey_line_above);
            viewHolder.lineBottom = v.findViewById(R.id.journey_line_below);
            viewHolder.title = (TextView) v.findViewById(R.id.pack_title);
            viewHolder.icon = (PackIconView) v.findViewById(R.id.pack_icon);
            viewHolder.duration = (TextView) v.findViewById(R.id.pack_duration);

            // These icon flags are set when the row is created and are also applied again on every
            // bind below.
            viewHolder.icon.setIsSingle(true);
            viewHolder.icon.setEnabled(true);
            viewHolder.icon.disableIsNew(true);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        if (mOtherTypeface != null)
            viewHolder.title.setTypeface(mOtherTypeface.getRegular());

        Pack p = mTimeline.get(position).pack;

        // Like the inside variant, this row titles itself with the pack's original name instead of
        // getName.
        viewHolder.title.setText(p.getOriginalName());
        viewHolder.icon.setPack(p, SINGLE_ICON_SIZE);
        viewHolder.icon.setIsSingle(true);
        viewHolder.icon.setEnabled(true);
        viewHolder.icon.disableIsNew(true);
        viewHolder.duration
                .setText(Globals.iResources.getString(R.string.pack_duration_minutes, p.getDuration()));

        // Hides the lower connector on the last row so the line ends there; every other position
        // shows it, which also restores it on recycled rows.
        if (position == getCount() - 1) {
            viewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Builds a finished-pack row, and it is also the fallback for any timeline type
     * getItemViewType does not list.
     */
    private View getPackView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (convertView == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_journey_pack, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.line = v.findViewById(R.id.journey_line_above);
            viewHolder.lineBottom = v.findViewById(R.id.journey_line_below);
            viewHolder.title = (TextView) v.findViewById(R.id.pack_title);
            viewHolder.icon = (PackIconView) v.findViewById(R.id.pack_icon);
            viewHolder.duration = (TextView) v.findViewById(R.id.pack_duration);
            viewHolder.icon.disableIsNew(true);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        if (mOtherTypeface != null)
            viewHolder.title.setTypeface(mOtherTypeface.getRegular());

        Pack p = mTimeline.get(position).pack;

        viewHolder.title.setText(p.getName());
        viewHolder.icon.setPack(p, PACK_ICON_SIZE);
        // The icon's single state follows the entry's finished flag, so it is set again on every
        // bind.
        viewHolder.icon.setIsSingle(mTimeline.get(position).finished);
        viewHolder.duration
                .setText(Globals.iResources.getString(R.string.pack_duration_minutes, p.getDuration()));

        // Same end-of-list rule as the other pack rows: only the final position drops the lower
        // connector.
        if (position == getCount() - 1) {
            viewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Finds the current session in the timeline.
     *
     * @return position of the current session in this list, or NO_POSITION if there is none
     */
    public int getNextSessionPosition() {
        // A linear scan that returns the first CURRENT_SESSION index, so types [pack, current
        // session, session] give 1; an empty timeline or one without a current session gives
        // NO_POSITION.
        for (int i = 0; i < mTimeline.size(); i++) {
            if (mTimeline.get(i).type == TimelineObject.Type.CURRENT_SESSION) {
                return i;
            }
        }

        return NO_POSITION;
    }

    /**
     * ViewHolder pattern
     */
    static class ViewHolder {

        /**
         * Timeline element
         */
        TimelineObject to;

        /**
         * Title text
         */
        TextView title;

        /**
         * Pack icon
         */
        PackIconView icon;

        /**
         * Journey line
         */
        View line;

        /**
         * Background view
         */
        View background;

        /**
         * Line below journey cell
         */
        View lineBottom;

        /**
         * Lock icon
         */
        ImageView lock;

        /**
         * Play icon
         */
        ImageView play;

        /**
         * Progress circle
         */
        CircleProgressBar progressBar;

        /**
         * Shows 'Downloading...' message sometimes
         */
        TextView downloadText;

        /**
         * Pack duration
         */
        TextView duration;
    }
}
