/*
 * RecyclerView decoration that gives every item the same fixed pixel offsets on each side.
 */
package app.sms.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int left;

    public int top;

    public int right;

    public int bottom;

    /**
     * The offsets are added around each child, so neighboring items are separated by bottom plus
     * top; for example, top 8 and bottom 8 leave 16 pixels between rows in a vertical list.
     */
    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The base call runs first, and its result is then overwritten by the four fixed values.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = this.top;
        outRect.bottom = this.bottom;
        outRect.left = this.left;
        outRect.right = this.right;
    }
}
