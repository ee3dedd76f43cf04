/*
 * Robolectric tests of the privacy launch screen. A first launch shows the bundled policy page,
 * and agreeing opens the game and is remembered. Exiting leaves nothing stored, and consent given
 * under an older version code is asked for again. Each test builds real MainActivity instances and
 * checks which activity was started next and whether the screen is finishing. Stored preferences
 * last for the whole test, so a second launch in the same test sees what the first one saved.
 */
package com.game.shenlanprivacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        // setup() runs create, start, post-create, resume and visible, so the screen's launch
        // decision has already been made when the activity is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void assertOpensGame(MainActivity activity) {
        // getNextStartedActivity takes the oldest intent the activity started, or null if it
        // started none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent is resolved through the package manager rather than read for a class name, so
        // the check holds whether it names AppActivity or only an action that AppActivity's filter
        // matches.
        assertEquals(AppActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsThePolicyPage() throws Exception {
        MainActivity activity = launch();
        // The web view is the first child of the container, and its last loaded URL shows the page
        // was served from the app's assets.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.web_view_container)).getChildAt(0);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset proves the page file is bundled; an absent file throws IOException and
        // fails the test.
        activity.getAssets().open("privacy_policy.html").close();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeOpensTheGameAndLaterLaunchesSkipThePage() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_enter).performClick();
        assertOpensGame(activity);

        MainActivity later = launch();
        assertOpensGame(later);
        // With consent stored, the policy layout is never set up, so its container cannot be
        // found.
        assertNull(later.findViewById(R.id.web_view_container));
    }

    @Test
    public void exitClosesAndTheNextLaunchAsksAgain() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
        // Exit starts no other activity, so the game is not opened.
        assertNull(shadowOf(activity).getNextStartedActivity());

        MainActivity later = launch();
        // The next launch stays open and starts nothing, because declining left no stored consent.
        assertFalse(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void consentForAnOlderVersionShowsThePageAgain() {
        launch().findViewById(R.id.btn_enter).performClick();
        // Raises the installed version code to 2 after consent was stored under the earlier code,
        // so the saved consent now belongs to an older version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);

        MainActivity later = launch();
        assertFalse(later.isFinishing());
        assertNotNull(later.findViewById(R.id.web_view_container));
    }
}
