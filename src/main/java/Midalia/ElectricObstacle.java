/*
 * An electric barrier row: animated light beams run from each screen edge to a gap, with light
 * circles at both edges and at both sides of the gap. InicialSpeed must run first to create the
 * list and size the circles. MakeCalcs moves each barrier down by the shared obstacle speed, lets
 * it remove itself once below the screen, and checks the player's rect. Passing a third of the
 * screen spawns the next obstacle, and crossing the player's centre scores one point.
 */
package Midalia;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Menu.Rect;

import Player.Player_2;
import Player.ScoreAdapter;

import SoundManager.SoundsList;

import Sprite.AssetsLoader;
import Sprite.SolidObj;
import Sprite.solidObj_Type;
import Sprite.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class ElectricObstacle {
	


public static Bitmap CirclImage;

public int  y;
public int HoleX;
public int HoleWidth;

public sprite leftBeam;
public sprite rightBeam;

public static int CircleWidth;
public static int CircleHeight;


/**
 * true once the obstacle has moved past a third of the screen
 */
public boolean isPassed = false;
public boolean AddedToScore = false;

public static List<ElectricObstacle> list;


public ElectricObstacle(int y,  int holeX, int holeWidth) {
	
	this.y = y ;
	HoleX = holeX;
	HoleWidth  = holeWidth;
	
	// The beams fill the space on each side of the gap: the left one is holeX wide, and the right
	// one runs from the gap's right edge to Main.Width.
	leftBeam = new sprite(AssetsLoader.Light, 6 , 5 , holeX , Main.Height/25 , true);
	rightBeam = new sprite(AssetsLoader.Light, 6, 5 ,  Main.Width - holeX - holeWidth , Main.Height/25, true);
	
	list.add(this);

}

public static void InicialSpeed() {
	
	CircleWidth = CircleHeight = Main.Width/12;
	CirclImage = AssetsLoader.LightCircl;
	
	if (list != null) list.clear(); else list = new ArrayList<>();
	
	}


public static void AddNew() {
	
	// HoleX ends up in [W/8, 7W/8), with a gap of W/7.
	int Nx = Main.random.nextInt( Main.Width  - Main.Width/4);

	Main.random.nextInt(2);
	
	new ElectricObstacle( -Main.Width, Nx + Main.Width/8, Main.Width /7);
	
			}

public static void AddNew(int Nx) {
	new ElectricObstacle( -Main.Width/2, Nx + Main.Width/8, Main.Width /7);

}

public void Calc() {

	y +=ObstaclAdapter.ObstaclSpeed;
	
	if (y > (Main.Height/3) && !isPassed)
	{
		isPassed = true;
		
		int Nx =  Main.random.nextInt((int)(Main.Width*0.6));
		
		Main.random.nextInt(2);
		
		Main.random.nextInt(20);
		
		ObstaclAdapter.AddObsacl(Nx);
	}
	else if (y > Main.Height) ElectricObstacle.list.remove(this);
	
	if (!AddedToScore && (y > (Main.player.Y + (Main.player.H/2.0))))
	{
		AddedToScore = true;
		ScoreAdapter.Add(1);
	}
	
	leftBeam.MakeCalcs();
	rightBeam.MakeCalcs();
	
}

public  boolean Collision (Rect  rect) {
	
	
	// The hit band is one circle tall. A rect counts when its top or bottom edge lies strictly
	// inside it.
	if ((rect.Y > this.y && rect.Y < this.y + CircleHeight  ) || (rect.Y + rect.H > this.y && rect.Y + rect.H < this.y + CircleHeight))
	{
		
		// The safe zone widens by half a circle on each side of the gap. With Width 1200,
		// CircleWidth 100, HoleX 500 and a gap of 171, the rect must stay between x 450 and 721. A
		// hit returns true, but CollissionTest does not use the result.
		if (rect.X < HoleX - (CircleWidth/2))
		{
			Player_2.HitLeft(20);
			if (GameAdapter.gameState != GameState.GameOver)
				SoundsList.ElectricHit.ManageSound(true);
			
			return true;
		}
			else if ((rect.X + rect.W )> (HoleX + HoleWidth + (CircleWidth/2)))
			{
				Player_2.HitRight(20);
				SoundsList.ElectricHit.ManageSound(true);
				return true;
			} else {
				SoundsList.ElectricHit.ManageSound( false);
			}
		
	} else {
		
		SoundsList.ElectricHit.ManageSound( false);
	}
			 
	
	return false;
}

public static boolean CollissionTest (Rect  rect) {
	
	for (int i  = 0 ; i < list.size(); i++) 
		
		list.get(i).Collision(rect);
	

	return false;
}

/**
 * randomly creates one of the solid objects near the given x position
 */
public static void AddObj(int Nx) {
	
	// nextInt(6) yields 0 to 5, and 0 creates nothing. The obj2 cases place the object at a fixed
	// edge position instead of near Nx.
	switch (Main.random.nextInt(6)) {
	
	case 1: 
		
		SolidObj.CreateObj(solidObj_Type.obj1, Nx - Main.Width/10, 0, false);
		break;
			
	case 2:
		
		
		SolidObj.CreateObj(solidObj_Type.obj2, Main.Width/25, -Main.Height/2, false);
			break;
			
	case 3:
		
		SolidObj.CreateObj(solidObj_Type.obj2, Main.Width - Main.Width/25 - Main.Width/30, -Main.Height/2, true);
		break;
		
	case 4 : 
		SolidObj.CreateObj(solidObj_Type.obj3, Nx - Main.Width/10, 0, false);
		break;
		
	case 5 : 
	
		SolidObj.CreateObj(solidObj_Type.obj4, Nx - Main.Width/9, 0, false);
	
	
	}
}

public void Draw( Canvas canvas)
{


	leftBeam.DrawSprite(0,   y, canvas);
	rightBeam.DrawSprite(HoleX + HoleWidth ,   y, canvas);
	
	canvas.drawBitmap(CirclImage,
            new android.graphics.Rect(0, 0, CirclImage.getWidth(), CirclImage.getHeight()),
            new android.graphics.Rect(0,y, CircleWidth, y +CircleHeight), null);
	
	canvas.drawBitmap(CirclImage,
            new android.graphics.Rect(0, 0, CirclImage.getWidth(), CirclImage.getHeight()),
            new android.graphics.Rect(HoleX  - CircleWidth,y, HoleX  , y +CircleHeight), null);
	
	canvas.drawBitmap(CirclImage,
            new android.graphics.Rect(0, 0, CirclImage.getWidth(), CirclImage.getHeight()),
            new android.graphics.Rect(HoleX + HoleWidth , y, HoleX + HoleWidth + CircleWidth , y +CircleHeight), null);
	
	
	canvas.drawBitmap(CirclImage,
            new android.graphics.Rect(0, 0, CirclImage.getWidth(), CirclImage.getHeight()),
            new android.graphics.Rect(Main.Width - CircleWidth,y, Main.Width, y +CircleHeight), null);
	
	
}

 public static void MakeCalcs() {
	   
	  try{
	 
	  for (int i = 0 ; i < list.size() ; i++ )
		  {
		  
		  int count = list.size();
		  list.get(i).Calc();
		  
		  // Calc removes an obstacle below the screen; stepping back keeps the next one from being skipped.
		  if (list.size() < count) i--;
		 
		  }
	  CollissionTest(Player_2.GetRect());
	  } catch (Exception e){}
	  }
  
	     public static void DrawObjs(Canvas canvas){
	    	  
		    	  for (int i = 0 ; i < list.size() ; i++)
		    	  {
		    		  list.get(i).Draw(canvas);
		    	  }
		    }



}
