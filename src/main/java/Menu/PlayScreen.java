/*
 * Provides the two steering buttons used during play: a tap on one highlights it, dims the other
 * and turns the player that way, and MouseUp returns both to the idle alpha.
 */
package Menu;

import Explode.Explode_2;

import Player.Player_2;

import Sprite.AssetsLoader;

import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class PlayScreen {
    public static List<Button> Buttons=new ArrayList<>();
    /**
     * With Width 1080 and Height 1920, Side is 270, W is 540 and Y is 1476, placing the left
     * button at x 43 and the right one at x 497.
     */
    public static void Inicial(){
        int Side=Main.Width/4;
        int W=Main.Width/2;
        int Y=Main.Height-Side-Main.Height/11;
        Buttons.add(new Button(AssetsLoader.LeftFlesh2,Main.Width/25,Y,W,Side,100));
        Buttons.add(new Button(AssetsLoader.RightFlesh2,Main.Width-W-Main.Width/25,Y,W,Side,100));
    }
    public static void MainMouseClick(float x,float y){
        for(int i=0;i< Buttons.size();i++){
            if(Buttons.get(i).Clicked((int)x,(int)y)){
                ButtonClicked(i);
                break;
            }
        }
        new Explode_2(2,40,(int)x,(int)y);
    }
    public static void MouseUp(){
        Buttons.get(0).Alpha=100;
        Buttons.get(1).Alpha=100;
    }
    public static void Draw(Canvas canvas){
        try{ for (int i=0;i<Buttons.size();i++){
            Buttons.get(i).Draw(canvas);
        }}catch (Exception e){}
    }
    /**
     * Alpha 200 marks the pressed arrow and 100 the idle one, the value that Inicial and MouseUp
     * also use.
     */
    public static void ButtonClicked(int Indice){
        switch (Indice){
            case 0: Buttons.get(0).Alpha=200;Buttons.get(1).Alpha=100; Player_2.MainPlayer.GoLeft(); break;
            case 1: Buttons.get(1).Alpha=200;Buttons.get(0).Alpha=100;  Player_2.MainPlayer.GoRight(); break;
        }
    }


}
