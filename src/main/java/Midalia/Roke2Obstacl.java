package Midalia;

import Animations.ObstacleReform;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Player.Player_2;
import Player.ScoreAdapter;

import SoundManager.SoundPlayer;
import SoundManager.SoundsList;

import Sprite.AssetsLoader;

import Transition.Transition_Type;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Roke2Obstacl
{

	public static Bitmap Rok1,Rok2;

	public static double Rwidth;
	public static double Rheight;
	public static List<Roke2Obstacl> list;
	public static Bitmap Bridg1;
	public static Bitmap Bridg2;

	/**
	 * Must run before the first constructor call: the HolX field initializer reads Rwidth, and the
	 * constructor adds to list. Rwidth and Rheight are derived from the screen width, for example
	 * Width 1080 gives Rwidth 216 and Rheight 240.
	 */
	public static void Inicial()
	{
		if (list != null)
			list.clear();
		else
			list = new ArrayList<Roke2Obstacl>();

		Rwidth = Main.Width / 5;
		Rheight = Main.Width / 4.5;
		Rok1 = AssetsLoader.Rok2Left;
		Rok2 = AssetsLoader.Rok2Right;
		Bridg1 = AssetsLoader.Bridj2Left;
		Bridg2 = AssetsLoader.Bridj2Right;
	}

	public boolean isPassed = false;
	public double Xspeed = 0.0;
	public boolean Redimentioned = false;

	class RokItem extends Obstacle
	{
		public double Sx, Y;
		public boolean AddedToScore = false, PlayedSound = false, Animated = false;

		public RokItem(double X, double Sx, double Width)
		{
			super(X, Width, 0.0);
			this.HoleX = X;
			this.HoleWidth = Width;
			this.Sx = Sx;
		}

		public void Calc(double rowY)
		{
			if (rowY + Rheight * 2 > 0 && !Animated)
			{
				Animated = true;
			}
			if (!PlayedSound)
			{

				if (Player_2.MainPlayer.Y < rowY + Rheight)
				{
					PlayedSound = true;

					SoundPlayer.PlaySound(AssetsLoader.ObstaclePassd);
				}
			}
			if (!AddedToScore)
			{
				if (Player_2.MainPlayer.Y + Player_2.MainPlayer.H / 2.0 < rowY)
				{
					AddedToScore = true;
					ScoreAdapter.Add(1);
				}
			}
		}
	}
	public List<RokItem> rokList = new ArrayList<RokItem>();
	public double Y = -Main.Width;
	/**
	 * The left edge of the hole stays within [0.1W, 0.9W - Rwidth]. For W 1080 this is
	 * nextInt(648) + 108, giving 108..755.
	 */
	public double HolX = (int) (Main.random.nextInt((int) (Main.Width * 0.8 - Rwidth)) + Main.Width * 0.1);
	public double HolWidth = Main.Width / 5;
	public Roke2Obstacl()
	{
		list.add(this);
		double dr = Rwidth / 3;
		double NewX = HolX;
		// Builds between 1 and 10 rows of rocks.
		int r = (int) (Math.random() * 10 + 1);
		for (int i = 0; i < r; i++)
		{
			// The step of Rwidth/3 flips sign whenever the next row would leave the band. Sx
			// stores the opposite sign of the step that placed the row.
			if (NewX + dr > Main.Width * 0.8 - Rwidth + Main.Width * 0.1 || NewX + dr < Main.Width * 0.1)
			{
				dr *= -1;
			}
			NewX += dr;
			rokList.add(new RokItem(NewX, (dr < 0 ? 1 : -1), HolWidth));
		}
	}
	public void Calc()
	{
		Y += ObstaclAdapter.ObstaclSpeed;
		// Row 0 reverses direction only at the screen band edges.
		if ((rokList.get(0).HoleX + Xspeed * rokList.get(0).Sx > Main.Width * 0.8 - Rwidth + Main.Width * 0.1 && rokList.get(0).Sx > 0) || rokList.get(0).Sx < 0 && rokList.get(0).HoleX + Xspeed * rokList.get(0).Sx < Main.Width * 0.1)
		{
			rokList.get(0).Sx *= -1;
		}
		rokList.get(0).Calc(Y);
		// Each row moves after its lower neighbour. The flip test for row i compares against the
		// new position of row i-1.
		for (int i = 1; i < rokList.size(); i++)
		{
			// A row turns back once it drifts more than Rwidth/3 past the row below it, so the
			// gaps form a connected zigzag.
			if ((rokList.get(i).HoleX + rokList.get(i).Sx > rokList.get(i - 1).HoleX + Rwidth / 3 && rokList.get(i).Sx > 0) || rokList.get(i).Sx < 0 && rokList.get(i).HoleX + rokList.get(i).Sx < rokList.get(i - 1).HoleX - Rwidth / 3)
			{
				rokList.get(i).Sx *= -1;
			}
			rokList.get(i).HoleX += Xspeed * rokList.get(i).Sx;
			// Row i sits Rheight higher than row i-1, so the rows stack upward from Y.
			rokList.get(i).Calc(Y - Rheight * i);

		}
		// This spawns the next obstacle only once. The extra nextInt calls discard their values
		// but advance the shared random sequence.
		if (Y - rokList.size() * Rwidth > Main.Height / 3 && !isPassed)
		{
			isPassed = true;
			int Nx = Main.random.nextInt((int) (Main.Width * 0.6));
			Main.random.nextInt(2);
			Main.random.nextInt(20);
			ObstaclAdapter.AddObsacl(Nx);
		}
	}

	public void draw(Canvas canvas)
	{
		for (int i = 0; i < rokList.size(); i++) {
			DrawOnPosition(Y - Rheight * i, rokList.get(i).HoleX, rokList.get(i).HoleWidth, canvas);
		}
	}

	public boolean Finished()
	{
		// True once the top row has scrolled below the screen.
		return Y - rokList.size() * Rheight > Main.Height;
	}

	// Draws the bridge chains on both sides and the two rocks framing the hole
	void DrawOnPosition(double y, double holX, double holeWidth, Canvas canvas)
	{
		int i;
		// The step happens at the start of the body. Tiles go leftward from the left rock and stop
		// once x reaches 0 or less, so the last tile may start off screen.
		for (i = (int) (holX - Rwidth); i > 0; )
		{
			i -= Rwidth / 2;
			canvas.drawBitmap(Bridg1,
					new Rect(0, 0, Bridg1.getWidth(), Bridg1.getHeight()),
					new Rect(i, (int) (y + Rheight / 6), (int) (i + Rwidth / 2), (int) (y + Rheight / 6 * 5)), null);
		}
		for (i = (int) (holX + holeWidth + Rwidth); i < Main.Width; i += Rwidth / 2)
		{
			canvas.drawBitmap(Bridg2,
					new Rect(0, 0, Bridg2.getWidth(), Bridg2.getHeight()),
					new Rect(i, (int) (y + Rheight / 6), (int) (i + Rwidth / 2), (int) (y + Rheight / 6 * 5)), null);
		}
		canvas.drawBitmap(Rok1,
				new Rect(0, 0, Rok1.getWidth(), Rok1.getHeight()),
				new Rect ((int) (holX - Rwidth), (int) (y), (int) (holX), (int) (y + Rheight)), null);
		canvas.drawBitmap(Rok2, new Rect(0, 0, Rok2.getWidth(), Rok2.getHeight()), 
				new Rect((int) (holX + holeWidth), (int) (y), (int) (holX + holeWidth + Rwidth), (int) (y + Rheight)), null);
	}

	public static void MakeCalcs()
	{
		 // Any exception ends this frame's update without notice, including the collision test.
		 try
         {
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).Calc();
			if (list.get(i).Finished())
			{
				// Stepping the index back keeps the element that moved into slot i from being
				// skipped.
				list.remove(i);
				i--;
			}
         }

			CollissionTest(Player_2.GetRect());
         }
         catch (Exception ex)
         {
             
         }
	}
	public boolean Collision(Menu.Rect player)
	{
		boolean hit = false;

		for (int i = 0; i < rokList.size(); i++)
		{
			// A row counts when the player's top or bottom edge lies strictly inside that row's
			// vertical band.
			if ((player.Y > Y - Rheight * i && player.Y < Y - Rheight * i + Rheight) || (player.Y + player.H > Y - Rheight * i && player.Y + player.H < Y - Rheight * i + Rheight))
			{
				// Half the player's width may overlap a rock before it counts as a hit.
				if (player.X < rokList.get(i).HoleX - player.W / 2.0)
				{
					hit = true;
					Player_2.HitLeft(20);
					MakeItEasy(i);
				}
				else
				{
					if (player.X + player.W > rokList.get(i).HoleX + rokList.get(i).HoleWidth + player.W / 2.0)
					{
						Player_2.HitRight(20);
						hit = true;
						MakeItEasy(i);
					}
				}
			}
		}

		// One looping sound covers all rows, so it reflects whether any row hit this frame.
		if (hit)
		{
			if(GameAdapter.gameState!= GameState.GameOver)
			SoundsList.RokLineSond.ManageSound(true);
		}
		else
		{
			SoundsList.RokLineSond.ManageSound(false);
		}
		return false;
	}
	/**
	 * Runs at most once per obstacle. It widens the hit row and every row above it by half, for
	 * example 216 to 324, passing 10, 20, 30 and so on as later rows go up.
	 */
	private void MakeItEasy(int i)
	{
		if (!Redimentioned)
		{
			int k = 1;
			for (int j = i; j < rokList.size(); j++)
			{
				new ObstacleReform(rokList.get(j), rokList.get(j).HoleWidth, rokList.get(j).HoleWidth * 1.5, k * 10, Transition_Type.Special4);
				k++;
			}

			Redimentioned = true;
		}
	}
	public static boolean CollissionTest(Menu.Rect player)
	{
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).Collision(player);
		}

		return false;
	}
	public static void DrawObjs(Canvas canvas)
	{
		try
		{
			for (int i = 0; i < list.size(); i++)
			{
				list.get(i).draw(canvas);
			}
		}
		catch (Exception ex)
		{
		}
	}
	public static void addNew()
	{
		new Roke2Obstacl();
	}
}
