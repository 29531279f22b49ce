/*
 * Holds the score and the top score as static state and draws them at the top centre of the
 * screen. Inicial resets the score and loads the saved top score only once, using -1 as the
 * not-loaded marker. Add scores points only while playing, repairs the player and may speed up
 * obstacles. ValidateScore updates and saves a new record and reports whether one was set.
 */
package Player;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import Menu.Rect;

import Midalia.ObstaclAdapter;

import Sprite.AssetsLoader;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.exemple.rocket_gameThread.Main;
import com.exemple.rocket_gameThread.UserDataAdapter;

public class ScoreAdapter {
    public static Paint TextPaint;
    public static Rect TextRect;
    public static int Score;
    public static int TopScore = -1;
    public static boolean GotNewTopScore = false;


    public static void Inicial() {
        Score = 0;
        TextPaint = new Paint();
        TextPaint.setColor(Color.WHITE);
        TextPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint.setTextSize(Main.Width / 12);
        TextPaint.setTypeface(AssetsLoader.font);

        TextRect = new Rect(Main.Width / 2, Main.Height / 10, 1, 1, 0);

        if (TopScore == -1) {
            TopScore = UserDataAdapter.GetTopScore();
        }
    }

    public static boolean ValidateScore() {
        boolean b = false;
        if (Score > TopScore) {
            b = true;
            TopScore = Score;
            UserDataAdapter.SaveTopScore();
        }
        return b;
    }

    public static void Draw(Canvas canvas) {
        // The top score appears only once the game is over.
        canvas.drawText("Score :" + Score, (float) TextRect.X, (float) TextRect.Y, TextPaint);
        if (GameAdapter.gameState == GameState.GameOver) DrawTopScore(canvas);
    }

    public static void DrawTopScore(Canvas canvas) {
        // The alpha is reset to 255 afterwards because TextPaint is shared with the score text
        // drawn next frame.
        TextPaint.setAlpha((int) TextRect.Alpha);
        canvas.drawText("Top Score :" + TopScore, (float) TextRect.X, (float) TextRect.Y + Main.Width / 7, TextPaint);
        TextPaint.setAlpha(255);
    }

    public static void Add(int i) {
        if (GameAdapter.gameState == GameState.Playing) {
            Score += i;
            // Each point removes 20 damage, so Add(1) repairs 20 of the 1000 maximum.
            Player_2.ChangeDamageBy(i * -20);
            adaptGameHardness();
        }
    }

    public static void adaptGameHardness() {
        // The test runs on the score after adding, so an Add that jumps over a multiple of 8 skips
        // the increase. With Height 1920 each step adds 0.8 to ObstaclSpeed.
        if (Score % 8 == 0) {
            ObstaclAdapter.ObstaclSpeed += (Main.Height / 240d / 10d);
        }
    }
}
