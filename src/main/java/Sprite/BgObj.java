/*
 * Moves background decoration sprites each frame: they drift, spin and may grow, and are dropped
 * once below the screen. Each new BgObj adds itself to the shared static list, which must be
 * assigned first. MakeCalcs advances the objects and DrawObjs draws them; both remove any whose Y
 * exceeds Main.Height.
 */
package Sprite;

import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.List;

public class BgObj {

	public static List<BgObj> list;
	public double Sx;
	public double Sy;
	public double Rot;
	public double Sr;
	public double Sh;
	public double Sw;
	public double X;
	public double Y;
	public sprite spr;
	public BgObj(sprite _spr,double _Sx,double _Sy,double x,double y,double _Sh,double _Sw,double _Rot,double _Sr)
	{
		spr=_spr;
		Sx=_Sx;
		Sy=_Sy;
		Rot=_Rot;
		Sr=_Sr;
		Sh=_Sh;
		Sw=_Sw;
		X=x;
		Y=y;
		list.add(this);
	}
	public static void Inicial()
	{
		
	}
	public void Calc()
	{
		Rot+=Sr;
		spr.Rheight+=Sh;
		spr.Rwidth+=Sw;
		// Half the growth is subtracted from the position so the sprite widens about its centre;
		// e.g. Sw 4 moves X left 2 as width grows 4.
		X-=Sw/2.0;
		X+=Sx;
		
		Y-=Sh/2.0;
		Y+=Sy;
		spr.MakeCalcs();
	}
	public void Draw(Canvas canvas)
	{
		canvas.save();
		canvas.rotate((float)Rot, (float)(X+spr.Rwidth/2),(float) (Y+spr.Rheight/2));
		spr.DrawSprite(X, Y, canvas);
		canvas.restore();
		
	}
	public static void MakeCalcs()
	{
		// An exception ends the pass quietly, so later objects skip this frame.
		try {
			
			for(int i=0;i<list.size();i++)
			{
				list.get(i).Calc();
				if(list.get(i).Y>Main.Height)
				{
					list.remove(i);
					i--;
				}
			}
		} catch (Exception e) {
		}
	}
	public static void DrawObjs(Canvas canvas)
	{
		try {
		for(int i=0;i<list.size();i++)
		{
			list.get(i).Draw(canvas);
			if(list.get(i).Y>Main.Height)
			{
				list.remove(i);
				i--;
			}
		}
		}catch (Exception e) {}
	}
	public static void AddObj() {
		switch (Main.random.nextInt(2)) {
		case 0:
			// Random rates: Sx 0.1 to 0.595, Sy 0.1 to 2.595, spin -0.9 to 1.095 degrees per
			// frame, starting at (200,200) and 10 degrees.
			new BgObj(new sprite(AssetsLoader.Obj_Roket1, 2, 50, Main.Width/10, Main.Height/10),Main.random.nextInt(100)/200.0+0.1,Main.random.nextInt(500)/200.0+0.1,200, 200, 0,0,10,Main.random.nextInt(400)/200.0+0.1-1.0);
			break;
		case 1:
			//flesh
			new BgObj(new sprite(AssetsLoader.Obj_flesh1, 1, 50, Main.Width/8, Main.Height/8),Main.random.nextInt(100)/200.0+0.1,Main.random.nextInt(500)/200.0+0.1,  200,200, 0,0,10,Main.random.nextInt(400)/200.0+0.1-1.0);
			break;

		default:
			break;
		}}
}
