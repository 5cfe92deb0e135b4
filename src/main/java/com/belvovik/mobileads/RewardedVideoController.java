/*
 * Plays a rewarded video and polls its position once a second on the main thread, passing elapsed
 * seconds to a progress tracker. start() begins playback and the first poll, and run() reschedules
 * itself only while the player is playing, so polling stops once playback pauses or ends.
 * sendTracking requests a URL on a background thread, and grantReward passes reward info to the
 * listener.
 */
package com.belvovik.mobileads;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import java.io.IOException;
import java.net.URL;

public final class RewardedVideoController implements Runnable {
    static final String LOG_TAG = "RewardedVideoController";
    final AdConfig adData;
    final MediaPlayer player;
    final ProgressBar progressBar;
    final View closeButton;
    final boolean rewardEnabled;
    final String rewardInfo;
    final Listener listener;
    final ProgressTracker progressTracker;
    final Handler handler = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onReward(String rewardInfo);
    }

    public RewardedVideoController(AdConfig adData, MediaPlayer player, ProgressBar progressBar, View closeButton,
            boolean rewardEnabled, String rewardInfo, Listener listener) {
        this.adData = adData;
        this.player = player;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.rewardEnabled = rewardEnabled;
        this.rewardInfo = rewardInfo;
        this.listener = listener;
        this.progressTracker = new RewardProgressTracker(this);
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    public void start() {
        this.player.start();
        // run() checks isPlaying(), so playback must start first or no poll is scheduled.
        run();
    }

    @Override
    public void run() {
        if (this.player.isPlaying()) {
            // Integer division truncates, so 2999 ms reports 2.
            this.progressTracker.onProgress(this.player.getCurrentPosition() / 1000);
            this.handler.postDelayed(this, 1000);
        }
    }

    static void sendTracking(RewardedVideoController controller, String url) {
        new Thread(() -> {
            try {
                // Opening and closing the stream sends the request, and the response body is never
                // read.
                new URL(url).openStream().close();
            } catch (IOException e) {
                Log.w(LOG_TAG, e);
            }
        }).start();
    }

    static void grantReward(RewardedVideoController controller, String rewardInfo) {
        controller.listener.onReward(rewardInfo);
    }
}
