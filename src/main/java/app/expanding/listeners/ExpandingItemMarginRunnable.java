package app.expanding.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

/**
 * Changes the margin around the top content view of the item
 */
public class ExpandingItemMarginRunnable implements Runnable{
    /**
     * The item whose top view this runnable re-centres vertically.
     */
    private final ExpandingItem item;

    /**
     * Constructor for the Runnable
     * @param item type of ExpandingItem whose top view is adjusted
     */
    public ExpandingItemMarginRunnable(ExpandingItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        // This needs measured sizes, so it must run after a layout pass. Before that the wrapper
        // reports 0.
        View view = ExpandingItem.getTopView(item);
        int left = ExpandingItem.getLeftMargin(item);
        // With a wrapper of 200 and a top view of 60, top = 100 - 30 = 70. A taller top view gives
        // a negative margin.
        int top = ExpandingItem.getWrapperView(item).getMeasuredHeight() / 2 - ExpandingItem.getTopViewHeight(item) /2;
        int right = ExpandingItem.getRightMargin(item);
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, 0);
        // Editing the params in place does not relayout the view, so a layout request is needed.
        view.requestLayout();
    }
}
