// Stand-in for ContextCompat (shrunk name a.i.b.a_2).
package a.i.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    // getColor.
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    // getDrawable.
    public static Drawable c(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
