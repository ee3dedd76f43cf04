package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norteno.hwltmnq.vivo.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppActivity activity;

    @Before
    public void startGameScreen() {
        // The activity gets an intent carrying the package's ".dodos" action in the default
        // category, as when it is opened through that action.
        Intent intent = new Intent(app.getPackageName() + ".dodos").addCategory(Intent.CATEGORY_DEFAULT);
        activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        // Drains whatever starting the screen posted to the main looper, so start-up work has
        // finished before a test checks anything.
        idle();
    }

    private static void idle() {
        // Robolectric's paused main looper keeps posted runnables until it is idled; without this
        // call, ad callbacks and runOnGLThread work would never run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown(String word) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so every view whose
        // text includes the word is counted.
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        return views.size();
    }

    private Dialog shownDialog(Dialog before) {
        // ShadowDialog tracks the newest dialog created; comparing it with before makes a call
        // that opened no new dialog fail, and null stands for no earlier dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private boolean scriptReceived(String script) {
        // Needs an exact message match; ShadowLog keeps every log of the test, so the same script
        // sent earlier would also count.
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream().anyMatch(log -> log.msg.equals(script));
    }

    @Test
    public void startLaysAdContainersOverTheEngineView() {
        View banner = activity.findViewById(R.id.rl_banner_bottom);
        View nativeAds = activity.findViewById(R.id.fl_container);
        assertTrue(banner.isAttachedToWindow());
        assertTrue(nativeAds.isAttachedToWindow());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of the content view is the FrameLayout the engine activity set as content, with
        // the engine view inside it. The ad containers are later children and draw over it.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void backAsksBeforeClosing() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A full down-then-up back press must open the exit dialog; Cancel must leave the game
        // running.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) shownDialog(null)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        // A lone key-up also opens the dialog, so the screen reacts to the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming exit must finish the activity once posted work has run.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsHiddenUntilShownAndRebuiltWhenClosed() {
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        // The banner container starts GONE; showBanner and hideBanner are each checked only after
        // idle, since their work is posted.
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.showBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.hideBanner();
        idle();
        assertEquals(View.GONE, banner.getVisibility());

        ViewGroup content = activity.findViewById(android.R.id.content);
        int layouts = content.getChildCount();
        View closed = banner.getChildAt(0);
        closed.performClick();
        idle();
        assertEquals(layouts, content.getChildCount());
        assertEquals(1, banner.getChildCount());
        assertNotSame(closed, banner.getChildAt(0));
    }

    @Test
    public void nativeAdShowsInItsContainerUntilClosed() {
        ViewGroup container = activity.findViewById(R.id.fl_container);
        AppActivity.showImage();
        idle();
        AppActivity.showImage();
        idle();
        // Two showImage calls must leave a single native view, so a repeated call does not stack
        // ads.
        assertEquals(1, container.getChildCount());
        // A tap stands for the close button and empties the container at once, with no idle
        // needed.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void videoClosedAfterPlayingRewardsTheScript() {
        AppActivity.videoPlay();
        idle();
        shownDialog(null).dismiss();
        idle();
        assertTrue(scriptReceived("cc.videoPlaySuccess();"));
    }

    @Test
    public void videoThatFailsToLoadTellsTheScript() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppActivity.videoPlay();
        idle();
        assertTrue(scriptReceived(" cc.videoPlayFail();"));
    }

    @Test
    public void iconShowsOnceAndHides() {
        AppActivity.showIcon();
        idle();
        AppActivity.showIcon();
        idle();
        // A second showIcon must not add a second icon, so exactly one view shows the word.
        assertEquals(1, shown("Icon"));
        AppActivity.hideIcon();
        idle();
        // hideIcon must take the icon off the window again.
        assertEquals(0, shown("Icon"));
    }

    @Test
    public void eachInterstitialCallShowsAnAd() {
        activity.showVideoInstAd();
        idle();
        // Each interstitial path must open a new dialog of its own. Passing the previous dialog
        // makes shownDialog fail if a call only left the last one on top.
        Dialog videoInterstitial = shownDialog(null);
        activity.initNewInstAd();
        activity.showNewInstAd();
        idle();
        Dialog imageInterstitial = shownDialog(videoInterstitial);
        activity.ShowInsAD();
        idle();
        shownDialog(imageInterstitial);
    }
}
