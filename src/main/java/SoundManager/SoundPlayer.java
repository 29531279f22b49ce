/*
 * Wraps one shared SoundPool of up to 20 music streams: sounds load through Main's context, and
 * play or stop at full volume, normal rate.
 */
package SoundManager;

import android.media.AudioManager;
import android.media.SoundPool;

import com.exemple.rocket_gameThread.Main;

public class SoundPlayer {

	public static SoundPool sp= new SoundPool(20, AudioManager.STREAM_MUSIC,0); 
	public static int LoadSound(int soundId)
	{
		return sp.load(Main.GetCtx(), soundId, 1);
	}
	public static int PlaySound(int SoundId)
	{
		return sp.play(SoundId, 1, 1, 0, 0, 1.0f);
	}
	/**
	 * A loop value of -1 repeats until stopped; 0 plays once.
	 */
	public static int PlaySound(int SoundId,int loop)
	{
		return sp.play(SoundId, 1, 1, 0, loop, 1.0f);
	}
	public static void StopSound(int SoundId)
	{
		 sp.stop(SoundId);
	}
}
