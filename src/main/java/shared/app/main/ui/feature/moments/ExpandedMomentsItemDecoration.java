package shared.app.main.ui.feature.moments;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

/**
 * Spacing of the horizontal expanded moment list (written from its callers): each card keeps the
 * expanded card margin on both sides, as the picker sizes the cards to the screen less two margins.
 */
public class ExpandedMomentsItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public ExpandedMomentsItemDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.expanded_moment_card_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = margin;
        outRect.right = margin;
    }
}
