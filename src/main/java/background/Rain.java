/*
 * Simulates rain as fifty drops that MakeCalcs moves each tick and Draw renders with a fading
 * trail. Both the sideways drift and the trail tilt come from the main player's speed Sx. Inicial
 * must run first, and errors in both methods are swallowed.
 */
package background;

import Player.Player_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Rain{
    public static List <Point> stars;
    public static Paint RainPaint;
    public static void Inicial(){
        stars=new ArrayList<>();
        RainPaint =new Paint();
        // Integer division: a width of 1080 gives a stroke of 2.
        RainPaint.setStrokeWidth(Main.Width/400);
        RainPaint.setColor(Color.BLACK);
        for (int i=0;i<50;i++) stars.add(new Point(Main.random.nextInt(Main.Width),Main.random.nextInt(Main.Height)));

    }
    public static int StarVebration =0;
    public static void Draw(Canvas canvas){
        try {
            for(int i=0;i<stars.size();i++) {
                StarVebration=Main.random.nextInt(4)-2;
                // Fading trail behind each drop, slanted by the player's horizontal speed
                for(int j=10;j>0;j--) {
                    // Segment j spans 5j-50 to 5j-55 px from the drop, so the trail reaches 50 px
                    // above it. Alpha fades from 100 beside the drop to 10 at the far end, and
                    // each step shifts x by Sx/3.
                    RainPaint.setAlpha(j * 10);
                    canvas.drawLine(stars.get(i).x + StarVebration - ((Player.Player_2.MainPlayer.Sx / 3.0F) * j), stars.get(i).y + j * 5 - 50 + StarVebration,
                            (stars.get(i).x+StarVebration - ((Player.Player_2.MainPlayer.Sx / 3.0F) * j))-1,
                            (stars.get(i).y + (j-1) * 5 - 50)+StarVebration, RainPaint);
                }
                RainPaint.setAlpha(255);
                canvas.drawPoint(stars.get(i).x+StarVebration,stars.get(i).y+StarVebration,RainPaint);
            }
        }
        catch (Exception ex){
        }
    }
    public static void MakeCalcs(){
        try {
            for (int i = 0; i < stars.size(); i++) {
                stars.get(i).y += 7;

                // The float result is truncated back to int: x=100 with Sx=6 becomes 98.
                stars.get(i).x -= (Player.Player_2.MainPlayer.Sx / 4.0F);
                // Drops that leave the bottom are respawned above the screen
                if (stars.get(i).y>Main.Height){
                    // Decrementing i stops the next drop being skipped. The appended replacement
                    // keeps the count at fifty and is moved in this same pass, to y=-93.
                    stars.remove(i);
                    i--;
                    stars.add(new Point(Main.random.nextInt(Main.Width),-100));

                }
            }
        }
        catch (Exception ex){
        }

    }
}
