/*
 * Runs the timed splash screen. Incicia sets the game state to Splash, builds a full-screen black
 * backdrop, the logo and a spinning loading icon, and resets the tick counters. Each call to
 * MakeCalcs advances one tick and starts the staged fades, then hands over to the main menu once
 * Time ticks have passed. DrawObjs paints the buttons in list order and swallows any drawing
 * exception.
 */
package Menu;

import Animations.Fade;
import Animations.Rotation;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Sprite.AssetsLoader;

import Transition.Transition_Type;

import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Splash {

	public static List<Button> Buttons = new ArrayList<>();
	public static double Time;
	public static double CurentTime;
	public static double HideTime;
	
	
	
	
	
	
	
	public static void Incicia()
	{
		GameAdapter.gameState = GameState.Splash;
		
		Buttons = new ArrayList<>();
	
		Buttons.add(new Button (AssetsLoader.BlackRect, 0 ,0 , Main.Width , Main.Height,255));
		Buttons.add(new Button (AssetsLoader.LogoBalck, (float)(Main.Width*0.1) ,(float) (Main.Width*0.3) , (float) (Main.Width - (Main.Width*0.2))
				, (float) (Main.Width*0.5),255));
		Buttons.add(new Button (AssetsLoader.LoadingIcon, (Main.Width/2 - Main.Width /8) ,(float)(Main.Height/1.7) , Main.Width/8*2 ,
				Main.Width/8*2,255));
	
		new Rotation (Buttons.get(2), 0, 2000, 3000, Transition_Type.Special4, false);
		
		new Fade (Main.player, 255, 0, 1, Transition_Type.easeInOutQuad);
		
		// Splash length in ticks. With 500, the backdrop starts dimming at tick 166, all but the
		// logo fade out at tick 250, and the menu starts at tick 500.
		Time = 500;
		CurentTime = 0;
		HideTime = Time/2;
	
	}
	
	 public static void beginMenu()
	 {
		 Main.mainclass.InicializeClasses();
		 
		 MainMenu.Buttons.clear();
		 MainMenu.Incicia();
		 
		 
	 }
	
	
	  public static void DrawObjs(Canvas canvas){
		  
		  
		  try{
				  for (int i = 0 ; i < Buttons.size()  ; i++)
				  {
					  Buttons.get(i).Draw(canvas);
				  }
			  }catch(Exception e)	{
				  
			  }
		    }
	
	
	  public static void hideSplash()
	  {
		  for (int i = 0 ; i < Buttons.size() ; i++)
		  {
			  // Index 1 is the logo, which stays opaque. At CurentTime 250 the others fade over
			  // 500 - 375 = 125 ticks.
			  if (i != 1)
				  new Fade (Buttons.get(i), Buttons.get(i).Alpha, 0, (Time - (CurentTime * 1.5)), Transition_Type.easeInOutCirc);
		  }
		 
	  }
	  
	   public static void MakeCalcs()
	   {
			  CurentTime ++ ;
		   
			  // CurentTime rises by exactly 1 from 0, so these equality tests land on whole ticks;
			  // (int)(500/3) is 166.
			  if (CurentTime == HideTime)
			  {
				 
				  hideSplash();
			  } else if (CurentTime >= Time)
			  {
				  beginMenu();
			  } else if  (CurentTime == (int) (Time/3))
			  {
				  new Fade (Buttons.get(0) ,255, 100, 200, Transition_Type.easeInOutQuad);
				  
			  }
	   }
	
	
}
