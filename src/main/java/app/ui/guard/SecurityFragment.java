/*
 * Builds the adult-content protection screen, showing the stored block count and setting the
 * toggle, icons and status text from ProtectionPrefs.isBlockAdult. Later toggle changes are
 * handled by BlockAdultStateListener, which writes the preference and updates the same views. The
 * on and off looks set here must match the ones that listener sets.
 */
package app.ui.guard;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.background.AdminstratorReciver;

import app.protection.ProtectionPrefs;

public class SecurityFragment extends Fragment {


    public ImageView securityIcon;
    public TextView statusText;

    public TextView blockedCountText;

    public JellyToggleButton toggleButton;
    public ImageView unsecurityIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_secuirity, container, false);
        Context context = getContext();
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName componentName = new ComponentName(context.getPackageName(), context.getPackageName() + ".SampleDeviceAdminReceiver");
         componentName = new ComponentName(getContext(), AdminstratorReciver.class);

        blockedCountText = view.findViewById(R.id.blocked_screen_number);
        securityIcon = view.findViewById(R.id.image_view_security);
        unsecurityIcon = view.findViewById(R.id.image_view_un_security);
        statusText = view.findViewById(R.id.security_txt_view);
        toggleButton = view.findViewById(R.id.switch_btn);
        int blockedCount = ProtectionPrefs.getInstance().getBlockCount();
        // Joining with an empty string passes a String, so setText does not treat the count as a
        // resource id.
        blockedCountText.setText("" + blockedCount);
        // Both branches below set each icon's visibility again, so this INVISIBLE only lasts until
        // one of them runs.
        unsecurityIcon.setVisibility(View.INVISIBLE);
        // The listener is attached before the saved state is applied, so any callback the toggle
        // raises from setChecked reaches BlockAdultStateListener.
        toggleButton.setOnStateChangeListener(new BlockAdultStateListener(this));

        boolean blockAdult = ProtectionPrefs.getInstance().isBlockAdult();

        if (blockAdult) {
            toggleButton.setChecked(true);
            unsecurityIcon.setVisibility(View.INVISIBLE);
            securityIcon.setVisibility(View.VISIBLE);
            statusText.setText(getString(R.string.prevnter_status_on));
        } else {
            // The flag is read a second time, and the off look is applied only if this read is
            // also false.
            boolean newBlockAdult = ProtectionPrefs.getInstance().isBlockAdult();
            if (newBlockAdult) {

            } else {
                toggleButton.setChecked(false);
                unsecurityIcon.setVisibility(View.VISIBLE);
                securityIcon.setVisibility(View.INVISIBLE);
                statusText.setText(getString(R.string.Preventer_status_off));
            }

        }


        return view;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {

    }
}
