package com.garlenia.pritalor.utils;

/**
 * Carries a playing video between a list and the detail screen without restarting it. The
 * screen that lets go saves its player's state (a copy holding the URL, position and the shared
 * media player's binding); the screen that takes over clones that state into its own player and
 * then reattaches the surface (BjnewGSYVideoPlayer.setSurfaceToPlay).
 */
public class SwitchUtil {

    private static BjnewGSYVideoPlayer sSavedPlayer;

    public static void savePlayState(BjnewGSYVideoPlayer player) {
        sSavedPlayer = player.saveState();
    }

    /**
     * Copies the saved state into player. Without a saved state it does nothing.
     */
    public static void clonePlayState(BjnewGSYVideoPlayer player) {
        if (sSavedPlayer != null) {
            player.cloneState(sSavedPlayer);
        }
    }

    /**
     * Forgets the saved state, once playback has been released.
     */
    public static void release() {
        sSavedPlayer = null;
    }
}
