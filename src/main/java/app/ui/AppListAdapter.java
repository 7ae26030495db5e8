/*
 * Backs a list view with one row per package name, showing the app's label and icon fetched from
 * PackageManager each time a row is bound. Rows reuse recycled views through a ViewHolder kept as
 * the view's tag, so findViewById runs only when a row is first inflated.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlenor.quithub.R;

import java.util.List;

public class AppListAdapter extends BaseAdapter {


    public Context context;
    public LayoutInflater inflater;
    /**
     * Positions index this list directly. The adapter holds the caller's list rather than a copy.
     */
    public List<String> packageNames;

    public AppListAdapter(Context context , List<String> packageNames) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.packageNames = packageNames;
    }

    public class ViewHolder{
        public ImageView icon;
        public TextView label;
    }

    @Override
    public int getCount() {
        return packageNames.size();
    }

    @Override
    public Object getItem(int position) {
        return packageNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Context context = this.context;
        String packageName = packageNames.get(position);
        // Stays empty when the package is not installed, so that row shows no label.
        String appName = "";
        PackageManager pm = context.getPackageManager();

        try {
            ApplicationInfo applicationInfo =
                    pm.getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                appName = pm.getApplicationLabel(applicationInfo).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        Drawable appIcon;
        try {
            // A second PackageManager lookup fetches the icon by package name.
            appIcon = context.getPackageManager()
                    .getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package that cannot be found shows the app's own launcher icon instead of none.
            appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
        }
        // A new holder is used for fresh views; for a recycled view it is replaced by the one
        // stored in the tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            // attachToRoot is false because the list view attaches the returned row itself.
            convertView = inflater.inflate(R.layout.app_list_row, parent, false);
            holder.icon = convertView.findViewById(R.id.app_image);
            holder.label = convertView.findViewById(R.id.app_name);
            convertView.setTag(holder);
        } else {
            // if the view is recycled have the view use the holder that
            // has already been found before by calling findViewById();
            holder = (ViewHolder) convertView.getTag();
        }
        Log.i("Constraints", "getView: " + packageName);

        holder.icon.setImageDrawable(appIcon);
        holder.label.setText(appName);
        return convertView;

    }
}
