/*
 * Bonus boxes that ride along with an obstacle, each joining the shared static list as it is
 * constructed. CreateBonus places a box beside the obstacle's hole. Each tick, MakeCalc moves
 * every box to its obstacle's Y and tests it against the player's rectangle, removing the box on a
 * hit. A hit sets off an explosion and gives a reward: a random score change or a full health
 * reset. Draw paints a lid bitmap with the box body below it.
 */
package Bonus;

import Animations.FadeInOut;

import Explode.Explode_2;

import Menu.Rect;

import Midalia.Obstacle;

import Player.Player_2;
import Player.ScoreAdapter;

import Sprite.AssetsLoader;
import Sprite.GlobalEffet;
import Sprite.ScreenTip;

import Transition.Transition_Type;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class BonusObj extends Rect {
	public static List<BonusObj> list = new ArrayList<BonusObj>();
	public static Bitmap box = AssetsLoader.BonusBox;
	public static Bitmap BoxTop = AssetsLoader.BoxTop;
	/**
	 * The box is a sixth of the screen width on each side, fixed when the class loads; the lid
	 * drawn above it is 1.8 times that height.
	 */
	public static double Rheight = Main.Width / 6;
	public static double Rwidth = Main.Width / 6;
	public static double TopHeight = Rheight*1.8;

	public BonusType type;
	public Obstacle obstacl;

	public boolean Eated = false;

	public BonusObj(double x, double y, BonusType bnType, Obstacle obstacl) {
		super(x, y, Rwidth, Rheight, 255);
		type = bnType;
		this.obstacl = obstacl;
		list.add(this);
	}

	public static void CreateBonus(double y, double HoleX, double HoleWidth,
			Obstacle obstacl) {
		// When the cast of random*3 equals 1 (one chance in three), x falls in [0, HoleX), left of
		// the hole; otherwise it falls between the hole's right edge and the screen width.
		double x;
		// Fie dupa hole sau inainte
		if ((int) (Math.random() * 3) == 1)
			x = Math.random() * HoleX;
		else
			x = HoleX + HoleWidth
					+ Math.random() * (Main.Width - HoleX - HoleWidth);
		// Every bonus made here is MaxHealth; the reward is chosen later, in LunchBonus.
		new BonusObj(x, y, BonusType.MaxHealth, obstacl);
	}

	public static void MakeCalc() {
		// After a removal at i, stepping i back keeps the box that shifted into slot i from being
		// skipped.
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).calc()) {
				list.remove(i);
				i--;

			}
	}

	public boolean calc() {
		// Only Y follows the obstacle, so the box scrolls with it while X stays where CreateBonus
		// put it.
		Y = obstacl.Y;
		return this.Collision(Player_2.GetRect());
	}

	public static void DrawObjs(Canvas canvas) {
		for (int i = 0; i < list.size(); i++)
			try {
				list.get(i).Draw(canvas);
			} catch (Exception e) {
			}
	}

	public void Draw(Canvas canvas) {
		canvas.drawBitmap(AssetsLoader.BoxTop, new android.graphics.Rect(0, 0,
				BoxTop.getWidth(), BoxTop.getHeight()), new android.graphics.Rect(
				(int) X, (int) Y, (int) (X + W), (int) (Y + TopHeight)), null);
		canvas.drawBitmap(AssetsLoader.BonusBox,
				new android.graphics.Rect(0, 0, box.getWidth(),
						box.getHeight()), new android.graphics.Rect((int) X,
						(int) (Y + TopHeight), (int) (X + W), (int) (Y + TopHeight
								+ H)), null);
	}

	public boolean Collision(Rect playerRect) {
		// A hit needs the player's top or bottom edge strictly inside the box body below the lid,
		// and its left or right edge strictly inside the box width.
		if (((playerRect.Y > Y + TopHeight && playerRect.Y < Y + TopHeight + H) || (playerRect.Y
				+ playerRect.H > Y + TopHeight && playerRect.H + playerRect.Y < Y
				+ TopHeight + H))
				&& ((playerRect.X > X && playerRect.X < X + W) || (playerRect.X
						+ playerRect.W > X && playerRect.X + playerRect.W < X
						+ W))) {
			
			// The explosion has 20 particles lasting 100 ticks, centred on the box body.
			new Explode_2(20, 100, (int) ( X + Rwidth / 2), (int)(Y + TopHeight +Rheight/2 ));
			Eated = true;
			LunchBonus();
			return true;
		} else
			return false;

	}

	private void LunchBonus() {
		// Five chances in seven give a score change; the rest restore health.
		if (Math.random() * 7 > 2) {
			// r can be negative. With every random at 0.5: 0.5*0.5*100 = 25, minus 0.5*30*0.5 =
			// 7.5, gives 17.5; times 0.5 gives 8.75, truncated to 8.
			int r = (int) (Math.random() * ( Math.random() * Math.random() * 100 - Math.random() * 30 * Math.random()));
			new ScreenTip("" + (r >= 0 ? "+" : "") + r, X + W / 2, Y + TopHeight,  0, 0, 255, 200, new GlobalEffet(
					0, 0, -2.5));
			ScoreAdapter.Score += r;

		} else {
			new ScreenTip("Full Health", X + W / 2, Y + TopHeight,  0, 0, 255, 200,new GlobalEffet(
					0, 0, -2.5));
			// Setting Damage to zero is the full health that the tip above announces.
			Player_2.MainPlayer.Damage = 0;
			new FadeInOut(7, Player_2.MainPlayer, 255, 0, 7, Transition_Type.Special4);
		}

	}
}
