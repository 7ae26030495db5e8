/*
 * Feeds an expandable list in which each group title has exactly one child: the text stored under
 * that title in childTexts. Group views show the title in bold, and child views show the mapped
 * text. Both inflate their layout only when no recycled view is passed in. Because children are
 * looked up by title, each title needs a matching map key for its child to show text.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenlenor.quithub.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> groupTitles;
    /**
     * Keyed by group title; a title with no entry yields a null child text.
     */
    public HashMap<String, String> childTexts;


    public ExpandableAdapter(Context context, List<String> groupTitles, HashMap<String , String> childTexts) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childTexts = childTexts;
    }
    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // The child position is ignored; with one child per group, the title alone selects the
        // text.
        return this.childTexts.get(this.groupTitles.get(listPosition));
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Always 0 in practice, since each group has a single child.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        String expandedListText = (String) getChild(listPosition, expandedListPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.ask_me_row, null);
        }
        TextView expandedListTextView = convertView
                .findViewById(R.id.expandedListItem);
        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Exactly one child per group, regardless of whether childTexts holds an entry.
        return 1;
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.groupTitles.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.ask_me_title, null);
        }
        TextView listTitleTextView = convertView
                .findViewById(R.id.listTitle);
        // Bold is reapplied on every bind because recycled views come back here too.
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not declared stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Child rows only display text and do not respond to selection.
        return false;
    }
}
