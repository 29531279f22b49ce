/*
 * Paints the backdrop each frame: a flickering grey fill over the whole screen with black side
 * borders. InicialValues must run first, since it creates the paints Draw uses and also seeds
 * Rain's drops.
 */
package background;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.exemple.rocket_gameThread.Main;
import com.galbero.StarTrip.R;

public class BackgroundClass {
    private static Paint BlackPaint=null;
    public static Paint BgPaint;
    public static int Alpha =255;
    public static void InicialValues(){
        image = BitmapFactory.decodeResource(Main.mainclass.getResources(), R.drawable.rocketbg);
        Rain.Inicial();
        BgPaint =new Paint();
        BlackPaint=new Paint();
        BlackPaint.setColor(Color.BLACK);
        BgPaint.setColor(Color.rgb(70,70,70));
    }

    public static void MakeCalcs(){

    }

    public static Bitmap image;
    public static void Draw(Canvas canvas){
        try {
            // Flicker the grey background except on the splash screen
            if (GameState.Splash != GameAdapter.gameState) {
                // Shade is 90 to 106 per channel; on the splash screen the last colour set is
                // kept.
                int c = Main.random.nextInt(17) + 90;
                BgPaint.setColor(Color.rgb(c, c, c));
            }
            // Reapplied after setColor because an rgb colour resets the paint to fully opaque.
            BgPaint.setAlpha(Alpha);

            canvas.drawRect(0, 0,Main.Width,Main.Height,BgPaint);

            // The two rotations about the centre cancel out, leaving the canvas unchanged.
            canvas.rotate(180,(Main.Width/2),(Main.Height/2));

            canvas.rotate(-180,(Main.Width/2),(Main.Height/2));
            canvas.save();

            // Black borders on the left and right edges
            canvas.drawRect(0,0,Main.Width/25,Main.Height,BlackPaint);
            canvas.drawRect(Main.Width-Main.Width/25,0,Main.Width,Main.Height,BlackPaint);
            canvas.restore();

        }
        catch(Exception ex){
        }
    }

}
