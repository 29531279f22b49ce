/*
 * Shakes the drawing canvas by translating it by a random offset on each step, keeping at most one
 * shake at a time in a static list. Inicial must run before a shake is constructed, because it
 * creates that list. MakeCalcs is then called with the frame's canvas.
 */
package Animations;

import SolreZo._SurfaceView;

import android.graphics.Canvas;

import background.BackgroundClass;

import java.util.ArrayList;
import java.util.List;

public class ShakeCanvas {
	public double X,Y,Xs,Ys,CurentTime,time;
	public static Canvas canvas;
	public static int CanvasState=0;

	public static void Inicial()
	{
		canvas=_SurfaceView.canvas;
		
		if (list!=null)list.clear();
		else list=new ArrayList();
		
		
	}
	public ShakeCanvas(double x, double y, double xs, double ys,  int Time) {
		X=x;
		time=Time;
		CurentTime=0;
		
		Y=y;
		Xs=xs;
		Ys=ys;		
		
		// A new shake replaces any running one.
		if (list.size()>0)list.clear();
		list.add(this);
	}
	
	public boolean Calc(Canvas canvas)
	{
		try {
			BackgroundClass.Alpha=255;
			
			// The canvas state is saved on the first step, and every step restores to it before
			// translating, so offsets replace each other instead of accumulating.
			if (CurentTime==0){CanvasState=canvas.save(); }
			canvas.restoreToCount(CanvasState);
			if (CurentTime==time)
			{
				canvas.restoreToCount(CanvasState); 
				BackgroundClass.Alpha=255;
				return false;
			}
			else  CurentTime+=1;
			
			try {
				// The offset is X plus a random value in the range from -Xs/2 up to Xs/2, and the
				// same for Y with Ys.
				canvas.translate((float)(X+Math.random()*Xs-Xs/2d),(float)(Y+Math.random()*Ys-Ys/2d));
			} catch (Exception e) {}
			return true;
		} catch (Exception e) {}
		return true;
		
		
	}
	public static void MakeCalcs(Canvas canv)
	{
		try {
			for (int i=0; i<list.size();i++)
			{
				 if(list.get(i).Calc(canv)==false)
				{
					list.remove(i);
					i--;
				} 
			}
		}
		catch (Exception e) {}
	}
	
	public static List<ShakeCanvas> list;
	
}
