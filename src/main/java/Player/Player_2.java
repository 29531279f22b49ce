/*
 * Models the player's rocket. Rotation drives sideways speed, and damage is the health measure
 * that ends the game at MaxDamage. The constructor stores the new instance in the static
 * MainPlayer, which the static hit, damage and rotate methods change and which Flame, Smoke_2 and
 * GetRect read. Each tick MakeCalcs updates vibration, flame, smoke, rotation and position, then
 * punishes wall contact. Draw then renders the rocket sprite rotated about its centre, followed by
 * the flame and the smoke.
 */
package Player;

import Animations.ShakeCanvas;

import Explode.Explode_2;

import SolreZo.GameAdapter;
import SolreZo.GameState;
import SolreZo._SurfaceView;

import Menu.GameOver;
import Menu.Rect;

import Smoke.Smoke_2;

import SoundManager.SoundsList;

import Sprite.AssetsLoader;
import Sprite.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.exemple.rocket_gameThread.Main;

public class Player_2 extends Rect {
    public float Speed = 7;
    public float Sx, Sy, Sr;
    public float W;
    public static Player_2 MainPlayer;
    Bitmap image;
    public sprite sprt;
    public int Damage = 50;
    public float Rot, SSr;
    public Paint paint;
    public static double MaxDamage = 1000;
    public Smoke_2 smk;
    public static boolean playedSound = false;
    /**
     * The vibration offset lies in [-V/2, V/2 - 1]. With 4 that is -2..1 pixels on each axis.
     */
    public static int VerbrationVlue = 4;

    public Point vebration = new Point(0, 0);


    public Player_2(int x, int y, int w, int h, int alpha) {
        super(x, y, w, h, alpha);
        MainPlayer = this;
        paint = new Paint();
        paint.setColor(Color.BLUE);
        Sr = 0;
        Sy = 0;
        Sx = 0;
        Rot = 0;
        image = AssetsLoader.Roket;
        Speed = Main.Height / 80;
        smk = null;
        this.W = w;

        sprt = new sprite(AssetsLoader.Rocket2Sprt, 2, 20, (int) W, (int) H);
    }

    public void Draw(Canvas canvas) {
        try {
            canvas.save();
            // The canvas is restored before the flame is drawn, so only the sprite is turned by
            // this rotation. Flame particles carry their own Rot.
            if (Rot != 0) {
                canvas.rotate(Rot, (float) (X + W / 2), (float) (Y + H / 2));
            }


            sprt.paint.setAlpha((int) Alpha);
            sprt.DrawSprite(X + vebration.x, Y + vebration.y, W, H, canvas);

            canvas.restore();
            Flame.Draw((X + W / 2), (Y + H / 2), canvas);

            // Smoke is drawn only from Damage 500 with MaxDamage 1000, but MakeCalcs already
            // creates and advances it from Damage 50.
            if (Damage >= MaxDamage / 2) {
                if (smk == null) {
                    smk = new Smoke_2(2, 2, X, Y, 7);
                }
                if (GameAdapter.gameState != GameState.GameOver)
                    smk.Draw(X + W / 2, 0, canvas);
            }
        } catch (Exception e) {
        }


    }

    public void MakeCalcs() {
        vebration.y = Main.random.nextInt(VerbrationVlue) - VerbrationVlue / 2;
        vebration.x = Main.random.nextInt(VerbrationVlue) - VerbrationVlue / 2;


        Flame.MakeCalcs();
        if (Damage >= 50) {
            if (smk == null) {
                smk = new Smoke_2(2, 2, X, Y - H, 7);
            }
            smk.Calc();
        }
        sprt.MakeCalcs();

        if (Main.Clicked)
            Sr += SSr;
        else Sr = 0;

        // && binds tighter than ||. Rotation is applied while turning left above -45 degrees, or
        // while turning right below 45.
        if (Rot > -45 && Main.ClickSide || Rot < 45 && !Main.ClickSide) {
            Rot += Sr;

        }
        // Sideways speed is proportional to tilt. With Speed 20 and Rot 45, Sx = 20 * 50 / 100 =
        // 10 pixels per tick to the right.
        if (Rot > 0) {
            Sx = Speed * (Rot * 100 / 90) / 100;
        } else if (Rot < 0) {
            Sx = -Speed * (-Rot * 100 / 90) / 100;
        }
        Sy = 0;
        X += Sx;
        Y += Sy;

        // X is not clamped here. Each tick the rocket stays past a wall it explodes, turns 2
        // degrees away and takes |Rot|/4 damage, for example 10 at Rot 40.
        if (X < 0 || X + W > Main.Width) {
            if (X < 0) {
                Explode_2.CreateExplode((int) X, (int) Y);
                ChangeRotateBy(2);
            } else if (X + W > Main.Width) {
                Explode_2.CreateExplode((int) (X + W), (int) Y);
                ChangeRotateBy(-2);
            }
            new ShakeCanvas(0, 0, Main.Width / 40, Main.Width / 40, 5);
            ChangeDamageBy(Math.abs(Rot) / 4);
            SoundsList.WallHit.ManageSound(true);
        } else {
            SoundsList.WallHit.ManageSound(false);
        }
    }

    public void GoLeft() {

        if (!Main.ClickSide)
            Main.ClickSide = true;
        // Sets the leftward rotation step and flags the side, which the limit test in MakeCalcs
        // uses.
        Sr = -1.5f;

    }

    public void GoRight() {

        if (Main.ClickSide)
            Main.ClickSide = false;
        Sr = 1.5f;
    }

    public void FixDirection() {
        Sr = 0;
    }

    /**
     * Returns a new Rect with the current bounds at full alpha, so callers get a snapshot.
     */
    static public Rect GetRect() {
        return new Rect(MainPlayer.X, MainPlayer.Y, MainPlayer.W, MainPlayer.H, 255);
    }

    public static void HitLeft(int dmg) {
        if (GameAdapter.gameState != GameState.GameOver) {
            ChangeDamageBy(dmg);
            // A hit from the left adds positive rotation, which gives positive Sx and pushes the
            // rocket right. HitRight mirrors this with a smaller shake.
            ChangeRotateBy(3);
            Explode_2.CreateExplode(2, (int) MainPlayer.X, (int) MainPlayer.Y);
            new ShakeCanvas(0, 0, Main.Width / 40, Main.Width / 40, 5);
        }
    }

    public static void HitRight(int dmg) {
        if (GameAdapter.gameState != GameState.GameOver) {
            ChangeDamageBy(dmg);
            ChangeRotateBy(-3);
            Explode_2.CreateExplode(2, (int) (MainPlayer.X + MainPlayer.W), (int) MainPlayer.Y);
            new ShakeCanvas(0, 0, Main.Width / 80, Main.Width / 80, 4);
        }
    }

    /**
     * Negative D repairs damage, as ScoreAdapter.Add does. The result is held in [0, MaxDamage].
     * GameOver.Inicial runs on every call that leaves Damage at MaxDamage, not only the first.
     */
    public static void ChangeDamageBy(double D) {
        MainPlayer.Damage += D;

        if (MainPlayer.Damage < 0) {
            MainPlayer.Damage = 0;
        } else if (MainPlayer.Damage >= MaxDamage) {
            MainPlayer.Damage = (int) MaxDamage;
            GameOver.Inicial();
        }
    }

    /**
     * Rotation is clamped to [-45, 45] degrees, the same limits MakeCalcs respects.
     */
    public static void ChangeRotateBy(double D) {
        MainPlayer.Rot += D;

        if (MainPlayer.Rot < -45) {
            MainPlayer.Rot = -45;
        } else if (MainPlayer.Rot > 45) {
            MainPlayer.Rot = 45;
        }
    }

    /**
     * Resets per-round state, including the score through ScoreAdapter.Inicial. It also sets
     * Damage to 0, overriding the field's starting 50.
     */
    public void Inicial() {
        Damage = 0;
        Rot = 0;
        Sx = 0;
        Main.Clicked = false;
        ScoreAdapter.Inicial();

    }

    /**
     * The rocket is centred horizontally, an eighth of the screen height below centre. It starts
     * at alpha 0, so it is invisible until Alpha is raised.
     */
    static public void CreatePlayer() {
        Main.player = new Player_2(_SurfaceView.ScWidth / 2 - Main.w / 2,
                _SurfaceView.ScHeight / 2 + (_SurfaceView.ScHeight / 8),
                Main.w,
                Main.h, 0);
    }

}
