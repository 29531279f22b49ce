/*
 * Render loop for the game. Resume starts a thread that keeps locking the surface canvas, painting
 * every layer in a fixed order and posting the frame. It never sleeps, and it runs apart from
 * GameAdapter's update thread while reading the same static lists and gameState. The locked canvas
 * is also kept in a static field.
 */
package SolreZo;

import Animations.ShakeCanvas;

import Bonus.BonusAdapter;

import Explode.Explode_2;

import Menu.GameOver;
import Menu.MainMenu;
import Menu.Pause;
import Menu.PlayScreen;
import Menu.Splash;

import Midalia.BridgRoke;
import Midalia.Crew;
import Midalia.ElectricObstacle;
import Midalia.Roke2Obstacl;
import Midalia.RokeLine;

import Player.DamageLine;
import Player.ScoreAdapter;

import Sprite.BgObj;
import Sprite.ScreenTip;
import Sprite.SolidObj;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import background.BackgroundClass;
import background.Rain;

import com.exemple.rocket_gameThread.Main;

public class _SurfaceView extends SurfaceView implements Runnable {

	public boolean isRunning;
	public Thread myThread = null;

	public static int ScWidth;
	public static int ScHeight;

	SurfaceHolder myHolder;
	public static Paint RedPaint = new Paint();
	public static Canvas canvas;

	public _SurfaceView(Context context) {
		super(context);
		RedPaint = new Paint();
		RedPaint.setColor(Color.RED);
		myHolder = getHolder();
	}

	public Context GetCtx() {
		return this.getContext();
	}

	public void pause() {
		isRunning = false;
	}

	public void resume() {
		// The guard stops a second thread while one is running; after pause, resume starts a new
		// thread, and the old loop ends on the thread check.
		if (!isRunning) {
			isRunning = true;
			myThread = new Thread(this);
			myThread.start();
		}
	}

	@Override
	public void run() {
		// A thread that a pause and a quick resume replaced ends too.
		while (isRunning && myThread == Thread.currentThread()) {
			// While the surface is not valid, the loop keeps spinning and draws nothing.
			if (!myHolder.getSurface().isValid())
				continue;
			Draw();
		}
	}

	private void Draw() {
		canvas = myHolder.lockCanvas();
		// null when the surface was destroyed after the validity check
		if (canvas == null)
			return;
		ShakeCanvas.MakeCalcs(canvas);
		// Later calls paint over earlier ones, so the background goes first and screen tips go
		// last.
		BackgroundClass.Draw(canvas);
		Rain.Draw(canvas);
		BgObj.DrawObjs(canvas);
		RokeLine.DrawObjs(canvas);
		Roke2Obstacl.DrawObjs(canvas);
		ElectricObstacle.DrawObjs(canvas);
		Crew.DrawObjs(canvas);
		BridgRoke.DrawObjs(canvas);
		SolidObj.DrawObjs(canvas);
		Explode_2.DrawObjs(canvas);
		if (GameAdapter.gameState == GameState.Playing)
			PlayScreen.Draw(canvas);
		// The player and bonuses are drawn over explosions and obstacles.
		Main.player.Draw(canvas);
		BonusAdapter.DrawBonuses(canvas);
		MainMenu.DrawObjs(canvas);

		if (GameAdapter.gameState == GameState.GameOver)
			GameOver.Draw(canvas);

		// The score shows during play, pause and game over.
		if (GameAdapter.gameState == GameState.Playing
				|| GameAdapter.gameState == GameState.Pause
				|| GameAdapter.gameState == GameState.GameOver)
			ScoreAdapter.Draw(canvas);

		Pause.DrawObjs(canvas);
		if (GameAdapter.gameState == GameState.Playing
				|| GameAdapter.gameState == GameState.Pause)
			DamageLine.Draw(canvas);
		if (GameAdapter.gameState == GameState.Splash)
			Splash.DrawObjs(canvas);
		ScreenTip.drawObjs(canvas);
		// Each successful lockCanvas must be matched by this post, or the next lock cannot get the
		// canvas.
		myHolder.unlockCanvasAndPost(canvas);

	}
}
