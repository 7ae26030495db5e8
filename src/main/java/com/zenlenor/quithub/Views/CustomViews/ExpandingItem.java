/*
 * Builds an expandable section view. After inflation it finds its title row, indicator, detail
 * part and sub-item holder, hides the detail, and makes the title row toggle it. createSubItems
 * inflates rows into the holder and counts them. toggleExpanded flips the expanded flag, then runs
 * either animateExpand, which measures the detail at full height and starts parallel height,
 * offset, slide and fade animators, or animateCollapse, which animates the current heights and
 * opacity down to 0. The static accessors let the listener and runnable classes read and write the
 * shared size fields those animations use.
 */
package com.zenlenor.quithub.Views.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.expanding.listeners.ExpandingItemClickListener;
import app.expanding.listeners.ExpandingItemCollapseEndListener;
import app.expanding.listeners.ExpandingItemCollapseRunnable;
import app.expanding.listeners.ExpandingItemCounterListener;
import app.expanding.listeners.ExpandingItemFadeListener;
import app.expanding.listeners.ExpandingItemHeightListener;
import app.expanding.listeners.ExpandingItemLayerListener;
import app.expanding.listeners.ExpandingItemMarginRunnable;
import app.expanding.listeners.ExpandingItemMeasureRunnable;
import app.expanding.listeners.ExpandingItemOffsetListener;
import app.expanding.listeners.ExpandingItemResetRunnable;
import app.expanding.listeners.ExpandingItemScrollEndListener;
import app.expanding.listeners.ExpandingItemSizeRunnable;
import app.expanding.listeners.ExpandingItemSlideListener;
import app.expanding.listeners.ViewFadeListener;
import app.expanding.listeners.ViewProgressListener;
import app.libversion.LibraryUtils;

import com.zenlenor.quithub.R;

/**
 * One section of an ExpandingList: a title row (item_top) with a coloured indicator, and a detail
 * part (item_detail) holding the sub-items and the section's fragment container. Collapsed, only
 * the title row shows; a tap on it expands or collapses the section.
 */
public class ExpandingItem extends LinearLayout {
    /**
     * Every animator made by start runs for this many milliseconds, all side by side, so a full
     * expand or collapse takes 300 ms.
     */
    public static final int ANIMATION_DURATION = 300;

    /**
     * Called from toggleExpanded after the flag has flipped, so expanded carries the new state.
     */
    public interface OnToggleListener {
        void onToggle(boolean expanded, ExpandingItem item);
    }

    public ViewGroup topRow;
    public ImageView indicator;
    public ViewGroup detail;
    public ViewGroup subItems;
    public ExpandingList parentList;
    public OnToggleListener listener;
    /**
     * Starts false, matching the detail part that onFinishInflate hides.
     */
    public boolean expanded;
    /**
     * Counts the rows added by createSubItems; nothing in this class lowers it.
     */
    public int itemCount;
    /**
     * Set through setHeightValue; animateExpand multiplies it by itemCount for the offset
     * animation.
     */
    public int itemHeight;
    public int itemWidth;
    /**
     * Set through setExpandedHeight; animateExpand uses it as the end value of its height
     * animator.
     */
    public int expandedHeight;
    /**
     * Written by notifyExpanded and setOffset, read back through getTopOffset.
     */
    public int offset;
    /**
     * Copied from the indicator's layout margins in onFinishInflate, read through getLeftMargin
     * and getRightMargin.
     */
    public int leftMargin;
    public int rightMargin;

    public ExpandingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children from XML exist only once inflation finishes, and every later method reads
        // these fields.
        topRow = findViewById(R.id.item_top);
        indicator = findViewById(R.id.indicator);
        detail = findViewById(R.id.item_detail);
        subItems = findViewById(R.id.sub_items);
        // The cast needs the indicator's parent to give margin layout params; the margins are
        // captured once, as laid out.
        MarginLayoutParams params = (MarginLayoutParams) indicator.getLayoutParams();
        leftMargin = params.leftMargin;
        rightMargin = params.rightMargin;
        // Collapsed at first: the detail takes no space until animateExpand makes it visible.
        detail.setVisibility(GONE);
        topRow.setOnClickListener(new ExpandingItemClickListener(this));
        // centres the indicator in the title row once both are measured
        post(new ExpandingItemMarginRunnable(this));
    }

    // A section spans its list's width, whatever width its holder asks for.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Inflates the layout count times as sub-items; the first one's size is every sub-item's size.
     */
    public void createSubItems(int count, int layoutRes) {
        for (int i = 0; i < count; i++) {
            // attachToRoot is false, so inflate uses subItems only for layout params; addView
            // below attaches the row.
            ViewGroup subItem = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutRes, subItems, false);
            // Measured at the exact display width with unbounded height, so the row reports its
            // natural height before it is attached.
            subItem.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Run at once, not posted, so its work is done before this loop adds the row.
            new ExpandingItemSizeRunnable(this, subItem).run();
            subItems.addView(subItem);
            itemCount++;
        }
        if (!expanded) {
            // Posted, so it runs on a later main-loop pass after this call has returned.
            post(new ExpandingItemResetRunnable(this));
        }
    }

    public void setIndicatorColorRes(int colorRes) {
        // A new oval drawable is made per call, so changing one item's colour never changes
        // another's background.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(getContext().getColor(colorRes));
        indicator.setBackground(background);
    }

    public void setIndicatorIconRes(int iconRes) {
        indicator.setImageResource(iconRes);
    }

    public void setStateChangedListener(OnToggleListener listener) {
        this.listener = listener;
    }

    public void setParent(ExpandingList parent) {
        parentList = parent;
    }

    public boolean getItemState() {
        return expanded;
    }

    /**
     * Expands the section, or collapses it when expanded, and tells the toggle listener.
     */
    public void toggleExpanded() {
        // The flag flips before either animation starts, so the static isExpanded already reports
        // the new state to their listeners.
        expanded = !expanded;
        if (expanded) {
            animateExpand();
        } else {
            animateCollapse();
        }
        // With no listener set, the toggle still animates.
        if (listener != null) {
            listener.onToggle(expanded, this);
        }
    }

    public void toggle() {
        // Same as toggleExpanded, so a second call collapses the section again.
        toggleExpanded();
    }

    /**
     * Expands a collapsed section.
     */
    public void expand() {
        // Calling this twice leaves the section expanded, unlike toggle.
        if (!expanded) {
            toggleExpanded();
        }
    }

    /**
     * The FAQ list inside reports its full height; the expanded height is measured again after
     * that layout pass.
     */
    public void onListHeightMeasured(int height) {
        // A collapsed section ignores the report; its height is measured again when it next
        // expands.
        if (expanded) {
            post(new ExpandingItemMeasureRunnable(this, detail));
        }
    }

    public void animateExpand() {
        // Visible and wrap-content first, so the measurement below is taken on the content's
        // natural height.
        detail.setVisibility(VISIBLE);
        LibraryUtils.setHeight(detail, LayoutParams.WRAP_CONTENT);
        LibraryUtils.setHeight(subItems, LayoutParams.WRAP_CONTENT);
        // Same spec as for sub-items: exact display width, unbounded height.
        detail.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        new ExpandingItemMeasureRunnable(this, detail).run();

        // expandedHeight is read here, after the measuring step above. For a detail measured at
        // 480 px, the animator runs from 0 to 480 over 300 ms.
        ValueAnimator height = start(0F, expandedHeight, new ExpandingItemHeightListener(this));
        height.addListener(new ExpandingItemCollapseEndListener(this));
        height.addListener(new ExpandingItemScrollEndListener(this));
        // For 3 sub-items of 120 px each, this runs from 0 to 360.
        start(0F, itemCount * itemHeight, new ExpandingItemOffsetListener(this));
        start(0F, 1F, new ExpandingItemSlideListener(this, subItems));
        // Set just before the fade starts; ExpandingItemLayerListener is attached to that same
        // fade animator.
        detail.setLayerType(LAYER_TYPE_HARDWARE, null);
        start(0F, 1F, new ExpandingItemFadeListener(this, detail)).addListener(new ExpandingItemLayerListener(this, detail));
    }

    public void animateCollapse() {
        // Each animator starts from the height shown at this moment, read with getHeight.
        start(detail.getHeight(), 0F, new ViewProgressListener(this, detail));
        start(subItems.getHeight(), 0F, new ExpandingItemCounterListener(this));
        start(1F, 0F, new ViewFadeListener(this, detail));
        // Posted, so it runs after this call returns, with the three animators already running.
        post(new ExpandingItemCollapseRunnable(this));
    }

    public ValueAnimator start(float from, float to, ValueAnimator.AnimatorUpdateListener updateListener) {
        // No interpolator is set here, so ValueAnimator's default,
        // AccelerateDecelerateInterpolator, applies.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(updateListener);
        // Started before it is returned; callers attach further listeners to an animator that is
        // already running.
        animator.start();
        return animator;
    }

    // Accessors for the animation parts in app.expanding.listeners.

    public static boolean isExpanded(ExpandingItem item) {
        return item.expanded;
    }

    /**
     * The expansion has ended: the detail part follows its content's height again.
     */
    public static void notifyExpanded(ExpandingItem item) {
        LibraryUtils.setHeight(item.detail, LayoutParams.WRAP_CONTENT);
        LibraryUtils.setHeight(item.subItems, LayoutParams.WRAP_CONTENT);
        // getTop is relative to subItems' parent and only holds a real value after a layout pass.
        item.offset = item.subItems.getTop();
    }

    public static void setOffset(ExpandingItem item, int offset) {
        item.offset = offset;
    }

    public static View getSubItemsView(ExpandingItem item) {
        return item.subItems;
    }

    /**
     * Returns the same view as getDetailView.
     */
    public static View getContentView(ExpandingItem item) {
        return item.detail;
    }

    /**
     * Returns the indicator, not the title row; the title row comes from getWrapperView.
     */
    public static View getTopView(ExpandingItem item) {
        return item.indicator;
    }

    public static View getWrapperView(ExpandingItem item) {
        return item.topRow;
    }

    public static View getDetailView(ExpandingItem item) {
        return item.detail;
    }

    public static ExpandingList getParentList(ExpandingItem item) {
        return item.parentList;
    }

    public static int getLeftMargin(ExpandingItem item) {
        return item.leftMargin;
    }

    public static int getRightMargin(ExpandingItem item) {
        return item.rightMargin;
    }

    public static int getTopViewHeight(ExpandingItem item) {
        // Uses the measured height, so the result is 0 until the indicator has been measured.
        return item.indicator.getMeasuredHeight();
    }

    public static int getTopOffset(ExpandingItem item) {
        return item.offset;
    }

    public static int getItemCount(ExpandingItem item) {
        return item.itemCount;
    }

    public static int getItemHeight(ExpandingItem item) {
        return item.itemHeight;
    }

    public static int getItemWidth(ExpandingItem item) {
        return item.itemWidth;
    }

    public static void setHeightValue(ExpandingItem item, int height) {
        item.itemHeight = height;
    }

    public static void setWidthValue(ExpandingItem item, int width) {
        item.itemWidth = width;
    }

    public static void setExpandedHeight(ExpandingItem item, int height) {
        item.expandedHeight = height;
    }
}
