/*
 * On creation, builds a ConsentHelper from this activity and the configured publisher id, then
 * calls showConsentOnce.
 */
package com.raltaza.numerologytamil;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ConsentHelper(this, Configurations.ADMOB_PUBLISHER_ID).showConsentOnce();
    }
}
