package shared.app.main.ui.feature.moments;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

/**
 * Spacing of the two-column moment grid (written from its callers): the outer margin at the grid's
 * sides and half the inner margin on each side of the gap between the columns and rows.
 */
public class MomentsItemDecoration extends RecyclerView.ItemDecoration {
    private final int outerMargin;
    private final int innerMargin;

    public MomentsItemDecoration(Context context) {
        outerMargin = context.getResources().getDimensionPixelSize(R.dimen.moment_card_outer_margin);
        innerMargin = context.getResources().getDimensionPixelSize(R.dimen.moment_card_inner_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean leftColumn = position % 2 == 0;
        outRect.left = leftColumn ? outerMargin : innerMargin / 2;
        outRect.right = leftColumn ? innerMargin / 2 : outerMargin;
        outRect.top = innerMargin / 2;
        outRect.bottom = innerMargin / 2;
    }
}
