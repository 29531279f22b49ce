/*
 * Shows floating text for a set number of frames. Each new tip joins the static list and hands
 * Deplace and Fade its target position X+Xspeed*t and alpha Alpha+Alphaspeed*t with duration t.
 * MakeCalc counts frames and drops tips once past t, while drawObjs paints the rest centred in
 * red. All tips share one Paint, so each draw resets alpha and size before drawing.
 */
package Sprite;

import Animations.Deplace;
import Animations.Fade;

import Menu.Rect;

import Transition.Transition_Type;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class ScreenTip extends Rect{

	/**
	 * Computed once at class load from Main.Width, so later width changes do not resize text.
	 */
	public static double TextSize=Main.Width/10;

	public static Paint paint =new Paint();
	double time;
	public static List<ScreenTip> list=new ArrayList<ScreenTip>();
	public GlobalEffet GI;
		public String Text;
	double CurentTime=0;
	public ScreenTip(String text,double x,double y,double w,double h,double nalpha,double t,GlobalEffet gi)
	{
		super(x, y, w, h, nalpha);
		Text=text;

		GI=gi;
		time=t;

		list.add(this);
		ScreenTip.paint.setColor(Color.RED);
				new Deplace(this, X, Y, X+gi.Xspeed*t, Y+gi.Yspeed*t, t,Transition_Type.Special4);
				
		new Fade(this, Alpha,Alpha+ gi.Alphaspeed*t, t,Transition_Type.Special4);
		ScreenTip.paint.setTextAlign(Paint.Align.CENTER);
		ScreenTip.paint.setTypeface(AssetsLoader.font);
	}
		public static void MakeCalc()
	{

			for(int i=0;i<list.size();i++)
			{
				if(list.get(i).Calc())
				{
					list.remove(i);
					i--;
				}
			}
		
	}
	public boolean Calc()
	{
		CurentTime++;
		return CurentTime>time;
	}
	public static void  drawObjs(Canvas canvas)
	{
		
				for(int i=0;i<list.size();i++)
				{
					list.get(i).draw(canvas);
				}
			
	}
	public void draw(Canvas canvas)
	{
		paint.setAlpha((int)Alpha);
		paint.setTextSize((float)TextSize);
		canvas.drawText(Text,(float) X,(float) Y, paint);
	}
}
