/*
 * Loads the game's font, bitmaps and sound samples into public static fields that other classes
 * read directly. InicialValues does its work only on the first call, guarded by FilesLoadede. It
 * builds the font from assets, decodes drawables through CreateBitmap, and registers raw sounds
 * with SoundPlayer's shared SoundPool, storing the returned IDs. Main must already provide its
 * asset manager, context and resources. Several fields, for example Obj1, Obj_Roket1 and
 * RoketSound, are not assigned by this method and stay null or 0 unless set elsewhere.
 */
package Sprite;

import SoundManager.SoundPlayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.exemple.rocket_gameThread.Main;
import com.galbero.StarTrip.R;

public class AssetsLoader {

 
	/**
	 * Set to true before any resource is read, so if a load throws part way, later calls still
	 * return early and leave the remaining fields unset.
	 */
	public static boolean FilesLoadede=false;
	public static Bitmap Rocket2Sprt;
	public static Bitmap Rocket2Flam;
	public static Bitmap LeftWall;
	public static Bitmap RightWall;
	public static Bitmap Crew;
	public static Bitmap Smoke;
	public static Bitmap Light;
	public static Bitmap LightCircl;
	public static Bitmap ScorePlace1;
	public static Bitmap BridgSpace;
	public static Bitmap LeftFlesh;
	public static Bitmap BoxTop;
	public static Bitmap Bridg1;
	public static Bitmap Bridj2Left;
	public static Bitmap Bridj2Right;
	public static Bitmap Rate;
	public static Bitmap LeftFlesh2;
	public static Bitmap LeftFlesh2Cld;
	public static Bitmap Rok2Left;
	public static Bitmap Rok2Right;
	public static Bitmap RoketSprt;
	public static Bitmap Pause;
	public static Bitmap facebook;
	public static Bitmap BlackRect;
	public static Bitmap btnMoreGames;
	public static Bitmap RightFlesh2Cld;
	public static Bitmap RightFlesh2;
	public static Bitmap RightFlesh;
	public static Bitmap Roket;
	public static Bitmap Obj_flesh1;
	public static Bitmap Obj_Roket1;
	public static Bitmap LogoWhite;//MenuItems
	public static Bitmap LogoBalck;
	public static Bitmap PlayWhite;
	public static Bitmap PlayBlack;
	public static Bitmap Continue;
	public static Bitmap PlayBlur;
	public static Bitmap Close;
	public static Bitmap Restart;
	public static Bitmap Menu;
	public static Bitmap PauseLogo;
	public static Bitmap MenuLogo;
public static Bitmap BonusBox;
	public static Bitmap Obj1;//Obstacls
	public static Bitmap Obj2;
	public static Bitmap Obj2Inverse;
	public static Bitmap Obj5;
	public static Bitmap Obj6;
	public static Bitmap Obj4;
	public static Bitmap LoadingIcon;
	/**
	 * Sound fields hold sample IDs returned by SoundPool.load, which SoundPlayer.PlaySound takes;
	 * until loaded they keep the int default 0.
	 */
	public static int  CrewSound;//Soundes
	public static int  ElectricCouran;
	/**
	 * Starts at -1 and is not assigned by InicialValues.
	 */
	public static int  Hit1P=-1;
	public static int  Hit1;
	public static int  ElectricShokFinish;
	public static int  LongHit1Finished;
	public static int  LongHit;
	public static int  ElectricShok;
	public static int  ObstaclePassd;
	public static int  ButtonClick;
	public static int  RoketSound;
	public static int  RoketSoundLunch;
	public static Typeface font;
	public static void InicialValues()
	{
		 if(FilesLoadede)
		 {
			 return;
		 }
		 else
		 {
			 FilesLoadede=true;
			// The typeface is read from the assets folder through Main's asset manager, while
			// bitmaps and sounds come from compiled resource IDs.
			font = Typeface.createFromAsset(Main.getAssetsManager(), "fonts/BAUHS93.TTF");
			 Rocket2Sprt = AssetsLoader.CreateBitmap(R.drawable.rok2_sprt);
			 Rocket2Flam = AssetsLoader.CreateBitmap(R.drawable.rok2_flam);
			 LeftWall = AssetsLoader.CreateBitmap(R.drawable.leftrok);
			 RightWall = AssetsLoader.CreateBitmap(R.drawable.rightrok);
			 Crew = AssetsLoader.CreateBitmap(R.drawable.crew);
			 Smoke = AssetsLoader.CreateBitmap(R.drawable.smoke);
			 LightCircl = AssetsLoader.CreateBitmap(R.drawable.bar9sircl);
			 Light = AssetsLoader.CreateBitmap(R.drawable.bar9);
			 Bridg1 = AssetsLoader.CreateBitmap(R.drawable.bridg1);
			 BridgSpace = AssetsLoader.CreateBitmap(R.drawable.bridgspace);
			 LeftFlesh = AssetsLoader.CreateBitmap(R.drawable.left_flesh);
			 BoxTop = AssetsLoader.CreateBitmap(R.drawable.box_top);
			 Bridj2Left = AssetsLoader.CreateBitmap(R.drawable.bridg2left);
			 Bridj2Right = AssetsLoader.CreateBitmap(R.drawable.bridg2right);
			 Rate = AssetsLoader.CreateBitmap(R.drawable.rating);
			 
			 
			 // LeftFlesh2 decodes the same drawable as LeftFlesh, giving a second Bitmap with
			 // identical content; RightFlesh2 uses its own drawable.
			 LeftFlesh2 = AssetsLoader.CreateBitmap(R.drawable.left_flesh);
			 RightFlesh2 = AssetsLoader.CreateBitmap(R.drawable.right_flesh2);
			 Rok2Left = AssetsLoader.CreateBitmap(R.drawable.rok2left);
			 Rok2Right = AssetsLoader.CreateBitmap(R.drawable.rok2right);
			 Pause = AssetsLoader.CreateBitmap(R.drawable.pause);
			 BlackRect= AssetsLoader.CreateBitmap(R.drawable.blackrect);
			 LogoWhite= AssetsLoader.CreateBitmap(R.drawable.logowhite);
			 LogoBalck= AssetsLoader.CreateBitmap(R.drawable.logoblack);
			 PlayWhite= AssetsLoader.CreateBitmap(R.drawable.playwhite);
			 PlayBlack= AssetsLoader.CreateBitmap(R.drawable.playblack);
			 PlayBlur= AssetsLoader.CreateBitmap(R.drawable.playblur);
			 PauseLogo= AssetsLoader.CreateBitmap(R.drawable.pause_big_logo);
			 MenuLogo= AssetsLoader.CreateBitmap(R.drawable.menu_logo);
			 LoadingIcon= AssetsLoader.CreateBitmap(R.drawable.loading);
			 Restart= AssetsLoader.CreateBitmap(R.drawable.restart);
			 BonusBox= AssetsLoader.CreateBitmap(R.drawable.box);
			 // SoundPool.load returns at once and decodes in the background, so an ID may be
			 // played before its sample is ready and give no sound.
			 Hit1 =SoundPlayer.LoadSound(R.raw.hit1);
			 LongHit =SoundPlayer.LoadSound(R.raw.long_crash);
			 LongHit1Finished =SoundPlayer.LoadSound(R.raw. longhit1finished);
			 ElectricShok=SoundPlayer.LoadSound(R.raw. electricshok);
			 ElectricShokFinish=SoundPlayer.LoadSound(R.raw. electricshokffinish);
			 ElectricCouran=SoundPlayer.LoadSound(R.raw. electric_couran);
			 CrewSound=SoundPlayer.LoadSound(R.raw. crew_snd);
			 ObstaclePassd=SoundPlayer.LoadSound(R.raw. obstacl_passed);
			 ButtonClick=SoundPlayer.LoadSound(R.raw. butonclick);
			 RoketSoundLunch=SoundPlayer.LoadSound(R.raw. roket_start);
			 
			 btnMoreGames= AssetsLoader.CreateBitmap(R.drawable.moregames);
		 }
	}
	public static Bitmap CreateBitmap(int Imgid)
	{
		// Decodes a drawable through Main.mainclass resources, scaled for the device density;
		// BitmapFactory returns null if the data cannot be decoded.
		return BitmapFactory.decodeResource(Main.mainclass.getResources(),Imgid);
	}
}
