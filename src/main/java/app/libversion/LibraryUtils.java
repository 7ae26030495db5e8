/*
 * Static helpers for two jobs. One wraps a library name and version as a fixed-value component
 * registered under LibraryKey. The others change a view's size or top margin through its layout
 * params, or throw NullPointerException on a null argument.
 */
package app.libversion;

import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.components.Component;
import com.google.firebase.components.FixedValueFactory;

public final class LibraryUtils {
    /**
     * The factory hands out the same LibraryVersion object every time, under the LibraryKey type
     * that LibraryVersionComponent asks the container for.
     */
    public static Component<?> createLibraryComponent(String libraryName, String libraryVersion) {
        LibraryVersion version = new LibraryVersion(libraryName, libraryVersion);
        Component.Builder builder = Component.builder(LibraryKey.class);
        builder.type = 1;
        builder.factory(new FixedValueFactory(version));
        return builder.build();
    }

    /**
     * The cast requires the view's layout params to be MarginLayoutParams. Left, right and bottom
     * margins are set to 0 rather than kept.
     */
    public static void setTopMargin(View v,int margin){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
        params.setMargins(0,margin,0,0);
        v.requestLayout();
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }


    /**
     * Writes the size into the view's existing layout params, so the view must already have
     * params, and requestLayout() makes the new size take effect.
     */
    public static void setHeight(final View v, final int newHeight) {
        v.getLayoutParams().height = newHeight;
        v.requestLayout();
    }
    public static void setWidth(final View v, final int width) {
        v.getLayoutParams().width = width;
        v.requestLayout();
    }

}
