// Stand-in for AppCompat PopupMenu (shrunk name a.b.f.ca), built on android.widget.PopupMenu.
package a.b.f;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class ca {
    // Item listener; gets every click on a menu item.
    public b_2 d;
    // The part that shows the menu: c.d().
    public Shower c;
    public PopupMenu popup;

    public interface b_2 {
        boolean a(MenuItem item);
    }

    public class Shower {
        // show.
        public void d() {
            popup.show();
        }
    }

    public ca(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> d != null && d.a(item));
        c = new Shower();
    }

    // Inflates a menu resource into the popup.
    public void a(int menuRes) {
        popup.getMenuInflater().inflate(menuRes, popup.getMenu());
    }
}
