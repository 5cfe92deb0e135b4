/*
 * Handles a click on the ad's close button by sending the configured close tracking, then stopping
 * the controller's player and hiding the button.
 */
package com.belvovik.mobileads;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final RewardedVideoController controller;

    CloseClickListener(RewardedVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RewardedVideoController.sendTracking(this.controller, AdConfig.Settings.closeTracking);
        this.controller.player.stop();
        // 8 is View.GONE, so the hidden button also frees its layout space.
        this.controller.closeButton.setVisibility(8);
    }
}
