package com.melriren.smartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {
    @Test
    public void firstRunOpensTheIntroductionOnce() {
        var first = Robolectric.setupActivity(MainActivity.class);
        assertOpens(IntroductionActivity.class);
        assertTrue(first.isFinishing());

        var second = Robolectric.setupActivity(MainActivity.class);
        assertNull(nextStarted());
        assertFalse(second.isFinishing());
    }

    @Test
    public void introductionPagesThroughThreeSlidesAndLeavesForHome() {
        var intro = Robolectric.setupActivity(IntroductionActivity.class);
        int active = app.getColor(R.color.onBoarding_color_1);
        assertEquals(3, intro.viewPager.getAdapter().getCount());
        assertTrue(Start.shownTexts(intro).containsAll(Arrays.asList(
                app.getString(R.string.heading1), app.getString(R.string.introduction_point_1))));
        assertEquals(3, intro.dotLayout.getChildCount());
        assertEquals(active, intro.dotViews[0].getCurrentTextColor());
        assertEquals(View.INVISIBLE, intro.backButton.getVisibility());

        intro.nextButton.performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertEquals(active, intro.dotViews[1].getCurrentTextColor());
        assertEquals(app.getColor(R.color.onBoarding_color_dot_inactive), intro.dotViews[0].getCurrentTextColor());
        assertEquals(View.VISIBLE, intro.backButton.getVisibility());
        intro.backButton.performClick();
        assertEquals(0, intro.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.backButton.getVisibility());

        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertNull(nextStarted());
        intro.nextButton.performClick();
        assertOpens(MainActivity.class);
        assertTrue(intro.isFinishing());

        var skipped = Robolectric.setupActivity(IntroductionActivity.class);
        skipped.skipButton.performClick();
        assertOpens(MainActivity.class);
        assertTrue(skipped.isFinishing());

        var backed = Robolectric.setupActivity(IntroductionActivity.class);
        backed.onBackPressed();
        assertOpens(MainActivity.class);
        assertTrue(backed.isFinishing());
    }

    @Test
    public void homeCardsOpenTheirScreensAndCountUses() {
        MainActivity main = home();
        main.findViewById(R.id.cast_card).performClick();
        assertOpens(CastActivity.class);
        main.findViewById(R.id.card_images).performClick();
        assertTrue(nextStarted().getBooleanExtra("isImage", false));
        main.findViewById(R.id.card_videos).performClick();
        assertFalse(nextStarted().getBooleanExtra("isImage", true));
        assertFalse(main.isFinishing());
        main.findViewById(R.id.help_card).performClick();
        assertOpens(IntroductionActivity.class);
        assertTrue(main.isFinishing());
        assertEquals(4, app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void castButtonsOpenCastSettingsOrSayTheDeviceIsNotSupported() {
        MainActivity main = home();
        var cast = Robolectric.setupActivity(CastActivity.class);
        var browsing = Robolectric.setupActivity(BrowsingActivity.class);
        List<View> buttons = Arrays.asList(
                main.findViewById(R.id.cast_icon_toolbar), cast.castButton, browsing.castIconView);
        for (View button : buttons) {
            button.performClick();
            assertEquals("android.settings.CAST_SETTINGS", nextStarted().getAction());
        }
        shadowOf(app).checkActivities(true);
        for (View button : buttons) {
            ShadowToast.reset();
            button.performClick();
            assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOffersTheStoreLinkOfThisApp() {
        MainActivity main = home();
        var browsing = Robolectric.setupActivity(BrowsingActivity.class);
        List<Runnable> shares = Arrays.asList(
                () -> main.findViewById(R.id.share_icon_toolbar).performClick(),
                () -> shadowOf(main).clickMenuItem(R.id.menu_share),
                () -> browsing.shareIconView.performClick());
        for (Runnable share : shares) {
            share.run();
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).trim()
                    .endsWith("https://play.google.com/store/apps/details?id=com.melriren.smartview"));
        }
    }

    /** Lets another app take intents like this one. */
    private void installHandlerFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Handler";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void menuOpensFeedbackHelpPrivacyPolicyAndTheStore() {
        MainActivity main = home();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
        Intent policy = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://sites.google.com/view/example-privacy-policy/home"));
        shadowOf(main).clickMenuItem(R.id.menu_feedback);
        shadowOf(main).clickMenuItem(R.id.menu_privacy_policy);
        assertNull(nextStarted());

        installHandlerFor(mail);
        installHandlerFor(policy);
        shadowOf(main).clickMenuItem(R.id.menu_feedback);
        assertTrue(mail.filterEquals(nextStarted()));
        shadowOf(main).clickMenuItem(R.id.menu_privacy_policy);
        assertTrue(policy.filterEquals(nextStarted()));
        shadowOf(main).clickMenuItem(R.id.menu_help);
        assertOpens(IntroductionActivity.class);

        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        assertEquals("market://details?id=com.melriren.smartview", nextStarted().getDataString());
        shadowOf(app).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        assertEquals("Couldn't find PlayStore on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnHomeAsksForARatingUntilTheUserRates() {
        MainActivity later = home();
        later.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2);
        ImageView emoji = dialog.findViewById(R.id.rate_us_image_emoji);
        assertEquals(R.drawable.ic_emoji_2_ok, shadowOf(emoji.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.rate_us_later_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(later.isFinishing());

        MainActivity rating = home();
        rating.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rate_us_button).performClick();
        assertTrue(app.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getBoolean("userRate", false));
        assertEquals("market://details?id=com.melriren.smartview", nextStarted().getDataString());
        assertTrue(rating.isFinishing());

        MainActivity rated = home();
        rated.onBackPressed();
        assertTrue(rated.isFinishing());
        assertEquals(rate, ShadowDialog.getLatestDialog());
    }
}
