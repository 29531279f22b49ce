/*
 * Builds and runs the game-over screen. Inicial lays out restart, menu and rate buttons, slides
 * and fades them in with the title and score text, blows up the player and records whether a new
 * top score was reached. Draw renders the title, the optional top-score line and the buttons from
 * their animated rects. A restart or menu tap goes through DoOperation twice: the first call
 * starts the exit animations and arms a countdown, and each MakeCalcs call decrements it, calling
 * DoOperation again at zero to restart play or return to the main menu. All state is static and
 * shared between these calls.
 */
package Menu;

import Animations.Deplace;
import Animations.Fade;
import Animations.FadeInOut;

import Explode.Explode_2;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Midalia.ObstaclAdapter;

import Player.Flame;
import Player.Player_2;
import Player.ScoreAdapter;

import SoundManager.SoundPlayer;

import Sprite.AssetsLoader;

import Transition.Transition_Type;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class GameOver {
    /**
     * Index order is restart 0, menu 1 and rate 2, which must match the cases in ButtonClicked.
     */
    public static List<Button> Buttons=new ArrayList<>();
    public static Rect gOverRect;
    public static Rect newScoreRect;
    /**
     * True means restart and false means main menu; HideGameOver also uses it to choose where the
     * score text goes.
     */
    public static boolean RestartOrMenu;
    /**
     * Inicial sets this to 100, so the exit completes on the 100th MakeCalcs call after the first
     * tap.
     */
    public static int TimeToClose=200;
    public static Paint gOverpaint=new Paint();
    public static Paint newScorePaint;
    public static boolean ShowNewTopScore=false;
    public static boolean IsClosin=false;
    static int Fails=0;
    /**
     * Must run before Draw or a tap, since it creates gOverRect, newScoreRect and the buttons that
     * those methods read.
     */
    public static void Inicial(){
        Flame.Clear();
        newScorePaint=new Paint();
        ShowNewTopScore=false;
        TimeToClose=100;
        IsClosin=false;
        Buttons.clear();
        // With Width 1080 and Height 1920, each button is 216 square: restart sits at x 216 and
        // menu at x 648, both at y 1200, and rate is centred at x 432, y 1496.
        Buttons.add(new Button(AssetsLoader.Restart,Main.Width/5,(int)(Main.Height/1.6),Main.Width/5,Main.Width/5,0));
        Buttons.add(new Button(AssetsLoader.MenuLogo,Main.Width/5*3,(int)(Main.Height/1.6),Main.Width/5,Main.Width/5,0));
        Buttons.add(new Button(AssetsLoader.Rate,Main.Width/2-Main.Width/5/2,(int)(Main.Height/1.5)+Main.Width/5,Main.Width/5,Main.Width/5,0));
        // Each slide starts off screen (past the left edge, past the right edge, or below at 1.2
        // times the height) and ends at the position just set, over a duration of 150.
        new Deplace(Buttons.get(0), -Buttons.get(0).W, Buttons.get(0).Y, Buttons.get(0).X, Buttons.get(0).Y, 150, Transition_Type.Special4);
        new Deplace(Buttons.get(1), Main.Width+Buttons.get(1).W, Buttons.get(1).Y, Buttons.get(1).X, Buttons.get(1).Y, 150, Transition_Type.Special4);
        new Deplace(Buttons.get(2), Buttons.get(2).X, Main.Height*1.2, Buttons.get(2).X, Buttons.get(2).Y, 150, Transition_Type.Special4);

        // The buttons are created with alpha 0, so they fade in while they slide.
        new Fade(Buttons.get(0), Buttons.get(0).Alpha, 255, 150, Transition_Type.Special4);
        new Fade(Buttons.get(1), Buttons.get(1).Alpha, 255, 150, Transition_Type.Special4);
        new Fade(Buttons.get(2), Buttons.get(2).Alpha, 255, 150, Transition_Type.Special4);

        // Zero-size rects serve only as animated anchor points for the two text lines. gOverRect
        // starts above the screen.
        gOverRect=new Rect(Main.Width/2,-Main.Width/3,0,0,255);
        newScoreRect=new Rect(Main.Width/2, Main.Height/3 * 2.5,0,0,255);

        GameAdapter.gameState= GameState.GameOver;

        gOverpaint.setTypeface(AssetsLoader.font);
        gOverpaint.setColor(Color.BLACK);
        gOverpaint.setTextAlign(Paint.Align.CENTER);
        gOverpaint.setTextSize(Main.Width / 6);

        newScorePaint.setTypeface(AssetsLoader.font);
        newScorePaint.setColor(Color.WHITE);
        newScorePaint.setTextAlign(Paint.Align.CENTER);
        newScorePaint.setTextSize(Main.Width / 10);

        // The title drops from above the screen to a third of the height, and the score text moves
        // to Height/2.2 and fades in.
        new Deplace(gOverRect, gOverRect.X, gOverRect.Y, gOverRect.X, Main.Height / 3, 150, Transition_Type.Special4);
        new Deplace(ScoreAdapter.TextRect ,ScoreAdapter.TextRect.X,ScoreAdapter.TextRect.Y,ScoreAdapter.TextRect.X,Main.Height/2.2 , 150, Transition_Type.Special4);
        new Fade(ScoreAdapter.TextRect,ScoreAdapter.TextRect.Alpha,255,130,Transition_Type.Special4);
        // Both explosions start at the player's horizontal centre, a third of the way down, while
        // the player fades out.
        new Explode_2(20,200,(int)(Player_2.MainPlayer.X+Player_2.MainPlayer.W/2.0F),(int)(Player_2.MainPlayer.Y+Player_2.MainPlayer.H/3.0));
        new Explode_2(20,200,(int)(Player_2.MainPlayer.X+Player_2.MainPlayer.W/2.0F),(int)(Player_2.MainPlayer.Y+Player_2.MainPlayer.H/3.0));
        new Fade(Player_2.MainPlayer,Player_2.MainPlayer.Alpha,0,20, Transition_Type.easeInOutCirc);

        // Draw shows this pulsing rect's text only when ShowNewTopScore is set.
        new FadeInOut(5,newScoreRect,0,255,100, Transition_Type.Special4);
        // ShowNewTopScore was cleared at the top of the method, so the line appears only when
        // ValidateScore returns true for this round.
        if(ScoreAdapter.ValidateScore()){
            ShowNewTopScore=true;
        }

    }
    public static void Draw(Canvas canvas){
        canvas.drawText("GameOver", (float) gOverRect.X, (float) gOverRect.Y, gOverpaint);
        if(ShowNewTopScore){
                // Text alpha follows newScoreRect's fade. It is reset afterwards because the paint
                // is reused.
                newScorePaint.setAlpha((int)newScoreRect.Alpha);
                canvas.drawText("New Top Score :"+ScoreAdapter.Score, (float) newScoreRect.X, (float) newScoreRect.Y, newScorePaint);
                newScorePaint.setAlpha(255);
        }
        // An exception from any button is swallowed, which skips the remaining buttons for this
        // frame.
        try {
            for (int i = 0; i < Buttons.size(); i++) {
                Buttons.get(i).Draw(canvas);
            }
        }catch (Exception e){}
    }
    /**
     * The first button that contains the tap handles it, and the small explosion appears at the
     * tap point either way.
     */
    public static void MainMouseClick(float x,float y){
        for(int i=0;i< Buttons.size();i++){
            if(Buttons.get(i).Clicked((int)x,(int)y)){
                ButtonClicked(i);
                break;
            }
        }
        new Explode_2(2,40,(int)x,(int)y);
    }
    public static void ButtonClicked(int Indice){
        switch (Indice){
            case 0:RestartOrMenu=true;DoOperation(); break;
            case 1:RestartOrMenu=false;DoOperation(); break;
            case 2:ShowRating();break;

        }
    }

    /**
     * Opens a store listing through an ACTION_VIEW intent; any exception, such as no app handling
     * the link, is ignored.
     */
    private static void ShowRating() {
        try {
            String url = "market://details?id=com.example.rocketgame";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            Main.mainclass.startActivity(i);
        }catch (Exception e){}
    }

    private static void GoToMenu() {
        HideGameOver();
    }

     /**
      * Reverses the entry: buttons fade to 0 and slide back to their off-screen starting sides,
      * and the title rises above the screen. The score text leaves through the top for the menu or
      * moves to a tenth of the height for a restart.
      */
     public static void HideGameOver(){
         for (int i=0;i<Buttons.size();i++){
             new Fade(Buttons.get(i),Buttons.get(i).Alpha,0,100, Transition_Type.Special4);
         }
         new Deplace(Buttons.get(0), Buttons.get(0).X, Buttons.get(0).Y, -Buttons.get(0).W, Buttons.get(0).Y, 90, Transition_Type.Special4);
         new Deplace(Buttons.get(1), Buttons.get(1).X, Buttons.get(1).Y, Main.Width + Buttons.get(1).W, Buttons.get(1).Y, 90, Transition_Type.Special4);
         new Deplace(Buttons.get(2), Buttons.get(2).X, Buttons.get(2).Y, Buttons.get(2).X, Main.Height * 1.2, 90, Transition_Type.Special4);
         new Fade(ScoreAdapter.TextRect,ScoreAdapter.TextRect.Alpha,0,100,Transition_Type.Special4);
         new Deplace(gOverRect, gOverRect.X, gOverRect.Y, gOverRect.X, -Main.Height / 3, 120, Transition_Type.Special4);
         if(!RestartOrMenu){ new Deplace(ScoreAdapter.TextRect ,ScoreAdapter.TextRect.X,ScoreAdapter.TextRect.Y,ScoreAdapter.TextRect.X,-Main.Height/7 , 150, Transition_Type.Special4);}
         else { new Deplace(ScoreAdapter.TextRect ,ScoreAdapter.TextRect.X,ScoreAdapter.TextRect.Y,ScoreAdapter.TextRect.X,Main.Height/10 , 150, Transition_Type.Special4); }

     }
    /**
     * Only the first call while not closing starts the exit. Later calls act only once MakeCalcs
     * has brought TimeToClose to 0; before that they do nothing.
     */
    public static void DoOperation(){
        if(!IsClosin){HideGameOver(); IsClosin=true; SoundPlayer.PlaySound(AssetsLoader.ButtonClick);}
        else if(TimeToClose==0){
            // Restart path: resets obstacles and the player, then fades the player in and raises
            // it from the bottom edge to its start position.
            if(RestartOrMenu){ GameAdapter.gameState= GameState.Playing;
                ObstaclAdapter.Inicialize();
                ObstaclAdapter.AddObsacl(0);

                Main.player.Inicial();
                Main.InicialPlayer();
                new Fade( Main.player, 0,255,50, Transition_Type.easeInOutQuad);
                new Deplace( Main.player, Main.player.X,Main.Height,Main.player.X, Main.player.Y,50, Transition_Type.easeInOutCirc);

            }
            else MainMenu.beginMenu(true);
        }
    }
   /**
    * Clearing IsClosin after the final DoOperation stops further decrements, and TimeToClose stays
    * at 0 until the next Inicial.
    */
   public static void MakeCalcs(){
       if(IsClosin)
           { TimeToClose--; if(TimeToClose==0){DoOperation();IsClosin=false;} }
   }
}
