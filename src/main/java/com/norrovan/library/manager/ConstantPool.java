/*
 * Shared integer key for audio playback; interface fields are implicitly static and final.
 */
package com.norrovan.library.manager;

public interface ConstantPool {

	/**
	 * 音频播放
	 */
	public static final int AUDIO_INT_PLAY_KEY = 0x0110;

}
