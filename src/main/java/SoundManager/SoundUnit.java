/*
 * Turns a per-frame playing flag into a three-part sound. The first true call starts the begin
 * clip, the next starts the middle clip, and the first false call plays the end clip and stops the
 * begin and middle streams.
 */
package SoundManager;

public class SoundUnit {

	public int BeginSound;
	public int MidleSound;
	public int EndSound;
	public int BeginID;
	public int MidleId;
	public int IsLooped=0;
	public boolean isPlaying=false;
	public boolean OnMidle=false;
	public boolean isEnding=false;
	public SoundUnit(int _BeginSound,int _MidleSound,int _EndSound,int _IsLooped)
	{
		IsLooped=_IsLooped;
		BeginSound=_BeginSound;
		MidleSound=_MidleSound;
		EndSound=_EndSound;
	}
	public void ManageSound(boolean _IsPlaying)
	{
		if(_IsPlaying)
		{
			
			if(isPlaying)
			{
				if(!OnMidle)
				{
					OnMidle=true;
					MidleId=SoundPlayer.PlaySound(MidleSound);
					if(IsLooped==1)
					{
						// With IsLooped 1, a loop count of -1 keeps the middle stream repeating
						// until StopSound.
						SoundPlayer.sp.setLoop(MidleId, -1);
					}
				}
				return;
			}
			else
			{
				BeginID=SoundPlayer.PlaySound(BeginSound);
				isPlaying=true;
			}
		}
		else
		{
			if(isPlaying)
			{
				isPlaying=false;
				SoundPlayer.PlaySound(EndSound);
				SoundPlayer.StopSound(MidleId);
				SoundPlayer.StopSound(BeginID);
			}
			OnMidle=false;
		}
	}
}
