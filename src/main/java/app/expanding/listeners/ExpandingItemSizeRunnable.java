/*
 * Runnable that stores the container's measured height and width as the item's height and width
 * values, but only while the item's sub-item count is zero or below; otherwise it does nothing.
 */
package app.expanding.listeners;

import android.view.ViewGroup;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemSizeRunnable implements Runnable {
    private final ExpandingItem item;
    private final ViewGroup container;

    public ExpandingItemSizeRunnable(ExpandingItem item, ViewGroup container) {
        this.item = item;
        this.container = container;
    }

    @Override
    public void run() {
        if (ExpandingItem.getItemCount(item) <= 0) {
            ExpandingItem.setHeightValue(item, container.getMeasuredHeight());
            ExpandingItem.setWidthValue(item, container.getMeasuredWidth());
        }
    }
}
