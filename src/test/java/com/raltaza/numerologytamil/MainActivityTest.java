/*
 * Robolectric tests of the consent flow that MainActivity starts: the first launch shows a form
 * carrying the privacy-policy URL, a choice is stored and stops later forms, and an empty
 * publisher id shows no form.
 */
package com.raltaza.numerologytamil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs create through resume on a new activity, so the consent request is repeated on each
     * call.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Presses a button on the newest dialog, drains the main looper, and forgets old dialogs so
     * later null checks see only new ones.
     */
    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.reset();
    }

    @Test
    public void showConsentOnceShowsFormUntilChoice() {
        start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Configurations.SERVER_URL + "privacypolicy", shadowOf(form).getMessage().toString());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ConsentHelper.canShowPersonalizedAds(start()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void canShowPersonalizedAdsOnlyAfterPersonalizedChoice() {
        MainActivity activity = start();
        assertFalse(ConsentHelper.canShowPersonalizedAds(activity));
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ConsentHelper.canShowPersonalizedAds(activity));
    }

    @Test
    public void failedUpdateShowsNoForm() {
        MainActivity activity = start();
        ShadowAlertDialog.reset();
        // An empty id makes the stub report an update failure.
        new ConsentHelper(activity, "").showConsentOnce();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
