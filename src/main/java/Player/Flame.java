/*
 * Runs the rocket's exhaust flame as one shared list of particles. MakeCalcs advances the
 * particles, drops the finished ones and adds a new one every Rat ticks at the rocket's tail. Draw
 * paints them and Clear empties the list. New particles read Player_2.MainPlayer, so a player must
 * exist before MakeCalcs runs.
 */
package Player;

import Midalia.ObstaclAdapter;

import Smoke.Particle;

import Sprite.AssetsLoader;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class Flame {

    public static List<Particle> prtlist = new ArrayList<>();
    public static double Rat = 10;
    public static double CurentTime = 0;

    public static void MakeCalcs() {
        CurentTime += 1;

        // Stepping i back after a removal keeps the particle that slid into slot i from being
        // skipped.
        for (int i = 0; i < prtlist.size(); i++) {
            if (prtlist.get(i).Calc()) {
                prtlist.remove(i);
                i--;
            }
        }
        // With Rat at 10, one particle is added every tenth call.
        if (CurentTime == Rat) {
            CurentTime = 0;
            createNewParticl();
        }
    }

    private static void createNewParticl() {
        // Each particle lasts 50 ticks. Over that time its width shrinks to zero, its height to
        // half, and its alpha falls from 255 to 0.
        double time = 50;
        // Subtracting Sx*7 moves the spawn point against the rocket's sideways motion.
        double X = Player_2.MainPlayer.X + Player_2.MainPlayer.W / 5 * 2 - Player_2.MainPlayer.Sx * 7;
        double Y = Player_2.MainPlayer.Y + Player_2.MainPlayer.H / 1.1;
        double H = Player_2.MainPlayer.H / 5;
        double W = Player_2.MainPlayer.W / 3;
        double SW = -W / time;
        double SH = -H / time / 2;
        double SX = -SW / 2 * 0;
        double SY = ObstaclAdapter.ObstaclSpeed;
        prtlist.add(new Particle(X, Y, W, H,
                SX, SY, SW, SH,
                255, 255 / time, Player_2.MainPlayer.Rot, 0, time, AssetsLoader.Rocket2Flam));
        // The Particle constructor replaces the speeds it is given. These two lines put back the
        // obstacle speed downward and a sideways speed of zero.
        prtlist.get(prtlist.size() - 1).Sy = SY;
        prtlist.get(prtlist.size() - 1).Sx = SX;

    }

    public static void Draw(double X, double Y, Canvas canvas) {
        X = 0;
        Y = 0;
        for (int i = 0; i < prtlist.size(); i++) {
            prtlist.get(i).Draw((int) X, (int) Y, canvas);
        }
    }

    public static void Clear() {
        prtlist.clear();

    }


}
