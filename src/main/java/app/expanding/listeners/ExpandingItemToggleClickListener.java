package app.expanding.listeners;

import android.view.View;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

//Listener that toggles an expanding item when clicked
public class ExpandingItemToggleClickListener implements View.OnClickListener {
    /**
     * The item this listener flips open or shut.
     */
    private final ExpandingItem item;

    /**
     * Constructor for the listener
     * @param item type of ExpandingItem to toggle
     */
    public ExpandingItemToggleClickListener(ExpandingItem item) {
        this.item = item;
    }

    /**
     * When clicked, it will toggle the item
     * @param view ignored
     */
    @Override
    public void onClick(View view) {
        // Every click flips the state, so two quick clicks expand and then collapse again.
        item.toggle();
    }
}
