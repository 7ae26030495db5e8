/*
 * Robolectric tests that drive the main screen through its sections, slide-in menu, options popup,
 * rating dialog, accessibility prompt and question list, checking the intents, dialogs and view
 * state each action leaves. The static helpers read the next started intent from the activity's
 * shadow, and each read removes that intent, so a test must consume starts in the order the screen
 * makes them. Most tests begin from startMain and call idle after a click so posted work and
 * animations finish before anything is asserted.
 */
package com.zenlenor.quithub;

import static android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.expanding.listeners.LoadingDialog;
import app.ui.guard.AskMeFragment;
import app.ui.guard.SlideMenuFragment;

import b.d.a.RatingDialog;

import com.zenlenor.quithub.Views.Activities.GoToAccessibilityActivity;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandableHeightListView;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowView;

public class MainScreenTest extends AppTest {

    /**
     * Returns and removes the oldest start not yet read, or null when none is left; callers that
     * dereference the result assume a start happened.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares fully qualified class names, so a start aimed at a class of the same simple name in
     * another package fails.
     */
    static void assertStarted(Class<?> screen, Activity activity) {
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
    }

    static void assertMail(Activity activity) {
        Intent mail = started(activity);
        // Action and scheme are joined into one string so a single assertion covers both and a
        // failure shows both values at once.
        assertEquals(Intent.ACTION_SENDTO + " mailto", mail.getAction() + " " + mail.getScheme());
    }

    // Job 5: five sections in order, three open, fragments inside; a title tap toggles a section.
    @Test
    public void job5Sections() {
        MainActivity activity = startMain();
        // The first dialog ever shown must be the loading dialog, although the next line proves it
        // is already gone.
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof LoadingDialog);
        assertNull(activity.loadingDialog); // dismissed when InitTask delivered
        // The four arrays are index-aligned, entry n describing section n; only the first four
        // sections hold a fragment, so frames and tags stop at four.
        int[] titles = {R.string.Security, R.string.prevent_app_unistall, R.string.block_app_website, R.string.ask_me, R.string.support_us};
        int[] frames = {R.id.framInflater, R.id.framInflater_2, R.id.framInflater_3, R.id.framInflater_4};
        String[] tags = {"SecuirityFragment", "PreventUnistallFragment", "AddAppsFragment", "AskFragment"};
        // Sections 0, 1 and 3 start expanded; 2 and 4 start collapsed.
        boolean[] open = {true, true, false, true, false};
        assertEquals(5, activity.expandingList.getItemsCount());
        for (int n = 0; n < 5; n++) {
            ExpandingItem item = activity.getExpandingItem(n);
            assertEquals(activity.getString(titles[n]), ((TextView) item.findViewById(R.id.title)).getText());
            assertEquals(open[n], item.getItemState());
            assertEquals(activity.expandingList.getWidth(), item.getWidth()); // spans the list
            if (n < 4) {
                View fragment = activity.getFragmentManager().findFragmentByTag(tags[n]).getView();
                // assertSame requires the fragment's own view to be the first child of that
                // section's frame, not an equal copy.
                assertSame(fragment, ((ViewGroup) item.findViewById(frames[n])).getChildAt(0));
            }
        }
        ExpandingItem security = activity.getExpandingItem(0);
        View detail = security.findViewById(R.id.item_detail);
        // The expanded height is kept so the second toggle can be checked to restore exactly this
        // value.
        int height = detail.getHeight();
        security.findViewById(R.id.item_top).performClick();
        // Without idle the collapse would still be animating and the height would not yet be 0.
        idle();
        assertFalse(security.getItemState());
        assertEquals(0, detail.getHeight());
        security.findViewById(R.id.item_top).performClick();
        idle();
        assertEquals(height, detail.getHeight());
        // section 5's toggle listener sends the support e-mail
        activity.getExpandingItem(4).findViewById(R.id.item_top).performClick();
        assertMail(activity);
        // recreated (a rotation): the menu and the four restored fragments, none added again
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(5, activity.getFragmentManager().getFragments().size());
    }

    // Job 6: the menu button opens the drawer; each entry closes it, opens its section, scrolls to it
    // (the drawer slides in computeScroll, run only where frames are drawn).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job6SlideMenu() {
        // Real draw traversals make computeScroll run, which the drawer needs to slide; the
        // finally block restores the default so later tests are unaffected.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            MainActivity activity = startMain();
            SlideMenuFragment menu = SlideMenuFragment.instance;
            View[] entries = {menu.securityLayout, menu.preventLayout, menu.blockAppLayout, menu.askMeLayout, menu.supportLayout};
            for (int n = 0; n < 5; n++) {
                // The drawer is opened again each round because every entry click closes it.
                activity.findViewById(R.id.sliding_menu).performClick();
                idle();
                assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
                entries[n].performClick();
                ExpandingItem item = activity.getExpandingItem(n);
                assertTrue(item.getItemState());
                // at the section's top, or as far as the list goes
                int end = activity.expandingList.getChildAt(0).getHeight() - activity.expandingList.getHeight();
                assertEquals(Math.min(item.getTop(), end), activity.expandingList.getScrollY());
                // The scroll is checked before idle and the drawer state after it, because the
                // close only completes once posted work runs.
                idle();
                assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
            }
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    // Job 7: the options menu: Support mails, Rate shows the rating dialog, Share a chooser.
    @Test
    public void job7OptionsMenu() {
        MainActivity activity = startMain();
        // startMain's start must not leave the rating dialog as the latest one; job8 shows the
        // opposite case without recorded feedback.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog); // feedback given: no rating dialog
        activity.findViewById(R.id.option_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // The listener is called directly, so each item's handler runs against the same popup
        // without reopening it.
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();
        assertTrue(click.onMenuItemClick(popup.getMenu().findItem(R.id.support)));
        assertMail(activity);
        click.onMenuItemClick(popup.getMenu().findItem(R.id.rate_it));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        click.onMenuItemClick(popup.getMenu().findItem(R.id.share));
        assertEquals(Intent.ACTION_CHOOSER, started(activity).getAction());
        // with no e-mail app, Support leaves the screen open
        shadowOf(activity.getApplication()).checkActivities(true);
        click.onMenuItemClick(popup.getMenu().findItem(R.id.support));
        assertFalse(activity.isFinishing());
    }

    // Job 8: shown on a start without feedback; 4 stars open the store, 3 the form, Never closes it.
    @Test
    public void job8RatingDialog() {
        // Accessibility on and terms agreed but no feedback recorded, so this start shows the
        // rating dialog.
        enableAccessibility();
        prefs().edit().putBoolean("FIRST_TIME_AGREE", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Filtering is needed because the loading dialog is shown before the rating dialog.
        RatingDialog dialog = (RatingDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RatingDialog).findFirst().get();
        // The rating listener is called directly with fromUser true; 4 stars starts a view intent
        // for the store page and closes the dialog.
        dialog.ratingBar.getOnRatingBarChangeListener().onRatingChanged(dialog.ratingBar, 4f, true);
        Intent store = started(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zenlenor.quithub", store.getDataString());
        assertFalse(dialog.isShowing());
        activity.showRatingDialog();
        dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        // 3 stars keeps the dialog open with the feedback form visible and starts nothing.
        dialog.ratingBar.getOnRatingBarChangeListener().onRatingChanged(dialog.ratingBar, 3f, true);
        assertTrue(dialog.isShowing() && dialog.feedbackForm.getVisibility() == View.VISIBLE);
        assertNull(started(activity));
        activity.showRatingDialog();
        dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        dialog.neverButton.performClick();
        assertFalse(dialog.isShowing());
    }

    // Job 9: no service → the prompt; its button opens the settings; their result restarts main.
    @Test
    public void job9AccessibilityPrompt() {
        // Terms agreed and feedback recorded but accessibility never enabled, so the start
        // redirects to the prompt.
        prefs().edit().putBoolean("FIRST_TIME_AGREE", true).putBoolean("feedback_given", true).commit();
        MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarted(GoToAccessibilityActivity.class, off);
        // Clears anything off still has queued so the null check that follows cannot pick up
        // starts from off.
        shadowOf(off).clearNextStartedActivities();
        assertNull(started(startMain()));
        GoToAccessibilityActivity prompt = Robolectric.buildActivity(GoToAccessibilityActivity.class).setup().get();
        prompt.findViewById(R.id.gotoAccessibility_button).performClick();
        // The settings screen is opened for a result, which is what lets the prompt react when the
        // user comes back.
        ShadowActivity.IntentForResult settings = shadowOf(prompt).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.intent.getAction());
        // A cancelled result is fed back to show that any return, not only RESULT_OK, restarts the
        // main screen.
        shadowOf(prompt).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent main = started(prompt);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exact equality means no other flags are set; CLEAR_TASK with NEW_TASK makes main the
        // only activity in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
    }

    // Rules of job 9: ours counts in any case among others, only with accessibility on; every
    // start checks again.
    @Test
    public void accessibilityCheckRules() {
        enableAccessibility();
        prefs().edit().putBoolean("FIRST_TIME_AGREE", true).putBoolean("feedback_given", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ContentResolver resolver = activity.getContentResolver();
        // Our entry as enableAccessibility left it, reused below in several forms.
        String ours = Settings.Secure.getString(resolver, ENABLED_ACCESSIBILITY_SERVICES);
        // Another service first, then ours uppercased after a colon: it still counts, so the check
        // splits the list on colons and ignores case.
        Settings.Secure.putString(resolver, ENABLED_ACCESSIBILITY_SERVICES, "a.b/a.b.Other:" + ours.toUpperCase());
        assertTrue(activity.isAccessibilityServiceEnabled(activity));
        Settings.Secure.putString(resolver, ENABLED_ACCESSIBILITY_SERVICES, "a.b/a.b.Other");
        assertFalse(activity.isAccessibilityServiceEnabled(activity));
        // ours listed, accessibility switched off while away: coming back prompts
        Settings.Secure.putString(resolver, ENABLED_ACCESSIBILITY_SERVICES, ours);
        // Ours stays listed but the global accessibility switch is off.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        // Stopping alone starts nothing; only the restart runs the check again and redirects.
        controller.stop();
        assertNull(started(activity));
        controller.restart();
        assertStarted(GoToAccessibilityActivity.class, activity);
    }

    // Job 15: four questions; a tap shows the answer; the list's full height reaches the section.
    @Test
    public void job15AskMe() {
        MainActivity activity = startMain();
        AskMeFragment ask = (AskMeFragment) activity.getFragmentManager().findFragmentByTag("AskFragment");
        ExpandableHeightListView list = ask.expandableList;
        ExpandingItem section = activity.getExpandingItem(3);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        // The section height before expansion, compared after the list grows.
        int before = section.expandedHeight;
        // Clicking group 0 expands it, so its answer row becomes child 1 of the list.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
        TextView answer = list.getChildAt(1).findViewById(R.id.expandedListItem);
        assertEquals(ask.answersMap.get(ask.questions.get(0)), answer.getText());
        // The list's layout height is set to its full measured height, so it shows every row
        // instead of scrolling inside the section.
        assertEquals(list.getMeasuredHeight(), list.getLayoutParams().height);
        assertTrue(section.expandedHeight > before);
        // The section's expanded height follows its detail view's new measured height, so the
        // answer is not clipped.
        assertEquals(section.findViewById(R.id.item_detail).getMeasuredHeight(), section.expandedHeight);
        ask.linkText.performClick();
        Intent browser = started(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }
}
