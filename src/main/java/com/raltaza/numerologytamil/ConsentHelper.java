/*
 * Asks the Google consent SDK for the user's ad-consent status and, when that status is still
 * unknown, loads and shows the SDK's consent form. A caller starts the flow with showConsentOnce,
 * which refreshes the status for the single publisher ID given to the constructor. Only an UNKNOWN
 * result leads to showAdConsent, which builds the form and shows it once it finishes loading. The
 * static canShowPersonalizedAds reads the SDK's current status without a request, so ad code can
 * decide whether to request personalized ads.
 */
package com.raltaza.numerologytamil;

import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentHelper {

    String admobPublisherId;
    Context context;
    /**
     * Kept as a field so the load listener can call show on this same instance; it is assigned
     * before load is called.
     */
    ConsentForm form;

    public ConsentHelper(Context context, String admobPublisherId) {
        this.context = context;
        this.admobPublisherId = admobPublisherId;
    }


    /**
     * Gives true only for PERSONALIZED; NON_PERSONALIZED, UNKNOWN and any other value all give
     * false.
     */
    public static boolean canShowPersonalizedAds(Context context) {
        ConsentStatus consentStatus = ConsentInformation.getInstance(context)
                .getConsentStatus();

        switch (consentStatus) {
            case PERSONALIZED:
                return true;
            case NON_PERSONALIZED:
                return false;
            case UNKNOWN:
                return false;
        }
        return false;
    }

    /**
     * Returns at once, because the status update is asynchronous, and the form may appear later.
     * Each call sends a new request, and the form is shown only when the result is UNKNOWN.
     */
    public void showConsentOnce() {
        getStoredConsent();
    }


    private void getStoredConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {admobPublisherId};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        break;
                    case NON_PERSONALIZED:

                        break;
                    // Only this case opens the form; a known choice leaves the user alone.
                    case UNKNOWN:
                        showAdConsent();
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // A failed update is only logged, so no form is shown.
                Log.v("consent", "onFailedToUpdateConsentInfo: " + errorDescription);

            }
        });
    }

    private void showAdConsent() {
        Log.v("consent", "showing consent");
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Configurations.SERVER_URL + "privacypolicy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                        Log.v("consent", "onConsentFormOpened");
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.v("consent", "onConsentFormError: " + errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()

                .build();
        // Loading is asynchronous, and onConsentFormLoaded shows the form when it is ready.
        form.load();

    }


}
