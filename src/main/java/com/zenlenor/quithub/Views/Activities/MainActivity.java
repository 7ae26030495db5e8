/*
 * Main screen. It builds a drawer with a slide-menu fragment, a banner and seven interstitial ads,
 * and a five-section expanding list whose first four sections host guard fragments. It then shows
 * a loading dialog while an InitTask runs through LoadTask. Listener classes receive this activity
 * and reach its ads, dialogs, drawer and list items through the getters and static helpers.
 * Lifecycle callbacks keep MyApplication.appInBackground current, and launch extras named type and
 * link choose an action when the screen opens.
 */
package com.zenlenor.quithub.Views.Activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentTransaction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.common.util.outline.Builders;
import app.protection.ProtectionPrefs;
import app.task.LoadTask;
import app.expanding.listeners.LoadingDialog;
import app.ui.guard.AskMeFragment;
import app.ui.guard.PreventAppsFragment;
import app.ui.guard.PreventUninstallFragment;
import app.ui.guard.SecurityFragment;
import app.ui.guard.SlideMenuFragment;
import app.ui.listeners.DeviceAdminExpandingListener;
import app.ui.listeners.ExpandingItemListener;
import app.ui.listeners.FourthExpandingListener;
import app.ui.listeners.InitTask;
import app.ui.listeners.MainActivityButtonClickListener;
import app.ui.listeners.MainActivityClickListener;
import app.ui.listeners.MainActivityListener;
import app.ui.listeners.MainActivityRefreshAction;
import app.ui.listeners.MainMenuListener;
import app.ui.listeners.ReportClickListener;
import app.ui.listeners.SecondExpandingListener;
import app.ui.listeners.ThirdExpandingListener;

import b.d.a.RatingDialog;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.zenlenor.quithub.MyApplication;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;
import com.zenlenor.quithub.Views.CustomViews.ExpandingList;
import com.zenlenor.quithub.service.MyAccessibilityService;

public class MainActivity extends AppCompatActivity
{
    public DrawerLayout drawerLayout;
    public ExpandingList expandingList;
    public ImageView slidingMenuButton;
    public ImageView optionMenuButton;
    public PopupMenu optionsPopupMenu;
    /**
     * Null whenever no dialog is held: showLoadingDialog replaces it and dismissLoadingDialog
     * clears it.
     */
    public LoadingDialog loadingDialog;
    /**
     * All seven interstitials are created and start loading in onCreate. Only fifthInterstitialAd
     * gets a listener in this class; other code reaches the ads through the getters below.
     */
    public InterstitialAd firstInterstitialAd;
    public InterstitialAd secondInterstitialAd;
    public InterstitialAd thirdInterstitialAd;
    public InterstitialAd fourthInterstitialAd;
    public InterstitialAd fifthInterstitialAd;
    public InterstitialAd sixthInterstitialAd, seventhInterstitialAd;
    public AdView bannerAdView;

    /**
     * Stores the flag under FIRST_TIME_AGREE in the shared prefs. It puts a fresh editor on the
     * singleton first, and commit writes synchronously on the calling thread.
     */
    public void saveFirstTimeAgree(boolean saveAgree)
    {
        ProtectionPrefs protectionPrefs = ProtectionPrefs.getInstance();
        protectionPrefs.editor = protectionPrefs.prefs.edit();
        protectionPrefs.editor.putBoolean("FIRST_TIME_AGREE", saveAgree);
        protectionPrefs.editor.commit();
    }
    /**
     * Fills a RatingDialog.Builder field by field and shows the dialog at once. The sessions = 2
     * and threshold = 4 values are handed to RatingDialog unchanged. The store link is the Play
     * details page for this app's own package. It runs from onCreate unless feedback_given is set,
     * and from other code through showRatingDialogFrom.
     */
    public final void showRatingDialog() {
        RatingDialog.Builder builder = new RatingDialog.Builder(this);

        builder.sessions = 2;

        builder.threshold = 4;

        builder.title = getString(R.string.rating_title);

        builder.titleTextColor = R.color.black;


        builder.feedbackFormTitle = getString(R.string.rating_submit_feedback);

        builder.feedbackFormHint = getString(R.string.rating_feedback_hint);

        builder.submitText = getString(R.string.submit);

        builder.cancelText = getString(R.string.cancel);

        builder.neverText = getString(R.string.never);

        builder.neverTextColor = R.color.grey_500;

        builder.ratingBarColor = R.color.rating;

        builder.storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();

        builder.listener = new MainActivityListener(this);

        RatingDialog ratingDialog = new RatingDialog(builder.context, builder);
        ratingDialog.show();

    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById below, or every lookup returns null.
    setContentView(R.layout.activity_main);
        FrameLayout menuFragment=findViewById(R.id.menu_fragment);
        slidingMenuButton = findViewById(R.id.sliding_menu);
        optionMenuButton = findViewById(R.id.option_menu);
        drawerLayout = findViewById(R.id.drawer_main_activtiy);
        // The popup is anchored to the options button, so that button has to be looked up first.
        optionsPopupMenu = new PopupMenu(this, optionMenuButton);
        setDrawerLocked(true);
        slidingMenuButton.setOnClickListener(new MainActivityClickListener(this));

        // Adds the menu fragment only when none tagged "menu" exists, so a recreated activity that
        // already got the fragment back does not stack a second one.
        if (getSupportFragmentManager().findFragmentByTag("menu") == null)
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            SlideMenuFragment.instance = new SlideMenuFragment();
            transaction.add(R.id.menu_fragment, SlideMenuFragment.instance, "menu");
            transaction.commit();
        }
        // The banner and all seven interstitials begin loading here, before any of them is shown.
        bannerAdView=findViewById(R.id.adView);
        bannerAdView.loadAd(Builders.newAdRequest());
        firstInterstitialAd = new InterstitialAd(this);
        firstInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_1");
        firstInterstitialAd.loadAd(Builders.newAdRequest());
        secondInterstitialAd = new InterstitialAd(this);
        secondInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_2");
        secondInterstitialAd.loadAd(Builders.newAdRequest());
        thirdInterstitialAd = new InterstitialAd(this);
        thirdInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_3");
        thirdInterstitialAd.loadAd(Builders.newAdRequest());
        fourthInterstitialAd = new InterstitialAd(this);
        fourthInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_4");
        fourthInterstitialAd.loadAd(Builders.newAdRequest());
        fifthInterstitialAd = new InterstitialAd(this);
        fifthInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_4");
        fifthInterstitialAd.loadAd(Builders.newAdRequest());
        sixthInterstitialAd = new InterstitialAd(this);
        sixthInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_1");
        sixthInterstitialAd.loadAd(Builders.newAdRequest());
        seventhInterstitialAd = new InterstitialAd(this);
        seventhInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_2");
        seventhInterstitialAd.loadAd(Builders.newAdRequest());

        // Opens the setup screen on top of this one. onCreate keeps running, so the list,
        // fragments and dialogs below are still built behind it.
        if (!isAccessibilityServiceEnabled(this)) {
            Intent intent = new Intent(this, GoToAccessibilityActivity.class);
            startActivity(intent);
        }

        // feedback_given defaults to false when absent, so a fresh install shows the rating dialog
        // on first open.
        if(!ProtectionPrefs.getInstance().prefs.getBoolean("feedback_given", false)) {
            showRatingDialog();
        }
        // The five sections are inflated in this order. getFirstExpandingItem reads position 0 and
        // getExpandingItem looks sections up by position.
        expandingList = findViewById(R.id.expanding_list_main);
        ExpandingItem item = expandingList.inflateItem(R.layout.expanding_layout);
        ExpandingItem item_2 = expandingList.inflateItem(R.layout.expanding_layout_2);
        ExpandingItem item_3 = expandingList.inflateItem(R.layout.expanding_layout_3);
        ExpandingItem item_4 = expandingList.inflateItem(R.layout.expanding_layout_4);
        ExpandingItem item_5 = expandingList.inflateItem(R.layout.expanding_layout_5);

        ((TextView) item.findViewById(R.id.title)).setText(getString(R.string.Security));
        ((TextView) item_2.findViewById(R.id.title)).setText(getString(R.string.prevent_app_unistall));
        ((TextView) item_3.findViewById(R.id.title)).setText(getString(R.string.block_app_website));
        ((TextView) item_4.findViewById(R.id.title)).setText(getString(R.string.ask_me));
        ((TextView) item_5.findViewById(R.id.title)).setText(getString(R.string.support_us));

        // Each section gets exactly one sub-item. The first three use the security layout and the
        // last two the ask-me layout.
        item.createSubItems(1, R.layout.fragment_secuirity);
        item_2.createSubItems(1, R.layout.fragment_secuirity);
        item_3.createSubItems(1, R.layout.fragment_secuirity);
        item_4.createSubItems(1, R.layout.fragment_ask_me);
        item_5.createSubItems(1, R.layout.fragment_ask_me);

        item.setIndicatorColorRes(R.color.colorAccent);
        item.setIndicatorIconRes(R.drawable.ic_shield);
        item_2.setIndicatorColorRes(R.color.ascent_color);
        item_2.setIndicatorIconRes(R.drawable.ic_prevent_app_unistall);
        item_3.setIndicatorColorRes(R.color.block_app);
        item_3.setIndicatorIconRes(R.drawable.ic_settings_applications_black_24dp);
        item_4.setIndicatorColorRes(R.color.orange);
        item_4.setIndicatorIconRes(R.drawable.ic_asmk_me);
        item_5.setIndicatorColorRes(R.color.money);
        item_5.setIndicatorIconRes(R.drawable.ic_attach_money_black_24dp);

        // Four fragments go into their framInflater containers. The fifth section gets none. A
        // recreated activity has its saved fragments back already.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PreventUninstallFragment preventUninstallFragment = new PreventUninstallFragment();
            transaction.add(R.id.framInflater_2, preventUninstallFragment, "PreventUnistallFragment");
            transaction.commit();
            FragmentTransaction addApps = getSupportFragmentManager().beginTransaction();
            PreventAppsFragment appsFragment = new PreventAppsFragment();
            addApps.add(R.id.framInflater_3, appsFragment, "AddAppsFragment");
            addApps.commit();
            FragmentTransaction ask = getSupportFragmentManager().beginTransaction();
            AskMeFragment askMeFragment = new AskMeFragment();
            ask.add(R.id.framInflater_4, askMeFragment, "AskFragment");
            ask.commit();
            FragmentTransaction sequrity = getSupportFragmentManager().beginTransaction();
            SecurityFragment securityFragment = new SecurityFragment();
            sequrity.add(R.id.framInflater, securityFragment, "SecuirityFragment");
            sequrity.commit();
        }

        // The first, fourth and second sections are toggled before any state listener is attached,
        // so none of those listeners is set during these opening toggles.
        item.toggleExpanded();
        item_4.toggleExpanded();
        item_2.toggleExpanded();
        item.setStateChangedListener(new DeviceAdminExpandingListener(this));
        item_2.setStateChangedListener(new SecondExpandingListener(this));
        item_3.setStateChangedListener(new ThirdExpandingListener(this));
        item_4.setStateChangedListener(new FourthExpandingListener(this));
        item_5.setStateChangedListener(new ExpandingItemListener(this));
        optionsPopupMenu.setOnMenuItemClickListener(new MainMenuListener(this));
        optionsPopupMenu.inflate(R.menu.menu_main);
        optionMenuButton.setOnClickListener(new ReportClickListener(this));
        slidingMenuButton.setOnClickListener(new MainActivityButtonClickListener(this));
        // The dialog is shown first, then InitTask runs through LoadTask. Nothing in onCreate
        // dismisses the dialog; onDestroy does.
        showLoadingDialog();
        new LoadTask<>(new InitTask(this)).execute();
        // The type extra chooses an action. "1" opens the link extra in a viewer, "2" opens this
        // app's store page, and "4" hooks the fifth interstitial. A missing type or any other
        // value does nothing.
        if (getIntent().getExtras() != null){
            String messageType= getIntent().getExtras().getString("type");
            String messageLink= getIntent().getExtras().getString("link");
            if (messageType != null) {
            switch (messageType){
                case "1":
                    // Any failure here is swallowed and the screen stays as it is. That includes
                    // the NullPointerException that Uri.parse throws on a null link, or no app
                    // handling the link.
                    try {
                        Intent intent =new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(messageLink));
                        startActivity(intent);
                    }catch (Exception e){

                    }
                    break;
                case "2":
                // Tries the market scheme first. If no app handles it, the
                // ActivityNotFoundException falls back to the web store page for the same package.
                Uri uri = Uri.parse("market://details?id="+ getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
                }
                break;
                case "4":
                    // Only attaches a listener; the ad is neither loaded again nor shown here.
                    fifthInterstitialAd.setAdListener(new MainActivityRefreshAction(this));
                    break;
            }
            }
        }

    }


    @Override
    public void onDestroy()
    {
        // Dismissing here keeps a still-showing loading dialog from outliving the activity's
        // window.
        super.onDestroy();
        MyApplication.appInBackground=false;
        dismissLoadingDialog();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Set true on every pause, including when the setup screen or a chooser covers this
        // activity. onResume sets it back to false.
        MyApplication.appInBackground = true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MyApplication.appInBackground = false;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        MyApplication.appInBackground = false;
        // Runs on every start, so returning without enabling the service reopens the setup screen.
        // The one that onCreate just opened is brought to the front instead of opened again.
        if (!isAccessibilityServiceEnabled(this)) {
            Intent intent = new Intent(this, GoToAccessibilityActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }


    }

    /**
     * Each static helper forwards to the given instance, letting code that holds a MainActivity
     * reach its fields and methods.
     */
    public static InterstitialAd getFifthInterstitialAd(MainActivity activity)
    {
        return activity.fifthInterstitialAd;
    }

    public static void shareAppFrom(MainActivity activity)
    {
        activity.shareApp();
    }

    public static void showRatingDialogFrom(MainActivity activity)
    {
        activity.showRatingDialog();
    }

    public static InterstitialAd getFirstInterstitialAd(MainActivity activity)
    {
        return activity.firstInterstitialAd;
    }

    public static InterstitialAd getSecondInterstitialAd(MainActivity activity)
    {
        return activity.secondInterstitialAd;
    }

    public static InterstitialAd getThirdInterstitialAd(MainActivity activity)
    {
        return activity.thirdInterstitialAd;
    }

    public static InterstitialAd getFourthInterstitialAd(MainActivity activity)
    {
        return activity.fourthInterstitialAd;
    }

    /**
     * Builds "package/fully.qualified.ClassName" and compares it, ignoring case, with each
     * colon-separated entry of ENABLED_ACCESSIBILITY_SERVICES. With package
     * com.zenlenor.quithub, that is
     * "com.zenlenor.quithub/com.zenlenor.quithub.service.MyAccessibilityService". Returns
     * false when accessibility is off, the list is null, or the setting does not exist.
     */
    public final boolean isAccessibilityServiceEnabled(Context mContext)
    {
        String service = mContext.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();
        try
        {
            // getInt throws SettingNotFoundException when the key is absent, which is why the
            // whole check sits inside the try.
            int accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);

            TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');

            if (accessibilityEnabled == 1) {
                String settingValue = Settings.Secure.getString(
                        mContext.getApplicationContext().getContentResolver(),
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                if (settingValue != null) {
                    colonSplitter.setString(settingValue);
                    while (colonSplitter.hasNext()) {
                        String accessibilityService = colonSplitter.next();

                        if (accessibilityService.equalsIgnoreCase(service)) {
                            return true;
                        }
                    }
                }
            }
        }
        catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Sends the subject and description strings as plain text through a chooser titled "Share
     * via", so the user picks the target app each time.
     */
    public final void shareApp()
    {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.share_text_subject));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_text_description));
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Both drawer methods act on the drawer anchored at the start edge, which is the left edge in
     * left-to-right layouts.
     */
    public void closeDrawer()
    {

        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void openDrawer()
    {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void setDrawerLocked(boolean isLocked)
    {
        drawerLayout.setDrawerLockMode(isLocked ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * SENDTO with mailto data limits handlers to mail apps, and the body starts empty. When no app
     * can handle it, the exception is logged and nothing else happens.
     */
    public void sendSupportEmail()
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setData(Uri.parse("mailto:" + "support@mail.example"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public ExpandingList getExpandingList()
    {
        return expandingList;
    }

    public ExpandingItem getFirstExpandingItem()
    {
        return expandingList.getItem(0);
    }

    /**
     * Positions follow inflate order, 0 to 4 for the five sections. expandingList is null until
     * onCreate assigns it, so this must not run before then.
     */
    public ExpandingItem getExpandingItem(int position)
    {
        return expandingList.getItem(position);
    }

    /**
     * Keeps at most one dialog: a showing one is dismissed first, then a new one gets a
     * transparent window, is shown, and is made non-cancelable so back presses and outside touches
     * don't close it. Any exception is swallowed, which can leave loadingDialog set but not
     * showing.
     */
    public void showLoadingDialog()
    {
        try
        {
            if(loadingDialog != null && loadingDialog.isShowing())
            {
                dismissLoadingDialog();
            }
            loadingDialog = new LoadingDialog(this, R.drawable.ic_loading_24dp);
            loadingDialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Clearing the field makes a second call a no-op and lets showLoadingDialog start fresh.
     */
    public void dismissLoadingDialog()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * These instance getters mirror the static ones; the sixth and seventh ads have only instance
     * getters.
     */
    public InterstitialAd getFirstInterstitialAd()
    {
        return firstInterstitialAd;
    }

    public InterstitialAd getSecondInterstitialAd()
    {
        return secondInterstitialAd;
    }

    public InterstitialAd getThirdInterstitialAd()
    {
        return thirdInterstitialAd;
    }

    public InterstitialAd getFourthInterstitialAd()
    {
        return fourthInterstitialAd;
    }

    public InterstitialAd getFifthInterstitialAd()
    {
        return fifthInterstitialAd;
    }

    public InterstitialAd getSixthInterstitialAd() {
        return sixthInterstitialAd;
    }

    public InterstitialAd getSeventhInterstitialAd() {
        return seventhInterstitialAd;
    }
}
