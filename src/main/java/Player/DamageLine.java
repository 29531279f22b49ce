/*
 * Draws a damage bar in a strip Width/50 tall along the bottom of the screen. Inicial must run
 * before Draw, because Draw uses the paint that Inicial creates.
 */
package Player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.exemple.rocket_gameThread.Main;

public class DamageLine {
    public static double X;
    public static double Y;
    public static double W;
    public static double Wstate;
    public static double H;

    public static Paint paint;

    public static void Inicial() {
        X = 0;
        Y = Main.Height - Main.Width / 50;
        H = Main.Height;
        W = Main.Width;
        paint = new Paint();
    }

    public static void Draw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        canvas.drawRect((float) X, (float) Y, (float) W, (float) H, paint);

        paint.setColor(Color.RED);
        // Wstate works out to Damage/MaxDamage of the bar width. With Damage 250 and MaxDamage
        // 1000 it is 0.25 W, so red covers 0 to 0.75 W and white shows on the right.
        Wstate = Main.player.Damage * 100 / Player_2.MaxDamage;
        Wstate = Wstate * W / 100;
        canvas.drawRect((float) X, (float) Y, (float) (W - Wstate), (float) H, paint);

    }
}
