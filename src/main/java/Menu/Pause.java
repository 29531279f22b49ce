/*
 * Shows the pause overlay: a dimming full-screen backdrop, a pause logo, a resume button and a
 * menu button, each created transparent and animated in by BeginPause. Resuming takes two steps:
 * the first PlayGame call hides the overlay and sets Closing, MakeCalcs counts CurentTime up to
 * ResumeGameTime, and a second call sets the state back to Playing. The menu button hides the
 * overlay and rebuilds the main menu at once.
 */
package Menu;

import Animations.Deplace;
import Animations.Fade;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import SoundManager.SoundPlayer;

import Sprite.AssetsLoader;

import Transition.Transition_Type;

import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Pause {
/**
 * Index order is backdrop 0, logo 1, resume 2 and menu 3, matching the ButtonClicked cases.
 */
public static List<Button> Buttons=new ArrayList<>();
 public static int CurentTime;
 public static boolean Closing=false;
 public static int ResumeGameTime=50;

 public static void Incicia(){
     CurentTime=0;
     Closing=false;
     // The backdrop fades only to 150 so the game stays visible behind it.
     Buttons.add(new Button(AssetsLoader.BlackRect,0,0, Main.Width,Main.Height,0));
     Buttons.add(new Button(AssetsLoader.PauseLogo,Main.Width/4,Main.Width/4,Main.Width-Main.Width/2,Main.Height/2-Main.Height/6,0));
     // With Width 1080, resume sits at x 270 and menu at x 630, both 180 square at two thirds of
     // the height.
     Buttons.add(new Button(AssetsLoader.PlayWhite,Main.Width/4,Main.Height/3*2,Main.Width/6,Main.Width/6,0));
     Buttons.add(new Button(AssetsLoader.MenuLogo,Main.Width-Main.Width/4-Main.Width/6,Main.Height/3*2,Main.Width/6,Main.Width/6,0));

     new Fade(Buttons.get(0),Buttons.get(0).Alpha,150,40, Transition_Type.easeInOutQuad);
     for(int i=0;i<Buttons.size();i++){
         if(i!=0){
             new Fade(Buttons.get(i),Buttons.get(i).Alpha,255,40, Transition_Type.easeInOutQuad);
         }
     }
     new Deplace(Buttons.get(1),Buttons.get(1).X,0,Buttons.get(1).X,Buttons.get(1).Y,30, Transition_Type.Special4);

     new Deplace(Buttons.get(2),-Buttons.get(2).W,Buttons.get(2).Y,Buttons.get(2).X,Buttons.get(2).Y,40, Transition_Type.Special4);
     new Deplace(Buttons.get(3),Main.Width+Buttons.get(3).W,Buttons.get(3).Y,Buttons.get(3).X,Buttons.get(3).Y,40, Transition_Type.Special4);
 }
 public static void BeginPause() {
     GameAdapter.gameState= GameState.Pause;
     Buttons.clear();
     Incicia();
 }
   public static void DrawObjs(Canvas canvas){
       try{
            for (int i=0;i<Buttons.size();i++){
              Buttons.get(i).Draw(canvas);
            }
       }catch (Exception e){}
   }
public static void MainMouseClick(float x,float y){
    // Runs from last down to 1, so the full-screen backdrop, which contains every point, is never
    // hit.
    for(int i=Buttons.size()-1;i>0;i--){
        if(Buttons.get(i).Clicked((int)x,(int)y)){
            ButtonClicked(i);
            break;
        }
    }
}
    public static void ButtonClicked(int Indice) {
        switch (Indice) {
            case 2:
                PlayGame();
                break;
            // Goes to the menu at once, with no countdown.
            case 3:hidePause(); SoundPlayer.PlaySound(AssetsLoader.ButtonClick); MainMenu.beginMenu(true);  break;
        }
    }

    public static void hidePause(){
        new Deplace(Buttons.get(1),Buttons.get(1).X,Buttons.get(1).Y,Buttons.get(1).X,0,40, Transition_Type.Special4);
        new Deplace(Buttons.get(2),Buttons.get(2).X,Buttons.get(2).Y,-Buttons.get(2).X,Buttons.get(2).Y,50, Transition_Type.Special4);
        new Deplace(Buttons.get(3),Buttons.get(3).X,Buttons.get(3).Y,Main.Width+Buttons.get(3).W,Buttons.get(3).Y,50, Transition_Type.Special4);
        for(int i=0;i<Buttons.size();i++)
        {new Fade(Buttons.get(i),Buttons.get(i).Alpha,0,40, Transition_Type.easeInOutQuad);}
    }

   private static void PlayGame(){
   if(!Closing){hidePause(); Closing=true; SoundPlayer.PlaySound(AssetsLoader.ButtonClick);}
    else if(CurentTime==ResumeGameTime){
       GameAdapter.gameState= GameState.Playing;
    }
 }

    /**
     * With ResumeGameTime 50, play resumes on the 50th call after the tap. Incicia resets
     * CurentTime and Closing on the next pause.
     */
    public static void MakeCalcs() {
     if(Closing)
     { CurentTime++; if(CurentTime==ResumeGameTime){PlayGame();} }
    }
}
