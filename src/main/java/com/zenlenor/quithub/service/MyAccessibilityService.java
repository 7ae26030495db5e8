/*
 * Accessibility service that watches window content and covers the screen with a blocking overlay
 * when adult blocking is on. Each event is checked by package name against the blocked entries
 * stored in the Room database, then by its text against a built-in word list and against the same
 * stored entries. A match inflates the block layout as an accessibility overlay, counts the block
 * and clears the static isEnabled flag, which stops all further checks. lastPackage and lastText
 * skip repeated work for the same app or text.
 */
package com.zenlenor.quithub.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.util.outline.Builders;
import app.model.BlockedAppEntry;
import app.database.PreventerDao;
import app.protection.ProtectionPrefs;
import app.ui.BlockAnimationListener;
import app.ui.BlockButtonListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zenlenor.quithub.MyApplication;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.dataBase.AppDatabase;

import java.util.List;

public class MyAccessibilityService extends AccessibilityService {

    /**
     * Static, so it is shared across instances. showBlockWindow sets it to false, and nothing in
     * this class sets it back to true.
     */
    public static boolean isEnabled = true;
    /**
     * The last node text that passed the word-list check, used to skip the stored-entry scan when
     * the same text arrives again.
     */
    public String lastText;
    public WindowManager windowManager;
    public FrameLayout blockLayout;
    public WindowManager.LayoutParams blockLayoutParams;
    public View blockView;
    public AdView adView;
    /**
     * The lowercased package from the last package check. The database lookup runs only when this
     * changes.
     */
    public String lastPackage;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        AccessibilityNodeInfo nodeInfo = event.getSource();
        Log.i("AccessSource", "aaaaa" + 7 + "a");


        if (nodeInfo != null) {
            try {
                String lowerCase = "";
                CharSequence className;
                CharSequence packageName;
                // With adult blocking off or an overlay already shown, the event is dropped before
                // any lookup.
                if (ProtectionPrefs.getInstance().isBlockAdult() &&
                        isEnabled) {
                    Log.i("AccessSource", nodeInfo.toString() + "____");

                    className = nodeInfo.getClassName();
                    packageName = nodeInfo.getPackageName();

                    if (nodeInfo.getPackageName() != null) {

                        // System UI and launcher events return before lastPackage is updated, so
                        // coming back from the home screen to the same app does not re-run its
                        // package check.
                        if (nodeInfo.getPackageName().toString().contains("systemui") ||
                                nodeInfo.getPackageName().toString().contains("launcher")) {
                            return;
                        }
                        // compare the foreground package with the blocked apps in the database
                        lowerCase = nodeInfo.getPackageName().toString().toLowerCase();
                        Log.d("zenlenor", lowerCase);
                        // When the package is unchanged, control falls through to the text checks
                        // below.
                        if (!lowerCase.equals(lastPackage)) {
                            lastPackage = lowerCase;

                            PreventerDao preventerDao1 = AppDatabase.getInstance(this).getPreventerDao();
                            List<BlockedAppEntry> entries = preventerDao1.getAll();
                            // lastPackage is already updated when this app's own package returns
                            // early; the text checks below skip it as well.
                            if (lowerCase.contains("zenlenor"))
                                return;

                            if (!entries.isEmpty()) {
                                List<BlockedAppEntry> blocked = AppDatabase.getInstance(MyAccessibilityService.this).getPreventerDao().getAll();

                                for (BlockedAppEntry blockedText : blocked) {
                                    Log.i("Constraints", "onAccessibilityEvent: " + blockedText.app);
                                    // Each stored name is lowercased and matched as a substring of
                                    // the package. For example, a stored name Chat matches
                                    // com.example.chatapp.
                                    if (lowerCase.contains(blockedText.preventerName.toLowerCase())
                                            && className != null && packageName != null) {
                                        // The overlay gets the source node's class and package for
                                        // its listeners. A null class or package means no overlay
                                        // even on a match.
                                        showBlockWindow(className.toString(), packageName.toString());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    return;
                }

                // The text checks need both text and a package name, and skip this app's own.
                if (nodeInfo.getText() == null || nodeInfo.getPackageName() == null) return;
                if (nodeInfo.getPackageName().toString().contains("systemui") ||
                        nodeInfo.getPackageName().toString().contains("launcher") ||
                        nodeInfo.getPackageName().toString().contains("zenlenor")) {
                    return;
                }


                // From here on, lowerCase holds the node's text rather than its package.
                lowerCase = nodeInfo.getText().toString().toLowerCase();
                final String lowerCase2 = nodeInfo.getPackageName().toString().toLowerCase();
                Log.d("webprotectlowerCase2", lowerCase);

                // The built-in words are checked on every event, even when the text equals
                // lastText.
                checkContent(lowerCase, className, packageName);
                // An overlay shown for a listed word ends this event.
                if (!isEnabled) return;
                // lastText is set only after the word-list check passes, so the stored-entry scan
                // below runs once per distinct text.
                if (lowerCase.equals(lastText)) return;
                lastText = lowerCase;


                Log.i("AccessSourcee", "onAccessibilityEvent: " + nodeInfo);
                List<BlockedAppEntry> entries = AppDatabase.getInstance(MyAccessibilityService.this).getPreventerDao().getAll();
                if (lowerCase2.contains("zenlenor") || entries.isEmpty())
                    return;
                for (BlockedAppEntry blockedText : AppDatabase.getInstance(MyAccessibilityService.this).getPreventerDao().getAll()) {

                    if (lowerCase.contains(blockedText.preventerName.toLowerCase())
                            && className != null && packageName != null) {
                        showBlockWindow(className.toString(), packageName.toString());
                        return;
                    }
                }
                Log.i("usefulEvent", lowerCase + " " + className + " " + packageName);

                Log.d("zenlenor", lowerCase);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        // When the app is in the background as the service connects, MainActivity is started.
        // FLAG_ACTIVITY_NEW_TASK is needed because a service is not an activity context.
        if (MyApplication.appInBackground) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
        }
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Scans the text for each built-in word and shows the overlay on the first hit. It returns
     * nothing, so the caller reads isEnabled to learn whether it blocked.
     */
    public final void checkContent(String text, CharSequence className, CharSequence packageName) {
        Log.d("zenlenorStr", "a" + 777 + "a");

        String[] blockedWords = {"porn", "blowjob", "cams.com", "blow job", "hand job", "dildo", "jerk off", "jack off", "milf",
                "boobs",  "xxx", "xVideos", "nude", "handjob", "tits", "cleavage", "playboy", "PornHub",
                "xHamster", "XNXX", "YouPorn", "YouJizz", "HClips", "TnaFlix", "fucked", "bikini",
                "Tube8", "Spankbang", "DrTuber", "Spankwire", "KeezMovies", "Nuvid", "erotic", "hot girls", "SexVid",
                "XXXBunker", "Mofosex", "Xbabe", "TubSexer", "BeFuck", "MasseurPorn", "Hdmovz", "Slutload", "HandjobHub",
                "TubeV", "DansMovies", "Fapdu", "CamHub", "FreudBox", "Orgasm.com", "MadThumbs", "Eroxia", "DeviantClip",
                "Xxvids", "sex", "ApeTube", "ElephantTube", "chaturbate", "livejasmin", "4chan", "hentai", "flirt4free",
                "bongacams", "cam4", "spankwire", "liveleak", "adultfriendfinder", "fetlife","sex",
                "ポルノの", "ヌード", "熱い女の子", "おっぱい", "إباحية", "ناقص", "الفتيات الساخنة", "الثدي", "포르노",
                "나체상", "적나라한", "뜨거운 여자애들", "가슴", "garotas gostosas", "peitos", "desnudo", "desnudo", "chicas calientes", "tetas"

        };



        for (String blockedText : blockedWords) {
            // The caller passes lowercased text, so each word is lowercased too. Without this,
            // mixed-case entries could never match.
            if (text.contains(blockedText.toLowerCase()) && className != null && packageName != null) {
                showBlockWindow(className.toString(), packageName.toString());
                return;
            }
        }

    }


    public final void showBlockWindow(String className, String packageName) {

        Log.d("zenlenor", "BlockWindow");
        // Cleared before the window is built, so further events stop checking while the overlay is
        // up.
        isEnabled = false;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        blockLayoutParams = new WindowManager.LayoutParams();
        // An accessibility overlay window can be added by this service without the separate
        // draw-over-apps permission.
        blockLayoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        blockLayoutParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_FOCUSABLE leaves key focus with the app underneath, while MATCH_PARENT width
        // and height make the window fill the screen.
        blockLayoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;

        blockLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        blockLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        blockLayout = new FrameLayout(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        if (blockLayout != null && blockLayoutParams != null) {
            // With a root given, inflate attaches the layout to blockLayout and returns that root,
            // so blockView is the FrameLayout holding the views found below.
            blockView = layoutInflater.inflate(R.layout.fragment_preventer, blockLayout);
            LottieAnimationView animationView = blockView.findViewById(R.id.prevner_animtor);
            animationView.playAnimation();
            ((TextView) blockView.findViewById(R.id.txt_prevner)).setText(getString(R.string.soory_you_cannot_do_this));
            Button button = blockView.findViewById(R.id.prevner_btn);
            // Both listeners receive this service and the blocked class and package, so their
            // handlers can act on the app that triggered the block.
            button.setOnClickListener(new BlockButtonListener(this, className, packageName));
            animationView.setOnClickListener(new BlockAnimationListener(this, className, packageName));
            adView = blockView.findViewById(R.id.adView);
            adView.loadAd(Builders.newAdRequest());
            windowManager.addView(blockView, blockLayoutParams);
            // The block is counted only after addView returns.
            ProtectionPrefs.getInstance().countBlock();

        }

    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        return super.onKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
