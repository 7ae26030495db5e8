/*
 * Builds the help screen. Four question strings and their answers are read from resources into an
 * insertion-ordered map, and its keys become the question list. The list and the map feed an
 * ExpandableAdapter on a height-expanding list. That list is bound to MainActivity's expanding
 * item at index 3, the same index AskMeItemClickListener opens, and a link below it opens a web
 * page through AskMeLinkClickListener.
 */
package app.ui.guard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandableHeightListView;

import app.ui.ExpandableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AskMeFragment extends Fragment {
    public ExpandableHeightListView expandableList;
    public TextView linkText;

    public List<String> questions;
    public HashMap<String, String> answersMap;
    public ExpandableAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_me, container, false);
        expandableList = view.findViewById(R.id.expandableListView);
          linkText = view.findViewById(R.id.expandableTextLink);
        ConstraintLayout constraintLayout = view.findViewById(R.id.corndirot);




        linkText.setOnClickListener(new AskMeLinkClickListener(this));






        Context c = getContext();

        // If two question strings were equal, the later put would replace the first answer without
        // adding a key, so the list would hold three questions instead of four.
        answersMap = new LinkedHashMap<String, String>();
        answersMap.put(c.getResources().getString(R.string.istque),c.getResources().getString(R.string.ans1));
        answersMap.put(c.getResources().getString(R.string.secque),c.getResources().getString(R.string.ans2));
        answersMap.put(c.getResources().getString(R.string.thirdque),c.getResources().getString(R.string.ans3));
        answersMap.put(c.getResources().getString(R.string.forque),c.getResources().getString(R.string.ans4));
        // Questions come out in the order they were put in.
        questions = new ArrayList<>(answersMap.keySet());
        adapter = new ExpandableAdapter(getContext(), questions, answersMap);
        expandableList.setAdapter(adapter);

        // The cast throws ClassCastException unless getActivity() returns a MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        // Index 3 must stay in step with the item that AskMeItemClickListener expands; expanded
        // mode is set before the child click listener is attached.
        expandableList.setExpanded(true);
        expandableList.setExpandingItem(activity.getExpandingItem(3));

        expandableList.setOnChildClickListener(new AskMeChildClickListener(this));



        return view;

    }
}
