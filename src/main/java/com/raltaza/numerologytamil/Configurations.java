/*
 * Constants for the server base URL and the AdMob publisher id.
 */
package com.raltaza.numerologytamil;

public class Configurations {
    public static final String SERVER_URL = "http://localhost/";
    public static final String ADMOB_PUBLISHER_ID = "pub-0000000000000000";
}
