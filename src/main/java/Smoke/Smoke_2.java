/*
 * Runs a smoke emitter that owns its particle list. Calc adds a particle at the rocket's tail
 * every Rate ticks, advances all particles and removes those that reach their lifetime. Draw
 * paints them at their own coordinates. Spawn positions read Player_2.MainPlayer on each emission.
 */
package Smoke;

import Player.Player_2;

import Sprite.AssetsLoader;

import android.graphics.Canvas;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Smoke_2 {
    public List<Particle> particls = new ArrayList<>();
    public double X, Y;
    public double Rate;
    public static List<Smoke_2> list;
    public double MaxPrt;
    public double RandomX, RandomY;
    public double CurentFram;


    static public void Inicial() {
        list = new ArrayList<>();
    }

    public Smoke_2(double RandomX, double RandomY, double X, double Y, double Rate) {
        this.X = X;
        this.Y = Y;
        this.Rate = Rate;
        this.RandomX = RandomX;
        this.RandomY = RandomY;
        CurentFram = 0;
    }

    public void Draw(double X, double Y, Canvas canvas) {

        for (int i = 0; i < particls.size(); i++) {
            particls.get(i).Draw((int) X, (int) Y, canvas);
        }
    }

    public void Calc() {
        CurentFram++;

        // With Rate 7, as Player_2 passes, a puff is added every seventh call.
        if (CurentFram == Rate) {
            CurentFram = 0;
                // Half the particle width, Width/13, is subtracted to centre the puff, and -Sx*7
                // shifts it against sideways motion.
                double X = Player_2.MainPlayer.X + Player_2.MainPlayer.W / 2 - Player_2.MainPlayer.Sx * 7 - Main.Width / 13 / 2;
                AddnewPrt((int) X, (int) (Player_2.MainPlayer.Y + Player_2.MainPlayer.H / 1.3));
        }
        for (int i = 0; i < particls.size(); i++) {
            particls.get(i).Calc();
            // This uses the same end test as Calc's return value. Stepping i back after a removal
            // skips no particle.
            if (particls.get(i).LifeTime == particls.get(i).DeadTime) {
                particls.remove(i);
                i--;
            }
        }
    }

    public void AddnewPrt() {
        // The x offset is random in [-Width/40, Width/40), and y is the player's height.
        particls.add(new Particle(
                Main.random.nextInt(Main.Width / 20) - (Main.Width / 20) / 2,
                Player_2.MainPlayer.H, Main.Width / 13, Main.Width / 13,
                (int) RandomX, (int) RandomY,
                Main.Width / 400, Main.Width / 400,
                255, 2,
                Math.random() * 255,
                (Main.random.nextInt(4) - 2), 200, AssetsLoader.Smoke));
    }

    public void AddnewPrt(int X, int Y) {
        // Puffs start Width/13 square and grow by Width/400 each tick. They fade by 2 per tick, so
        // they reach alpha 0 after about 128 of their 200 ticks. They begin at a random angle and
        // spin by -2..1 degrees per tick. The Particle constructor replaces the RandomX and
        // RandomY speeds.
        particls.add(new Particle(
                X, Y, Main.Width / 13, Main.Width / 13,
                (int) RandomX, (int) RandomY,
                Main.Width / 400, Main.Width / 400,
                255,
                2,
                Math.random() * 255,
                (Main.random.nextInt(4) - 2), 200, AssetsLoader.Smoke));
    }

}
