// Stand-in for Google's Consent SDK.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private AlertDialog.Builder dialog;
    private ConsentFormListener listener;

    /**
     * In this stub, load reports success at once, with no error path, unlike the Consent SDK,
     * which first loads its form page into a web view.
     */
    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        dialog.show();
        listener.onConsentFormOpened();
    }

    private void close(ConsentStatus consentStatus) {
        ConsentInformation.getInstance(dialog.getContext()).setConsentStatus(consentStatus);
        listener.onConsentFormClosed(consentStatus, false);
    }

    public static class Builder {
        private final ConsentForm form = new ConsentForm();

        public Builder(Context context, URL privacyUrl) {
            form.dialog = new AlertDialog.Builder(context).setMessage(privacyUrl.toString());
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            form.dialog.setPositiveButton("Personalized ads", (dialog, which) -> form.close(ConsentStatus.PERSONALIZED));
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            form.dialog.setNegativeButton("Non-personalized ads", (dialog, which) -> form.close(ConsentStatus.NON_PERSONALIZED));
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
