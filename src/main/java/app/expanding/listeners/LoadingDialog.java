/*
 * Builds a dialog whose only content is one ImageView showing the given drawable. The title
 * feature is requested before setContentView, because Android needs window features requested
 * before content is set.
 */
package app.expanding.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

/**
 * A title-less dialog that shows only the given icon while work is loading.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int iconRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        setContentView(icon);
    }
}
