package Explode;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle {
	public double X;
	public double Y;
	public double Rad;
	public int clr;
	public double Sx, Sy, Sr;
	public static Paint paint =new Paint();
	
	public double Alpha, SApha;
	public Circle(double x, double y, double rad, double sX, double sY, int clr, double sR,
			double alpha, double sA) {
		X = x;
		Y = y;
		Rad = rad;
		this.clr = clr;
		this.Sx = sX;
		this.Sy = sY;
		this.Sr = sR;
		Alpha = alpha;
		SApha = sA;

	}

	/**
	 * Alpha fades by SApha and is clamped at zero so the int cast in Draw never goes below zero.
	 */
	public void calc() {
		X += Sx;
		Y += Sy;
		Rad += Sr;
		Alpha += SApha;
		if (Alpha < 0)
			Alpha = 0;
			
	}

	/**
	 * The paint is shared by all circles, so colour and alpha are set again before each draw. px
	 * and py move the circle to its explosion's origin.
	 */
	public void Draw(double px, double py, Canvas canvas){
		paint.setColor(clr);
		paint.setAlpha((int) Alpha);
		canvas.drawCircle((float)(X+px), (float)(Y+py), (float)Rad, paint);
	}
}
