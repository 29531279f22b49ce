/*
 * A bridge obstacle row: tiled bridge images span the screen around one gap the player must steer
 * through. Inicial must run first, because it creates the shared list and the tile size the
 * constructor uses. Each tick MakeCalcs moves every bridge down by the shared obstacle speed,
 * drops those below the screen and tests the player's rect against each one. Passing a third of
 * the screen spawns the next obstacle through ObstaclAdapter, and crossing the player's centre
 * adds one point.
 */
package Midalia;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Menu.Rect;

import Player.Player_2;
import Player.ScoreAdapter;

import SoundManager.SoundPlayer;
import SoundManager.SoundsList;

import Sprite.AssetsLoader;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class BridgRoke  extends Obstacle{
	
	public static List<BridgRoke> list;
	
	public boolean isPassed = false;
	public boolean AddedToScor = false;
	public boolean PlayedSound  = false;
	/**
	 * This class's own vertical position, starting at -Width/2. Calc, Collision and draw read it
	 * rather than the Y passed to Obstacle.
	 */
	public double Y;

	public static Bitmap img;
	public static double Rwidth ;
	public static double Rheight ;
	
	
	public BridgRoke () {
		
		
		// The gap's x is drawn from [0.1W, 0.9W - Rwidth). With Width 1000 that is [100, 700), and
		// the gap is 1000/4.5 ≈ 222 wide.
		super((int) (Main.random.nextInt((int)((Main.Width*0.8) - Rwidth)) + (Main.Width*0.1)), Main.Width / 4.5,- Main.Width);
		
		img = AssetsLoader.Bridg1;
		
		Y = -Main.Width/2;
		
		list.add(this);
	}
	
	public static void Inicial() {
	
		if (list!= null) list.clear();
		else list = new ArrayList<>();
		
		
		Rwidth = Main.Width/5;
		Rheight = Main.Width / 4.5;
	}
	
	public void Calc() {
		
		Y += ObstaclAdapter.ObstaclSpeed;
		
		// Plays the pass sound once, when the player's top rises above the bridge's bottom edge.
		if (Player_2.MainPlayer.Y < (Y + Rheight))
		{
		
			if (!PlayedSound)
			{
				PlayedSound = true;
				if (GameAdapter.gameState != GameState.GameOver )
					SoundPlayer.PlaySound(AssetsLoader.ObstaclePassd);
			}
		}
			
		if (Y > Main.Height/3 && !isPassed)
		{
			isPassed = true;
			
			int Nx =  Main.random.nextInt((int)(Main.Width*0.6));
			
			Main.random.nextInt(2);
			
			Main.random.nextInt(20);
			
			ObstaclAdapter.AddObsacl(Nx);
		}
		
		if (!AddedToScor && (Y > (Main.player.Y + (Main.player.H/2.0))))
		{
			AddedToScor = true;
			ScoreAdapter.Add(1);
		}
		
	}
	
	public  boolean Collision (Rect  rect) {
		
		// A rect counts only when its top or bottom edge lies strictly inside the bridge band.
		if ((rect.Y > this.Y && rect.Y < this.Y + Rheight  ) || (rect.Y + rect.H > this.Y && rect.Y + rect.H < this.Y + Rheight))
		{
			
			if (rect.X < HoleX)
			{
				Player_2.HitLeft(20);
				
				SoundsList.RokLineSond.ManageSound( true);
			}
				else if ((rect.X + rect.W )> (HoleX + HoleWidth))
				{
					Player_2.HitRight(20);
					SoundsList.RokLineSond.ManageSound( true);
				} else {
					
					SoundsList.RokLineSond.ManageSound( false);
				}
			
		} else {
			
			SoundsList.RokLineSond.ManageSound( false);
		}
			 
		
		return false;
	}
	
	public static boolean CollissionTest (Rect  rect) {
	
		for (int i  = 0 ; i < list.size(); i++) 
			
			list.get(i).Collision(rect);
		
	
		return false;
	}
	
	
	public void draw(Canvas canvas)
	{
		// Left tiles step leftward from the gap until the counter reaches 0 or less. With HoleX
		// 350 and Rwidth 200 they land at 150 and -50, so the last one reaches the screen edge.
		int counter =(int) HoleX ; 
		
		while(counter > 0)
		{
			counter-= Rwidth;
		
			canvas.drawBitmap(img,
	                new android.graphics.Rect(0, 0, img.getWidth(), img.getHeight()),
	                new android.graphics.Rect(counter,(int) Y,(int)( counter + Rwidth),(int) (Y +Rheight)), null);
		}
		
			canvas.drawBitmap(AssetsLoader.BridgSpace,
			                new android.graphics.Rect(0, 0, img.getWidth(), img.getHeight()),
			                new android.graphics.Rect((int)HoleX,(int) Y,(int) (HoleX + HoleWidth),(int) (Y +Rheight)), null);
		
		counter = (int) (HoleX + HoleWidth); 
		
		while(counter < Main.Width)
		{
			canvas.drawBitmap( img,
            new android.graphics.Rect(0, 0, img.getWidth(), img.getHeight()),
            new android.graphics.Rect(counter,(int) Y,(int)( counter + Rwidth),(int) (Y +Rheight)), null);
			
			counter+= Rwidth;
		}
		
	}
	
	
	  public static void MakeCalcs() {
		   
		  try{
		 
		  for (int i = 0 ; i < list.size() ; i++ )
			  {
			  
			  list.get(i).Calc();
			  
			  if (list.get(i).Y > Main.Height)
			  {
				  // Stepping back after a removal keeps the next bridge from being skipped.
				  list.remove(i);
				  i--;
			  }
			  }
		  CollissionTest(Player_2.GetRect());
		  } catch (Exception e){}
		  }
	    
	    
	      public static void DrawObjs(Canvas canvas){
	    	  
	    	  
	    	  try{
		    	  for (int i = 0 ; i < list.size() ; i++)
		    	  {
		    		  list.get(i).draw(canvas);
		    	  }
	    	  } catch(Exception e)	{
	    		  
	    	  }
	    	    }
	      
	      public static void addNew()
	      {
	    	  new BridgRoke();
	      }
	
}
