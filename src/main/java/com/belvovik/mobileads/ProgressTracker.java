/*
 * Callback base that receives playback progress in whole seconds.
 */
package com.belvovik.mobileads;

public abstract class ProgressTracker {
    public abstract void onProgress(int seconds);
}
