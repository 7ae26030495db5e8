/*
 * Logs a debug message on each child tap in the question list and returns false, which tells
 * ExpandableListView the click was not consumed; the constructor ignores its fragment.
 */
package app.ui.guard;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

public class AskMeChildClickListener implements ExpandableListView.OnChildClickListener {


    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {

        Log.d("webprotecto", "as");
        return false;
    }


    public AskMeChildClickListener(AskMeFragment fragment) {

    }
}
