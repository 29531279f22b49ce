/*
 * A pair of rotating crew images flanks a gap and moves down the screen as an obstacle. Inicial
 * must run before AddNewCrew, because it creates the list and sets the rotation step. MakeCalcs
 * advances each crew by its own speed and rotation, removes those below the screen and runs the
 * collision pass. Crossing a third of the screen spawns the next obstacle, and crossing the
 * player's centre scores one point.
 */
package Midalia;

import Menu.Rect;

import Player.Player_2;
import Player.ScoreAdapter;

import Sprite.AssetsLoader;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Crew {
	
	
	public static List<Crew> list;

	
	public Bitmap image;
	
	public int HolX;
	public int HoleSpace;
	public int Y;
	public int Height;
	public int Width;
	
	public int Rot;
	/**
	 * Rotation step in degrees per tick, shared by all crews; each calc adds it to Rot.
	 */
	public static int Sr;
	
	/**
	 * Fall speed fixed at creation. AddNewCrew truncates the current obstacle speed, so 7.8
	 * becomes 7, and later speed changes do not reach this crew.
	 */
	public int Sy;
	
	
	public boolean isPassed = false;
	public boolean AddedToScore = false;
	
	
	public Crew  (Bitmap image ,int HolX, int HoleW, int y, int width, int height, int sy) {
		
		list.add(this);
		
		this.image  = image;
		this.HolX = HolX;
		this.HoleSpace = HoleW;
		Sy = sy;
		Y = y;
		Height = height;
		Width = width;
	}
	
	public static void Inicial() {
		
		if (list != null) list.clear();
		else list = new ArrayList<>();
		
		 Sr = 1;
		
		
	}
	
	public void calc() {
		Y += Sy;
		Rot += Sr;

		if (Y > Main.Height/3 && !isPassed)
		{
			isPassed = true;
			
			int Nx =  Main.random.nextInt((int)(Main.Width*0.6));
			
			Main.random.nextInt(2);
			
			Main.random.nextInt(20);
			
			ObstaclAdapter.AddObsacl(Nx);
		}
		
		if (!AddedToScore && (Y > (Main.player.Y + (Main.player.H/2.0))))
		{
			AddedToScore = true;
			ScoreAdapter.Add(1);
		}
		
	}
	
	public static double GetDist (double Xa , double Ya,  double Xb , double Yb ) {
		
		return  Math.abs(Math.sqrt((Xa -Xb) * (Xa -Xb) + (Ya - Yb) * (Ya - Yb)));	 
	}
	
	
	/**
	 * Reports no hit and calls no hit handler.
	 */
	public  boolean Collision (Rect  rect) {

		return false;
	}
	
	public static boolean CollissionTest (Rect  rect) {
	
		for (int i  = 0 ; i < list.size(); i++) 
			
			list.get(i).Collision(rect);
	
		return false;
	}
	
	
	  public static void MakeCalcs() {
		   
		  try{
		 
		  for (int i = 0 ; i < list.size() ; i++ )
			  {
			  
			  list.get(i).calc();
			 
			  
			  if (list.get(i).Y > Main.Height)
			  {
				  list.remove(i);
				  i--;
			  
			  }
			  
			  }
		  CollissionTest(Player_2.GetRect());
		  } catch (Exception e){}
		  }
	    
	    
	      
	      public static void AddNewCrew()
	      {
	    	  // The gap's left edge falls in [W/4, 3W/4) and the gap is W/4 wide. Each image is
	    	  // H/2 by H/2 and starts one screen width above the top.
	    	  new Crew( AssetsLoader.Crew,  Main.random.nextInt(Main.Width/2) + Main.Width/4 , 
	    			  Main.Width/4, -Main.Width, Main.Height/2 ,Main.Height/2, 
	    			  (int) ObstaclAdapter.ObstaclSpeed);
	      }
	    
	      public static void DrawObjs(Canvas canvas){
	    	
	    	  
	    	  try{
		    	  for (int i = 0 ; i < list.size() ; i++)
		    	  {try{
		    		  list.get(i).Draw(canvas);
		    	  } catch(Exception e) {}
		    	  }
	    	  } catch(Exception e)	{
	    		  
	    	  }
	    	    }
	   
	     
	      
	      public void Draw(Canvas canvas)
	      {
	    	    canvas.save();
	    	    // Each image spins about its own centre, the left by Rot and the right by -Rot, so
	    	    // they turn in opposite directions. Save and restore keep each rotation out of
	    	    // later draws.
	    	    canvas.rotate(Rot, HolX - Width/2 , Y + Height/2);  
	    	 
	    	    
	    	    canvas.drawBitmap(image,
	    	            new android.graphics.Rect(0, 0, image.getWidth(), image.getHeight()),
	    	            new android.graphics.Rect(HolX - Width,Y,HolX,Y +Height), null);
	    	    
	    	    canvas.restore();
	    	    
	    	    canvas.save();
	    	    canvas.rotate(-Rot, HolX + HoleSpace + Width/2 , Y + Height/2);  
	    	    
	    	    canvas.drawBitmap(image,
		    	            new android.graphics.Rect(0, 0, image.getWidth(), image.getHeight()),
		    	            new android.graphics.Rect(HolX + HoleSpace ,Y,HolX  + HoleSpace + Width, Y +Height), null);
	    	    
	    	    canvas.restore();
	      }
	      
}
