/*
 * Holds shared SoundUnit instances built from AssetsLoader sample IDs. Inicial must run after
 * AssetsLoader.InicialValues, or each unit captures the int default 0.
 */
package SoundManager;

import Sprite.AssetsLoader;

public class SoundsList {

	public static SoundUnit RokLineSond;
	public static SoundUnit WallHit;
	public static SoundUnit ElectricHit;
	public static void Inicial()
	{
		WallHit = new SoundUnit(AssetsLoader.Hit1,AssetsLoader.LongHit,AssetsLoader.LongHit1Finished,0);
		RokLineSond= new SoundUnit(AssetsLoader.Hit1,AssetsLoader.LongHit,AssetsLoader.LongHit1Finished,0);
		ElectricHit= new SoundUnit(AssetsLoader.ElectricShok,AssetsLoader.ElectricShok,AssetsLoader.ElectricShokFinish,0);
	}
	
}
