/*
 * Draws one frame of a sprite sheet split into equal frames, horizontally by default or
 * vertically, scaled into a destination rectangle. MakeCalcs counts calls and advances the frame
 * every SkipeFrame calls, wrapping to frame 0 after the last.
 */
package Sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class sprite {
    public int CurentSprite = 0;
    public int CurentFram = 0;
    public boolean vertical=false;
    public int SpriteNumber;
    public int SkipeFrame;
    public int Width;
    public int Height;
    public int Rwidth;
    public int Rheight;
    public Bitmap Image;
    public Paint paint;
    public sprite(Bitmap _Image,int _SpriteNumber,int _SkipeFrame,int _Rwidth,int _Rheight)
    {
    	this.Image=_Image;
    	this.SpriteNumber=_SpriteNumber;
    	this.SkipeFrame=_SkipeFrame;
    	this.Rwidth=_Rwidth;
    	this.Rheight=_Rheight;
    	// Integer division drops leftover pixels; e.g. a 251-wide sheet of 2 frames gives width
    	// 125 and the last column is never drawn.
    	this.Width= this.Image.getWidth()/this.SpriteNumber;
    	this.Height=this.Image.getHeight();	
    	this.paint =new Paint();
    	
    }
    public sprite(Bitmap _Image,int _SpriteNumber,int _SkipeFrame,int _Rwidth,int _Rheight,boolean _vertical)
    {
    	this.paint =new Paint();
    	this.Image=_Image;
    	this.SpriteNumber=_SpriteNumber;
    	this.SkipeFrame=_SkipeFrame;
    	this.Rwidth=_Rwidth;
    	this.Rheight=_Rheight;
    	if(!_vertical)
    	{
    	this.Width= this.Image.getWidth()/this.SpriteNumber;
    	this.Height=this.Image.getHeight();		
    	}
    	else
    	{
        	this.Width= this.Image.getWidth();
        	this.Height=this.Image.getHeight()/this.SpriteNumber;
    	}
    	this.vertical=_vertical;
    }
    public void MakeCalcs()
    {
   	 CurentFram++;
   	// The test uses equality, so SkipeFrame must be at least 1; with 50 each frame shows for 50
   	// calls, and with 0 the frame never changes.
   	if(CurentFram==SkipeFrame)
   	{
   		CurentFram=0;
   		if(CurentSprite+1!=SpriteNumber)
   			CurentSprite++;
   		else 
   			CurentSprite=0;
   	}
    }

    public void DrawSprite(double X, double Y,Canvas canvas)
    { 
    	if(!vertical)
    	{

    	// The source rectangle picks column CurentSprite*Width; e.g. frame 1 with Width 125 reads
    	// x 125 to 250.
    	canvas.drawBitmap(Image,new Rect(CurentSprite*Width, 0, CurentSprite*Width+Width, Height),new Rect((int)X, (int)Y, (int)X+Rwidth, (int)Y+Rheight), paint);

    	}
    	else
    	{

    		canvas.drawBitmap(Image,new Rect(0,CurentSprite*Height,Width,CurentSprite*Height+Height), new Rect((int)X, (int)Y, (int)X+Rwidth, (int)Y+Rheight), paint);
    	}
    }
    /**
     * Same frame selection, but scaled into the given W and H instead of Rwidth and Rheight.
     */
    public void DrawSprite(double X,double Y,double W,double H, Canvas canvas)
    {   
    	if(!vertical)
    	{

    	canvas.drawBitmap(Image,new Rect(CurentSprite*Width, 0, CurentSprite*Width+Width, Height),new Rect((int)X, (int)Y, (int)(X+W), (int)(Y+H)), paint);

    	}
    	else
    	{

    	canvas.drawBitmap(Image,new Rect(0,CurentSprite*Height,Width,CurentSprite*Height+Height), new Rect((int)X, (int)Y, (int)(X+W), (int)(Y+H)), paint);
    	}
    }
}
