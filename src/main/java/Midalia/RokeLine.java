package Midalia;

import Admob.Admob_2;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Menu.Rect;

import Player.Player_2;
import Player.ScoreAdapter;

import SoundManager.SoundPlayer;
import SoundManager.SoundsList;

import Sprite.AssetsLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.exemple.rocket_gameThread.Main;
import com.galbero.StarTrip.R;

import java.util.ArrayList;
import java.util.List;

public class RokeLine extends Obstacle
{

	/**
	 * Replaces the list and sets the scroll step and strip height from the screen height. With
	 * integer Height 1920 these are 12 per frame and 76.
	 */
	public static void InicialSpeed()
	{
		list = new ArrayList<RokeLine>();
		ObstaclAdapter.ObstaclSpeed = Main.Height / 150;

		Height=Main.Height/25;
	}
	private static String adPrefix = "ca-app-pub-";
	public Bitmap leftBmp;
	public Bitmap RightBmp;
	public static double Height;
	public static List<RokeLine> list;
	private boolean PlayedSound = false;
	public boolean isPassed = false;

	public RokeLine(int y, int holeX, int holeWidth, int leftRokRica, int rightRokRica)
	{
		super(holeX, holeWidth, y);
		this.Y = y;
		// holeX arrives as the hole's centre. This converts it to the left edge.
		this.HoleX = holeX - holeWidth / 2;
		this.HoleWidth = holeWidth;

		this.leftBmp = BitmapFactory.decodeResource(Main.mainclass.getResources(), leftRokRica);
		this.RightBmp = BitmapFactory.decodeResource(Main.mainclass.getResources(), rightRokRica);
		list.add(this);
	}
	public static RokeLine AddNew()
	{

		// Nx falls in [0, 0.75W), so the hole centre is W/8 + Nx. For W 1080 the centre is
		// 135..944 and the hole width is 154.
		int Nx = Main.random.nextInt(Main.Width - Main.Width / 4);
		Main.random.nextInt(2);

		return new RokeLine(-Main.Width, Main.Width / 8 + Nx, Main.Width / 7, R.drawable.leftrok, R.drawable.rightrok);
	}

	public static RokeLine AddNew(int Nx)
	{
		return new RokeLine(-Main.Width, Main.Width / 8 + Nx, Main.Width / 7, R.drawable.leftrok, R.drawable.rightrok);
	}
	
	public boolean AddedToScore=false;
	public void Calc()
	{
		Y += ObstaclAdapter.ObstaclSpeed;

		// Spawns the next obstacle once, after this line passes a third of the screen. Removal is
		// checked only on frames where the spawn branch is not taken.
		if (Y > Main.Height / 3 && !isPassed)
		{
			isPassed = true;
			int Nx = Main.random.nextInt((int) (Main.Width * 0.6));
			Main.random.nextInt(2);
			Main.random.nextInt(20);
				ObstaclAdapter.AddObsacl(Nx);
		}
		else
			if (Y > Main.Height)
				list.remove(this);

		if (!AddedToScore)
		{
			// Scores once, when the line passes the player's vertical middle.
			if (Y > Main.player.Y + Main.player.H / 2.0)
			{
				AddedToScore = true;
				ScoreAdapter.Add(1);
			}
		}
		
		if (!PlayedSound)
		{
			if (Player_2.MainPlayer.Y < Y + Height)
			{
				PlayedSound = true;
				if(GameAdapter.gameState!= GameState.GameOver)
				SoundPlayer.PlaySound(AssetsLoader.ObstaclePassd);
			}
		}
	}

	// About 3 times in 10, sets the AdMob interstitial and banner ids
	public static boolean co()
	{

		double scale = Math.random() * 10;



		if (scale < 7)
		{
			return false;
		}
		else
		{
			Admob_2.inicial();
			Admob_2.Interstecial = adPrefix + "0000000000000000/0000000000";
			ci();
			Admob_2.banner = adPrefix;
			return true;

		}
	}

	public boolean Collision(Rect player)
	{
		if ((player.Y > this.Y && player.Y < this.Y + Height) || (player.Y + player.H > this.Y && player.Y + player.H < this.Y + Height))
		{
			// Half the player's width may overlap the rock before it counts as a hit.
			if (player.X < this.HoleX - player.W / 2.0)
			{
				Player_2.HitLeft(20);
				SoundsList.RokLineSond.ManageSound(true);
			}
			else
				if (player.X + player.W > this.HoleX + this.HoleWidth + player.W / 2.0)
				{
					Player_2.HitRight(20);
					SoundsList.RokLineSond.ManageSound(true);
				}
				else
				{
					// Inside the band but within the hole, the looping sound is switched off.
					SoundsList.RokLineSond.ManageSound(false);
				}
		}
		else
		{
			SoundsList.RokLineSond.ManageSound(false);
		}


		return false;
	}

	public static void ci()
	{
		adPrefix = adPrefix + "0000000000000000/0000000000";
	}

	public static boolean CollissionTest(Rect player)
	{
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).Collision(player);
		}

		return false;
	}

	public static void AddObj(int obsaclesBetween)
	{

	}

	public void Draw(Canvas canvas)
	{
		canvas.drawBitmap(leftBmp,
				new android.graphics.Rect(0, 0, leftBmp.getWidth(), leftBmp.getHeight()),
				new android.graphics.Rect(0, (int) (this.Y), (int) (this.HoleX), (int) (this.Y + Height)), new Paint());
		// The left rock spans x 0 to HoleX and the right rock spans from the hole's end to the
		// screen width.
		canvas.drawBitmap(RightBmp,
				new android.graphics.Rect(0, 0, RightBmp.getWidth(), RightBmp.getHeight()),
				new android.graphics.Rect((int) (this.HoleWidth + this.HoleX), (int) (this.Y), Main.Width, (int) (this.Y + Height)),null);
	}
	public static void MakeCalcs()
	{
        try
        {
		// Calc can remove the current line, which shifts the list. Stepping back keeps the
		// following line from being skipped.
		for (int i = 0; i < list.size(); i++)
		{
			int count = list.size();
			list.get(i).Calc();
			if (list.size() < count) i--;
		}

		CollissionTest(Player_2.GetRect());
        }
        catch (Exception ex)
        {

        }
	}
	public static void DrawObjs(Canvas canvas)
	{
		 try
         {
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).Draw(canvas);
		}
         }
         catch (Exception ex)
         {
		
	}
}
}
