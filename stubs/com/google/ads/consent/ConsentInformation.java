// Stand-in for Google's Consent SDK.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", "UNKNOWN"));
    }

    void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString("status", consentStatus.name()).apply();
    }

    /**
     * In this stub, the update answers at once from the stored status and fails only on an empty
     * id, whereas the Consent SDK asks Google's servers.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        for (String publisherId : publisherIds) {
            if (publisherId.isEmpty()) {
                listener.onFailedToUpdateConsentInfo("Empty publisher id");
                return;
            }
        }
        listener.onConsentInfoUpdated(getConsentStatus());
    }
}
