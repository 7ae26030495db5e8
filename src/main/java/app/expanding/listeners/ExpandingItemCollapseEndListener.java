/*
 * Animator listener that, when an animation ends, calls ExpandingItem.notifyExpanded only if the
 * item reports itself expanded, so an animation ending in the collapsed state notifies nothing.
 */
package app.expanding.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemCollapseEndListener extends AnimatorListenerAdapter {
    private final ExpandingItem item;

    public ExpandingItemCollapseEndListener(ExpandingItem item){
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        if (ExpandingItem.isExpanded(item)) {
            ExpandingItem.notifyExpanded(item);
        }
    }


}
