/*
 * Runnable that resets the item's offset to zero through ExpandingItem.setOffset whenever it runs.
 */
package app.expanding.listeners;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemCollapseRunnable implements Runnable {
    private final ExpandingItem item;

    public ExpandingItemCollapseRunnable(ExpandingItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        ExpandingItem.setOffset(item, 0);
    }
}
