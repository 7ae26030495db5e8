/*
 * Lets an ExpandableListView report its full content height. While expanded is set, onMeasure
 * measures with a near-unbounded height limit, copies the result into the layout params and passes
 * it to the attached ExpandingItem. With expanded unset, it measures normally. An expanded measure
 * needs setExpandingItem to have been called first, because the height is sent to that item.
 */
package com.zenlenor.quithub.Views.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class ExpandableHeightListView extends ExpandableListView {

    public boolean expanded = false;
    public ExpandingItem expandingItem;



    public ExpandableHeightListView(Context context) {
        super(context);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // Integer.MAX_VALUE >> 2 is the largest size a measure spec can hold.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            // AT_MOST lets the list take as much height as its rows need, so the measured height
            // covers all its rows rather than the parent's size.
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
            Log.d("listdebug", ""+params.height);
            expandingItem.onListHeightMeasured(params.height);
        }
        else
        {
            Log.d("listdebug", "params.height");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public void setExpandingItem(ExpandingItem expandingItem) {
        this.expandingItem = expandingItem;
    }
}
