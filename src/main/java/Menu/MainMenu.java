/*
 * Sets up and drives the start screen. Incicia fills Buttons with an in-game pause button parked
 * off screen, a logo, a blurred and a sharp play button, a more-games button and, when the stored
 * total reaches the redeem threshold, a reward button, then starts their animations. Taps go from
 * MainMouseClick to ButtonClicked by list index. PlayGame switches to Playing, hides the menu
 * buttons and slides the pause button in, so the same list keeps serving that button during play.
 * beginMenu rebuilds everything when returning from game over or pause.
 */
package Menu;

import Animations.Deplace;
import Animations.Fade;
import Animations.FadeInOut;

import Explode.Explode_2;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Midalia.ObstaclAdapter;

import SoundManager.SoundPlayer;

import Sprite.AssetsLoader;

import Transition.Transition_Type;

import android.graphics.Canvas;

import com.dragon.utils.DataManager;
import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class MainMenu {

    /**
     * Index 0 holds null so list indices match the ButtonClicked cases. Loops either start at 1 or
     * wrap each button in a try to step past it.
     */
    public static List<Button> Buttons =new ArrayList<Button>();
    /**
     * Only appends, so callers must clear the list first, as beginMenu does.
     */
    public static void Incicia(){
        GameAdapter.gameState = GameState.Begin;
        Buttons.add(null);
        // The pause button starts just past the right edge with alpha 0; PlayGame later slides it
        // to Width - Width/15 and fades it in.
        Buttons.add(new Button(AssetsLoader.Pause,Main.Width+Main.Width/15,Main.Width/20,Main.Width/15,Main.Width/15,0));
        Buttons.add(new Button(AssetsLoader.LogoBalck,(float)(Main.Width*0.1),(float)(Main.Width*0.3),(float)(Main.Width-Main.Width*0.2),(float)(Main.Width*0.5),255));
        // The blurred button surrounds the sharp one. With Width 1080, the sharp button is 216
        // square at x 432, and the blurred one is at x 396, 288 wide and 270 tall, 27 above it.
        Buttons.add(new Button(AssetsLoader.PlayBlur,(float)(Main.Width*0.4-(Main.Width*0.2)/6.0),(float)(Main.Height/2-(Main.Width*0.2)/8.0),(float)(Main.Width*0.2+(Main.Width*0.2)/3.0),(float)(Main.Width*0.2+(Main.Width*0.2)/4.0),255));
        Buttons.add(new Button(AssetsLoader.PlayBlack,(float)(Main.Width*0.4),Main.Height/2,(float)(Main.Width*0.2),(float)(Main.Width*0.2),255));
        Buttons.add(new Button(AssetsLoader.btnMoreGames,(float)(Main.Width*0.7),(float)(Main.Width*0.8),(float)(Main.Width*0.2),(float)(Main.Width*0.2),255));

        long currentAmount = Main.mDataManager.getTotalAmount();
        // The reward button exists at index 6 only when this holds; otherwise case 6 of
        // ButtonClicked can never match.
        if(currentAmount >= DataManager.REDEEM_POINT){
            Buttons.add(new Button(AssetsLoader.PlayBlack, 0 ,0,(float)(Main.Width*0.1), (float)(Main.Width*0.1),255));
        }



        new Deplace(Buttons.get(2), Buttons.get(2).X, Buttons.get(2).Y, (float)(Main.Width*0.1),(float)(Main.Width*0.2), 100, Transition_Type.Special4);
        new Fade(Buttons.get(4), 0, 255, 150, Transition_Type.easeInOutQuad);
        new FadeInOut(-1,Buttons.get(3),0,255, 150, Transition_Type.easeInOutCubic);

        // A fade from 1 to 0 over a duration of 1 hides the player while the menu is shown.
        new Fade(Main.player,1,0,1, Transition_Type.easeInOutQuad);
    }
    /**
     * Starts at 1 to skip the null entry. The state is checked after the click is handled, so a
     * tap that starts the game shows no explosion.
     */
    public static void MainMouseClick(float x,float y){
        for(int i=1;i<Buttons.size();i++){
            if(Buttons.get(i).Clicked((int)x,(int)y)){
                ButtonClicked(i);
                break;
            }
        }
        if(GameAdapter.gameState!= GameState.Playing) {
            new Explode_2(2, 40, (int) x, (int) y);
        }
    }
    public static void ButtonClicked(int Indice){
        switch (Indice){
           // The pause button is off screen until PlayGame moves it in, so this case can only fire
           // during play.
           case 1:PauseGame();  break;
           // Acts only in Begin, so taps during play where the menu's buttons slide or fade away
           // can't start the game again, open more games or open the reward screen.
           case 3:if(GameAdapter.gameState== GameState.Begin){PlayGame();} break;
           case 4:if(GameAdapter.gameState== GameState.Begin){PlayGame();} break;
           case 5:if(GameAdapter.gameState== GameState.Begin){MoreGames();} break;
            case 6:
                if(GameAdapter.gameState== GameState.Begin){OpenReward();}
                break;
           default: break;
        }
    }

    /**
     * Clears the list before Incicia so buttons are not duplicated. When returning, the logo fades
     * in from 0.
     */
    public static void beginMenu(boolean isGoBack) {
        Main.mainclass.InicializeClasses();

        GameAdapter.gameState= GameState.Begin;
        Buttons.clear();
        Incicia();
        if(isGoBack) {
            new Fade(Buttons.get(2), 0, 255, 100, Transition_Type.Special4);
        }
    }
    private static void PauseGame() {
        Pause.BeginPause();
        SoundPlayer.PlaySound(AssetsLoader.ButtonClick);
    }

    /**
     * Every button except the pause button fades out, and the try steps past the null at index 0.
     * The play and more-games buttons then drop three screen heights, while a reward button at
     * index 6 only fades.
     */
    private static void PlayGame() {
        GameAdapter.gameState = GameState.Playing;
        ObstaclAdapter.Inicialize();
        SoundPlayer.PlaySound(AssetsLoader.ButtonClick);
        for (int i=0;i<Buttons.size();i++){
            if(i!=1) {
                try {
                    new Fade(Buttons.get(i), Buttons.get(i).Alpha, 0, 150, Transition_Type.easeInOutQuad);
                } catch (Exception e){}
        }
        }
        new Fade(Buttons.get(1),0,255,120, Transition_Type.easeInOutQuad);
        new Deplace(Buttons.get(1), Buttons.get(1).X,Buttons.get(1).Y,Main.Width-Main.Width/15,Buttons.get(1).Y,100, Transition_Type.easeInOutQuad);
        ObstaclAdapter.AddObsacl(0);
        new Deplace(Buttons.get(3), Buttons.get(3).X,Buttons.get(3).Y,Buttons.get(3).X, Main.Height*3,100, Transition_Type.easeInOutQuad);
        new Deplace(Buttons.get(4), Buttons.get(4).X,Buttons.get(4).Y,Buttons.get(4).X, Main.Height*3,100, Transition_Type.easeInOutQuad);
        new Deplace(Buttons.get(5), Buttons.get(5).X,Buttons.get(5).Y,Buttons.get(5).X, Main.Height*3,100, Transition_Type.easeInOutQuad);
        new Fade(Main.player,0,255,50, Transition_Type.easeInOutQuad);
        // Runs before the Deplace below reads the player's Y, so the player rises from the bottom
        // edge to its freshly reset position.
        Main.player.Inicial();
        new Deplace(Main.player,Main.player.X,Main.Height,Main.player.X, Main.player.Y,50, Transition_Type.easeInOutCirc);
        // Obstacle speed scales with screen height, for example 8 at a height of 1920.
        ObstaclAdapter.ObstaclSpeed=Main.Height/240.0;
    }

    public static void DrawObjs(Canvas canvas){
        for (int i=0;i<Buttons.size();i++){
            try {
                Buttons.get(i).Draw(canvas);
            }catch (Exception e){}
        }
    }

    private static void MoreGames() {
       Main.mainclass.openNativeX();
    }

    private static void OpenReward() {
        Main.mainclass.openReward();
    }


}
