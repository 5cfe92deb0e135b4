/*
 * Follows rewarded video playback, showing the remaining seconds on the controller's progress bar
 * and granting the reward once playback reaches the configured delay.
 */
package com.belvovik.mobileads;

public final class RewardProgressTracker extends ProgressTracker {
    /**
     * -1 means the duration has not been read yet; it is filled in on the first progress call.
     */
    int durationSeconds = -1;
    final RewardedVideoController controller;
    int rewardSeconds;
    boolean rewardPending;

    public RewardProgressTracker(RewardedVideoController controller) {
        super();
        this.controller = controller;
        this.rewardSeconds = Math.round(controller.adData.rewardSettings.rewardDelayMillis / 1000);
        // A negative delay starts rewardPending as false, so no reward is ever granted.
        this.rewardPending = this.rewardSeconds >= 0;
    }

    @Override
    public final void onProgress(int seconds) {
        String e = RewardedVideoController.LOG_TAG;
        if (this.durationSeconds == -1) {
            this.durationSeconds = Math.round(this.controller.player.getDuration() / 1000);
        }
        // Shows the time left: a 30-second video at second 12 sets the bar to 18.
        this.controller.progressBar.setProgress(this.durationSeconds - seconds);
        // Grant the reward once playback passes the configured reward time.
        if (this.rewardPending && seconds >= this.rewardSeconds) {
            // Cleared whether or not rewards are enabled, so this check never passes twice.
            this.rewardPending = false;
            if (this.controller.rewardEnabled) {
                RewardedVideoController.grantReward(this.controller, this.controller.rewardInfo);
            }
        }
    }
}
