/*
 * Keeps scrolling obstacles: each SolidObj adds itself to a static list, moves by fixed integer
 * steps per frame and stretches its whole bitmap into its on-screen rectangle. inicialValues must
 * run first to create or clear the list. CreateObj builds one of four obstacle kinds, sized from
 * the screen and moving down at ObstaclAdapter.ObstaclSpeed truncated to int. MakeCalcs moves them
 * and drops any below Main.Height; DrawObjs only draws.
 */
package Sprite;

import Midalia.ObstaclAdapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class SolidObj{

	
	public int x;
	public int y;
	public Bitmap image;
	public int xs;
	public int ys;
	public int Rwidth;
	public int Rheight;
	public int height;
	public int width;
	public static List<SolidObj> list;
	public SolidObj(Bitmap _image,int _x,int _y,int _Rwidth,int _Rheight,int _xs,int _ys)
	{
		image=_image;
		x=_x;
		y=_y;
		Rheight=_Rheight;
		Rwidth=_Rwidth;
		height=image.getHeight();
		width=image.getWidth();
		xs=_xs;
		ys=_ys;
		list.add(this);
	}
	public void Draw(Canvas canvas)
	{
		 canvas.drawBitmap(image, new Rect(0, 0, width, height), new Rect(x, y, x+Rwidth, y+Rheight), null);
	}

	public void Calc()
	{

	y+=ys;
	x+=xs;
	}

	public static void MakeCalcs()
	{
		try {

			for (int i = 0; i < list.size(); i++) {
				list.get(i).Calc();
				if (list.get(i).y > Main.Height) {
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
			
		}
		}catch (Exception e) {}
	}
	public static void inicialValues()
	{
		if(list!=null)
		{
			list.clear();
		}
		else
		{
			list=new ArrayList<SolidObj>();
		}
	}
	public static void CreateObj(solidObj_Type type,int x,int y,boolean isInverse)
	{
		
		switch (type) {
		case obj1:
			// The top is lifted above the given y; e.g. with Main.Height 800 and y 500 it becomes
			// (int)(500-106.67)-40 = 353.
			new SolidObj(AssetsLoader.Obj1,x, (int)(y-Main.Height/7.5)-Main.Height/20,Main.Width /5, Main.Height/7, 0, (int)ObstaclAdapter.ObstaclSpeed);
			break;
		case obj2:
			// isInverse selects the mirrored bitmap.
			if (!isInverse) {
			new SolidObj(AssetsLoader.Obj2,x,y-Main.Height/15,Main.Width /30, Main.Height/4, 0, (int)ObstaclAdapter.ObstaclSpeed);
			}
			else
			{
				new SolidObj(AssetsLoader.Obj2Inverse,x,y-Main.Height/15,Main.Width /30, Main.Height/4, 0, (int)ObstaclAdapter.ObstaclSpeed);
			}
			break;
		case obj3:
			// obj3 and obj4 also start higher by their own height fractions, so different kinds
			// sit at different offsets from the same y.
			new SolidObj(AssetsLoader.Obj5,x, y-Main.Height/11 -Main.Height/15,Main.Width /6, Main.Height/11, 0, (int)ObstaclAdapter.ObstaclSpeed);
			break;
		case obj4:
			new SolidObj(AssetsLoader.Obj6,x, y-Main.Height/15 -Main.Height/15,Main.Width /6, Main.Height/12, 0, (int)ObstaclAdapter.ObstaclSpeed);
			break;

		// obj5 and obj6 create nothing.
		default:
			break;
		}
	}
	
}
