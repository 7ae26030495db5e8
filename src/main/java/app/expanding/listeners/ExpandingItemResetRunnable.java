/*
 * Runnable that sets the height of the item's sub-items view to zero through
 * LibraryUtils.setHeight, at once and without animation.
 */
package app.expanding.listeners;

import app.libversion.LibraryUtils;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemResetRunnable implements Runnable {
    private final ExpandingItem item;

    public ExpandingItemResetRunnable(ExpandingItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        LibraryUtils.setHeight(ExpandingItem.getSubItemsView(item), 0);
    }
}
