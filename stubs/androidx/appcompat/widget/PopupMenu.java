// Stand-in for AppCompat's PopupMenu (androidx.appcompat), built on android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    // Item listener; gets every click on a menu item.
    public OnMenuItemClickListener mMenuItemClickListener;
    public android.widget.PopupMenu popup;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public PopupMenu(Context context, View anchor) {
        popup = new android.widget.PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
    }

    // Inflates a menu resource into the popup.
    public void inflate(int menuRes) {
        popup.getMenuInflater().inflate(menuRes, popup.getMenu());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void show() {
        popup.show();
    }
}
