/*
 * A scrollable vertical list of ExpandingItem views. The ScrollView holds a single inner
 * LinearLayout, and every count, lookup and removal goes through that container. inflateItem
 * builds an item from a layout whose root must be an ExpandingItem, links it back to this list,
 * and appends it with 10 px top and bottom margins. scrollToItem defers its scroll to a posted
 * runnable.
 */
package com.zenlenor.quithub.Views.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.expanding.listeners.ExpandingListScrollRunnable;

public class ExpandingList extends ScrollView {

    /**
     * The only direct child of the ScrollView, which accepts just one child.
     */
    public LinearLayout mContainer;

    public ExpandingList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

   @Override
    public void removeAllViews() {
       mContainer.removeAllViews();
    }

    public int getItemsCount() {
        return mContainer.getChildCount();
    }


    public LinearLayout getmContainer() {
        return mContainer;
    }

    public ExpandingItem inflateItem(int layoutId) {
        // attachToRoot is false, so the item is not added to the ScrollView; this list is passed
        // only to build layout params, which are replaced below.
        ViewGroup itemHolder = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        if (itemHolder instanceof ExpandingItem) {
            final ExpandingItem item = (ExpandingItem) itemHolder;
            item.setParent(this);                   //so that the item can reach this list, even though its actual parent is the inner LinearLayout
            mContainer.addView(item);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 10);
            item.setLayoutParams(params);
            return item;
        } else {
            throw new RuntimeException("The layout id not an instance of ");
        }
    }



    /**
     * Valid indices run from 0 to count minus 1; for example, with 3 items both 3 and -1 throw.
     */
    public ExpandingItem getItem(int index) {
        if (index < 0 || index >= getItemsCount())
            throw new RuntimeException("Index must be grater than 0 and lesser than list size");
        return (ExpandingItem) mContainer.getChildAt(index);
    }

    public void scrollToItem(int index) {
        // Posting runs the scroll later from this view's message queue instead of right away.
        post(new ExpandingListScrollRunnable(this, index));
    }

}
