/*
 * When an animation ends on an expanded item, scrolls the item's parent list so the sub-items
 * below the detail view fit above the list's bottom edge. It compares on-screen positions of the
 * list and the detail view and scrolls by the overflow. The scroll is capped so the detail view is
 * never pushed above the list's top.
 */
package app.expanding.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemScrollEndListener extends AnimatorListenerAdapter {
    private final ExpandingItem item;

    public ExpandingItemScrollEndListener(ExpandingItem item){
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(ExpandingItem.isExpanded(item)) {
            int parentListHeight = ExpandingItem.getParentList(item).getMeasuredHeight();
            int[] parentXY = new int[2];
            ExpandingItem.getParentList(item).getLocationOnScreen(parentXY);
            int parentTopY = parentXY[1];

            int[] detailXY = new int[2];
            ExpandingItem.getDetailView(item).getLocationOnScreen(detailXY);
            int detailTopY = detailXY[1];

            // The sub-items start topOffset below the detail view and take itemCount rows of
            // itemHeight each, e.g. detail at 700, offset 50, 4 rows of 60 ends at 990.
            int onScreenTopSubItem = detailTopY + ExpandingItem.getTopOffset(item);
            int onScreenBottomSubItem = onScreenTopSubItem + (ExpandingItem.getItemCount(item)
                    * ExpandingItem.getItemHeight(item));

            int bottomLimit = parentTopY + parentListHeight;
            if(onScreenBottomSubItem > bottomLimit){
                int amount = onScreenBottomSubItem - bottomLimit;
                // With a list top of 100 and height 800 the limit is 900, so 990 overflows by 90;
                // a detail top of 150 would cap the scroll at 50.
                int maxAmount = detailTopY - parentTopY;
                if(amount > maxAmount){
                    amount = maxAmount;
                }
                ExpandingItem.getParentList(item).scrollToItem(amount);
            }
        }
    }


}
