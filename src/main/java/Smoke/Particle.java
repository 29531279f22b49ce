/*
 * Models one sprite particle: a bitmap with position, size, rotation and alpha, plus a per-tick
 * change for each. Calc advances one tick and reports when the lifetime ends, and Draw stretches
 * the whole bitmap into the current rectangle. All particles share one static Paint, whose alpha
 * is set on every draw.
 */
package Smoke;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.exemple.rocket_gameThread.Main;

import java.util.List;

public class Particle {
    public double x, y,
            w, h,
            Sx, Sy, Sw, Sh,
            Rot, SRot,
            Alpha, SAlpha;

    public Bitmap Image;

    public double LifeTime, DeadTime;

    public static List<Particle> list;
    public static Paint paint;

    static {
        paint = new Paint();
    }

    public Particle(double x, double y,
                    double w, double h,
                    double Sx, double Sy,
                    double Sw, double Sh,
                    double Alpha,
                    double SAlpha,
                    double Rot, double SRot, double DeadTime, Bitmap Image) {
        this.DeadTime = DeadTime;
        this.x = x;
        this.y = y;
        this.h = h;
        this.w = w;
        this.Sx = Sx;
        this.Sy = Sy;
        this.Sh = Sh;
        this.Sw = Sw;
        this.Alpha = Alpha;
        this.SAlpha = SAlpha;
        this.Rot = Rot;
        this.SRot = SRot;
        LifeTime = 0;
        this.Image = Image;

        // The given speeds are replaced by a fixed drift downwards and a small random sideways drift
        this.Sy = Main.Width / 400;
        // Width is an int, so with Width 1080 the floor gives a whole number from -14 to 13.
        // Divided by 32400, that is a drift of at most about 0.0004 pixels per tick. The next line
        // flips its sign.
        this.Sx = Math.floor(Math.random() * (-Main.Width / 40) + Main.Width / 80) / Main.Width / 30;
        this.Sx = this.Sx - this.Sx * 2;
    }

    public boolean Calc() {
        x += Sx;
        y += Sy;
        w += Sw;
        h += Sh;
        Rot += SRot;
        Alpha -= SAlpha;
        // LifeTime counts ticks, and Calc returns true exactly on the tick it equals DeadTime.
        LifeTime++;
        // Alpha is held at 0 because setAlpha takes 0..255 and the fade can overshoot.
        if (Alpha < 0) Alpha = 0;
        if (LifeTime == DeadTime) return true;
        else return false;
    }

    public void Draw(int X, int Y, Canvas canvas) {
        canvas.save();
        paint.setAlpha((int) Alpha);
        // Rotation is about the particle's own centre, and save/restore keeps it off later
        // drawing.
        canvas.rotate((float) Rot, (float) (x + w / 2), (float) (y + h / 2));
        canvas.drawBitmap(Image,
                new Rect(0, 0,
                        Image.getWidth(), Image.getHeight()),
                new Rect((int) x, (int) y,
                        (int) (x + w), (int) (y + h)),
                paint);
        canvas.restore();
    }
}
