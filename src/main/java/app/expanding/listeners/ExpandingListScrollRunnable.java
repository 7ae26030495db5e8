package app.expanding.listeners;

import com.zenlenor.quithub.Views.CustomViews.ExpandingList;

//Smoothly scroll the expanding list by a certain amount
public class ExpandingListScrollRunnable implements Runnable {
    /**
     * The list to scroll, taken from the constructor.
     */
    private final ExpandingList list;
    private final int amount;

    /**
     * Constructor for the scrolling Runnable
     * @param list Type of ExpandingList to scroll
     * @param amount amount to smooth scroll
     */
    public ExpandingListScrollRunnable(ExpandingList list, int amount) {
        this.list = list;
        this.amount = amount;
    }

    @Override
    public void run() {
        // The target is absolute, the current scroll plus amount. A negative amount scrolls up,
        // and x is pinned to 0.
        list.smoothScrollTo(0, list.getScrollY() + amount);
    }
}
