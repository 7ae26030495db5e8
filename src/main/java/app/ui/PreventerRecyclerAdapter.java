/*
 * Shows AppItem rows in a RecyclerView, each with an icon, title, type subtitle and action icon. A
 * click on the action icon goes to a RemoveClickListener created with the row's position on every
 * bind. That listener reads this adapter's items, context and listener, so the listener field must
 * be assigned by the owner for clicks to have any effect.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppItem;

import com.zenlenor.quithub.R;

import java.util.List;

public class PreventerRecyclerAdapter extends RecyclerView.Adapter {

        public Context context;

        /**
         * Read by RemoveClickListener, which looks up the clicked row by position. A null list
         * gives zero rows.
         */
        public List<AppItem> items;

        /**
         * RemoveClickListener checks this for null and does nothing while it is unset.
         */
        public PreventerRecyclerAdapter.ItemListener listener;

        public PreventerRecyclerAdapter(Context context, List<AppItem> items) {
            LayoutInflater.from(context);
            this.context = context;
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns PreventerViewHolder
            // instances.
            PreventerRecyclerAdapter.PreventerViewHolder item = (PreventerRecyclerAdapter.PreventerViewHolder) holder;
            item.appIcon.setImageResource(items.get(position).icon);
            item.title.setText(items.get(position).getTitle());
            item.subtitle.setText(items.get(position).type);
            item.deleteIcon.setImageResource(items.get(position).actionIcon);
            // The listener keeps the position from bind time; notifyDataSetChanged after a removal
            // rebinds the rows, so their positions match again.
            item.deleteIcon.setOnClickListener(new RemoveClickListener(this , position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_row, parent, false);

            PreventerRecyclerAdapter.PreventerViewHolder vh = new PreventerRecyclerAdapter.PreventerViewHolder(v);
            return vh;
        }

        @Override
        public int getItemCount() {
            return (items == null) ? 0 : items.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids shift when rows are removed.
            return position;
        }

        // Implemented by the owner of the list, which handles removals.
        public interface ItemListener {
        }

        /**
         * Caches the four row views once per inflated item so binding skips findViewById.
         */
        public class PreventerViewHolder extends RecyclerView.ViewHolder {

            public ImageView deleteIcon;

            public ImageView appIcon;

            public TextView title;

            public TextView subtitle;

            public PreventerViewHolder(View itemView) {
                super(itemView);
                appIcon = itemView.findViewById(R.id.app_img);
                title = itemView.findViewById(R.id.app_title);
                subtitle = itemView.findViewById(R.id.type);
                deleteIcon = itemView.findViewById(R.id.deleted);
            }
        }
}
