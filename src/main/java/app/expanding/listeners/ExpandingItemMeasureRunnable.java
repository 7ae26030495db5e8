/*
 * Runnable that stores the container's measured height as the item's expanded height; it must run
 * after the container has been measured, or the height it reads is zero.
 */
package app.expanding.listeners;

import android.view.ViewGroup;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemMeasureRunnable implements Runnable {
    private final ExpandingItem item;
    private final ViewGroup container;

    public ExpandingItemMeasureRunnable(ExpandingItem item, ViewGroup container) {
        this.item = item;
        this.container = container;
    }

    @Override
    public void run() {
        ExpandingItem.setExpandedHeight(item, container.getMeasuredHeight());
    }
}
