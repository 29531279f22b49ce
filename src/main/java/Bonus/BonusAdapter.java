/*
 * Static front for the bonus system: it forwards per-frame updates, drawing, creation and clearing
 * to the shared list kept in BonusObj.
 */
package Bonus;

import Midalia.Obstacle;

import android.graphics.Canvas;

public class BonusAdapter {
	public static int Rate=20;
	public static int Curent=0;
	
	public static void MakeCalcs() {
		BonusObj.MakeCalc();
	}

	public static void DrawBonuses(Canvas canvas) {
		BonusObj.DrawObjs(canvas);
	}
	
	public static void AddBonus(double y,double HoleX,double HoleWidth, Obstacle obstacl) {
		Curent++;
		BonusObj.CreateBonus(y,HoleX,HoleWidth,obstacl);
		Curent=0;
	};
	
	public static void Clear() {
		BonusObj.list.clear();
	}
}
