/*
 * Holds reward settings; closeTracking is static, so every Settings instance shares it.
 */
package com.belvovik.mobileads;

public final class AdConfig {
    public final Settings rewardSettings = new Settings();

    public static final class Settings {
        public static String closeTracking;
        public int rewardDelayMillis;
    }
}
